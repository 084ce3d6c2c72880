/*
 * Holds one registration category as a wheel-picker entry: its name and ID, service price,
 * remaining count, booking limit, reception mode and several string flags. Helper methods read the
 * flags as codes, so callers ask isLimitNum or ifCanModifyCost rather than comparing strings.
 * Values a user edits by hand are kept as text in editNum and editFee, beside the numeric limit
 * and price. The class is Serializable and Cloneable, so a category can be passed along whole or
 * copied and edited on its own.
 */
package com.drarodor.ysz.ixtevia.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import app.util2.BigDecimalUtils;

import com.drarodor.ysz.ixtevia.models.ReceptionMode;

import java.io.Serializable;

/**
 * 挂号类别
 */
public class RegisterCategory implements Cloneable, Serializable, TextProvider{

  private String registerCategory;//挂号类别
  private String registerCategoryId;//挂号类别ID
  private double servicePrice;//服务费用
  private int surplusCount;//剩余数量
  private String ifCanModifyCost;//是否允许修改费用："0"可以
  /**
   * Starts at 5, so a category whose limit is never set reports 5 from getLimitedQuantityStr
   * unless ifLimitNum is "1".
   */
  private int limitedQuantity = 5;//限约数量
  /**
   * The edited limit and fee stay text, apart from limitedQuantity and servicePrice; no method
   * here copies one into the other.
   */
  private String editNum;//手动修改后的限约
  private String editFee;//手动修改后的费用
  /**
   * This int and the boolean isChecked below are separate fields: setChecked(int) writes this one
   * and setChecked(boolean) writes isChecked, so a caller must use the overload that matches the
   * getter it later reads.
   */
  private int checked;//是否选择
  private boolean isChecked = false;//是否选中 true选中，false没选中。
  private int openedReceptionModes;
  private int onlineFlag;
  private String ifLimitNum = "0";//是否限约数量："1"不限，其他为限约
  private String ifCanUpdateInfo = "0";//是否允许修改挂号信息
  private int receptionMode;//接诊方式
  private int receptionModeAuthority;//接诊方式显示权限
  /**
   * Defaults to 1 and is what getViewType returns for every reception mode except scheduling.
   */
  private int viewType = 1;


  public int getChecked() {
    return checked;
  }

  public String getEditFee() {
    return editFee;
  }

  public String getEditNum() {
    return editNum;
  }

  /**
   * 去除小数点后多余的0
   * @return
   */
  public String getFormatPrice() {
    // The concatenation turns the double into Java's own text, so 12.0 arrives as "12.0" and the
    // helper's result is returned as it is.
    return BigDecimalUtils.toPlainString2("" + servicePrice);
  }

  public String getIfCanModifyCost() {
    return ifCanModifyCost;
  }

  public String getIfCanUpdateInfo() {
    return ifCanUpdateInfo;
  }

  public String getIfLimitNum() {
    return ifLimitNum;
  }

  public int getLimitedQuantity() {
    return limitedQuantity;
  }

  public String getLimitedQuantityStr() {
    // Because the flag is compared only with "1", ifLimitNum "0" with limitedQuantity 5 gives "5",
    // while "1" gives the "no limit" text whatever the number holds.
    if(isLimitNum()) {
      return "" + limitedQuantity;
    } else {
      return "不限";
    }
  }

  public int getOnlineFlag() {
    return onlineFlag;
  }

  public int getOpenedReceptionModes() {
    return openedReceptionModes;
  }

  public int getReceptionMode() {
    return receptionMode;
  }

  public int getReceptionModeAuthority() {
    return receptionModeAuthority;
  }

  public String getRegisterCategory() {
    return registerCategory;
  }

  public String getRegisterCategoryId() {
    return registerCategoryId;
  }

  public double getServicePrice() {
    return servicePrice;
  }

  public int getSurplusCount() {
    return surplusCount;
  }

  /**
   * 排班接诊方式固定使用视图类型2
   * @return
   */
  public int getViewType() {
    // When the mode matches, 2 is returned even after setViewType, so a stored viewType only takes
    // effect for other modes.
    if(receptionMode == ReceptionMode.SCHEDULING.getMode()) {
      return 2;
    }
    return viewType;
  }

  /**
   * ifCanModifyCost为"0"时允许修改费用
   * @return
   */
  public boolean ifCanModifyCost() {
    // A null flag or any value other than "0" gives false.
    if("0".equals(ifCanModifyCost)) {
      return true;
    } else {
      return false;
    }
  }

  public boolean isChecked() {
    return isChecked;
  }

  public boolean isLimitNum() {
    // A null flag also counts as limited, since only an exact "1" turns limiting off.
    return !("1".equals(ifLimitNum));
  }

  @Override
  public String provideText() {
    // The picker shows the category name, so an entry whose name was never set supplies null.
    return registerCategory;
  }

  public void setChecked(int checked) {
    this.checked = checked;
  }

  public void setEditFee(String editFee) {
    this.editFee = editFee;
  }

  public void setEditNum(String editNum) {
    this.editNum = editNum;
  }

  public void setIfCanModifyCost(String ifCanModifyCost) {
    this.ifCanModifyCost = ifCanModifyCost;
  }

  public void setIfCanUpdateInfo(String ifCanUpdateInfo) {
    this.ifCanUpdateInfo = ifCanUpdateInfo;
  }

  public void setIfLimitNum(String ifLimitNum) {
    this.ifLimitNum = ifLimitNum;
  }

  public void setLimitedQuantity(int limitedQuantity) {
    this.limitedQuantity = limitedQuantity;
  }

  public void setOnlineFlag(int onlineFlag) {
    this.onlineFlag = onlineFlag;
  }

  public void setOpenedReceptionModes(int openedReceptionModes) {
    this.openedReceptionModes = openedReceptionModes;
  }

  public void setReceptionMode(int receptionMode) {
    this.receptionMode = receptionMode;
  }

  public void setReceptionModeAuthority(int receptionModeAuthority) {
    this.receptionModeAuthority = receptionModeAuthority;
  }

  public void setRegisterCategory(String registerCategory) {
    this.registerCategory = registerCategory;
  }

  public void setRegisterCategoryId(String registerCategoryId) {
    this.registerCategoryId = registerCategoryId;
  }

  public void setServicePrice(double servicePrice) {
    this.servicePrice = servicePrice;
  }

  public void setSurplusCount(int surplusCount) {
    this.surplusCount = surplusCount;
  }

  public void setViewType(int viewType) {
    this.viewType = viewType;
  }

  @Override
  public RegisterCategory clone() {
    RegisterCategory cloned = null;
    try {
      // Gives a shallow copy. The fields are primitives and Strings, and the setters replace them
      // rather than change them, so calling a setter on the copy leaves the original as it was.
      cloned = (RegisterCategory) super.clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
    }
    return cloned;
  }

  public void setChecked(boolean isChecked) {
    this.isChecked = isChecked;
  }

}
