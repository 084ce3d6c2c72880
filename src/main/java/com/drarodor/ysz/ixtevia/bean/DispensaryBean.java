/*
 * Dispensary entry with a code, a name and a checked flag for selection state.
 */
package com.drarodor.ysz.ixtevia.bean;

public class DispensaryBean {

    private String dispensaryCode;
    private String dispensaryName;
    /**
     * Explicitly false, the same as the default. setChecked(true) marks only this entry; nothing
     * here unchecks other entries.
     */
    private boolean isChecked = false;

    public String getDispensaryCode() {
        return dispensaryCode;
    }

    public String getDispensaryName() {
        return dispensaryName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDispensaryCode(String dispensaryCode) {
        this.dispensaryCode = dispensaryCode;
    }

    public void setDispensaryName(String dispensaryName) {
        this.dispensaryName = dispensaryName;
    }
}
