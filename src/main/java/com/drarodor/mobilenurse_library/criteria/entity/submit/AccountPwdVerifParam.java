/*
 * Carries the fields of an account and password verification request as a submit parameter: a user
 * name, a function code, a second user name to compare against, and a password. Unlike
 * CalveRelAccessParam, setPassword keeps the value exactly as given.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

public class AccountPwdVerifParam extends BaseSubmit {

	private String userName;
	private String functionCode;
	private String compareUserName;
	private String password;

	public String getCompareUserName() {
		return compareUserName;
	}

	public String getFunctionCode() {
		return functionCode;
	}

	public String getPassword() {
		return password;
	}

	public String getUserName() {
		return userName;
	}

	public void setCompareUserName(String compareUserName) {
		this.compareUserName = compareUserName;
	}

	public void setFunctionCode(String functionCode) {
		this.functionCode = functionCode;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
