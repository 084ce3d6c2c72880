/*
 * Lists the eight ways an order can be confirmed for execution, each pairing a display description
 * with a numeric code from 1 to 8 that follows declaration order.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

/**
 * 执行模式
 */
public enum ExecuteModeEnum {

  /**
   * 1.扫医嘱码执行
   */
  SCAN_ORDER("扫医嘱码执行", 1),

  /**
   * 2.扫患者／病人码执行
   */
  SCAN_PATIENT("扫患者码执行", 2),

  /**
   * 3.手动确认执行
   */
  MANUAL_SURE("手动确认执行", 3),

  /**
   * 4.（扫码均可）扫医嘱码执行或者扫患者／病人码执行
   */
  SCAN_ORDER_OR_SCAN_PATIENT("扫医嘱码或者扫患者码执行", 4),

  /**
   * 5.（两次扫码）先扫医嘱码，后扫患者／病人码执行
   */
  FIRST_SCAN_ORDER_AFTER_SCAN_PATIENT("先扫医嘱码，后扫患者码执行", 5),

  /**
   * 6.（两次扫码）先扫患者／病人码，后扫医嘱码执行
   */
  FIRST_SCAN_PATIENT_AFTER_SCAN_ORDER("先扫患者码，后扫医嘱码执行", 6),

  /**
   * 7.先扫医嘱码，后手动确认执行
   */
  FIRST_SCAN_ORDER_AFTER_MANUAL_SURE("先扫医嘱码，后手动确认执行", 7),

  /**
   * 8.先扫患者／病人码，后手动确认执行
   */
  FIRST_SCAN_PATIENT_AFTER_MANUAL_SURE("先扫患者码，后手动确认执行", 8);

  /**
   * 描述
   */
  private String modeTypeDesc;
  /**
   * 类型代码(1-8)
   */
  private int modeTypeCode;


  ExecuteModeEnum(String desc, int code) {
    this.modeTypeDesc = desc;
    this.modeTypeCode = code;
  }

  /**
   * Codes start at 1, so they differ from ordinal(): SCAN_ORDER has code 1 but ordinal 0.
   */
  public int getModeTypeCode() {
    return modeTypeCode;
  }

  public String getModeTypeDesc() {
    return modeTypeDesc;
  }

  public void setModeTypeCode(int modeTypeCode) {
    this.modeTypeCode = modeTypeCode;
  }

  public void setModeTypeDesc(String modeTypeDesc) {
    this.modeTypeDesc = modeTypeDesc;
  }
}
