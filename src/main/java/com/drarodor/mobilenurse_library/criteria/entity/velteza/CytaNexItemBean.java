package com.drarodor.mobilenurse_library.criteria.entity.velteza;

/**
 * <p>Description  : 护理文书列表项Bean.</p>
 */
public class CytaNexItemBean {
    /**
     * Not Serializable, so instances cannot be passed through Java serialization as they are.
     */
    private String docId;
    private String recId;
    private String creatorName;
    private String modifierName;
    /**
     * Primitive long, unlike the Long times in VelteZaIndex, so a missing value reads as 0 rather
     * than null and cannot be told apart from a real zero.
     */
    private long recordTime;
    private String velteZaHtmlUrl;

    public String getCreatorName() {
        return creatorName;
    }

    public String getDocId() {
        return docId;
    }

    public String getModifierName() {
        return modifierName;
    }

    public String getVelteZaHtmlUrl() {
        return velteZaHtmlUrl;
    }

    public String getRecId() {
        return recId;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public void setVelteZaHtmlUrl(String velteZaHtmlUrl) {
        this.velteZaHtmlUrl = velteZaHtmlUrl;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }
}
