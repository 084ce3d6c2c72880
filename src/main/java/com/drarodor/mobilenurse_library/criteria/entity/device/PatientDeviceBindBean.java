/*
 * Pairs one bed patient, held as a Soldevik, with the list of DeviceBindEntity devices bound to
 * that patient, using plain getters and setters.
 */
package com.drarodor.mobilenurse_library.criteria.entity.device;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.util.List;

/**
 * description： 患者床位 设备 绑定对象
 */
public class PatientDeviceBindBean {

    private Soldevik mnBedPatVPOJO; //病人对象
    /**
     * Null until set; the getter returns this list itself, so changes made by callers show up
     * here.
     */
    private List<DeviceBindEntity> equipmentPOJOList; //设备实体列表

    public List<DeviceBindEntity> getEquipmentPOJOList() {
        return equipmentPOJOList;
    }

    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    public void setEquipmentPOJOList(List<DeviceBindEntity> equipmentPOJOList) {
        this.equipmentPOJOList = equipmentPOJOList;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }
}
