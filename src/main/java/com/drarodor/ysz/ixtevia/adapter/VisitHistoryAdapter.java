/*
 * Binds visit-history records into list rows. For each non-null bean, convert fills the diagnosis
 * text, the formatted visit date and the doctor name, then sets a click handler on the row. The
 * handler forwards to a listener supplied through setItemClickListener. Because the listener field
 * is read at click time rather than at bind time, it can be set or replaced after rows are already
 * bound.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.VisitHistoryBean;

import java.util.List;

public class VisitHistoryAdapter extends CommonBaseAdapter<VisitHistoryBean> {

    /**
     * Null until setItemClickListener is called; clicks are ignored while it is null.
     */
    private ItemClickListener itemClickListener;

    public VisitHistoryAdapter(Context context, List<VisitHistoryBean> data, int layouId) {
        super(context, data, layouId);
    }

    @Override
    public void convert(BaseViewHolder holder, final VisitHistoryBean bean, int position) {
        // A null bean leaves the holder's views and its click handler exactly as they were.
        if(bean != null){
            final TextView diagnoseText = (TextView)holder.getView(R.id.diagnose_text);
            String diseaseName = bean.getDiagnosis();
            // A null or empty diagnosis shows the fixed placeholder text instead of a blank line.
            diagnoseText.setText(StringUtils.isEmpty(diseaseName) ? "暂无诊断信息" : diseaseName);

            TextView timeText = (TextView)holder.getView(R.id.mr_edit_time_text);
            timeText.setText(bean.getVisitDateFormat());

            final TextView doctorText = (TextView)holder.getView(R.id.doctor_text);

            String doctorName = bean.getEncounterDoctor();
            // Visibility is set in both branches because a holder can be bound again with another
            // bean. Without the VISIBLE branch, a view hidden for one bean would stay hidden for a
            // later bean that has a doctor name.
            if(StringUtils.isEmpty(doctorName)) {
                doctorText.setVisibility(View.GONE);
            } else {
                doctorText.setVisibility(View.VISIBLE);
                doctorText.setText(doctorName);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null) {
                        // The diagnosis TextView is passed as the clicked view, not itemView.
                        itemClickListener.onItemClick(diagnoseText, bean);
                    }
                }
            });
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, VisitHistoryBean item);
    }
}
