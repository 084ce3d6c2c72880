/*
 * Lists the execution states of an order, each pairing an integer status code with a display name,
 * a small icon drawable and a text color resource. The static helpers take a raw code.
 * getExecuteStatus resolves it, and getExecuteStatusIcon and getName build on that lookup, giving
 * 0 or an empty string when the code is unknown. canExecute, isExecuted and isNotExecuted compare
 * the code directly.
 */
package com.drarodor.framework.common.enums;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.drarodor.framework.common.R;

public enum ExecuteStatusEnum {
    /**
     * Declaration order does not follow the codes (8 is declared before 1), so ordinal() is not
     * the status code.
     */
    NONEXECUTION(0, "未执行", R.mipmap.ic_pencil_small, R.color.no_execution_text_color),
    EXECUTING(8, "执行中", R.mipmap.ic_received_small, R.color.executing_text_color),
    EXECUTED(1, "已执行", R.mipmap.ic_finish_small, R.color.executed_text_color),
    NOT_VERIFY(2, "未核对", R.mipmap.ic_finish_small, R.color.executed_text_color),
    EXECUTE_PAUSE(9, "暂停执行", R.mipmap.ic_pause_small, R.color.execute_pause_text_color),
    EXECUTE_STOP(3, "作废执行", R.mipmap.ic_stop_execute,R.color.execute_stop_text_color);

    private int code;

    @DrawableRes
    private int iconResId;

    @ColorRes
    private int textColor;

    private String name;

    ExecuteStatusEnum(int code, String name,@DrawableRes int iconResId,int textColor) {
        this.code = code;
        this.name = name;
        this.iconResId = iconResId;
        this.textColor = textColor;
    }

    /**
     * True only for code 0 or 8, meaning an order that is not yet started or is still in progress
     * can be executed. Codes 1, 2, 3 and 9 return false.
     */
    public static boolean canExecute(int code) {
        return code == ExecuteStatusEnum.EXECUTING.getCode() || code == ExecuteStatusEnum.NONEXECUTION.getCode();
    }

    /**
     * The switch lists the codes literally, so a new constant or a changed code must also be added
     * here. A code such as 4 returns null.
     */
    public static ExecuteStatusEnum getExecuteStatus(int code) {
        switch (code) {
            case 0:
                return ExecuteStatusEnum.NONEXECUTION;
            case 1:
                return ExecuteStatusEnum.EXECUTED;
            case 2:
                return ExecuteStatusEnum.NOT_VERIFY;
            case 3:
                return ExecuteStatusEnum.EXECUTE_STOP;
            case 8:
                return ExecuteStatusEnum.EXECUTING;
            case 9:
                return ExecuteStatusEnum.EXECUTE_PAUSE;
            default:
                return null;
        }
    }

    /**
     * Returns 0 for an unknown code, and 0 is never a valid Android resource ID, so callers should
     * check the result before using it as an icon.
     */
    @DrawableRes
    public static int getExecuteStatusIcon(int code){
        ExecuteStatusEnum status = getExecuteStatus(code);
        if(status == null){
            return 0;
        }
        return status.getIconResId();
    }

    /**
     * Gives "" rather than null for an unknown code, so the result can be shown as text without a
     * null check.
     */
    public static String getName(int code) {
        ExecuteStatusEnum status = getExecuteStatus(code);
        if (status == null) {
            return "";
        }
        return status.getName();
    }

    public static boolean isExecuted(int code) {
        return code == ExecuteStatusEnum.EXECUTED.getCode();
    }

    public static boolean isNotExecuted(int code) {
        return code == ExecuteStatusEnum.NONEXECUTION.getCode();
    }
    public int getCode() {
        return code;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public String getName() {
        return name;
    }
}
