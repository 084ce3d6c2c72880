package ui.datepicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import i0.e_2;

import java.util.Calendar;

import k0.b_2;

/**
 * 功能描述：时间选择器
 */
public class TimePickerBuilder {
    /**
     * Every setter writes into this single options object and returns the builder for chaining.
     */
    private h0.a_2 options;

    public TimePickerBuilder(Context context, e_2 listener) {
        options = new h0.a_2(2);
        options.F = context;
        options.a = listener;
    }

    public TimePickerBuilder setOnClickListener(View.OnClickListener listener) {
        options.b = listener;
        return this;
    }

    /**
     * Set options before calling build, since the options object is passed to b_2 as it is at that
     * point.
     */
    public b_2 build() {
        return new b_2(options);
    }

    public TimePickerBuilder setCancelable(boolean isCancelable) {
        options.W = isCancelable;
        return this;
    }

    public TimePickerBuilder setBackgroundColor(int color) {
        options.Q = color;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        // The Calendar is stored by reference, not copied.
        options.j = date;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        options.D = decorView;
        return this;
    }

    public TimePickerBuilder setTextColor(@ColorInt int textColor) {
        options.T = textColor;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int layoutRes) {
        options.E = layoutRes;

        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        // The array is stored by reference, so later changes to it reach the options.
        options.i = type;

        return this;
    }

    /**
     * Six labels, in the order year, month, day, hours, minute, second.
     */
    public TimePickerBuilder setLabels(String year, String month, String day, String hours, String minute, String second) {
        options.q = year;
        options.r = month;
        options.s = day;
        options.t = hours;
        options.u = minute;
        options.v = second;
        return this;
    }

    public TimePickerBuilder setItemTypeListener(int layoutResId, i0.a_2 customListener) {
        options.C = layoutResId;
        options.d = customListener;
        return this;

    }

    public TimePickerBuilder setCanShowLunar(boolean isLunar){
        options.X = isLunar;
        return this;
    }

    public TimePickerBuilder setSelectedColor(@ColorInt int textColor) {
        options.U = textColor;
        return this;
    }

    public TimePickerBuilder setRange(Calendar currentDate,Calendar endDate){
        // Both calendars are stored by reference, not copied.
        options.k = currentDate;
        options.l = endDate;
        return this;
    }

}
