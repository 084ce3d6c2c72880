/*
 * One drug line, as held in DrugDeliveryListInfoBean's inpPharmacyDrugList: order text, dose, drug
 * code and name, package details and maker. Fields are plain values set through setters.
 * getDosageText is the only derived value, joining dosage and doseUnits into one display string.
 */
package com.drarodor.mobilenurse_library.criteria.entity.drug;

import java.io.Serializable;

public class DrugDetailEntity implements Serializable {

	private static final long serialVersionUID = -1902754493308925647L;

	/**
	 * 医嘱内容.
	 */
	private String displayOrderText;

	/**
	 * 剂量.
	 */
	private Double dosage;

	/**
	 * 剂量单位.
	 */
	private String doseUnits;

	/**
	 * 药品编码.
	 */
	private String drugCode;

	/**
	 * 药品名称.
	 */
	private String drugName;

	/**
	 * 包装数量.
	 */
	private String packageQuantity;

	/**
	 * 包装规格.
	 */
	private String packageSpec;

	/**
	 * 包装单位.
	 */
	private String packageUnits;

	/**
	 * 生产厂家.
	 */
	private String pharmaceuticalCompanies;

	public String getDisplayOrderText() {
		return displayOrderText;
	}

	/**
	 * Dosage is boxed and may be null; getDosageText handles that case.
	 */
	public Double getDosage() {
		return dosage;
	}

	/**
	 * 剂量字符串
	 */
	public String getDosageText() {
		// Starts empty so that a null dosage yields "" rather than "null". Units are appended only
		// when a dosage exists, so units without a dosage still give "".
		String result = "";
		if (getDosage() != null) {
			// Concatenation uses Double.toString: 0.5 with units "g" gives "0.5g", 2 gives "2.0",
			// and very small or large values switch to exponent form, for example 0.0005 gives
			// "5.0E-4".
			result += getDosage();
			if (getDoseUnits() != null) {
				result += getDoseUnits();
			}
		}
		return result;
	}

	public String getDoseUnits() {
		return doseUnits;
	}

	public String getDrugCode() {
		return drugCode;
	}

	public String getDrugName() {
		return drugName;
	}

	public String getPackageQuantity() {
		return packageQuantity;
	}

	public String getPackageSpec() {
		return packageSpec;
	}

	public String getPackageUnits() {
		return packageUnits;
	}

	public String getPharmaceuticalCompanies() {
		return pharmaceuticalCompanies;
	}

	public void setDisplayOrderText(String displayOrderText) {
		this.displayOrderText = displayOrderText;
	}

	public void setDosage(Double dosage) {
		this.dosage = dosage;
	}

	public void setDoseUnits(String doseUnits) {
		this.doseUnits = doseUnits;
	}

	public void setDrugCode(String drugCode) {
		this.drugCode = drugCode;
	}

	public void setDrugName(String drugName) {
		this.drugName = drugName;
	}

	public void setPackageQuantity(String packageQuantity) {
		this.packageQuantity = packageQuantity;
	}

	public void setPackageSpec(String packageSpec) {
		this.packageSpec = packageSpec;
	}

	public void setPackageUnits(String packageUnits) {
		this.packageUnits = packageUnits;
	}

	public void setPharmaceuticalCompanies(String pharmaceuticalCompanies) {
		this.pharmaceuticalCompanies = pharmaceuticalCompanies;
	}
}
