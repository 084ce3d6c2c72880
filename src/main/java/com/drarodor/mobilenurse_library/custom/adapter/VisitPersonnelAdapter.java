/*
 * Renders each visitor as a row in one of two modes, switched by showVisitStatus. In status mode
 * the row shows the visit time and a visited or missed label, and the selector checkbox is hidden.
 * In selection mode those status views are hidden. The checkbox appears only when the list holds
 * at least two visitors, and toggleChecked flips an item's check flag under the same guard.
 * setShowVisitStatus only stores the flag, so the new mode shows on the next bind.
 */
package com.drarodor.mobilenurse_library.custom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.VisitReceptionInfoBean;

import java.util.List;
import java.util.Map;

public class VisitPersonnelAdapter extends CommonAdapter<VisitReceptionInfoBean.VisitorEntity> {

    /**
     * Defaults to false, which starts the adapter in selection mode.
     */
    private boolean            showVisitStatus;
    public VisitPersonnelAdapter(Context context,
                                 List<VisitReceptionInfoBean.VisitorEntity> mData) {
        super(context, R.layout.item_visit_personnel, mData);
    }


    @Override
    protected void convert(ViewHolder holder, VisitReceptionInfoBean.VisitorEntity t, int position) {
        holder.setText(R.id.tv_item_visitPersonnel_name, t.getVisitorName());
        holder.setText(R.id.tv_item_visitPersonnel_sex, t.getVisitorSex());
        holder.setText(R.id.tv_item_visitPersonnel_age, t.getVisitorAge());
        holder.setText(R.id.tv_item_visitPersonnel_phoneNo, t.getVisitorPhoneNo());
        // The ID-number label prefix is always added, even when the visitor's ID number is empty.
        holder.setText(R.id.tv_item_visitPersonnel_idNo, "身份证号：" + t.getVisitorIdNo());

        TextView tvVisitDateTime = holder.getView(R.id.tv_item_visitPersonnel_visitDateTime);
        TextView tvHaveVisited = holder.getView(R.id.tv_item_visitPersonnel_haveVisited);
        TextView tvMissedVisited = holder.getView(R.id.tv_item_visitPersonnel_missedVisited);
        CheckBox cbSelector = holder.getView(R.id.cb_item_visitPersonnel_selector);
        if(showVisitStatus){
            cbSelector.setVisibility(View.GONE);
            // With no visit time the label is hidden, so a recycled row never shows a
            // stale time.
            if (t.getVisitDateTime() != null) {
                tvVisitDateTime.setVisibility(View.VISIBLE);
                tvVisitDateTime.setText("探视时间：" + DateUtils.formatDateTime(t.getVisitDateTime()));
            } else {
                tvVisitDateTime.setVisibility(View.GONE);
            }
            // Exactly one of the two labels is visible in status mode, so a recycled row cannot
            // show both.
            if (t.haveVisited()) {
                tvHaveVisited.setVisibility(View.VISIBLE);
                tvMissedVisited.setVisibility(View.GONE);
            } else {
                tvHaveVisited.setVisibility(View.GONE);
                tvMissedVisited.setVisibility(View.VISIBLE);
            }
        }else {
            tvVisitDateTime.setVisibility(View.GONE);
            tvHaveVisited.setVisibility(View.GONE);
            tvMissedVisited.setVisibility(View.GONE);
            // With a single visitor the checkbox is hidden and its checked state is left as it
            // was, since there is nothing to choose between.
            if(mDatas.size()<2){
                cbSelector.setVisibility(View.GONE);
            }else{
                cbSelector.setVisibility(View.VISIBLE);
                cbSelector.setChecked(t.isChecked());
            }
        }
    }

    /**
     * The map-based overload required by CommonAdapter binds nothing here.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> t, int position) {

    }

    /**
     * Uses the same guard as convert (two or more items and selection mode), so a click never
     * changes a flag whose checkbox is hidden. A full notifyDataSetChanged rebinds every row, so
     * the checkbox reflects the new flag.
     */
    public void toggleChecked(int position){
        if(mDatas!=null && mDatas.size()>=2 && !showVisitStatus){
            mDatas.get(position).changeChecked();
            notifyDataSetChanged();
        }
    }

    /**
     * Does not refresh the list, so rows already on screen keep their old mode until the adapter
     * is notified.
     */
    public void setShowVisitStatus(boolean showVisitStatus) {
        this.showVisitStatus = showVisitStatus;
    }
}
