/*
 * Plain holder for a document type's id and name and its isCustomsize flag string. TemplateAdapter
 * shows docTypeName as the row title and hands the whole bean to selectTemplate.
 */
package com.drarodor.ysz.fileUpdate.bean;

public class TemplateBean {

    private String docTypeName;
    private String isCustomsize;
    private String docTypeId;

    public String getDocTypeId() {
        return docTypeId;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public String getIsCustomsize() {
        return isCustomsize;
    }

    public void setDocTypeId(String docTypeId) {
        this.docTypeId = docTypeId;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public void setIsCustomsize(String isCustomsize) {
        this.isCustomsize = isCustomsize;
    }
}
