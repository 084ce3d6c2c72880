/*
 * Holds one waste or specimen record together with the patient, ward and staff details shown with
 * it, as a mutable bean filled through setters. Every field starts null, or false for isNew, and
 * no setter checks its value, so any combination of values can be stored. Identity is narrowed to
 * three fields: equals and hashCode compare only patientId, wasteBarCode and wasteId. Two records
 * that differ only in status, times or names therefore count as the same entry in a HashSet or as
 * the same HashMap key.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

import java.util.Objects;

/**
 * <p>Title:标本详情</p>
 * <p>Description:</p>
 */
public class WasteSpecimenBean {

    /**
     * patient_id:患者id
     */
    private String patientId;
    /**
     * is_new:是否新生成
     */
    private boolean isNew;
    /**
     * waste_id:废物id（或标本id）
     */
    private String wasteId;
    /**
     * waste_type:   废物类型 1废物 2标本
     */
    private String wasteType;
    /**
     * waste_bar_code:废物条码
     */
    private String wasteBarCode;
    /**
     * waste_name:废物名称
     */
    private String wasteName;
    /**
     * waste_status:废物状态
     */
    private String wasteStatus;
    /**
     * waste_date_time:产生时间（采集时间）（废物/标本）
     */
    private Long wasteDateTime;
    /**
     * waste_destination:废物去向（标本）
     */
    private String wasteDestination;
    /**
     * registration_date_time:登记时间  (医嘱拒绝采集时间)（标本）
     */
    private Long registrationDateTime;
    /**
     * forwarder_id:收集者id
     */
    private String forwarderId;
    /**
     * forwarder_name:收集者姓名
     */
    private String forwarderName;
    /**
     * transport_date_time:转运时间
     */
    private Long transportDateTime;
    /**
     * collector:拒绝采集（标本）
     */
    private String collector;

    /**
     * print_date_time:打印时间
     */
    private Long printDateTime;

    /**
     * wastePorterId: 废物送检人id
     */
    private String wastePorterId;

    /**
     * wastePorterName: 废物送检人姓名
     */
    private String wastePorterName;

    /**
     * Boxed Long like the other time fields, so an unset time stays null rather than zero, and
     * unboxing it while null throws NullPointerException.
     */
    private Long handleDateTime;

    /**
     * Read and written only through its own getter and setter, and it takes no part in equals or
     * hashCode.
     */
    private Long offBodyTime;


    /**
     * The patient and ward display fields from here to registrant have no defaults, and each
     * getter returns exactly what was last set, including null.
     */
    private String wardName;

    private String patientName;

    private String bedLabel;

    private String patientAge;

    private String patientSex;

    private String registrant;


    /**
     * Nurse id and name are set independently, and nothing keeps them consistent with each other.
     */
    private String wasteNurseId;
    private String wasteNurseName;

    public String getWasteNurseName() {
        return wasteNurseName;
    }

    public void setWasteNurseName(String wasteNurseName) {
        this.wasteNurseName = wasteNurseName;
    }

    public String getWasteNurseId() {
        return wasteNurseId;
    }

    public void setWasteNurseId(String wasteNurseId) {
        this.wasteNurseId = wasteNurseId;
    }

    public String getRegistrant() {

        return registrant;
    }

    public void setRegistrant(String registrant) {
        this.registrant = registrant;
    }


    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    /**
     * The getter and setter are named isNew and setNew, so bean introspection that follows
     * JavaBean naming sees a boolean property called new rather than isNew.
     */
    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getWasteId() {
        return wasteId;
    }

    public void setWasteId(String wasteId) {
        this.wasteId = wasteId;
    }

    public String getWasteType() {
        return wasteType;
    }

    public void setWasteType(String wasteType) {
        this.wasteType = wasteType;
    }

    public String getWasteBarCode() {
        return wasteBarCode;
    }

    public void setWasteBarCode(String wasteBarCode) {
        this.wasteBarCode = wasteBarCode;
    }

    public String getWasteName() {
        return wasteName;
    }

    public void setWasteName(String wasteName) {
        this.wasteName = wasteName;
    }

    public String getWasteStatus() {
        return wasteStatus;
    }

    public void setWasteStatus(String wasteStatus) {
        this.wasteStatus = wasteStatus;
    }

    public Long getWasteDateTime() {
        return wasteDateTime;
    }

    public void setWasteDateTime(Long wasteDateTime) {
        this.wasteDateTime = wasteDateTime;
    }

    public String getWasteDestination() {
        return wasteDestination;
    }

    public void setWasteDestination(String wasteDestination) {
        this.wasteDestination = wasteDestination;
    }

    public Long getRegistrationDateTime() {
        return registrationDateTime;
    }

    public void setRegistrationDateTime(Long registrationDateTime) {
        this.registrationDateTime = registrationDateTime;
    }

    public String getForwarderId() {
        return forwarderId;
    }

    public void setForwarderId(String forwarderId) {
        this.forwarderId = forwarderId;
    }

    public String getForwarderName() {
        return forwarderName;
    }

    public void setForwarderName(String forwarderName) {
        this.forwarderName = forwarderName;
    }

    public Long getTransportDateTime() {
        return transportDateTime;
    }

    public void setTransportDateTime(Long transportDateTime) {
        this.transportDateTime = transportDateTime;
    }

    public String getCollector() {
        return collector;
    }

    public void setCollector(String collector) {
        this.collector = collector;
    }

    public Long getPrintDateTime() {
        return printDateTime;
    }

    public void setPrintDateTime(Long printDateTime) {
        this.printDateTime = printDateTime;
    }

    public String getWastePorterId() {
        return wastePorterId;
    }

    public void setWastePorterId(String wastePorterId) {
        this.wastePorterId = wastePorterId;
    }

    public String getWastePorterName() {
        return wastePorterName;
    }

    public void setWastePorterName(String wastePorterName) {
        this.wastePorterName = wastePorterName;
    }

    public Long getHandleDateTime() {
        return handleDateTime;
    }

    public void setHandleDateTime(Long handleDateTime) {
        this.handleDateTime = handleDateTime;
    }

    public String getWardName() {
        return wardName;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public Long getOffBodyTime() {
        return offBodyTime;
    }

    public void setOffBodyTime(Long offBodyTime) {
        this.offBodyTime = offBodyTime;
    }


    /**
     * Reference equality is checked first as a shortcut before any fields are compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain WasteSpecimenBean, even with matching keys.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WasteSpecimenBean that = (WasteSpecimenBean) o;
        // Objects.equals treats two nulls as equal. Beans with patientId P1, wasteBarCode null and
        // wasteId W1 on both sides are equal, and two freshly constructed beans are equal to each
        // other.
        return Objects.equals(patientId, that.patientId) &&
                Objects.equals(wasteBarCode, that.wasteBarCode) &&
                Objects.equals(wasteId, that.wasteId);
    }

    @Override
    public int hashCode() {

        // Hashes the same three fields that equals compares, so equal beans get equal hash codes.
        // Changing any of these fields while the bean sits in a HashSet or as a HashMap key leaves
        // it filed under its old hash.
        return Objects.hash(patientId, wasteBarCode, wasteId);
    }
}
