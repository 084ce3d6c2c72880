/*
 * Shows a date-range picker dialog with quick buttons for today, the last three days and the last
 * seven days, plus a vertical list of month calendars. initData reads the arguments, builds the
 * list of year-month pairs and hands it to GlucoseMonthTimeAdapter along with the minDate and
 * maxDate keys. When a DateChangeEvent arrives, onFileterClick turns those keys into start and end
 * strings, and the confirm button sends them. Every chosen range leaves through postDateSelection
 * as a SelectedDateBean posted to EventCenter under the eventId argument. The dialog registers on
 * EventBus while its view is built and unregisters in onDestroyView.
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
import android.widget.TextView;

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

import event.DateChangeEvent;
import app.ui.helper.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util4.DateKey;
import app.util4.IntPair;

public class CommonDateSelectVerticalDialog extends DialogFragment {
    private RadioGroup dayRadioGroup;
    private RadioButton sevenDayRadio;
    private RadioButton threeDayRadio;
    private RadioButton todayRadio;
    private View leftBlankView;
    private View topBlankView;
    private View bottomBlankView;
    private View rightBlankView;
    private View rootView;
    private Button confirmButton;
    private ImageView closeImg;
    /**
     * Start and end of the calendar pick in the dialog's year-month-day pattern, set only by
     * onFileterClick; endDate is "-1" while no end day is picked.
     */
    private String startDate;
    private String endDate;
    /**
     * Read from the arguments and copied into every SelectedDateBean, so the receiver can tell
     * callers apart.
     */
    private String tag;
    /**
     * Base month for the calendar list; when null, the adapter is built with no preselected day.
     */
    private Date visitTime;
    /**
     * Year and 1-based month pairs, one per calendar row, in display order.
     */
    private ArrayList<IntPair> months;
    /**
     * Key under which EventCenter posts the chosen range.
     */
    private String eventId;
    private RecyclerView planTimeCalendar;
    private TextView dateTitleText;
    private View confirmLayout;
    //单元格最小日期
    private DateKey minDate;
    //单元格最大日期
    private DateKey maxDate;
    private boolean canSelectFinishTime = true;//可以选择结束时间
    private MonthTimeAdapter adapter;
    /**
     * Set from the "canSelectedAll" argument; when true, the list spans 24 months around the base
     * month instead of running forward from it.
     */
    private boolean canSelectAll = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, or it has no effect on the
        // window.
        setStyle(STYLE_NORMAL, R.style.DateSelectDialogStyle);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // initViews must run before initData and addListener, because both use the view fields it
        // fills.
        rootView = inflater.inflate(R.layout.fragment_date_select_vertical, container);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.commomDialogAnimStyle;
        setTransparentStatusBar();
        initViews(rootView);
        initData();
        addListener();
        return rootView;
    }
    private void addListener() {
        sevenDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seven days including today: the start is today minus 6 days, and the appended
                // times widen the range to whole days.
                String todayStr = DateUtils2.getNowFormatted("yyyy\u5E74MM\u6708dd\u65E5");
                String startStr = DateUtils2.minusDays(todayStr, "yyyy\u5E74MM\u6708dd\u65E5", 6);
                postDateSelection(startStr + " 00:00:00", todayStr + " 23:59:59");
                CommonDateSelectVerticalDialog.this.dismiss();
            }
        });
        threeDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String todayStr = DateUtils2.getNowFormatted("yyyy\u5E74MM\u6708dd\u65E5");
                // Minus 2 days gives three days including today.
                String startStr = DateUtils2.minusDays(todayStr, "yyyy\u5E74MM\u6708dd\u65E5", 2);
                postDateSelection(startStr + " 00:00:00", todayStr + " 23:59:59");
                CommonDateSelectVerticalDialog.this.dismiss();
            }
        });
        todayRadio.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String todayStr = DateUtils2.getNowFormatted("yyyy\u5E74MM\u6708dd\u65E5");
                postDateSelection(todayStr + " 00:00:00", todayStr + " 23:59:59");
                CommonDateSelectVerticalDialog.this.dismiss();
            }
        });


        //监听左侧空白处背景点击事件
        leftBlankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same isHidden guard is used on each blank side and on the close image, so a
                // hidden dialog is not dismissed by a stray tap.
                if (!isHidden()) {
                    CommonDateSelectVerticalDialog.this.dismiss();
                }
            }
        });
        //监听上侧空白处背景点击事件
        topBlankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHidden()) {
                    CommonDateSelectVerticalDialog.this.dismiss();
                }
            }
        });
        //监听下侧空白处背景点击事件
        bottomBlankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHidden()) {
                    CommonDateSelectVerticalDialog.this.dismiss();
                }
            }
        });
        //监听右侧空白处背景点击事件
        rightBlankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHidden()) {
                    CommonDateSelectVerticalDialog.this.dismiss();
                }
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHidden()) {
                    CommonDateSelectVerticalDialog.this.dismiss();
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDateSelectVerticalDialog.this.dismiss();
                //如果只选了一天，没有选结束时间，那么开始时间就等于结束时间；
                if (TextUtils.isEmpty(endDate) || "-1".equals(endDate)) {
                    endDate = startDate;
                }
                postDateSelection(startDate, endDate);
            }
        });
    }
    /**
     * 读取参数并初始化月份数据
     */
    private void initData() {
        // Registered each time the view is built; onDestroyView unregisters, so both must stay in
        // step to avoid a double registration.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tag = bundle.getString("tag");
            visitTime = (Date) bundle.getSerializable("visitTime");
            eventId = bundle.getString("eventId");
            //是否显示快捷选择
            if ("false".equals(bundle.getString("hasFastFilter"))) {
                dayRadioGroup.setVisibility(View.GONE);
                dateTitleText.setVisibility(View.VISIBLE);
            } else {
                dayRadioGroup.setVisibility(View.VISIBLE);
                dateTitleText.setVisibility(View.GONE);
            }
            //是否可以选择结束时间
            if ("false".equals(bundle.getString("canSelectedFinishTime"))) {
                canSelectFinishTime = false;
            }
            if ("true".equals(bundle.getString("canSelectedAll"))) {
                canSelectAll = true;
            }
        }
        // Placeholder keys: the same objects go to the adapter and are read back in
        // onFileterClick, where a maxDate day of -1 means no end day yet.
        minDate = new DateKey(0, 0, 0, 0);
        maxDate = new DateKey(-1, -1, -1, -1);
        months = new ArrayList<>();
        //默认以就诊时间为基准
        Calendar calendar = DateUtils.toCalendar(visitTime);
        // If no calendar comes back for visitTime, today becomes the base month.
        if (calendar == null) {//容错
            calendar = DateUtils.getCurrentCalendar();
        }
        final int startYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added to get the month as shown.
        final int startMonth = calendar.get(Calendar.MONTH) + 1;
        final int startDay = calendar.get(Calendar.DATE);
        // Despite the names, startMonths is the current year and endMonths the current 0-based
        // month.
        int startMonths = DateUtils.getCurrentCalendar().get(Calendar.YEAR);
        int endMonths = DateUtils.getCurrentCalendar().get(Calendar.MONTH);
        // Months from the base month up to now. Example: base in month 3, now month 6 of the next
        // year gives (1)*12 + (5+1-3) = 15, so the list holds 16 months ending with the current
        // one.
        int totalMonths = (startMonths - startYear) * 12 + (endMonths + 1 - startMonth);
        // A base in the current month gives 0 and a future base gives a negative count; both fall
        // back to 11, making 12 months from the base onward.
        if (totalMonths <= 0) {
            totalMonths = 11;
        }
        if (canSelectAll) {
            //以基准时间为中心，前后共24个月
            calendar.add(Calendar.MONTH, -13);
            for (int i = 0; i < 24; i++) {
                calendar.add(Calendar.MONTH, 1);
                int y = calendar.get(Calendar.YEAR);
                int m = calendar.get(Calendar.MONTH) + 1;
                months.add(new IntPair(y, m));
            }
        } else {
            //只能往近期选择
            months.add(new IntPair(startYear, startMonth));
            for (int i = 0; i < totalMonths; i++) {
                calendar.add(Calendar.MONTH, 1);
                int y = calendar.get(Calendar.YEAR);
                int m = calendar.get(Calendar.MONTH) + 1;
                months.add(new IntPair(y, m));
            }
        }
        // Arguments are day, month, year and 0, in that order.
        DateKey selectDate = new DateKey(startDay, startMonth, startYear, 0);
        if (visitTime == null) {
            //加载血糖的adapter
            adapter = new GlucoseMonthTimeAdapter(months, getActivity(), minDate, maxDate, null, canSelectFinishTime, canSelectAll);
        } else {
            adapter = new GlucoseMonthTimeAdapter(months, getActivity(), minDate, maxDate, selectDate, canSelectFinishTime, canSelectAll);
        }
        planTimeCalendar.setAdapter(adapter);
        if (canSelectAll) {
            // Position 12 is the base month in the 24-month list, so it is scrolled into view
            // first.
            planTimeCalendar.scrollToPosition(12);
        }
    }

    /**
     * 初始化所有的控件
     */
    private void initViews(View rootView) {
        dayRadioGroup = (RadioGroup) rootView.findViewById(R.id.day_radio_group);
        sevenDayRadio = (RadioButton) rootView.findViewById(R.id.seven_day_radio);
        threeDayRadio = (RadioButton) rootView.findViewById(R.id.three_day_radio);
        todayRadio = (RadioButton) rootView.findViewById(R.id.today_radio);
        leftBlankView = rootView.findViewById(R.id.left_blank_view);
        bottomBlankView = rootView.findViewById(R.id.bottom_blank_view);
        topBlankView = rootView.findViewById(R.id.top_blank_view);
        rightBlankView = rootView.findViewById(R.id.right_blank_view);
        confirmLayout = rootView.findViewById(R.id.confirm_layout);
        confirmButton = (Button) rootView.findViewById(R.id.confirm_button);
        closeImg = (ImageView) rootView.findViewById(R.id.close_img);
        dateTitleText = (TextView) rootView.findViewById(R.id.date_title_text);
        planTimeCalendar = (RecyclerView) rootView.findViewById(R.id.plan_time_calender);
        // Vertical layout so the month calendars stack and scroll top to bottom.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        planTimeCalendar.setLayoutManager(layoutManager2);
    }

    /**
     * 沉浸式状态栏
     */

    public void setTransparentStatusBar() {
        // From Lollipop on, the translucent flag is cleared and the window draws its own bar
        // backgrounds, so the transparent status and navigation colors take effect and content
        // lays out behind them; getDialog() must already exist, as it does in onCreateView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getDialog().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }


    //自定义消失接口
    public interface DismissListener {
        void onDismiss();
    }

    private DismissListener dismissListener;

    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Parses both strings with the dialog's date pattern through DateUtils, tags the bean, clears
     * any checked quick button so none stays checked on next show, and posts the bean under
     * eventId.
     */
    private void postDateSelection(String startStr, String endStr) {
        SelectedDateBean dateBean = new SelectedDateBean();
        dateBean.setStartDate(DateUtils.parseStartDate("yyyy\u5E74MM\u6708dd\u65E5", startStr));
        dateBean.setEndDate(DateUtils.parseEndDate("yyyy\u5E74MM\u6708dd\u65E5", endStr));
        dateBean.setTag(tag);
        dayRadioGroup.clearCheck();
        EventCenter.postEvent(eventId, dateBean);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called after the dialog's own dismiss handling; no listener set means nothing extra
        // happens.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Delivered on the main thread because it refreshes the adapter and updates the fields the
     * confirm button reads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileterClick(DateChangeEvent event) {
        if (event != null) {
            adapter.notifyDataSetChanged();
            int selectStartDay = minDate.getDay();
            int selectStartMonth = minDate.getMonth();
            // Day and month are zero-padded to two digits, e.g. day 5 becomes "05", so the string
            // matches the year-month-day pattern used in postDateSelection.
            String selectStartDayStr = selectStartDay < 10 ? "0" + selectStartDay : "" + selectStartDay;
            String selectStartMonthStr = selectStartMonth < 10 ? "0" + selectStartMonth : "" + selectStartMonth;
            startDate = minDate.getYear() + "\u5E74" + selectStartMonthStr + "\u6708" + selectStartDayStr + "\u65E5";
            int selectEndDay = maxDate.getDay();
            int selectEndMonth = maxDate.getMonth();
            String selectEndDayStr = selectEndDay < 10 ? "0" + selectEndDay : "" + selectEndDay;
            String selectEndMonthStr = selectEndMonth < 10 ? "0" + selectEndMonth : "" + selectEndMonth;
            // A maxDate day of -1 means only a start day is picked; the confirm button then treats
            // the range as that one day.
            if (maxDate.getDay() == -1) {
                endDate = "-1";
            } else {
                endDate = maxDate.getYear() + "\u5E74" + selectEndMonthStr + "\u6708" + selectEndDayStr + "\u65E5";
            }
        }
    }
    @Override
    public void show(FragmentManager manager, String tag) {
        // Skips showing on a destroyed manager or when the fragment is already added; any
        // exception from super.show is dropped.
        if (manager.isDestroyed()) {
            return;
        }
        try {
            if (!isAdded()) {
                super.show(manager, tag);
            }
        } catch (Exception e) {
            //忽略显示时的异常
        }
    }
}
