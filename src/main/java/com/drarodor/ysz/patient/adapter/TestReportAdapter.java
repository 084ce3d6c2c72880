/*
 * Renders ReportBean rows with the requesting doctor, the report name, appointment time and place,
 * and urgency and abnormal markers. A non-empty status name is appended to the report name as an
 * inline badge image drawn by createStatusBitmap. A tap opens the detail screen through
 * RouterNavigator, passing the report, the constructor's reportType and the tapped position in a
 * Bundle. The same stored context inflates rows, builds badges and starts navigation.
 */
package com.drarodor.ysz.patient.adapter;

import com.drarodor.ysz.patient.R;
import app.router.RouterNavigator;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.widget.CenteredImageSpan;
import com.drarodor.ysz.patient.bean.ReportBean;

import java.util.ArrayList;

public class TestReportAdapter extends RecyclerView.Adapter<TestReportAdapter.ReportViewHolder> {

    private ArrayList<ReportBean> reports;
    private Context context;
    /**
     * This value is not used for display and is forwarded unchanged under the key
     * "checkReprotType" when a row is tapped.
     */
    private int reportType;

    public TestReportAdapter(ArrayList<ReportBean> reports, Context context, int reportType) {
        this.reports = reports;
        this.context = context;
        this.reportType = reportType;
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, final int position) {
        if (reports == null) {
            return;
        }
        final ReportBean report = reports.get(position);
        if (report != null) {
            holder.doctorText.setText("申请医师：" + report.getDoctor());
            String resultStatus = report.getResultStatus();
            // A status of exactly "4" shows only the plain name, with no badge and both
            // appointment lines hidden. Every other status, null included, goes to the else
            // branch.
            if ("4".equals(resultStatus)) {
                holder.reportNameText.setText(report.getOrderTxt());
                holder.orderTimeText.setVisibility(View.GONE);
                holder.orderAddressText.setVisibility(View.GONE);
            } else {
                String orderTimeStr = report.getScheduledDateTimeFormat();
                String orderAddressStr = report.getScheduleAddress();
                // Both checks are needed. An empty time hides the line, and so does the literal
                // "未知时间", which would otherwise render after the "预约时间：" prefix.
                if (!TextUtils.isEmpty(orderTimeStr) && !"未知时间".equals(orderTimeStr)) {
                    holder.orderTimeText.setVisibility(View.VISIBLE);
                    holder.orderTimeText.setText("预约时间：" + orderTimeStr);
                } else {
                    holder.orderTimeText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(orderAddressStr)) {
                    holder.orderAddressText.setVisibility(View.VISIBLE);
                    holder.orderAddressText.setText("预约地点：" + orderAddressStr);
                } else {
                    holder.orderAddressText.setVisibility(View.GONE);
                }

                String statusName = report.getResultStatusName();
                String reportName = report.getOrderTxt();
                // setText must run before append: it resets the name on recycled rows, and the
                // badge then follows the name instead of being overwritten.
                holder.reportNameText.setText(reportName);
                if (!TextUtils.isEmpty(statusName)) {
                    // A new bitmap is built on every bind of a row with a status name.
                    CenteredImageSpan centeredImageSpan = new CenteredImageSpan(context, createStatusBitmap(statusName));
                    SpannableString span = new SpannableString(statusName);
                    // The image span covers the whole status string, so its characters are drawn
                    // as the bitmap. A two-character status gets the span [0, 2).
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
                    span.setSpan(centeredImageSpan, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.reportNameText.append(span);
                }
            }

            String emergencyIndicator = report.getEmergencyIndicator();
            // Only the exact string "1" shows the urgency marker; null and any other value hide
            // it. The abnormal marker below follows the same rule.
            if ("1".equals(emergencyIndicator)) {
                holder.urgencyText.setVisibility(View.VISIBLE);
            } else {
                holder.urgencyText.setVisibility(View.GONE);
            }

            String isException = report.getIsException();
            if ("1".equals(isException)) {
                holder.abnormalText.setVisibility(View.VISIBLE);
            } else {
                holder.abnormalText.setVisibility(View.GONE);
            }
            //index位置的监听响应
            holder.reportLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The report and position captured at this bind are sent, under the keys the
                    // detail route reads from the Bundle.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("reportBean", report);
                    bundle.putInt("checkReprotType", reportType);
                    bundle.putInt("selectedPosition", position);
                    RouterNavigator.navigateWithBundle("hospitalizedpatient://NormalTestReportDetailsActivity", context, bundle);
                }
            });
        }
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's, with attachToRoot
        // false.
        View view = LayoutInflater.from(context).inflate(R.layout.test_reprot_item, parent, false);
        ReportViewHolder reportViewHolder = new ReportViewHolder(view);
        return reportViewHolder;
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {
        private TextView reportNameText;
        private TextView urgencyText;
        private TextView doctorText;
        private TextView timeText;
        private TextView orderTimeText;
        private TextView orderAddressText;
        private View reportLayout;
        private View timeLayout;
        private View firstLine;
        private View firstReportLine;
        private View lastLine;
        private TextView abnormalText;

        public ReportViewHolder(View itemView) {
            super(itemView);
            reportNameText = (TextView) itemView.findViewById(R.id.report_name_text);
            urgencyText = (TextView) itemView.findViewById(R.id.urgency_text);
            doctorText = (TextView) itemView.findViewById(R.id.doctor_text);
            timeText = (TextView) itemView.findViewById(R.id.time_text);
            orderTimeText = (TextView) itemView.findViewById(R.id.order_time_text);
            orderAddressText = (TextView) itemView.findViewById(R.id.order_address_text);
            reportLayout = itemView.findViewById(R.id.report_layout);
            timeLayout = itemView.findViewById(R.id.time_layout);
            firstLine = itemView.findViewById(R.id.first_line);
            firstReportLine = itemView.findViewById(R.id.first_report_line);
            lastLine = itemView.findViewById(R.id.last_line);
            abnormalText = (TextView) itemView.findViewById(R.id.abnormal_text);
        }
    }

    /**
     * Produces the badge image by rendering an offscreen view. The steps must run in order:
     * measure gives the view a size, layout applies it, and only then does the drawing cache hold
     * pixels. Without layout the view would have zero size. A fresh view is inflated on each call,
     * so each returned bitmap comes from a separate view's cache.
     */
    private Bitmap createStatusBitmap(String statusName) {
        // Inflated with a null root, so the view has no parent and is sized only by the explicit
        // measure and layout that follow.
        View view = LayoutInflater.from(context).inflate(R.layout.report_status_layout, null);
        TextView statusText = (TextView) view.findViewById(R.id.status_text);
        statusText.setText(statusName);
        // 启用cache
        view.setDrawingCacheEnabled(true);
        // 以UNSPECIFIED方式测量视图的自身尺寸
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // 手动布局
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // 调用buildDrawingCache方法生成缓存
        view.buildDrawingCache();
        // 返回缓存的快照Bitmap
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }
}
