/*
 * Models one past visit in a patient's visit history and builds the child rows shown beneath it.
 * getSubItems creates the list on first call from visitType ("1", "2", "3" or "4"), with
 * HospitalFeatureFlags and HospitalCode deciding which rows appear and in what order, then keeps
 * returning that same cached list. Each child is a SubItem made by createASubItem, which links it
 * back to this bean so a selected row can reach the visit's number, type and department.
 * getVisitTypeStr uses the same type codes to give the visit's display label.
 */
package com.drarodor.ysz.scheduling.models;

import app.home.HospitalFeatureFlags;
import app.patient.PatientHomeFunctions;
import app.util2.DateUtils2;

import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;

import java.util.ArrayList;
import java.util.List;

public class SeeADoctorHistoryBean {
    /*就诊号*/
    private String visitNo;
    /*就诊日期*/
    private long visitDate;
    /*诊断*/
    private String diagnosis;
    /*就诊类型*/
    private String visitType;
    /*科室名称*/
    private String deptName;

    private String deptCode;

    private String encounterNo;
    /**
     * 预检记录ID
     */
    private String preExamRecordId;
    /**
     * 子项列表
     * 用于就诊历史列表下的子项
     */
    private List<SubItem> subItems;

    /**
     * 诊断列表
     */
    private List<String> diaList;
    /*是否被选中*/
    private boolean isSelected;

    /**
     * Appends the "外来资料" row at level "1" when PatientHomeFunctions.hasExternalFile() is true;
     * every branch of getSubItems calls it last, so that row always ends the list, and a null list
     * is ignored.
     */
    private void addExternalFile(List<SubItem> mSubItems) {
        if (mSubItems == null) {
            return;
        }
        if (PatientHomeFunctions.hasExternalFile()) {
            SubItem item_externalFile = createASubItem("1", "外来资料");
            mSubItems.add(item_externalFile);
        }
    }

    /**
     * The second parameter is the row title despite its name; each row gets the given level string
     * and a back-reference to this bean.
     */
    private SubItem createASubItem(String s, String 病史记录) {
        SubItem subItem = new SubItem();
        subItem.setSubLevel(s);
        subItem.setSubTitle(病史记录);
        subItem.setSeeADoctorHistoryBean(this);
        return subItem;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public List<String> getDiaList() {
        return diaList;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getEncounterNo() {
        return encounterNo;
    }

    public String getPreExamRecordId() {
        return preExamRecordId;
    }

    /**
     * The list is built once and cached, so flags read afterwards have no effect until
     * setSubItems(null) clears it; any visitType outside "1" to "4" caches an empty list.
     */
    public List<SubItem> getSubItems() {
        if (subItems != null) {
            return subItems;
        }
        if ("1".equals(visitType)) {
            subItems = new ArrayList<>();
            SubItem 病史记录 = createASubItem("1", "病历记录");
            SubItem 医嘱 = createASubItem("1", "医嘱");
            SubItem 检查报告 = createASubItem("1", "检查报告");
            SubItem 检验报告 = createASubItem("1", "检验报告");
            SubItem 病理报告 = createASubItem("1", "病理报告");
            // For outpatient visits the first row is the same "病历记录" object unless
            // HospitalCode.isYiXingShiRMYY() swaps in a separate "病历文书" row, so exactly one record
            // row leads the list.
            SubItem 病例文书 = 病史记录;
            if (HospitalCode.isYiXingShiRMYY()) {
                病例文书 = createASubItem("1", "病历文书");
            }
            subItems.add(病例文书);
            subItems.add(医嘱);
            subItems.add(检查报告);
            subItems.add(检验报告);
            if (HospitalFeatureFlags.isPathologyReportShown()) {
                subItems.add(病理报告);
            }
            addExternalFile(subItems);

        } else if ("2".equals(visitType)) {
            subItems = new ArrayList<>();
            SubItem 病史记录 = createASubItem("1", "病历记录");
            SubItem 主诉信息 = createASubItem("2", "主诉信息");
            SubItem 诊断信息 = createASubItem("2", "诊断信息");
            SubItem 手术信息 = createASubItem("2", "手术信息");
            SubItem 医嘱 = createASubItem("1", "医嘱");
            SubItem 检查报告 = createASubItem("1", "检查报告");
            SubItem 检验报告 = createASubItem("1", "检验报告");
            SubItem 病例文书 = createASubItem("1", "病历文书");
            SubItem 病理报告 = createASubItem("1", "病理报告");
            subItems.add(病史记录);
            // The inpatient order is record, optional complaint, diagnosis, surgery, orders,
            // examination, lab, optional pathology; the level "2" rows are the complaint,
            // diagnosis and surgery details.
            if (HospitalFeatureFlags.isInpVisitHistoryComplaintNeeded()) {
                subItems.add(主诉信息);
            }
            subItems.add(诊断信息);
            subItems.add(手术信息);
            subItems.add(医嘱);
            subItems.add(检查报告);
            subItems.add(检验报告);
            if (HospitalFeatureFlags.isPathologyReportShown()) {
                subItems.add(病理报告);
            }
            // For the hospital checked here the document row becomes level "2" and is inserted at
            // index 1, right after "病历记录"; with the complaint flag on and pathology off this gives
            // 病历记录, 病历文书, 主诉信息, 诊断信息, 手术信息, 医嘱, 检查报告, 检验报告, then any external-file row. Elsewhere
            // it is appended after the report rows.
            if (HospitalFeatureFlags.isInpMedicalDocumentShown()) {
                if (HospitalCode.isYiXingShiRMYY()) {
                    病例文书.setSubLevel("2");
                    subItems.add(1, 病例文书);
                } else {
                    subItems.add(病例文书);
                }
            }
            addExternalFile(subItems);
        } else if ("3".equals(visitType) || "4".equals(visitType)) {
            subItems = new ArrayList<>();
            SubItem 病史记录 = createASubItem("1", "病历记录");
            SubItem 医嘱 = createASubItem("1", "医嘱");
            SubItem 检查报告 = createASubItem("1", "检查报告");
            SubItem 检验报告 = createASubItem("1", "检验报告");
            SubItem 预检评估 = createASubItem("1", "预检评估");
            SubItem 病例文书 = createASubItem("1", "病历文书");
            SubItem 病理报告 = createASubItem("1", "病理报告");
            SubItem 流转记录 = createASubItem("1", "流转记录");

            // For both emergency codes the optional pre-check assessment row comes first, ahead of
            // "病历记录", followed by the optional circulation and document rows and then orders and
            // reports.
            if (HospitalFeatureFlags.isPreInspectionEvaluationShown()) {
                subItems.add(预检评估);
            }
            subItems.add(病史记录);
            if (HospitalFeatureFlags.isCirculationRecordOpen()) {
                subItems.add(流转记录);
            }
            if (HospitalFeatureFlags.isEmergencyMedicalDocumentShown()) {
                subItems.add(病例文书);
            }
            subItems.add(医嘱);
            subItems.add(检查报告);
            subItems.add(检验报告);
            if (HospitalFeatureFlags.isPathologyReportShown()) {
                subItems.add(病理报告);
            }
            addExternalFile(subItems);
        } else {
            subItems = new ArrayList<>();
        }
        return subItems;
    }

    public long getVisitDate() {
        return visitDate;
    }


    /**
     * The long timestamp is turned into its decimal string before formatting, since
     * DateUtils2.formatTimestamp is called with a string value and the pattern "yyyy-MM-dd".
     */
    public String getVisitDateFormat() {
        return DateUtils2.formatTimestamp(visitDate + "", "yyyy-MM-dd");
    }

    public String getVisitNo() {
        return visitNo;
    }


    public String getVisitType() {
        return visitType;
    }

    /**
     * Uses the same codes as getSubItems, so "3" and "4" both read as emergency and anything else,
     * including null, reads as "未知".
     */
    public String getVisitTypeStr() {
        if ("1".equals(visitType)) {
            return "门诊";
        } else if ("2".equals(visitType)) {
            return "住院";
        } else if ("3".equals(visitType) || "4".equals(visitType)) {
            return "急诊";
        } else {
            return "未知";
        }
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDiaList(List<String> diaList) {
        this.diaList = diaList;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public void setPreExamRecordId(String preExamRecordId) {
        this.preExamRecordId = preExamRecordId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * The given list is returned by getSubItems as is, without rebuilding; passing null makes the
     * next getSubItems call build the rows again from visitType.
     */
    public void setSubItems(List<SubItem> subItems) {
        this.subItems = subItems;
    }

    public void setVisitDate(long visitDate) {
        this.visitDate = visitDate;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
