/*
 * Groups a list of ImgBean files with the patientId and registerId they belong to. The list is
 * stored and returned by reference and is null until set.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.util.List;

public class ImgSubject {

    private List<ImgBean> fileList;
    private String patientId;
    private String registerId;

    public List<ImgBean> getFileList() {
        return fileList;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setFileList(List<ImgBean> fileList) {
        this.fileList = fileList;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }
}
