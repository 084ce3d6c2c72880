/*
 * Binds one operation record per row of item_patient_operation. It fills text views from the
 * IxriRio getters and hides or blanks any view whose source value is empty. The room and sequence
 * fields are built as SpannableStrings so that only the number part is drawn in color_00bb68. The
 * handover status text and its color both come from BrimeVoStatusEnum lookups on the same code.
 * Every branch writes a value, even an empty string, because RecyclerView reuses holders and a
 * skipped write would leave the previous row's text on screen.
 */
package com.drarodor.mobilenurse_library.custom.adapter.operation;

import android.content.Context;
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
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.criteria.enums.BrimeVoStatusEnum;

import java.util.List;
import java.util.Map;

/**
 * Hands its list straight to the CommonAdapter constructor; all binding happens in the typed
 * convert overload below.
 */
public class IxriRioAdapter extends CommonAdapter<IxriRio> {

    public IxriRioAdapter(Context context, List<IxriRio> datas) {
        super(context, R.layout.item_patient_operation, datas);
    }

    /**
     * Fields are bound top to bottom, and the position-and-method container check depends on the
     * two child visibilities set just before it.
     */
    @Override
    protected void convert(ViewHolder holder, IxriRio operation, int position) {
        if (!TextUtils.isEmpty(operation.getOperationName())) {
            holder.setText(R.id.tv_item_ixriRio_operationName, operation.getOperationName());
        } else {
            holder.setText(R.id.tv_item_ixriRio_operationName, "");
        }
        TextView operationRoomTextView = holder.getView(R.id.tv_item_ixriRio_operationRoom);
        String operatingRoomName = operation.getOperatingRoomName();
        String operationRoomNo = operation.getOperationRoomNo();
        // With both parts present the text is "name:(no)". For example, "OR1" and "5" give
        // "OR1:(5)": start is 4 and the end is length 7 minus 1, so the span covers only "5" and
        // leaves the closing parenthesis uncolored.
        if (!TextUtils.isEmpty(operatingRoomName) && !TextUtils.isEmpty(operationRoomNo)) {
            String operationRoom = operatingRoomName + ":(" + operationRoomNo + ")";
            SpannableString spannableString = new SpannableString(operationRoom);
            if (!TextUtils.isEmpty(operationRoomNo)) {
                int start = (operatingRoomName + ":(").length();
                ForegroundColorSpan span = new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68));
                spannableString.setSpan(span, start, operationRoom.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            operationRoomTextView.setText(spannableString);
        } else {
            // With only a name, plain text is shown with no span; with only a number, the name and
            // colon are dropped.
            if (!TextUtils.isEmpty(operatingRoomName)) {
                operationRoomTextView.setText(operatingRoomName);
            } else {
                if (!TextUtils.isEmpty(operationRoomNo)) {
                    String subStr = "(" + operationRoomNo + ")";
                    SpannableString spannableString = new SpannableString(subStr);
                    ForegroundColorSpan span = new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68));
                    // For "(12)" the span runs from index 1 to length minus 1, that is 1 to 3, so
                    // it colors "12" but not the parentheses.
                    spannableString.setSpan(span, 1, subStr.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    operationRoomTextView.setText(spannableString);
                } else {
                    operationRoomTextView.setText("");
                }
            }
        }


        TextView operationSequenceTextView = holder.getView(R.id.tv_item_ixriRio_operationSequence);
        String operationSequence = operation.getOperationSequence();
        if (!TextUtils.isEmpty(operationSequence)) {
            String osStr = "台次:" + operationSequence;
            SpannableString osSpannableString = new SpannableString(osStr);
            // The span starts after the three-character prefix and runs to the end, so for "台次:3"
            // indices 3 to 4 color just "3". Unlike the room text, no closing character is
            // excluded.
            int start = "台次:".length();
            ForegroundColorSpan span = new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68));
            osSpannableString.setSpan(span, start, osStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            operationSequenceTextView.setText(osSpannableString);
        } else {
            operationSequenceTextView.setText("");
        }

        TextView operationPositionTextView = holder.getView(R.id.tv_item_ixriRio_operationPosition);
        // The position and anaesthesia rows are removed with GONE rather than blanked, so an empty
        // value takes no space.
        if (TextUtils.isEmpty(operation.getOperationPosition())) {
            operationPositionTextView.setVisibility(View.GONE);
        } else {
            operationPositionTextView.setVisibility(View.VISIBLE);
            operationPositionTextView.setText("手术部位：" + operation.getOperationPosition());
        }

        TextView anaesthesiaMethodTextView = holder.getView(R.id.tv_item_ixriRio_anaesthesiaMethod);
        if (TextUtils.isEmpty(operation.getAnaesthesiaMethod())) {
            anaesthesiaMethodTextView.setVisibility(View.GONE);
        } else {
            anaesthesiaMethodTextView.setVisibility(View.VISIBLE);
            anaesthesiaMethodTextView.setText("麻醉方式：" + operation.getAnaesthesiaMethod());
        }

        // Reads back the visibilities set just above, so those two blocks must run first; the
        // shared container is hidden only when both children are GONE.
        if (operationPositionTextView.getVisibility() == View.GONE && anaesthesiaMethodTextView.getVisibility() == View.GONE) {
            holder.setVisible(R.id.ll_item_ixriRio_positionAndMethod,false);
        } else {
            holder.setVisible(R.id.ll_item_ixriRio_positionAndMethod,true);
        }

        // When the scheduled time is null it is never passed to DateUtils.formatDateTime, and the
        // view is cleared instead.
        if (operation.getScheduledDateTime() != null) {
            holder.setText(R.id.tv_item_ixriRio_operationDateTime, DateUtils.formatDateTime(operation.getScheduledDateTime()));
        } else {
            holder.setText(R.id.tv_item_ixriRio_operationDateTime, "");
        }
        if (!TextUtils.isEmpty(operation.getDoctorDeptName())) {
            holder.setText(R.id.tv_item_ixriRio_requestDeptName, operation.getDoctorDeptName());
        } else {
            holder.setText(R.id.tv_item_ixriRio_requestDeptName, "");
        }

        if (!TextUtils.isEmpty(operation.getDoctor())) {
            holder.setText(R.id.tv_item_ixriRio_requestDoctorName, operation.getDoctor());
        } else {
            holder.setText(R.id.tv_item_ixriRio_requestDoctorName, "");
        }

        if (!TextUtils.isEmpty(operation.getOperatorDoctorDeptName())) {
            holder.setText(R.id.tv_item_ixriRio_operationDoctorDeptName, operation.getOperatorDoctorDeptName());
        } else {
            holder.setText(R.id.tv_item_ixriRio_operationDoctorDeptName, "");
        }

        if (!TextUtils.isEmpty(operation.getOperatorDoctor())) {
            holder.setText(R.id.tv_item_ixriRio_operationDoctorName, operation.getOperatorDoctor());
        } else {
            holder.setText(R.id.tv_item_ixriRio_operationDoctorName, "");
        }

        // Only whether a handover document id is present matters here; the id itself is not shown.
        if (!TextUtils.isEmpty(operation.getHandoverDocId())) {
            holder.setVisible(R.id.tv_item_ixriRio_transferFormFlag, true);
        } else {
            holder.setVisible(R.id.tv_item_ixriRio_transferFormFlag, false);
        }

        // The same status code drives both the label and the color resource, so each status needs
        // both entries in the enum.
        String status = operation.getHandoverStatus();
        holder.setText(R.id.tv_item_ixriRio_transferFormStatus, BrimeVoStatusEnum.getStatusNameByCode(status));
        holder.setTextColor(R.id.tv_item_ixriRio_transferFormStatus, ArmsUtils.getColor(mContext, BrimeVoStatusEnum.getStatusTextColorByCode(status)));
    }

    /**
     * Map-based binding is left empty, so this adapter draws nothing from map items.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> integerMap, int position) {
    }
}
