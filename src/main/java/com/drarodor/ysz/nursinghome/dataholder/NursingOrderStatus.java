/*
 * Maps the integer status codes of home-nursing orders to display names and text colors. Each
 * constant pairs a code with a label. getNameByStatus scans every constant for a matching code,
 * while getStatusColor compares a raw int against fixed constants in a chain of branches.
 */
package com.drarodor.ysz.nursinghome.dataholder;

import android.content.res.Resources;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.nursinghome.R;

/**
 * 功能说明:居家护理医嘱状态
 */

public enum NursingOrderStatus {
    /**
     * Codes run 0 to 6 in declaration order, but lookups match on the stored code, not on
     * ordinal().
     */
    ABNORMAL(0,"异常"),
    UNVISIT(1,"待抢单"),
    VISITING(2,"待服务"),
    PENDING(3,"服务中"),
    NORMAL_END(4,"已结束"),
    TIME_OUT(5,"超时"),
    ADD_REPLY_NUM(6,"已激活");
    private String statusName;
    private int status;

    NursingOrderStatus(int status, String statusName) {
        this.statusName = statusName;
        this.status = status;
    }

    /**
     * 根据订单状态码获取订单中文名称
     *
     */
    public static String getNameByStatus(int status) {
        // Linear scan where the first constant with a matching code wins, e.g. 3 yields PENDING's
        // name; codes outside 0–6 fall through to an empty string, not null.
        NursingOrderStatus[] statuArr = NursingOrderStatus.values();
        for (NursingOrderStatus netHosOrderStatu : statuArr) {
            if (netHosOrderStatu.getStatus() == status) {
                return netHosOrderStatu.getStatusName();
            }
        }
        return "";
    }

    /**
     * 根据状态返回不同颜色
     *
     * @param curStatu 当前状态
     */
    public static int getStatusColor(int curStatu) {
        Resources resources = BaseApplication.getAppContext().getResources();
        // This starting value stays for ABNORMAL (0) and for any unknown code; UNVISIT and
        // ADD_REPLY_NUM set the same color explicitly.
        int statusTextColor = resources.getColor(R.color.commonColorPrimary);
        if (curStatu == UNVISIT.getStatus() || curStatu == ADD_REPLY_NUM.getStatus()) {
            statusTextColor = resources.getColor(R.color.commonColorPrimary);
        } else if (curStatu == VISITING.getStatus()) {
            statusTextColor = resources.getColor(R.color.cal_color_yellow);
        }  else if (curStatu == PENDING.getStatus()) {
            statusTextColor = resources.getColor(R.color.common_green);
        }  else if (curStatu == TIME_OUT.getStatus()){
            statusTextColor = resources.getColor(R.color.cal_color_red);
        } else if (curStatu == NORMAL_END.getStatus()){
            statusTextColor = resources.getColor(R.color.common_default_text_gray);
        }

        return statusTextColor;
    }
    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Enum constants are shared singletons, so changing a code here changes it for every later
     * lookup in both static methods.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }





}
