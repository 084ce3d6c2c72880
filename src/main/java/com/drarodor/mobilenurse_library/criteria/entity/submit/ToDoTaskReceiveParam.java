/*
 * Request bean that marks a batch of patient tasks as received, pairing a list of to-do IDs with
 * the receiving nurse's ID.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.util.List;

/**
 * <p>Title: ToDoTaskReceiveParam.java</p>
 * <p>Description: 标记病人任务为已接收请求参数</p>
 */

public class ToDoTaskReceiveParam extends BaseSubmit {

	private static final long serialVersionUID = -4294355079985552581L;

	private List<String> idList;	// 待办事项代办id列表
	private String receiveNurseId;	// 接收护士ID


	public List<String> getIdList() {
		return idList;
	}

	public String getReceiveNurseId() {
		return receiveNurseId;
	}

	/**
	 * Keeps the caller's list object itself, so later edits to it are visible here.
	 */
	public void setIdList(List<String> idList) {
		this.idList = idList;
	}

	public void setReceiveNurseId(String receiveNurseId) {
		this.receiveNurseId = receiveNurseId;
	}



}
