package com.drarodor.mobilenurse_library.criteria.dict;

import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;

/**
 * @description 瓶签号选择类型（医嘱执行时确认瓶号的选项：名称、编码）
 */
public class BottleNumChoiceTypeDict extends SelectNameCode {
}
