/*
 * Header holder with no binding logic; its protected constructor passes a null item view to
 * BaseViewHolder.
 */
package com.drarodor.ysz.addressbook.viewHolder;

import com.drarodor.framework.common.base.BaseViewHolder;

/**
 * 标题
 */
public class HomeTopLayoutViewHolder extends BaseViewHolder {

    protected HomeTopLayoutViewHolder() {
        super(null);
    }
}
