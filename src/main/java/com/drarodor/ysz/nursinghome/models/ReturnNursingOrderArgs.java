/*
 * Request arguments describing the cancellation of a nursing order: the order id, a cancel flag,
 * who cancelled it and why, and the operator. All five fields are plain strings with no
 * validation, so callers decide their formats.
 */
package com.drarodor.ysz.nursinghome.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class ReturnNursingOrderArgs extends BaseNethosArgs{
	/**
	 * 取消标识
	 */
	private String cancelFlag;

	/**
	 * Free-form string with no format check, null until setCanceledPerson is called.
	 */
	private String canceledPerson;

	/**
	 * 取消原因
	 */
	private String canceledReason;

	/**
	 * Likewise unchecked and null until setOperator is called.
	 */
	private String operator;

	/**
	 * 护理医嘱id
	 */
	private String orderId;

	/**
	 * 获取取消标识
	 * @return cancelFlag
	 */
	public String getCancelFlag() {
		return cancelFlag;
	}

	public String getCanceledPerson() {
		return canceledPerson;
	}

	/**
	 * 获取取消原因
	 * @return canceledReason
	 */
	public String getCanceledReason() {
		return canceledReason;
	}

	public String getOperator() {
		return operator;
	}

	/**
	 * 获取护理医嘱id
	 * @return orderId
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * 设置取消标识
	 * @param cancelFlag
	 */
	public void setCancelFlag(String cancelFlag) {
		this.cancelFlag = cancelFlag;
	}

	public void setCanceledPerson(String canceledPerson) {
		this.canceledPerson = canceledPerson;
	}

	/**
	 * 设置取消原因
	 * @param canceledReason
	 */
	public void setCanceledReason(String canceledReason) {
		this.canceledReason = canceledReason;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	/**
	 * 设置护理医嘱id
	 * @param orderId
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

}
