/*
 * Save request for surgery scheduling: a list of TordeNoBean entries plus the institution code,
 * the processing nurse's ID and name, and the time the nurse executed it.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;

import java.util.List;

/**
 * <p>Title: TordeNoSaveParam.java</p>
 * <p>Description: 保存手术排台信息</p>
 */

public class TordeNoSaveParam extends BaseSubmit {

	/**
	 * Primitive long, so a request saved without setting this carries 0 instead of null.
	 */
	private long executeDateTime;	//护士执行时间
	private String groupCode;	//医疗机构编码
	private List<TordeNoBean> operationPlanPOJOList;	//手术排台POJO列表

	private String processingNurseId;	//处理护士工号
	private String processingNurseName;	//处理护士姓名

	public long getExecuteDateTime() {
		return executeDateTime;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public List<TordeNoBean> getOperationPlanPOJOList() {
		return operationPlanPOJOList;
	}

	public String getProcessingNurseId() {
		return processingNurseId;
	}

	public String getProcessingNurseName() {
		return processingNurseName;
	}

	public void setExecuteDateTime(long executeDateTime) {
		this.executeDateTime = executeDateTime;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	/**
	 * Keeps the given list reference; entries are not checked or copied here.
	 */
	public void setOperationPlanPOJOList(List<TordeNoBean> operationPlanPOJOList) {
		this.operationPlanPOJOList = operationPlanPOJOList;
	}

	public void setProcessingNurseId(String processingNurseId) {
		this.processingNurseId = processingNurseId;
	}

	public void setProcessingNurseName(String processingNurseName) {
		this.processingNurseName = processingNurseName;
	}



}
