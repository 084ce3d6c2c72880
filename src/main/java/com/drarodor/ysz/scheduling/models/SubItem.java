/*
 * Represents one child row under a visit, holding its title, its level string ("1" or "2" as set
 * by SeeADoctorHistoryBean) and the owning visit, so code handling a tapped row can read that
 * visit's details.
 */
package com.drarodor.ysz.scheduling.models;

/**
 * 就诊历史的子项列表
 * 包括：病历记录、医嘱、检查报告、检验报告、病例文书、手术信息、诊断信息、主诉信息
 */
public class SubItem {
    private String subTitle;
    /**
     * 子项层级
     */
    private String subLevel;
    /**
     * Set by SeeADoctorHistoryBean.createASubItem to the visit that built this row.
     */
    private SeeADoctorHistoryBean seeADoctorHistoryBean;

    public SeeADoctorHistoryBean getSeeADoctorHistoryBean() {
        return seeADoctorHistoryBean;
    }

    public String getSubLevel() {
        return subLevel;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSeeADoctorHistoryBean(SeeADoctorHistoryBean seeADoctorHistoryBean) {
        this.seeADoctorHistoryBean = seeADoctorHistoryBean;
    }

    public void setSubLevel(String subLevel) {
        this.subLevel = subLevel;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
