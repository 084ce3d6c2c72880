package com.drarodor.ysz.welrolix.models;

/**
 * Request parameters for the indicators one doctor follows (HRD200065).
 */
public class GetFollowIndexArgs {
	private String docId;

	public String getDocId() {
		return docId;
	}
	public void setDocId(String docId) {
		this.docId = docId;
	}
}
