/*
 * Binds order rows showing the bed label with nursing class, patient name, a planned time coloured
 * by the order, the order text, and optional lines for who issued and who executed the order. A
 * missing bed label keeps its space, while a missing start or execute time removes that line
 * altogether.
 */
package com.drarodor.mobilenurse_library.custom.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;

import java.util.List;
import java.util.Map;

/**
 * 妇产科医嘱查询
 */
public class ChildbirthOrderAdapter extends CommonAdapter<Order> {

    public ChildbirthOrderAdapter(Context context, List<Order> dataList) {
        super(context, R.layout.item_childbirth_order, dataList);
    }

    @Override
    protected void convert(ViewHolder holder, Order bean, int position) {
        BedLabelView bedLabel_childbirthOrder = (BedLabelView) holder.getView(R.id.blv_item_childbirthOrder_bedLabel);
        if (TextUtils.isEmpty(bean.getBedLabel())) {
            bedLabel_childbirthOrder.setVisibility(View.INVISIBLE);//不可见，但是占位
        } else {
            bedLabel_childbirthOrder.setVisibility(View.VISIBLE);
        }
        // The label and nursing class are set even when the view is hidden, so it holds this row's
        // values rather than those of a previous row.
        bedLabel_childbirthOrder.setBedLabel(bean.getBedLabel());
        bedLabel_childbirthOrder.setNursingClass(bean.getNursingClass());

        holder.setText(R.id.tv_item_childbirthOrder_patientName, bean.getName());

        TextView tv_item_childbirthOrder_planDateTime = (TextView) holder.getView(R.id.tv_item_childbirthOrder_planDateTime);
        // The colour comes from the order's getPlanDateTimeColor using the adapter's context, and
        // it is applied even when there is no plan time.
        tv_item_childbirthOrder_planDateTime.setTextColor(bean.getPlanDateTimeColor(mContext));
        if (bean.getPlanDateTime() != null) {
            tv_item_childbirthOrder_planDateTime.setText(DateUtils.formatPlanTime(bean.getPlanDateTime()));
        } else {
            // Clearing the text on a null plan time stops a reused row from showing another
            // order's time.
            tv_item_childbirthOrder_planDateTime.setText("");
        }
        holder.setText(R.id.tv_item_childbirthOrder_orderText, bean.getOrderText());
        TextView tv_item_childbirthOrder_startInfo = (TextView) holder.getView(R.id.tv_item_childbirthOrder_startInfo);
        // Visibility follows only the start time; the doctor name is not checked before it is
        // joined in.
        if (bean.getStartDateTime() == null) {
            tv_item_childbirthOrder_startInfo.setVisibility(View.GONE);
        } else {
            tv_item_childbirthOrder_startInfo.setVisibility(View.VISIBLE);
            // The line reads the fixed label, then the doctor name, then " | ", then the start
            // time formatted by DateUtils.formatDateTime.
            tv_item_childbirthOrder_startInfo.setText("开立医嘱：" + bean.getDoctorName() + " | " + DateUtils.formatDateTime(bean.getStartDateTime()));
        }

        TextView tv_item_childbirthOrder_performInfo = (TextView) holder.getView(R.id.tv_item_childbirthOrder_performInfo);
        // Uses the same rule as the start line: the line is shown only when an execute time
        // exists.
        if (bean.getExecuteDateTime() == null) {
            tv_item_childbirthOrder_performInfo.setVisibility(View.GONE);
        } else {
            tv_item_childbirthOrder_performInfo.setVisibility(View.VISIBLE);
            // Built like the start line, but with the processing nurse's name and the execute
            // time.
            tv_item_childbirthOrder_performInfo.setText("执行医嘱：" + bean.getProcessingNurseName() + " | " + DateUtils.formatDateTime(bean.getExecuteDateTime()));
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {}
}
