/*
 * A TimeIntervalQuery subclass holding the patient, visit, baby, bed, ward, display mode and item
 * list used to request history records; it only stores and returns them.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.util.List;

/**
 * 
 * 护理巡视历史 请求参数
 * 
 */

public class QuaneNiaHistoryQuery extends TimeIntervalQuery {
	
	/**
	 * babyNo is a boxed Integer, so null stands for no baby number.
	 */
	private Integer babyNo;
	private String bedNo;
	private String displayMode;
	private List<String> itemList;
	private String patientId;
	private String visitId;
	private String visitNo;
	private String wardCode;
	
	public Integer getBabyNo() {
		return babyNo;
	}
	public String getBedNo() {
		return bedNo;
	}
	public String getDisplayMode() {
		return displayMode;
	}
	public List<String> getItemList() {
		return itemList;
	}
	public String getPatientId() {
		return patientId;
	}
	public String getVisitId() {
		return visitId;
	}
	public String getVisitNo() {
		return visitNo;
	}
	public String getWardCode() {
		return wardCode;
	}
	public void setBabyNo(Integer babyNo) {
		this.babyNo = babyNo;
	}
	public void setBedNo(String bedNo) {
		this.bedNo = bedNo;
	}
	public void setDisplayMode(String displayMode) {
		this.displayMode = displayMode;
	}
	/**
	 * The list is kept by reference, so later changes the caller makes to it show up in this
	 * query.
	 */
	public void setItemList(List<String> itemList) {
		this.itemList = itemList;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	public void setVisitId(String visitId) {
		this.visitId = visitId;
	}
	public void setVisitNo(String visitNo) {
		this.visitNo = visitNo;
	}
	public void setWardCode(String wardCode) {
		this.wardCode = wardCode;
	}
	

	
}
