/*
 * Adds a service start time and hospital, ward, bed and relatives data to a registration detail.
 * The relatives are parsed lazily from JSON text in the same way as in the list record.
 */
package com.drarodor.ysz.ellaDex.bean;

import app.util2.JsonUtils;
import app.util2.StringUtils;

import com.drarodor.ysz.ixtevia.bean.RegistDetail;

import java.util.List;

public class EllaDexDetailsBean extends RegistDetail {
    /**
     * The start time is kept as text and is not parsed or formatted in this class.
     */
    private String serviceStartTime; // 服务开始时间
    private String hosName;// 就诊医院
    private String wardNo;// 病区号
    private String wardName;// 病区名
    private String bedNo;// 床号
    private List<RelationBean> relationList;// 亲友联系方式

    private String relationshipList;

    /**
     * Uses the same suffix rule as the list record: A-3 becomes A-3床, while text already ending in
     * 床, null or empty is returned unchanged.
     */
    public String bedNoFormat() {
        if (!StringUtils.isEmpty(bedNo) && !bedNo.endsWith("床")) {
            return bedNo + "床";
        }
        return bedNo;
    }

    public String getBedNo() {
        return bedNo;
    }

    public String getHosName() {
        return hosName;
    }

    /**
     * Caches the parse of relationshipList on the first call; setRelationList can supply the list
     * directly and skip parsing, and setting it to null makes the next call parse again.
     */
    public List<RelationBean> getRelationList() {
        if (relationList == null)
            relationList = JsonUtils.parseList(relationshipList, RelationBean.class);
        return relationList;
    }

    public String getRelationshipList() {
        return relationshipList;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public String getWardName() {
        return wardName;
    }

    public String getWardNo() {
        return wardNo;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public void setRelationList(List<RelationBean> relationList) {
        this.relationList = relationList;
    }

    public void setRelationshipList(String relationshipList) {
        this.relationshipList = relationshipList;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }
}
