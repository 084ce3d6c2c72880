// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by the registry): called members only.
package com.bigkoo.pickerview.view;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ui.picker.PickerOptions;

/**
 * Wheels for year, month, day, hour, minute and second (those the options' type turns on), kept
 * inside the options' range; submitting hands the picked time to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView implements View.OnClickListener {
    private final WheelView[] wheels = new WheelView[6];
    private int startYear;
    private int endYear;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initView();
    }

    private void initView() {
        initViews();
        View layout = LayoutInflater.from(context).inflate(mPickerOptions.layoutResId, contentContainer);
        if (mPickerOptions.customListener == null) {
            TextView submit = layout.findViewById(R.id.btnSubmit);
            TextView cancel = layout.findViewById(R.id.btnCancel);
            TextView title = layout.findViewById(R.id.tvTitle);
            if (submit != null) {
                submit.setOnClickListener(this);
                if (!TextUtils.isEmpty(mPickerOptions.textSubmit)) {
                    submit.setText(mPickerOptions.textSubmit);
                }
                submit.setTextColor(mPickerOptions.textColorSubmit);
            }
            if (cancel != null) {
                cancel.setOnClickListener(this);
                if (!TextUtils.isEmpty(mPickerOptions.textCancel)) {
                    cancel.setText(mPickerOptions.textCancel);
                }
                cancel.setTextColor(mPickerOptions.textColorCancel);
            }
            if (title != null) {
                title.setText(mPickerOptions.textTitle == null ? "" : mPickerOptions.textTitle);
                title.setTextColor(mPickerOptions.textColorTitle);
            }
        } else {
            mPickerOptions.customListener.customLayout(layout);
        }
        LinearLayout timePicker = layout.findViewById(R.id.timepicker);
        if (timePicker == null) {
            // A custom layout without the wheel row gets one at its end.
            timePicker = new LinearLayout(context);
            contentContainer.addView(timePicker);
        }
        timePicker.setBackgroundColor(mPickerOptions.bgColorWheel);
        timePicker.setGravity(mPickerOptions.gravity);
        String[] labels = {mPickerOptions.labelYear, mPickerOptions.labelMonth, mPickerOptions.labelDay,
                mPickerOptions.labelHour, mPickerOptions.labelMinute, mPickerOptions.labelSecond};
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setVisibility(mPickerOptions.type[i] ? View.VISIBLE : View.GONE);
            wheel.setLabel(labels[i]);
            wheel.setCyclic(mPickerOptions.cyclic);
            wheel.setTextColor(mPickerOptions.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeDefault,
                    context.getResources().getDisplayMetrics()));
            timePicker.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        WheelView.OnItemSelectedListener refresh = new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fill(current());
            }
        };
        wheels[0].setOnItemSelectedListener(refresh);
        wheels[1].setOnItemSelectedListener(refresh);
        startYear = mPickerOptions.startDate != null ? mPickerOptions.startDate.get(Calendar.YEAR)
                : mPickerOptions.startYear != 0 ? mPickerOptions.startYear : 1900;
        endYear = mPickerOptions.endDate != null ? mPickerOptions.endDate.get(Calendar.YEAR)
                : mPickerOptions.endYear != 0 ? mPickerOptions.endYear : 2100;
        setDate(mPickerOptions.currentDate);
    }

    /** Turns the wheels to {@code date} (now when null), kept inside the range. */
    public void setDate(Calendar date) {
        Calendar c = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        if (mPickerOptions.startDate != null && c.before(mPickerOptions.startDate)) {
            c = (Calendar) mPickerOptions.startDate.clone();
        }
        if (mPickerOptions.endDate != null && c.after(mPickerOptions.endDate)) {
            c = (Calendar) mPickerOptions.endDate.clone();
        }
        fill(c);
    }

    private static List<String> range(int from, int to) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        return items;
    }

    /** Fills each wheel with what the range allows around {@code c} and turns it to c. */
    private void fill(Calendar c) {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        int year = Math.max(startYear, Math.min(endYear, c.get(Calendar.YEAR)));
        int[] values = {year, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        int[] min = {startYear, 1, 1, 0, 0, 0};
        int[] max = {endYear, 12, 31, 23, 59, 59};
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < wheels.length; i++) {
            int lo = min[i];
            int hi = max[i];
            if (i == 2) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1] - 1, 1);
                hi = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            if (i > 0 && atStart && start != null) {
                lo = Math.max(lo, start.get(fields[i]) + (i == 1 ? 1 : 0));
            }
            if (i > 0 && atEnd && end != null) {
                hi = Math.min(hi, end.get(fields[i]) + (i == 1 ? 1 : 0));
            }
            int value = Math.max(lo, Math.min(hi, values[i]));
            values[i] = value;
            wheels[i].setItems(range(lo, hi));
            wheels[i].setCurrentItem(value - lo);
            atStart = atStart && start != null && (i == 0 ? value == startYear : value == lo);
            atEnd = atEnd && end != null && (i == 0 ? value == endYear : value == hi);
        }
    }

    private Calendar current() {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = Integer.parseInt(wheels[i].getDisplayedValues()[wheels[i].getCurrentItem()].replaceAll("\\D.*$", ""));
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(v[0], v[1] - 1, 1, v[3], v[4], v[5]);
        c.set(Calendar.DAY_OF_MONTH, Math.min(v[2], c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    /** Hands the picked time to the listener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(current().getTime(), clickView);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSubmit) {
            returnData();
        } else if (mPickerOptions.cancelListener != null) {
            mPickerOptions.cancelListener.onClick(v);
        }
        dismiss();
    }
}
