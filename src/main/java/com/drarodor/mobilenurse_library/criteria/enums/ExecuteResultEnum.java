/*
 * Constant table of the non-zero result codes 1 to 4 with display names; no constant exists for 0,
 * and no method maps a code back to a constant, so callers compare getCode() themselves.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

/**
 * 执行结果：服务端在 Result.code 中返回的非 0 执行结果（0 为执行成功）
 */
public enum ExecuteResultEnum {

  /**
   * 1.需手动确认，并填写原因后执行
   */
  HAND_CONFIRM_REASON_SUCCESS("需手动确认并填写原因", 1),

  /**
   * 2.需手动确认，无需原因
   */
  HAND_CONFIRM_NO_REASON_SUCCESS("需手动确认", 2),

  /**
   * 3.执行成功，并有提示信息
   */
  MESSAGE_SUCCESS("执行成功并提示", 3),

  /**
   * 4.部分执行成功
   */
  PART_SUCCESS("部分执行成功", 4);

  private final String name;
  private final int code;

  ExecuteResultEnum(String name, int code) {
    this.name = name;
    this.code = code;
  }

  public String getName() {
    return name;
  }

  public int getCode() {
    return code;
  }
}
