package com.drarodor.ysz.nursinghome.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * Request body for a nursing order's details: the order ID.
 */
public class GetNursingDetailsArgs extends BaseNethosArgs {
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
