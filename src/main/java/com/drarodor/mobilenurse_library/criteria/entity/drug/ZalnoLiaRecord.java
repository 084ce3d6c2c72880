/*
 * Records one drug check: who checked and when, counts of scanned, unscanned and disused barcodes,
 * total drug groups and patients, a record ID, a group code, and the checked drugs as DrugItem
 * entries. It has accessors only, and no method relates the counts to each other.
 */
package com.drarodor.mobilenurse_library.criteria.entity.drug;

import java.io.Serializable;
import java.util.List;

public class ZalnoLiaRecord implements Serializable {
	/**
	 * Fixed serialization version; changing it breaks reading data serialized with the current
	 * value.
	 */
	private static final long serialVersionUID = -6447898716842342790L;

	// 核对人ID
	private String checkNurseId;

	// 核对人姓名
	private String checkNurseName;

	// 核对时间
	private Long checkDateTime;

	// 已扫描药品条码数量
	private Integer scannedCount;

	// 未扫描药品条码数量
	private Integer unScannedCount;

	// 弃用药品条码数量
	private Integer disusedCount;

	// 总共需要核对的药品数量
	private Integer drugGroupCount;

	// 总病人数
	private Integer bedCount;

	// 底层返回的当前的核对记录的ID
	private String recordId;

	/**
	 * 底层返回的ID，该ID关联了当前的扫描记录
	 */
	private String groupCode;
	
	/**
	 * Package-private, unlike the other fields, so classes in this package can read or replace the
	 * list without going through the setter.
	 */
	List<DrugItem> mnDrugPOJOList;

	public Integer getBedCount() {
		return bedCount;
	}

	/**
	 * Boxed Long; unboxing a null into a long throws NullPointerException.
	 */
	public Long getCheckDateTime() {
		return checkDateTime;
	}

	public String getCheckNurseId() {
		return checkNurseId;
	}

	public String getCheckNurseName() {
		return checkNurseName;
	}

	public Integer getDisusedCount() {
		return disusedCount;
	}

	public Integer getDrugGroupCount() {
		return drugGroupCount;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public List<DrugItem> getMnDrugPOJOList() {
		return mnDrugPOJOList;
	}

	public String getRecordId() {
		return recordId;
	}

	/**
	 * Counts are boxed Integers that may be null. Nothing checks that scanned, unscanned and
	 * disused add up to drugGroupCount, so callers must not assume it.
	 */
	public Integer getScannedCount() {
		return scannedCount;
	}

	public Integer getUnScannedCount() {
		return unScannedCount;
	}

	public void setBedCount(Integer bedCount) {
		this.bedCount = bedCount;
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

	public void setDisusedCount(Integer disusedCount) {
		this.disusedCount = disusedCount;
	}

	public void setDrugGroupCount(Integer drugGroupCount) {
		this.drugGroupCount = drugGroupCount;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public void setMnDrugPOJOList(List<DrugItem> mnDrugPOJOList) {
		this.mnDrugPOJOList = mnDrugPOJOList;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public void setScannedCount(Integer scannedCount) {
		this.scannedCount = scannedCount;
	}

	public void setUnScannedCount(Integer unScannedCount) {
		this.unScannedCount = unScannedCount;
	}
}
