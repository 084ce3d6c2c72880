/*
 * Carries one ward memo to be posted for a patient visit: its content kind, the text or media
 * description, image data and format, media length, picture sequence number, and the doctor and
 * patient it belongs to. It only stores values. Every field is a String with no default or check,
 * so an unset field stays null. Numbers such as duration and picNum are kept as text too, and the
 * caller must keep memoDataType consistent with which of image, content or duration is filled.
 */
package com.drarodor.ysz.patient.bean;

public class PostWardMemoArgs {
    /**
     * Any text is accepted here; nothing in this class limits the value to the codes listed in the
     * field comment.
     */
    private String memoDataType;//"memoDataType": "医嘱类型：Img  图，mp3 音频，mp4 视频，0 文本",
    private String visitNo;//": "就诊号码",
    private String content;//": "音频或视频描述",
    private String image;//": "图片信息",
    private String mimeType;//": "图片类型: JPEG  PNG等如：JPEG",
    private String docName;//": "医生姓名",
    private String docHisId;//": "医生Hisid",
    private String herenId;//": "医生hrid",
    private String picNum;//": "图片文本序号",
    /**
     * The only field without a description; like the others it is a free String that stays null
     * until set.
     */
    private String createdBy;
    private String duration;//": "mp3或mp4长度",
    private String patientId;//": "患者id"

    public String getContent() {
        return content;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getDocHisId() {
        return docHisId;
    }

    public String getDocName() {
        return docName;
    }

    public String getDuration() {
        return duration;
    }

    public String getHerenId() {
        return herenId;
    }

    public String getImage() {
        return image;
    }

    public String getMemoDataType() {
        return memoDataType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPicNum() {
        return picNum;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDocHisId(String docHisId) {
        this.docHisId = docHisId;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMemoDataType(String memoDataType) {
        this.memoDataType = memoDataType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPicNum(String picNum) {
        this.picNum = picNum;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
