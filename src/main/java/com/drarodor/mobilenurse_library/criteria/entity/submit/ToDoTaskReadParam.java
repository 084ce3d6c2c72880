/*
 * Request bean that marks a batch of to-do items as read: a list of item IDs and the ID of the
 * nurse who read them.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.util.List;

/**
 * <p>Title: ToDoTaskReadParam.java</p>
 * <p>Description: 标记待办事项已读请求参数</p>
 */

public class ToDoTaskReadParam extends BaseSubmit {

	private static final long serialVersionUID = -4294355079985552581L;

	private List<String> idList;	// 待办事项代办id列表
	private String readNurseId;	// 已读护士ID


	public List<String> getIdList() {
		return idList;
	}

	public String getReadNurseId() {
		return readNurseId;
	}

	/**
	 * Stores the given list reference as is; no copy is made.
	 */
	public void setIdList(List<String> idList) {
		this.idList = idList;
	}

	public void setReadNurseId(String readNurseId) {
		this.readNurseId = readNurseId;
	}



}
