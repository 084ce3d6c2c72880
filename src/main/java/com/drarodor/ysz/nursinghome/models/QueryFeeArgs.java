package com.drarodor.ysz.nursinghome.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * Fee query arguments; the fee dialog always sets queryType to "2" and fills the service fields
 * only when an order is present.
 */
public class QueryFeeArgs extends BaseNethosArgs {

	/**
	 * 护理服务ID
	 */
	private String nursingServiceId;

	/**
	 * 护理服务名称
	 */
	private String nursingServiceName;

	/**
	 * 查询类型
	 */
	private String queryType;

	/**
	 * 获取护理服务ID
	 * @return nursingServiceId
	 */
	public String getNursingServiceId() {
		return nursingServiceId;
	}

	/**
	 * 获取护理服务名称
	 * @return nursingServiceName
	 */
	public String getNursingServiceName() {
		return nursingServiceName;
	}

	/**
	 * 获取查询类型
	 * @return queryType
	 */
	public String getQueryType() {
		return queryType;
	}

	/**
	 * 设置护理服务ID
	 * @param nursingServiceId
	 */
	public void setNursingServiceId(String nursingServiceId) {
		this.nursingServiceId = nursingServiceId;
	}

	/**
	 * 设置护理服务名称
	 * @param nursingServiceName
	 */
	public void setNursingServiceName(String nursingServiceName) {
		this.nursingServiceName = nursingServiceName;
	}

	/**
	 * 设置查询类型
	 * @param queryType
	 */
	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}

}
