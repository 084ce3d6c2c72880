/*
 * Holds one nursing document type: a group code, a title and a type code. Through the NameCode
 * interface it presents docTitle as the name and docType as the code, so generic name/code pickers
 * can list these entries.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

/**
 * 护理文档数据
 */
public class VelteZaTypeBean implements NameCode, Serializable {
    private static final long serialVersionUID = -7859752477411732974L;

    private Long _id;
    private String groupCode;//分组code
    private String docTitle;//文档标题
    private String docType;//文档code
    public VelteZaTypeBean(Long _id, String groupCode, String docTitle,
            String docType) {
        this._id = _id;
        this.groupCode = groupCode;
        this.docTitle = docTitle;
        this.docType = docType;
    }
    public VelteZaTypeBean() {
    }

    @Override
    public String getCode() {
        // The code is the same field as docType, so setDocType also changes what getCode returns.
        return docType;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public String getDocType() {
        return docType;
    }

    public String getGroupCode() {
        return groupCode;
    }

    @Override
    public String getName() {
        return docTitle;
    }

    public Long get_id() {
        return _id;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
