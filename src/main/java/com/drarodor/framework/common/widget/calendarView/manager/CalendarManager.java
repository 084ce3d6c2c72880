/*
 * Tracks the calendar's current date and its visible range, which is a month model or a week model
 * depending on State. init stores the date and limits and rebuilds the model. moveNext and
 * movePrevious shift both the model's range and currentDate by one month or one week, then select
 * currentDate in the model. getTitle formats the range through the TitleFormatter, caches the text
 * and notifies the text listener, when one is set, on a change. currentDate, the limits and the
 * model are shared by all these steps, and the constructors run init before anything else.
 */
package com.drarodor.framework.common.widget.calendarView.manager;

import java.util.Calendar;

import calendar.CalendarRange;
import calendar.DefaultTitleFormatter;
import calendar.LimitedCalendarRange;
import calendar.TitleFormatter;
import calendar.WeekCalendarRange;

import org.joda.time.LocalDate;

public class CalendarManager {
    private LocalDate today, currentDate,monthStart, minDate, maxDate;

    public LocalDate getModelDate(){
        // Falls back to today when there is no model or no start date; for a month model the start
        // date is day 1 of that month.
        if (model!=null&& model.getStartDate()!=null){
            return model.getStartDate();
        } else {
            return LocalDate.now();
        }
    }



    public State getState(){
        return state;
    }

    public enum State {MONTH, WEEK}
    private LimitedCalendarRange model;
    private State state;
    private String title;
    private TitleFormatter formatter;
    private OnTextChangeListener textListener;
    public String getTitle() {
        // The text is formatted and compared against the cached title, and the listener fires only
        // when it differs; the title starts empty, so the first non-empty result counts as a
        // change.
        if (!title.equals(formatter.format(model.getViewType(), model.getStartDate(), model.getEndDate(), currentDate))){
            title = formatter.format(model.getViewType(), model.getStartDate(), model.getEndDate(), currentDate);
            if (textListener != null) {
                textListener.onTextChanged(title, currentDate);
            }
        }
        return title;
    }
    public LocalDate getCurrentDate() {
        return currentDate;
    }


    public CalendarManager(LocalDate date, State currentState, LocalDate min, LocalDate max){
        this(date,currentState,min,max,null);
    }


    public CalendarManager(LocalDate date, State currentState, LocalDate min, LocalDate max, TitleFormatter formatter) {
        today = LocalDate.now();
        this.title = "";
        this.state = currentState;
        // A null formatter falls back to DefaultTitleFormatter, so formatter is never null after
        // construction.
        if (formatter == null) {
            this.formatter = new DefaultTitleFormatter();
        } else {
            this.formatter = formatter;
        }

        init(date, min, max);
    }



    public interface OnTextChangeListener {
        void onTextChanged(String string, LocalDate currentDate);
    }

    private void rebuildModel() {
        if (state == State.MONTH) {
            // The month model spans the whole month containing currentDate; afterwards currentDate
            // is selected in whichever model was built.
            setModel(new MonthCalendarManager(currentDate, today, minDate, maxDate));

        } else {
            setModel(new WeekCalendarRange(currentDate, today, minDate, maxDate));
        }
        model.select(currentDate);
    }

    private void updateMonthStart(LocalDate localDate) {
        monthStart = localDate.withDayOfMonth(1);
    }

    public CalendarRange getModel() {
        return model;
    }


    public void init(LocalDate date, LocalDate min, LocalDate max) {
        currentDate = date;
        updateMonthStart(date);
        minDate = min;
        maxDate = max;
        rebuildModel();
    }


    public boolean moveNext() {
        // The model moves first and its result is returned, while currentDate is advanced
        // separately with java.util.Calendar, which clamps the day; for example, day 31 moved one
        // month into a 30-day month becomes day 30.
        boolean hasMore = model.moveToNext();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate.toDate());
        if (state == State.MONTH) {
            calendar.add(Calendar.MONTH, 1);
            currentDate = LocalDate.fromCalendarFields(calendar);
            setCurrentDate(currentDate);
        } else if (state == State.WEEK) {
            // Adding one WEEK_OF_MONTH moves the date forward seven days.
            calendar.add(Calendar.WEEK_OF_MONTH, 1);
            currentDate = LocalDate.fromCalendarFields(calendar);
            setCurrentDate(currentDate);
        }

        // Marks the new currentDate in the moved model, then monthStart follows the model's first
        // day.
        model.select(currentDate);
        updateMonthStart(model.getStartDate());

        return hasMore;
    }

    public boolean movePrevious() {
        boolean hasMore = model.moveToPrevious();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate.toDate());
        if (state == State.MONTH) {
            calendar.add(Calendar.MONTH, -1);
            currentDate = LocalDate.fromCalendarFields(calendar);
            setCurrentDate(currentDate);
        } else if (state == State.WEEK) {
            calendar.add(Calendar.WEEK_OF_MONTH, -1);
            currentDate = LocalDate.fromCalendarFields(calendar);
            setCurrentDate(currentDate);
        }


        model.select(currentDate);

        // For a month model the end date lies in the same month as the start, so monthStart
        // becomes the first of the shown month here too.
        updateMonthStart(model.getEndDate());
        return hasMore;
    }

    public boolean setCurrentDate(LocalDate date) {
        // Returns false and changes nothing when the date is the same; otherwise the old date is
        // deselected before the new one is selected, so the previous mark is cleared first.
        if (!currentDate.isEqual(date)) {
            model.deselect(currentDate);
            currentDate = date;
            model.select(date);

            if (state == State.WEEK) {
                updateMonthStart(date);
            }
            return true;
        }
        return false;
    }

    synchronized void setModel(LimitedCalendarRange model) {
        // A null model is ignored, and the previous one is kept.
        if (model != null) {
            this.model = model;
        }
    }
}
