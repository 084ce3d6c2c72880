/*
 * Holds three counts; NethosRegistFunctionCard shows readyToTreatmentNumber as 待接诊, treatingNumber
 * as 咨询中 and treatedNumber as 已结束. Fields left unset read as 0.
 */
package com.drarodor.ysz.home.bean;

public class NethosRegistInfoBean {
	private int readyToTreatmentNumber;
	private int treatedNumber;
	private int treatingNumber;

	public int getReadyToTreatmentNumber() {
		return readyToTreatmentNumber;
	}

	public int getTreatedNumber() {
		return treatedNumber;
	}

	public int getTreatingNumber() {
		return treatingNumber;
	}

	public void setReadyToTreatmentNumber(int readyToTreatmentNumber) {
		this.readyToTreatmentNumber = readyToTreatmentNumber;
	}

	public void setTreatedNumber(int treatedNumber) {
		this.treatedNumber = treatedNumber;
	}

	public void setTreatingNumber(int treatingNumber) {
		this.treatingNumber = treatingNumber;
	}
	
	
}
