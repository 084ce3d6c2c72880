/*
 * Request body that pairs an MRDetailSubject with arrival-time and start-date strings, plus a
 * hospital id and a system code. hosId and sysCode are read from the DoctorSessionCache singleton
 * each time an instance is constructed. They therefore hold the session values from that moment
 * and do not follow later session changes unless the setters are called.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.ysz.ixtevia.bean.MRDetailSubject;

import hospital.cache.DoctorSessionCache;

public class PostMrArgs {

    private String arrivedTime;
    private String hosId = DoctorSessionCache.getInstance().getHosId();
    private MRDetailSubject outpMrVO;
    private String startDate;
    private String sysCode = DoctorSessionCache.getInstance().getSysCode();

    public String getArrivedTime() {
        return arrivedTime;
    }

    public String getHosId() {
        return hosId;
    }

    public MRDetailSubject getOutpMrVO() {
        return outpMrVO;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setArrivedTime(String arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setOutpMrVO(MRDetailSubject outpMrVO) {
        this.outpMrVO = outpMrVO;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }
}
