/*
 * Shows one row per order group in the order-execution query list: bed label, nursing class,
 * patient name, a temporary or long-term tag, frequency, a nested list of the group's orders,
 * usage, configuration method, and a time and person line whose colour depends on the execute
 * result. The checked state is kept on each OrderGroupBean, not in the adapter, so clearSelection,
 * selectAll, getCheckedOrders and isAllExecutableChecked all read or write the same flags, and the
 * first two rebind through notifyDataSetChanged. setSelectMode turns the checkbox column on or off
 * and always clears every check first.
 */
package com.drarodor.mobilenurse_library.custom.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderGroupBean;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.helper.ViewUtils;

public class OrdersExecuteQueryAdapter extends CommonAdapter<OrderGroupBean> {

    /**
     * Starts false, so checkboxes stay hidden until setSelectMode(true). It also gates selectAll.
     */
    private boolean selectMode = false;

    public OrdersExecuteQueryAdapter(Context context, List<OrderGroupBean> data) {
        super(context, R.layout.item_orders_execute_query, data);
    }

    /**
     * Unchecks every group, including ones that cannot be executed manually. Nothing is rebound
     * when the list is null or empty.
     */
    public void clearSelection() {
        if (mDatas != null && !mDatas.isEmpty()) {
            for (OrderGroupBean orderGroupBean : mDatas) {
                orderGroupBean.setChecked(false);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(ViewHolder holder, OrderGroupBean item, int position) {

        CheckBox checkBox = holder.getView(R.id.cb_item_quaneTixQuery_select);

        BedLabelView bedLabelView = holder.getView(R.id.blv_item_quaneTixQuery_bedLabel);

        TextView tvPatientName = holder.getView(R.id.tv_item_quaneTixQuery_patientName);
        TextView tvRepeat = holder.getView(R.id.tv_item_quaneTixQuery_repeatIndicator);
        TextView tvFrequency = holder.getView(R.id.tv_item_quaneTixQuery_frequency);

        TextView tvExecuteTime = holder.getView(R.id.tv_item_quaneTixQuery_executeTime);

        RecyclerView mOrderTextRv = holder.getView(R.id.rv_item_quaneTixQuery_orderText);

        LinearLayout descLayout = holder.getView(R.id.ll_item_quaneTixQuery_desc);

        TextView userdesc = holder.getView(R.id.tv_item_quaneTixQuery_userDescription);
        TextView orderPzfs = holder.getView(R.id.tv_item_quaneTixQuery_pzfs);

        TextView tvExecuteName = holder.getView(R.id.item_quaneTixQuery_executeName);

        // Visibility is set in both directions because row views are recycled and may still carry
        // the previous state.
        if (selectMode) {
            checkBox.setVisibility(View.VISIBLE);
        }
        else
            checkBox.setVisibility(View.GONE);
        // Only groups that can be executed manually, excluding paused ones, take a check; disabled
        // boxes are always shown unchecked.
        if (item.canManualExecuteExcludePausing()) {
            checkBox.setEnabled(true);
            checkBox.setChecked(item.isChecked());
        } else {
            checkBox.setEnabled(false);
            checkBox.setChecked(false);
        }

        // 床位号
        bedLabelView.setBedLabel(TextUtils.isEmpty(item.getBedLabel()) ? "" : item.getBedLabel());

        // 护理级别
        bedLabelView.setNursingClass(item.getNursingClass());

        // 姓名
        tvPatientName.setText(item.getName());

        // 长期临时
        if (item.isTemporaryMedicalOrder()) {
            // The tag text, text colour and background are all set in each branch, so a recycled
            // row never keeps the other kind's style.
            tvRepeat.setText("临");
            tvRepeat.setTextColor(ArmsUtils.getColor(mContext, R.color.color_0baef1));
            tvRepeat.setBackgroundResource(R.drawable.shape_bg_text_order_flag_temporary);
        } else {
            tvRepeat.setText("长");
            tvRepeat.setTextColor(ArmsUtils.getColor(mContext, R.color.color_7747ff));
            tvRepeat.setBackgroundResource(R.drawable.shape_bg_text_order_flag_longterm);
        }

        // A null or empty frequency hides the view rather than leaving a blank gap.
        if (!TextUtils.isEmpty(item.getFrequency())) {
            tvFrequency.setVisibility(View.VISIBLE);
            tvFrequency.setText(item.getFrequency());
        } else {
            tvFrequency.setVisibility(View.GONE);
        }

        // 医嘱文本
        mOrderTextRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Each bind builds a fresh layout manager and OrdersTextAdapter, so the nested list always
        // shows exactly this group's orders.
        OrdersTextAdapter ordersTextAdapter = new OrdersTextAdapter(mContext, item.getOrderList());
        mOrderTextRv.setAdapter(ordersTextAdapter);

        // 用法描述
        if (!TextUtils.isEmpty(item.getUserDescription())) {
            userdesc.setVisibility(View.VISIBLE);
            userdesc.setText("用法：" + item.getUserDescription());
        } else {
            userdesc.setVisibility(View.GONE);
        }

        // 配置方式 1打包 2配置
        if (item.getOrderPzfs() == null) {
            // The null test has to come first, because the later == 1 and == 2 comparisons unbox
            // the value and would throw on null. Any value other than 1 or 2 also hides the view.
            orderPzfs.setVisibility(View.GONE);
        } else if (item.getOrderPzfs() == 1) {
            orderPzfs.setText("配置方式：打包");
            orderPzfs.setVisibility(View.VISIBLE);
        } else if (item.getOrderPzfs() == 2) {
            orderPzfs.setText("配置方式：配置");
            orderPzfs.setVisibility(View.VISIBLE);
        } else {
            orderPzfs.setVisibility(View.GONE);
        }

        // 执行结果
        int executeResult = item.getExecuteResult();
        // 未执行的医嘱
        if (ExecuteStatusEnum.NONEXECUTION.getCode() == executeResult) {
            // Not-executed groups show the planned time in blue together with the ordering doctor.
            // Stopped groups (from 159) and every other result (from 176) show the execute time
            // and the processing nurse in grey or green.
            Long planDateTime = item.getPlanDateTime();
            if (planDateTime != null) {
                tvExecuteTime.setText(DateUtils.formatTime(planDateTime));
            } else {
                // A null time clears the text, but the view stays visible, so the time line keeps
                // its space.
                tvExecuteTime.setText("");
            }
            tvExecuteTime.setTextColor(ArmsUtils.getColor(mContext, R.color.color_296fff));

            String doctorName = item.getDoctorName();
            if (TextUtils.isEmpty(doctorName)) {
                tvExecuteName.setText("");
                tvExecuteName.setVisibility(View.GONE);
            } else {
                tvExecuteName.setText("开立医生：" + doctorName);
                tvExecuteName.setVisibility(View.VISIBLE);
            }
        } else if (ExecuteStatusEnum.EXECUTE_STOP.getCode() == executeResult) {// 执行停止
            Long executeDateTime = item.getExecuteDateTime();
            if (executeDateTime != null) {
                tvExecuteTime.setText(DateUtils.formatTime(executeDateTime));
            } else {
                tvExecuteTime.setText("");
            }
            tvExecuteTime.setTextColor(ArmsUtils.getColor(mContext, R.color.color_888888));

            String processingNurseName = item.getProcessingNurseName();
            if (TextUtils.isEmpty(processingNurseName)) {
                tvExecuteName.setText("");
                tvExecuteName.setVisibility(View.GONE);
            } else {
                tvExecuteName.setText("执行护士：" + processingNurseName);
                tvExecuteName.setVisibility(View.VISIBLE);
            }
        } else {// 其余执行结果
            Long executeDateTime = item.getExecuteDateTime();
            if (executeDateTime != null) {
                tvExecuteTime.setText(DateUtils.formatTime(executeDateTime));
            } else {
                tvExecuteTime.setText("");
            }
            tvExecuteTime.setTextColor(ArmsUtils.getColor(mContext, R.color.color_00bb68));

            String processingNurseName = item.getProcessingNurseName();
            if (TextUtils.isEmpty(processingNurseName)) {
                tvExecuteName.setText("");
                tvExecuteName.setVisibility(View.GONE);
            } else {
                tvExecuteName.setText("执行护士：" + processingNurseName);
                tvExecuteName.setVisibility(View.VISIBLE);
            }
        }

        // The description block is hidden only when usage, configuration method and executor name
        // are all not visible. Each of the three has its visibility set earlier in this bind, so
        // the check always reflects the current item.
        if (!ViewUtils.isViewVisible(userdesc) && !ViewUtils.isViewVisible(orderPzfs) && !ViewUtils.isViewVisible(tvExecuteName)) {
            descLayout.setVisibility(View.GONE);
        } else {
            descLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing outside select mode. Groups that cannot be executed manually keep whatever flag
     * they already had.
     */
    public void selectAll() {
        if (selectMode && mDatas != null && !mDatas.isEmpty()) {
            for (OrderGroupBean orderGroupBean : mDatas) {
                if (orderGroupBean.canManualExecuteExcludePausing()) {
                    orderGroupBean.setChecked(true);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Clearing on every switch means entering or leaving select mode starts with nothing checked.
     * The extra notify still rebinds the checkbox visibility when clearSelection returned early on
     * an empty list.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        clearSelection();
        notifyDataSetChanged();
    }

    /**
     * Returns null rather than an empty list when there is no data. Otherwise it flattens the
     * orders of checked groups in list order. For example, group A checked with 2 orders, B
     * unchecked, and C checked with 1 order gives 3 orders. Checked groups with a null or empty
     * order list add nothing.
     */
    public List<Order> getCheckedOrders() {
        if (mDatas == null || mDatas.isEmpty()) {
            return null;
        } else {
            List<Order> checkedOrderList = new ArrayList<>();
            for (OrderGroupBean orderGroupBean : mDatas) {
                if (orderGroupBean.isChecked()) {
                    List<Order> orderList = orderGroupBean.getOrderList();
                    if(orderList != null && orderList.size() > 0){
                        checkedOrderList.addAll(orderList);
                    }
                }
            }
            return checkedOrderList;
        }
    }

    // 所有可手动执行的医嘱是否都已选中
    public boolean isAllExecutableChecked(){
        // An empty or null list gives false. A non-empty list in which no group is manually
        // executable gives true, because the loop never finds an unchecked candidate.
        if (mDatas == null || mDatas.isEmpty()) {
            return false;
        }else{
            for (OrderGroupBean orderGroupBean : mDatas) {
                if (orderGroupBean.canManualExecuteExcludePausing()) {
                    if(!orderGroupBean.isChecked()){
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * The map-based overload binds nothing; rows are filled only through the OrderGroupBean
     * overload above.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {
    }
}
