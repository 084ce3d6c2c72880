/*
 * Shows a vertical list with the current month and the next, and echoes the chosen start and stop
 * days in two labels. It creates the startDay and stopDay objects and hands these same instances
 * down through MonthTimeAdapter to every day grid, where taps change them in place. It learns of
 * each change only through the default EventBus, so it stays registered from onCreate to
 * onDestroy.
 */
package com.galdero.calendardemo;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MonthTimeActivity extends AppCompatActivity {

    /**
     * Shared selection state: year 0 marks that no start is chosen and year -1 marks that no stop
     * is chosen, the values the day grid's click logic tests.
     */
    public DayTimeEntity startDay;
    public DayTimeEntity stopDay;

    private MonthTimeAdapter adapter;
    private RecyclerView calendarView;
    private TextView startText;
    private TextView stopText;

    private ArrayList<MonthTimeEntity> months;

    private void initData() {
        startDay = new DayTimeEntity(0, 0, 0, 0);
        stopDay = new DayTimeEntity(-1, -1, -1, -1);

        months = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int cur_year = calendar.get(Calendar.YEAR);
        int cur_month = calendar.get(Calendar.MONTH) + 1;// 本月
        // Adding a month rolls the year as needed, so from December the second entry gets the next
        // year and month 1.
        calendar.add(Calendar.MONTH, 1);
        int next_year = calendar.get(Calendar.YEAR);
        int next_month = calendar.get(Calendar.MONTH) + 1;// 下月
        months.add(new MonthTimeEntity(cur_year, cur_month));
        months.add(new MonthTimeEntity(next_year, next_month));
        // Passes today as null so the day grid falls back to the clock, with range selection on
        // and past days blocked.
        adapter = new MonthTimeAdapter(months, this, startDay, stopDay,
                null, true,false);
        calendarView.setAdapter(adapter);
    }

    private void initView() {
        startText = (TextView) findViewById(R.id.plan_time_txt_start);
        stopText = (TextView) findViewById(R.id.plan_time_txt_stop);
        calendarView = (RecyclerView) findViewById(R.id.plan_time_calender);
        LinearLayoutManager tintLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        calendarView.setLayoutManager(tintLayoutManager);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // initView must run first, because initData sets the adapter on calendarView, which
        // initView looks up.
        initView();
        initData();
        EventBus.getDefault().register(this);//订阅接收
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs for each UpdateCalendarEvent posted by a day click. It redraws every month so the range
     * highlight and the labels follow the shared start and stop objects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateCalendarEvent eventBus) { // 回调中方法
        adapter.notifyDataSetChanged();
        startText.setText(startDay.getMonth() + "月" + startDay.getDay() + "日\n");
        // Day -1 is the cleared stop value, so a placeholder label shows until an end is picked.
        if (stopDay.getDay() == -1)
            stopText.setText("结束\n时间");
        else
            stopText.setText(stopDay.getMonth() + "月" + stopDay.getDay() + "日\n");
    }

}
