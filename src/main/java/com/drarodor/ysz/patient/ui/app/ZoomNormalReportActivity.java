/*
 * Shows a full-screen, zoomed list of test report items, with a slide-in trend chart panel for a
 * single item. onCreate binds the views, then processDatas reads the cached patient, builds both
 * presenters, wires the adapter and loads the report list from the intent, and only after that are
 * the listeners attached. The adapter shows displayedItems, a working copy rebuilt from reportData
 * either in full or filtered to abnormal items by the checkbox. Tapping an item or a date-range
 * radio goes to a presenter, which calls back through the ChartView methods to fill the name,
 * unit, time and chart views and to open the swipe panel.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ActivityStackManager;
import app.util2.DateUtils2;
import app.util2.ScreenUtils;
import app.util2.WatermarkDrawer;

import com.chenenyu.router.annotation.Route;
import com.github.mikephil.charting.charts.LineChart;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.constant.GcConstant;
import com.drarodor.framework.common.widget.ProgressDialogHelper;
import com.drarodor.framework.common.widget.SwipeBackLayout;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.ZoomNormalTestReportAdapter;
import com.drarodor.ysz.patient.bean.NormalTestReportItem;

import app.patient.presenter.NormalTestReportView;
import app.patient.presenter.TestItemTrendView;

import app.patient.view.DateRangePresenterImpl;
import app.patient.view.ReportPresenterImpl;

import app.view2.ChartView;

import app.callback.ReportItemListener;

import hospital.cache.PatientCache;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The router opens this screen by this route string; the report list and the preselected item
 * arrive as serializable intent extras named reportData and selectedItem.
 */
@Route("hospitalizedpatient://ZoomNormalReportActivity")
public class ZoomNormalReportActivity extends AppCompatActivity implements ChartView {
    protected ProgressDialogHelper loadingDialog;
    private HospitalizedPatient patient;
    private RecyclerView recyclerView;
    private WatermarkDrawer zoomHelper;
    private ImageView zoomImage;
    private CheckBox filterCheckBox;
    private View zoomReportView;

    /**
     * Holds the full list exactly as received from the intent and is never filtered, so unchecking
     * the filter can restore every item from it.
     */
    private ArrayList<NormalTestReportItem> reportData;

    /**
     * This is the list given to the adapter; it is only cleared and refilled in place, never
     * reassigned, and each refill is followed by notifyDataSetChanged.
     */
    private ArrayList<NormalTestReportItem> displayedItems;
    private ZoomNormalTestReportAdapter adapter;
    private SwipeBackLayout swipeBackLayout;
    private ImageView closeImage;

    private TextView itemNameText;

    private LineChart trendChart;

    private View trendChartLayout;
    private View noChartNotice;


    private TextView unitsText;
    private TextView timeText;

    private TextView noticeText;
    private NormalTestReportItem selectedItem;

    private ImageView trendSelectDateImage;
    /**
     * Built by string concatenation, so a null admission time from the patient becomes the text
     * "null", which hasAdmissionDatetime treats as absent.
     */
    private String admissionDatetime;

    private RadioButton thisAttendRadio;
    private RadioButton sevenDayRadio;
    private RadioButton thirtyDayRadio;
    private RadioButton halfMonthRadio;
    private RadioGroup dayRadioGroup;
    private NormalTestReportView reportPresenter;
    private TestItemTrendView trendPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (GcConstant.getInstance().isGced()) {
            finish();
        }
        // Registered in the shared activity stack here and removed again in onDestroy.
        ActivityStackManager.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is inflated into a window
        // without a status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_zoom_normal_reprot);
        findId();
        processDatas();
        addOnListener();
    }

    protected void findId() {
        recyclerView = findViewById(R.id.recycler_view);
        zoomImage = findViewById(R.id.zoom_image);
        closeImage = findViewById(R.id.close_image);


        trendSelectDateImage = findViewById(R.id.trend_select_date_img);
        filterCheckBox = findViewById(R.id.filter_checkbox);
        zoomReportView = findViewById(R.id.zoom_report);
        itemNameText = findViewById(R.id.item_name_text);
        trendChartLayout = findViewById(R.id.trend_chart_layout);
        noChartNotice = findViewById(R.id.nochart_notice);
        unitsText = findViewById(R.id.units_text);
        timeText = findViewById(R.id.time_text);

        trendChart = findViewById(R.id.trend_chart);

        swipeBackLayout = findViewById(R.id.swipe_back_layout);
        swipeBackLayout.setModel(8);
        swipeBackLayout.setComputeScrollFinish(true);
        noticeText = findViewById(R.id.notice_text);

        thisAttendRadio = findViewById(R.id.this_attend_radio);
        sevenDayRadio = findViewById(R.id.seven_day_radio);
        thirtyDayRadio = findViewById(R.id.thirty_day_radio);
        halfMonthRadio = findViewById(R.id.half_mon_radio);
        dayRadioGroup = findViewById(R.id.day_radio_group);
    }

    protected void addOnListener() {
        zoomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Checking shows only abnormal items; unchecking rebuilds the full list from reportData.
        filterCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // true-筛选,
                // false-查看原始报告单
                applyFilter(isChecked);
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeBackLayout.close();
            }
        });
        trendSelectDateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date icon passes the raw admission string to the trend presenter, which
                // builds the panel title from it.
                trendPresenter.showTrendTitle(admissionDatetime);
            }
        });
        swipeBackLayout.setOnSwipeFinishListener(new SwipeBackLayout.SwipeFinishListener() {
            @Override
            public void onSwipeStart() {

            }

            @Override
            public void onSwipeFinish() {
                // Hiding the panel after a swipe lets notifyTrendChanged open it again on the next
                // trend load.
                swipeBackLayout.setVisibility(View.GONE);

            }
        });
        // The "this admission" range runs from the admission date to today; without an admission
        // time both dates stay empty and a toast says there is no admission record, but the
        // presenter is still called with the empty strings.
        thisAttendRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String starDate = "";
                String endDate = "";
                if (hasAdmissionDatetime()) {
                    endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    starDate = DateUtils2.formatTimestamp(admissionDatetime, "yyyy-MM-dd");
                } else {
                    Toast.makeText(ZoomNormalReportActivity.this, "就诊史无入院记录信息", Toast.LENGTH_SHORT).show();
                }
                trendPresenter.showTrendRange(starDate, endDate);
            }
        });
        // With an admission time the start is 2 days before today; without one it is 6 days
        // before, which with today included gives the 7 days that initDayRadios writes on this
        // button.
        sevenDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String starDate = "";
                String endDate = "";
                if (hasAdmissionDatetime()) {
                    endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    starDate = DateUtils2.subtractDays(endDate, "yyyy-MM-dd", 2);
                } else {
                    endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    starDate = DateUtils2.subtractDays(endDate, "yyyy-MM-dd", 6);
                }
                trendPresenter.showTrendRange(starDate, endDate);
            }
        });
        // With an admission time the start is 6 days before today; without one it is one month
        // back, matching the "一个月" label set in initDayRadios.
        halfMonthRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String starDate = "";
                String endDate = "";
                if (hasAdmissionDatetime()) {
                    endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    starDate = DateUtils2.subtractDays(endDate, "yyyy-MM-dd", 6);
                } else {
                    endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    starDate = DateUtils2.subtractMonths(endDate, "yyyy-MM-dd", 1);
                }
                trendPresenter.showTrendRange(starDate, endDate);
            }
        });
        // With an admission time the start is one month back; without one it is 12 months back,
        // matching the "一年" label.
        thirtyDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String starDate = "";
                String endDate = "";
                if (hasAdmissionDatetime()) {
                    endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    starDate = DateUtils2.subtractMonths(endDate, "yyyy-MM-dd", 1);
                } else {
                    endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    starDate = DateUtils2.subtractMonths(endDate, "yyyy-MM-dd", 12);
                }
                trendPresenter.showTrendRange(starDate, endDate);
            }
        });

    }

    /**
     * Called by the checkbox listener; both branches end in notifyDataSetChanged on the same
     * displayedItems list.
     */
    public void applyFilter(boolean checked) {
        if (checked) {
            filterAbnormalItems();
        } else {
            setReportData(reportData);
        }
    }

    private void filterAbnormalItems() {
        // On a missing or empty report list the displayed items are left as they are.
        if (reportData == null || reportData.size() == 0) {
            return;
        }
        displayedItems.clear();
        for (NormalTestReportItem item : reportData) {
            String abnormalIndicator = item.getAbnormalIndicator();
            // 异常标识含 L/H(不区分大小写)的为异常项
            if (abnormalIndicator.contains("L") || abnormalIndicator.contains("l") || abnormalIndicator.contains("H") || abnormalIndicator.contains("h")) {
                displayedItems.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The report presenter loads the item's history and reports back through the ChartView
     * callbacks.
     */
    public void loadTrend(NormalTestReportItem item) {
        reportPresenter.showItemDetail(item);
    }

    /**
     * The presenter draws the trend data into this chart obtained from the view.
     */
    @Override
    public LineChart getLineChart() {
        return trendChart;
    }

    /**
     * Unchecks every day-range radio, so no range shows as selected after the presenter changes
     * the range on its own.
     */
    @Override
    public void clearSelection() {
        if (dayRadioGroup != null) {
            dayRadioGroup.clearCheck();
        }
    }

    @Override
    public void setItemName(String itemName) {
        // A null name leaves the previous text in place; the other text setters below follow the
        // same rule.
        if (itemNameText != null && itemName != null) {
            itemNameText.setText(itemName);
        }
    }

    @Override
    public void setReferenceText(String units) {
        if (unitsText != null && units != null) {
            unitsText.setText(units);
        }
    }

    @Override
    public void setTitle(String time) {
        if (timeText != null && time != null) {
            timeText.setText(time);
        }
    }

    /**
     * The chart and the empty notice are toggled by separate calls, so the presenter decides which
     * of them is visible.
     */
    @Override
    public void setChartVisible(boolean needShowChart) {
        if (trendChart != null) {
            trendChart.setVisibility(needShowChart ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setEmptyVisible(boolean needShow) {
        if (noChartNotice != null) {
            noChartNotice.setVisibility(needShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Opens the panel only while it is hidden; if it is already open, the presenter's new data
     * simply replaces what it shows.
     */
    @Override
    public void notifyTrendChanged() {
        if (swipeBackLayout != null && swipeBackLayout.getVisibility() == View.GONE) {
            swipeBackLayout.open();
        }
    }

    /**
     * Rejects an empty string, "0" and "null" in any letter case; the last of these is what a null
     * admission time becomes in processDatas.
     */
    private boolean hasAdmissionDatetime() {
        return !TextUtils.isEmpty(admissionDatetime) && !"0".equals(admissionDatetime) && !"null".equalsIgnoreCase(admissionDatetime);
    }

    /**
     * Only changes the radios when no admission time exists; otherwise the labels from the layout
     * stay and "this admission" remains visible.
     */
    private void initDayRadios() {
        if (!hasAdmissionDatetime()) {
            thisAttendRadio.setVisibility(View.GONE);
            // setChecked does not fire the click listeners, so this marks the 7-day option without
            // requesting a trend range.
            sevenDayRadio.setChecked(true);
            sevenDayRadio.setText("7天");
            halfMonthRadio.setText("一个月");
            thirtyDayRadio.setText("一年");
        }
    }

    private void loadData() {
        Intent intent = getIntent();
        // When an extra is absent the value is null, and setReportData then leaves the list empty.
        reportData = (ArrayList<NormalTestReportItem>) intent.getSerializableExtra("reportData");
        selectedItem = (NormalTestReportItem) intent.getSerializableExtra("selectedItem");
        setReportData(reportData);

        // A preselected item gets its name shown and its trend loaded right away, without waiting
        // for a tap.
        if (selectedItem != null) {
            setItemName(selectedItem.getReportItemName());
            loadTrend(selectedItem);
        }
    }

    private void setReportData(ArrayList<NormalTestReportItem> reportData) {
        if (reportData != null) {
            displayedItems.clear();
            displayedItems.addAll(reportData);
            adapter.notifyDataSetChanged();

            if (zoomReportView != null) {
                // 等布局完成、宽高可用后再绘制
                zoomReportView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        zoomHelper = new WatermarkDrawer();
                        zoomHelper.applyWatermark(zoomReportView, zoomReportView.getWidth(), zoomReportView.getHeight());
                    }
                }, 100);
            }
        }
    }

    /**
     * Integer arithmetic multiplies before dividing: on a 1080-pixel-wide screen this gives 1080 *
     * 3 / 4 = 810 pixels for the chart panel.
     */
    public void adjustChartWidth() {
        int screenWidth = ScreenUtils.getScreenWidth(this) * 3 / 4;
        // This runs in processDatas before the first layout pass, so the new width is applied when
        // the panel is first measured.
        trendChartLayout.getLayoutParams().width = screenWidth;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The watermark drawer exists only once a delayed watermark task has run, hence the null
        // check.
        if (zoomHelper != null) {
            zoomHelper.release();
        }
        ActivityStackManager.getInstance().removeActivity(this);
        loadingDialog = null;
        if (trendPresenter != null) {
            // Both presenters receive onAction when the screen is destroyed, and each is checked
            // for null in case setup stopped early.
            trendPresenter.onAction();
        }
        if (reportPresenter != null) {
            reportPresenter.onAction();
        }
    }

    /**
     * The order here matters: the presenters, displayedItems and the adapter must exist before
     * loadData, because setReportData fills the adapter and loadTrend uses reportPresenter.
     */
    protected void processDatas() {
        patient = PatientCache.getInstance().getPatient();
        admissionDatetime = patient.getAdmissionDatetime() + "";
        trendPresenter = new DateRangePresenterImpl(this, this);
        // The report presenter is given the same DateRangePresenterImpl instance created on the
        // line above, so the cast always matches.
        reportPresenter = new ReportPresenterImpl(this, this, (DateRangePresenterImpl) trendPresenter);
        noticeText.setVisibility(View.GONE);
        displayedItems = new ArrayList<>();
        adapter = new ZoomNormalTestReportAdapter(displayedItems, this);
        adapter.setItemClickListener(new ItemClickListener(this, this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The trend panel starts hidden; notifyTrendChanged only opens it while it is GONE, and a
        // finished swipe sets it back to GONE.
        swipeBackLayout.setVisibility(View.GONE);
        loadData();
        adjustChartWidth();
        initDayRadios();
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    /**
     * The first call creates the dialog and later calls reuse it; any exception from showing it is
     * caught and ignored.
     */
    public void showLoadingDialog() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialogHelper(this);
                loadingDialog.show();
            } else {
                loadingDialog.show();
                Log.e("ImageViewActivity", "loadingDialog show error:已经存在，但是没有show出来");
            }
        } catch (Exception e) {
        }
    }

    public void cancelLoadingDialog() {
        // A dismiss with no earlier show is skipped only when the dialog was never created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open trend panel and leaves the screen only when the panel is
        // hidden.
        if (swipeBackLayout != null && swipeBackLayout.getVisibility() == View.VISIBLE) {
            swipeBackLayout.close();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * This and the other empty ChartView callbacks below have no effect on this screen.
     */
    @Override
    public void finishActivityWithAnim() {
    }

    @Override
    public void setFastSelectVisible(boolean state) {
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showNoContent(String message) {
    }

    @Override
    public void stopRefresh() {
    }

    // item 点击
    private static class ItemClickListener implements ReportItemListener {
        private WeakReference<ZoomNormalReportActivity> activityRef;
        private ZoomNormalReportActivity activity;

        /**
         * The Context argument is not stored, and the activity is read from the weak reference
         * once, at construction.
         */
        public ItemClickListener(Context context, ZoomNormalReportActivity activity) {
            activityRef = new WeakReference<ZoomNormalReportActivity>(activity);
            this.activity = activityRef.get();
        }

        @Override
        public void onReportItem(NormalTestReportItem item) {
            // The trend load is started before the item name is set, and both go to the activity
            // captured at construction.
            if (activity != null) {
                activity.loadTrend(item);
                activityRef.get().setItemName(item.getReportItemName());
            }
        }
    }


}
