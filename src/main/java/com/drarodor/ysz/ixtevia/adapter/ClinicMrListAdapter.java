/*
 * Lists medical records as rows showing the diagnosis, edit status and last-modified time. Tapping
 * a row hands the record itself to an OnMrClickListener. Rows are inflated from clinic_mr_item and
 * bound from the list passed in, which the adapter keeps by reference for both count and binding.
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
import com.drarodor.ysz.ixtevia.bean.MRItemBean;

import java.util.List;

public class ClinicMrListAdapter extends RecyclerView.Adapter<ClinicMrListAdapter.MrViewHolder>{

    private Context context;
    private List<MRItemBean> items;
    private OnMrClickListener listener;

    public ClinicMrListAdapter(Context context, List<MRItemBean> items){
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ClinicMrListAdapter.MrViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MrViewHolder(LayoutInflater.from(context).inflate(R.layout.clinic_mr_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClinicMrListAdapter.MrViewHolder holder, int position) {
        final MRItemBean item = items.get(position);
        // A null record is skipped, so a recycled row keeps the text and click handler from what
        // it showed before.
        if(item != null){
            holder.diagnoseText.setText(item.getDiagnosis());
            holder.statusText.setText(item.getMrEditStatus());
            holder.editTimeText.setText(item.getLastModifyDateFormat());
            // The record itself is captured rather than the position, so the callback gets the
            // bean that was bound here. The listener field is read at tap time, so it may be set
            // after binding.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onMrClick(item);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the three text views so binding does not search the layout each time.
     */
    class MrViewHolder extends RecyclerView.ViewHolder{

        private View itemView;
        private TextView diagnoseText,statusText,editTimeText;

        public MrViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            diagnoseText = (TextView) itemView.findViewById(R.id.diagnose_text);
            statusText = (TextView) itemView.findViewById(R.id.mr_status_text);
            editTimeText = (TextView) itemView.findViewById(R.id.mr_edit_time_text);
        }
    }

    /**
     * Passing null turns row taps into no-ops.
     */
    public void setOnMrClickListener(OnMrClickListener l){
        listener = l;
    }

    public interface OnMrClickListener{
        void onMrClick(MRItemBean bean);
    }


}
