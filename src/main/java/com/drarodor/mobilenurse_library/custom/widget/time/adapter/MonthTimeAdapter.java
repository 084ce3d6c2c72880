/*
 * Binds each (year, month) pair to one month card in a vertical calendar list. The card shows a
 * title and a 7-column grid of days. For each bind, onBindViewHolder builds a list of DateKey
 * cells: leading blanks with day 0 to line the 1st up under its weekday, then one cell per real
 * day. It hands that list to a fresh DayTimeAdapter on the card's inner RecyclerView. The
 * selection and visit DateKey objects given to the constructor are passed unchanged to every inner
 * adapter, so all months share the same selection objects.
 */
package com.drarodor.mobilenurse_library.custom.widget.time.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.time.adapter.holder.MonthTimeViewHolder;

import java.util.ArrayList;
import java.util.Calendar;

import app.util4.DateKey;
import app.util4.IntPair;

public class MonthTimeAdapter extends RecyclerView.Adapter<MonthTimeViewHolder> {

    /**
     * Each pair is read as first = year and second = 1-based month, matching how onBindViewHolder
     * builds the title and the Calendar.
     */
    protected ArrayList<IntPair> items;
    protected Context context;

    /**
     * The same instances are given to every DayTimeAdapter created in onBindViewHolder, so a
     * selection recorded in them is seen by all month cards on their next bind.
     */
    protected DateKey startSelection, endSelection, visitDate;

    // 是否是多选模式
    protected boolean rangeMode;

    protected boolean fastSelectMode;

    public MonthTimeAdapter(ArrayList<IntPair> items, Context context, DateKey startSelection,
                            DateKey endSelection, DateKey visitDate, boolean rangeMode, boolean fastSelectMode) {
        this.items = items;
        this.context = context;
        this.startSelection = startSelection;
        this.endSelection = endSelection;
        this.visitDate = visitDate;
        this.rangeMode = rangeMode;
        this.fastSelectMode = fastSelectMode;
    }

    @Override
    public void onBindViewHolder(MonthTimeViewHolder holder, int position) {
        // A new DayTimeAdapter is created on every bind, so notifyDataSetChanged on this adapter
        // rebuilds every visible month's day grid from the current selection objects.
        IntPair item = items.get(position);
        // 应显示年月
        holder.monthText.setText(item.getFirst() + "年 " + item.getSecond() + "月");

        // 该月1日应处于一个星期的第几天
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, hence the -1; DAY_OF_WEEK then runs from SUNDAY = 1 to
        // SATURDAY = 7, giving a Sunday-first week.
        calendar.set(Calendar.YEAR, item.getFirst());
        calendar.set(Calendar.MONTH, item.getSecond() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // 该月包含哪些天（除去为星期对齐而填充的空天）
        ArrayList<DateKey> dayItems = new ArrayList<>();
        // One blank cell per weekday before the 1st, for example a month starting on Wednesday
        // (DAY_OF_WEEK 4) gets 3 cells with day 0, and a Sunday start gets none.
        for (int i = 0; i < dayOfWeek - 1; i++) {
            dayItems.add(new DateKey(0, item.getSecond(), item.getFirst(), position));
        }
        // Moving to the 1st of the next month and stepping back one day lands on this month's last
        // day, e.g. 1 March 2024 becomes 1 April and then 31 March, so the loop below runs for
        // days 1 to 31.
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        // The bound is re-read on each pass, but the calendar is not changed inside the loop, so
        // it stays the month's length.
        for (int day = 1; day <= calendar.get(Calendar.DAY_OF_MONTH); day++) {
            dayItems.add(new DateKey(day, item.getSecond(), item.getFirst(), position));
        }

        // 日期列表
        DayTimeAdapter adapter = new DayTimeAdapter(dayItems, context, startSelection, endSelection,
                visitDate, rangeMode, fastSelectMode);
        holder.contentRecycler.setAdapter(adapter);
    }

    @Override
    public MonthTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the returned item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_timeplan, parent, false);
        return new MonthTimeViewHolder(view, context);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty calendar rather than failing.
        return items != null ? items.size() : 0;
    }
}
