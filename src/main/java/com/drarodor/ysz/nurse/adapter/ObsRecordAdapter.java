/*
 * Lists observation records, one row per ObsRecordBean, showing the formatted record time and the
 * creator's name. Taps pass that row's record to the ObjectClickListener set through
 * setOnItemClickListener; if no listener is set, taps do nothing.
 */
package com.drarodor.ysz.nurse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ObjectClickListener;

import com.drarodor.ysz.nurse.R;
import com.drarodor.ysz.nurse.bean.ObsRecordBean;

import java.util.List;

public class ObsRecordAdapter extends RecyclerView.Adapter<ObsRecordAdapter.RecordHolder> {
    private Context context;
    private List<ObsRecordBean> records;
    private ObjectClickListener  listener;

    public ObsRecordAdapter(Context context, List<ObsRecordBean> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        final ObsRecordBean record = records.get(position);
        // A null record returns early and leaves the row's views as they were last bound.
        if(record == null || holder == null) {
            return;
        }

        holder.recordDateText.setText(record.getRecordTimeFormat());
        holder.recordDoctorText.setText(record.getCreatorName());
        // The record is captured on each bind, so a recycled row reports its current record. The
        // listener field is read at tap time, so a listener registered after binding still
        // receives taps.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(record);
                }
            }
        });
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(LayoutInflater.from(context).inflate(R.layout.obs_record_item, parent, false));
    }

    public void setOnItemClickListener(ObjectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    class RecordHolder extends RecyclerView.ViewHolder{
        private TextView recordDateText;
        private TextView recordDoctorText;
        private View rootView;

        public RecordHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            recordDateText = (TextView) itemView.findViewById(R.id.record_date_text);
            recordDoctorText = (TextView) itemView.findViewById(R.id.record_doctor_text);
        }
    }
}
