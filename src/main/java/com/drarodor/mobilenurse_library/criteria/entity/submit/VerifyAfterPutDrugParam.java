/*
 * Builds a recheck request tied to a scanned barcode: the barcode and its type go to the
 * BarCodeEntity constructor, while this class adds a nursing group, a repeat count and a list of
 * execution records to recheck. Each record is a VerifyAfterPutDrugEntity carrying the recheck
 * nurse and time, a second check's nurse and time, and its own ward code.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import com.drarodor.mobilenurse_library.criteria.entity.BarCodeEntity;

import java.util.List;

public class VerifyAfterPutDrugParam extends BarCodeEntity {

    private static final long serialVersionUID = -6249724457822734668L;
    /**
     * 护理组
     */
    private String groupCode;
    /**
     * 待复核的执行记录列表
     */
    private List<VerifyAfterPutDrugEntity> orderList;
    /**
     * Defaults to 1, so a request built without calling setTimes still carries a count of one.
     */
    private int times = 1;

    /**
     * This is the only constructor, so every instance must be given a barcode and barcode type up
     * front.
     */
    public VerifyAfterPutDrugParam(String barcode, String barcodeType) {
        super(barcode, barcodeType);
    }

    public String getGroupCode() {
        return groupCode;
    }

    public List<VerifyAfterPutDrugEntity> getOrderList() {
        return orderList;
    }

    public int getTimes() {
        return times;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * in this request; before this call, getOrderList returns null.
     */
    public void setOrderList(List<VerifyAfterPutDrugEntity> orderList) {
        this.orderList = orderList;
    }

    public void setTimes(int times) {
        this.times = times;
    }


    /**
     * As a static nested class, entries hold no reference to an enclosing request and can be
     * created on their own before being put into orderList.
     */
    public static class VerifyAfterPutDrugEntity {
        /**
         * 执行表id
         */
        private String recordId;
        /**
         * 复核护士id
         */
        private String checkNurseId;
        /**
         * 复核护士姓名
         */
        private String checkNurseName;
        /**
         * 复核日期时间
         */
        private Long checkDateTime;
        /**
         * 口对口核对护士id
         */
        private String rowDrugNurseId;
        /**
         * 口对口核对护士姓名
         */
        private String rowDrugNurseName;
        /**
         * 口对口核对日期时间
         */
        private Long rowDrugDateTime;

        /**
         * Each entry carries its own ward code, separate from the request-level groupCode.
         */
        private String wardCode;

        public String getWardCode() {
            return wardCode;
        }

        public void setWardCode(String wardCode) {
            this.wardCode = wardCode;
        }

        public Long getCheckDateTime() {
            return checkDateTime;
        }

        public String getCheckNurseId() {
            return checkNurseId;
        }

        public String getCheckNurseName() {
            return checkNurseName;
        }

        public String getRecordId() {
            return recordId;
        }

        public Long getRowDrugDateTime() {
            return rowDrugDateTime;
        }

        public String getRowDrugNurseId() {
            return rowDrugNurseId;
        }

        public String getRowDrugNurseName() {
            return rowDrugNurseName;
        }

        public void setCheckDateTime(Long checkDateTime) {
            this.checkDateTime = checkDateTime;
        }

        public void setCheckNurseId(String checkNurseId) {
            this.checkNurseId = checkNurseId;
        }

        public void setCheckNurseName(String checkNurseName) {
            this.checkNurseName = checkNurseName;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setRowDrugDateTime(Long rowDrugDateTime) {
            this.rowDrugDateTime = rowDrugDateTime;
        }

        public void setRowDrugNurseId(String rowDrugNurseId) {
            this.rowDrugNurseId = rowDrugNurseId;
        }

        public void setRowDrugNurseName(String rowDrugNurseName) {
            this.rowDrugNurseName = rowDrugNurseName;
        }
    }
}
