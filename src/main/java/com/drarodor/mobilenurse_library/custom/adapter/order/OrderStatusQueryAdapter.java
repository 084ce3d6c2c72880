/*
 * Binds each OrderGroupBean to an item_orders_status_query row. The head of the row shows a 临 or 长
 * flag for temporary or long-term orders, the first order's administration, the group frequency
 * and the execute status. A nested RecyclerView then lists every order of the group through
 * OrdersTextAdapter. Text views whose value is empty are hidden.
 */
package com.drarodor.mobilenurse_library.custom.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderGroupBean;

import java.util.List;
import java.util.Map;

public class OrderStatusQueryAdapter extends CommonAdapter<OrderGroupBean> {

    /**
     * Rows are inflated from item_orders_status_query, and the list given here is the data the
     * base adapter binds, one row per group.
     */
    public OrderStatusQueryAdapter(Context context, List<OrderGroupBean> list) {
        super(context, R.layout.item_orders_status_query, list);
    }

    @Override
    protected void convert(ViewHolder helper, OrderGroupBean item, int position) {
        // The group's head is filled as OrderInfoAdapter fills an order's (临/长, administration,
        // frequency, execute status), then the nested order list; the bottom views are looked up only.
        LinearLayout ll_item_orders_group = helper.getView(R.id.ll_itemOrderInfo_groupTop);
        TextView tv_itemOrderInfo_orderType = helper.getView(R.id.tv_itemOrderInfo_orderType);
        TextView tv_itemOrderInfo_administration = helper.getView(R.id.tv_itemOrderInfo_administration);
        TextView tv_itemOrderInfo_frequency = helper.getView(R.id.tv_itemOrderInfo_frequency);
        TextView tv_itemOrderInfo_status = helper.getView(R.id.tv_itemOrderInfo_status);
        // Both branches set the text, color and background, so a recycled row never keeps the
        // other flag's look.
        if (item.isTemporaryMedicalOrder()) {
            tv_itemOrderInfo_orderType.setText("临");
            tv_itemOrderInfo_orderType.setTextColor(ArmsUtils.getColor(mContext, R.color.color_0baef1));
            tv_itemOrderInfo_orderType.setBackgroundResource(R.drawable.shape_bg_text_order_flag_temporary);
        } else {
            tv_itemOrderInfo_orderType.setText("长");
            tv_itemOrderInfo_orderType.setTextColor(ArmsUtils.getColor(mContext, R.color.color_7747ff));
            tv_itemOrderInfo_orderType.setBackgroundResource(R.drawable.shape_bg_text_order_flag_longterm);
        }
        // the group is made from its head order (OrderGroupBean(Order)), whose administration it shares
        String administration = item.getOrderList().get(0).getAdministration();
        // getOrderList() must hold at least one order, since get(0) above throws on an empty list.
        // An empty or null administration hides its view instead of leaving a blank gap, and
        // frequency follows the same rule.
        tv_itemOrderInfo_administration.setVisibility(TextUtils.isEmpty(administration) ? View.GONE : View.VISIBLE);
        tv_itemOrderInfo_administration.setText(administration);
        tv_itemOrderInfo_frequency.setVisibility(TextUtils.isEmpty(item.getFrequency()) ? View.GONE : View.VISIBLE);
        tv_itemOrderInfo_frequency.setText(item.getFrequency());
        // The numeric execute result is mapped to an ExecuteStatusEnum, whose name and text color
        // are what the status view shows.
        ExecuteStatusEnum executeStatus = ExecuteStatusEnum.getExecuteStatus(item.getExecuteResult());
        tv_itemOrderInfo_status.setText(executeStatus.getName());
        tv_itemOrderInfo_status.setTextColor(mContext.getResources().getColor(executeStatus.getTextColor()));
        // Only the EXECUTING code gets a background drawable. Passing 0 removes any background, so
        // a row recycled from an executing group is cleared.
        tv_itemOrderInfo_status.setBackgroundResource(item.getExecuteResult() == ExecuteStatusEnum.EXECUTING.getCode() ? R.drawable.bg_order_executing : 0);

        RecyclerView rv_item_orderStatusQuery_orderText = helper.getView(R.id.rv_item_orderStatusQuery_orderText);
        // A new layout manager and OrdersTextAdapter are set on every bind, so a recycled row's
        // nested list always shows this group's own orders.
        rv_item_orderStatusQuery_orderText.setLayoutManager(new LinearLayoutManager(mContext));
        rv_item_orderStatusQuery_orderText.setAdapter(new OrdersTextAdapter(mContext,item.getOrderList()));

        LinearLayout ll_itemOrderInfo_groupBottom = helper.getView(R.id.ll_itemOrderInfo_groupBottom);
        LinearLayout ll_itemOrderInfo_desc1 = helper.getView(R.id.ll_itemOrderInfo_desc1);
        TextView tv_itemOrderInfo_usage = helper.getView(R.id.tv_itemOrderInfo_usage);//剂量
        TextView tv_itemOrderInfo_orderPzfs = helper.getView(R.id.tv_itemOrderInfo_orderPzfs);//给药方式
        TextView tv_itemOrderInfo_distributionUse = helper.getView(R.id.tv_itemOrderInfo_distributionUse);//用法

        LinearLayout ll_itemOrderInfo_desc2 = helper.getView(R.id.ll_itemOrderInfo_desc2);
        TextView tv_itemOrderInfo_dropNumber = helper.getView(R.id.tv_itemOrderInfo_dropNumber);//滴数
        TextView tv_itemOrderInfo_userDay = helper.getView(R.id.tv_itemOrderInfo_userDay);

    }

    @Override
    protected void convert(ViewHolder viewHolder, Map<String, Object> item, int position) {

    }
}
