/*
 * Extends BaseNethosArgs with an order class, an order status and a visit number, all Strings.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

//        检验记录列表

public class GetLabOrderListArgs extends BaseNethosArgs {
    private String orderClass;
    /**
     * These status codes belong to this class only: here "3" is an approved order, whereas
     * DrugOrderStatus maps "3" to a paid drug order, so the two code sets must not be mixed.
     */
    private String orderStatus;//医嘱状态0:待审核1:不通过,2:待执行3:审核通过4:取消5:已停止
    private String visitNo;//就诊号

    public String getOrderClass() {
        return orderClass;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setOrderClass(String orderClass) {
        this.orderClass = orderClass;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
