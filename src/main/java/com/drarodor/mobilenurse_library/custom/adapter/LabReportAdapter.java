/*
 * Fills a lab report row with the item name, formatted request and sample times, lab number,
 * specimen, requesting department and result status. Each nullable field other than the item name
 * and lab number falls back to an empty string, which clears text left over from a previous report
 * in a reused row.
 */
package com.drarodor.mobilenurse_library.custom.adapter;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.lab.CommonLabReport;

import java.util.Map;

public class LabReportAdapter extends CommonAdapter<CommonLabReport> {
    @Override
    protected void convert(ViewHolder holder, CommonLabReport commonLabReport, int position) {
        holder.setText(R.id.tv_labReport_iteName, commonLabReport.getLabItemName());
        // Each date is null-checked before formatting, so formatReportDateTime only receives
        // non-null values. The else branch clears the field.
        if (commonLabReport.getReqDateTime() != null) {
            holder.setText(R.id.tv_labReport_requestDateTime, DateUtils.formatReportDateTime(commonLabReport.getReqDateTime()));
        } else {
            holder.setText(R.id.tv_labReport_requestDateTime, "");
        }
        if (commonLabReport.getSpcmSampleDateTime() != null) {
            holder.setText(R.id.tv_labReport_sampleDateTime, DateUtils.formatReportDateTime(commonLabReport.getSpcmSampleDateTime()));
        } else {
            holder.setText(R.id.tv_labReport_sampleDateTime, "");
        }
        // The item name and lab number are set directly, with no empty-string fallback.
        holder.setText(R.id.tv_labReport_labNo, commonLabReport.getLabNo());
        if (commonLabReport.getSpecimen() != null) {
            holder.setText(R.id.tv_labReport_specimen, commonLabReport.getSpecimen());
        } else {
            holder.setText(R.id.tv_labReport_specimen, "");
        }
        if (commonLabReport.getReqDeptName() != null) {
            holder.setText(R.id.tv_labReport_requestDept, commonLabReport.getReqDeptName());
        } else {
            holder.setText(R.id.tv_labReport_requestDept, "");
        }
        if (commonLabReport.getResultStatusName() != null) {
            holder.setText(R.id.tv_labReport_resultStatus, commonLabReport.getResultStatusName());
        } else {
            holder.setText(R.id.tv_labReport_resultStatus, "");
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> entry, int position) {

    }

    /**
     * The only constructor is protected and gives the base adapter a null context, layout id 0 and
     * a null data list. So this class can be instantiated only by a subclass or from its own
     * package.
     */
    protected LabReportAdapter() {
        super(null, 0, null);
    }
}
