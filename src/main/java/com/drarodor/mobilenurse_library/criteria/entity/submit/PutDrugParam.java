/*
 * Request for a drug-application step. It is built from a hospital group code and a barcode passed
 * to BarCodeEntity, and it carries a list of PutDrugEntity rows and a repeat count. Each row
 * records who checked the drug and when, the fetch time and nurse, the execution record ID and the
 * ward. Callers construct the outer object, then set the list and optionally the count before
 * handing it on.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import com.drarodor.mobilenurse_library.criteria.entity.BarCodeEntity;

import java.util.List;

/**
 * <p>Title: PutDrugParam.java</p>
 * <p>Description: 上药请求参数</p>
 */

public class PutDrugParam extends BarCodeEntity {

	private static final long serialVersionUID = -7650862691588568417L;

	private String groupCode;	// 医疗机构编码
	private List<PutDrugEntity> orderList;	// 上药记录列表
	/**
	 * Starts at 1 rather than the int default of 0, so a request that never calls setTimes still
	 * counts one application.
	 */
	private int times = 1;	// 上药次数默认1次

	/**
	 * There is no no-argument constructor, so every instance needs a group code and a barcode up
	 * front.
	 */
	public PutDrugParam(String groupCode, String barCode) {
		super(groupCode, barCode);
	}

	public String getGroupCode() {
		return groupCode;
	}

	public List<PutDrugEntity> getOrderList() {
		return orderList;
	}

	public int getTimes() {
		return times;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through this
	 * object.
	 */
	public void setOrderList(List<PutDrugEntity> orderList) {
		this.orderList = orderList;
	}

	public void setTimes(int times) {
		this.times = times;
	}
	/**
	 * Static nested class, so rows can be created without an outer PutDrugParam instance. Its time
	 * fields are boxed Longs that stay null until set.
	 */
	public static class PutDrugEntity {
		private Long checkDateTime;	// 核对时间
		private String checkNurseId;	// 核对护士ID
		private String checkNurseName;	// 核对护士姓名
		private String recordId;	// 上药执行单记录ID
		private Long rowDrugDateTime;	// 取药时间
		private String rowDrugNurseId;	// 取药护士工号
		private String rowDrugNurseName;	// 取药护士姓名
		private String wardCode;	// 科室代码

		public Long getCheckDateTime() {
			return checkDateTime;
		}

		public String getCheckNurseId() {
			return checkNurseId;
		}

		public String getCheckNurseName() {
			return checkNurseName;
		}

		public String getRecordId() {
			return recordId;
		}

		public Long getRowDrugDateTime() {
			return rowDrugDateTime;
		}

		public String getRowDrugNurseId() {
			return rowDrugNurseId;
		}

		public String getRowDrugNurseName() {
			return rowDrugNurseName;
		}

		public String getWardCode() {
			return wardCode;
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

		public void setRecordId(String recordId) {
			this.recordId = recordId;
		}

		public void setRowDrugDateTime(Long rowDrugDateTime) {
			this.rowDrugDateTime = rowDrugDateTime;
		}

		public void setRowDrugNurseId(String rowDrugNurseId) {
			this.rowDrugNurseId = rowDrugNurseId;
		}

		public void setRowDrugNurseName(String rowDrugNurseName) {
			this.rowDrugNurseName = rowDrugNurseName;
		}

		public void setWardCode(String wardCode) {
			this.wardCode = wardCode;
		}
	}
}
