/*
 * Shows a mixed list of MultiItemDelegate entries using two registered delegates, under view types
 * 0 and 1. The base adapter picks the delegate for each item.
 */
package com.drarodor.mobilenurse_library.custom.adapter.drug;

import android.content.Context;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.mobilenurse_library.criteria.entity.view.MultiItemDelegate;

import java.util.List;

import adapter.delegates.CommonNameValueDelegate;
import adapter.delegates.QuariTroItemDelegate;

public class DrugInfoAdapter extends MultiItemTypeAdapter<MultiItemDelegate> {

    public DrugInfoAdapter(Context context, List<MultiItemDelegate> datas) {
        super(context, datas);
        addItemViewDelegate(0, new QuariTroItemDelegate());
        addItemViewDelegate(1, new CommonNameValueDelegate());
    }

}
