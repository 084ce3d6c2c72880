/*
 * Request parameters about a puncture table for one infusion record. It names the hospital, the
 * record, the table by code and by name, and the operating nurse by ID and by name.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * <p>Title: PunctureTableParam.java</p>
 * <p>Description: 穿刺台信息请求参数</p>
 */

public class PunctureTableParam extends BaseSubmit {

	/**
	 * Fixed version ID used if instances go through Java serialization.
	 */
	private static final long serialVersionUID = 5587101190351240553L;

	private String groupCode;	// 医院代码
	private String infusionCode;	// 记录id
	/**
	 * The table code and name are set independently and nothing keeps them consistent, so a caller
	 * changing one should change the other.
	 */
	private String punctureTableCode;	// 穿刺台代码
	private String punctureTableName;	// 穿刺台名称
	/**
	 * The nurse ID and name are likewise separate strings, with no link enforced here.
	 */
	private String userId;	// 操作护士id
	private String userName;	// 操作护士姓名

	public String getGroupCode() {
		return groupCode;
	}

	public String getInfusionCode() {
		return infusionCode;
	}

	public String getPunctureTableCode() {
		return punctureTableCode;
	}

	public String getPunctureTableName() {
		return punctureTableName;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public void setInfusionCode(String infusionCode) {
		this.infusionCode = infusionCode;
	}

	public void setPunctureTableCode(String punctureTableCode) {
		this.punctureTableCode = punctureTableCode;
	}

	public void setPunctureTableName(String punctureTableName) {
		this.punctureTableName = punctureTableName;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
