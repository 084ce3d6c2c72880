/*
 * Lists check or exam reports as clickable rows. Each row shows the requesting doctor and the
 * order text, plus an urgency label when flagged. For every result status except "4" it also shows
 * the scheduled time and place when known, and appends status and "exam done" badges. Each badge
 * is drawn by inflating a small layout off screen, capturing it as a bitmap and placing it into
 * the name text as an image span. Tapping a row opens the report detail route with the report, the
 * adapter's report type and the row position.
 */
package com.drarodor.ysz.patient.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.widget.CenteredImageSpan;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.ReportBean;

import java.util.ArrayList;

public class CheckReportAdapter extends RecyclerView.Adapter<CheckReportAdapter.ReportViewHolder> {

    private ArrayList<ReportBean> reports;
    private Context context;
    /**
     * Passed unchanged to the detail screen under "checkReprotType"; it does not change how rows
     * are drawn here.
     */
    private int reportType;


    public CheckReportAdapter(ArrayList<ReportBean> reports, Context context, int reportType) {
        this.reports = reports;
        this.context = context;
        this.reportType = reportType;
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.check_reprot_item, parent, false);
        ReportViewHolder holder = new ReportViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int i) {
        if (reports == null) {
            return;
        }
        final ReportBean report = reports.get(i);
        final int position = i;
        if (null == report) {
            return;
        }

        // The prefix reads "requesting physician:" and this label is set for every status.
        holder.doctorText.setText("申请医师：" + report.getDoctor());
        // Result status "4" shows only the order text, with no schedule lines and no badges. Any
        // other status takes the else branch, which can show schedule lines and badges.
        if ("4".equals(report.getResultStatus())) {
            holder.reportNameText.setText(report.getOrderTxt());
            holder.orderAddressText.setVisibility(View.GONE);
            holder.orderTimeText.setVisibility(View.GONE);
        } else {
            String scheduledDateTimeFormat = report.getScheduledDateTimeFormat();
            String scheduleAddress = report.getScheduleAddress();

            // "未知时间" ("unknown time") is treated like an empty value, so the time line is hidden
            // instead of showing that placeholder.
            if (!TextUtils.isEmpty(scheduledDateTimeFormat) && !"未知时间".equals(scheduledDateTimeFormat)) {
                holder.orderTimeText.setVisibility(View.VISIBLE);
                holder.orderTimeText.setText("预约时间：" + scheduledDateTimeFormat);
            } else {
                holder.orderTimeText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(scheduleAddress)) {
                holder.orderAddressText.setVisibility(View.VISIBLE);
                holder.orderAddressText.setText("预约地点：" + scheduleAddress);
            } else {
                holder.orderAddressText.setVisibility(View.GONE);
            }

            String resultStatusName = report.getResultStatusName();
            String orderTxt = report.getOrderTxt();
            // setText resets the name before any badge is appended, so badges from an item bound
            // earlier to this recycled row do not pile up.
            holder.reportNameText.setText(orderTxt);

            if (!TextUtils.isEmpty(resultStatusName)) {
                // The span covers the whole status string, so the text is replaced on screen by
                // the rendered badge bitmap, placed inline after the order text.
                CenteredImageSpan span = new CenteredImageSpan(context, createReportStatusBitmap(resultStatusName));
                SpannableString spannableString = new SpannableString(resultStatusName);
                spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.reportNameText.append(spannableString);
            }


            // A checked report gets a second badge, "已做检查" ("exam done"), drawn from its own
            // layout after the status badge.
            if (report.isChecked()) {
                CenteredImageSpan span = new CenteredImageSpan(context, createExamDoneBitmap("已做检查"));
                SpannableString spannableString = new SpannableString("已做检查");
                spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.reportNameText.append(spannableString);
            }
        }

        // Only the exact string "1" shows the urgency label; null or any other value hides it.
        if ("1".equals(report.getEmergencyIndicator())) {
            holder.urgencyText.setVisibility(View.VISIBLE);
        } else {
            holder.urgencyText.setVisibility(View.GONE);
        }


        // The bottom divider is made visible for the final row, where position equals size - 1.
        if (position == reports.size() - 1) {
            holder.lastLine.setVisibility(View.VISIBLE);
        }

        // Report, report type and bind-time position are captured from this bind and sent through
        // the router in a Bundle.
        holder.reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("reportBean", report);
                bundle.putInt("checkReprotType", reportType);
                bundle.putInt("selectedPosition", position);

                RouterNavigator.navigateWithBundle("hospitalizedpatient://CheckReportDetailsActivity", context, bundle);
            }
        });
    }

    /**
     * Renders the status layout off screen. UNSPECIFIED measure specs let the view take its
     * natural content size, and layout gives it bounds of that size. Only after both steps can
     * buildDrawingCache produce a bitmap; without layout the view has zero size. The returned
     * bitmap is the view's own drawing cache.
     */
    private Bitmap createReportStatusBitmap(String statusName) {
        View view = LayoutInflater.from(context).inflate(R.layout.report_status_layout, null);
        TextView statusText = view.findViewById(R.id.status_text);
        statusText.setText(statusName);
        view.setDrawingCacheEnabled(true);
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;

    }

    /**
     * Same measure, layout and cache steps as createReportStatusBitmap, using
     * exam_done_status_layout instead.
     */
    private Bitmap createExamDoneBitmap(String statusName) {
        View view = LayoutInflater.from(context).inflate(R.layout.exam_done_status_layout, null);
        TextView statusText = view.findViewById(R.id.status_text);
        statusText.setText(statusName);
        view.setDrawingCacheEnabled(true);
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;

    }


    @Override
    public int getItemCount() {
        return reports.size();
    }


    /**
     * Caches the row's text views and layout views by id; the click target is reportLayout.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder {

        private TextView reportNameText;
        private TextView doctorText;
        private TextView timeText;
        private TextView urgencyText;
        private TextView orderTimeText;
        private TextView orderAddressText;

        private View timeLayout;
        private View firstReportLine;
        private View firstLine;
        private View statusLayout;
        private View lastLine;
        private View reportLayout;

        public ReportViewHolder(View itemView) {
            super(itemView);

            reportNameText = itemView.findViewById(R.id.report_name_text);
            urgencyText = itemView.findViewById(R.id.urgency_text);
            doctorText = itemView.findViewById(R.id.doctor_text);
            timeText = itemView.findViewById(R.id.time_text);


            orderTimeText = itemView.findViewById(R.id.order_time_text);
            orderAddressText = itemView.findViewById(R.id.order_address_text);

            reportLayout = itemView.findViewById(R.id.report_layout);

            timeLayout = itemView.findViewById(R.id.time_layout);
            firstLine = itemView.findViewById(R.id.first_line);
            firstReportLine = itemView.findViewById(R.id.first_report_line);
            lastLine = itemView.findViewById(R.id.last_line);
            statusLayout = itemView.findViewById(R.id.status_layout);

        }
    }
}
