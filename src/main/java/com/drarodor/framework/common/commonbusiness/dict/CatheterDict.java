/*
 * Catheter entry built on SelectNameCode that stores a doc type id and name. getCode returns
 * docTypeId and getName returns docTypeName unchanged, with no fallback when either is null.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;

public class CatheterDict  extends SelectNameCode {
	private static final long serialVersionUID = 6430788222638252649L;
	private String docTypeId;
	private String docTypeName;


	public String getDocTypeId() {
		return docTypeId;
	}

	public void setDocTypeId(String docTypeId) {
		this.docTypeId = docTypeId;
	}

	public String getDocTypeName() {
		return docTypeName;
	}

	public void setDocTypeName(String docTypeName) {
		this.docTypeName = docTypeName;
	}

	@Override
	public String getName() {
		return docTypeName;
	}

	@Override
	public String getCode() {
		return docTypeId;
	}

}
