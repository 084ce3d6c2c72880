/*
 * Fills one row for each microorganism result of a lab report. Rows are grouped by lab number.
 * Only the first row of each run of equal lab numbers shows the divider, specimen, request time
 * and test time, while every row shows the organism name, result type and drug resistance. Each
 * time field and result field is set on every bind, and is set to an empty string when there is no
 * value, so a recycled row does not keep text from an earlier row.
 */
package com.drarodor.mobilenurse_library.custom.adapter.delegate;

import com.drarodor.mobilenurse_library.R;
import android.text.TextUtils;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.criteria.entity.lab.MicroorganismLabReport;

import java.util.Map;

public class MicroorganismLabReportAdapter extends CommonAdapter<MicroorganismLabReport> {

    /**
     * Gives the base class no context, layout id or data list; the rows that convert reads come
     * from the inherited mDatas list.
     */
    protected MicroorganismLabReportAdapter() {
        super(null, 0, null);
    }

    @Override
    protected void convert(ViewHolder holder, MicroorganismLabReport report, int position) {
        // Each row is compared only with the row before it, so grouping works only when equal lab
        // numbers are adjacent. For lab numbers A, A, B, the header shows on rows 0 and 2 only.
        if (0 == position || !mDatas.get(position - 1).getLabNo().equals(report.getLabNo())) {
            // 显示分割线、标本、检验时间
            holder.setVisible(R.id.view_item_microorganismLabReport_divider, true);
            holder.setVisible(R.id.tv_item_microorganismLabReport_itemName, true);
            holder.setVisible(R.id.ll_item_microorganismLabReport_itemTime, true);
            holder.setText(R.id.tv_item_microorganismLabReport_itemName, report.getSpecimen());

            // 检验时间
            if (report.getReqDateTime() != null) {
                holder.setText(R.id.tv_item_microorganismLabReport_requestDateTime, DateUtils.formatDateTime(report.getReqDateTime()));
            }else {
                // Cleared rather than left alone, because the holder may be recycled from a row
                // that had a time.
                holder.setText(R.id.tv_item_microorganismLabReport_requestDateTime, "");
            }
            if (report.getExecuteDateTime() != null) {
                holder.setText(R.id.tv_item_microorganismLabReport_labDateTime, DateUtils.formatDateTime(report.getExecuteDateTime()));
            }else {
                holder.setText(R.id.tv_item_microorganismLabReport_labDateTime, "");
            }

        } else {
            // 不显示分割线、标本、检验时间
            holder.setVisible(R.id.view_item_microorganismLabReport_divider, false);
            // Header views are only hidden here; their old text stays but is not seen.
            holder.setVisible(R.id.tv_item_microorganismLabReport_itemName, false);
            holder.setVisible(R.id.ll_item_microorganismLabReport_itemTime, false);
        }

        // 微生物名称
        holder.setText(R.id.tv_item_microorganismLabReport_bioName, report.getBioName());

        // 检验结果
        if (!TextUtils.isEmpty(report.getResultTypeName())) {
            holder.setText(R.id.tv_item_microorganismLabReport_resultType, report.getResultTypeName());
        }else {
            holder.setText(R.id.tv_item_microorganismLabReport_resultType, "");
        }

        // 耐药情况
        if (!TextUtils.isEmpty(report.getSpectrum())) {
            holder.setText(R.id.tv_item_microorganismLabReport_spectrum, report.getSpectrum());
        }else {
            holder.setText(R.id.tv_item_microorganismLabReport_spectrum, "");
        }
    }

    /**
     * The map-based overload required by the base class does nothing here.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> stringObjectMap, int position) {

    }
}
