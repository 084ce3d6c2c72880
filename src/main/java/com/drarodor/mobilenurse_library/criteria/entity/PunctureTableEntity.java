package com.drarodor.mobilenurse_library.criteria.entity;

import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;

/**
 * An out-patient puncture (infusion) table: its code and name, the infusion code it belongs to, whether calling is
 * opened at it, and whether it is the one chosen on the screen (a choice of the table picker: its name and code).
 */
public class PunctureTableEntity extends SelectNameCode {

    private String punctureTableCode;
    private String punctureTableName;
    private String infusionCode;
    private boolean callingOpened;

    public String getPunctureTableCode() {
        return punctureTableCode;
    }

    public void setPunctureTableCode(String punctureTableCode) {
        this.punctureTableCode = punctureTableCode;
    }

    public String getPunctureTableName() {
        return punctureTableName;
    }

    public void setPunctureTableName(String punctureTableName) {
        this.punctureTableName = punctureTableName;
    }

    public String getInfusionCode() {
        return infusionCode;
    }

    public void setInfusionCode(String infusionCode) {
        this.infusionCode = infusionCode;
    }

    public boolean isCallingOpened() {
        return callingOpened;
    }

    public void setCallingOpened(boolean callingOpened) {
        this.callingOpened = callingOpened;
    }

    @Override
    public String getName() {
        return punctureTableName;
    }

    @Override
    public String getCode() {
        return punctureTableCode;
    }
}
