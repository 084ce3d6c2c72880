/*
 * Submit parameter for a blood dictionary lookup, holding only a function code and a group code.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

public class BloodDictQuery extends BaseSubmit {

	private String functionCode;
	private String groupCode;

	public String getFunctionCode() {
		return functionCode;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public void setFunctionCode(String functionCode) {
		this.functionCode = functionCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

}
