/*
 * Holds one test indicator: string ids, names and type codes plus a boolean added flag, each
 * behind a plain getter and setter with no checks, so any string field reads as null until its
 * setter is called.
 */
package com.drarodor.ysz.welrolix.bean;

public class TestIndexBean {
	private String docId;
	private String indexFlag;
	private String indicatorAbbr;
	private String indicatorId;
	private String indicatorName;
	/**
	 * Defaults to false. Because the accessors are isAdded and setAdded, bean tools see this as a
	 * property named added.
	 */
	private boolean isAdded;
	public boolean isAdded() {
		return isAdded;
	}
	public void setAdded(boolean isAdded) {
		this.isAdded = isAdded;
	}
	private String testType;
	private String testTypeName;
	private String type;
	/**
	 * Getters return the stored reference unchanged, with no defaulting or trimming.
	 */
	public String getDocId() {
		return docId;
	}
	public String getIndexFlag() {
		return indexFlag;
	}
	public String getIndicatorAbbr() {
		return indicatorAbbr;
	}
	public String getIndicatorId() {
		return indicatorId;
	}
	public String getIndicatorName() {
		return indicatorName;
	}
	public String getTestType() {
		return testType;
	}
	public String getTestTypeName() {
		return testTypeName;
	}
	public String getType() {
		return type;
	}
	public void setDocId(String docId) {
		this.docId = docId;
	}
	public void setIndexFlag(String indexFlag) {
		this.indexFlag = indexFlag;
	}
	public void setIndicatorAbbr(String indicatorAbbr) {
		this.indicatorAbbr = indicatorAbbr;
	}
	public void setIndicatorId(String indicatorId) {
		this.indicatorId = indicatorId;
	}
	public void setIndicatorName(String indicatorName) {
		this.indicatorName = indicatorName;
	}
	public void setTestType(String testType) {
		this.testType = testType;
	}
	public void setTestTypeName(String testTypeName) {
		this.testTypeName = testTypeName;
	}
	public void setType(String type) {
		this.type = type;
	}
	
}
