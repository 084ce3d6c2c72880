/*
 * Lists past medical record entries with diagnosis, formatted visit start date and doctor. A tap
 * passes the row's MRItemBean to this adapter's own MrItemClickListener. The list is held by
 * reference, so changes to it need an adapter notification before they appear.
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

public class HistoryMrAdapter extends RecyclerView.Adapter<HistoryMrAdapter.HistoryMrViewHolder> {

    private Context context;
    private List<MRItemBean> mrList;
    private MrItemClickListener itemClickListener;

    public HistoryMrAdapter(Context context, List<MRItemBean> list) {
        this.context = context;
        this.mrList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryMrViewHolder holder, int position) {
        final MRItemBean mrItem = mrList.get(position);
        // Null entries are skipped, so nothing is bound for that position.
        if (mrItem != null) {
            holder.diagnoseText.setText(mrItem.getDiagnosis());
            holder.editTimeText.setText(mrItem.getVisitBeginDateFormat());
            holder.docText.setText(mrItem.getEncounterDoctor());

            // The listener is checked when the click happens, so one set after binding still
            // receives the bean.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(mrItem);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public HistoryMrViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, since RecyclerView adds it to the parent
        // itself.
        HistoryMrViewHolder holder = new HistoryMrViewHolder(LayoutInflater.from(context).inflate(R.layout.clinic_history_mr_item, parent, false));
        return holder;
    }

    public void setOnItemClickListener(MrItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return mrList.size();
    }

    class HistoryMrViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private TextView diagnoseText;
        private TextView editTimeText;
        private TextView docText;

        /**
         * Looks up the three text views once per inflated row.
         */
        public HistoryMrViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.diagnoseText = itemView.findViewById(R.id.diagnose_text);
            this.editTimeText = itemView.findViewById(R.id.mr_edit_time_text);
            this.docText = itemView.findViewById(R.id.mr_doc_text);
        }

    }

    /**
     * Callback for row taps; it receives the bean bound to the tapped row.
     */
    public interface MrItemClickListener {
        void onItemClick(MRItemBean bean);
    }

}
