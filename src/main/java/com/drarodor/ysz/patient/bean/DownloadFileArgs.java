/*
 * Request arguments for a file download: a BaseArgs built from a fixed code string on each new
 * instance, plus the external data id of the file.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class DownloadFileArgs {
	private BaseArgs baseArgs = new BaseArgs("HRD103005");
	private String externalDataId;
	public BaseArgs getBaseArgs() {
		return baseArgs;
	}
	public String getExternalDataId() {
		return externalDataId;
	}
	public void setBaseArgs(BaseArgs baseArgs) {
		this.baseArgs = baseArgs;
	}
	public void setExternalDataId(String externalDataId) {
		this.externalDataId = externalDataId;
	}
}
