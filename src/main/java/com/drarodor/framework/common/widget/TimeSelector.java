/*
 * Each time show() runs, it builds a new DatePicker and TimePicker inside an AlertDialog, starts
 * both at the selected date and limits the date picker to the parsed start and end. Confirming
 * rebuilds a Calendar from both pickers with seconds set to 0, pulls it back inside the range,
 * formats it and passes the string to the handler. setSelectedDate applies the same range rule
 * and, while the dialog is showing, dismisses and reopens it so the pickers show the new date. A
 * bound that is null or does not parse becomes null and leaves that side open.
 */
package com.drarodor.framework.common.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.drarodor.framework.common.constant.DateFormatConstant;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date-and-time picker dialog: a date and a time (hour, minute) between a start and an end time
 * ("yyyy-MM-dd HH:mm:ss"); confirming hands the chosen time, in that format, to the handler.
 */
public class TimeSelector {

    public interface ResultHandler {
        void handle(String time);
    }

    private final Context context;
    private final ResultHandler handler;
    private final Date startDate;
    private final Date endDate;
    private final boolean showDate;
    private final boolean showTime;
    private boolean loop = true;
    private String title;
    private String confirmText;
    /**
     * Starts as the current time, and show() reads it, so without setSelectedDate the pickers open
     * on now.
     */
    private Date selected = new Date();
    private AlertDialog dialog;

    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate, boolean showDate, boolean showTime) {
        this.context = context;
        this.handler = handler;
        // Both bounds are parsed once. A null bound or one not in the format becomes null, which
        // removes the limit on that side.
        this.startDate = parse(startDate);
        this.endDate = parse(endDate);
        this.showDate = showDate;
        this.showTime = showTime;
    }

    /** The time alone (no date picker) when showDate is false, as for a range within one day. */
    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate, boolean showDate) {
        this(context, handler, startDate, endDate, showDate, true);
    }

    /**
     * Catching NullPointerException turns a null string into a null date instead of an exception
     * escaping to the caller.
     */
    private static Date parse(String time) {
        try {
            return new SimpleDateFormat(DateFormatConstant.standardTimeFormatStr_ss, Locale.CHINA).parse(time);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** Whether the wheels wrap around; the platform pickers here always stop at the range's ends. */
    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    /** Moves the pickers to the date given (kept inside the range). */
    public void setSelectedDate(Date date) {
        // The date must not be null. A date before the start becomes the start itself, and a date
        // after the end becomes the end.
        selected = date;
        if (startDate != null && selected.before(startDate)) selected = startDate;
        if (endDate != null && selected.after(endDate)) selected = endDate;
        // The dialog is rebuilt because its pickers were set up from the previous value.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            show();
        }
    }

    public void show() {
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setTime(selected);
        final DatePicker datePicker = new DatePicker(context);
        // setMinDate and setMaxDate take epoch milliseconds. Only dates are bounded; the time
        // picker has no limits, which is why the confirm handler clamps again.
        if (startDate != null) datePicker.setMinDate(startDate.getTime());
        if (endDate != null) datePicker.setMaxDate(endDate.getTime());
        // Calendar.MONTH is zero-based, which is what DatePicker.updateDate expects for its month.
        datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        final TimePicker timePicker = new TimePicker(context);
        // The 24-hour view lets HOUR_OF_DAY go in and come out unchanged.
        timePicker.setIs24HourView(true);
        timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(c.get(Calendar.MINUTE));
        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.VERTICAL);
        // A hidden picker is still built and read on confirm. With showDate false, the date part
        // of the result comes from the selected date; with showTime false, the time part does.
        if (showDate) pickers.addView(datePicker);
        if (showTime) pickers.addView(timePicker);
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(pickers)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(confirmText == null ? context.getString(android.R.string.ok) : confirmText, (d, which) -> {
                    Calendar chosen = Calendar.getInstance(Locale.CHINA);
                    // Seconds are fixed at 0, so picking 14:05 produces a time of 14:05:00 before
                    // it is formatted.
                    chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getHour(), timePicker.getMinute(), 0);
                    Date result = chosen.getTime();
                    // A time picked earlier than the start on the start day is replaced by the
                    // start itself; a time after the end is replaced by the end.
                    if (startDate != null && result.before(startDate)) result = startDate;
                    if (endDate != null && result.after(endDate)) result = endDate;
                    handler.handle(new SimpleDateFormat(DateFormatConstant.standardTimeFormatStr_ss, Locale.CHINA).format(result));
                })
                .create();
        dialog.show();
    }
}
