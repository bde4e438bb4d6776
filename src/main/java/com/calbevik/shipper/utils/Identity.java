/*
 * Input checks for phone numbers, passwords, verification codes and identity numbers. Each method
 * returns false on null and otherwise matches the whole string against a pattern. The
 * identity-number check also verifies a weighted checksum when the number has 18 characters.
 */
package com.calbevik.shipper.utils;

import java.util.regex.Pattern;

/**
 * 输入校验：手机号、密码、验证码、身份证号
 */
public class Identity {

    /**
     * 11 位、1 开头的手机号
     */
    public static boolean isPhone(String mobile) {
        return mobile != null && Pattern.matches("^1\\d{10}$", mobile);
    }

    /**
     * 登录密码长度 8~24 位
     */
    public static boolean isPasswordLength(String pwd) {
        return pwd != null && pwd.length() >= 8 && pwd.length() <= 24;
    }

    /**
     * 登录密码 8~24 位，字母和数字组合（两者都要有）
     */
    public static boolean isPasswordFormat(String pwd) {
        // The two lookaheads require at least one digit and one ASCII letter somewhere. The
        // character class keeps all 8 to 24 characters alphanumeric, so "abcdefgh" and "12345678"
        // both fail.
        return pwd != null && Pattern.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9A-Za-z]{8,24}$", pwd);
    }

    /**
     * 支付密码为 6 位数字
     */
    public static boolean isPaymentPasswordLength(String pwd) {
        return pwd != null && Pattern.matches("^\\d{6}$", pwd);
    }

    /**
     * 短信验证码为 6 位数字
     */
    public static boolean isVerificationCodeLength(String code) {
        return code != null && Pattern.matches("^\\d{6}$", code);
    }

    /**
     * Weight for each of the first 17 digits; the weighted sum modulo 11 indexes ID_CHECK.
     */
    private static final int[] ID_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 身份证号：15 位数字，或 18 位（前 17 位数字，末位校验码 0-9/X 须与加权校验一致）
     */
    public static boolean checkIDCard2(String idCard) {
        if (idCard == null) {
            return false;
        }
        // A 15-digit number has no check character, so it is accepted on format alone.
        if (Pattern.matches("^\\d{15}$", idCard)) {
            return true;
        }
        if (!Pattern.matches("^\\d{17}[0-9Xx]$", idCard)) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHT[i];
        }
        // A lowercase x is upper-cased before comparing. For example, a sum of 24 gives 24 % 11 =
        // 2, so the last character must be 'X'.
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK[sum % 11];
    }
}
