/*
 * Shows one button row per operation bean, labelled with its node button code name. Tapping a row
 * posts that bean on the fixed 'patient_transfer_status_change' EventCenter event, where
 * subscribers handle the status change.
 */
package com.drarodor.mobilenurse_library.custom.adapter.flow_line;

import android.content.Context;
import android.view.View;

import app.ui.helper.EventCenter;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecOperationBtnBean;

import java.util.List;
import java.util.Map;

public class MeltaTecFlowNodeBtnAdapter extends CommonAdapter<MeltaTecOperationBtnBean> {


    public MeltaTecFlowNodeBtnAdapter(Context context, List<MeltaTecOperationBtnBean> datas) {
        super(context, R.layout.item_patient_transfer_node_btn, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MeltaTecOperationBtnBean bean, int position) {
        holder.setText(R.id.tv_item_text, bean.getNodeButtonCodeName());

        // The listener is replaced on every bind and captures the current bean, so a recycled row
        // posts the item it now shows.
        holder.setOnClickListener(R.id.tv_item_text, view -> {
            postStatusChange(bean, view);
        });
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> t, int position) {

    }

    private static void postStatusChange(MeltaTecOperationBtnBean bean, View view) {
        EventCenter.postEvent("patient_transfer_status_change", bean);
    }

}
