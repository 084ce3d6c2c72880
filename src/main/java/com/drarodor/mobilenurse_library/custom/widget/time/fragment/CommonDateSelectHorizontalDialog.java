/*
 * Dialog with a vertical calendar that runs from the visit month up to the current month.
 * Depending on the "fastMode" argument it also shows a row of preset range buttons. A preset
 * button builds a start/end date string pair from today or from the visit date, then
 * submitDateRange turns that pair into a SelectedDateBean and posts it through EventCenter under
 * the "eventId" argument before closing. Picks made in the calendar come back as a DateChangeEvent
 * on EventBus, and onFileterClick formats the shared startDate/endDate keys into text for the
 * confirm button. EventBus registration happens in initData during onCreateView, and the matching
 * unregister is in onDestroyView.
 */
package com.drarodor.mobilenurse_library.custom.widget.time.fragment;

import android.content.DialogInterface;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;
import app.util2.DateUtils2;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.time.adapter.GlucoseMonthTimeAdapter;
import com.drarodor.mobilenurse_library.custom.widget.time.adapter.MonthTimeAdapter;
import com.drarodor.mobilenurse_library.custom.widget.time.entity.SelectedDateBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.ui.helper.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util4.DateKey;
import app.util4.IntPair;

import event.DateChangeEvent;

/**
 * 通用的时间选择器
 */
public class CommonDateSelectHorizontalDialog extends DialogFragment {
    /**
     * The views below are only bound after initViews runs in onCreateView; before that they are
     * null.
     */
    private View rootView;
    private View leftBlankView, rightBlankView, confirmLayout,bloodFastLayout,vitalFastLayout;
    private ImageView closeImage,vitalCloseImage,dataCloseImage;
    private RecyclerView calendarRecycler;
    private Button confirmButton;
    private MonthTimeAdapter monthAdapter;
    private DialogInterface.OnDismissListener dismissListener;
    private ArrayList<IntPair> monthList;
    /**
     * Shared with the month adapter as selection holders. Day 0 in startDate and day -1 in endDate
     * are the starting values, and onFileterClick reads their current fields.
     */
    private DateKey startDate, endDate;
    /**
     * Stay null until the first DateChangeEvent arrives; "-1" in endDateText marks a range with no
     * end picked yet.
     */
    private String startDateText, endDateText;
    private RadioGroup dayRadioGroup;
    private RadioButton sevenDayRadio, threeDayRadio, todayRadio,thisVisitRadio,vitalSevenDayRadio,vitalOneMonthRadio;
    private View dataTitleView;
    /**
     * Key under which the result is posted with EventCenter, read from the "eventId" argument.
     */
    private String eventId;
    /**
     * "blood" or "vital" picks which preset row is shown; any other value, including null, shows
     * the data title instead.
     */
    private String fastMode;
    /**
     * Taken from the "visitTime" argument and may be null; initData then falls back to the current
     * date for the calendar's first month.
     */
    private Date visitTime;

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    // 设置透明的状态栏与导航栏
    public void setStatusBarTransparent() {
        // setStatusBarColor and setNavigationBarColor exist only from API 21, hence the version
        // check. getDialog() must already exist, which holds once onCreateView runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 设置全透明状态栏
            Window window = getDialog().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);// 清除透明状态栏旗标
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);// 使Android面板延伸到屏幕边缘
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);// 允许系统栏的背景颜色可绘制
            window.setStatusBarColor(Color.TRANSPARENT);// 设置状态栏颜色透明
            window.setNavigationBarColor(Color.TRANSPARENT);// 设置导航栏颜色透明
        }
    }

    /**
     * 设置dialog 样式
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle must be called before the dialog is created, so it is done here rather than in
        // onCreateView.
        super.onCreate(savedInstanceState);
        //Dialog样式为没有标题栏
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DateSelectDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_date_select_horizontal, container);
        // The window animation is set through the dialog's window attributes, so the dialog must
        // already exist at this point.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.commomDialogAnimStyle;
        setStatusBarTransparent();// 设置透明状态栏
        // Order matters: initData needs calendarRecycler from initViews, applyModeVisibility needs
        // fastMode read in initData, and addListener needs every view bound.
        initViews(rootView);
        initData();
        applyModeVisibility();
        addListener();
        return rootView;
    }

    private void initViews(View view) {
        dayRadioGroup = (RadioGroup) view.findViewById(R.id.day_radio_group);
        sevenDayRadio = (RadioButton) view.findViewById(R.id.seven_day_radio);
        threeDayRadio = (RadioButton) view.findViewById(R.id.three_day_radio);
        todayRadio = (RadioButton) view.findViewById(R.id.today_radio);
        leftBlankView = view.findViewById(R.id.left_blank_view);
        rightBlankView = view.findViewById(R.id.right_blank_view);
        confirmLayout = view.findViewById(R.id.confirm_layout);
        confirmButton = (Button) view.findViewById(R.id.confirm_button);
        closeImage = (ImageView) view.findViewById(R.id.close_img);
        vitalCloseImage = (ImageView) view.findViewById(R.id.vital_close_img);
        bloodFastLayout = view.findViewById(R.id.blood_fast_layout);
        vitalFastLayout = view.findViewById(R.id.vital_fast_layout);
        thisVisitRadio = (RadioButton) view.findViewById(R.id.this_visit_radio);
        vitalSevenDayRadio = (RadioButton) view.findViewById(R.id.vital_seven_day_radio);
        vitalOneMonthRadio = (RadioButton) view.findViewById(R.id.vital_one_month_radio);
        dataCloseImage = (ImageView) view.findViewById(R.id.data_close_img);
        dataTitleView = view.findViewById(R.id.data_title_view);

        calendarRecycler = (RecyclerView) view.findViewById(R.id.plan_time_calender);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        calendarRecycler.setLayoutManager(layoutManager);
    }

    private void addListener() {
        thisVisitRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All presets use the same day pattern and add " 00:00:00" for the start and "
                // 23:59:59" for the end, so both ends of the range are whole days.
                String currentData = DateUtils2.getNowFormatted("yyyy年MM月dd日");
                String startDate = DateUtils.formatDate(visitTime, "yyyy年MM月dd日");
                submitDateRange(startDate + " 00:00:00",  currentData + " 23:59:59");
                dismiss();
            }
        });
        vitalOneMonthRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentData = DateUtils2.getNowFormatted("yyyy年MM月dd日");
                // One month back from today, e.g. 15 March gives 15 February to 15 March.
                String startDate = DateUtils2.minusMonths(currentData, "yyyy年MM月dd日", 1);
                submitDateRange(startDate + " 00:00:00",  currentData + " 23:59:59");
                dismiss();
            }
        });
        vitalSevenDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentData = DateUtils2.getNowFormatted("yyyy年MM月dd日");
                // Subtracting 6 days gives seven calendar days including today, e.g. the 10th
                // gives the 4th to the 10th; sevenDayRadio below computes the same range.
                String startDate = DateUtils2.minusDays(currentData, "yyyy年MM月dd日",6 );
                submitDateRange(startDate + " 00:00:00",  currentData + " 23:59:59");
                dismiss();
            }
        });
        sevenDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentData = DateUtils2.getNowFormatted("yyyy年MM月dd日");
                String startDate = DateUtils2.minusDays(currentData, "yyyy年MM月dd日", 6);
                submitDateRange(startDate + " 00:00:00",  currentData + " 23:59:59");
                dismiss();
            }
        });

        threeDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentData = DateUtils2.getNowFormatted("yyyy年MM月dd日");
                // Subtracting 2 days covers today and the two days before it, e.g. the 10th gives
                // the 8th to the 10th.
                String startDate = DateUtils2.minusDays(currentData, "yyyy年MM月dd日", 2);
                submitDateRange(startDate + " 00:00:00", currentData + " 23:59:59");
                dismiss();
            }
        });

        todayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentData = DateUtils2.getNowFormatted("yyyy年MM月dd日");
                submitDateRange(currentData + " 00:00:00",  currentData + " 23:59:59");
                dismiss();
            }
        });


        //点击dialog左右透明部分关闭弹窗
        leftBlankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each blank area and close icon only closes the dialog while the fragment is not
                // hidden.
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

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHidden()) {
                    dismiss();
                }
            }
        });
        vitalCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHidden()) {
                    dismiss();
                }
            }
        });
        dataCloseImage.setOnClickListener(new View.OnClickListener() {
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
                // The dialog closes before the result is built; submitDateRange only uses the text
                // fields and the views still held by this fragment.
                dismiss();
                // Nothing is submitted when no day has been picked in the calendar.
                if (TextUtils.isEmpty(startDateText)) {
                    return;
                }
                // When only a start day was picked, endDateText is empty or the "-1" marker, and
                // the result becomes a single-day range with start = end.
                if (TextUtils.isEmpty(endDateText) || "-1".equals(endDateText)) {
                    endDateText = startDateText;
                }
                submitDateRange(startDateText, endDateText);
            }
        });
    }

    private void submitDateRange(String startDateText, String endDateText) {
        SelectedDateBean dateBean = new SelectedDateBean();
        // Both ends are parsed with the same day pattern, through parseStartDate and parseEndDate
        // respectively, before being stored in a new bean.
        Date startDate = DateUtils.parseStartDate("yyyy年MM月dd日", startDateText);
        dateBean.setStartDate(startDate);
        Date endDate = DateUtils.parseEndDate("yyyy年MM月dd日", endDateText);
        dateBean.setEndDate(endDate);
        // Unchecks any radio in dayRadioGroup, so a preset button does not stay checked after it
        // has fired.
        dayRadioGroup.clearCheck();
        // Only listeners keyed by eventId receive the bean; no value is returned to the caller.
        EventCenter.postEvent(eventId, dateBean);
    }

    private void applyModeVisibility() {
        // Each branch makes exactly one of the three areas visible. A null fastMode fails both
        // equals checks and falls into the default branch.
        if ("blood".equals(fastMode)) {
            // 血糖：显示血糖快速选择
            bloodFastLayout.setVisibility(View.VISIBLE);
            vitalFastLayout.setVisibility(View.GONE);
            dataTitleView.setVisibility(View.GONE);
        } else if ("vital".equals(fastMode)) {
            // 生命体征：显示生命体征快速选择
            bloodFastLayout.setVisibility(View.GONE);
            vitalFastLayout.setVisibility(View.VISIBLE);
            dataTitleView.setVisibility(View.GONE);
        } else {
            // 默认：显示数据标题
            bloodFastLayout.setVisibility(View.GONE);
            vitalFastLayout.setVisibility(View.GONE);
            dataTitleView.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        // Must be matched by the unregister in onDestroyView; without it this fragment would keep
        // getting DateChangeEvents after its views are gone.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, visitTime, eventId and fastMode all stay null.
            visitTime = (Date) bundle.getSerializable("visitTime");
            eventId = bundle.getString("eventId");
            fastMode = bundle.getString("fastMode");
        }
        // Starting keys use day 0 for the start and -1 in every field for the end; onFileterClick
        // maps an end day of -1 to the "-1" marker.
        startDate = new DateKey(0, 0, 0, 0);
        endDate = new DateKey(-1, -1, -1, -1);
        monthList = new ArrayList<>();
        // 就诊日期时间，为空时取当前时间
        Calendar visitTime_calendar = DateUtils.toCalendar(visitTime);
        // A null visit time falls back to the current calendar, so the list then starts at the
        // current month.
        if (visitTime_calendar == null) {
            visitTime_calendar = DateUtils.currentCalendar();
        }
        int startYear = visitTime_calendar.get(Calendar.YEAR);
        int startMonth = visitTime_calendar.get(Calendar.MONTH) + 1;
        int startDay = visitTime_calendar.get(Calendar.DAY_OF_MONTH);

        // 根据就诊日期时间计算 和本月相差多少个月
        int currentYear = DateUtils.currentCalendar().get(Calendar.YEAR);
        int currentMouth = DateUtils.currentCalendar().get(Calendar.MONTH) + 1;
        // Months between the visit month and now, e.g. a visit in November 2023 seen in February
        // 2024 gives (2024-2023)*12 + 2 - 11 = 3, so four months from November to February are
        // listed.
        int monthCount = (currentYear - startYear) * 12 + currentMouth - startMonth;
        // A visit month after the current month gives a negative count, which is replaced by 12,
        // so the visit month plus the 12 months after it are listed.
        monthCount = monthCount >= 0 ? monthCount : 12;
        // 将 本月以及就诊日期之间的日期加到集合中
        monthList.add(new IntPair(startYear, startMonth));
        // Calendar.add carries across years, so December is followed by January of the next year.
        for (int i = 0; i < monthCount; i++) {
            visitTime_calendar.add(Calendar.MONTH, 1);
            int year = visitTime_calendar.get(Calendar.YEAR);
            int month = visitTime_calendar.get(Calendar.MONTH) + 1;
            monthList.add(new IntPair(year, month));
        }
        // Day, month and year of the visit go in the same order MonthTimeAdapter uses for its day
        // keys.
        DateKey visitDate = new DateKey(startDay, startMonth, startYear, 0);
        // The adapter runs in range mode without fast selection and shares startDate and endDate
        // with this dialog.
        monthAdapter = new GlucoseMonthTimeAdapter(monthList, getContext(), startDate, endDate,
                visitDate, true, false);
        calendarRecycler.setAdapter(monthAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileterClick(DateChangeEvent event) {
        // Delivered on the main thread, so it can touch the adapter. Only the non-null check
        // matters here; the event's contents are not read.
        if (event != null) {
            // Rebinding the months rebuilds each month's day grid so the current selection is
            // redrawn.
            monthAdapter.notifyDataSetChanged();

            int day = startDate.getDay();
            int month = startDate.getMonth();
            String startDay = "";
            String startMonth = "";
            // Day and month are padded to two digits to fit the day pattern, e.g. year 2024, month
            // 3, day 5 gives "2024年03月05日".
            if (day < 10) {
                startDay = "0" + day;
            } else {
                startDay = "" + day;
            }
            if (month < 10) {
                startMonth = "0" + month;
            } else {
                startMonth = "" + month;
            }
            startDateText = startDate.getYear() + "年" + startMonth + "月" + startDay + "日";

            day = endDate.getDay();
            month = endDate.getMonth();
            String endDay = "";
            String endMonth = "";
            if (day < 10) {
                endDay = "0" + day;
            } else {
                endDay = "" + day;
            }
            if (month < 10) {
                endMonth = "0" + month;
            } else {
                endMonth = "" + month;
            }
            // An end day still at -1 means no end was chosen; the "-1" marker makes the confirm
            // button fall back to a single-day range.
            if (endDate.getDay() == -1) {
                endDateText = "-1";
            } else {
                endDateText = endDate.getYear() + "年" + endMonth + "月" + endDay + "日";
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register in initData, which runs each time onCreateView builds the views.
        EventBus.getDefault().unregister(this);//解除订阅
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The outside listener is called after the fragment's own dismiss handling.
        if (null != dismissListener) {
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * FragmentManager已销毁或dialog已添加时不再显示，显示时的异常被忽略
     *
     * @param manager
     * @param tag
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // A destroyed manager can no longer take fragment transactions, so showing is skipped.
        if (manager.isDestroyed()) {
            return;
        }
        try {
            // The isAdded check stops a second show call from adding the same fragment twice.
            if (!isAdded()) {
                super.show(manager, tag);
            }
        } catch (Exception e) {
        }

    }
}
