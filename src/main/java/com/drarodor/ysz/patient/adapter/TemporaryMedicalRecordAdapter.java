/*
 * Shows TemporaryMedicalRecordInstrument entries as rows with a formatted title and a text
 * content. Taps on a row's info area are forwarded as the adapter position to an IntClickListener
 * set through setOnItemClickListener. Binding and counting read the public instruments field, so
 * reassigning it changes what later binds and counts use.
 */
package com.drarodor.ysz.patient.adapter;

import com.drarodor.ysz.patient.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.bean.TemporaryMedicalRecordInstrument;

import app.patient.view.MarkerView;

import java.util.List;

import callbacks.IntClickListener;

public class TemporaryMedicalRecordAdapter extends RecyclerView.Adapter<TemporaryMedicalRecordAdapter.OperationViewHolder> {

    private IntClickListener itemClickListener;
    public MarkerView clickListener;
    /**
     * getItemCount reads its size directly, so it must be non-null whenever the adapter is
     * attached. A null list only stops binding.
     */
    public List<TemporaryMedicalRecordInstrument> instruments;

    public TemporaryMedicalRecordAdapter(List<TemporaryMedicalRecordInstrument> mInstruments,  MarkerView mClickListener) {
        instruments = mInstruments;
        clickListener = mClickListener;
    }

    @Override
    public void onBindViewHolder(OperationViewHolder holder, final int position) {
        if (instruments == null) {
            return;
        }
        // A null entry leaves the recycled row's text and click handler as a previous bind set
        // them.
        final TemporaryMedicalRecordInstrument instrument = instruments.get(position);
        if (instrument != null) {
            holder.titleText.setText(instrument.getMomoTitleFormat());
            holder.contentText.setText(instrument.getTextContent());
            // Only the info_layout area responds, not the whole row. The position is captured at
            // bind time, and the tap is ignored while no listener is set.
            holder.infoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MarkerView markerListener = clickListener;
                    //                点击条目
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public OperationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the application context for inflation, with attachToRoot false so the RecyclerView
        // attaches the row.
        View view = LayoutInflater.from(BaseApplication.sAppContext).inflate(R.layout.temporary_medical_record_item_layout, parent, false);
        OperationViewHolder viewHolder = new OperationViewHolder(view);
        return viewHolder;
    }

    /**
     * Replaces any earlier listener. Passing null turns row taps into no-ops.
     */
    public void setOnItemClickListener(IntClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return instruments.size();
    }

    public class OperationViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView contentText;

        public View infoLayout;

        public OperationViewHolder(View itemView) {
            super(itemView);
            infoLayout = itemView.findViewById(R.id.info_layout);
            titleText = (TextView) itemView.findViewById(R.id.memoTitle_text);
            contentText = (TextView) itemView.findViewById(R.id.content_text);
        }
    }
}
