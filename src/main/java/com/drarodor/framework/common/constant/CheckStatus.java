/*
 * Integer codes for selection state: 0 means unchecked and 1 means checked.
 */
package com.drarodor.framework.common.constant;

public class CheckStatus {
    public static final int unChecked = 0;// 未选中
    public static final int checked = 1;//选中
}
