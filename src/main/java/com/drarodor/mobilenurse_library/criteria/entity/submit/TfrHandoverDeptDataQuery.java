/*
 * Bundles the filters of a transfer-handover query: group code, scanned patient, direction and
 * status, all kept as plain strings on top of BaseSubmit. The fields are independent, and nothing
 * here checks that type or status hold a known enum code.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 转科交接（医嘱/血袋）数据查询入参：交接方向、交接状态和扫到的患者
 */
public class TfrHandoverDeptDataQuery extends BaseSubmit {

	private String groupCode;
	private String patientId;
	/** 交接方向，见 TfrHandoverDeptTypeEnum */
	private String type;
	/** 交接状态，见 TfrHandoverDeptStatusEnum */
	private String status;

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
