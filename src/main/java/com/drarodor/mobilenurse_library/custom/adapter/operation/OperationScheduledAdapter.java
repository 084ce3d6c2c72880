/*
 * Binds scheduled-operation rows of item_operation_scheduled_new and wires their clicks. Tapping
 * the bed label or the patient name opens the patient home page through RouterNavigator with the
 * patient and visit ids. The nurse-record and checklist links instead post the row position
 * through EventCenter. The room and sequence texts use colored spans so that only the numbers
 * stand out.
 */
package com.drarodor.mobilenurse_library.custom.adapter.operation;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduled;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;

import java.util.List;
import java.util.Map;

import app.ui.helper.EventCenter;

public class OperationScheduledAdapter extends CommonAdapter<OperationScheduled> {

    public OperationScheduledAdapter(Context context, List<OperationScheduled> datas) {
        super(context, R.layout.item_operation_scheduled_new, datas);
    }

    @Override
    protected void convert(ViewHolder holder, OperationScheduled data, int position) {

        // The bed label takes both the label and the nursing class before any listener is
        // attached.
        BedLabelView bedLabelView = holder.getView(R.id.blv_item_operationScheduled_bedLabel);
        bedLabelView.setBedLabel(data.getBedLabel());
        bedLabelView.setNursingClass(data.getNursingClass());
        TextView nameTextView = holder.getView(R.id.tv_item_operationScheduled_patientName);
        nameTextView.setText(data.getName());

        // Listeners are set on every bind because a recycled view would otherwise keep a lambda
        // that captured an earlier row's data.
        bedLabelView.setOnClickListener(view -> {
            onBedLabelClick(data, view);
        });

        nameTextView.setOnClickListener(view -> {
            onPatientNameClick(data, view);
        });

        holder.setText(R.id.tv_item_operationScheduled_status, data.getAckIndicator());
        // Unconfirmed operations get color_df5f35 and all others color_27ab58; the status text
        // itself comes straight from getAckIndicator.
        holder.setTextColor(R.id.tv_item_operationScheduled_status, ArmsUtils.getColor(mContext, data.isUnconfirmed() ? R.color.color_df5f35 : R.color.color_27ab58));
        holder.setText(R.id.tv_item_operationScheduled_operation_name, data.getOperationName());

        if (data.getScheduledDateTime() != null) {
            holder.setText(R.id.tv_item_operationScheduled_operation_time, DateUtils.formatDateTime(data.getScheduledDateTime()));
        } else {
            holder.setText(R.id.tv_item_operationScheduled_operation_time, "");
        }

        // These fields are set directly with no empty checks, unlike the room and sequence fields
        // below.
        holder.setText(R.id.tv_item_operationScheduled_diagnose, data.getDiagBeforeOperation());
        holder.setText(R.id.tv_item_operationScheduled_operation_doctor, data.getOperatorDoctor());
        holder.setText(R.id.tv_item_operationScheduled_washNurse, data.getOperationNurse());
        holder.setText(R.id.tv_item_operationScheduled_circulatingNurse, data.getSupplyNurse());
        holder.setText(R.id.tv_item_operationScheduled_operationSite, data.getOperationPosition());
        holder.setText(R.id.tv_item_operationScheduled_anaesthesiaMethod, data.getAnaesthesiaMethod());

        TextView operationRoomTextView = holder.getView(R.id.tv_item_operationScheduled_operationRoom);
        String operatingRoomName = data.getOperatingRoomName();
        String operationRoomNo = data.getOperationRoomNo();
        // Unlike IxriRioAdapter, the number alone decides the spanned form, and the name is always
        // prefixed. For example, "OR1" and "5" give "OR1:(5)"; "(5)" is found at index 3, so start
        // is 4 and the span ends at 6, coloring only "5".
        if (!TextUtils.isEmpty(operationRoomNo)) {
            String operationRoom = operatingRoomName + ":(" + operationRoomNo + ")";
            SpannableString spannableString = new SpannableString(operationRoom);
            String subStr = "(" + operationRoomNo + ")";
            int start = operationRoom.indexOf(subStr) + 1;
            ForegroundColorSpan span = new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68));
            spannableString.setSpan(span, start, operationRoom.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            operationRoomTextView.setText(spannableString);
        } else {
            // With no number, the name is shown plainly, or the view is blank when the name is
            // empty too.
            if (!TextUtils.isEmpty(operatingRoomName)) {
                operationRoomTextView.setText(operatingRoomName);
            } else {
                operationRoomTextView.setText("");
            }
        }

        TextView operationSequenceTextView = holder.getView(R.id.tv_item_operationScheduled_operationSequence);
        String operationSequence = data.getOperationSequence();
        if (!TextUtils.isEmpty(operationSequence)) {
            // Uses the same prefix-then-colored-number layout as the room text, but here the span
            // runs to the end of the string.
            String osStr = "台次:" + operationSequence;
            SpannableString osSpannableString = new SpannableString(osStr);
            int start = "台次:".length();
            ForegroundColorSpan span = new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68));
            osSpannableString.setSpan(span, start, osStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            operationSequenceTextView.setText(osSpannableString);
        } else {
            operationSequenceTextView.setText("");
        }

        // Each link follows its own flag, and the wrapping layout is shown when either flag is
        // true, so an empty bar never appears.
        holder.setVisible(R.id.tv_item_operationScheduled_nurse_list, data.isShowOperationNursingRecord());
        holder.setVisible(R.id.tv_item_operationScheduled_inventory_list, data.isShowOperationNursingChecklist());

        if (data.isShowOperationNursingChecklist() || data.isShowOperationNursingRecord()) {
            holder.setVisible(R.id.rl_item_operationScheduled_nurseAndInventoryList, true);
        } else {
            holder.setVisible(R.id.rl_item_operationScheduled_nurseAndInventoryList, false);
        }

        // These callbacks capture the adapter position at bind time, and that position is what
        // gets posted.
        holder.setOnClickListener(R.id.tv_item_operationScheduled_nurse_list, v -> {
            onNurseListClick(position, v);
        });

        holder.setOnClickListener(R.id.tv_item_operationScheduled_inventory_list, v -> {
            onInventoryListClick(position, v);
        });
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> integerMap, int position) {
    }

    //跳转到患者首页
    private void onBedLabelClick(OperationScheduled data, View v) {
        openPatientHome(data);
    }

    private void onPatientNameClick(OperationScheduled data, View v) {
        openPatientHome(data);
    }

    /**
     * Both the bed label and name clicks land here; the ids go into the bundle under the keys
     * patientId and visitId.
     */
    private void openPatientHome(OperationScheduled data) {
        Bundle bundle = new Bundle();
        bundle.putString("patientId",data.getPatientId());
        bundle.putString("visitId",data.getVisitId());
        RouterNavigator.navigateWithBundleReversed("nursebedcard://NursePatientHomePageActivity", bundle, mContext);
    }

    /**
     * The event key is built by EventCenter.put from the context's toString and a tag, so it
     * differs for each hosting context. The payload is the row position, not the data object.
     */
    private void onNurseListClick(int position, View view) {
        EventCenter.postEvent(EventCenter.put(mContext.toString(), "nurse_list"), position);
    }

    /**
     * Same as onNurseListClick but with the inventory_list tag.
     */
    private void onInventoryListClick(int position, View vew) {
        EventCenter.postEvent(EventCenter.put(mContext.toString(), "inventory_list"), position);
    }

}
