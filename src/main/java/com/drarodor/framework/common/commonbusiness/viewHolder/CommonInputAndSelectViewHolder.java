/*
 * Empty subclass; all its behavior comes from MultiEditItemBaseHolder and BaseViewHolder.
 */
package com.drarodor.framework.common.commonbusiness.viewHolder;

public class CommonInputAndSelectViewHolder extends MultiEditItemBaseHolder {
}
