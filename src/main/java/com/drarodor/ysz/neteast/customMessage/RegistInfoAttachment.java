/*
 * Holds a registration message's consultation text, pre-inquiry result and image list as a custom
 * chat attachment created with the fixed type 6. packData writes all three under their own
 * top-level keys. parseData reads the two strings from the top level and the images from a
 * fileList array inside a regFiles object.
 */
package com.drarodor.ysz.neteast.customMessage;

import app.util2.JsonUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.chatroom.module.ChatRegisntImgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 挂号信息
 */
public class RegistInfoAttachment extends CustomAttachment {
    private String consultationInfo;
    //预问诊
    private String preInquiryResult;
    //图片列表
    private List<ChatRegisntImgBean> fileList;

    public RegistInfoAttachment(int type) {
        super(6);
    }

    public String getConsultationInfo() {
        return consultationInfo;
    }

    public List<ChatRegisntImgBean> getFileList() {
        return fileList;
    }

    public String getPreInquiryResult() {
        return preInquiryResult;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("consultationInfo", consultationInfo);
        data.put("preInquiryResult", preInquiryResult);
        data.put("fileList", fileList);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        consultationInfo = JsonUtils.getStringSafe("consultationInfo", data);
        preInquiryResult = JsonUtils.getStringSafe("preInquiryResult", data);
        // On input the image array sits one level deeper, under regFiles, than the top-level
        // fileList key that packData writes.
        JSONObject imgObj = JsonUtils.getObjectSafe("regFiles",data);
        JSONArray array = JsonUtils.getArraySafe("fileList", imgObj);
        List<ChatRegisntImgBean> tempList = new ArrayList<>();
        // A missing or empty array gives a new empty ArrayList; otherwise the array is turned back
        // into JSON text and parsed into ChatRegisntImgBean items.
        fileList = array == null || array.size() == 0? tempList : JsonUtils.parseList(array.toJSONString(), ChatRegisntImgBean.class);
    }

    public void setConsultationInfo(String consultationInfo) {
        this.consultationInfo = consultationInfo;
    }

    public void setFileList(List<ChatRegisntImgBean> fileList) {
        this.fileList = fileList;
    }

    public void setPreInquiryResult(String preInquiryResult) {
        this.preInquiryResult = preInquiryResult;
    }
}
