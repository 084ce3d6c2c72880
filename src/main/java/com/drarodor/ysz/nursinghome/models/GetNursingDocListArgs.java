/*
 * Request arguments carrying a single nursing-service id, stored and returned unchanged by its
 * setter and getter; it stays null until set.
 */
package com.drarodor.ysz.nursinghome.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class GetNursingDocListArgs extends BaseNethosArgs{
	
	/**
	 * 护理服务ID
	 */
	private String nursingServiceId;

	/**
	 * 获取护理服务ID
	 * @return nursingServiceId
	 */
	public String getNursingServiceId() {
		return nursingServiceId;
	}

	/**
	 * 设置护理服务ID
	 * @param nursingServiceId
	 */
	public void setNursingServiceId(String nursingServiceId) {
		this.nursingServiceId = nursingServiceId;
	}

}
