/*
 * Connects MelviToChartActivity's view fields to the inflated layout and later disconnects them.
 * The constructor first lets the base binding handle inherited views, then looks up each id and
 * assigns the typed view to the matching activity field. findRequiredViewAsType throws when a view
 * is missing or of another type, and its message names the field. unbind clears every field set
 * here and the stored target before delegating to the base unbind. A second call throws
 * IllegalStateException because the target is already null.
 */
package com.drarodor.mobilenurse_library.mvp.air_bag_monit.chart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class MelviToChartActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    private MelviToChartActivity target;

    @UiThread
    public MelviToChartActivity_ViewBinding(MelviToChartActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleCenter'", TextView.class);
        target.imgTitleLeft = Utils.findRequiredViewAsType(source, R.id.img_title_back, "field 'imgTitleLeft'", ImageView.class);
        target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_calender, "field 'imgTitleRight'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.label_recycler, "field 'recyclerView'", RecyclerView.class);
        // blood_chart supplies the LineChart that every chart and axis setup method in the
        // activity draws on.
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.blood_chart, "field 'lineChart'", LineChart.class);
        target.noContentLayout = Utils.findRequiredViewAsType(source, R.id.no_content_layout, "field 'noContentLayout'", LinearLayout.class);
        target.chartLayout = Utils.findRequiredViewAsType(source, R.id.chart_layout, "field 'chartLayout'", LinearLayout.class);
        target.onContentText = Utils.findRequiredViewAsType(source, R.id.notice_text, "field 'onContentText'", TextView.class);
    }

    @Override
    public void unbind() {
        MelviToChartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitleCenter = null;
        target.imgTitleLeft = null;
        target.imgTitleRight = null;
        target.recyclerView = null;
        target.lineChart = null;
        target.noContentLayout = null;
        target.chartLayout = null;
        target.onContentText = null;
        super.unbind();
    }
}
