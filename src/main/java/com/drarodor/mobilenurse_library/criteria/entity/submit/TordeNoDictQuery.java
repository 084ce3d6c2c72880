/*
 * Query for the scheduling dictionary, carrying the logged-in user's staff ID and the medical
 * institution code as plain strings.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * <p>Title: TordeNoDictQuery.java</p>
 * <p>Description: 获取排台字典信息</p>
 */

public class TordeNoDictQuery extends BaseSubmit {

	private String empId;	//登陆用户工号
	private String groupCode;	//医疗机构编码

	public String getEmpId() {
		return empId;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public void setEmpId(String empId) {
		this.empId = empId;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}



}
