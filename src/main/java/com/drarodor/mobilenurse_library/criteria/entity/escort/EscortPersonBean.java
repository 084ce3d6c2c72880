/*
 * Holds one escort person's identity and nucleic test result as plain fields with no logic.
 */
package com.drarodor.mobilenurse_library.criteria.entity.escort;

public class EscortPersonBean {

  private String escortPersonIdNo; // 陪护人员身份证号
  private String escortPersonName; // 陪护人员姓名
  /**
   * Boxed Long, so null means no sampling time was recorded.
   */
  private Long nucleicSamplingTime; // 核酸检测时间
  /**
   * Primitive int, so it reads 0 on a new bean and an unset result cannot be told apart from a
   * real code of 0; passing a null Integer to the setter throws NullPointerException on unboxing.
   */
  private int nucleicSamplingResultCode; // 核酸检测结果
  /**
   * The name and colour are stored apart from the code and are not derived from it, so all three
   * must be set together.
   */
  private String nucleicSamplingResultName; // 核酸检测结果名称
  private String nucleicSamplingResultColor; // 核酸检测颜色

  public String getEscortPersonIdNo() {
    return escortPersonIdNo;
  }

  public String getEscortPersonName() {
    return escortPersonName;
  }

  public int getNucleicSamplingResultCode() {
    return nucleicSamplingResultCode;
  }

  public String getNucleicSamplingResultColor() {
    return nucleicSamplingResultColor;
  }

  public String getNucleicSamplingResultName() {
    return nucleicSamplingResultName;
  }

  public Long getNucleicSamplingTime() {
    return nucleicSamplingTime;
  }

  public void setEscortPersonIdNo(String escortPersonIdNo) {
    this.escortPersonIdNo = escortPersonIdNo;
  }

  public void setEscortPersonName(String escortPersonName) {
    this.escortPersonName = escortPersonName;
  }

  public void setNucleicSamplingResultCode(int nucleicSamplingResultCode) {
    this.nucleicSamplingResultCode = nucleicSamplingResultCode;
  }

  public void setNucleicSamplingResultColor(String nucleicSamplingResultColor) {
    this.nucleicSamplingResultColor = nucleicSamplingResultColor;
  }

  public void setNucleicSamplingResultName(String nucleicSamplingResultName) {
    this.nucleicSamplingResultName = nucleicSamplingResultName;
  }

  public void setNucleicSamplingTime(Long nucleicSamplingTime) {
    this.nucleicSamplingTime = nucleicSamplingTime;
  }
}
