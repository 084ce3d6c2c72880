/*
 * A BaseSubmit request bean naming the patient, visit, ward, group and baby for a latest-value
 * lookup; setPatientInfo fills all of these but groupCode from a Soldevik, so groupCode must be
 * set on its own.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import app.util2.BigDecimalUtils;

import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

/**
 * 
 * 查询护理巡视最新值
 * 
 */

public class QuaneNiaRecentlyQuery extends BaseSubmit {

	private Integer babyNo;
	private String groupCode;
	private String patientId;
	private String visitId;
	private String visitNo;
	private String wardCode;
	
	
	public Integer getBabyNo() {
		return babyNo;
	}
	public String getGroupCode() {
		return groupCode;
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
	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	
	/**
	 * 设置病人信息
	 * 
	 * @param soldevik
	 *            病区病人
	 */
	public void setPatientInfo(Soldevik soldevik) {
		// Null input returns early with all fields unchanged.
		if (null == soldevik) {
			return;
		}
		setPatientId(soldevik.getPatientId());
		setVisitId(soldevik.getVisitId());
		setVisitNo(soldevik.getVisitNo());
		setWardCode(soldevik.getWardCode());
		// Same baby rule as QuaneNiaInputQuery: numeric text is parsed, so "1" gives 1, and
		// anything else clears babyNo to null.
		String babyNo = soldevik.getBabyNo();
		if (BigDecimalUtils.isNumeric(babyNo)) {
			setBabyNo(Integer.parseInt(babyNo));
		} else {
			setBabyNo(null);
		}
        Newborn currentBaby = soldevik.getCurrentBaby();
        // A current Newborn's number is applied last, so it replaces whatever the text produced.
        if(currentBaby != null){
        	setBabyNo(currentBaby.getBabyNo());
        }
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
