/*
 * Parameters for a nurse rounds operation on several records at once: the executing nurse's ID and
 * name, the execution time, the institution code, a flag for the next round, and the list of round
 * record IDs. Unlike most beans here, it extends no base class.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.util.List;

/**
 * <p>Title: ZalroLiaOperateParam.java</p>
 * <p>Description: 护士巡视操作参数</p>
 */

public class ZalroLiaOperateParam {

	private String empId;	//执行巡视护士ID
	/**
	 * Boxed Long, so null marks an unset time.
	 */
	private Long executeDateTime;	//执行巡视时间
	private String groupCode;	//医疗机构编码
	private String nextOperationFlag;	//下次巡视标识
	private List<String> recordIdList;	// 巡视记录ID
	private String userName;	// 执行巡视护士姓名

	public String getEmpId() {

		return empId;
	}

	public Long getExecuteDateTime() {
		return executeDateTime;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public String getNextOperationFlag() {
		return nextOperationFlag;
	}

	public List<String> getRecordIdList() {
		return recordIdList;
	}

	public String getUserName() {
		return userName;
	}

	public void setEmpId(String empId) {
		this.empId = empId;
	}

	public void setExecuteDateTime(Long executeDateTime) {
		this.executeDateTime = executeDateTime;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public void setNextOperationFlag(String nextOperationFlag) {
		this.nextOperationFlag = nextOperationFlag;
	}

	/**
	 * Stores the list reference itself, so callers that share the list see each other's changes.
	 */
	public void setRecordIdList(List<String> recordIdList) {
		this.recordIdList = recordIdList;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
