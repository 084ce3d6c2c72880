/*
 * Int flags for selection state, where 1 marks selected and 0 unselected.
 */
package com.drarodor.framework.common.constant;

public class SelectStatus {
    public final static int selected = 1;
    public final static int unSelected = 0;
}
