/*
 * A BaseSubmit request bean for an entry record, holding patient, visit, ward, bed, nurse, nursing
 * class and baby fields. setPatientInfo fills most of them in one call from a Soldevik; the bed
 * number, group code, nurse, nurse name and default save flag are never touched by it and must be
 * set separately. Because setPatientInfo overwrites every field it copies, individual setters
 * meant to change those values have to run after it.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import app.util2.BigDecimalUtils;

import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

/**
 * 
 * 护理巡视录入
 * 
 */

public class QuaneNiaInputQuery extends BaseSubmit {

	private Integer babyNo;
	private String bedLabel;
	private String bedNo;
	/**
	 * 默认保存标志
	 */
	private String defaultSaveFlag;
	private String groupCode;
	private String nurse;
	/**
	 * 护士姓名
	 */
	private String nurseName;
	/**
	 * 护理等级
	 */
	private String nursingClassCode;
	/**
	 * 病人护理等级
	 */
	private String nursingClassName;
	private String patientId;
	private String patientName;
	private String patientSex;
	private String visitId;
	private String visitNo;
	private String wardCode;
	
	public Integer getBabyNo() {
		return babyNo;
	}
	public String getBedLabel() {
		return bedLabel;
	}
	public String getBedNo() {
		return bedNo;
	}
	public String getDefaultSaveFlag() {
		return defaultSaveFlag;
	}
	public String getGroupCode() {
		return groupCode;
	}
	public String getNurse() {
		return nurse;
	}
	public String getNurseName() {
		return nurseName;
	}
	public String getNursingClassCode() {
		return nursingClassCode;
	}
	public String getNursingClassName() {
		return nursingClassName;
	}
	public String getPatientId() {
		return patientId;
	}
	public String getPatientName() {
		return patientName;
	}
	public String getPatientSex() {
		return patientSex;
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
	public void setBedLabel(String bedLabel) {
		this.bedLabel = bedLabel;
	}
	public void setBedNo(String bedNo) {
		this.bedNo = bedNo;
	}
	public void setDefaultSaveFlag(String defaultSaveFlag) {
		this.defaultSaveFlag = defaultSaveFlag;
	}
	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}
	public void setNurse(String nurse) {
		this.nurse = nurse;
	}
	public void setNurseName(String nurseName) {
		this.nurseName = nurseName;
	}
	public void setNursingClassCode(String nursingClassCode) {
		this.nursingClassCode = nursingClassCode;
	}
	public void setNursingClassName(String nursingClassName) {
		this.nursingClassName = nursingClassName;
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
		// A null Soldevik leaves every field as it was.
		if (null == soldevik) {
			return;
		}
		setPatientId(soldevik.getPatientId());
		setVisitId(soldevik.getVisitId());
		setVisitNo(soldevik.getVisitNo());
		setWardCode(soldevik.getWardCode());
		setBedLabel(soldevik.getBedLabel());
		setNursingClassCode(soldevik.getNursingClass());
		// The class name is taken from the Soldevik's nursing class alias, not from a separate
		// name field.
		setNursingClassName(soldevik.getNursingClassAlias());
		setPatientName(soldevik.getPatientName());
		setPatientSex(soldevik.getPatientSex());
		String babyNo = soldevik.getBabyNo();
		// The baby number arrives as text: when BigDecimalUtils.isNumeric accepts it,
		// Integer.parseInt turns "2" into 2; otherwise babyNo is reset to null so no number from
		// an earlier call survives.
		if (BigDecimalUtils.isNumeric(babyNo)) {
			setBabyNo(Integer.parseInt(babyNo));
		} else {
			setBabyNo(null);
		}
        Newborn currentBaby = soldevik.getCurrentBaby();
        // A current Newborn, when present, overrides the parsed value with its own baby number, so
        // it always wins over the Soldevik's text.
        if(currentBaby != null){
        	setBabyNo(currentBaby.getBabyNo());
        }
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public void setPatientSex(String patientSex) {
		this.patientSex = patientSex;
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
