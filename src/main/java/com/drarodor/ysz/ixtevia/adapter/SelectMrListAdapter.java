/*
 * Lists medical records for selection. Each row shows diagnosis, edit status and the formatted
 * last-modified date, and a tap passes the row's MRItemBean to MrItemClickListener. The list is
 * held by reference and the item count follows its size.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.MRItemBean;

import java.util.List;

/**
 * 病历选择列表适配器
 */

public class SelectMrListAdapter extends RecyclerView.Adapter<SelectMrListAdapter.MrViewHolder> {

    private Context context;
    /**
     * The caller's list is held by reference, so later changes to it need a notify call.
     */
    private List<MRItemBean> records;


    /**
     * May be null; taps are then ignored.
     */
    private MrItemClickListener itemClickListener;


    public SelectMrListAdapter(Context context, List<MRItemBean> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public MrViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View regist_item = LayoutInflater.from(context).inflate(R.layout.clinic_select_mr_item, parent, false);
        return new SelectMrListAdapter.MrViewHolder(regist_item);
    }

    @Override
    public void onBindViewHolder(MrViewHolder holder, int position) {
        final MRItemBean item = records.get(position);
        // A null entry is left unbound, and no click listener is set for it.
        if (item != null) {
            holder.diagnosisText.setText(item.getDiagnosis());
            holder.mrStatusText.setText(item.getMrEditStatus());
            holder.mrEditTimeText.setText(item.getLastModifyDateFormat());

            // The listener is reset on every bind so that it captures this position's item, not an
            // earlier one from the recycled holder.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //item点击
                    if (itemClickListener != null) {
                        // The field is read at click time, so a listener set after binding still
                        // takes effect on rows already shown.
                        itemClickListener.onItemClick(item);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }


    /**
     * Replaces any earlier listener; passing null turns taps off.
     */
    public void setOnItemClickListener(MrItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class MrViewHolder extends RecyclerView.ViewHolder {

        private TextView diagnosisText;
        private TextView mrStatusText;
        private TextView mrEditTimeText;
        private View itemLayout;


        public MrViewHolder(View itemView) {
            super(itemView);
            // The whole row is the click target.
            itemLayout = itemView;
            diagnosisText = (TextView) itemView.findViewById(R.id.diagnose_text);
            mrStatusText = (TextView) itemView.findViewById(R.id.mr_status_text);
            mrEditTimeText = (TextView) itemView.findViewById(R.id.mr_edit_time_text);
        }
    }

    /**
     * Receives the tapped record.
     */
    public interface MrItemClickListener {
        void onItemClick(MRItemBean item);
    }
}
