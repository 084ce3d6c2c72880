/*
 * Serializable snapshot of one infusion reading, tied to a patient, bed, ward, department and
 * order, with drop speed, remaining time and volumes kept as strings. Two derived checks read only
 * dropSpeed and remainTime. isStop reports a reading with no speed and little or no time left, and
 * isWarning reports one whose speed is nonzero with little time left. Both parse the strings as
 * integers and return false when parsing fails. The two can never both be true, because isWarning
 * needs a speed that parses to a nonzero value.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * MCU中观察到的数据信息模型
 */
public class MCUMessage implements Serializable {

	private static final long serialVersionUID = 384763325877058079L;


	/**
	 * 床标
	 */
	private String bedLabel;
	/**
	 * 床位号
	 */
	private String bedNo;
	/**
	 * 病区代码
	 */
	private String wardCode;
	/**
	 * 科室代码
	 */
	private String deptCode;
	/**
	 * 记录时间
	 */
	private Long recordDateTime;
	/**
	 * 就诊次数
	 */
	private String visitNo;
	/**
	 * 医嘱号
	 */
	private String orderNo;
	/**
	 * 医嘱子号
	 */
	private String orderSubNo;
	/**
	 * 护理分级
	 */
	private String nursingClass;
	/**
	 * 患者姓名
	 */
	private String patientName;
	/**
	 * 入院时间
	 */
	private String visitTime;
	/**
	 * 终端电源
	 */
	private String terminalPower;
	/**
	 * 输液速度
	 */
	private String dropSpeed;
	/**
	 * 剩余输液时间
	 */
	private String remainTime;
	/**
	 * 剩余输液量
	 */
	private String remainTransfusion;
	/**
	 * 输液量
	 */
	private String transfusionVolume;
	/**
	 * 最大速度限制
	 */
	private String maxSpeedLimited;
	/**
	 * 最小速度限制
	 */
	private String miniSpeedLimited;


	public String getBedLabel() {
		return bedLabel;
	}

	public String getBedNo() {
		return bedNo;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDropSpeed() {
		return dropSpeed;
	}

	public String getMaxSpeedLimited() {
		return maxSpeedLimited;
	}

	public String getMiniSpeedLimited() {
		return miniSpeedLimited;
	}

	public String getNursingClass() {
		return nursingClass;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getOrderSubNo() {
		return orderSubNo;
	}

	public String getPatientName() {
		return patientName;
	}

	public Long getRecordDateTime() {
		return recordDateTime;
	}

	public String getRemainTime() {
		return remainTime;
	}

	public String getRemainTransfusion() {
		return remainTransfusion;
	}

	public String getTerminalPower() {
		return terminalPower;
	}

	public String getTransfusionVolume() {
		return transfusionVolume;
	}

	public String getVisitNo() {
		return visitNo;
	}

	public String getVisitTime() {
		return visitTime;
	}

	public String getWardCode() {
		return wardCode;
	}

	/**
	 * 是否停止
	 *
	 * @return
	 */
	public boolean isStop() {
		// A speed that is null, empty or exactly "0" counts as stopped. A string such as "00" or
		// "0.0" does not match and goes straight to false.
		if (TextUtils.isEmpty(dropSpeed) || "0".equals(dropSpeed)) {
			// With no speed and no remaining time, the reading is treated as stopped without any
			// parsing.
			if (TextUtils.isEmpty(remainTime)) {
				return true;
			}
			try {
				// For example, speed "0" with remainTime "5" gives true and "6" gives false. A
				// non-integer remainTime throws, is logged below, and the method ends with false.
				return Integer.parseInt(remainTime) <= 5;
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return false;
	}

	/**
	 * 是否警报
	 *
	 * @return
	 */
	public boolean isWarning() {
		// Missing speed or time means no warning, and this check runs first so that null never
		// reaches parseInt.
		if (TextUtils.isEmpty(dropSpeed) || TextUtils.isEmpty(remainTime)) {
			return false;
		}
		// Any value that Integer.parseInt rejects, such as "40.5", is caught below and yields
		// false.
		try {
			int speed = Integer.parseInt(dropSpeed);
			int remain = Integer.parseInt(remainTime);
			// For example, speed "40" with remain "3" warns and remain "4" does not. Speed "0"
			// never warns here. A negative remain such as "-1" also warns, because only the upper
			// bound is checked.
			return speed != 0 && remain <= 3;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}


	public void setBedLabel(String bedLabel) {
		this.bedLabel = bedLabel;
	}

	public void setBedNo(String bedNo) {
		this.bedNo = bedNo;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public void setDropSpeed(String dropSpeed) {
		this.dropSpeed = dropSpeed;
	}

	public void setMaxSpeedLimited(String maxSpeedLimited) {
		this.maxSpeedLimited = maxSpeedLimited;
	}

	public void setMiniSpeedLimited(String miniSpeedLimited) {
		this.miniSpeedLimited = miniSpeedLimited;
	}

	public void setNursingClass(String nursingClass) {
		this.nursingClass = nursingClass;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setOrderSubNo(String orderSubNo) {
		this.orderSubNo = orderSubNo;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public void setRecordDateTime(Long recordDateTime) {
		this.recordDateTime = recordDateTime;
	}

	public void setRemainTime(String remainTime) {
		this.remainTime = remainTime;
	}

	public void setRemainTransfusion(String remainTransfusion) {
		this.remainTransfusion = remainTransfusion;
	}

	public void setTerminalPower(String terminalPower) {
		this.terminalPower = terminalPower;
	}

	public void setTransfusionVolume(String transfusionVolume) {
		this.transfusionVolume = transfusionVolume;
	}

	public void setVisitNo(String visitNo) {
		this.visitNo = visitNo;
	}

	public void setVisitTime(String visitTime) {
		this.visitTime = visitTime;
	}

	public void setWardCode(String wardCode) {
		this.wardCode = wardCode;
	}

}
