/*
 * Pages a month calendar in a ViewPager that is effectively endless. A fixed count of 1000 pages
 * is mapped so that position 500 is the current month, and each step left or right is one month
 * earlier or later. Each page builds its own CalendarManager from today and steps it by that
 * offset, then wraps it in a CalendarView. Date taps are routed to the OrdersView listener, which
 * also receives the page view and the page title. setPrimaryItem keeps currentView and the shown
 * title in step with the page the pager settles on.
 */
package com.drarodor.framework.common.widget.calendarView.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.clinic.ClinicInfo;
import app.ui.title.CalendarView;
import app.view3.OrdersView;

import com.drarodor.framework.common.widget.calendarView.manager.CalendarManager;

import org.joda.time.LocalDate;

public class CalendarPagerAdapter extends PagerAdapter {

    /**
     * Overwritten by every createPage call, so it holds the manager of the most recently
     * instantiated page, which need not be the visible one.
     */
    public CalendarManager calendarManager;
    private OrdersView calendarListener;
    private Context context;


    private int pageOffset = 500;
    public int maxAlpha= 255;
    public int padding= 15;

    private CalendarView currentView;

    public CalendarPagerAdapter(Context context, OrdersView listener) {

        this.context=context;
        calendarListener=listener;
    }

    //创建一页日历
    private View createPage(int position) {

        // Each page gets a fresh manager that starts at today in month mode, with limits from year
        // 100 (same month and day) to 100 years ahead.
        calendarManager = new CalendarManager(LocalDate.now(),CalendarManager.State.MONTH, LocalDate.now().withYear(100), LocalDate.now().plusYears(100));


        // Steps one month per unit of offset; for example, offset -3 calls movePrevious three
        // times and lands three months before today.
        if (position<0){
            for (int i=0;i<Math.abs(position);i++){
                calendarManager.movePrevious();
            }
        }else if (position>0){
            for (int i=0;i<position;i++){
                calendarManager.moveNext();
            }
        }

        if (calendarManager != null && calendarListener != null) {
            calendarListener.showMessage(calendarManager.getTitle());
        }

        CalendarView calendarView = new CalendarView(context,calendarListener);
        calendarView.setCalendarManager(calendarManager);

        calendarView.setDateSelectListener(new CalendarView.OnDateSelectListener() {
            @Override
            public void onDateSelected(LocalDate date) {
                if (calendarListener!=null){
                    // LocalDate.toString yields ISO year-month-day text, which is the code passed
                    // to findOrderByCode.
                    String code=date.toString();
                    ClinicInfo info=calendarListener.findOrderByCode(code);
                    calendarListener.setPresenter(info);
                }
            }
        });


        // The pager also instantiates neighbouring pages, so this value can point at an off-screen
        // page until setPrimaryItem replaces it.
        currentView=calendarView;

        return calendarView;
    }

    public CalendarView getCurrentView(){
        return currentView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Converts the pager position to a month offset: 500 gives 0 (this month), 499 gives -1,
        // and 502 gives +2.
        position = position - 500;
        pageOffset=position;

        View pager=createPage(position);
        container.addView(pager);
        if (calendarListener != null) {
            calendarListener.addHeaderView(pager);
        }

        return pager;
    }

    /**
     *  切换显示的时间
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so the cast holds.
        CalendarView item = (CalendarView) object;
        currentView=item;


        if (currentView!=null&&currentView.getManager()!=null&&calendarListener!=null){
            calendarListener.showMessage(currentView.getManager().getTitle());
            Log.d("adapter","setPrimaryItem"+currentView.getManager().getModelDate().getMonthOfYear());
        }
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        // Positions 0 to 999 map to offsets -500 to 499, so the user can scroll about 500 months
        // either way from the start page.
        return 1000;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == object;
    }

}
