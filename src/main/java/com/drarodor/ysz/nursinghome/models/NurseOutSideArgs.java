package com.drarodor.ysz.nursinghome.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * Request body for a nurse setting out for a home visit, keyed by the nursing order ID.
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
