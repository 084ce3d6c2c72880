/*
 * Builds a month grid from a CalendarManager's month model and keeps the in-month DayViews and
 * their dates in two parallel lists. It repaints those views from the JSON day data whenever the
 * manager or the data changes. While attached to a ViewPager, each page listens for page changes
 * and also runs one posted check after attach. Only the page that the CalendarPagerAdapter reports
 * as current asks OrdersView for its month. The day data paints nothing until setCalendarManager
 * has filled the lists.
 */
package app.ui.title;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.view3.OrdersView;

import calendar.CalendarDay;
import calendar.WeekCalendarRange;

import com.drarodor.framework.common.widget.calendarView.adapter.CalendarPagerAdapter;
import com.drarodor.framework.common.widget.calendarView.manager.CalendarManager;
import com.drarodor.framework.common.widget.calendarView.manager.MonthCalendarManager;
import com.drarodor.framework.common.widget.calendarView.view.DayView;

import org.joda.time.LocalDate;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One month page of the clinic calendars: a row of seven days (Monday first) per week of the
 * manager's month. Days of other months stay blank; a tap on a day of the month is handed to the
 * date listener. The day data (setArrayData) is keyed by date (yyyy-MM-dd): "type" is shown under
 * the day number, "selected" marks the chosen day. The page the pager shows asks its listener for
 * its month's days.
 */
public class CalendarView extends LinearLayout {

    /**
     * Called with the tapped date; only days of the page's own month get a click listener.
     */
    public interface OnDateSelectListener {
        void onDateSelected(LocalDate date);
    }

    private final OrdersView ordersView;
    /**
     * Every attached page registers this, so a page change runs the check on each of them, but
     * only the current page calls showInfo.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            loadIfShown();
        }
    };
    private CalendarManager manager;
    private OnDateSelectListener dateSelectListener;
    private JSONObject arrayData = new JSONObject();
    /**
     * Parallel to dayDates: index i here is the view for dayDates index i, and both hold only days
     * of the shown month.
     */
    private final List<DayView> dayViews = new ArrayList<>();
    private final List<LocalDate> dayDates = new ArrayList<>();
    /**
     * Zero until setCalendarManager has run.
     */
    private int weeks;

    public CalendarView(Context context, OrdersView ordersView) {
        super(context);
        this.ordersView = ordersView;
        setOrientation(VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof ViewPager) {
            ((ViewPager) getParent()).addOnPageChangeListener(pageListener);
        }
        // Posted rather than called at once, so the check runs on a later turn of the message
        // loop, after the attach has finished.
        post(this::loadIfShown);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Mirrors the registration in onAttachedToWindow, so a detached page stops reacting to
        // page changes.
        if (getParent() instanceof ViewPager) {
            ((ViewPager) getParent()).removeOnPageChangeListener(pageListener);
        }
        super.onDetachedFromWindow();
    }

    /**
     * While this month is the page shown, its days are asked of the listener: showInfo with the
     * month's first day ("yyyy-MM-dd HH:mm:ss") and last day ("yyyy-MM-dd").
     */
    private void loadIfShown() {
        if (ordersView == null || manager == null || !(getParent() instanceof ViewPager)) {
            return;
        }
        PagerAdapter adapter = ((ViewPager) getParent()).getAdapter();
        if (adapter instanceof CalendarPagerAdapter && ((CalendarPagerAdapter) adapter).getCurrentView() == this) {
            LocalDate first = manager.getCurrentDate().withDayOfMonth(1);
            // The first day gets " 00:00:00" appended; the last is withMaximumValue of the
            // day-of-month field, e.g. the 30th in a 30-day month, written as yyyy-MM-dd.
            ordersView.showInfo(first + " 00:00:00", first.dayOfMonth().withMaximumValue().toString());
        }
    }

    public void setCalendarManager(CalendarManager manager) {
        this.manager = manager;
        // Old rows and both lists are cleared so showArrayData never paints views from an earlier
        // month.
        removeAllViews();
        dayViews.clear();
        dayDates.clear();
        // Precondition: the manager's model must be a MonthCalendarManager, or this cast throws.
        MonthCalendarManager month = (MonthCalendarManager) manager.getModel();
        int monthOfYear = manager.getCurrentDate().getMonthOfYear();
        weeks = month.getWeeks().size();
        for (WeekCalendarRange week : month.getWeeks()) {
            LinearLayout row = new LinearLayout(getContext());
            for (CalendarDay day : week.getDays()) {
                DayView dayView = new DayView(getContext(), null);
                dayView.setGravity(Gravity.CENTER);
                final LocalDate date = day.getDate();
                // Days from neighbouring months are still added to the row to keep seven columns,
                // but they get no text, listener or list entry.
                if (date.getMonthOfYear() == monthOfYear) {
                    dayView.setText(day.getDayText());
                    dayView.setCurrent(date.equals(LocalDate.now()));
                    dayView.setEnabled(day.isEnabled());
                    dayView.setOnClickListener(v -> {
                        if (dateSelectListener != null) {
                            dateSelectListener.onDateSelected(date);
                        }
                    });
                    dayViews.add(dayView);
                    dayDates.add(date);
                }
                // Zero width with weight 1 splits each row into seven equal columns.
                row.addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Day data set before this call is painted onto the new views.
        showArrayData();
    }

    public CalendarManager getManager() {
        return manager;
    }

    public void setDateSelectListener(OnDateSelectListener listener) {
        this.dateSelectListener = listener;
    }

    public void setArrayData(JSONObject data) {
        // Null is replaced with an empty object, so the repaint clears every type and selection.
        arrayData = data == null ? new JSONObject() : data;
        showArrayData();
    }

    /** Rows of the month shown. */
    public int getWeeks() {
        return weeks;
    }

    private void showArrayData() {
        for (int i = 0; i < dayViews.size(); i++) {
            DayView dayView = dayViews.get(i);
            LocalDate date = dayDates.get(i);
            JSONObject day = arrayData.optJSONObject(date.toString());
            String type = day == null ? "" : day.optString("type");
            // Replaces the text set at build time: day 5 with type "A" shows "5\nA", and with no
            // type just "5".
            dayView.setText(type.isEmpty() ? String.valueOf(date.getDayOfMonth()) : date.getDayOfMonth() + "\n" + type);
            boolean selected = day != null && day.optBoolean("selected");
            dayView.setSelected(selected);
            // Unselected days are reset to transparent with dark text on every repaint, so a
            // previous selection does not linger.
            dayView.setBackgroundColor(selected ? Color.parseColor("#FF1565C0") : Color.TRANSPARENT);
            dayView.setTextColor(selected ? Color.WHITE : Color.parseColor("#FF333333"));
        }
    }
}
