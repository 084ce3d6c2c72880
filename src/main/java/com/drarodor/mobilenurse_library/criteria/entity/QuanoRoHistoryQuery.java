/*
 * Holds spcmSampleDateTime as a primitive long that reads 0 until set, and spcmSampleNurseId as a
 * string that stays null until set. The accessors store and return values unchanged.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

public class QuanoRoHistoryQuery {
	private long spcmSampleDateTime;
	private String spcmSampleNurseId;



	public long getSpcmSampleDateTime() {
		return spcmSampleDateTime;
	}
	public String getSpcmSampleNurseId() {
		return spcmSampleNurseId;
	}

	public void setSpcmSampleDateTime(long spcmSampleDateTime) {
		this.spcmSampleDateTime = spcmSampleDateTime;
	}

	public void setSpcmSampleNurseId(String spcmSampleNurseId) {
		this.spcmSampleNurseId = spcmSampleNurseId;
	}

}
