/*
 * Collects what is sent back after a signing step: device identifier, document name and ids,
 * hospital ids, a base64 GIF image and the signing status. All fields are plain Strings with no
 * defaults, so an unset field stays null. The caller must explicitly set an empty value where the
 * field comments ask for one.
 */
package com.drarodor.ysz.patient.bean;

public class SaveCaResultArgs {
    private String appImei;              //APP端的IMEI，CA设备的SN
    private String docName;              //文档名称，含类型后缀如zip doc
    private String documentId;           //文档ID，从第三方接口“获取扩展接口文档信息”获取的接口里获取
    private String hosDocId;             //医院文件ID，如果没有则传空，前期测试用APP方自己的ID
    private String hosId;                //医院ID，获取扩展接口文档信息用
    /**
     * The encoded image is held entirely as one String, and its length grows with the GIF: base64
     * uses about four characters for every three bytes.
     */
    private String picString;            //GIF图片的base64编码
    private String signStatis;           //签字状态 3=签字成功
    private String uniqueId;             //医院的唯一标识，上传文档时从Syn2XXX接口返回和生成的DCM里获取
    private String urId;                 //医院过来APP的唯一标识，第三分上传文件时用

    public String getAppImei() {
        return appImei;
    }

    public String getDocName() {
        return docName;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getHosDocId() {
        return hosDocId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getPicString() {
        return picString;
    }

    public String getSignStatis() {
        return signStatis;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUrId() {
        return urId;
    }

    public void setAppImei(String appImei) {
        this.appImei = appImei;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setHosDocId(String hosDocId) {
        this.hosDocId = hosDocId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setPicString(String picString) {
        this.picString = picString;
    }

    public void setSignStatis(String signStatis) {
        this.signStatis = signStatis;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUrId(String urId) {
        this.urId = urId;
    }
}
