/*
 * Lists WardMemo entries with the date, creator and content, plus an optional department name and
 * a handover marker. Tapping anywhere on a row passes the memo object through notifyMemoClicked to
 * an ObjectClickListener. The context given to the constructor is used only to inflate rows.
 */
package com.drarodor.ysz.patient.adapter;

import com.drarodor.ysz.patient.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.StringUtils;

import com.drarodor.ysz.patient.bean.WardMemo;

import java.util.List;

import callbacks.ObjectClickListener;

public class WardMemoAdapter extends RecyclerView.Adapter<WardMemoAdapter.WardMemoViewHolder> {

    /**
     * getItemCount reads its size directly, so it must be non-null while the adapter is attached.
     * onBindViewHolder alone tolerates null.
     */
    private List<WardMemo> memos;
    private ObjectClickListener<WardMemo> memoClickListener;
    private Context context;

    public WardMemoAdapter(List<WardMemo> mMemos, Context mContext) {
        memos = mMemos;
        context = mContext;
    }

    /**
     * Does nothing while no listener is set, so taps before setOnItemClickListener are dropped.
     */
    private void notifyMemoClicked(WardMemo memo, View view) {
        if (memoClickListener != null) {
            memoClickListener.onItemClick(memo);
        }
    }

    @Override
    public void onBindViewHolder(WardMemoViewHolder holder, final int position) {
        if (memos == null) {
            return;
        }
        // A null entry skips binding, leaving the recycled row's views and click handler from an
        // earlier bind.
        final WardMemo memo = memos.get(position);
        if (memo != null) {
            holder.dateText.setText(memo.getGetDateStr());
            holder.creatorText.setText(memo.getCreatedBy());
            holder.memoText.setText(memo.getContent());

            //科室名称
            String deptName = memo.getDeptName();
            // Visibility is set in both branches so a recycled row does not show a previous memo's
            // department.
            if (StringUtils.isEmpty(deptName)) {
                holder.deptNameText.setVisibility(View.GONE);
            } else {
                holder.deptNameText.setVisibility(View.VISIBLE);
                holder.deptNameText.setText(deptName);
            }

            //交接班记录
            boolean isHandover = memo.isHandoverMemo();
            // Recomputed on every bind, so the marker follows each memo's own flag on reused rows.
            holder.handoverText.setVisibility(isHandover ? View.VISIBLE : View.GONE);

            // Unlike the other adapters here, the whole itemView is clickable. The memo captured
            // at bind time is what gets reported.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    notifyMemoClicked(memo, view);
                }
            });
        }
    }

    @Override
    public WardMemoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the constructor's context, with attachToRoot false so the RecyclerView attaches the
        // row.
        View view = LayoutInflater.from(context).inflate(R.layout.ward_memo_of_day_item, parent, false);
        WardMemoViewHolder viewHolder = new WardMemoViewHolder(view);
        return viewHolder;
    }

    /**
     * Replaces any previous listener. Null disables tap reporting.
     */
    public void setOnItemClickListener(final ObjectClickListener<WardMemo> listener) {
        this.memoClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return memos.size();
    }

    public class WardMemoViewHolder extends RecyclerView.ViewHolder {
        private TextView dateText;
        private TextView memoText;
        private TextView creatorText;
        private TextView handoverText;
        private TextView deptNameText;

        public WardMemoViewHolder(View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(R.id.date_text);
            memoText = (TextView) itemView.findViewById(R.id.memo_text);
            creatorText = (TextView) itemView.findViewById(R.id.creator_text);
            handoverText = (TextView) itemView.findViewById(R.id.handoverTextView);
            deptNameText = (TextView) itemView.findViewById(R.id.detpNameTextView);
        }
    }

}
