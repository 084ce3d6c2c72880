package com.drarodor.framework.common.ui.app;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils2;
import app.util2.LogUtil2;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.R;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.adapter.GlucoseMonthTimeAdapter;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.galdero.calendardemo.MonthTimeAdapter;

import java.util.ArrayList;
import java.util.Calendar;

import com.galdero.calendardemo.DayTimeEntity;
import com.galdero.calendardemo.MonthTimeEntity;
import com.galdero.calendardemo.UpdateCalendarEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("common://CommonDateSelectHorizontalDialog")
public class CommonDateSelectHorizontalDialog extends DialogFragment {

    /**
     * Timestamp string from the arguments; the calendar starts at its month and the this-visit
     * range starts at its day.
     */
    private String admissionTime;

    private ArrayList<MonthTimeEntity> months;
    private MonthTimeAdapter adapter;
    /**
     * "blood" or "vital" shows the matching quick-range panel; any other value, including null,
     * shows the data title instead.
     */
    private String fastMode;

    private RecyclerView calendarView;

    /**
     * The same objects are handed to the month adapter, and onFileterClick reads them back after
     * each calendar event.
     */
    private DayTimeEntity minDate;
    /**
     * Starts with day -1, which onFileterClick maps to endDate "-1", meaning no end day has been
     * picked.
     */
    private DayTimeEntity maxDate;
    //页面 控件
    private RadioGroup dayRadioGroup;
    private RadioButton sevenDayRadio;
    private RadioButton threeDayRadio;
    private RadioButton todayRadio;
    private View leftBlankView;
    private View rightBlankView;
    private View confirmLayout;
    private Button confirmButton;
    private ImageView closeImg;
    private View bloodFastLayout;
    private View vitalFastLayout;
    private RadioButton thisVisitRadio;
    private ImageView vitalCloseImg;
    private RadioButton vitalSevenDayRadio;
    private RadioButton vitalOneMonthRadio;
    private ImageView dataCloseImg;

    /**
     * Set only by onFileterClick in yyyy年MM月dd日 form without a time, and read by the confirm
     * button.
     */
    private String startDate;
    private String endDate;

    private View dataTitleView;
    private View rootView;

    /**
     * 发送选中date
     *
     * @param startDate
     * @param endDate
     */
    private void postSelectedDates(String startDate, String endDate) {
        // Quick-range buttons pass bounds as "yyyy年MM月dd日 00:00:00" and "… 23:59:59", while the
        // confirm button passes bare dates, so receivers get both shapes.
        MsgEvent<SelectedDateBean> msgEvent = new MsgEvent<SelectedDateBean>();
        SelectedDateBean selectedDateBean = new SelectedDateBean();
        selectedDateBean.setStartDate(startDate);
        selectedDateBean.setEndDate(endDate);
        msgEvent.setMsgBean(selectedDateBean);
        msgEvent.setMsgType(MsgEvent.selectDate);
        // Unchecks whichever button of dayRadioGroup is selected before the event goes out.
        dayRadioGroup.clearCheck();
        EventBus.getDefault().post(msgEvent);
    }


    private void bindViews(View v) {
        dayRadioGroup = (RadioGroup) v.findViewById(R.id.day_radio_group);
        sevenDayRadio = (RadioButton) v.findViewById(R.id.seven_day_radio);
        threeDayRadio = (RadioButton) v.findViewById(R.id.three_day_radio);
        todayRadio = (RadioButton) v.findViewById(R.id.today_radio);
        leftBlankView = v.findViewById(R.id.left_blank_view);
        rightBlankView = v.findViewById(R.id.right_blank_view);
        confirmLayout = v.findViewById(R.id.confirm_layout);
        confirmButton = (Button) v.findViewById(R.id.confirm_button);
        closeImg = (ImageView) v.findViewById(R.id.close_img);
        vitalCloseImg = (ImageView) v.findViewById(R.id.vital_close_img);
        bloodFastLayout = v.findViewById(R.id.blood_fast_layout);
        vitalFastLayout = v.findViewById(R.id.vital_fast_layout);
        thisVisitRadio = (RadioButton) v.findViewById(R.id.this_visit_radio);
        vitalSevenDayRadio = (RadioButton) v.findViewById(R.id.vital_seven_day_radio);
        vitalOneMonthRadio = (RadioButton) v.findViewById(R.id.vital_one_month_radio);
        dataCloseImg = (ImageView) v.findViewById(R.id.data_close_img);
        dataTitleView = v.findViewById(R.id.data_title_view);
        // The RecyclerView id comes from the calendar library's R class; a vertical
        // LinearLayoutManager stacks the months top to bottom.
        calendarView = (RecyclerView) v.findViewById(com.galdero.calendardemo.R.id.plan_time_calender);
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        calendarView.setLayoutManager(llm);
    }

    private void addListener() {
        thisVisitRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentDate = DateUtils2.getNowFormatted("yyyy年MM月dd日");
                String thisVisitDate = DateUtils2.formatTimestamp(admissionTime, "yyyy年MM月dd日");
                // The range runs from midnight of the admission day to the last second of today.
                postSelectedDates(thisVisitDate + " 00:00:00", currentDate + " 23:59:59");
                dismiss();
            }
        });
        vitalOneMonthRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentDate = DateUtils2.getNowFormatted("yyyy年MM月dd日");
                // Goes one calendar month back from today and keeps today as the end.
                String oneMonthDate = DateUtils2.subtractMonths(currentDate, "yyyy年MM月dd日", 1);
                postSelectedDates(oneMonthDate + " 00:00:00", currentDate + " 23:59:59");
                dismiss();
            }
        });
        vitalSevenDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentDate = DateUtils2.getNowFormatted("yyyy年MM月dd日");
                String sevenDay = DateUtils2.subtractDays(currentDate, "yyyy年MM月dd日", 6);
                postSelectedDates(sevenDay + " 00:00:00", currentDate + " 23:59:59");
                dismiss();
            }
        });
        sevenDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentDate = DateUtils2.getNowFormatted("yyyy年MM月dd日");
                // Subtracting 6 days gives seven days counting today: today minus 6 through today
                // is 7 dates. The vital seven-day button uses the same arithmetic.
                String sevenDay = DateUtils2.subtractDays(currentDate, "yyyy年MM月dd日", 6);
                postSelectedDates(sevenDay + " 00:00:00", currentDate + " 23:59:59");
                dismiss();
            }
        });

        threeDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentDate = DateUtils2.getNowFormatted("yyyy年MM月dd日");
                // Subtracting 2 gives a three-day window that includes today.
                String threeDays = DateUtils2.subtractDays(currentDate, "yyyy年MM月dd日", 2);

                postSelectedDates(threeDays + " 00:00:00", currentDate + " 23:59:59");
                dismiss();
            }
        });
        todayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentDate = DateUtils2.getNowFormatted("yyyy年MM月dd日");
                postSelectedDates(currentDate + " 00:00:00", currentDate + " 23:59:59");
                dismiss();
            }
        });
        // The blank side areas and all three close icons share one rule: dismiss unless the
        // fragment is hidden.
        leftBlankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHidden()) {
                    dismiss();
                }
            }
        });
        rightBlankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHidden()) {
                    dismiss();
                }
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHidden()) {
                    dismiss();
                }
            }
        });
        vitalCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHidden()) {
                    dismiss();
                }
            }
        });
        dataCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHidden()) {
                    dismiss();
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, so it closes whether or not anything is posted below.
                dismiss();
                // Nothing is posted when no day has been picked in the calendar.
                if (TextUtils.isEmpty(startDate)) {
                    return;
                }
                // An empty end or the "-1" marker means only one day was tapped, so the range
                // collapses to that single day.
                if (TextUtils.isEmpty(endDate) || "-1".equals(endDate)) {
                    endDate = startDate;
                }
                LogUtil2.log("selectedStartDate=" + startDate + "  selectedEndDate=" + endDate);
                // Posts dates without a time part, unlike the quick-range buttons.
                postSelectedDates(startDate, endDate);
            }
        });

    }

    /**
     * 展示相关界面
     */
    private void updateFastModeVisibility() {
        // Exactly one of the two quick panels or the data title is visible after this runs.
        if ("blood".equals(fastMode)) {
            bloodFastLayout.setVisibility(View.VISIBLE);
            vitalFastLayout.setVisibility(View.GONE);
            dataTitleView.setVisibility(View.GONE);
        } else if ("vital".equals(fastMode)) {
            bloodFastLayout.setVisibility(View.GONE);
            vitalFastLayout.setVisibility(View.VISIBLE);
            dataTitleView.setVisibility(View.GONE);
        } else {
            bloodFastLayout.setVisibility(View.GONE);
            vitalFastLayout.setVisibility(View.GONE);
            dataTitleView.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        // Registered here and unregistered in onDestroyView, so each created view pairs one
        // register with one unregister.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            admissionTime = arguments.getString("admissionTime");
            fastMode = arguments.getString("fastMode");
        }
        // These initial values are sentinels: the zeros in minDate and the -1s in maxDate stand
        // for no selection until the adapter's calendar events fill them.
        minDate = new DayTimeEntity(0, 0, 0, 0);
        maxDate = new DayTimeEntity(-1, -1, -1, -1);

        months = new ArrayList<>();
        // Falls back to the current month when admissionTime yields no Calendar, for example when
        // the argument is absent.
        Calendar calendar = DateUtils2.timestampToCalendar(admissionTime);
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        int startYear = calendar.get(Calendar.YEAR);
        int startMonth = calendar.get(Calendar.MONTH) + 1;
        int startDay = calendar.get(Calendar.DAY_OF_MONTH);
        int yearVSyear = Calendar.getInstance().get(Calendar.YEAR) - startYear;
        // Counts the months from the admission month to the current month. For example, admission
        // in November of last year and now February gives 1*12 + 2 - 11 = 3, so the list holds
        // November, December, January and February.
        int monthVSmonth = yearVSyear * 12 + Calendar.getInstance().get(Calendar.MONTH) + 1 - startMonth;
        // An admission month in the future would give a negative count. The count is replaced by
        // 12, so twelve more months follow the start month.
        if (monthVSmonth < 0) {
            monthVSmonth = 12;
        }
        months.add(new MonthTimeEntity(startYear, startMonth));
        for (int i = 0; i < monthVSmonth; i++) {
            // Calendar.add rolls the year over, so December plus one month becomes January of the
            // next year.
            calendar.add(Calendar.MONTH, 1);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            months.add(new MonthTimeEntity(year, month));
        }


        // Built in the order day, month, year, so the admission day is the one marked as checked
        // when the calendar first draws.
        DayTimeEntity checkedDate = new DayTimeEntity(startDay, startMonth, startYear, 0);
        adapter = new GlucoseMonthTimeAdapter(months, getContext(), minDate, maxDate, checkedDate, true, false);
        calendarView.setAdapter(adapter);
    }


    /**
     * 设置状态栏透明
     */
    public void setStatusBarTransparent() {
        // Only on API 21 and above: drops the translucent flag, lets the content extend behind the
        // system bars, and paints both bars transparent. It needs getDialog() to be non-null,
        // which holds once onCreateView runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //21
            Window window = getDialog().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, for the no-title theme
        // to apply.
        setStyle(STYLE_NO_TITLE, R.style.DateSelectDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.date_select_horizontal_fragment, container);

        Window window = getDialog().getWindow();
        window.getAttributes().windowAnimations = R.style.commomDialogAnimStyle;
        setStatusBarTransparent();
        // The order matters: views must be bound before initData sets the calendar adapter, and
        // before the visibility and listener steps touch those views.
        bindViews(rootView);
        initData();
        updateFastModeVisibility();
        addListener();
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread for each calendar tap. It redraws the adapter, then formats minDate
     * and maxDate with zero-padded month and day; for example, month 3 and day 5 become 03月05日.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileterClick(UpdateCalendarEvent calendarDate) {

        if (calendarDate != null) {
            adapter.notifyDataSetChanged();
            int temDay = minDate.getDay();
            int minMonth = minDate.getMonth();
            String tempSDay = "";
            String tempSMoth = "";
            if (temDay < 10) {
                tempSDay = "0" + temDay;
            } else {
                tempSDay = temDay + "";
            }
            if (minMonth < 10) {
                tempSMoth = "0" + minMonth;
            } else {
                tempSMoth = minMonth + "";
            }
            startDate = minDate.getYear() + "年" + tempSMoth + "月" + tempSDay + "日";

            int temDay2 = maxDate.getDay();
            int minMonth2 = maxDate.getMonth();
            String tempSDayS = "";
            String tempSMothS = "";
            if (temDay2 < 10) {
                tempSDayS = "0" + temDay2;
            } else {
                tempSDayS = temDay2 + "";
            }
            if (minMonth2 < 10) {
                tempSMothS = "0" + minMonth2;
            } else {
                tempSMothS = minMonth2 + "";
            }
            // When maxDate's day is still -1, the padded end string is discarded and the "-1"
            // marker is stored instead.
            if (maxDate.getDay() == -1) {
                endDate = "-1";
            } else {
                endDate = maxDate.getYear() + "年" + tempSMothS + "月" + tempSDayS + "日";
            }

        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Does nothing when the FragmentManager is destroyed or the dialog is already added. Any
        // exception from super.show is ignored.
        if (manager.isDestroyed()) {
            return;
        }
        try {
            if (!isAdded()) {
                super.show(manager, tag);
            }
        } catch (Exception e) {

        }
    }
}
