/*
 * Links the chart screen's annotated view fields to views in the inflated layout, and unlinks them
 * again. The constructor lets the base binding set its own fields first, then looks up each id
 * under source; unbind clears this class's fields before handing over to the base. After unbinding
 * the fields are null, which is the case the activity's lineChart null checks handle.
 */
package com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.chart;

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

public class BloodGlucoseChartActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private BloodGlucoseChartActivity target;

  @UiThread
  public BloodGlucoseChartActivity_ViewBinding(BloodGlucoseChartActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so the layout must
    // contain all eight views.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.label_recycler, "field 'recyclerView'", RecyclerView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.blood_chart, "field 'lineChart'", LineChart.class);
    target.noContentLayout = Utils.findRequiredViewAsType(source, R.id.no_content_layout, "field 'noContentLayout'", LinearLayout.class);
    target.chartLayout = Utils.findRequiredViewAsType(source, R.id.chart_layout, "field 'chartLayout'", LinearLayout.class);
    target.onContentText = Utils.findRequiredViewAsType(source, R.id.notice_text, "field 'onContentText'", TextView.class);
  }

  @Override
  public void unbind() {
    BloodGlucoseChartActivity target = this.target;
    // A second unbind throws instead of running again. Clearing target first marks this binding as
    // used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.recyclerView = null;
    target.lineChart = null;
    target.noContentLayout = null;
    target.chartLayout = null;
    target.onContentText = null;

    super.unbind();
  }
}
