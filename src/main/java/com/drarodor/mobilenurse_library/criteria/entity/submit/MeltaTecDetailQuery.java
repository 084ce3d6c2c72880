/*
 * Names one record by id within a group code for a detail lookup; both fields are plain strings,
 * set and read unchecked.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.io.Serializable;

/**
 * 转运详情查询参数
 */
public class MeltaTecDetailQuery implements Serializable {

	private String id;
	private String groupCode;

	public String getId() {
		return id;
	}
	public String getGroupCode() {
		return groupCode;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}
}
