/*
 * Fixed set of drug-order status codes, each paired with a display name, plus a lookup from code
 * to name. The codes run "0" to "6" and then "8", so "7" and any other string fall through to the
 * fallback name.
 */
package com.drarodor.ysz.ixtevia.models;

public enum DrugOrderStatus {
    DAI_SHENHE("0", "待审核"), SHENHE_WEITONGGUO("1", "审核未通过"), WEI_JIAOFEI("2", "审核通过/未缴费"),
    YI_JIAOFEI("3", "审核通过/已缴费"), YI_QUYAO("4", "已取药"), YI_TUIYAO("5", "已退药"),SENDED("6","已发送"),YI_SHANCHU("8","已作废");

    /**
     * The setters below can change both fields at runtime, and any such change affects every user
     * of that constant across the whole JVM.
     */
    private String status;
    private String statusName;

    private DrugOrderStatus(String status, String statusName) {
        this.status = status;
        this.statusName = statusName;
    }

    /**
     * Scans the constants in declaration order and returns the first name whose code equals
     * statusCode. For example, "4" returns YI_QUYAO's name. A null or unmatched code returns the
     * fallback name, because equals on the stored code is false.
     */
    public static String getStatusNameByCode(String statusCode) {

        for (DrugOrderStatus modelDetail : DrugOrderStatus.values()) {

            if (modelDetail.getStatus().equals(statusCode)) {
                return modelDetail.getStatusName();
            }

        }
        return "未知状态";
    }


    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setModeName(String statusName) {
        this.statusName = statusName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
