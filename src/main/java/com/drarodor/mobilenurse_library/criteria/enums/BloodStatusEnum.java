/*
 * Lists the blood-bag statuses of a transfusion, each with a numeric code, a display name, a sort
 * number and an Android colour resource. getStatus turns a code into its constant. The two isAfter
 * helpers test whether a code is one of the observation steps during or after the transfusion. The
 * codes are not in workflow order, since 7 sits between 0 and 1. sortNo, which rises by 10 per
 * constant in declaration order, is the value to order by.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

import androidx.annotation.ColorRes;

import com.drarodor.mobilenurse_library.R;

public enum BloodStatusEnum {
    // 血袋状态(-1已出库,0已接收,1核对,2开始输血,7输血前,3输中巡视1,31输中巡视2,32输中巡视3,33中巡视4,34输中巡视5,4输血结束,5结束后巡视1,51结束后巡视2,52结束后巡视3,53结束后巡视4,8已回收)

    OUT_OF_BLOOD_BANK(-1, "已出库", 10, R.color.color_ff8a00),
    RECEIVED(0, "已接收", 20, R.color.color_ff8a00),
    BEFORE_START(7, "输血前", 30, R.color.color_296fff),
    VERIFIED(1, "核对", 40, R.color.color_296fff),
    START(2, "开始输血", 50, R.color.color_296fff),
    AFTER_START_OBSERVE1(3, "输血中巡视", 60, R.color.color_296fff),
    AFTER_START_OBSERVE2(31, "输血中巡视", 70, R.color.color_296fff),
    AFTER_START_OBSERVE3(32, "输血中巡视", 80, R.color.color_296fff),
    AFTER_START_OBSERVE4(33, "输血中巡视", 90, R.color.color_296fff),
    AFTER_START_OBSERVE5(34, "输血中巡视", 100, R.color.color_296fff),
    FINISH(4, "输血结束", 110, R.color.color_00bb68),
    AFTER_FINISH_OBSERVE1(5, "结束后巡视", 120, R.color.color_00bb68),
    AFTER_FINISH_OBSERVE2(51, "结束后巡视", 130, R.color.color_00bb68),
    AFTER_FINISH_OBSERVE3(52, "结束后巡视", 140, R.color.color_00bb68),
    AFTER_FINISH_OBSERVE4(53, "结束后巡视", 150, R.color.color_00bb68),
    RECYCLE(8, "已回收", 160, R.color.gray_black);


    /**
     * Can be changed through setCode, and enum constants are shared across the process. A change
     * therefore affects every lookup, including getStatus and both isAfter helpers.
     */
    private int code;
    private String name;
    /**
     * Runs from 10 for OUT_OF_BLOOD_BANK to 160 for RECYCLE in steps of 10, following declaration
     * order.
     */
    private int sortNo;

    /**
     * A colour resource id, not a colour value, so it must be resolved through the Android
     * resources before drawing. The constants share four resources: one for the two states before
     * checking, one for checking and in-progress states, one for finish and after-finish states,
     * and one for recycled.
     */
    @ColorRes
    private int statusColor;

    BloodStatusEnum(int code, String name, int sortNo, @ColorRes int statusColor) {

        this.code = code;
        this.name = name;
        this.sortNo = sortNo;
        this.statusColor = statusColor;
    }


    /**
     * Walks a chain of value comparisons. The Integer is unboxed and compared with each int code,
     * so equal values match even when the Integer instances differ. Only the thirteen constants
     * from BEFORE_START to AFTER_FINISH_OBSERVE4, in declaration order, are matched; any other
     * code gives null. For example, getStatus(31) returns AFTER_START_OBSERVE2.
     */
    public static BloodStatusEnum getStatus(Integer code) {
        if (code == null) {
            return null;
        }
        BloodStatusEnum result = null;
        if (code == BloodStatusEnum.VERIFIED.getCode()) {
            result = BloodStatusEnum.VERIFIED;
        } else if (code == BloodStatusEnum.BEFORE_START.getCode()) {
            result = BloodStatusEnum.BEFORE_START;
        } else if (code == BloodStatusEnum.START.getCode()) {
            result = BloodStatusEnum.START;
        } else if (code == BloodStatusEnum.AFTER_START_OBSERVE1.getCode()) {
            result = BloodStatusEnum.AFTER_START_OBSERVE1;
        } else if (code == BloodStatusEnum.AFTER_START_OBSERVE2.getCode()) {
            result = BloodStatusEnum.AFTER_START_OBSERVE2;
        } else if (code == BloodStatusEnum.AFTER_START_OBSERVE3.getCode()) {
            result = BloodStatusEnum.AFTER_START_OBSERVE3;
        } else if (code == BloodStatusEnum.AFTER_START_OBSERVE4.getCode()) {
            result = BloodStatusEnum.AFTER_START_OBSERVE4;
        } else if (code == BloodStatusEnum.AFTER_START_OBSERVE5.getCode()) {
            result = BloodStatusEnum.AFTER_START_OBSERVE5;
        } else if (code == BloodStatusEnum.FINISH.getCode()) {
            result = BloodStatusEnum.FINISH;
        } else if (code == BloodStatusEnum.AFTER_FINISH_OBSERVE1.getCode()) {
            result = BloodStatusEnum.AFTER_FINISH_OBSERVE1;
        } else if (code == BloodStatusEnum.AFTER_FINISH_OBSERVE2.getCode()) {
            result = BloodStatusEnum.AFTER_FINISH_OBSERVE2;
        } else if (code == BloodStatusEnum.AFTER_FINISH_OBSERVE3.getCode()) {
            result = BloodStatusEnum.AFTER_FINISH_OBSERVE3;
        } else if (code == BloodStatusEnum.AFTER_FINISH_OBSERVE4.getCode()) {
            result = BloodStatusEnum.AFTER_FINISH_OBSERVE4;
        }
        return result;
    }

    /**
     * 判断是否是输血后巡视状态
     */
    public static boolean isAfterFinishObserve(int code) {
        // True only for the codes 5, 51, 52 and 53; FINISH with code 4 gives false.
        return code == BloodStatusEnum.AFTER_FINISH_OBSERVE1.code || code == BloodStatusEnum.AFTER_FINISH_OBSERVE2.code
                || code == BloodStatusEnum.AFTER_FINISH_OBSERVE3.code || code == BloodStatusEnum.AFTER_FINISH_OBSERVE4.code;
    }

    /**
     * True only for 3 and for 31 to 34, the five in-progress observations; START with code 2 gives
     * false.
     */
    public static boolean isAfterStartObserve(int code) {
        return code == BloodStatusEnum.AFTER_START_OBSERVE1.code || code == BloodStatusEnum.AFTER_START_OBSERVE2.code
                || code == BloodStatusEnum.AFTER_START_OBSERVE3.code || code == BloodStatusEnum.AFTER_START_OBSERVE4.code
                || code == BloodStatusEnum.AFTER_START_OBSERVE5.code;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getSortNo() {
        return sortNo;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
