/*
 * Request fields required by the network-hospital endpoints: system code, hospital id and doctor
 * id from DoctorSessionCache, and the branch hospital id from HnaaBusiConstant. Field initialisers
 * read these once, at construction.
 */
package com.drarodor.framework.common.commonBean;

import com.drarodor.framework.common.constant.HnaaBusiConstant;

import hospital.cache.DoctorSessionCache;

/**
 * 描述 ：网络医院接口必选的参数
 */
public class BaseNethosArgs {


    /**
     * Values are snapshots taken when the object is built; later session changes need the setters.
     */
    public String sysCode = DoctorSessionCache.getInstance().getSysCode();
    public String hosId=DoctorSessionCache.getInstance().getHosId();
    public String docId=DoctorSessionCache.getInstance().getDocId();
    /**
     * Unlike BaseArgs.getBranchHosp, a null branch id is kept as null.
     */
    public String branchHosp = HnaaBusiConstant.getInstance().getGloableBranchHosid();
    public String getBranchHosp() {
        return branchHosp;
    }

    public String getDocId() {
        return docId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }
}
