/*
 * Binds each ChemotherapyDocBean in a list to a row that shows its index and doctor name, with the
 * row's top view hidden on every row.
 */
package com.drarodor.ysz.scheduling.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.scheduling.models.ChemotherapyDocBean;

import java.util.List;

public class AttendingCheckListAdapter extends CommonBaseAdapter<ChemotherapyDocBean> {
    public AttendingCheckListAdapter(Context context, List<ChemotherapyDocBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, ChemotherapyDocBean bean, int position) {
        holder.bindView(R.id.layout);
        AppCompatTextView indexTextView = holder.getView(R.id.tv_index);
        AppCompatTextView docNameTextView = holder.getView(R.id.tv_attending);
        View topView = holder.getView(R.id.view_top);
        // getIndex and getDocName go straight to setText with no formatting or null handling.
        indexTextView.setText(bean.getIndex());
        docNameTextView.setText(bean.getDocName());
        // Hidden on every position, the first row included, so no row of this list shows its top
        // view.
        topView.setVisibility(View.GONE);
    }
}
