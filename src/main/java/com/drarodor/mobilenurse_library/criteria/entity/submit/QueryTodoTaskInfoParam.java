/*
 * Holds the single id that a to-do task lookup submits, alongside BaseSubmit's fields.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 查询单条待办任务（自定义提醒）的入参
 */
public class QueryTodoTaskInfoParam extends BaseSubmit {

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
