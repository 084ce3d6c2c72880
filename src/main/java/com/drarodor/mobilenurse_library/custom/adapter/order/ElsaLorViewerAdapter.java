/*
 * Renders a list of Order rows in which consecutive rows form a group. A group's start row gets a
 * header with order type, administration, frequency and a selection checkbox, and its end row gets
 * a detail footer. Selection is stored on the Order objects themselves: the checkbox toggles it
 * and posts an event under the key given to the constructor, while checkAll and uncheckAll set it
 * on every row and redraw the list. getCheckedCount and getCheckedGroup read that flag back
 * through group start rows only, so callers see just the groups whose start row is checked.
 */
package com.drarodor.mobilenurse_library.custom.adapter.order;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.helper.EventCenter;
import app.ui.helper.ViewUtils;

import app.execute.QuaneTixHelper;

public class ElsaLorViewerAdapter extends CommonAdapter<Order> {

    /**
     * Event key that each checkbox click posts through EventCenter with a null payload; stored
     * exactly as passed in.
     */
    private String key;

    public ElsaLorViewerAdapter(Context context, List<Order> datas,String key) {
        super(context, R.layout.item_doctor_orders_viewer, datas);
        this.key = key;
    }

    /**
     * Clears the checked flag on every row, members included, then redraws all rows so bound
     * checkboxes show the change; returns at once on a null or empty list.
     */
    public void uncheckAll() {
        if(mDatas == null || mDatas.isEmpty()){
            return;
        }

        for(Order order : mDatas){
            order.setChecked(false);
        }

        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, Order order, int position) {
        // Rows are recycled, so each branch below sets the visibility of every group part
        // explicitly instead of relying on what the previous row left.
        View vLine2 = holder.getView(R.id.view_item_elsaLorViewer_line2);
        View vLine3 = holder.getView(R.id.view_item_elsaLorViewer_line3);
        LinearLayout llGroupTop = holder.getView(R.id.ll_item_elsaLorViewer_groupTop);
        TextView tvRepeatIndicator = holder.getView(R.id.tv_item_elsaLorViewer_repeatIndicator);
        TextView tvAdministration = holder.getView(R.id.tv_item_elsaLorViewer_administration);
        TextView tvFrequency = holder.getView(R.id.tv_item_elsaLorViewer_frequency);
        CheckBox checkBox = holder.getView(R.id.cb_item_elsaLorViewer_select);
        LinearLayout llItem = holder.getView(R.id.ll_item_elsaLorViewer_item);
        LinearLayout llItemTop = holder.getView(R.id.ll_item_elsaLorViewer_itemTop);
        TextView tvDrugBillingAttr = holder.getView(R.id.tv_item_elsaLorViewer_drugBillingAttr);
        ImageView imgDangerIndicator = holder.getView(R.id.img_item_elsaLorViewer_dangerIndicator);
        ImageView imgFallIndicator = holder.getView(R.id.img_item_elsaLorViewer_fallIndicator);
        TextView tvOrderText = holder.getView(R.id.tv_item_elsaLorViewer_orderText);
        TextView tvPsResult = holder.getView(R.id.tv_item_elsaLorViewer_psResult);
        TextView tvDosage = holder.getView(R.id.tv_item_elsaLorViewer_dosage);
        LinearLayout llItemBottom = holder.getView(R.id.ll_item_elsaLorViewer_itemBottom);
        TextView tvDoctorMemo = holder.getView(R.id.tv_item_elsaLorViewer_doctorMemo);
        LinearLayout llGroupBottom = holder.getView(R.id.ll_item_elsaLorViewer_groupBottom);
        TextView tvFreqDetail = holder.getView(R.id.tv_item_elsaLorViewer_freqDetail);
        TextView tvStartDetail = holder.getView(R.id.tv_item_elsaLorViewer_startDetail);
        TextView tvStopDetail = holder.getView(R.id.tv_item_elsaLorViewer_stopDetail);

        // Start rows take precedence: a row flagged as both start and end takes only this branch,
        // so its footer stays hidden.
        if(order.isGroupStart()){
            vLine2.setVisibility(View.VISIBLE);
            vLine3.setVisibility(View.GONE);
            llGroupTop.setVisibility(View.VISIBLE);
            llGroupBottom.setVisibility(View.GONE);

            // Header text, colors and backgrounds are written only here; on other rows the header
            // is hidden, so text left over from a recycled row is never seen.
            if (order.isTemporaryMedicalOrder()) {
                tvRepeatIndicator.setText("临");
                tvRepeatIndicator.setTextColor(ArmsUtils.getColor(mContext, R.color.color_0baef1));
                tvRepeatIndicator.setBackgroundResource(R.drawable.shape_bg_text_order_flag_temporary);
            } else {
                tvRepeatIndicator.setText("长");
                tvRepeatIndicator.setTextColor(ArmsUtils.getColor(mContext, R.color.color_7747ff));
                tvRepeatIndicator.setBackgroundResource(R.drawable.shape_bg_text_order_flag_longterm);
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

            // The click handler writes both the model flag and the checkbox so they stay equal,
            // then posts the key so a listener can recount with getCheckedCount.
            checkBox.setChecked(order.isChecked());
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(order.isChecked()){
                       order.setChecked(false);
                       checkBox.setChecked(false);
                    }else {
                        order.setChecked(true);
                        checkBox.setChecked(true);
                    }

                    EventCenter.postEvent(key, null);
                }
            });
        }else if(order.isGroupEnd()){
            vLine2.setVisibility(View.GONE);
            vLine3.setVisibility(View.VISIBLE);
            llGroupTop.setVisibility(View.GONE);
            llGroupBottom.setVisibility(View.VISIBLE);

            // Each detail line is hidden when its source is empty or null; for example, a null
            // stop time hides the stop line even if a stop doctor name is set.
            if(TextUtils.isEmpty(order.getFreqDetail())){
                tvFreqDetail.setVisibility(View.GONE);
            }else {
                tvFreqDetail.setVisibility(View.VISIBLE);
                tvFreqDetail.setText("执行说明："+order.getFreqDetail());
            }

            if(order.getStartDateTime() == null){
                tvStartDetail.setVisibility(View.GONE);
            }else{
                tvStartDetail.setVisibility(View.VISIBLE);
                tvStartDetail.setText("开立医嘱："+order.getDoctorName()
                        +" | "
                        +DateUtils.formatDateTime(order.getStartDateTime()));
            }

            if(order.getStopDateTime() == null){
                tvStopDetail.setVisibility(View.GONE);
            }else {
                tvStopDetail.setVisibility(View.VISIBLE);
                tvStopDetail.setText("医嘱停止："+order.getStopDoctorName()
                        +" | "
                        +DateUtils.formatDateTime(order.getStopDateTime()));
            }

            // Re-evaluates the footer after its three lines are decided, hiding the footer shown
            // above when none of them is visible.
            if(ViewUtils.isViewVisible(tvFreqDetail) || ViewUtils.isViewVisible(tvStartDetail) || ViewUtils.isViewVisible(tvStopDetail)){
               llGroupBottom.setVisibility(View.VISIBLE);
            }else {
                llGroupBottom.setVisibility(View.GONE);
            }
        }else {
            // Middle rows of a group show neither header nor footer.
            vLine2.setVisibility(View.GONE);
            vLine3.setVisibility(View.GONE);
            llGroupTop.setVisibility(View.GONE);
            llGroupBottom.setVisibility(View.GONE);
        }


        // A null span from the helper clears the text rather than leaving a recycled row's text in
        // place.
        SpannableString orderTextSpanString = QuaneTixHelper.buildOrderTextSpan(order, order.getDisplayOrderText());
        if (orderTextSpanString == null) {
            tvOrderText.setText("");
        } else {
            tvOrderText.setText(orderTextSpanString);
        }
        if (TextUtils.isEmpty(order.getDosage())) {
            tvDosage.setVisibility(View.GONE);
        } else {
            tvDosage.setVisibility(View.VISIBLE);
            // Amount and unit are joined with no space, so 5 and mg give 5mg; an empty unit gives
            // just 5.
            String dose = order.getDosage() + (!TextUtils.isEmpty(order.getDoseUnits()) ? order.getDoseUnits() : "");
            tvDosage.setText(dose);
        }

        if (TextUtils.isEmpty(order.getDoctorMemo())) {
            llItemBottom.setVisibility(View.GONE);
        } else {
            llItemBottom.setVisibility(View.VISIBLE);
            tvDoctorMemo.setText(order.getDoctorMemo());
        }
    }

    /**
     * Collects rows whose group number matches the most recently seen checked start row, so each
     * group's rows must follow their start row. Example: checked start G1, member G1, unchecked
     * start G2, member G2 yields the two G1 rows, because the kept number stays G1. Returns null
     * for a null or empty list, but an empty list when nothing is checked.
     */
    public List<Order> getCheckedGroup(){
        if(mDatas == null || mDatas.isEmpty()){
            return null;
        }

        List<Order> orders = new ArrayList<>();

        // Stays empty until a checked start row is seen, so all rows before it are skipped by the
        // isEmpty test.
        String groupNo = "";
        for(Order order : mDatas){
            if(order.isGroupStart() && order.isChecked()){
               groupNo = order.getGroupNo();
            }

            if(TextUtils.isEmpty(groupNo) || !groupNo.equals(order.getGroupNo())){
                continue;
            }

            orders.add(order);
        }

        return orders;
    }

    /**
     * Counts checked groups, not rows: only rows that are both a group start and checked add one.
     * After checkAll, two three-row groups give 2.
     */
    public int getCheckedCount(){
        if(mDatas == null || mDatas.isEmpty()){
            return 0;
        }

        int count = 0;
        for(Order order : mDatas){
            if(!order.isGroupStart() || !order.isChecked()){
                continue;
            }
            count++;
        }

        return count;
    }

    /**
     * Marks every row checked, members included, so both readers then see every group as selected;
     * returns at once on a null or empty list.
     */
    public void checkAll() {
        if(mDatas == null || mDatas.isEmpty()){
            return;
        }

        for(Order order : mDatas){
            order.setChecked(true);
        }

        notifyDataSetChanged();
    }

    /**
     * Empty body, so nothing is bound through the map-based overload.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {
    }
}
