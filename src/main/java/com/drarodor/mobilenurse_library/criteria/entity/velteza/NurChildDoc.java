package com.drarodor.mobilenurse_library.criteria.entity.velteza;

/**
 * <p>Title: NurChildDoc.java</p>
 * <p>Description: 护理文书子文档实体类（保存）</p>
 *
 */

public class NurChildDoc {
    /**
     * Unlike the other velteza models this class is not Serializable, which matters wherever it
     * sits inside a serialized AssessModel.
     */
    private String caller;
    private String childId;
    private String docId;

    public String getCaller() {
        return caller;
    }

    public String getChildId() {
        return childId;
    }

    public String getDocId() {
        return docId;
    }

    public void setCaller(String caller) {
        this.caller = caller;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }
}
