/*
 * Wraps a list of NursingFee under feeList; the field is package-private and stays null until
 * setFeeList is called.
 */
package com.drarodor.ysz.nursinghome.bean;

import java.util.List;

public class NursingFeeSubject {
    List<NursingFee> feeList;

    public List<NursingFee> getFeeList() {
        return feeList;
    }

    public void setFeeList(List<NursingFee> feeList) {
        this.feeList = feeList;
    }
}
