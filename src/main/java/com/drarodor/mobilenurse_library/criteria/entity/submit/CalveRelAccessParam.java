/*
 * Builds the parameter for blood leaving the blood bank. It names the blood bag, order and
 * patient, the nurses who distribute, process, take and receive it, and two signer ids. The
 * password is not kept as given. setPassword1 stores StringUtils.md5 of it in password1. Through
 * the private setTimestamp1, it also stores the result of the native SmartCropper.nativeDesEncryp
 * call in desTimestamp1. After any setPassword1 call, the two derived fields are either both
 * filled or both null.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import android.text.TextUtils;

import me.pqpo.smartcropperlib.SmartCropper;

import app.ui.helper.StringUtils;

/**
 * 输血出库参数
 */
public class CalveRelAccessParam extends BaseSubmit {
	private String bloodId;
	private String bloodTypeCode;
	/**
	 * Filled through setPassword1, by way of setTimestamp1, or set directly with setDesTimestamp1.
	 */
	private String desTimestamp1; // 认证电子签名保护字段
	private String distributionNurseId;
	private String distributionNurseName;
	/**
	 * Boxed Long, so it stays null until it is set.
	 */
	private Long executeDateTime;
	private String flag;
	private String groupCode;
	private String orderId;
	/**
	 * When set through setPassword1, this holds StringUtils.md5 of the input rather than the input
	 * itself.
	 */
	private String password1;
	private String patientId;
	private String processingNurseId;
	private String processingNurseName;
	private String receiveNurseId;
	private String receiveNurseName;
	private String signerId1;
	private String signerId2;
	private String takeNurseId;
	private String takeNurseName;

	/**
	 * Helper used only by setPassword1. A non-empty password goes to SmartCropper.nativeDesEncryp
	 * and the result is stored. TextUtils.isEmpty treats both null and "" as empty, and either one
	 * clears the field.
	 */
	private void setTimestamp1(String pwd) {
		if (!TextUtils.isEmpty(pwd)) {
			desTimestamp1 = SmartCropper.nativeDesEncryp(pwd);
		} else {
			desTimestamp1 = null;
		}
	}

	public String getBloodId() {
		return bloodId;
	}

	public String getBloodTypeCode() {
		return bloodTypeCode;
	}

	public String getDesTimestamp1() {
		return desTimestamp1;
	}

	public String getDistributionNurseId() {
		return distributionNurseId;
	}

	public String getDistributionNurseName() {
		return distributionNurseName;
	}

	public Long getExecuteDateTime() {
		return executeDateTime;
	}

	public String getFlag() {
		return flag;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPassword1() {
		return password1;
	}

	public String getPatientId() {
		return patientId;
	}

	public String getProcessingNurseId() {
		return processingNurseId;
	}

	public String getProcessingNurseName() {
		return processingNurseName;
	}

	public String getReceiveNurseId() {
		return receiveNurseId;
	}

	public String getReceiveNurseName() {
		return receiveNurseName;
	}

	public String getSignerId1() {
		return signerId1;
	}

	public String getSignerId2() {
		return signerId2;
	}

	public String getTakeNurseId() {
		return takeNurseId;
	}

	public String getTakeNurseName() {
		return takeNurseName;
	}

	public void setBloodId(String bloodId) {
		this.bloodId = bloodId;
	}

	public void setBloodTypeCode(String bloodTypeCode) {
		this.bloodTypeCode = bloodTypeCode;
	}

	/**
	 * Replaces the value that setPassword1 derived, without touching password1.
	 */
	public void setDesTimestamp1(String desTimestamp1) {
		this.desTimestamp1 = desTimestamp1;
	}

	public void setDistributionNurseId(String distributionNurseId) {
		this.distributionNurseId = distributionNurseId;
	}

	public void setDistributionNurseName(String distributionNurseName) {
		this.distributionNurseName = distributionNurseName;
	}

	public void setExecuteDateTime(Long executeDateTime) {
		this.executeDateTime = executeDateTime;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * This setter does not store pwd as given. For a non-empty input, it stores
	 * StringUtils.md5(pwd) and derives desTimestamp1 from the same input. For null or "", it
	 * clears both fields. Call it once the password is known, because the getters return only
	 * these derived values.
	 */
	public void setPassword1(String pwd) {
		if (!TextUtils.isEmpty(pwd)) {
			password1 = StringUtils.md5(pwd);
			setTimestamp1(pwd);
		} else {
			password1 = null;
			setTimestamp1(null);
		}
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public void setProcessingNurseId(String processingNurseId) {
		this.processingNurseId = processingNurseId;
	}

	public void setProcessingNurseName(String processingNurseName) {
		this.processingNurseName = processingNurseName;
	}

	public void setReceiveNurseId(String receiveNurseId) {
		this.receiveNurseId = receiveNurseId;
	}

	public void setReceiveNurseName(String receiveNurseName) {
		this.receiveNurseName = receiveNurseName;
	}

	public void setSignerId1(String signerId1) {
		this.signerId1 = signerId1;
	}

	public void setSignerId2(String signerId2) {
		this.signerId2 = signerId2;
	}

	public void setTakeNurseId(String takeNurseId) {
		this.takeNurseId = takeNurseId;
	}

	public void setTakeNurseName(String takeNurseName) {
		this.takeNurseName = takeNurseName;
	}
}
