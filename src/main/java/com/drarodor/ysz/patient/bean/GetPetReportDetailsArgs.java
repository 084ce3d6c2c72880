/*
 * Request arguments that add DICOM ID, exam class and patient name strings to the fields inherited
 * from BaseCloudConsultationArgs; all three are stored as given, with no defaults.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonbusiness.bean.BaseCloudConsultationArgs;

/**
 * PETCT获取报告参数
 *
 * patientName (string): 患者名称
 */

public class GetPetReportDetailsArgs extends BaseCloudConsultationArgs{
    private String dicomId;
    private String examClass;
    private String patientName;

    public String getDicomId() {
        return dicomId;
    }

    public String getExamClass() {
        return examClass;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setDicomId(String dicomId) {
        this.dicomId = dicomId;
    }

    public void setExamClass(String examClass) {
        this.examClass = examClass;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }
}
