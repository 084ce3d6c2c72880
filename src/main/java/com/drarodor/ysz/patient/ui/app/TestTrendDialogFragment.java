/*
 * Shows a dialog with a line chart of one lab test item's results over time, for the patient held
 * in PatientCache. The item arrives as JSON in the fragment arguments. loadData parses it, builds
 * a DateRangePresenterImpl for the date range and a ReportPresenterImpl around it, and hands the
 * item on. The presenters call back through the ChartView methods here to fill in the name, units,
 * time, chart and empty notice. Each radio button turns the admission datetime, or today's date
 * alone, into start and end date strings for the range presenter.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.util2.DateUtils2;
import app.util2.JsonUtils;
import app.util2.StringUtils;
import app.util2.WatermarkDrawer;

import com.chenenyu.router.annotation.Route;
import com.github.mikephil.charting.charts.LineChart;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.widget.SwipeBackLayout;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.NormalTestReportItem;
import com.drarodor.ysz.patient.bean.TestItemTrendBean;
import com.drarodor.ysz.patient.constant.ScreenMode;

import app.patient.presenter.NormalTestReportView;
import app.patient.presenter.TestItemTrendView;

import app.ui.helper.DensityUtils;

import app.patient.view.ReportPresenterImpl;

import app.view2.ChartView;

import app.patient.view.DateRangePresenterImpl;

import hospital.cache.PatientCache;

import java.util.List;

/**
 * The router can open this dialog by this path rather than by class reference.
 */
@Route(value = "hospitalizedpatient://TestTrendDialogFragment")
public class TestTrendDialogFragment extends BaseDialogFragment implements ChartView {

    private TextView itemNameText;
    private View noChartNotice;
    private TextView unitsText;
    private TextView timeText;
    private LineChart trendChart;
    private ImageView closeImage;
    private View waterView;
    private WatermarkDrawer waterWave;

    /**
     * Set only as a side effect of fetchCurrentPatient.
     */
    private String patientId;
    /**
     * Stays null until loadData gets past its empty-argument check; hasAdmissionDatetime treats
     * null as having no admission date.
     */
    private HospitalizedPatient patient;
    private View leftShadowImage;
    private View view_Empty;

    private View parentTrendLayout;
    private View swipeBlankView;
    private SwipeBackLayout trendSwipeBackLayout;
    private View topShadowImage;
    private ImageView selectDateImage;

    private RadioButton thisAttendRadio;
    private RadioButton sevenDayRadio;
    private RadioButton thirtyDayRadio;
    private RadioButton halfMonthRadio;
    private RadioGroup dayRadioGroup;
    private View trendChartLayout;


    /**
     * Both presenters stay null when loadData returns early, so every use below checks for null
     * and the taps then do nothing.
     */
    private NormalTestReportView trendPresenter;
    private TestItemTrendView trendModel;

    /**
     * Reads the shared patient from the PatientCache singleton and copies its id into patientId
     * before returning it, so calling it refreshes both fields.
     */
    private HospitalizedPatient fetchCurrentPatient() {
        HospitalizedPatient patient = PatientCache.getInstance().getPatient();
        patientId = patient.getPatientId();
        return patient;
    }

    /**
     * An empty value, the literal "0", or "null" in any case all count as missing, so "NULL"
     * returns false just as a real null patient does.
     */
    private boolean hasAdmissionDatetime(){
        if(patient == null){
            return false;
        }
        String admissionDateTime = patient.getAdmissionDatetime();
        return !(TextUtils.isEmpty(admissionDateTime) || "0".equals(admissionDateTime)
                || "null".equalsIgnoreCase(admissionDateTime));
    }
    @Override
    public LineChart getLineChart() {
        return trendChart;
    }

    @Override
    public void bindEvents() {
        // Tapping the view_Empty area and tapping the close image both just dismiss the dialog
        // through finishActivityWithAnim.
        view_Empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivityWithAnim();
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivityWithAnim();
            }
        });

        selectDateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != trendModel) {
                    // Uses patient without a null check. This runs only when trendModel exists,
                    // and loadData creates trendModel just before it sets patient.
                    trendModel.showTrendTitle(patient.getAdmissionDatetime());
                }
            }
        });

        // The four range buttons share one shape: compute start and end strings in yyyy-MM-dd,
        // then pass them to showTrendRange only when trendModel exists.
        thisAttendRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a usable admission datetime, both strings stay empty and are still sent
                // to showTrendRange after the toast warns the user that no admission record
                // exists.
                String startDate = "";
                String endDate = "";
                boolean hasAdmissionDatetime = hasAdmissionDatetime();
                if (hasAdmissionDatetime) {
                    endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    // formatTimestamp puts the stored admission value into the same yyyy-MM-dd
                    // pattern as the end date, so the range runs from admission to today.
                    startDate = DateUtils2.formatTimestamp(patient.getAdmissionDatetime(), "yyyy-MM-dd");
                } else {
                    Toast.makeText(getContext(),"就诊史无入院记录信息",Toast.LENGTH_SHORT).show();
                }

                if (null != trendModel) {
                    trendModel.showTrendRange(startDate, endDate);
                }
            }
        });


        sevenDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startDate = "";
                String endDate = "";
                boolean hasAdmissionDatetime = hasAdmissionDatetime();
                // The count passed to minusDays depends on the admission check: 2 when an
                // admission date exists, 6 when it does not, both counted back from today.
                if (hasAdmissionDatetime) {
                    endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    startDate = DateUtils2.minusDays(endDate, "yyyy-MM-dd", 2);
                } else {
                    String currentDateTime = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    endDate = currentDateTime;
                    startDate = DateUtils2.minusDays(currentDateTime, "yyyy-MM-dd", 6);

                }
                if (null != trendModel) {
                    trendModel.showTrendRange(startDate, endDate);
                }
            }
        });


        halfMonthRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startDate = "";
                String endDate = "";
                boolean hasAdmissionDatetime = hasAdmissionDatetime();
                // With an admission date this button asks minusDays for 6 days; without one it
                // falls back to a whole month through minusMonths.
                if (hasAdmissionDatetime) {
                    endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    startDate = DateUtils2.minusDays(endDate, "yyyy-MM-dd", 6);
                } else {
                    String currentDateTime = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    endDate = currentDateTime;
                    startDate = DateUtils2.minusMonths(currentDateTime, "yyyy-MM-dd", 1);
                }
                if (null != trendModel) {
                    trendModel.showTrendRange(startDate, endDate);
                }
            }
        });


        thirtyDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startDate = "";
                String endDate = "";
                boolean hasAdmissionDatetime = hasAdmissionDatetime();
                // With an admission date this button goes back 1 month; without one it goes back
                // 12 months.
                if (hasAdmissionDatetime) {
                    endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    startDate = DateUtils2.minusMonths(endDate, "yyyy-MM-dd", 1);
                } else {
                    String currentDateTime = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    endDate = currentDateTime;
                    startDate = DateUtils2.minusMonths(currentDateTime, "yyyy-MM-dd", 12);
                }

                if (null != trendModel) {
                    trendModel.showTrendRange(startDate, endDate);
                }
            }
        });

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_test_trend;
    }

    @Override
    public void preInit() {
        // Every view field is looked up here, so bindEvents and the setFastSelectVisible layout
        // code depend on this running first; otherwise their unguarded field uses throw
        // NullPointerException.
        itemNameText = rootView.findViewById(R.id.item_name_text);
        trendChartLayout = rootView.findViewById(R.id.trend_chart_layout);
        noChartNotice = rootView.findViewById(R.id.nochart_notice);
        unitsText = rootView.findViewById(R.id.units_text);
        timeText = rootView.findViewById(R.id.time_text);
        trendChart = rootView.findViewById(R.id.trend_chart);

        closeImage = rootView.findViewById(R.id.close_image);
        leftShadowImage = rootView.findViewById(R.id.left_shadow_img);

        parentTrendLayout = rootView.findViewById(R.id.parent_trend_layout);
        swipeBlankView = rootView.findViewById(R.id.swipe_blank_view);
        topShadowImage = rootView.findViewById(R.id.top_shadow_img);
        selectDateImage = rootView.findViewById(R.id.trend_select_date_img);
        trendSwipeBackLayout = rootView.findViewById(R.id.swipe_back_layout);
        trendSwipeBackLayout.setComputeScrollFinish(true);
        thisAttendRadio = rootView.findViewById(R.id.this_attend_radio);
        sevenDayRadio = rootView.findViewById(R.id.seven_day_radio);
        thirtyDayRadio = rootView.findViewById(R.id.thirty_day_radio);
        halfMonthRadio = rootView.findViewById(R.id.half_mon_radio);
        dayRadioGroup = rootView.findViewById(R.id.day_radio_group);

        view_Empty = rootView.findViewById(R.id.view_Empty);

        waterView = rootView.findViewById(R.id.waterView);
        // the watermark needs the measured size, so it is drawn once the view is laid out
        waterView.post(new Runnable() {
            @Override
            public void run() {
                int width = waterView.getWidth();
                int height = waterView.getHeight();
                waterWave = new WatermarkDrawer();
                waterWave.applyWatermark(waterView, width, height);
            }
        });

    }

    /**
     * 显示项目名称
     */
    @Override
    public void setItemName(String itemName) {
        // Both the view and the argument are checked, so a null name leaves the previous text in
        // place instead of clearing it; the next two setters follow the same rule.
        if (null != itemNameText && null != itemName) {
            itemNameText.setText(itemName);
        }
    }

    /**
     * 显示单位
     */
    @Override
    public void setReferenceText(String units) {
        if (null != units && null != unitsText) {
            unitsText.setText(units);
        }
    }

    /**
     * 显示时间
     */
    @Override
    public void setTitle(String time) {
        if (null != time && null != timeText) {
            timeText.setText(time);
        }
    }

    /**
     * 显示趋势图
     */
    @Override
    public void setChartVisible(boolean isVisible) {
        if (null != trendChart) {
            // GONE rather than INVISIBLE, so the hidden chart gives up its space to the empty
            // notice toggled by setEmptyVisible.
            trendChart.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 显示暂无图形
     */
    @Override
    public void setEmptyVisible(boolean isVisible) {
        if (null != noChartNotice) {
            noChartNotice.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 重置时间范围
     */
    @Override
    public void clearSelection() {
        if (null != dayRadioGroup) {
            // clearCheck unchecks every button in the group but fires none of their click
            // listeners, so no new range is requested.
            dayRadioGroup.clearCheck();
        }
    }

    /**
     * 设置趋势图左阴影是否显示
     */
    @Override
    public void setFastSelectVisible(boolean isVisible) {
        // Only the hiding path changes layout, and it is not undone when the shadow is shown
        // again.
        if (null != leftShadowImage) {
            leftShadowImage.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            if (!isVisible) {
                // The cast holds only while trendChartLayout sits inside a FrameLayout.
                FrameLayout.LayoutParams layoutParams =
                        (FrameLayout.LayoutParams) trendChartLayout.getLayoutParams();
                layoutParams.leftMargin = 0;
                Context context = BaseApplication.getInstance();
                // The 6dp top margin is converted to pixels for the screen's density, using the
                // application context so it does not depend on the dialog still being attached.
                layoutParams.topMargin = DensityUtils.dp2px(context, 6.0F);
                topShadowImage.setVisibility(View.VISIBLE);
                trendChartLayout.setBackgroundResource(R.drawable.common_white_top_rounde_rectangle_shape);
            }
        }
    }

    /**
     * 显示趋势
     */

    public void showReportItem(NormalTestReportItem reportItem) {
        // A null item skips the name but is still forwarded to the presenter.
        if (reportItem != null) {
            setItemName(reportItem.getReportItemName());
        }
        if (null != trendPresenter) {
            trendPresenter.showItemDetail(reportItem);
        }
    }

    @Override
    public void loadData() {
        // The item comes in as a JSON string under the "NormalTestReportItem" key; an empty string
        // stops here, with both presenters left null.
        String jsonStr = getArguments().getString("NormalTestReportItem");
        if (StringUtils.isEmpty(jsonStr)) {
            return;
        }
        // The range presenter is built first because ReportPresenterImpl takes it as a constructor
        // argument.
        trendModel = new DateRangePresenterImpl(this, getContext());
        trendModel.setScreenMode(ScreenMode.VERTICAL);

        trendPresenter = new ReportPresenterImpl(getContext(), this, trendModel);
        // The patient is fetched before the item is shown and before any date button can reach
        // trendModel, which keeps the unchecked patient use in the date-image listener valid.
        patient = fetchCurrentPatient();
        showReportItem(JsonUtils.parseObject(jsonStr, NormalTestReportItem.class));
        // The callback is left empty; results reach the screen through the ChartView methods
        // instead.
        trendPresenter.showDetailPage(new ReportPresenterImpl.TrendCallback() {
            @Override
            public void onTrendLoaded(List<TestItemTrendBean> list) {
            }
        });
    }

    @Override
    public void notifyTrendChanged() {
        // Acts only while the swipe layout is GONE: it makes the parent visible again and resets
        // the swipe layout, so a later call does nothing once it is showing.
        if (null != trendSwipeBackLayout && trendSwipeBackLayout.getVisibility() == View.GONE) {
            parentTrendLayout.setVisibility(View.VISIBLE);
            trendSwipeBackLayout.reset();
        }
    }

    @Override
    public Intent getIntent() {
        // Returns the host activity's intent, or null while the dialog is detached from its
        // activity.
        return getActivity() != null ? getActivity().getIntent() : null;
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        // Presenters that ask for a fragment manager get this dialog's child manager, so any
        // fragments they add belong to the dialog.
        return getChildFragmentManager();
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showNoContent(String noData) {

    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void finishActivityWithAnim() {
        // Only dismisses this dialog; the host activity stays open.
        dismiss();
    }
}
