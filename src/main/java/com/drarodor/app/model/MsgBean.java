package com.drarodor.app.model;

/**
 * A message row of MsgAdapter: its text.
 */
public class MsgBean {
	private String content;

	public String getContent() {
		return content;
	}
}
