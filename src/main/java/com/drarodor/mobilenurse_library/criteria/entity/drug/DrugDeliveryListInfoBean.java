/*
 * Describes one dispensing bill for ward delivery: its bar code, delivery and receipt staff and
 * times, target ward, pharmacy, counts and drug lists. Apart from accessors, only two methods
 * derive state: isPIVAS compares pharmacyType with the literal "1", and isDelivered passes
 * deliveryStatus to BooleanConvertEnum. Drug lines are held in two separate lists,
 * inpPharmacyDrugList of DrugDetailEntity and jpPharmacyDrugList of PIVASDrugDetailGroupEntity.
 * Nothing here links either list to pharmacyType.
 */
package com.drarodor.mobilenurse_library.criteria.entity.drug;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;

import java.io.Serializable;
import java.util.List;

/**
 * 物资配送的配药单的信息.
 */
public class DrugDeliveryListInfoBean implements Serializable {

	/**
	 * Fixed serialization version; altering it breaks deserializing data written with the current
	 * value.
	 */
	private static final long serialVersionUID = 2700335670324085259L;
	/**
	 * 作为物品配送的主键使用.
	 */
	private String barCode;

	/**
	 * 接收日期.
	 */
	private Long receiveDateTime;

	/**
	 * 接收人员工号.
	 */
	private String receiveNurseId;

	/**
	 * 接收人员姓名.
	 */
	private String receiveNurseName;

	/**
	 * 药批.
	 */
	private String batch;

	/**
	 * 配送去向名称（病区名称）.
	 */
	private String deliveryTargetWardName;

	/**
	 * 配送去向编码（病区编码）.
	 */
	private String deliveryTargetWardCode;

	/**
	 * 配送日期.
	 */
	private Long deliveryDateTime;

	/**
	 * 配送人工号.
	 */
	private String deliveryNurseId;

	/**
	 * 配送人姓名.
	 */
	private String deliveryNurseName;

	/**
	 * 药品分类.
	 */
	private String drugClassification;

	/**
	 * 汇总的饮片数量.
	 */
	private String packGroupTotal;

	/**
	 * 配置的合计数量.
	 */
	private String configGroupTotal;

	/**
	 * 配送状态（0代表未配送，1代表已配送）.
	 */
	private String deliveryStatus;

	/**
	 * 汇总的针剂数量.
	 */
	private String drugGroupTotal;

	/**
	 * 所有配送的药品总数量.
	 */
	private String drugTotal;
	/**
	 * 本次配药单对应多少个病人.
	 */
	private String patientTotal;

	/**
	 * 住院药房的药品清单.
	 */
	private List<DrugDetailEntity> inpPharmacyDrugList;

	/**
	 * 静配中心的药品分组清单.
	 */
	private List<PIVASDrugDetailGroupEntity> jpPharmacyDrugList;

	/**
	 * 需要配送的药品的种类.
	 */
	private String drugTypeTotal;
	
	// 药库编号
	private String pharmacyCode;
	
	// 药库名称
	private String pharmacyName;
	
	// 配药单类型（0：住院 / 1：静配），不传入默认为住院
	private String pharmacyType;
	
	/**
	 * 是否是静配中心配药单
	 */
	public boolean isPIVAS() {
		// Only the exact string "1" yields true; null, "0", "01" or " 1" all yield false, so an
		// unset type reads as the non-PIVAS case. The null test before equals avoids a
		// NullPointerException.
		return pharmacyType != null && pharmacyType.equals("1");
	}

	/**
	 * Nothing here enforces that barCode is set or unique; code that uses it as a key must check
	 * that itself.
	 */
	public String getBarCode() {
		return barCode;
	}

	public String getBatch() {
		return batch;
	}

	/**
	 * Like the other totals, this count is a String, so arithmetic needs parsing and must handle
	 * null or non-numeric text.
	 */
	public String getConfigGroupTotal() {
		return configGroupTotal;
	}

	/**
	 * Returns the boxed Long as stored; assigning a null result to a long throws
	 * NullPointerException.
	 */
	public Long getDeliveryDateTime() {
		return deliveryDateTime;
	}

	public String getDeliveryNurseId() {
		return deliveryNurseId;
	}

	public String getDeliveryNurseName() {
		return deliveryNurseName;
	}

	public String getDeliveryStatus() {
		return deliveryStatus;
	}

	public String getDeliveryTargetWardCode() {
		return deliveryTargetWardCode;
	}

	public String getDeliveryTargetWardName() {
		return deliveryTargetWardName;
	}

	public String getDrugClassification() {
		return drugClassification;
	}

	public String getDrugGroupTotal() {
		return drugGroupTotal;
	}

	public String getDrugTotal() {
		return drugTotal;
	}

	public String getDrugTypeTotal() {
		return drugTypeTotal;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it show in this bean; it is
	 * null if never set.
	 */
	public List<DrugDetailEntity> getInpPharmacyDrugList() {
		return inpPharmacyDrugList;
	}

	/**
	 * Independent of inpPharmacyDrugList and of pharmacyType: both lists can be set at once, and
	 * isPIVAS does not inspect either.
	 */
	public List<PIVASDrugDetailGroupEntity> getJpPharmacyDrugList() {
		return jpPharmacyDrugList;
	}

	public String getPackGroupTotal() {
		return packGroupTotal;
	}

	public String getPatientTotal() {
		return patientTotal;
	}

	public String getPharmacyCode() {
		return pharmacyCode;
	}

	public String getPharmacyName() {
		return pharmacyName;
	}

	public String getPharmacyType() {
		return pharmacyType;
	}

	public Long getReceiveDateTime() {
		return receiveDateTime;
	}

	public String getReceiveNurseId() {
		return receiveNurseId;
	}

	public String getReceiveNurseName() {
		return receiveNurseName;
	}

	public boolean isDelivered() {
		// BooleanConvertEnum.booleanConvert decides which deliveryStatus strings count as
		// delivered; this method adds no check of its own.
		return BooleanConvertEnum.booleanConvert(deliveryStatus);
	}

	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}

	public void setConfigGroupTotal(String configGroupTotal) {
		this.configGroupTotal = configGroupTotal;
	}

	public void setDeliveryDateTime(Long deliveryDateTime) {
		this.deliveryDateTime = deliveryDateTime;
	}

	public void setDeliveryNurseId(String deliveryNurseId) {
		this.deliveryNurseId = deliveryNurseId;
	}

	public void setDeliveryNurseName(String deliveryNurseName) {
		this.deliveryNurseName = deliveryNurseName;
	}

	public void setDeliveryStatus(String deliveryStatus) {
		this.deliveryStatus = deliveryStatus;
	}

	public void setDeliveryTargetWardCode(String deliveryTargetWardCode) {
		this.deliveryTargetWardCode = deliveryTargetWardCode;
	}

	public void setDeliveryTargetWardName(String deliveryTargetWardName) {
		this.deliveryTargetWardName = deliveryTargetWardName;
	}

	public void setDrugClassification(String drugClassification) {
		this.drugClassification = drugClassification;
	}

	public void setDrugGroupTotal(String drugGroupTotal) {
		this.drugGroupTotal = drugGroupTotal;
	}

	public void setDrugTotal(String drugTotal) {
		this.drugTotal = drugTotal;
	}

	public void setDrugTypeTotal(String drugTypeTotal) {
		this.drugTypeTotal = drugTypeTotal;
	}

	public void setInpPharmacyDrugList(List<DrugDetailEntity> inpPharmacyDrugList) {
		this.inpPharmacyDrugList = inpPharmacyDrugList;
	}

	public void setJpPharmacyDrugList(List<PIVASDrugDetailGroupEntity> jpPharmacyDrugList) {
		this.jpPharmacyDrugList = jpPharmacyDrugList;
	}

	public void setPackGroupTotal(String packGroupTotal) {
		this.packGroupTotal = packGroupTotal;
	}

	public void setPatientTotal(String patientTotal) {
		this.patientTotal = patientTotal;
	}

	public void setPharmacyCode(String pharmacyCode) {
		this.pharmacyCode = pharmacyCode;
	}

	public void setPharmacyName(String pharmacyName) {
		this.pharmacyName = pharmacyName;
	}

	/**
	 * Only "1" makes isPIVAS true; any other value, including null, leaves it false.
	 */
	public void setPharmacyType(String pharmacyType) {
		this.pharmacyType = pharmacyType;
	}

	public void setReceiveDateTime(Long receiveDateTime) {
		this.receiveDateTime = receiveDateTime;
	}

	public void setReceiveNurseId(String receiveNurseId) {
		this.receiveNurseId = receiveNurseId;
	}

	public void setReceiveNurseName(String receiveNurseName) {
		this.receiveNurseName = receiveNurseName;
	}
}
