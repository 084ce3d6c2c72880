/*
 * To-do query that adds a single label ID filter to the fields inherited from UserGroup, through
 * one getter and setter.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * <p>Title: TodoTaskParam.java</p>
 * <p>Description: 待办查询条件</p>
 */

public class TodoTaskParam extends UserGroup {

	private static final long serialVersionUID = -8083252101175805291L;

	private String toDoTaskLabelId;	// Todo Task标记ID

	public String getToDoTaskLabelId() {
		return toDoTaskLabelId;
	}

	public void setToDoTaskLabelId(String toDoTaskLabelId) {
		this.toDoTaskLabelId = toDoTaskLabelId;
	}

}
