/*
 * Lists the diagnoses of one group. Each row shows the diagnosis name followed by a full-width
 * colon and the description underlined through TextFormatter. Tapping the description hands its
 * raw text to ClickView.showClickText. The list is the one passed in, and a null list shows no
 * rows.
 */
package com.drarodor.ysz.scheduling.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.UptodateHelper;
import app.util2.TextFormatter;

import com.example.calendarnew.R;
import com.drarodor.ysz.scheduling.models.DiagnosticInfoBean;

import java.util.List;

import pagecontract.view.ClickView;

public class DiagnosticInformationAdapter extends RecyclerView.Adapter<DiagnosticInformationAdapter.DiagnosticInfoViewHolder> {

    private List<DiagnosticInfoBean> diagnoses;//诊断信息实体类集合
    private Context context;
    private ClickView callback;

    public DiagnosticInformationAdapter(List<DiagnosticInfoBean> diagnoses, Context context,ClickView callback) {
        this.diagnoses = diagnoses;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(final DiagnosticInfoViewHolder holder, final int position) {
        if (diagnoses == null) {
            return;
        }
        final DiagnosticInfoBean bean = diagnoses.get(position);
        if (bean != null) {
            // The drawable is applied on every bind before the description is checked, so the
            // empty-description branch below can strip it again.
            UptodateHelper.setUptodateDrawable(holder.descrText);

            String diagnosis = bean.getDiagnosis();
            // An empty diagnosis clears the name text on recycled rows.
            if (!TextUtils.isEmpty(diagnosis)) {
                // The colon is appended only to a non-empty name; an empty name clears the text so
                // recycled rows do not keep the old one.
                holder.diagnosisText.setText(bean.getDiagnosis() + "：");
            } else {
                holder.diagnosisText.setText("");
            }

            String descr = bean.getDiagnosisDescr();
            // An empty description is set as-is and loses its compound drawables, while a
            // non-empty one is shown underlined.
            if (TextUtils.isEmpty(descr)) {
                holder.descrText.setText(descr);
                holder.descrText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                holder.descrText.setText(TextFormatter.underline(descr));
            }

            holder.descrText.setVisibility(View.VISIBLE);
            // The listener reads the description from the bound bean at tap time. It therefore
            // passes the plain text rather than the underlined version, and passes it even when it
            // is empty.
            holder.descrText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.showClickText(bean.getDiagnosisDescr());
                }
            });
        }
    }

    @Override
    public DiagnosticInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.diagnostic_info_item, parent, false);
        DiagnosticInfoViewHolder viewHolder = new DiagnosticInfoViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return diagnoses == null ? 0 : diagnoses.size();
    }

    public class DiagnosticInfoViewHolder extends RecyclerView.ViewHolder {

        private TextView diagnosisText;//诊断名称
        private TextView descrText;//诊断描述

        public DiagnosticInfoViewHolder(View itemView) {
            super(itemView);
            diagnosisText = itemView.findViewById(R.id.txt_diagnosis);
            descrText = itemView.findViewById(R.id.txt_diagnosis_descr);
        }
    }
}
