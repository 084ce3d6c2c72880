/*
 * Adds a document-type filter to the fields inherited from BaseOrderWardParam.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 按文书类型查询医嘱的交接节点入参
 */
public class DocTypeOrderWardParam extends BaseOrderWardParam {

	private String docType;

	public String getDocType() {
		return docType;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}
}
