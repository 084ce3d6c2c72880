/*
 * Carries a HIS doctor id, a campus id, an organisation id and a registered-doctor flag for
 * looking up the platform doctor id.
 */
package com.drarodor.framework.common.commonbusiness.models;

/**
 * 通过医生HISDocId获取平台docId 入参
 */
public class GetPlatDocInfoArgs {
    /**
     * Public, like ifHiDoc below, so callers can also write it directly without the setter.
     * hosDocId and hosId are private.
     */
    public String branchHosp;// 机构ID
    private String hosDocId;// 医生His注册id
    private String hosId;// 院区ID
    public String ifHiDoc;// 注册医生

    public String getBranchHosp() {
        return branchHosp;
    }

    public String getHosDocId() {
        return hosDocId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getIfHiDoc() {
        return ifHiDoc;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public void setHosDocId(String hosDocId) {
        this.hosDocId = hosDocId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setIfHiDoc(String ifHiDoc) {
        this.ifHiDoc = ifHiDoc;
    }
}
