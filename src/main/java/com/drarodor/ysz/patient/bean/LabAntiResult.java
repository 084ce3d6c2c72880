/*
 * Serializable record of one result row with eight string fields. Five getters (antiName, num,
 * resultMethod, testResult1, units) turn null or empty into "". testRange, testResult2 and
 * testResult2Name are returned raw and may be null. The setters store values unchanged.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class LabAntiResult implements Serializable {
	private String		antiName;

	private String		num;

	private String		resultMethod;

	private String		testRange;

	private String		testResult1;

	private String		testResult2;

	private String		testResult2Name;

	private String		units;

	public String getAntiName() {
		// TextUtils.isEmpty is true for null and for length zero, so a caller of this getter never
		// sees null.
		if ( TextUtils.isEmpty(antiName) )
			return "";
		return antiName;
	}

	public String getNum() {
		if ( TextUtils.isEmpty(num) )
			return "";
		return num;
	}

	public String getResultMethod() {
		if ( TextUtils.isEmpty(resultMethod) )
			return "";
		return resultMethod;
	}

	public String getTestRange() {
		// There is no fallback here: an unset testRange comes back as null, so callers must check
		// it before use.
		return testRange;
	}

	public String getTestResult1() {
		if ( TextUtils.isEmpty(testResult1) )
			return "";
		return testResult1;
	}

	public String getTestResult2() {
		return testResult2;
	}

	public String getTestResult2Name() {
		return testResult2Name;
	}

	public String getUnits() {
		if ( TextUtils.isEmpty(units) )
			return "";
		return units;
	}

	public void setAntiName( String antiName ){
		this.antiName = antiName;
	}

	public void setNum( String num ) {
		this.num = num;
	}

	public void setResultMethod( String resultMethod ) {
		this.resultMethod = resultMethod;
	}

	public void setTestRange( String testRange ) {
		this.testRange = testRange;
	}

	public void setTestResult1( String testResult1 ) {
		this.testResult1 = testResult1;
	}

	public void setTestResult2( String testResult2 ) {
		this.testResult2 = testResult2;
	}

	public void setTestResult2Name( String testResult2Name ) {
		this.testResult2Name = testResult2Name;
	}

	public void setUnits( String units ) {
		this.units = units;
	}
}
