/*
 * Holds the query parameters for room patrols, namely the patrol place group, the logged-in nurse
 * and the room number, on top of the fields it inherits from PageEntity.
 */
package com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds;

import com.drarodor.mobilenurse_library.criteria.entity.common.PageEntity;

/**
 * 描述:病房巡视查询参数
 */
public class RoomPatrolQuery extends PageEntity {
    /**
     * 巡视地点
     */
    private String groupCode;

    /**
     * 登录护士ID
     */
    private String nurse;

    /**
     * Like the other two fields, it is null until set, and nothing here checks or trims it.
     */
    private String roomNo;


    public String getGroupCode() {
        return groupCode;
    }

    public String getNurse() {
        return nurse;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setNurse(String nurse) {
        this.nurse = nurse;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }
}
