/*
 * Fluent builder for a TimePickerView. The constructor creates a PickerOptions with argument 2 and
 * stores the context and selection listener. Each setter writes options fields and returns the
 * builder, and build hands that options object to a new TimePickerView. The builder keeps one
 * options object, so a second build receives the same object.
 */
package ui.datepicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

import ui.picker.PickerOptions;

/**
 * 功能描述：时间选择器
 */
public class TimePickerBuilder {
    private PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(2);
        options.context = context;
        options.timeSelectListener = listener;
    }

    /**
     * Stores the listener as options.cancelListener.
     */
    public TimePickerBuilder setOnClickListener(View.OnClickListener listener) {
        options.cancelListener = listener;
        return this;
    }

    /**
     * Set options before calling build, since the options object is passed to TimePickerView as it is at that
     * point.
     */
    public TimePickerView build() {
        return new TimePickerView(options);
    }

    public TimePickerBuilder setCancelable(boolean isCancelable) {
        options.isCancelable = isCancelable;
        return this;
    }

    public TimePickerBuilder setBackgroundColor(int color) {
        options.backgroundColor = color;
        return this;
    }

    /**
     * Writes currentDate, a separate field from the startDate that setRange writes.
     */
    public TimePickerBuilder setDate(Calendar date) {
        options.currentDate = date;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        options.contentContainer = decorView;
        return this;
    }

    /**
     * Writes textColorOut; setSelectedColor writes textColorCenter, so the two colors are set
     * independently.
     */
    public TimePickerBuilder setTextColor(@ColorInt int textColor) {
        options.textColorOut = textColor;
        return this;
    }

    /**
     * Shares layoutResId with setItemTypeListener, so whichever of the two runs last decides the
     * layout.
     */
    public TimePickerBuilder setLayoutRes(int layoutRes) {
        options.layoutResId = layoutRes;

        return this;
    }

    /**
     * Stores the caller's array itself, so later changes to that array also change options.type.
     */
    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;

        return this;
    }

    /**
     * Each label is stored as given, null included.
     */
    public TimePickerBuilder setLabels(String year, String month, String day, String hours, String minute, String second) {
        options.labelYear = year;
        options.labelMonth = month;
        options.labelDay = day;
        options.labelHour = hours;
        options.labelMinute = minute;
        options.labelSecond = second;
        return this;
    }

    /**
     * Also overwrites layoutResId, then stores the custom listener.
     */
    public TimePickerBuilder setItemTypeListener(int layoutResId, CustomListener customListener) {
        options.layoutResId = layoutResId;
        options.customListener = customListener;
        return this;

    }

    public TimePickerBuilder setCanShowLunar(boolean isLunar){
        options.isLunar = isLunar;
        return this;
    }

    public TimePickerBuilder setSelectedColor(@ColorInt int textColor) {
        options.textColorCenter = textColor;
        return this;
    }

    /**
     * The first argument is stored as startDate and the second as endDate; the parameter named
     * currentDate does not touch options.currentDate.
     */
    public TimePickerBuilder setRange(Calendar currentDate,Calendar endDate){
        options.startDate = currentDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setGravity(int gravity) {
        options.gravity = gravity;
        return this;
    }

    public TimePickerBuilder setCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        options.isCenterLabel = isCenterLabel;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int textSizeContent) {
        options.textSizeDefault = textSizeContent;
        return this;
    }

    public TimePickerBuilder setDividerColor(@ColorInt int dividerColor) {
        options.dividerColor = dividerColor;
        return this;
    }

}
