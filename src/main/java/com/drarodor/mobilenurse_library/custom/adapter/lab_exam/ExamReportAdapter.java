/*
 * Lists exam report items grouped by exam number. The first row of each run of equal exam numbers
 * shows a header with class, request time, result status, exam number, scheduled time and
 * performing department, and later rows in the run show only the item name. Grouping compares each
 * row with the previous one only, so the data must keep the items of one exam next to each other.
 */
package com.drarodor.mobilenurse_library.custom.adapter.lab_exam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.ExamReport;

import java.util.Map;

/**
 * 检查报告适配器
 */


public class ExamReportAdapter extends CommonAdapter<ExamReport>{



    /**
     * Passes a null context, layout id 0 and null data to CommonAdapter; only subclasses or
     * same-package code can call it.
     */
    protected ExamReportAdapter() {
        super(null, 0, null);
    }

    @Override
    protected void convert(ViewHolder holder, ExamReport examReport, int position) {
        View divider = holder.getView(R.id.view_examReport_divider);
        LinearLayout llGroup = (LinearLayout) holder.getView(R.id.ll_item_examReport_group);

        TextView tvClassName = (TextView) holder.getView(R.id.tv_examReport_className);
        TextView tvRequestDateTime = (TextView) holder.getView(R.id.tv_examReport_requestDateTime);
        TextView tvResultStatus = (TextView) holder.getView(R.id.tv_examReport_resultStatus);
        TextView tvRequestedTime = (TextView) holder.getView(R.id.tv_examReport_scheduledDateTime);
        TextView tvExamNo = (TextView) holder.getView(R.id.tv_examReport_examNo);
        TextView tvPerformDept = (TextView) holder.getView(R.id.tv_examReport_performDept);
        TextView tvItemName = (TextView) holder.getView(R.id.tv_examReport_itemName);

        // Example: exam numbers [X, X, Y] show the header at positions 0 and 2 and hide it at
        // position 1. The previous row's exam number must be non-null, since equals is called on
        // it.
        if (position == 0 || !mDatas.get(position - 1).getExamNo().equals(examReport.getExamNo())) {
            divider.setVisibility(View.VISIBLE);
            llGroup.setVisibility(View.VISIBLE);
            tvClassName.setText(examReport.getExamSubClass());
            if (null != examReport.getReqDateTime()) {
                tvRequestDateTime.setText(DateUtils.formatDateTime(examReport.getReqDateTime()));
            } else {
                tvRequestDateTime.setText("");
            }
            tvResultStatus.setText(examReport.getResultStatusName());
            tvExamNo.setText(examReport.getExamNo());
            if (null != examReport.getScheduledDateTime()) {
                tvRequestedTime.setText(DateUtils.formatDateTime(examReport.getScheduledDateTime()));
            } else {
                tvRequestedTime.setText("");
            }
            tvPerformDept.setText(examReport.getPerformDeptName());
        } else {
            // Header views in a continuation row are hidden, not cleared.
            divider.setVisibility(View.GONE);
            llGroup.setVisibility(View.GONE);
        }

        tvItemName.setText(examReport.getExamItemName());
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> calveRelMasterInfo, int position) {

    }


}
