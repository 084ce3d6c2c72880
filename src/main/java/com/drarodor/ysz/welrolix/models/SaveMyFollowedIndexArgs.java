/*
 * Argument holder for one doc id and two string lists, index flags and indicator ids. The lists
 * are kept by reference, and nothing checks that they are non-null or equal in length.
 */
package com.drarodor.ysz.welrolix.models;

import java.util.List;

public class SaveMyFollowedIndexArgs {
	private String docId;
	private List<String> indexFlag;
	private List<String> indicatorIds;
	public String getDocId() {
		return docId;
	}
	public List<String> getIndexFlag() {
		return indexFlag;
	}
	public List<String> getIndicatorIds() {
		return indicatorIds;
	}
	public void setDocId(String docId) {
		this.docId = docId;
	}
	public void setIndexFlag(List<String> indexFlag) {
		this.indexFlag = indexFlag;
	}
	public void setIndicatorIds(List<String> indicatorIds) {
		this.indicatorIds = indicatorIds;
	}
	
}
