/*
 * Enumerates the kinds of message the app handles, each with a display name and a numeric type id.
 * The ids are not contiguous: they run 0, 1, 2, then 7, 8, then 10 to 19. Any mapping from a
 * received id must therefore compare getTypeId() values rather than index into values().
 */
package com.drarodor.mobilenurse_library.criteria.enums;

/**
 * 消息类型：0 表示app版本信息，1表示待办消息，2代表服务器时间
 */
public enum MessageTypeEnum {


  /**
   * 0 表示app版本信息
   */
  APP_VERSION_INFO("App版本信息", 0),

  /**
   * 1表示待办任务消息
   */
  TODO_TASK("待办任务消息", 1),

  /**
   * 2代表服务器时间
   */
  SERVICE_TIME("服务器时间", 2),

  /**
   * 7第三方输血系统信息
   */
  BLOOD_TRANSFUSION_SYSTEM_MESSAGE("第三方输血系统信息", 7),

  /**
   * 8护理巡视消息
   */
  NURSING_ROUND_MESSAGE("护理巡视消息", 8),

  /**
   * 10气囊监测消息
   */
  AIRBAG_MONIT_MESSAGE("气囊监测消息", 10),

  /**
   * 11紧急医嘱消息
   */
  EMERGENCY_ORDER_MESSAGE("紧急医嘱消息", 11),

  /**
   * 12标本送检消息
   */
  SPECIMEN_SUBMIT_MESSAGE("标本送检消息", 12),

  /**
   * 13标本转运消息
   */
  SPECIMEN_DELIVER_MESSAGE("标本转运消息", 13),

  /**
   * 14危急值消息
   */
  CRITICAL_VALUE_MESSAGE("危急值消息", 14),

  /**
   * 15费用催交消息
   */
  PAYMENT_ARREARS_MESSAGE("费用催交消息", 15),

  /**
   * 16陪送任务消息
   */
  NURSE_AIDE_ESCORT_MESSAGE("陪送任务消息", 16),

  /**
   * 17待确认派单接送消息
   */
  ASSIGN_TRANSFER_PENDING_CONFIRM_MESSAGE("待确认派单接送消息", 17),

  /**
   * 18待接单派单接送消息
   */
  ASSIGN_TRANSFER_PENDING_ACCEPT_MESSAGE("待接单派单接送消息", 18),

  /**
   * 19随访任务消息
   */
  FOLLOW_UP_MESSAGE("随访任务消息", 19);

  /**
   * 类型名称
   */
  private String typeName;

  /**
   * 类型代码
   */
  private int typeId;

  MessageTypeEnum(String typeName, int typeId){
    this.typeName = typeName;
    this.typeId = typeId;
  }

  /**
   * Returns the id given in the constructor, for example 14 for CRITICAL_VALUE_MESSAGE, whose
   * ordinal is 9.
   */
  public int getTypeId() {
    return typeId;
  }

  public String getTypeName() {
    return typeName;
  }

  public void setTypeId(int typeId) {
    this.typeId = typeId;
  }

  public void setTypeName(String typeName) {
    this.typeName = typeName;
  }

}
