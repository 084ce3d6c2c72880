package com.drarodor.ysz.nursinghome.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * Request body for changing a nursing order's status; status is a Number so it can hold the enum's
 * integer code.
 */
public class ModifyNursingStatusArgs extends BaseNethosArgs{
	/**
	 * 护士id
	 */
	private String assignerId;
	
	/**
	 * 护理医嘱id
	 */
	private String orderId;
	
	/**
	 * 护理状态
	 */
	private Number status;
	
	/**
	 *闭环验证码
	 */
	private String verificationCode;

	/**
	 * 获取护士id
	 * @return assignerId
	 */
	public String getAssignerId() {
		return assignerId;
	}

	/**
	 * 获取护理医嘱id
	 * @return orderId
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * 获取护理状态
	 * @return status
	 */
	public Number getStatus() {
		return status;
	}

	/**
	 * 获取闭环验证码
	 * @return verificationCode
	 */
	public String getVerificationCode() {
		return verificationCode;
	}

	/**
	 * 设置护士id
	 * @param assignerId
	 */
	public void setAssignerId(String assignerId) {
		this.assignerId = assignerId;
	}

	/**
	 * 设置护理医嘱id
	 * @param orderId
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * 设置护理状态
	 * @param status
	 */
	public void setStatus(Number status) {
		this.status = status;
	}

	/**
	 * 设置闭环验证码
	 * @param verificationCode
	 */
	public void setVerificationCode(String verificationCode) {
		this.verificationCode = verificationCode;
	}


}
