/*
 * A bean of four String fields (group code, ward code, status code and sort order) for a query
 * across all wards; unlike the sibling request classes it neither extends a base class nor
 * implements Serializable, and only groupCode is protected.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 查询护理巡视所有科室标记
 */

public class QuaneNiaAllWardQuery {

	/**
	 * 科室代码
	 */
	protected String groupCode;
	/**
	 * 病区WARD_CODE
	 */
	private String wardCode;
	/**
	 * 巡视状态代码
	 */
	private String patrolStatusCode;
	/**
	 * 排序方式
	 */
	private String sortOrder;
	
	public String getGroupCode() {
		return groupCode;
	}
	public String getPatrolStatusCode() {
		return patrolStatusCode;
	}
	public String getSortOrder() {
		return sortOrder;
	}
	public String getWardCode() {
		return wardCode;
	}
	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}
	public void setPatrolStatusCode(String patrolStatusCode) {
		this.patrolStatusCode = patrolStatusCode;
	}
	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}
	public void setWardCode(String wardCode) {
		this.wardCode = wardCode;
	}
	
	
}
