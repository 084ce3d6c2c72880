/*
 * Shows diagnoses grouped by date. Each outer row shows a group date and hosts a nested
 * RecyclerView, whose DiagnosticInformationAdapter lists that group's diagnoses. The same
 * ClickView callback goes to every nested adapter. Each nested list is also registered with the
 * callback once, when its row is created.
 */
package com.drarodor.ysz.scheduling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.calendarnew.R;
import com.drarodor.ysz.scheduling.models.DiagnosticInfoListBean;

import java.util.List;

import pagecontract.view.ClickView;

public class DiagnosticInforFirstGroupAdapter extends RecyclerView.Adapter<DiagnosticInforFirstGroupAdapter.DiagnosticInfoViewHolder> {

    private List<DiagnosticInfoListBean> groups;//诊断信息实体类集合
    private Context context;
    private ClickView callback;//传递事件

    public DiagnosticInforFirstGroupAdapter(List<DiagnosticInfoListBean> groups, Context context, ClickView callback) {
        this.groups = groups;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(DiagnosticInfoViewHolder holder, int position) {
        if (groups == null) {
            return;
        }
        DiagnosticInfoListBean group = groups.get(position);
        if (group != null) {
            holder.dateText.setText(group.getGroupDate());

            // A fresh inner adapter and layout manager are set on every bind, so a recycled row
            // swaps in the new group's list rather than updating the old one.
            DiagnosticInformationAdapter adapter = new DiagnosticInformationAdapter(group.getDiagnosisList(), context, callback);
            holder.diagnosisRecycler.setLayoutManager(new LinearLayoutManager(context));//给RecyclerView设置布局管理器
            holder.diagnosisRecycler.setAdapter(adapter);//设置适配器
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public DiagnosticInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.diagnostic_first_group, parent, false);
        DiagnosticInfoViewHolder viewHolder = new DiagnosticInfoViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    public class DiagnosticInfoViewHolder extends RecyclerView.ViewHolder {

        private TextView dateText;//日期
        private RecyclerView diagnosisRecycler;//诊断信息列表

        public DiagnosticInfoViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.time_text);
            diagnosisRecycler = itemView.findViewById(R.id.swipe_target);
            // The callback is used inside the holder constructor, so it must be non-null before
            // any row is created. Registration happens once per inflated row, not on each bind.
            callback.bindClickTarget(diagnosisRecycler);
        }
    }
}
