/*
 * Distribution input that adds the distributing nurse id, name and time to the inherited barcode
 * list; the constructor only forwards the codes.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

/**
 * 标本分发参数
 */
public class SpecimenDistributeParam extends BaseBeldeVexParam {

    /**
     * 分发护士id
     */
    private String distributeNurseId;

    /**
     * 分发护士name
     */
    private String distributeNurseName;

    /**
     * 分发时间
     */
    private Long distributeDateTime;

    public SpecimenDistributeParam(String... barCode) {
        // The parent copies the codes into a new list; null or empty varargs leave the list null.
        super(barCode);
    }


    public Long getDistributeDateTime() {
        return distributeDateTime;
    }

    public String getDistributeNurseId() {
        return distributeNurseId;
    }

    public String getDistributeNurseName() {
        return distributeNurseName;
    }


    /**
     * Nullable Long, which stays null until this is called.
     */
    public void setDistributeDateTime(Long distributeDateTime) {
        this.distributeDateTime = distributeDateTime;
    }

    public void setDistributeNurseId(String distributeNurseId) {
        this.distributeNurseId = distributeNurseId;
    }

    public void setDistributeNurseName(String distributeNurseName) {
        this.distributeNurseName = distributeNurseName;
    }
}
