/*
 * Holds a single int authorization state for antibiotics through a plain getter and setter; the
 * value is 0 until it is set.
 */
package com.drarodor.hrd.zljy.bean.ysz;

public class AntibioticAuthorityBean {

    /**
     * 抗菌药物授权状态
     */
    private int antibioticAuditCapability;

    public int getAntibioticAuditCapability() {
        return antibioticAuditCapability;
    }

    public void setAntibioticAuditCapability(int antibioticAuditCapability) {
        this.antibioticAuditCapability = antibioticAuditCapability;
    }

}
