/*
 * Three notice severities whose toString returns the display name, so printing or concatenating a
 * constant shows that name.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

/**
 * 提示等级枚举
 */
public enum NoticeLevelEnum {
  /**
   * 正常提示
   */
  NORMAL("正常提示"),
  /**
   * 警告提示
   */
  WARNING("警告提示"),
  /**
   * 错误提示
   */
  ERROR("错误提示");

  private String name;

  NoticeLevelEnum(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
