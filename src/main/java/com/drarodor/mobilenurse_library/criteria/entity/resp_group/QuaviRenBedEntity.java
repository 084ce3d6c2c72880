/*
 * Describes one bed offered for selection in a responsibility group screen. It maps the bed fields
 * onto the name and code pair that SelectNameCode provides. getName returns the bed label and
 * getCode returns the bed number, so any list built on SelectNameCode shows the label and keys on
 * the number. isCanChecked works from otherUseFlag, so a bed whose flag converts to true cannot be
 * checked.
 */
package com.drarodor.mobilenurse_library.criteria.entity.resp_group;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;

/**
 * describe ： 责任分组，病区列表的bean
 */

public class QuaviRenBedEntity extends SelectNameCode {

    /**
     * Fixed serialization id so that serialized beds can still be read back as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1301000893747641486L;

    private String bedLabel;

    private String bedNo;

    private String bedStatus;


    private String deptCode;

    private String otherUseFlag;

    private String roomNo;

    private Integer sortNo;

    private String wardCode;

    public String getBedLabel() {
        return bedLabel;
    }

    public String getBedNo() {
        return bedNo;
    }

    public String getBedStatus() {
        return bedStatus;
    }

    @Override
    public String getCode() {
        return bedNo;
    }

    public String getDeptCode() {
        return deptCode;
    }

    @Override
    public String getName() {
        return bedLabel;
    }

    public String getOtherUseFlag() {
        return otherUseFlag;
    }

    public boolean isCanChecked() {
        // Inverts the converted flag. If otherUseFlag converts to true the bed cannot be checked,
        // and in every other case it can.
        return !BooleanConvertEnum.booleanConvert(otherUseFlag);
    }

    public String getRoomNo() {
        return roomNo;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public void setBedStatus(String bedStatus) {
        this.bedStatus = bedStatus;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setOtherUseFlag(String otherUseFlag) {
        this.otherUseFlag = otherUseFlag;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }
}
