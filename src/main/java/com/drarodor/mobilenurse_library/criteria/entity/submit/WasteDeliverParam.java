/*
 * Submits one waste hand-over: a list of waste ids plus the nurse, the porter and the time, so a
 * single request can cover several items under one nurse, porter and time.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.util.List;

public class WasteDeliverParam extends BaseSubmit {

    private static final long serialVersionUID = -5373192788656570059L;
    /**
     * 送污列表id
     */
    private List<String> wasteId;
    /**
     * 送污护士id
     */
    private String wasteNurseId;
    /**
     * 送污护士姓名
     */
    private String wasteNurseName;
    /**
     * 送污日期时间
     */
    private Long wasteDateTime;
    /**
     * 送污搬运工Id
     */
    private String wastePorterId;
    /**
     * 送污搬运工姓名
     */
    private String wastePorterName;

    public Long getWasteDateTime() {
        return wasteDateTime;
    }

    public List<String> getWasteId() {
        return wasteId;
    }

    public String getWasteNurseId() {
        return wasteNurseId;
    }

    public String getWasteNurseName() {
        return wasteNurseName;
    }

    public String getWastePorterId() {
        return wastePorterId;
    }

    public String getWastePorterName() {
        return wastePorterName;
    }

    /**
     * As a boxed Long, an unset time stays null rather than 0.
     */
    public void setWasteDateTime(Long wasteDateTime) {
        this.wasteDateTime = wasteDateTime;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so edits to that list after this call
     * change what the request carries; getWasteId returns null until this is set.
     */
    public void setWasteId(List<String> wasteId) {
        this.wasteId = wasteId;
    }

    public void setWasteNurseId(String wasteNurseId) {
        this.wasteNurseId = wasteNurseId;
    }

    public void setWasteNurseName(String wasteNurseName) {
        this.wasteNurseName = wasteNurseName;
    }

    public void setWastePorterId(String wastePorterId) {
        this.wastePorterId = wastePorterId;
    }

    public void setWastePorterName(String wastePorterName) {
        this.wastePorterName = wastePorterName;
    }
}
