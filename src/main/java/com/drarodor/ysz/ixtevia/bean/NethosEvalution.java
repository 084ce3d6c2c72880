/*
 * One patient review: the listed fields are stored as given, and three helpers shape them for
 * display. getCommentName shows the patient name only when anonymousFlag is exactly "0".
 * getContentThumb builds a preview of at most 92 characters the first time it is asked and keeps
 * it in contentThumb. Later changes to content do not reach that preview until contentThumb is
 * cleared. getCreateTimeFormat passes the raw time string and the caller's pattern to DateUtils2.
 */
package com.drarodor.ysz.ixtevia.bean;

import android.text.TextUtils;

import app.util2.DateUtils2;

/**
 * "anonymousFlag":"1",--  0实名 其它匿名
 * "commentId":"2",-- 评价id
 * "content":"我是评价", -- 评价内容
 * "createTime":"1537498832000",-- 创建时间
 * "docId":"",--医生id
 * "label":"网络,",-- 标签用顿号分割
 * "patName":"",--  病人名称
 * "patientId":"",--病人的id
 * "patientPhoto":"",-- 病人头像地址
 * "receptionMode":0,-- 0网络问诊,1签约 ，2预约挂号
 * "registerId":"",--  预约记录id
 * "score":"5",-- 评分
 * "sex":"M"--M男 F女
 */

public class NethosEvalution {
    private String anonymousFlag;
    private String commentId;
    private String content;
    /**
     * Not in the sample listing; a cache filled by getContentThumb or setContentThumb.
     */
    private String contentThumb;
    private String createTime;
    private String docId;
    private String label;
    private String patName;
    private String patientId;
    private String patientPhoto;
    private int receptionMode;
    private String registerId;
    /**
     * Held as text; nothing here parses it as a number.
     */
    private String score;
    private String sex;

    public String getAnonymousFlag() {
        return anonymousFlag;
    }

    public String getCommentId() {
        return commentId;
    }

    /**
     * Calling equals on the literal means a null flag takes the else branch instead of throwing;
     * null, "1" or any other value gives "匿名用户".
     */
    public String getCommentName(){
        if("0".equals(anonymousFlag)){
            return patName;
        }else {
            return "匿名用户";
        }
    }
    public String getContent() {
        return content;
    }

    public String getContentFormat(){
        return content;
    }
    public String getContentThumb(){
        // Builds only when the cache is null or empty, so a preview built from old content
        // survives setContent.
        if(TextUtils.isEmpty(contentThumb)){
            if(!TextUtils.isEmpty(content)){

                // Content of 90 characters or more keeps its first 89 plus "...", e.g. 120
                // characters become 92; content of exactly 89 characters stays whole.
                if(content.length()>=90){
                    contentThumb =  content.substring(0,89)+"...";
                }else {
                    contentThumb =  content;
                }
            }else {
                contentThumb =  "此用户未填写评价";
            }
        }
        return contentThumb;
    }
    public String getCreateTime() {
        return createTime;
    }
    /*
    获取评价时间字符串
    */
    public String getCreateTimeFormat(String dataformat) {
        // No empty check here; a null createTime goes to DateUtils2 as is.
        return DateUtils2.formatTimestamp(createTime,dataformat);
    }
    public String getDocId() {
        return docId;
    }

    public String getLabel() {
        return label;
    }

    public String getPatName() {
        return patName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientPhoto() {
        return patientPhoto;
    }

    public int getReceptionMode() {
        return receptionMode;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getScore() {
        return score;
    }

    public String getSex() {
        return sex;
    }

    public void setAnonymousFlag(String anonymousFlag) {
        this.anonymousFlag = anonymousFlag;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Passing null or "" makes the next getContentThumb rebuild from the current content.
     */
    public void setContentThumb(String contentThumb) {
        this.contentThumb = contentThumb;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientPhoto(String patientPhoto) {
        this.patientPhoto = patientPhoto;
    }

    public void setReceptionMode(int receptionMode) {
        this.receptionMode = receptionMode;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
