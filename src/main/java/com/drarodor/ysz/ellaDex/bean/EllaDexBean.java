/*
 * Extends a registration record with hospital, ward and bed location and the patient's relatives.
 * The relatives arrive as JSON text and are parsed into RelationBean objects on first request.
 */
package com.drarodor.ysz.ellaDex.bean;

import app.util2.JsonUtils;
import app.util2.StringUtils;

import com.drarodor.ysz.ixtevia.bean.RegistBean;

import java.util.List;

public class EllaDexBean extends RegistBean {
    private String hosName; // 就诊医院
    private String hosId; // 就诊医院id
    private String wardNo; // 病区号
    private String wardName; // 病区名
    private String bedNo; // 床号
    private List<RelationBean> relationList; // 亲友联系方式

    /**
     * Raw JSON text of the relatives; getRelationList parses it whenever no list is set.
     */
    private String relationshipList;

    /**
     * Appends the bed suffix only when it is missing: 12 becomes 12床, 12床 stays as it is, and null
     * or empty values are returned unchanged.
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

    public String getHosId() {
        return hosId;
    }

    public String getHosName() {
        return hosName;
    }

    /**
     * The parse runs once and its result is cached, so a later setRelationshipList value is
     * ignored until setRelationList(null) clears the cache.
     */
    public List<RelationBean> getRelationList() {
        if (relationList == null)
            relationList = JsonUtils.parseList(relationshipList, RelationBean.class);
        return relationList;
    }

    public String getRelationshipList() {
        return relationshipList;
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

    public void setHosId(String hosId) {
        this.hosId = hosId;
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

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }
}
