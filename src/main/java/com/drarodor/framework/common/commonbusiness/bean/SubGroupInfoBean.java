/*
 * Pairs a group doctor with a subgroup doctor under one hospital id, plus an ifShow flag. All are
 * Serializable string properties with plain getters and setters and no validation.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import java.io.Serializable;

public class SubGroupInfoBean implements Serializable
{
    /**
     * docId and subgroupDocId are set independently; nothing here stops them from being equal.
     */
    private String docId; // 组医生医生ID
    private String docName; // 组医生医生姓名
    private String hosId; //医院id
    /**
     * Kept as raw text; no helper here turns it into a boolean, so each caller decides which value
     * means shown.
     */
    private String ifShow; //是否展示
    private String subgroupDocId; // 子组医生医生ID
    private String subgroupDocName; // 子组医生医生姓名

    public String getDocId()
    {
        return docId;
    }

    public String getDocName()
    {
        return docName;
    }

    public String getHosId()
    {
        return hosId;
    }

    public String getIfShow()
    {
        return ifShow;
    }

    public String getSubgroupDocId()
    {
        return subgroupDocId;
    }

    public String getSubgroupDocName()
    {
        return subgroupDocName;
    }

    public void setDocId(String docId)
    {
        this.docId = docId;
    }

    public void setDocName(String docName)
    {
        this.docName = docName;
    }

    public void setHosId(String hosId)
    {
        this.hosId = hosId;
    }

    public void setIfShow(String ifShow)
    {
        this.ifShow = ifShow;
    }

    public void setSubgroupDocId(String subgroupDocId)
    {
        this.subgroupDocId = subgroupDocId;
    }

    public void setSubgroupDocName(String subgroupDocName)
    {
        this.subgroupDocName = subgroupDocName;
    }
}
