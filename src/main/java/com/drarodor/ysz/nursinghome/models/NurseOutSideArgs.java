package com.drarodor.ysz.nursinghome.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * Request body for the nurse setting out to a nursing order: the order ID.
 */
public class NurseOutSideArgs extends BaseNethosArgs {
	/**
	 * 护理医嘱id
	 */
	private String orderId;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
}
