/*
 * One ordered item attached to an escort request: its order, its item identifiers and the
 * department that performs it, all as Strings that start null and are set without checks.
 */
package com.drarodor.mobilenurse_library.criteria.entity.escort;

/** 陪护所需的医嘱物品信息 */
public class EscortItemInfoEntity {

  /**
   * Links this item to the request with the same distributionId in IxreVelEscortEntity.
   */
  private String distributionId;
  /**
   * IxreVelEscortEntity keeps these items in a list next to a separate orderIdList of Strings, and
   * nothing here ties orderId to an entry in that list.
   */
  private String orderId;
  private String itemCode;
  private String itemNo;
  private String itemName;
  /**
   * The department code and name are set independently and never checked against each other.
   */
  private String performDeptCode;
  private String performDeptName;

  public String getDistributionId() {
    return distributionId;
  }

  public String getItemCode() {
    return itemCode;
  }

  public String getItemName() {
    return itemName;
  }

  public String getItemNo() {
    return itemNo;
  }

  public String getOrderId() {
    return orderId;
  }

  public String getPerformDeptCode() {
    return performDeptCode;
  }

  public String getPerformDeptName() {
    return performDeptName;
  }

  public void setDistributionId(String distributionId) {
    this.distributionId = distributionId;
  }

  public void setItemCode(String itemCode) {
    this.itemCode = itemCode;
  }

  public void setItemName(String itemName) {
    this.itemName = itemName;
  }

  public void setItemNo(String itemNo) {
    this.itemNo = itemNo;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public void setPerformDeptCode(String performDeptCode) {
    this.performDeptCode = performDeptCode;
  }

  public void setPerformDeptName(String performDeptName) {
    this.performDeptName = performDeptName;
  }
}
