/*
 * InputFilter factories that restrict what can be typed into EditText fields, mostly decimal
 * amounts with limits on decimal places, value or length. Each setter builds a new filter array
 * for every EditText and installs it with setFilters, replacing the filters the field had. A
 * filter receives the typed text (source) and the current text (dest or arg3) with the range
 * dstart..dend being replaced. It returns null to accept the input, "" to drop it, or another
 * string to insert instead; some filters also rewrite the field directly with setText. setDot
 * delegates to setDotAndLength with two decimals, and canVerticalScroll separately checks an
 * EditText's scroll state.
 */
package com.calbevik.shipper.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.application.MyApplicationLike;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextDotUtils {
    private static final String POINTER = ".";
    private static final String ZERO = "0";

    /**
     * 是否有上下滚动条
     *
     * @param editText
     * @return true:有滚动条
     */
    public static boolean canVerticalScroll(EditText editText) {

        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Equal heights mean there is nothing to scroll. Otherwise the view counts as scrollable
        // while it is scrolled down at all or sits above its last position: 500 px of content in a
        // 300 px view gives a difference of 200, so scrollY 0 returns true. Shorter content gives
        // a negative difference and, at scrollY 0, false. getLayout() is used unchecked, so the
        // view must already be laid out.
        if (scrollDifference == 0) {
            return false;
        } else {
            return (scrollY > 0) || (scrollY < scrollDifference - 1);
        }
    }

    /**
     * Installs the decimal filter below followed by a LengthFilter of digits characters, 100 when
     * null; each EditText gets its own filter instance holding finalEt.
     */
    public static void setDot1(Integer digits, EditText... ets) {
        if (ets == null) {
            return;
        }
        if (digits == null)
            digits = 100;
        for (EditText et : ets) {
            EditText finalEt = et;
            InputFilter[] filters = new InputFilter[]{
                    new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned arg3, int dstart, int dend) {
                            String oldData = arg3.toString();
                            if (StringUtils.isEmpty(oldData))
                                oldData = "";
                            //第一位不能等于“.”
                            if (source.equals(".") && oldData.length() == 0) {
                                // The returned text replaces the typed dot, so an empty field
                                // shows "0.".
                                return "0.";
                            }
                            //第一位为0是不能是0  0.1
                            if (source.equals(ZERO) && oldData.equals(ZERO)) {
                                // A second 0 after a lone "0" is dropped, so "00" cannot form.
                                return "";
                            }
                            //不能输入两个.号
                            if (StringUtils.isNotEmpty(source.toString()) && source.toString().contains("."))
                                if (oldData.contains("."))
                                    return "";
                            //第一位不能为0 0.1
                            if (StringUtils.isNotEmpty(source.toString()) && StringUtils.isNotEmpty(oldData))
                                if (source.toString().equals(ZERO)) {
                                    if ((oldData.equals(ZERO) || (oldData.length() > 0 && (oldData.substring(0, 1).equals(ZERO)))))
                                        return "";
                                } else if (dstart == dend) {
                                    // Typing a non-zero digit right after a lone "0" (dstart 1)
                                    // replaces the field with that digit, so "0" then "5" leaves
                                    // "5". The filter returns "" because setText has already
                                    // written the new text and moved the cursor to its end.
                                    if (!(dstart == 0 && oldData.substring(0, 1).equals(ZERO))) {
                                        if (!source.toString().equals(0) && oldData.equals(ZERO) && dstart == 1) {
                                            finalEt.setText(source.toString());
                                            finalEt.setSelection(finalEt.getText().toString().trim().length());
                                            return "";
                                        }
                                    }
                                }
                            //限制输入小数位数
                            int index = oldData.indexOf(".");
                            // When the text already has two decimals (dot plus two characters,
                            // e.g. "1.25"), input after the dot is refused while input before it
                            // still passes.
                            if (index != -1) {
                                String subStr = oldData.substring(index);
                                if (StringUtils.isNotEmpty(subStr) && subStr.length() == 3) {
                                    if (dstart > index) {
                                        return "";
                                    }
                                }

                            }
                            // str is the current text with the input inserted at dstart. If that
                            // yields more than two decimals, e.g. pasting "345" into "1." to make
                            // "1.345", the field is rewritten to "1.34" with the cursor at the
                            // end.
                            String str = oldData.substring(0, dstart) + source + oldData.substring(dstart);
                            if (StringUtils.isNotEmpty(str) && str.contains(".")) {
                                String d = str.substring(str.indexOf("."));
                                if (d.length() > 3) {
                                    finalEt.setText(str.substring(0, str.indexOf(".") + 3));
                                    finalEt.setSelection(finalEt.getText().toString().trim().length());
                                }
                            }
                            return null;
                        }
                    },
                    new InputFilter.LengthFilter(digits)
            };
            et.setFilters(filters);
        }
    }

    /**
     * Like setDot1 without a length cap, but with an optional upper bound MaxNum and an optional
     * decimal limit MaxDot; a null for either skips that check.
     */
    public static void setDotAndLength1(Integer MaxDot, final Double MaxNum, String reminder, EditText... ets) {
        if (ets == null) {
            return;
        }
        for (EditText et : ets) {
            EditText finalEt = et;
            InputFilter[] filters = new InputFilter[]{
                    new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned arg3, int dstart, int dend) {
                            try {
                                String oldData = arg3.toString();
                                if (StringUtils.isEmpty(oldData))
                                    oldData = "";
                                // Same leading-zero handling as setDot1: a 0 is refused when the
                                // text starts with 0, and a digit typed after a lone "0" replaces
                                // it.
                                if (StringUtils.isNotEmpty(source.toString()) && StringUtils.isNotEmpty(oldData)) {
                                    if (source.toString().equals(ZERO)) {
                                        if ((oldData.equals(ZERO) || (oldData.length() > 0 && (oldData.substring(0, 1).equals(ZERO)))))
                                            return "";
                                    } else if (dstart == dend) {
                                        if (!(dstart == 0 && oldData.substring(0, 1).equals(ZERO))) {
                                            if (!source.toString().equals(0) && oldData.equals(ZERO) && dstart == 1) {
                                                finalEt.setText(source.toString());
                                                finalEt.setSelection(finalEt.getText().toString().trim().length());
                                                return "";
                                            }
                                        }
                                    }
                                }
                                //不能输入两个.号
                                if (StringUtils.isNotEmpty(source.toString()) && source.toString().contains("."))
                                    if (oldData.contains("."))
                                        return "";
                                //第一位不能等于“.”
                                if (source.equals(".") && oldData.length() == 0) {
                                    return "0.";
                                }
                                String str = oldData.substring(0, dstart) + source + oldData.substring(dstart);
                                if (MaxNum != null) {
                                    // Double.valueOf throws for text that is not a number, such as
                                    // letters; the catch below turns that into a refused input.
                                    Double newValue = Double.valueOf(str);
                                    if (dstart != dend) {
                                        String d = oldData.substring(0, dstart) + source + oldData.substring(dend);
                                        if (StringUtils.isNotEmpty(d)) {
                                            // When replacing a selection, the number checked is
                                            // the new text with the selected range replaced by
                                            // the input.
                                            newValue = Double.valueOf(d);
                                        }
                                    }
                                    // Over the bound, a non-empty reminder is shown as a warning,
                                    // with MaxNum put in place of %s or else appended: MaxNum
                                    // 100.0 and reminder "max " show "max 100.0". The input is
                                    // refused either way.
                                    if (newValue > MaxNum) {
                                        if (StringUtils.isNotEmpty(reminder)) {
                                            if (reminder.contains("%s"))
                                                ToastUtil.showWarning(String.format(reminder, MaxNum), finalEt.getContext());
                                            else
                                                ToastUtil.showWarning(reminder + String.valueOf(MaxNum), finalEt.getContext());
                                        }
                                        return "";
                                    }
                                }
                                if (MaxDot != null) {
                                    int oldDotIndex = oldData.indexOf(".");
                                    int newDotIndex = str.indexOf(".");
                                    // When MaxDot decimals are already present, input that changes
                                    // the length of the fractional part is refused. For MaxDot 2,
                                    // "3.14" rejects a digit after the dot but accepts one before
                                    // it, since ".14" stays three characters.
                                    if (oldDotIndex >= 0) {
                                        String subStr = oldData.substring(oldDotIndex);
                                        if (StringUtils.isNotEmpty(subStr) && subStr.length() == MaxDot + 1) {
                                            if (subStr.length() != str.substring(newDotIndex).length()) {
                                                return "";
                                            }
                                        }
                                    }
                                    // Input that would leave more than MaxDot decimals, e.g. a
                                    // paste, causes the field to be rewritten cut to MaxDot
                                    // decimals with the cursor at the end.
                                    if (StringUtils.isNotEmpty(str) && str.contains(".")) {
                                        String d = str.substring(str.indexOf("."));
                                        if (d.length() > (MaxDot + 1)) {
                                            finalEt.setText(str.substring(0, str.indexOf(".") + (MaxDot + 1)));
                                            finalEt.setSelection(finalEt.getText().toString().trim().length());
                                        }
                                    }
                                }
                                return null;
                            } catch (NumberFormatException e) {
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Reached only after an exception, NumberFormatException included, so
                            // the input is refused.
                            return "";
                        }
                    }
            };
            et.setFilters(filters);
        }
    }


    /**
     * 设置EditText 小数点位数 、最大数字
     *
     * @param MaxValue
     * @param ets
     */

    public static void setDotAndLength(Integer MaxDot, final double MaxValue, String reminder, EditText... ets) {
        if (ets == null) {
            return;
        }
        // Matches strings of digits and dots only; input containing any other character is
        // returned as null and kept without the checks below.
        Pattern mPattern = Pattern.compile("([0-9]|\\.)*");
        for (EditText editText : ets) {
            InputFilter[] filters = new InputFilter[]{
                    new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            String sourceText = source.toString();
                            String destText = dest.toString();
                            if (StringUtils.isEmpty(sourceText)) {
                                return null;
                            }
                            StringBuilder sb = new StringBuilder(destText);
                            // sb is the current text with the input inserted at dstart. The range
                            // dstart..dend is not removed first, so a selected range still counts
                            // in the digit and value checks.
                            sb.insert(dstart, source);
                            Matcher matcher = mPattern.matcher(source);
                            //小数点位数大于指定位数后，如果继续输入，只能替换小数点之后的文字。
                            if (destText.contains(".")) {
                                if (!matcher.matches()) {
                                    return null;
                                } else {
                                    // A second dot is refused once the text holds one.
                                    if (POINTER.equals(source.toString())) {
                                        return "";
                                    }
                                    int index = sb.indexOf(POINTER); //.号的index
                                    // Returning dest.subSequence(dstart, dend) puts the replaced
                                    // text back, leaving the field unchanged. With MaxDot 2 and
                                    // "1.23", typing "4" at the end gives "1.234", which has 3
                                    // digits after the dot, so it is refused.
                                    if (sb.length() - index - 1 > MaxDot) { //小数点后位数大于指定位数，只能替换
                                        return dest.subSequence(dstart, dend);
                                    }
                                }
                            } else {
                                if (!matcher.matches()) {
                                    return null;
                                } else {
                                    //第一位不能输入为.号
                                    if (POINTER.equals(source.toString())) {
                                        if (StringUtils.isEmpty(destText)) {
                                            // Only a dot typed into an empty field becomes "0."; a
                                            // dot typed after digits goes on to the value check.
                                            return "0.";
                                        }
                                    }
                                }
                            }
                            //判断最大值不能大于一定值
                            double sumText = Double.parseDouble(sb.toString());
                            // sb is parsed as a double, and parseDouble throws
                            // NumberFormatException for text it cannot read. The warning casts
                            // MaxValue to int, so a maximum of 99.9 shows as 99.
                            if (sumText > MaxValue) {
                                if (StringUtils.isNotEmpty(reminder))
                                    if (reminder.contains("%s"))
                                        ToastUtil.showWarning(String.format(reminder, (int) MaxValue), editText.getContext());
                                    else
                                        ToastUtil.showWarning(reminder + (int) MaxValue, editText.getContext());

                                // When the value is too large, the replaced text is put back, so
                                // the field keeps its old content.
                                return dest.subSequence(dstart, dend);
                            }
                            // The input is accepted as typed, so a selected range is replaced by
                            // it.
                            return null;
                        }
                    }
            };
            editText.setFilters(filters);
        }
    }

    /**
     * Same filter as setDotAndLength with a maximum. When the value exceeds MaxValue and reminder
     * is non-empty, two warnings follow: the reminder with MaxValue as an int, then a fixed
     * message showing MaxValue as a double, e.g. 100.0.
     */
    public static void setDotAndLengthV2(Integer MaxDot, final double MaxValue, String reminder, EditText... ets) {
        if (ets == null) {
            return;
        }
        Pattern mPattern = Pattern.compile("([0-9]|\\.)*");
        for (EditText editText : ets) {
            InputFilter[] filters = new InputFilter[]{
                    new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            String sourceText = source.toString();
                            String destText = dest.toString();
                            if (StringUtils.isEmpty(sourceText)) {
                                return null;
                            }
                            StringBuilder sb = new StringBuilder(destText);
                            sb.insert(dstart, source);
                            Matcher matcher = mPattern.matcher(source);
                            //小数点位数大于指定位数后，如果继续输入，只能替换小数点之后的文字。
                            if (destText.contains(".")) {
                                if (!matcher.matches()) {
                                    return null;
                                } else {
                                    if (POINTER.equals(source.toString())) {
                                        return "";
                                    }
                                    int index = sb.indexOf(POINTER); //.号的index
                                    if (sb.length() - index - 1 > MaxDot) { //小数点后位数大于指定位数，只能替换
                                        return dest.subSequence(dstart, dend);
                                    }
                                }
                            } else {
                                if (!matcher.matches()) {
                                    return null;
                                } else {
                                    //第一位不能输入为.号
                                    if (POINTER.equals(source.toString())) {
                                        if (StringUtils.isEmpty(destText)) {
                                            return "0.";
                                        }
                                    }
                                }
                            }
                            //判断最大值不能大于一定值
                            double sumText = Double.parseDouble(sb.toString());
                            if (sumText > MaxValue) {
                                if (StringUtils.isNotEmpty(reminder)) {
                                    if (reminder.contains("%s"))
                                        ToastUtil.showWarning(String.format(reminder, (int) MaxValue), editText.getContext());
                                    else
                                        ToastUtil.showWarning(reminder + (int) MaxValue, editText.getContext());
                                    ToastUtil.showWarning("请输入小于等于" + MaxValue + "的金额", editText.getContext());
                                }
                                // No warning appears when reminder is empty, but the input is
                                // still refused.
                                return dest.subSequence(dstart, dend);
                            }
                            return null;
                        }
                    }
            };
            editText.setFilters(filters);
        }
    }

    /**
     * Applies only the decimal-place and leading-dot rules of the overload above, with no maximum
     * value. MaxDot is unboxed once the text holds a dot, so it must not be null.
     */
    public static void setDotAndLength(Integer MaxDot, EditText... ets) {
        if (ets == null) {
            return;
        }
        Pattern mPattern = Pattern.compile("([0-9]|\\.)*");
        for (EditText editText : ets) {
            InputFilter[] filters = new InputFilter[]{
                    new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            String sourceText = source.toString();
                            String destText = dest.toString();
                            if (StringUtils.isEmpty(sourceText)) {
                                return null;
                            }
                            StringBuilder sb = new StringBuilder(destText);
                            sb.insert(dstart, source);
                            Matcher matcher = mPattern.matcher(source);
                            //小数点位数大于指定位数后，如果继续输入，只能替换小数点之后的文字。
                            if (destText.contains(".")) {
                                if (!matcher.matches()) {
                                    return null;
                                } else {
                                    if (POINTER.equals(source.toString())) {
                                        return "";
                                    }
                                    int index = sb.indexOf(POINTER); //.号的index
                                    if (sb.length() - index - 1 > MaxDot) { //小数点后位数大于指定位数，只能替换
                                        return dest.subSequence(dstart, dend);
                                    }
                                }
                            } else {
                                if (!matcher.matches()) {
                                    return null;
                                } else {
                                    //第一位不能输入为.号
                                    if (POINTER.equals(source.toString())) {
                                        if (StringUtils.isEmpty(destText)) {
                                            return "0.";
                                        }
                                    }
                                }
                            }
                            // Without a maximum, any digits-and-dots input that passed the rules
                            // above is accepted.
                            return null;
                        }
                    }
            };
            editText.setFilters(filters);
        }
    }


    /**
     * 两位小数，最大值为10的digits次方（默认20）
     *
     * @param digits
     * @param ets
     */
    public static void setDot(Integer digits, EditText... ets) {
        if (digits == null)
            digits = 20;
        // The reminder pattern contains %s, so the filter formats the limit into the warning as an
        // int.
        setDotAndLength(2, Math.pow(10, digits), "最大值不能够超过%s", ets);
    }

    /**
     * 设置输入最大值 的位数
     *
     * @param maxLength
     * @param ets
     */
    public static void setMaxLength(int maxLength, EditText... ets) {
        if (ets == null)
            return;
        for (EditText et : ets) {
            EditText finalEt = et;
            InputFilter[] filters = new InputFilter[]{
                    new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            String oldData = dest.toString();
                            if (StringUtils.isEmpty(oldData)) {
                                oldData = "";
                            }
                            String newData = source.toString();
                            if (StringUtils.isEmpty(newData)) {
                                newData = "";
                            }
                            // Length counts the whole current text plus the input, so a selected
                            // range still counts. With maxLength 3 and "12", typing "3" passes,
                            // and another "4" is refused with a warning. Deletions go through,
                            // since their input is empty.
                            String str = oldData.concat(newData);
                            if (str.length() > maxLength) {
                                ToastUtil.showWarning("最大值不能超过" + maxLength + "位", finalEt.getContext());
                                return "";
                            } else {
                                return null;
                            }
                        }
                    }
            };
            et.setFilters(filters);
        }
    }

    /**
     * 密码类型输入
     *
     * @param ets
     */
    public static void setPwdType(EditText... ets) {
        if (ets == null) {
            return;
        }
        for (EditText et : ets) {
            InputFilter[] filters = new InputFilter[]{
                    new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned arg3, int dstart, int dend) {
                            String oldData = arg3.toString();
                            // Once the text holds 16 characters or the edit reaches index 16,
                            // typed input is replaced by "". A toast appears only when something
                            // was typed (end != 0). A deletion still goes through, because its
                            // replacement is already empty.
                            if (dend >= 16 || oldData.length() >= 16) {
                                if (end != 0) {
                                    ToastUtil.show("密码输入在6~16位之间", MyApplicationLike.getContext());
                                }
                                return "";
                            }
                            return null;
                        }
                    }
            };
            et.setFilters(filters);
        }
    }
}
