/*
 * Node of a checkable tree. Each node holds an id, display text, a checked value kept as a string
 * and a list of child nodes of the same type, so a whole tree is built by nesting children.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import java.util.List;

/**
 * 健康宣教内容(树形框)
 */
public class HealthInformationBean {
	private String checked;
	/**
	 * Starts null, so code walking the tree must treat both null and empty lists as leaves.
	 */
	private List<HealthInformationBean> children;
	private String id;
	private String text;

	public String getChecked() {
		return checked;
	}

	public List<HealthInformationBean> getChildren() {
		return children;
	}

	public String getId() {
		return id;
	}

	public String getText() {
		return text;
	}

	public void setChecked(String checked) {
		this.checked = checked;
	}

	public void setChildren(List<HealthInformationBean> children) {
		this.children = children;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setText(String text) {
		this.text = text;
	}

}
