/*
 * Lets the user pick a date either with three quick buttons or with a year-month-day wheel picker
 * embedded in the popup. The chosen Date goes to an OnDateSelectListener, and then the popup
 * closes. The quick buttons get both their text and their date from DateUtils, using their label
 * strings. The shared calendar field holds the selected date: it seeds the picker, setSelectedDate
 * updates it, and the picker's reset button returns to it.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.mobilenurse_library.R;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.view.TimePickerView;

/**
 * @Description:    选择手术时间的弹窗
 */
public class OperationTimePopup extends PopupWindow {
    private Context context;

    private TimePickerView timePicker;

    // 当前时间
    private Date selectedDate;

    // 时间选择器使用的日历
    private Calendar calendar;

    private OnDateSelectListener dateSelectListener;

    // 选择时间文字标签定义
    private String todayLabel = "Today";
    /**
     * Like todayLabel, these strings are passed to DateUtils for both the button text and the
     * returned date; setLabels can replace them.
     */
    private String tomorrowLabel = "Tomorrow";
    private String twoDaysLaterLabel = "TwoDaysLater";

    // 初始化
    public OperationTimePopup(Context context) {
        super(context);
        this.context = context;

        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_operation_time, null);

        TextView tvDateLeft = (TextView) view.findViewById(R.id.tv_operationTime_left);
        TextView tvDateCenter = (TextView) view.findViewById(R.id.tv_operationTime_center);
        TextView tvDateRight = (TextView) view.findViewById(R.id.tv_operationTime_right);

        tvDateLeft.setText(DateUtils.getDayText(todayLabel));
        tvDateCenter.setText(DateUtils.getDayText(tomorrowLabel));
        tvDateRight.setText(DateUtils.getDayText(twoDaysLaterLabel));

        tvDateLeft.setOnClickListener(this::onTodayClick);
        tvDateCenter.setOnClickListener(this::onTomorrowClick);
        tvDateRight.setOnClickListener(this::onTwoDaysLaterClick);

        FrameLayout flTimePicker = (FrameLayout) view.findViewById(R.id.fl_timePicker);
        view.findViewById(R.id.view_empty).setOnClickListener(this::onEmptyClick);

        // initView runs from the constructor before any setter, so selectedDate is always null
        // here and the picker starts at the current date until setSelectedDate moves it.
        if (null == selectedDate) {
            selectedDate = DateUtils.getCurrentDate();
        }
        calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);

        Calendar minDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range runs from 1 January 1970 to 31 December
        // 2100; the time-of-day fields keep the current clock time from getInstance.
        minDate.set(1970, 0, 1);
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(2100, 11, 31);
        timePicker = new ui.datepicker.TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (dateSelectListener != null) {
                    dateSelectListener.onDateSelect(date);
                }
                OperationTimePopup.this.dismiss();
            }
        }).setItemTypeListener(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // Wires the custom layout's two buttons; onTimeSelect above runs, reporting the
                // date and closing the popup, when onSureClick calls returnData.
                v.findViewById(R.id.tv_sure).setOnClickListener(this::onSureClick);
                v.findViewById(R.id.tv_reset).setOnClickListener(this::onResetClick);
            }

            private void onSureClick(View v) {
                timePicker.returnData();
            }

            private void onResetClick(View v) {
                // Resets the wheels to the calendar field, that is the date from setSelectedDate
                // or the current date, not to a quick-button choice.
                timePicker.setDate(calendar);
            }
        }).setType(new boolean[] {true, true, true, false, false, false}).setLabels("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY).setContentTextSize(20).setDate(calendar).setRange(minDate, maxDate)
                .setDecorView(flTimePicker).setBackgroundColor(0).setCancelable(false).build();
        // The type flags show only year, month and day wheels with blank unit labels, and
        // setDecorView places the picker inside fl_timePicker, so this show renders it within the
        // popup content.
        timePicker.show();

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setClippingEnabled(false);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
    }

    // 选择今天
    private void onTodayClick(View v) {
        if (dateSelectListener != null) {
            // The same label drives both the button text and the date returned, so the two stay
            // consistent after setLabels.
            dateSelectListener.onDateSelect(DateUtils.getDayDate(todayLabel));
        }
        dismiss();
    }

    // 选择明天
    private void onTomorrowClick(View v) {
        if (dateSelectListener != null) {
            dateSelectListener.onDateSelect(DateUtils.getDayDate(tomorrowLabel));
        }
        dismiss();
    }

    // 选择后天
    private void onTwoDaysLaterClick(View v) {
        if (dateSelectListener != null) {
            dateSelectListener.onDateSelect(DateUtils.getDayDate(twoDaysLaterLabel));
        }
        dismiss();
    }

    // 点击空白区域
    private void onEmptyClick(View v) {
        dismiss();
    }

    /**
     * 设置当前选中的日期
     * @param selectedDate
     */
    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
        if (null == this.selectedDate) {
            this.selectedDate = DateUtils.getCurrentDate();
        }
        // Updating the shared calendar also changes what the reset button restores; a null
        // argument is treated as the current date.
        calendar.setTime(this.selectedDate);

        if (timePicker != null) {
            timePicker.setDate(calendar);
        }
    }

    /**
     * 设置选择日期监听
     * @param listener
     */
    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.dateSelectListener = listener;
    }

    /**
     * 设置顶部日期选择标签
     * @param today
     * @param tomorrow
     * @param twoDaysLater
     */
    public void setLabels(String today, String tomorrow, String twoDaysLater) {
        // Null or empty arguments keep the previous label, so a caller can change just one button.
        if (!TextUtils.isEmpty(today))       this.todayLabel = today;
        if (!TextUtils.isEmpty(tomorrow))        this.tomorrowLabel = tomorrow;
        if (!TextUtils.isEmpty(twoDaysLater)) this.twoDaysLaterLabel = twoDaysLater;

        // Re-renders all three buttons from the content view set in initView, so this works
        // whether or not the popup is showing.
        View content = getContentView();
        ((TextView) content.findViewById(R.id.tv_operationTime_left)).setText(DateUtils.getDayText(todayLabel));
        ((TextView) content.findViewById(R.id.tv_operationTime_center)).setText(DateUtils.getDayText(tomorrowLabel));
        ((TextView) content.findViewById(R.id.tv_operationTime_right)).setText(DateUtils.getDayText(twoDaysLaterLabel));
    }

    public interface OnDateSelectListener {
        void onDateSelect(Date date);
    }
}
