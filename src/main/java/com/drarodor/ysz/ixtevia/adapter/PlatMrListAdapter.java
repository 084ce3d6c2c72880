/*
 * Lists platform medical records. Each row shows the record's diagnosis, edit status and formatted
 * creation time, and a tap reports the row's PlatMrBean to this adapter's own ItemClickListener.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.PlatMrBean;

import java.util.List;

public class PlatMrListAdapter extends RecyclerView.Adapter<PlatMrListAdapter.MrViewHolder> {

    private Context context;
    private List<PlatMrBean> records;
    /**
     * Optional; it is read when a row is tapped, so it can be set before or after the list is
     * shown.
     */
    private ItemClickListener itemClickListener;

    public PlatMrListAdapter(Context context, List<PlatMrBean> records) {
        this.context = context;
        this.records = records;
    }


    @Override
    public MrViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new MrViewHolder(LayoutInflater.from(context).inflate(R.layout.clinic_mr_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MrViewHolder holder, int position) {
        // A null record is skipped, leaving the row's previous text and tap listener in place.
        final PlatMrBean record = records.get(position);
        if (record != null) {
            holder.diagnosisText.setText(record.getDiagnosis());
            holder.statusText.setText(record.getMrEditStatus());
            holder.editTimeText.setText(record.getCreateTimeFormat());
            // A fresh listener is set on every bind and captures the record at this position, so a
            // recycled row always reports its current record.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(record);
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
     * Replaces any earlier listener; passing null turns off tap reporting.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds the three text views for the diagnosis, status and time.
     */
    class MrViewHolder extends RecyclerView.ViewHolder {
        private TextView diagnosisText, statusText, editTimeText;
        private View itemView;

        public MrViewHolder(View view) {
            super(view);
            this.itemView = view;
            diagnosisText = (TextView) view.findViewById(R.id.diagnose_text);
            statusText = (TextView) view.findViewById(R.id.mr_status_text);
            editTimeText = (TextView) view.findViewById(R.id.mr_edit_time_text);
        }
    }

    /**
     * Implemented by the screen that opens a record; it receives the tapped record itself.
     */
    public interface ItemClickListener {
        void onItemClick(PlatMrBean mrBean);
    }
}
