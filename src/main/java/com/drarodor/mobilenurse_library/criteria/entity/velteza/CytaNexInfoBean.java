/*
 * Holds one entry of the nursing-document list: type codes, a title, an HTML URL and a list of
 * CytaNexItemBean items, all filled and read through plain accessors. isNativePage and isWebPage
 * classify the entry by comparing type with the codes "1" and "0".
 */
package com.drarodor.mobilenurse_library.criteria.entity.velteza;

import android.text.TextUtils;

import java.util.List;

/**
 * <p>Description  : 护理文书列表信息Bean.</p>
 */
public class CytaNexInfoBean {
    /**
     * Not Serializable, unlike the other velteza beans, so it cannot be placed directly in a
     * serialized extra.
     */
    private String docType;
    private String recType;
    private String docTitle;
    private String type;
    private String velteZaHtmlUrl;
    /**
     * The setter stores the caller's list and the getter returns that same reference, so changes
     * made to the list on either side are shared.
     */
    private List<CytaNexItemBean> indexPOJOList;

    public String getDocTitle() {
        return docTitle;
    }

    public String getDocType() {
        return docType;
    }

    public List<CytaNexItemBean> getIndexPOJOList() {
        return indexPOJOList;
    }

    public String getVelteZaHtmlUrl() {
        return velteZaHtmlUrl;
    }

    public String getRecType() {
        return recType;
    }

    public String getType() {
        return type;
    }

    /**
     * @return 原生页面
     */
    public boolean isNativePage() {
        // Null, empty and every code other than "1" give false; the isEmpty check runs first, so
        // equals is never called on null.
        return !TextUtils.isEmpty(type) && type.equals("1");
    }

    /**
     * @return web页面
     */
    public boolean isWebPage() {
        // When type is neither "0" nor "1", both this and isNativePage return false.
        return !TextUtils.isEmpty(type) && type.equals("0");
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setIndexPOJOList(List<CytaNexItemBean> indexPOJOList) {
        this.indexPOJOList = indexPOJOList;
    }

    public void setVelteZaHtmlUrl(String velteZaHtmlUrl) {
        this.velteZaHtmlUrl = velteZaHtmlUrl;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
