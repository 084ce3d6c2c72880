package app.ui.title;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import app.view3.OrdersView;

import com.drarodor.framework.common.widget.calendarView.manager.CalendarManager;
import com.drarodor.framework.common.widget.calendarView.view.DayView;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;
import org.json.JSONObject;

/**
 * One month of the calendar pager: a row of seven days for each week of the manager's month.
 * Each day shows its number and, from the array data (keyed "yyyy-MM-dd"), its mark ("type") and
 * whether it is selected; tapping a day of the month reports it.
 */
public class CalendarView extends LinearLayout {

    public interface OnDateSelectListener {
        void onDateSelected(LocalDate date);
    }

    private final OrdersView calendarListener;
    private CalendarManager manager;
    private OnDateSelectListener dateSelectListener;
    private JSONObject arrayData = new JSONObject();

    public CalendarView(Context context, OrdersView calendarListener) {
        super(context);
        this.calendarListener = calendarListener;
        setOrientation(VERTICAL);
    }

    public CalendarManager getManager() {
        return manager;
    }

    public void setCalendarManager(CalendarManager manager) {
        this.manager = manager;
        showMonth();
    }

    public void setDateSelectListener(OnDateSelectListener listener) {
        this.dateSelectListener = listener;
    }

    public void setArrayData(JSONObject data) {
        this.arrayData = data == null ? new JSONObject() : data;
        showMonth();
    }

    /** The number of week rows the month spans (Monday first). */
    public int getWeeks() {
        if (manager == null) {
            return 0;
        }
        LocalDate first = firstOfMonth();
        int offset = first.getDayOfWeek() - DateTimeConstants.MONDAY;
        return (offset + first.dayOfMonth().getMaximumValue() + 6) / 7;
    }

    private LocalDate firstOfMonth() {
        return manager.getModelDate().withDayOfMonth(1);
    }

    private void showMonth() {
        removeAllViews();
        if (manager == null) {
            return;
        }
        LocalDate first = firstOfMonth();
        LocalDate day = first.withDayOfWeek(DateTimeConstants.MONDAY);
        LocalDate today = LocalDate.now();
        for (int week = 0; week < getWeeks(); week++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                row.addView(dayView(day, day.getMonthOfYear() == first.getMonthOfYear(), day.equals(today)),
                        new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View dayView(final LocalDate date, boolean inMonth, boolean today) {
        DayView view = new DayView(getContext(), null);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (44 * getResources().getDisplayMetrics().density));
        JSONObject value = arrayData.optJSONObject(date.toString());
        String type = value == null ? "" : value.optString("type");
        view.setText(type.isEmpty() ? String.valueOf(date.getDayOfMonth()) : date.getDayOfMonth() + "\n" + type);
        view.setCurrent(today);
        boolean selected = value != null && value.optBoolean("selected");
        view.setSelected(selected);
        view.setBackgroundColor(selected ? 0xFF2196F3 : Color.TRANSPARENT);
        view.setTextColor(selected ? Color.WHITE : inMonth ? 0xFF333333 : 0xFFBBBBBB);
        if (inMonth) {
            view.setOnClickListener(v -> {
                if (dateSelectListener != null) {
                    dateSelectListener.onDateSelected(date);
                }
            });
        }
        return view;
    }
}
