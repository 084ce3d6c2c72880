/*
 * Shows diagnosis dictionary entries by name, one row each, and passes the tapped entry to an
 * OnDiagnosisClickListener. The adapter keeps the given list by reference and reads it for both
 * item count and binding.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.DiagnosisDictBean;

import java.util.List;

public class DiagnosisAdapter extends RecyclerView.Adapter<DiagnosisAdapter.DiagnosisViewHolder>{

    private Context context;
    private List<DiagnosisDictBean> items;
    private OnDiagnosisClickListener listener;

    public DiagnosisAdapter(Context context, List<DiagnosisDictBean> items){
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public DiagnosisAdapter.DiagnosisViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DiagnosisViewHolder(LayoutInflater.from(context).inflate(R.layout.diagnosis_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DiagnosisAdapter.DiagnosisViewHolder holder, int position) {
        final DiagnosisDictBean item = items.get(position);
        // Null entries are not bound, leaving a recycled row's earlier name and click handler in
        // place.
        if(item != null){
            holder.diagnoseText.setText(item.getDiagnosisName());
            // The entry itself is captured for the callback. The listener is looked up on each
            // tap, so it may be set after the list is already showing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onDiagnosisClick(item);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class DiagnosisViewHolder extends RecyclerView.ViewHolder{

        private TextView diagnoseText;
        private View itemView;
        public DiagnosisViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            diagnoseText = (TextView) itemView.findViewById(R.id.diagnose_text);
        }
    }

    /**
     * Null is allowed and makes taps do nothing.
     */
    public void setOnDiagnosisClickListener(OnDiagnosisClickListener l){
        listener = l;
    }

    public interface OnDiagnosisClickListener{
        void onDiagnosisClick(DiagnosisDictBean bean);
    }

}
