/*
 * Formats amounts and quantities as text with units, truncating to two or three decimals unless
 * rounding up is asked for. The int type or goodsUnit argument picks the unit: 0 means tons, and
 * any other value means whole cars. Null values print as zeros wherever format or threeDecimal
 * handle them.
 */
package com.calbevik.shipper.utils;

import java.math.BigDecimal;

/**
 * 将金额转成保留两位小数，多余位数直接舍去
 * 说明：对浮点数进行精度处理 2.0005—>2.00
 * 2.005—>2.00
 *
 */
public class DecimalUtils {
    public static final String UNIT_CAR = "车";
    public static final String UNIT_ABOUT = "";
    public static final String UNIT_KM = "km";
    public static final String UNIT_KG_CAR = "千克/车";
    public static final String UNIT_TON = "吨";
    public static final String UNIT_KILOMETRE = "公里";
    public static final String UNIT_YUAN_PER_TON = "元/吨";
    public static final String UNIT_YUAN = "元";
    public static final String UNIT_YUAN_PER_CAR = "元/车";
    public static final String UNIT_RMB = "¥";
    public static final String UNIT_PERCENT_CAR = "%";

    /**
     * 保留两位小数，多余位数舍去, 无单位
     */
    public static String format(Double value) {
        if (value == null) {
            return "0.00";
        }
        // valueOf goes through the double's shortest decimal text, so 2.005 stays 2.005 and
        // truncates to 2.00; ROUND_DOWN cuts toward zero, giving -2.00 for -2.009.
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_DOWN).toString();
    }
    public static String threeDecimal(Double value) {
        if (value == null) {
            return "0.000";
        }
        return BigDecimal.valueOf(value).setScale(3, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 保留两位小数，多余位数向上进位, 无单位
     */
    public static String formatUp(Double value) {
        if (value == null) {
            return "0.00";
        }
        // ROUND_UP moves away from zero on any extra digit, so 2.001 gives 2.01.
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_UP).toString();
    }


    /**
     * 保留两位小数，多余位数舍去, 有单位
     */
    public static String format(Double value, String unit) {
        return format(value) + unit;
    }


    /**
     * @param prefix 前缀
     * @param value
     * @return
     */
    public static String format(String prefix, Double value) {
        return prefix + format(value);
    }

    /**
     * 卸货数量
     *
     * @param value
     * @param goodsUnit
     * @return
     */
    public static String getUnitUnLoad(Double value, int goodsUnit) {
        if (goodsUnit == 0) {
            return threeDecimal(value) + DecimalUtils.UNIT_TON;
        } else {
            // The car count truncates, so 2.9 prints as 2车; this branch unboxes value, so it needs
            // a non-null Double.
            return value.intValue() + DecimalUtils.UNIT_CAR;
        }
    }

    public static String getUnitSinglePrice(Double value, int type) {
        if (type == 0) {
            return format(value, UNIT_YUAN_PER_TON);
        }
        return format(value, UNIT_YUAN_PER_CAR);
    }

    //规格展示
    public static String getFormat(Double value, int type) {
        if (type == 0) {
            return format(value);
        } else {
            // Car specs print the truncated integer part with no unit.
            return "" + value.intValue();
        }
    }
    public static String getFormatCar(Double value, int type) {
        if (type == 0) {
            return threeDecimal(value) + DecimalUtils.UNIT_TON;
        } else {
            // A spec that is not in tons always shows one car, whatever the value.
            return "1" +  DecimalUtils.UNIT_CAR;
        }
    }

    public static String getUnit(String price, int type) {
        // Only the unit label is appended; for example, 120 with type 1 gives 120(车).
        return price + (type == 0 ? "(吨)" : "(车)");
    }

    //单价单位
    public static String getUnit(int type) {
        return type == 0 ? "元/吨" : "元/车";
    }


    public static String getUnitOnly(int type) {
        return type == 0 ? (UNIT_TON) : (UNIT_CAR);
    }
}
