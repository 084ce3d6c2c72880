/*
 * Models the stages of handing a surgical patient between ward, pre-op waiting room, operating
 * room and PACU. Each constant pairs a string status code with a display name, a handover name, an
 * Android color resource and a sort number. The four static lookups each return a fallback (null,
 * "" or 0) for null or empty input. Otherwise they compare the code by exact string equality
 * against every constant in declaration order. Sort numbers 1 to 10 order the handover chain,
 * while the four anesthesia and operation states carry -1. The setters write to the shared enum
 * constants, so every later lookup and caller sees the change.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

import android.text.TextUtils;

import androidx.annotation.ColorRes;

import com.drarodor.mobilenurse_library.R;

/**
 * @describe： 手术患者交接状态枚举。
 */

public enum BrimeVoStatusEnum {

    /**
     * 未创建交接单
     */
    NOT_CREATE("-1", "未创建交接单", "未创建交接单", R.color.brimeVoStatus_notCreate, 1),

    /**
     * 交接未开始
     */
    WAIT_FOR_START("0", "交接未开始", "交接未开始", R.color.brimeVoStatus_waitForStart, 2),

    /**
     * 病区已送出
     */
    WARD_SENT_OUT("1", "病区已送出", "病区送出", R.color.brimeVoStatus_wardSentOut, 3),

    /**
     * 术前等待室已接收
     */
    OPERATION_WAITING_ROOM_RECEIVE("11", "术前等待室已接收", "术前等待室接收", R.color.brimeVoStatus_operationWaitingRoomReceive, 4),

    /**
     * 术前等待室已送出
     */
    OPERATION_WAITING_ROOM_SENT_OUT("12", "术前等待室已送出", "术前等待室送出", R.color.brimeVoStatus_operationWaitingRoomSentOut, 5),

    /**
     * 手术室已接收
     */
    OPERATION_ROOM_RECEIVE("2", "手术室已接收", "手术室接收", R.color.brimeVoStatus_operationRoomReceive, 6),

    /**
     * 手术室已送出
     */
    OPERATION_ROOM_SENT_OUT("3", "手术室已送出", "手术室送出", R.color.brimeVoStatus_operation_roomSentOut, 7),

    /**
     * PACU已接收
     */
    PACU_RECEIVE("4", "PACU已接收", "PACU接收", R.color.brimeVoStatus_pacuReceive, 8),

    /**
     * PACU已送出
     */
    PACU_SENT_OUT("5", "PACU已送出", "PACU送出", R.color.brimeVoStatus_pacuSentOut, 9),

    /**
     * 回病区已接收（交接完成）
     */
    WARD_RECEIVE("6", "交接已完成", "病区接收", R.color.brimeVoStatus_finish, 10),

    /**
     * 麻醉中
     */
    START_ANESTHESIA("7", "麻醉中", "开始麻醉", R.color.brimeVoStatus_startAnesthesia, -1),

    /**
     * 麻醉已结束
     */
    FINISH_ANESTHESIA("8", "麻醉已结束", "麻醉结束", R.color.brimeVoStatus_finishAnesthesia, -1),

    /**
     * 手术中
     */
    START_OPERATION("9", "手术中", "开始手术", R.color.brimeVoStatus_startOperation, -1),

    /**
     * 手术已结束
     */
    FINISH_OPERATION("10", "手术已结束", "手术结束", R.color.brimeVoStatus_finishOperation, -1);

    /**
     * 状态代码。
     */
    private String statusCode;

    /**
     * 状态名称。
     */
    private String statusName;

    /**
     * 交接名称。
     */
    private String transferName;

    /**
     * 样式。
     */
    @ColorRes
    private int colorRes;

    /**
     * 序号。
     */
    private int sortNo;

    /**
     * 获取状态枚举。
     *
     * @param statusCode 状态代码
     * @return
     */
    public static BrimeVoStatusEnum getStatusByCode(String statusCode) {
        // Starts as null so that a code matching no constant, such as "13" or " 1", falls through
        // every branch and is returned as null; callers must handle that.
        BrimeVoStatusEnum state = null;
        // TextUtils.isEmpty treats null and "" alike, so both return null here without reaching
        // any equals call.
        if (TextUtils.isEmpty(statusCode)) {
            // 如果状态代码为空，直接返回。
            return state;
        }
        // Matching is exact and case-sensitive, so "10" selects FINISH_OPERATION and never
        // WARD_SENT_OUT ("1"), and "01" matches nothing. Codes are not in sort order: "11" and
        // "12" carry sort numbers 4 and 5, between "1" (3) and "2" (6), so ordering must use
        // sortNo rather than the numeric code.
        if (NOT_CREATE.statusCode.equals(statusCode)) {
            state = NOT_CREATE;
        } else if (WAIT_FOR_START.statusCode.equals(statusCode)) {
            state = WAIT_FOR_START;
        } else if (WARD_SENT_OUT.statusCode.equals(statusCode)) {
            state = WARD_SENT_OUT;
        } else if (OPERATION_WAITING_ROOM_RECEIVE.statusCode.equals(statusCode)) {
            state = OPERATION_WAITING_ROOM_RECEIVE;
        } else if (OPERATION_WAITING_ROOM_SENT_OUT.statusCode.equals(statusCode)) {
            state = OPERATION_WAITING_ROOM_SENT_OUT;
        } else if (OPERATION_ROOM_RECEIVE.statusCode.equals(statusCode)) {
            state = OPERATION_ROOM_RECEIVE;
        } else if (OPERATION_ROOM_SENT_OUT.statusCode.equals(statusCode)) {
            state = OPERATION_ROOM_SENT_OUT;
        } else if (PACU_RECEIVE.statusCode.equals(statusCode)) {
            state = PACU_RECEIVE;
        } else if (PACU_SENT_OUT.statusCode.equals(statusCode)) {
            state = PACU_SENT_OUT;
        } else if (WARD_RECEIVE.statusCode.equals(statusCode)) {
            state = WARD_RECEIVE;
        } else if (START_ANESTHESIA.statusCode.equals(statusCode)) {
            state = START_ANESTHESIA;
        } else if (FINISH_ANESTHESIA.statusCode.equals(statusCode)) {
            state = FINISH_ANESTHESIA;
        } else if (START_OPERATION.statusCode.equals(statusCode)) {
            state = START_OPERATION;
        } else if (FINISH_OPERATION.statusCode.equals(statusCode)) {
            state = FINISH_OPERATION;
        }
        return state;
    }

    /**
     * 根据状态代码获取状态名称。
     *
     * @param statusCode
     * @return
     */
    public static String getStatusNameByCode(String statusCode) {
        // Same chain of exact comparisons as getStatusByCode, returning statusName. Empty input
        // and unknown codes both yield "", so a blank label cannot tell them apart. Code "6"
        // yields the completed-handover name, not the ward-receive wording, which is held only in
        // transferName.
        String statusName = "";
        if (TextUtils.isEmpty(statusCode)) {
            // 如果状态代码为空，直接返回。
            return statusName;
        }
        if (NOT_CREATE.statusCode.equals(statusCode)) {
            statusName = NOT_CREATE.statusName;
        } else if (WAIT_FOR_START.statusCode.equals(statusCode)) {
            statusName = WAIT_FOR_START.statusName;
        } else if (WARD_SENT_OUT.statusCode.equals(statusCode)) {
            statusName = WARD_SENT_OUT.statusName;
        } else if (OPERATION_WAITING_ROOM_RECEIVE.statusCode.equals(statusCode)) {
            statusName = OPERATION_WAITING_ROOM_RECEIVE.statusName;
        } else if (OPERATION_WAITING_ROOM_SENT_OUT.statusCode.equals(statusCode)) {
            statusName = OPERATION_WAITING_ROOM_SENT_OUT.statusName;
        } else if (OPERATION_ROOM_RECEIVE.statusCode.equals(statusCode)) {
            statusName = OPERATION_ROOM_RECEIVE.statusName;
        } else if (OPERATION_ROOM_SENT_OUT.statusCode.equals(statusCode)) {
            statusName = OPERATION_ROOM_SENT_OUT.statusName;
        } else if (PACU_RECEIVE.statusCode.equals(statusCode)) {
            statusName = PACU_RECEIVE.statusName;
        } else if (PACU_SENT_OUT.statusCode.equals(statusCode)) {
            statusName = PACU_SENT_OUT.statusName;
        } else if (WARD_RECEIVE.statusCode.equals(statusCode)) {
            statusName = WARD_RECEIVE.statusName;
        } else if (START_ANESTHESIA.statusCode.equals(statusCode)) {
            statusName = START_ANESTHESIA.statusName;
        } else if (FINISH_ANESTHESIA.statusCode.equals(statusCode)) {
            statusName = FINISH_ANESTHESIA.statusName;
        } else if (START_OPERATION.statusCode.equals(statusCode)) {
            statusName = START_OPERATION.statusName;
        } else if (FINISH_OPERATION.statusCode.equals(statusCode)) {
            statusName = FINISH_OPERATION.statusName;
        }
        return statusName;
    }

    /**
     * 根据状态代码获取状态文字颜色值。
     *
     * @param statusCode
     * @return
     */
    @ColorRes
    public static int getStatusTextColorByCode(String statusCode) {
        // Returns 0 for empty or unknown codes; 0 is never a valid Android resource id, so check
        // for it before resolving the color through a Context.
        int colorRes = 0;
        if (TextUtils.isEmpty(statusCode)) {
            // 如果状态代码为空，直接返回。
            return colorRes;
        }
        if (NOT_CREATE.statusCode.equals(statusCode)) {
            colorRes = NOT_CREATE.colorRes;
        } else if (WAIT_FOR_START.statusCode.equals(statusCode)) {
            colorRes = WAIT_FOR_START.colorRes;
        } else if (WARD_SENT_OUT.statusCode.equals(statusCode)) {
            colorRes = WARD_SENT_OUT.colorRes;
        } else if (OPERATION_WAITING_ROOM_RECEIVE.statusCode.equals(statusCode)) {
            colorRes = OPERATION_WAITING_ROOM_RECEIVE.colorRes;
        } else if (OPERATION_WAITING_ROOM_SENT_OUT.statusCode.equals(statusCode)) {
            colorRes = OPERATION_WAITING_ROOM_SENT_OUT.colorRes;
        } else if (OPERATION_ROOM_RECEIVE.statusCode.equals(statusCode)) {
            colorRes = OPERATION_ROOM_RECEIVE.colorRes;
        } else if (OPERATION_ROOM_SENT_OUT.statusCode.equals(statusCode)) {
            colorRes = OPERATION_ROOM_SENT_OUT.colorRes;
        } else if (PACU_RECEIVE.statusCode.equals(statusCode)) {
            colorRes = PACU_RECEIVE.colorRes;
        } else if (PACU_SENT_OUT.statusCode.equals(statusCode)) {
            colorRes = PACU_SENT_OUT.colorRes;
        } else if (WARD_RECEIVE.statusCode.equals(statusCode)) {
            colorRes = WARD_RECEIVE.colorRes;
        } else if (START_ANESTHESIA.statusCode.equals(statusCode)) {
            colorRes = START_ANESTHESIA.colorRes;
        } else if (FINISH_ANESTHESIA.statusCode.equals(statusCode)) {
            colorRes = FINISH_ANESTHESIA.colorRes;
        } else if (START_OPERATION.statusCode.equals(statusCode)) {
            colorRes = START_OPERATION.colorRes;
        } else if (FINISH_OPERATION.statusCode.equals(statusCode)) {
            colorRes = FINISH_OPERATION.colorRes;
        }
        return colorRes;
    }

    /**
     * 根据状态代码获取交接名称。
     *
     * @param statusCode
     * @return
     */
    public static String getTransferNameByCode(String statusCode) {
        // Returns the action wording rather than the state wording: code "9" gives the
        // start-operation label instead of the in-surgery label. Empty and unknown codes give "".
        // This static lookup is the only accessor for transferName in this enum.
        String transferName = "";
        if (TextUtils.isEmpty(statusCode)) {
            // 如果状态代码为空，直接返回。
            return transferName;
        }
        if (NOT_CREATE.statusCode.equals(statusCode)) {
            transferName = NOT_CREATE.transferName;
        } else if (WAIT_FOR_START.statusCode.equals(statusCode)) {
            transferName = WAIT_FOR_START.transferName;
        } else if (WARD_SENT_OUT.statusCode.equals(statusCode)) {
            transferName = WARD_SENT_OUT.transferName;
        } else if (OPERATION_WAITING_ROOM_RECEIVE.statusCode.equals(statusCode)) {
            transferName = OPERATION_WAITING_ROOM_RECEIVE.transferName;
        } else if (OPERATION_WAITING_ROOM_SENT_OUT.statusCode.equals(statusCode)) {
            transferName = OPERATION_WAITING_ROOM_SENT_OUT.transferName;
        } else if (OPERATION_ROOM_RECEIVE.statusCode.equals(statusCode)) {
            transferName = OPERATION_ROOM_RECEIVE.transferName;
        } else if (OPERATION_ROOM_SENT_OUT.statusCode.equals(statusCode)) {
            transferName = OPERATION_ROOM_SENT_OUT.transferName;
        } else if (PACU_RECEIVE.statusCode.equals(statusCode)) {
            transferName = PACU_RECEIVE.transferName;
        } else if (PACU_SENT_OUT.statusCode.equals(statusCode)) {
            transferName = PACU_SENT_OUT.transferName;
        } else if (WARD_RECEIVE.statusCode.equals(statusCode)) {
            transferName = WARD_RECEIVE.transferName;
        } else if (START_ANESTHESIA.statusCode.equals(statusCode)) {
            transferName = START_ANESTHESIA.transferName;
        } else if (FINISH_ANESTHESIA.statusCode.equals(statusCode)) {
            transferName = FINISH_ANESTHESIA.transferName;
        } else if (START_OPERATION.statusCode.equals(statusCode)) {
            transferName = START_OPERATION.transferName;
        } else if (FINISH_OPERATION.statusCode.equals(statusCode)) {
            transferName = FINISH_OPERATION.transferName;
        }
        return transferName;
    }

    /**
     * 构造方法。
     */
    BrimeVoStatusEnum(String statusCode, String statusName, String transferName, int colorRes, int sortNo) {
        // Runs once per constant when the enum class loads; sortNo and transferName have no
        // setters, so they keep the values declared above.
        this.statusCode = statusCode;
        this.statusName = statusName;
        this.transferName = transferName;
        this.colorRes = colorRes;
        this.sortNo = sortNo;
    }

    /**
     * 获取状态代码。
     *
     * @return
     */
    public String getStatusCode() {
        // Returns the current field, which setStatusCode may have replaced; the static lookups
        // compare against this same field.
        return statusCode;
    }

    /**
     * 获取状态名称。
     *
     * @return
     */
    public String getStatusName() {
        // getStatusNameByCode reads this same field, so both routes agree even after
        // setStatusName.
        return statusName;
    }

    /**
     * 获取样式
     *
     * @return
     */
    public int getColorRes() {
        return colorRes;
    }

    /**
     * 获取序号。
     *
     * @return
     */
    public int getSortNo() {
        // Gives 1 to 10 for handover-chain states and -1 for the anesthesia and operation states,
        // so an ascending sort on this value puts those four first unless the caller filters them
        // out.
        return sortNo;
    }

    /**
     * 设置状态代码。
     *
     * @param statusCode
     */
    public void setStatusCode(String statusCode) {
        // Mutates the shared constant: after NOT_CREATE.setStatusCode("x"), getStatusByCode("x")
        // returns NOT_CREATE and "-1" no longer matches anything, for every caller.
        this.statusCode = statusCode;
    }

    /**
     * 设置状态名称。
     *
     * @param statusName
     */
    public void setStatusName(String statusName) {
        // Changes the name returned by both getStatusName and getStatusNameByCode for this
        // constant.
        this.statusName = statusName;
    }

    /**
     * 设置样式。
     *
     * @param colorRes
     */
    public void setColorRes(int colorRes) {
        // Also seen by every caller; getStatusTextColorByCode reads this field, so code-based
        // color lookups return the new value too.
        this.colorRes = colorRes;
    }
}
