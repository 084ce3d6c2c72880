/*
 * Request parameter for the bed label list, holding a label id, user id and group code, with two
 * checks that read the label id.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 床位标签列表请求参数
 */
public class BedLabelAndSickedListQuery extends BaseSubmit {
	
	private String bedLabelId; // 床位标签
	private String userId; // 用户id
	private String groupCode;
	
	public String getBedLabelId() {
		return bedLabelId;
	}
	public String getGroupCode() {
		return groupCode;
	}
	public String getUserId() {
		return userId;
	}
	/**
	 * True for a null label or for the literal ids "all" or "MCU". For example, "MCU" is true here
	 * and in isMCU, while "all" is true only here.
	 */
	public boolean isAllOrMcu(){
		return bedLabelId == null || "all".equals(bedLabelId) || "MCU".equals(bedLabelId);
	}
	public boolean isMCU(){
		if("MCU".equals(bedLabelId)) return true;
		return false;
	}

	public void setBedLabelId(String bedLabelId) {
		this.bedLabelId = bedLabelId;
	}
	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
}
