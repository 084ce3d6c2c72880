/*
 * Lets the user choose a date range and broadcasts it through EventBus as a MsgEvent of type
 * selectDate carrying a SelectedDateBean. onCreateView sets the window style, finds the views,
 * builds the calendar and attaches listeners, in that order because the later steps use the views
 * found first. A range comes from one of two places. A quick-filter radio button (today, last
 * three days, last seven days) posts its range at once. The month calendar instead shares
 * rangeStart and rangeEnd with its adapter; each UpdateCalendarEvent copies them into
 * selectedStartDate and selectedEndDate, which the confirm button posts.
 */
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils2;
import app.util2.LogUtil2;
import app.util2.StringUtils;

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

/**
 * 日期选择界面
 */
@Route(value = {"common://CommonDateSelectVerticalDialog"})
public class CommonDateSelectVerticalDialog extends DialogFragment {
    private View rootView;
    private RadioGroup dayRadioGroup;
    private RadioButton sevenDayRadio;
    private RadioButton threeDayRadio;
    private RadioButton todayRadio;
    private View leftBlankView;
    private View bottomBlankView;
    private View topBlankView;
    private View rightBlankView;
    private View confirmLayout;
    private Button confirmButton;
    private ImageView closeImage;
    private TextView dateTitleText;
    private RecyclerView calendarView;
    // Built in initCalendar as a GlucoseMonthTimeAdapter over monthList, and refreshed by
    // onFileterClick on every calendar event.
    private MonthTimeAdapter monthAdapter;
    // Read from the "tag" argument and copied into every posted SelectedDateBean, so the result
    // carries the caller's tag back; null when no arguments were passed.
    private String tag;
    // Optional "admissionTime" argument, converted by DateUtils2.timestampToCalendar; it anchors
    // the month list and the day selected by default.
    private String admissionTime;

    // Handed to the adapter; onFileterClick reads its day, month and year. Starts as all zeros.
    private DayTimeEntity rangeStart;
    // Starts with day -1, which onFileterClick turns into the "-1" marker for no end day; the
    // confirm button then treats the selection as a single day.
    private DayTimeEntity rangeEnd;
    private ArrayList<MonthTimeEntity> monthList;

    // Passed to the adapter; stays true unless the "canSelectedFinishTime" argument is the exact
    // string "false".
    private boolean canSelectFinishTime = true;
    // Turned on only by the string "true"; when set, the month list spans 24 months and the
    // calendar scrolls to its middle.
    private boolean canSelectAll = false;//是否可以选择全部

    // Calendar selection in the form year年MM月dd日 with no time part, unlike the quick filters,
    // which append 00:00:00 and 23:59:59. Null until the first UpdateCalendarEvent.
    private String selectedStartDate;
    private String selectedEndDate;

    /**
     * 发送消息
     */
    private void postDateSelection(String startDate, String endDate) {
        MsgEvent<SelectedDateBean> event = new MsgEvent<>();
        SelectedDateBean bean = new SelectedDateBean();
        bean.setStartDate(startDate);
        bean.setEndDate(endDate);
        // Every posted bean carries the tag from the arguments, whichever button produced the
        // range.
        bean.setTag(tag);
        event.setMsgBean(bean);
        event.setMsgType(MsgEvent.selectDate);
        // Unchecks the quick-filter buttons so none stays checked after a result has been posted.
        dayRadioGroup.clearCheck();
        EventBus.getDefault().post(event);
    }

    private void addListener() {
        sevenDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String endDate = DateUtils2.getNowFormatted("yyyy年MM月dd日");
                // Six days back plus today gives a seven-day span; 00:00:00 on the start and
                // 23:59:59 on today put both whole days inside the range.
                String startDate = DateUtils2.subtractDays(endDate, "yyyy年MM月dd日", 6);
                postDateSelection(startDate + " 00:00:00", endDate + " 23:59:59");
                dismiss();
            }
        });
        threeDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String endDate = DateUtils2.getNowFormatted("yyyy年MM月dd日");
                // Two days back plus today gives a three-day span.
                String startDate = DateUtils2.subtractDays(endDate, "yyyy年MM月dd日", 2);
                postDateSelection(startDate + " 00:00:00", endDate + " 23:59:59");
                dismiss();
            }
        });
        todayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String endDate = DateUtils2.getNowFormatted("yyyy年MM月dd日");
                // Start and end are the same day, from midnight to the last second.
                postDateSelection(endDate + " 00:00:00", endDate + " 23:59:59");
                dismiss();
            }
        });
        // Each blank margin around the panel dismisses the dialog, as the close image does; the
        // isHidden check skips dismissal while the fragment is hidden.
        leftBlankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHidden()) {
                    dismiss();
                }
            }
        });
        topBlankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHidden()) {
                    dismiss();
                }
            }
        });
        bottomBlankView.setOnClickListener(new View.OnClickListener() {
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

        closeImage.setOnClickListener(new View.OnClickListener() {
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
                // Dismissing first does not affect the fields read below, which stay available
                // after the dialog goes away.
                dismiss();
                // No end day was picked, either never set or the "-1" marker, so the end becomes
                // the start and a single tapped day posts a one-day range. If no calendar event
                // has arrived, both fields are still null and nulls are posted.
                if (TextUtils.isEmpty(selectedEndDate) || "-1".equals(selectedEndDate)) {
                    LogUtil2.log("selectedStartDate=" + selectedStartDate + "  selectedEndDate=" + selectedEndDate);
                    selectedEndDate = selectedStartDate;
                }
                postDateSelection(selectedStartDate, selectedEndDate);
            }
        });
    }

    private void initCalendar() {
        // Registration pairs with the unregister in onDestroyView. The calendar's UpdateCalendarEvent
        // reaches this dialog only while the view exists.
        EventBus.getDefault().register(this);
        // The flags are strings, not booleans: only the exact strings "false" or "true" change the
        // defaults, and a missing bundle leaves the radio group and title as the layout declares
        // them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tag = bundle.getString("tag");
            admissionTime = bundle.getString("admissionTime");
            if ("false".equals(bundle.getString("hasFastFilter"))) {
                //不需要快速筛选按钮
                dayRadioGroup.setVisibility(View.GONE);
                dateTitleText.setVisibility(View.VISIBLE);
            } else {
                dayRadioGroup.setVisibility(View.VISIBLE);
                dateTitleText.setVisibility(View.GONE);
            }
            if ("false".equals(bundle.getString("canSelectedFinishTime"))) {
                //不能选择完成时间
                canSelectFinishTime = false;
            }
            if ("true".equals(bundle.getString("canSelectedAll"))) {
                //可以选择全部
                canSelectAll = true;
            }
        }
        rangeStart = new DayTimeEntity(0, 0, 0, 0);
        rangeEnd = new DayTimeEntity(-1, -1, -1, -1);
        monthList = new ArrayList<>();
        //获取入院年月
        Calendar calendar = DateUtils2.timestampToCalendar(admissionTime);
        // An admission time that is absent or can't be converted falls back to now, so the list
        // and the default day then start from the current month and day.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        int admissionYear = calendar.get(Calendar.YEAR);
        int admissionMonth = calendar.get(Calendar.MONTH) + 1;
        int admissionDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Counts the months from the admission month to the current month. Example: admission in
        // month 11 of last year and now month 2 gives 12 + 2 - 11 = 3, so the list holds the
        // admission month and the 3 after it.
        int range = (Calendar.getInstance().get(Calendar.YEAR) - admissionYear) * 12 + Calendar.getInstance().get(Calendar.MONTH) + 1 - admissionMonth;
        // Zero means admission in the current month and a negative value means an admission month
        // still ahead. Both become 11, so the list shows 12 months starting at the admission
        // month.
        if (range <= 0) {
            //入院年月是当月的话
            range = 11;
        }
        if (canSelectAll) {
            //往前推12个月，往后推12个月
            calendar.add(Calendar.MONTH, -13);
            for (int i = 0; i < 24; i++) {
                calendar.add(Calendar.MONTH, 1);
                int year2 = calendar.get(Calendar.YEAR);
                int month2 = calendar.get(Calendar.MONTH) + 1;
                monthList.add(new MonthTimeEntity(year2, month2));
            }
        } else {
            // Without select-all the list starts at the admission month and adds range months
            // after it.
            monthList.add(new MonthTimeEntity(admissionYear, admissionMonth));
            for (int i = 0; i < range; i++) {
                calendar.add(Calendar.MONTH, 1);
                int year2 = calendar.get(Calendar.YEAR);
                int month2 = calendar.get(Calendar.MONTH) + 1;
                monthList.add(new MonthTimeEntity(year2, month2));
            }
        }
        //构造入院时间（默认选中）
        DayTimeEntity defaultDate = new DayTimeEntity(admissionDay, admissionMonth, admissionYear, 0);
        // Only a non-empty admission time pre-selects a day. If it is non-empty but can't be
        // converted, the pre-selected day is today, because the calendar fell back to now.
        if (StringUtils.isEmpty(admissionTime)) {
            monthAdapter = new GlucoseMonthTimeAdapter(monthList, getActivity(), rangeStart, rangeEnd, null, canSelectFinishTime, canSelectAll);
        } else {
            monthAdapter = new GlucoseMonthTimeAdapter(monthList, getActivity(), rangeStart, rangeEnd, defaultDate, canSelectFinishTime, canSelectAll);
        }
        calendarView.setAdapter(monthAdapter);
        if (canSelectAll) {
            // Index 12 is the base month from the loop above: the admission month, or the current
            // month when there is no usable admission time.
            calendarView.scrollToPosition(12);//滚动到当前月
        }
    }

    private void findViews(View rootView) {
        dayRadioGroup = rootView.findViewById(R.id.day_radio_group);
        sevenDayRadio = rootView.findViewById(R.id.seven_day_radio);
        threeDayRadio = rootView.findViewById(R.id.three_day_radio);
        todayRadio = rootView.findViewById(R.id.today_radio);
        leftBlankView = rootView.findViewById(R.id.left_blank_view);
        bottomBlankView = rootView.findViewById(R.id.bottom_blank_view);
        topBlankView = rootView.findViewById(R.id.top_blank_view);
        rightBlankView = rootView.findViewById(R.id.right_blank_view);
        confirmLayout = rootView.findViewById(R.id.confirm_layout);
        confirmButton = rootView.findViewById(R.id.confirm_button);
        closeImage = rootView.findViewById(R.id.close_img);
        dateTitleText = rootView.findViewById(R.id.date_title_text);
        // The calendar list's id comes from the calendar library's resources, not this module's.
        calendarView = rootView.findViewById(com.galdero.calendardemo.R.id.plan_time_calender);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        calendarView.setLayoutManager(linearLayoutManager);
    }

    // Lets the dialog draw under transparent status and navigation bars; before Lollipop it does
    // nothing. It needs getDialog() to be non-null, which holds in onCreateView when the fragment
    // is shown as a dialog.
    public void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = getDialog().getWindow();
        window.clearFlags(WindowManager.LayoutParams.
                FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DateSelectDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.date_select_vertical_fragment, container);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.commomDialogAnimStyle;
        setTransparentStatusBar();
        findViews(rootView);
        // findViews must run first because initCalendar and addListener use the views it assigns;
        // initCalendar also registers with EventBus.
        initCalendar();
        addListener();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initCalendar; without it EventBus would keep delivering to this
        // dialog after its views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileterClick(UpdateCalendarEvent event) {
        if (event != null) {
            monthAdapter.notifyDataSetChanged();
            int startDay = rangeStart.getDay();
            int startMonth = rangeStart.getMonth();
            String startDayText = startDay < 10 ? "0" + startDay : "" + startDay;
            String startMonthText = startMonth < 10 ? "0" + startMonth : "" + startMonth;
            selectedStartDate = rangeStart.getYear() + "年" + startMonthText + "月" + startDayText + "日";

            int endDay = rangeEnd.getDay();
            int endMonth = rangeEnd.getMonth();
            String endDayText = endDay < 10 ? "0" + endDay : "" + endDay;
            String endMonthText = endMonth < 10 ? "0" + endMonth : "" + endMonth;
            // Day -1 is the initial value of rangeEnd and means no end day has been chosen yet.
            if (rangeEnd.getDay() == -1) {
                selectedEndDate = "-1";
            } else {
                selectedEndDate = rangeEnd.getYear() + "年" + endMonthText + "月" + endDayText + "日";
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Skips a destroyed manager and a dialog already added, so repeated calls do not add it
        // twice; any exception from super.show is ignored.
        if (manager.isDestroyed()) return;
        try {
            if (!isAdded()) {
                super.show(manager, tag);
            }
        } catch (Exception e) {
        }
    }
}
