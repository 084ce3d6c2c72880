/*
 * Binds the rows of a surgery arrangement list in item_surgery_arrange_land_or_left, where each
 * row lets the user pick a chamber and adjust an operation sequence. Rows whose editFlag converts
 * to false have their checkbox and controls disabled, and checkAll, clearChecked and
 * getCheckedBeans skip them. The sequence buttons write to both the TextView and the bean but read
 * the current value back from the TextView, so the two must stay in step. Chamber taps post the
 * row position on a fixed EventCenter key.
 */
package com.drarodor.mobilenurse_library.custom.adapter.operation;

import android.content.Context;
import android.graphics.Color;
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
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.helper.EventCenter;

public class TordeNoLandORLeftAdapter extends CommonAdapter<TordeNoBean> {
    public TordeNoLandORLeftAdapter(Context context, List<TordeNoBean> datas) {
        super(context, R.layout.item_surgery_arrange_land_or_left, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TordeNoBean bean, int position) {
        CheckBox cbSelected = holder.getView(R.id.cb_tordeNoLandOR);
        LinearLayout llOperationChamber = holder.getView(R.id.ll_tordeNoLandOR_operationChamber);
        TextView tvOperationChamber = holder.getView(R.id.tv_tordeNoLandOR_operationChamber);
        ImageView ivOperationChamber = holder.getView(R.id.iv_tordeNoLandOR_operationChamber);
        LinearLayout llOperationSequence = holder.getView(R.id.ll_tordeNoLandOR_operationSequence);
        ImageView ivOperationSequenceSub = holder.getView(R.id.iv_tordeNoLandOR_operationSequenceSub);
        TextView tvOperationSequence = holder.getView(R.id.tv_tordeNoLandOR_operationSequence);
        ImageView ivOperationSequenceAdd = holder.getView(R.id.iv_tordeNoLandOR_operationSequenceAdd);
        TextView tvOperationTime = holder.getView(R.id.tv_tordeNoLandOR_operationTime);
        TextView tvOperationStatus = holder.getView(R.id.tv_tordeNoLandOR_operationStatus);
        TextView tvWardName = holder.getView(R.id.tv_tordeNoLandOR_wardName);
        TextView tvName = holder.getView(R.id.tv_tordeNoLandOR_patientName);

        // Even positions get a white background and odd ones color_f6f6f6, which gives alternating
        // stripes.
        if (position % 2 == 0) {
            holder.setBackgroundRes(R.id.ll_tordeNoLandOR_left, R.color.white);
        } else {
            holder.setBackgroundRes(R.id.ll_tordeNoLandOR_left, R.color.color_f6f6f6);
        }

        // editFlag goes through BooleanConvertEnum.booleanConvert, and the same test gates the
        // bulk checked methods below.
        if (BooleanConvertEnum.booleanConvert(bean.getEditFlag())) {
            cbSelected.setEnabled(true);
            llOperationChamber.setEnabled(true);
            llOperationSequence.setEnabled(true);
            ivOperationSequenceSub.setEnabled(true);
            ivOperationSequenceAdd.setEnabled(true);
        } else {
            cbSelected.setEnabled(false);
            llOperationChamber.setEnabled(false);
            llOperationSequence.setEnabled(false);
            ivOperationSequenceSub.setEnabled(false);
            ivOperationSequenceAdd.setEnabled(false);
        }
        cbSelected.setChecked(bean.isChecked());

       String operationChamberName = bean.getOperationChamberName();
        // An empty chamber name shows the placeholder prompt in color_bbbbbb with the chooser icon
        // visible; a set name shows in color_111111 without the icon.
        if (TextUtils.isEmpty(operationChamberName)) {
            tvOperationChamber.setText("请选择");
            tvOperationChamber.setTextColor(ArmsUtils.getColor(mContext,R.color.color_bbbbbb));
            ivOperationChamber.setVisibility(View.VISIBLE);
        } else {
            tvOperationChamber.setText(operationChamberName);
            tvOperationChamber.setTextColor(ArmsUtils.getColor(mContext,R.color.color_111111));
            ivOperationChamber.setVisibility(View.GONE);
        }
        llOperationChamber.setOnClickListener(v -> onChamberChoiceClick(position, v));

        Integer operationSequence = bean.getOperationSequence();
        // A null sequence is displayed as "0", which matches decrementSequence storing null once
        // the count reaches 0.
        tvOperationSequence.setText(operationSequence == null ? "0" : String.valueOf(operationSequence));
        ivOperationSequenceSub.setOnClickListener(v -> decrementSequence(tvOperationSequence, bean, v));
        ivOperationSequenceAdd.setOnClickListener(v -> incrementSequence(tvOperationSequence, bean, v));


        tvOperationTime.setText(DateUtils.formatTime(bean.getScheduledDateTime()));
        tvOperationStatus.setText(bean.getOperationStatusName());
        // A non-null color string goes through Color.parseColor, which throws
        // IllegalArgumentException for a string it cannot parse; a null string falls back to
        // color_111111.
        if (bean.getOperationStatusColor() != null) {
            tvOperationStatus.setTextColor(Color.parseColor(bean.getOperationStatusColor()));
        } else {
            tvOperationStatus.setTextColor(ArmsUtils.getColor(mContext, R.color.color_111111));
        }
        tvWardName.setText(bean.getWardName());
        tvName.setText(bean.getName());
    }

    /**
     * Static, so it touches no adapter state; the fixed key and the row position are all the
     * receiver gets.
     */
    private static void onChamberChoiceClick(int position, View view) {
        EventCenter.postEvent("surgery_chamber_choice", position);
    }

    /**
     * Reads the count from the TextView, treating empty text as 0, and never goes below 0. For
     * example, "1" becomes 0: the view shows "0" and the bean's sequence is set to null. "0" stays
     * 0.
     */
    private static void decrementSequence(TextView tvOperationSequence, TordeNoBean bean, View v) {
        String temp = tvOperationSequence.getText().toString();
        int sequence = Integer.parseInt(TextUtils.isEmpty(temp) ? "0" : temp);
        if (sequence > 0) {
            sequence--;
        }
        tvOperationSequence.setText(String.valueOf(sequence));
        if (sequence > 0) {
            bean.setOperationSequence(sequence);
        } else {
            bean.setOperationSequence(null);
        }
    }

    /**
     * No upper bound is applied; for example, "0" becomes 1 and 1 is stored on the bean.
     */
    private static void incrementSequence(TextView tvOperationSequence, TordeNoBean bean, View v) {
        String temp = tvOperationSequence.getText().toString();
        int sequence = Integer.parseInt(TextUtils.isEmpty(temp) ? "0" : temp);
        sequence++;
        tvOperationSequence.setText(String.valueOf(sequence));
        bean.setOperationSequence(sequence);
    }


    /**
     * Returns null, not an empty list, when the data list is null or empty. Otherwise it returns a
     * new list of the editable rows that are checked, which may be empty.
     */
    public List<TordeNoBean> getCheckedBeans() {
        List<TordeNoBean> mDatas = this.mDatas;
        if (mDatas != null && !mDatas.isEmpty()) {
            List<TordeNoBean> checkedList = new ArrayList<>();
            for (TordeNoBean bean : this.mDatas) {
                if (BooleanConvertEnum.booleanConvert(bean.getEditFlag())) {
                    if (bean.isChecked()) {
                        checkedList.add(bean);
                    }
                }
            }
            return checkedList;
        }
        return null;
    }

    /**
     * Unchecks editable rows only and redraws the whole list; non-editable rows keep their checked
     * state, and a null or empty list is left alone.
     */
    public void clearChecked() {
        List<TordeNoBean> mDatas = this.mDatas;
        if (mDatas != null && !mDatas.isEmpty()) {
            for (TordeNoBean bean : this.mDatas) {
                if (BooleanConvertEnum.booleanConvert(bean.getEditFlag())) {
                    bean.setChecked(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Mirrors clearChecked: it checks every editable row and then refreshes all rows.
     */
    public void checkAll() {
        List<TordeNoBean> mDatas = this.mDatas;
        if (mDatas != null && !mDatas.isEmpty()) {
            for (TordeNoBean bean : this.mDatas) {
                if (BooleanConvertEnum.booleanConvert(bean.getEditFlag())) {
                    bean.setChecked(true);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Left empty, so map items are not bound.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> integerMap, int position) {

    }
}
