/*
 * Holds the query for history records of a patient visit, optionally for one baby, within a time
 * range and group. setPatientInfo fills the visit keys, ward code and baby number from a Soldevik
 * in one call. Start, stop and group code are set separately through their own setters.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import app.util2.BigDecimalUtils;

import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.io.Serializable;

public class MelviToHistoryQuery implements Serializable {
	private static final long serialVersionUID = 3273757756076118245L;
	
	private String patientId;
	private String visitId;
	private String visitNo;
	private String wardCode;
	private String groupCode;
	/**
	 * Boxed Integer, so null means no baby was chosen, as set by setPatientInfo when nothing
	 * numeric is found.
	 */
	private Integer babyNo;  //婴儿序号
	private Long startDateTime; // 开始时间
	private Long stopDateTime; // 结束时间


	/** Setter and Getter */
	

	public Integer getBabyNo() {
		return babyNo;
	}
	public String getGroupCode() {
		return groupCode;
	}
	public String getPatientId() {
		return patientId;
	}
	public Long getStartDateTime() {
		return startDateTime;
	}
	public Long getStopDateTime() {
		return stopDateTime;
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
	 * Returns with no changes for a null soldevik. The baby number is found in two steps. First,
	 * the soldevik's babyNo string is parsed if BigDecimalUtils.isNumeric accepts it; otherwise it
	 * is null. Then, if getBaby(index) returns a Newborn, that baby's number replaces it. For
	 * example, "2" with no baby at the index gives 2. A non-numeric string together with a Newborn
	 * numbered 1 gives 1.
	 */
	public void setPatientInfo(Soldevik soldevik, int index){
		if(soldevik == null) return;
		setPatientId(soldevik.getPatientId());
		setVisitId(soldevik.getVisitId());
		setVisitNo(soldevik.getVisitNo());
		setWardCode(soldevik.getWardCode());
		if(BigDecimalUtils.isNumeric(soldevik.getBabyNo()))
			setBabyNo(Integer.parseInt(soldevik.getBabyNo()));
		else
			setBabyNo(null);
		
		// This lookup runs last on purpose, so a found Newborn always wins over the parsed string.
		Newborn newborn = soldevik.getBaby(index);
		if(newborn != null){
			setBabyNo(newborn.getBabyNo());
		}
	}
	public void setStartDateTime(Long startDateTime) {
		this.startDateTime = startDateTime;
	}
	public void setStopDateTime(Long stopDateTime) {
		this.stopDateTime = stopDateTime;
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
