/*
 * A detail list that mixes two row kinds: view type 0 is drawn by OrderItemDelegate and type 1 by
 * CommonNameValueDelegate, with each MultiItemDelegate item rendered by the delegate registered
 * under its type.
 */
package com.drarodor.mobilenurse_library.custom.adapter.order;

import android.content.Context;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.mobilenurse_library.criteria.entity.view.MultiItemDelegate;

import java.util.List;

import adapter.delegates.OrderItemDelegate;
import adapter.delegates.CommonNameValueDelegate;

/**
 * 医嘱详情
 *
 */
public class OrdersInfoAdapter extends MultiItemTypeAdapter<MultiItemDelegate> {

    public OrdersInfoAdapter(Context context, List<MultiItemDelegate> datas) {
        super(context, datas);
        addItemViewDelegate(0, new OrderItemDelegate());
        addItemViewDelegate(1, new CommonNameValueDelegate());
    }

}
