/*
 * Pairs a visit number with a list of TransferList entries. Each entry holds the accept and
 * discharge times, the cause, and the source and target areas of one move. The outer bean only
 * stores the list and adds no ordering, filtering or lookup.
 */
package com.drarodor.ysz.scheduling.models;

import java.util.List;

public class PatTransferBean {

    private String visitNo;
    /**
     * Null until setTransferList is called; the getter returns the stored list itself, so edits
     * made by callers affect this bean.
     */
    private List<TransferList> transferList;

    public List<TransferList> getTransferList() {
        return transferList;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setTransferList(List<TransferList> transferList) {
        this.transferList = transferList;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    /**
     * Static nested class, so entries can be built without an enclosing PatTransferBean instance;
     * all five fields are strings kept exactly as set.
     */
    public static class TransferList {

        /**
         * Both time fields are raw strings, with no formatted getter like those in ComplainBean
         * and MedicalRecordBean.
         */
        private String acceptDateTime;
        private String dischargeDateTime;
        private String transferCause;//转床原因
        private String treatAreaName;//转走科室
        private String treatAreaToName;//转入科室

        public String getAcceptDateTime() {
            return acceptDateTime;
        }

        public String getDischargeDateTime() {
            return dischargeDateTime;
        }

        public String getTransferCause() {
            return transferCause;
        }

        public String getTreatAreaName() {
            return treatAreaName;
        }

        public String getTreatAreaToName() {
            return treatAreaToName;
        }

        public void setAcceptDateTime(String acceptDateTime) {
            this.acceptDateTime = acceptDateTime;
        }

        public void setDischargeDateTime(String dischargeDateTime) {
            this.dischargeDateTime = dischargeDateTime;
        }

        public void setTransferCause(String transferCause) {
            this.transferCause = transferCause;
        }

        public void setTreatAreaName(String treatAreaName) {
            this.treatAreaName = treatAreaName;
        }

        public void setTreatAreaToName(String treatAreaToName) {
            this.treatAreaToName = treatAreaToName;
        }
    }
}
