/*
 * Binds change-order entries. Each row shows a patient header, a line joining the change time and
 * the processor's name, the change type, and a nested list of the changed orders. On each bind the
 * nested list gets a new ChangeOrdersItemAdapter, which draws group lines based on how many orders
 * the entry holds.
 */
package com.drarodor.mobilenurse_library.custom.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.SimplifiedOrderItem;
import com.drarodor.mobilenurse_library.criteria.entity.order.ChangeOrderBean;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;

import java.util.List;
import java.util.Map;

/**
 * @Description 更改医嘱
 */
public class ChangeOrdersAdapter extends CommonAdapter<ChangeOrderBean> {

    public ChangeOrdersAdapter(Context context, List<ChangeOrderBean> dataList) {
        super(context, R.layout.item_change_orders, dataList);
    }

    @Override
    protected void convert(ViewHolder holder, ChangeOrderBean bean, int position) {
        BedLabelView bedLabelView = (BedLabelView) holder.getView(R.id.blv_item_changeOrders_bedLabel);
        bedLabelView.setBedLabel(bean.getBedLabel());
        bedLabelView.setNursingClass(bean.getNursingClassCode());
        holder.setText(R.id.tv_item_changeOrders_patientName, bean.getName());
        holder.setText(R.id.tv_item_changeOrders_patientAge, bean.getAge());
        // SexDictEnum.getIconRes maps the sex value to the drawable shown in the image view.
        holder.setImageResource(R.id.img_item_changeOrders_patientSex, SexDictEnum.getIconRes(bean.getSex()));

        // Time and name are joined with no separator, so the formatted time is followed directly
        // by the name. Each part is dropped when missing, so the text can end up empty.
        String changeTimeAndDoc = "";
        if (bean.getProcessDateTime() != null) {
            changeTimeAndDoc = changeTimeAndDoc + DateUtils.formatDateTime(bean.getProcessDateTime());
        }
        if(!TextUtils.isEmpty(bean.getProcessName())) {
            changeTimeAndDoc = changeTimeAndDoc + bean.getProcessName();
        }
        holder.setText(R.id.tv_item_changeOrders_changeTimeAndDoc, changeTimeAndDoc);

        holder.setText(R.id.tv_item_changeOrders_changeType, bean.getChangeType());

        List<SimplifiedOrderItem> changeOrderList_double = bean.getChangeOrderList();
        RecyclerView rv_item_changeOrders_orderList = (RecyclerView) holder.getView(R.id.rv_item_changeOrders_orderList);
        // A null or empty order list hides the nested list with GONE so it takes no space.
        // Otherwise the list is shown and the bean's list is handed to a new item adapter.
        if (changeOrderList_double != null && !changeOrderList_double.isEmpty()) {
            rv_item_changeOrders_orderList.setVisibility(View.VISIBLE);
            // A new adapter on each bind replaces the one left by whichever entry last used this
            // row view.
            ChangeOrdersItemAdapter orderListAdapter = new ChangeOrdersItemAdapter(mContext, changeOrderList_double);
            rv_item_changeOrders_orderList.setAdapter(orderListAdapter);
        } else {
            rv_item_changeOrders_orderList.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {}
}
