/*
 * Renders order execution records as grouped cards. A group's start row carries a header with
 * planned date and time, order type, administration, frequency and execution status. A group's end
 * row carries a footer with usage, preparation, drip rate, days and the nurse execution details.
 * convert first decides which card parts a row shows from its start and end flags and the style
 * value, then fills the header only on start rows and the footer only when it ended up visible, so
 * that decision has to run first. Clicks on a start row's history text go to the listener set
 * through setItemClickListener.
 */
package com.drarodor.mobilenurse_library.custom.adapter.order;

import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;
import java.util.Map;

import app.ui.helper.DensityUtils;
import app.ui.helper.ViewUtils;

import app.execute.QuaneTixHelper;

import callbacks.ObjectClickListener;

public class OrderInfoAdapter extends CommonAdapter<Order> {
    /**
     * Six dp converted to pixels once in the constructor. Item padding uses it and its double: at
     * a density of 2 it is 12px, so card edges get 24px and inner edges 12px.
     */
    private int basePadding;
    // 为1时隐藏顶部日期栏
    private int style;
    /**
     * Optional; while null, history clicks do nothing.
     */
    private ObjectClickListener itemClickListener;


    public OrderInfoAdapter(Context context, List<Order> datas) {
        super(context, R.layout.item_order_info, datas);
        basePadding = DensityUtils.dp2px(mContext, 6.0F);
    }

    /**
     * Hands only the order to the listener; the field is read at click time, so a listener set
     * after binding still receives clicks.
     */
    private void dispatchItemClick(Order bean, View view){
        if(itemClickListener != null){
            itemClickListener.onItemClick(bean);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Order order, int position) {
        LinearLayout llTop = holder.getView(R.id.ll_itemOrderInfo_top);
        TextView tvPlanDate = holder.getView(R.id.tv_itemOrderInfo_planDate);
        TextView tvPlanTime = holder.getView(R.id.tv_itemOrderInfo_planTime);
        TextView tvHistory = holder.getView(R.id.tv_itemOrderInfo_history);
        View vLine2 = holder.getView(R.id.view_itemOrderInfo_line2);
        View vLine3 = holder.getView(R.id.view_itemOrderInfo_line3);
        LinearLayout llGroupTop = holder.getView(R.id.ll_itemOrderInfo_groupTop);
        TextView tvOrderType = holder.getView(R.id.tv_itemOrderInfo_orderType);
        TextView tvAdministration = holder.getView(R.id.tv_itemOrderInfo_administration);
        TextView tvFrequency = holder.getView(R.id.tv_itemOrderInfo_frequency);
        TextView tvStatus = holder.getView(R.id.tv_itemOrderInfo_status);
        LinearLayout llItem = holder.getView(R.id.ll_itemOrderInfo_item);
        TextView tvOrderText = holder.getView(R.id.tv_itemOrderInfo_orderText);
        TextView tvDispensingQuantity = holder.getView(R.id.tv_itemOrderInfo_dispensingQuantity);
        TextView tvMemo = holder.getView(R.id.tv_itemOrderInfo_memo);
        LinearLayout llGroupBottom = holder.getView(R.id.ll_itemOrderInfo_groupBottom);
        LinearLayout llDesc1 = holder.getView(R.id.ll_itemOrderInfo_desc1);
        TextView tvUsage = holder.getView(R.id.tv_itemOrderInfo_usage);
        TextView tvOrderPzfs = holder.getView(R.id.tv_itemOrderInfo_orderPzfs);
        TextView tvDistributionUse = holder.getView(R.id.tv_itemOrderInfo_distributionUse);
        LinearLayout llDesc2 = holder.getView(R.id.ll_itemOrderInfo_desc2);
        TextView tvDropNumber = holder.getView(R.id.tv_itemOrderInfo_dropNumber);
        TextView tvUserDay = holder.getView(R.id.tv_itemOrderInfo_userDay);
        TextView tvStartExecuteTime = holder.getView(R.id.tv_itemOrderInfo_startExecuteTime);
        TextView tvStopExecuteTime = holder.getView(R.id.tv_itemOrderInfo_stopExecuteTime);
        LinearLayout llDispensingInfo = holder.getView(R.id.ll_itemOrderInfo_dispensingInfo);
        TextView tvDispensingInfo = holder.getView(R.id.tv_itemOrderInfo_dispensingInfo);

        // Four layouts by position in the group: a one-row group shows header and footer, a start
        // row only the header, an end row only the footer, and a middle row neither. Horizontal
        // padding is always doubled, top padding is doubled on start rows and bottom padding on
        // end rows; the one-row case keeps a single bottom padding.
        if (order.isGroupStart() && order.isGroupEnd()) {
            // The date bar above the header appears only on start rows, and for every row it is
            // hidden when style is 1.
            if (style == 1) {
                llTop.setVisibility(View.GONE);
            } else {
                llTop.setVisibility(View.VISIBLE);
            }

            llGroupTop.setVisibility(View.VISIBLE);
            vLine2.setVisibility(View.VISIBLE);
            vLine3.setVisibility(View.VISIBLE);
            llGroupBottom.setVisibility(View.VISIBLE);
            llItem.setPadding(basePadding * 2, basePadding * 2, basePadding * 2, basePadding);
        } else if (order.isGroupStart()) {
            if (style == 1) {
                llTop.setVisibility(View.GONE);
            } else {
                llTop.setVisibility(View.VISIBLE);
            }

            vLine2.setVisibility(View.VISIBLE);
            vLine3.setVisibility(View.GONE);
            llGroupTop.setVisibility(View.VISIBLE);
            llGroupBottom.setVisibility(View.GONE);
            llItem.setPadding(basePadding * 2, basePadding * 2, basePadding * 2, basePadding);
        } else if (order.isGroupEnd()) {
            llTop.setVisibility(View.GONE);
            vLine2.setVisibility(View.GONE);
            vLine3.setVisibility(View.VISIBLE);
            llGroupTop.setVisibility(View.GONE);
            llGroupBottom.setVisibility(View.VISIBLE);
            llItem.setPadding(basePadding * 2, basePadding, basePadding * 2, basePadding * 2);
        } else {
            llTop.setVisibility(View.GONE);
            vLine2.setVisibility(View.GONE);
            vLine3.setVisibility(View.GONE);
            llGroupTop.setVisibility(View.GONE);
            llGroupBottom.setVisibility(View.GONE);
            llItem.setPadding(basePadding * 2, basePadding, basePadding * 2, basePadding);
        }

        // Newly executed orders get the light green backgrounds and all others white. Both
        // branches set all three parts because recycled views keep the previous row's background.
        // API 23 and later use a different green header drawable than older devices.
        if(order.isNewExecute()){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                llGroupTop.setBackgroundResource(R.drawable.shape_bg_top_card_light_green);
            } else {
                llGroupTop.setBackgroundResource(R.drawable.shape_bg_top_card_light_green2);
            }

            llItem.setBackgroundColor(ArmsUtils.getColor(mContext, R.color.order_execute));
            llGroupBottom.setBackgroundResource(R.drawable.shape_bg_bottom_card_light_green);
        }else{
            llGroupTop.setBackgroundResource(R.drawable.shape_bg_top_card_white);
            llItem.setBackgroundColor(ArmsUtils.getColor(mContext, R.color.white));
            llGroupBottom.setBackgroundResource(R.drawable.shape_bg_bottom_card_white);
        }

        // Header fields are written only for start rows; on other rows the header is hidden, so
        // values from a recycled row stay out of sight.
        if (order.isGroupStart()) {
            // A missing plan time clears both the date and the time text.
            if (order.getPlanDateTime() != null) {
                tvPlanDate.setText(DateUtils.formatDate(order.getPlanDateTime()));
                tvPlanTime.setText(DateUtils.formatTime(order.getPlanDateTime()));
            } else {
                tvPlanDate.setText("");
                tvPlanTime.setText("");
            }

            if (order.isTemporaryMedicalOrder()) {
                tvOrderType.setText("临");
                tvOrderType.setTextColor(ArmsUtils.getColor(mContext, R.color.color_0baef1));
                tvOrderType.setBackgroundResource(R.drawable.shape_bg_text_order_flag_temporary);
            } else {
                tvOrderType.setText("长");
                tvOrderType.setTextColor(ArmsUtils.getColor(mContext, R.color.color_7747ff));
                tvOrderType.setBackgroundResource(R.drawable.shape_bg_text_order_flag_longterm);
            }

            if (!TextUtils.isEmpty(order.getAdministration())) {
                tvAdministration.setVisibility(View.VISIBLE);
                tvAdministration.setText(order.getAdministration());
            } else {
                tvAdministration.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(order.getFrequency())) {
                tvFrequency.setVisibility(View.VISIBLE);
                tvFrequency.setText(order.getFrequency());
            } else {
                tvFrequency.setVisibility(View.GONE);
            }

            // The integer result maps to an ExecuteStatusEnum that supplies the label and text
            // color. Only the EXECUTING code gets a background, and resource 0 removes any
            // background left by recycling.
            int executeStatus = order.getExecuteResult();
            ExecuteStatusEnum executeStatusEnum = ExecuteStatusEnum.getExecuteStatus(executeStatus);
            tvStatus.setText(executeStatusEnum.getName());
            tvStatus.setTextColor(mContext.getResources().getColor(executeStatusEnum.getTextColor()));
            if(executeStatus == ExecuteStatusEnum.EXECUTING.getCode()){
                tvStatus.setBackgroundResource(R.drawable.bg_order_executing);
            }else {
                tvStatus.setBackgroundResource(0);
            }

            // A new lambda on each bind captures this row's order, so a click reports the order
            // currently bound to the row.
            tvHistory.setOnClickListener(view -> dispatchItemClick(order, view));
        }


        // A null span clears the text so no recycled text remains.
        SpannableString orderTextSpanString = QuaneTixHelper.buildOrderTextSpan(order, order.getDisplayOrderText());
        if (orderTextSpanString == null) {
            tvOrderText.setText("");
        } else {
            tvOrderText.setText(orderTextSpanString);
        }

        if (TextUtils.isEmpty(order.getDosage())) {
            tvDispensingQuantity.setVisibility(View.GONE);
        } else {
            tvDispensingQuantity.setVisibility(View.VISIBLE);
            // Amount and unit are joined with no space, so 2 and ml give 2ml; an empty unit leaves
            // just the amount.
            String dose = order.getDosage() + (!TextUtils.isEmpty(order.getDoseUnits()) ? order.getDoseUnits() : "");
            tvDispensingQuantity.setText(dose);
        }

        if (TextUtils.isEmpty(order.getDoctorMemo())) {
            tvMemo.setVisibility(View.GONE);
        } else {
            tvMemo.setVisibility(View.VISIBLE);
            tvMemo.setText(order.getDoctorMemo());
        }

        // Depends on the visibility chosen above, so footer fields are filled only for end rows
        // and one-row groups; while the footer is hidden, its views keep their old text.
        if(ViewUtils.isViewVisible(llGroupBottom)){
            //设置用法
            if(!TextUtils.isEmpty(order.getUserDescription())){
               tvUsage.setVisibility(View.VISIBLE);
               tvUsage.setText("用法："+order.getUserDescription());
            }else{
                tvUsage.setVisibility(View.GONE);
            }

            //设置配药方式
            if(order.getOrderPzfs() == null){
                tvOrderPzfs.setVisibility(View.GONE);
            }else{
                if(order.getOrderPzfs() == 1){
                   tvOrderPzfs.setText("配置方式：打包");
                   tvOrderPzfs.setVisibility(View.VISIBLE);
                }else if(order.getOrderPzfs() == 2){
                    tvOrderPzfs.setText("配置方式：配置");
                    tvOrderPzfs.setVisibility(View.VISIBLE);
                }else{
                    tvOrderPzfs.setVisibility(View.GONE);
                }
            }

            //设置配置用途
            if(!TextUtils.isEmpty(order.getDistributionUse())){
               tvDistributionUse.setText("配置用途："+order.getDistributionUse());
               tvDistributionUse.setVisibility(View.VISIBLE);
            }else {
                tvDistributionUse.setVisibility(View.GONE);
            }

            //设置第1行
            if(ViewUtils.isViewVisible(tvUsage) || ViewUtils.isViewVisible(tvOrderPzfs) || ViewUtils.isViewVisible(tvDistributionUse)){
                llDesc1.setVisibility(View.VISIBLE);
            }else {
                llDesc1.setVisibility(View.GONE);
            }

            //设置滴数
            if (!TextUtils.isEmpty(order.getDropSpeed())) {
               tvDropNumber.setVisibility(View.VISIBLE);
               tvDropNumber.setText("滴数："+order.getDropSpeed()+"滴/分");
            } else {
               tvDropNumber.setVisibility(View.GONE);
            }

            // 设置天数
            if (!TextUtils.isEmpty(order.getDays())) {
               tvUserDay.setVisibility(View.VISIBLE);
               tvUserDay.setText("天数："+order.getDays());
            } else {
               tvUserDay.setVisibility(View.GONE);
            }

            //设置第2行
            if(ViewUtils.isViewVisible(tvDropNumber) || ViewUtils.isViewVisible(tvUserDay)){
               llDesc2.setVisibility(View.VISIBLE);
            }else {
               llDesc2.setVisibility(View.GONE);
            }

            // 设置结束执行
            if (order.getFinishDateTime() == null) {
               tvStopExecuteTime.setVisibility(View.GONE);
            } else {
               tvStopExecuteTime.setVisibility(View.VISIBLE);
               tvStopExecuteTime.setText("结束执行："+order.getFinishNurseName()
                   +" | "
                   +DateUtils.formatDateTime(order.getFinishDateTime()));
            }

            // 设置配药执行人|配药时间
            if (order.getDosingDateTime() == null) {
               llDispensingInfo.setVisibility(View.GONE);
            } else {
               llDispensingInfo.setVisibility(View.VISIBLE);

               String dispensingInfo = order.getDosingNurseName() + " | " + DateUtils.formatDateTime(order.getDosingDateTime());
               tvDispensingInfo.setText(dispensingInfo);

               if (order.getDosingSignDateTime() != null){
                  dispensingInfo += "(配液)" + "\n";
                  dispensingInfo += order.getDosingSignNurseName() + " | " + DateUtils.formatDateTime(order.getDosingSignDateTime()) + "(核对)";

                  tvDispensingInfo.setText(dispensingInfo);
               }
            }


            // 设置开始执行时间&执行人
            if (order.getExecuteDateTime() == null) {
               tvStartExecuteTime.setVisibility(View.GONE);
            } else {
               tvStartExecuteTime.setVisibility(View.VISIBLE);
               tvStartExecuteTime.setText("开始执行："+order.getProcessingNurseName()
                   +" | "
                   +DateUtils.formatDateTime(order.getExecuteDateTime()));
            }
        }
    }

    /**
     * Replaces any previous listener; passing null makes history clicks do nothing.
     */
    public void setItemClickListener(ObjectClickListener listener){
        itemClickListener = listener;
    }

    /**
     * Read only inside convert, so rows already on screen change only when they are rebound.
     */
    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * Empty body, so nothing is bound through the map-based overload.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {
    }
}
