/*
 * Adapts a nursing document type to the name and code shape of SelectNameCode: getCode returns
 * docType and getName returns docTitle. Setting either field therefore changes what generic name
 * and code consumers see.
 */
package com.drarodor.mobilenurse_library.criteria.entity.velteza;

import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;

/**
 * <p>Title: DocType.java</p>
 * <p>Description: 护理记录文书实体类</p>
 *
 */

public class DocType extends SelectNameCode {

	private static final long serialVersionUID = -2854192650584984015L;

	private String docTitle;
	private String docType;

	@Override
	public String getCode() {
		return docType;
	}

	public String getDocTitle() {
		return docTitle;
	}

	public String getDocType() {
		return docType;
	}

	@Override
	public String getName() {
		return docTitle;
	}

	public void setDocTitle(String docTitle) {
		this.docTitle = docTitle;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

}
