/*
 * Binds a list of UpdateFileBean records to RecyclerView rows, each showing the record's document
 * title. Each row has two tap targets: the info area passes the record to
 * MedicalRecordContract.selectRecord, and the look text passes it to openRecordDetail. The list
 * and listener are public fields, and the click handlers read the listener field when tapped, not
 * when bound, so replacing it takes effect on already bound rows.
 */
package com.drarodor.ysz.fileUpdate.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.fileUpdate.R;
import com.drarodor.ysz.fileUpdate.bean.UpdateFileBean;

import java.util.List;

import fileupdate.presenter.MedicalRecordContract;

/**
 * @Description: 书写病历Adapter
 */

public class MedicalRecordAdapter extends RecyclerView.Adapter<MedicalRecordAdapter.OperationViewHolder> {
    /**
     * Backing list; getItemCount reads its size directly, so it must be non-null once the adapter
     * is attached.
     */
    public List<UpdateFileBean> updateFiles;
    /**
     * Receives row taps; when null, taps are ignored.
     */
    public MedicalRecordContract listener;

    public MedicalRecordAdapter(List<UpdateFileBean> updateFiles, MedicalRecordContract listener) {
        this.updateFiles = updateFiles;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(OperationViewHolder holder, int position) {
        if (updateFiles == null) {
            return;
        }
        final UpdateFileBean record = updateFiles.get(position);
        if (record != null) {
            holder.titleText.setText(record.getDocTitle());

            // Holders are recycled, so both listeners are set again on every bind to capture this
            // position's record.
            holder.infoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.selectRecord(record);
                    }
                }
            });

            holder.lookText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.openRecordDetail(record);
                    }
                }
            });
        }
    }

    @Override
    public OperationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        return new OperationViewHolder(LayoutInflater.from(BaseApplication.sAppContext)
                .inflate(R.layout.instrument_item_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return updateFiles.size();
    }


    public class OperationViewHolder extends RecyclerView.ViewHolder {

        public TextView lookText;
        public TextView titleText;
        public View infoLayout;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public OperationViewHolder(View itemView) {
            super(itemView);
            infoLayout = itemView.findViewById(R.id.info_layout);
            lookText = (TextView) itemView.findViewById(R.id.look_text);
            titleText = (TextView) itemView.findViewById(R.id.title_text);
        }
    }
}
