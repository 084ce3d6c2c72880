/*
 * Turns an execute-operation dictionary name into an operation kind: DictCache supplies an alias
 * string for the name, and that alias is compared with each constant's own alias text.
 * getExecuteClassEnumByName returns the matching constant, while
 * getPreJudgingExecuteTypeByExecuteOperationName maps the same alias to a
 * PreJudgingExecuteTypeEnum value.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

import android.text.TextUtils;

import app.dictcache.DictCache;

public enum ExecuteClassEnum {

  /**
   * 开始执行
   */
  START_EXECUTE("开始执行"),

  /**
   * 继续执行
   */
  CONTINUE_EXECUTE("继续执行"),

  /**
   * 暂停执行
   */
  PAUSE_EXECUTE("暂停执行"),

  /**
   * 执行
   */
  EXECUTE("执行"),

  /**
   * 结束执行
   */
  FINISH_EXECUTE("结束执行"),

  /**
   * 作废执行
   */
  STOP_EXECUTE("作废执行"),

  /**
   * 撤销执行
   */
  REVOKE_EXECUTE("撤销执行");

  /**
   * 执行类型的别名:开始，执行，暂停等
   */
  private String alias;

  ExecuteClassEnum(String alias) {
    this.alias = alias;
  }

  /**
   * 根据字典名称来获取执行操作的枚举类
   *
   * @param dictName 字典名称
   */
  public static ExecuteClassEnum getExecuteClassEnumByName(String dictName) {

    String executeOperationAlias = DictCache.getInstance()
        .getExecuteOperationAliasByName(dictName);
    // TextUtils.isEmpty covers both null and the empty string, so a name without an alias returns
    // null before any equals call.
    if (TextUtils.isEmpty(executeOperationAlias)) {
      return null;
    }
    // Matching uses exact equals against the strings passed to the constructors, so an alias
    // spelled any other way matches nothing.
    if (executeOperationAlias.equals(START_EXECUTE.alias)) {  //开始执行
      return START_EXECUTE;
    } else if (executeOperationAlias.equals(CONTINUE_EXECUTE.alias)) { //继续执行
      return CONTINUE_EXECUTE;
    } else if (executeOperationAlias.equals(PAUSE_EXECUTE.alias)) { //暂停执行
      return PAUSE_EXECUTE;
    } else if (executeOperationAlias.equals(EXECUTE.alias)) { //执行
      return EXECUTE;
    } else if (executeOperationAlias.equals(FINISH_EXECUTE.alias)) { //结束执行
      return FINISH_EXECUTE;
    } else if (executeOperationAlias.equals(STOP_EXECUTE.alias)) { //作废执行
      return STOP_EXECUTE;
    } else if (executeOperationAlias.equals(REVOKE_EXECUTE.alias)) { //撤销执行
      return REVOKE_EXECUTE;
    } else {
      // An alias matching none of the seven constants also yields null, so callers must handle
      // null in both cases.
      return null;
    }
  }

  /**
   * 根据字典名称获取预判的执行操作信息
   *
   * @param dictName 执行操作
   */
  public static PreJudgingExecuteTypeEnum getPreJudgingExecuteTypeByExecuteOperationName(
      String dictName) {

    String executeOperationAlias = DictCache.getInstance()
        .getExecuteOperationAliasByName(dictName);
    if (TextUtils.isEmpty(executeOperationAlias)) {
      // Unlike the method above, this one never returns null: an empty alias and any unmatched
      // alias both give CAN_NOT_EXECUTE.
      return PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE;
    }
    if (executeOperationAlias.equals(START_EXECUTE.alias)) {  //开始执行
      // Start, continue and finish map to the infusion-specific types, while plain execute maps to
      // COMMON_EXECUTE.
      return PreJudgingExecuteTypeEnum.START_INFUSION;
    } else if (executeOperationAlias.equals(CONTINUE_EXECUTE.alias)) { //继续执行
      return PreJudgingExecuteTypeEnum.CONTINUE_INFUSION;
    } else if (executeOperationAlias.equals(PAUSE_EXECUTE.alias)) { //暂停执行
      return PreJudgingExecuteTypeEnum.PAUSE_EXECUTE;
    } else if (executeOperationAlias.equals(EXECUTE.alias)) { //执行
      return PreJudgingExecuteTypeEnum.COMMON_EXECUTE;
    } else if (executeOperationAlias.equals(FINISH_EXECUTE.alias)) { //结束执行
      return PreJudgingExecuteTypeEnum.FINISH_INFUSION;
    } else if (executeOperationAlias.equals(STOP_EXECUTE.alias)) { //作废执行
      return PreJudgingExecuteTypeEnum.STOP_EXECUTE;
    } else {
      return PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE;
    }
  }

  public String getAlias() {
    return alias;
  }


}
