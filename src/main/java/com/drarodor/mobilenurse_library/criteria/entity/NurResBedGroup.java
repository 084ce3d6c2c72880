/*
 * Bed group record that fits the SelectNameCode selection type by returning its bedGroupCode and
 * bedGroupName as the code and name. Identity rests on bedGroupCode alone: equals and hashCode use
 * only that field, so two instances with the same code but different beds or names are equal in
 * sets and maps. Bed membership is one string whose entries are split on '|' to build a count
 * label. The edit, shared and self flags are strings, default "0", converted to booleans through
 * BooleanConvertEnum.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;

import java.util.Objects;

public class NurResBedGroup extends SelectNameCode {

	private static final long serialVersionUID = -8454925783986805125L;

	/**
	 * 床位组代码
	 */
	private String bedGroupCode;
	/**
	 * 床位组名称
	 */
	private String bedGroupName;
	/**
	 * 床位列表
	 */
	private String bedList;
	/**
	 * 是否选择床位组
	 */
	private String chooseFlag;
	/**
	 * 创建时间
	 */
	private Long createDateTime;
	/**
	 * 创建护士的id
	 */
	private String createNurseId;
	/**
	 * 创建护士姓名
	 */
	private String createNurseName;

	/**
	 *描述
	 */
	private String description;

	/**
	 * 是否可以编辑
	 */
	private String editFlag = "0";
	/**
	 * 是否其它人共享的床位组
	 */
	private String otherUseFlag = "0";

	/**
	 * 是否新加
	 */
	private boolean isNew;


	/**
	 * 病区
	 */
	private String wardCode;
	/**
	 * 是否该人员自己的床位组
	 */
	private String selfFlag = "0";
	/**
	 * 治疗区
	 */
	private String treatAreaCode;

	/**
	 * Passes the string flag to BooleanConvertEnum. The flag holds "0" until setEditFlag replaces
	 * it.
	 */
	public boolean canEdit() {
		return BooleanConvertEnum.booleanConvert(editFlag);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Uses a getClass comparison instead of instanceof, so a subclass instance never equals a
		// plain NurResBedGroup even when the codes match.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		NurResBedGroup that = (NurResBedGroup) o;
		// Two groups with null codes are equal, since Objects.equals treats two nulls as equal.
		// This matches hashCode hashing the same single field.
		return Objects.equals(bedGroupCode, that.bedGroupCode);
	}

	/**
	 * @return 床位组对应的床位数量
	 */
	public String getBedCount() {
		int bedCount = 0;
		// A null or empty bedList gives "0张".
		if (!TextUtils.isEmpty(bedList)) {
			// For example, "3|5|7" splits into three entries and yields "3张". String.split drops
			// trailing empty strings, so "3|5|" gives 2, while "|3" keeps an empty first entry and
			// also gives 2.
			String[] split = bedList.split("\\|");
			if (split != null) {
				bedCount = split.length;
			}
		}
		return bedCount + "张";
	}

	public String getBedGroupCode() {
		return bedGroupCode;
	}

	public String getBedGroupName() {
		return bedGroupName;
	}


	public String getBedList() {
		return bedList;
	}




	public String getChooseFlag() {
		return chooseFlag;
	}

	@Override
	public String getCode() {
		return bedGroupCode;
	}

	public Long getCreateDateTime() {
		return createDateTime;
	}

	public String getCreateNurseId() {
		return createNurseId;
	}

	public String getCreateNurseName() {
		return createNurseName;
	}

	public String getDescription() {
		return description;
	}

	public String getEditFlag() {
		return editFlag;
	}

	@Override
	public String getName() {
		return bedGroupName;
	}

	public String getOtherUseFlag() {
		return otherUseFlag;
	}

	public String getSelfFlag() {
		return selfFlag;
	}

	public String getTreatAreaCode() {
		return treatAreaCode;
	}

	public String getWardCode() {
		return wardCode;
	}

	@Override
	public int hashCode() {
		// Must stay on the same fields as equals. Adding a field to one without the other breaks
		// hash-based collections.
		return Objects.hash(bedGroupCode);
	}

	public boolean isNew() {
		return isNew;
	}

	/**
	 * Reads otherUseFlag, default "0", through the same conversion that canEdit uses.
	 */
	public boolean isOtherUse() {
		return BooleanConvertEnum.booleanConvert(otherUseFlag);
	}

	public boolean isSelfCreate() {
		return BooleanConvertEnum.booleanConvert(selfFlag);
	}

	public void setBedGroupCode(String bedGroupCode) {
		this.bedGroupCode = bedGroupCode;
	}

	public void setBedGroupName(String bedGroupName) {
		this.bedGroupName = bedGroupName;
	}


	public void setBedList(final String bedList) {
		this.bedList = bedList;
	}


	public void setChooseFlag(final String chooseFlag) {
		this.chooseFlag = chooseFlag;
	}

	public void setCreateDateTime(Long createDateTime) {
		this.createDateTime = createDateTime;
	}

	public void setCreateNurseId(String createNurseId) {
		this.createNurseId = createNurseId;
	}

	public void setCreateNurseName(String createNurseName) {
		this.createNurseName = createNurseName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEditFlag(String editFlag) {
		this.editFlag = editFlag;
	}

	public void setNew(boolean aNew) {
		isNew = aNew;
	}

	public void setOtherUseFlag(String otherUseFlag) {
		this.otherUseFlag = otherUseFlag;
	}

	public void setSelfFlag(String selfFlag) {
		this.selfFlag = selfFlag;
	}

	public void setTreatAreaCode(String treatAreaCode) {
		this.treatAreaCode = treatAreaCode;
	}

	public void setWardCode(String wardCode) {
		this.wardCode = wardCode;
	}
}
