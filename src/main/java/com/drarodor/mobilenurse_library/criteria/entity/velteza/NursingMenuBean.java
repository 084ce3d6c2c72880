/*
 * Describes one entry of the nursing-file list: document type id and name, an icon URL, record and
 * type codes, a single flag and an HTML URL. All of these are held in fields with plain accessors
 * and no checks. It has no helper like CytaNexInfoBean.isNativePage, so a caller reading type
 * compares the code itself.
 */
package com.drarodor.mobilenurse_library.criteria.entity.velteza;

import java.io.Serializable;

/**
 * <p>Description  : 护理文件列表Bean.</p>
 */
public class NursingMenuBean implements Serializable {
    private String docTypeId;
    private String docTypeName;
    private String iconUrl;
    private String recType;
    /**
     * This is a primitive int, so a bean whose flag was never set reports 0, the same as an
     * explicit 0.
     */
    private int singleFlag;
    /**
     * String type code, the same kind of field that CytaNexInfoBean.type holds for its
     * isNativePage and isWebPage checks.
     */
    private String type;
    /**
     * A plain string; no URL format check is made on set or get.
     */
    private String velteZaHtmlUrl;

    public String getDocTypeId() {
        return docTypeId;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getVelteZaHtmlUrl() {
        return velteZaHtmlUrl;
    }

    public String getRecType() {
        return recType;
    }

    public int getSingleFlag() {
        return singleFlag;
    }

    public String getType() {
        return type;
    }

    public void setDocTypeId(String docTypeId) {
        this.docTypeId = docTypeId;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setVelteZaHtmlUrl(String velteZaHtmlUrl) {
        this.velteZaHtmlUrl = velteZaHtmlUrl;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }

    public void setSingleFlag(int singleFlag) {
        this.singleFlag = singleFlag;
    }

    public void setType(String type) {
        this.type = type;
    }
}
