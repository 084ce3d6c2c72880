/*
 * Binds operation schedule entries into rows of text fields on an alternating white and grey
 * background. Each call to convert looks up the views for the holder and picks the background from
 * the row position. It then copies the bean's values into the views as they are, with no
 * formatting or null handling of its own.
 */
package com.drarodor.mobilenurse_library.custom.adapter.operation;

import android.content.Context;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;

import java.util.List;
import java.util.Map;

public class TordeNoLandORRightAdapter extends CommonAdapter<TordeNoBean> {
    public TordeNoLandORRightAdapter(Context context, List<TordeNoBean> dataList) {
        super(context, R.layout.item_surgery_arrange_land_or_right, dataList);
    }

    @Override
    protected void convert(ViewHolder holder, TordeNoBean bean, int position) {
        TextView bedLabel = (TextView) holder.getView(R.id.tv_tordeNoLandOR_bedLabel);
        TextView sex = (TextView) holder.getView(R.id.tv_tordeNoLandOR_sex);
        TextView age = (TextView) holder.getView(R.id.tv_tordeNoLandOR_age);
        TextView inpNo = (TextView) holder.getView(R.id.tv_tordeNoLandOR_inpNo);
        TextView diagnosis = (TextView) holder.getView(R.id.tv_tordeNoLandOR_diagnosis);
        TextView operatorDoctor = (TextView) holder.getView(R.id.tv_tordeNoLandOR_operatorDoctor);
        TextView operationText = (TextView) holder.getView(R.id.tv_tordeNoLandOR_operationText);
        TextView operationPosition = (TextView) holder.getView(R.id.tv_tordeNoLandOR_operationPosition);
        TextView operationDuration = (TextView) holder.getView(R.id.tv_tordeNoLandOR_operationDuration);
        TextView operationNotes = (TextView) holder.getView(R.id.tv_tordeNoLandOR_operationNotes);

        // Position parity picks the stripe: position 0 is white, 1 is grey, 2 is white again. Both
        // branches set a colour, so a reused row view never keeps the stripe of its earlier
        // position.
        if (position % 2 == 0) {
            holder.setBackgroundRes(R.id.ll_tordeNoLandOR_right, R.color.white);
        } else {
            holder.setBackgroundRes(R.id.ll_tordeNoLandOR_right, R.color.color_f6f6f6);
        }
        bedLabel.setText(bean.getBedLabel());
        sex.setText(bean.getSex());
        age.setText(bean.getAge());
        inpNo.setText(bean.getInpNo());
        diagnosis.setText(bean.getDiagBeforeOperation());
        operatorDoctor.setText(bean.getOperatorDoctor());
        // The operation field here reads getOperationName, while the right-hand ward adapter reads
        // getOperationText for its operation field.
        operationText.setText(bean.getOperationName());
        operationPosition.setText(bean.getOperationPosition());
        // Duration is shown exactly as the bean returns it; no unit or formatting is added here.
        operationDuration.setText(bean.getOperationDuration());
        operationNotes.setText(bean.getNotesOnOperation());
    }

    /**
     * The map-based overload is left empty; this adapter binds only TordeNoBean rows.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {}
}
