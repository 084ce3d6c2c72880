/*
 * Adds a group code to the paging fields inherited from PageEntity for a paged record query.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import com.drarodor.mobilenurse_library.criteria.entity.common.PageEntity;

/**
 * 核药记录分页查询参数
 */
public class ZalnoLiaRecordQuery extends PageEntity {

	private String groupCode;

	public String getGroupCode() {
		return groupCode;
	}
	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}
}
