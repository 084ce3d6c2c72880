/*
 * Abstract base for the multi-edit item holders; its constructor passes null to BaseViewHolder, so
 * no item view is supplied at construction.
 */
package com.drarodor.framework.common.commonbusiness.viewHolder;

import com.drarodor.framework.common.base.BaseViewHolder;

public abstract class MultiEditItemBaseHolder extends BaseViewHolder {
    protected MultiEditItemBaseHolder() {
        super(null);
    }
}
