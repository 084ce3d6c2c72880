/*
 * Paged query for surgery scheduling that adds filters on top of PageEntity's paging fields:
 * nurse, hospital, operating room and chamber, operation class, a date, and a list of status
 * codes.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import com.drarodor.mobilenurse_library.criteria.entity.common.PageEntity;

import java.util.List;

/**
 * <p>Title: TordeNoLandORQuery.java</p>
 * <p>Description: 手术排台分页查询条件</p>
 */

public class TordeNoLandORQuery extends PageEntity {

	private String empId;	// 护士工号
	private String groupCode;	// 医院代码
	private String operationChamber; // 手术间代码
	private String operationClass;	// 手术类别代码
	/**
	 * Primitive long, so an unset date is 0 rather than null and cannot by itself mark the absence
	 * of a date filter.
	 */
	private long operationDate;	// 日期
	private  String operationRoom; // 手术室代码
	/**
	 * The setter stores the caller's list reference. Null and empty lists are both accepted, and
	 * what each means is left to the receiver.
	 */
	private List<String> operationStatusList;	// 手术状态列表

	public String getEmpId() {
		return empId;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public String getOperationChamber() {
		return operationChamber;
	}

	public String getOperationClass() {
		return operationClass;
	}

	public long getOperationDate() {
		return operationDate;
	}

	public String getOperationRoom() {
		return operationRoom;
	}

	public List<String> getOperationStatusList() {
		return operationStatusList;
	}

	public void setEmpId(String empId) {
		this.empId = empId;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public void setOperationChamber(String operationChamber) {
		this.operationChamber = operationChamber;
	}

	public void setOperationClass(String operationClass) {
		this.operationClass = operationClass;
	}

	public void setOperationDate(long operationDate) {
		this.operationDate = operationDate;
	}

	public void setOperationRoom(String operationRoom) {
		this.operationRoom = operationRoom;
	}

	public void setOperationStatusList(List<String> operationStatusList) {
		this.operationStatusList = operationStatusList;
	}

}
