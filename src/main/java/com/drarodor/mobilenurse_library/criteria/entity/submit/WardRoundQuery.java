/*
 * Paged query for ward round records: PageEntity supplies the paging, and this class narrows
 * results by nursing group, nurse, one zalroLiaId record, a list of room numbers and a time range.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import com.drarodor.mobilenurse_library.criteria.entity.common.PageEntity;

import java.util.List;

/**
 * app查房提交的数据对象WardRoundQuery
 */

public class WardRoundQuery extends PageEntity {
    /**
     * 护理组
     */
    private String groupCode;
    /**
     * 护士id
     */
    private String nurseId;
    /**
     * 巡视记录id
     */
    private String zalroLiaId;
    /**
     * Held by reference exactly as passed to setRoomNoList; it is null until set, which is
     * distinct from an empty list.
     */
    private List<String> roomNoList;
    /**
     * 请求日期范围起始
     */
    private Long startDateTime;
    /**
     * 请求日期范围结束
     */
    private Long stopDateTime;

    public String getGroupCode() {
        return groupCode;
    }

    public String getNurseId() {
        return nurseId;
    }

    public String getZalroLiaId() {
        return zalroLiaId;
    }

    public List<String> getRoomNoList() {
        return roomNoList;
    }

    /**
     * Returns a boxed Long that stays null until set, so unboxing it directly can throw a
     * NullPointerException.
     */
    public Long getStartDateTime() {
        return startDateTime;
    }

    public Long getStopDateTime() {
        return stopDateTime;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setNurseId(String nurseId) {
        this.nurseId = nurseId;
    }

    public void setZalroLiaId(String zalroLiaId) {
        this.zalroLiaId = zalroLiaId;
    }

    public void setRoomNoList(List<String> roomNoList) {
        this.roomNoList = roomNoList;
    }

    public void setStartDateTime(Long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStopDateTime(Long stopDateTime) {
        this.stopDateTime = stopDateTime;
    }
}
