/*
 * Runs a doctor's flexible scheduling screen, which shows a month calendar in a ViewPager and,
 * below it, a list of the selected day's schedule entries. When showInfo receives a query range,
 * hideSchedule rebuilds one empty day bean per day of currentDate's month and queries the server.
 * It then merges the returned days into those beans by clinic time, rebuilds the calendar JSON
 * that marks scheduled and selected days, and loads the selected day's entries into the list. The
 * shared state is dayBeans, schedules (the list the item adapter shows), currentDate, selectedDay,
 * calendar and pageIndex. initView must run before setViewPager and setRecyclerView, because those
 * attach the adapters it creates.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import com.rxjava.rxlife.RxLife;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.clinic.ClinicInfo;
import app.router.RouterNavigator;
import app.ui.title.CalendarView;
import app.util2.DateUtils2;
import app.util2.FixedSpeedScroller;
import app.util2.LogUtil2;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.ui.helper.DensityUtils;
import app.network4.ApiObserver;
import api.NethosApiClient;
import hospital.cache.DoctorSessionCache;
import ui.contract.RegistSchedulingView;
import ui.view.PaymentLoadingView;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.framework.common.widget.HackyViewPager;
import com.drarodor.framework.common.widget.calendarView.adapter.CalendarPagerAdapter;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.FlexibleSchedulingItemAdapter;
import com.drarodor.ysz.ixtevia.bean.RegistSchedulingBean;
import com.drarodor.ysz.ixtevia.bean.RegistSchedulingDayBean;
import com.drarodor.ysz.ixtevia.bean.RegisterCategory;
import com.drarodor.ysz.ixtevia.models.DelRegistSchedulingArgs;
import com.drarodor.ysz.ixtevia.models.QueryRegistSchedulingArgs;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能:弹性排班列表展示实现类
 */
public class FlexibleSchedulingPI extends BasePI<PaymentLoadingView> implements RegistSchedulingView{

    //是否强制刷新排班日历数据，刷新当前页面
    private boolean forceReload = false;
    /**
     * Read from the launching intent in initTitle, with a default when empty, and passed on to the
     * add/edit screen in showScheduling.
     */
    private String title;
    /**
     * viewpager索引
     */
    private int pageIndex = 500;
    /**
     * 日历周数
     */
    private int weekCount = 5;
    /**
     * Created in setRecyclerView; getLayoutManager returns null before that call.
     */
    private LinearLayoutManager layoutManager;
    private HackyViewPager viewPager;
    /**
     * Created in initView with this presenter as its callback; getCurrentCalendarView reads the
     * page view it currently shows.
     */
    private CalendarPagerAdapter calendarAdapter;
    /**
     * 挂号分类
     */
    private ArrayList<RegisterCategory> categories;

    /**
     * Holds the same list object as schedules, so showDaySchedules changes that list in place and
     * then notifies this adapter.
     */
    private FlexibleSchedulingItemAdapter itemAdapter;
    /**
     * 每天的挂号数据
     */
    private List<RegistSchedulingBean> schedules;
    /**
     * 当前页面数据
     */
    private List<RegistSchedulingDayBean> dayBeans;
    /**
     * 日历控件所需数据
     */
    private JSONObject dayJson;
    //当前日期
    private String currentDate;
    //查询起止时间
    private String queryStartTime;
    /**
     * initDayList fills both bounds only while queryStartTime is empty; after that only showInfo
     * replaces them, so later rebuilds keep the last range.
     */
    private String queryEndTime;
    /**
     * Set by buildDayJson when a day equals currentDate and by loadDayPlan through findDayBean,
     * and cleared at the start of hideSchedule; showDateTitle does nothing while it is null.
     */
    private RegistSchedulingDayBean selectedDay;
    /**
     * Tracks the month on screen: reset and refreshList shift it by one month together with
     * pageIndex, hideEmpty puts it back to now, and showInfo derives currentDate from it.
     */
    private Calendar calendar;
    //默认无排班信息
    private String emptyMessage = "无排班信息";

    /**
     * Only hands its arguments to BasePI; the adapters, lists and calendar are created later in
     * initView.
     */
    public FlexibleSchedulingPI(LifecycleOwner owner, Context mContext, PaymentLoadingView mView, boolean useEventBus) {
        super(owner, mContext, mView, useEventBus);
    }

    /**
     * For each returned day, copies its schedule list into the first local bean with the same
     * clinic time; returned days with no local match are dropped, and a null or empty result
     * leaves dayBeans as they are.
     */
    private void mergeScheduleLists(List<RegistSchedulingDayBean> list){
        if (list != null && list.size() > 0){
           //判断是否存在日期相同的处理项
           for (RegistSchedulingDayBean schedulingDayBean : list){
               for (RegistSchedulingDayBean schedulingDayBeanOri : dayBeans){
                   if (TextUtils.equals(schedulingDayBean.getClinicTime(),schedulingDayBeanOri.getClinicTime())){
                       schedulingDayBeanOri.setScheduleList(schedulingDayBean.getScheduleList());
                       // initDayList builds one bean per date, so a clinic time appears at most
                       // once and the first match is enough.
                       break;
                   }
               }
           }
        }
    }

    /**
     * Maps each day's clinic date format to an object whose "selected" is true only where that
     * format equals jsonStr, adding "type" for days whose ifPayNum reads "1"; a JSONException
     * stops the loop and returns what was built so far.
     */
    private JSONObject buildDaySelectionJson(String jsonStr) {
        JSONObject jsonObject = new JSONObject();

        if (dayBeans == null) {
            return jsonObject;
        }

        try {
            for (RegistSchedulingDayBean dayBean : dayBeans) {
                String clinicDateFormat = dayBean.getClinicDateFormat();
                JSONObject dateObject = new JSONObject();
                if (jsonStr.equals(clinicDateFormat)) {
                    dateObject.put("selected",true);
                }else {
                    dateObject.put("selected", false);
                }
                // Concatenating with "" lets the check match whether ifPayNum is a number or a
                // string, for example 1 and "1" both pass.
                if ("1".equals("" + dayBean.getIfPayNum())) {
                    dateObject.put("type", "班");
                }
                jsonObject.put(clinicDateFormat,dateObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil2.debug("jsonobject ======" + jsonObject.toString());
        return jsonObject;
    }

    /**
     * Sends one batch delete with the registId of every entry now in the list, plus hosId and
     * docId from the session cache; an empty list sends nothing. On success showEmpty queries the
     * month again, and on error only the loading dialog is closed.
     */
    private void deleteTodaySchedules() {
       List<RegistSchedulingBean> list = itemAdapter.getData();
       if (list != null && list.size() > 0){
           DelRegistSchedulingArgs entity = new DelRegistSchedulingArgs();
           entity.setHosId(DoctorSessionCache.getInstance().getHosId());
           entity.setDocId(DoctorSessionCache.getInstance().getDocId());
           List<String> ids = new ArrayList<>();
           for (RegistSchedulingBean b: list){
               ids.add(b.getRegistId());
           }
           entity.setRegistIds(ids);
           view.showMyLoadingDialog();
           NethosApiClient.getInstance().batchDeleteRegistScheduling(entity).as(RxLife.as(this)).subscribe(new ApiObserver<BaseConstants>() {
               @Override
               public void onError(@NonNull Throwable e) {
                   super.onError(e);
                   // The response can arrive after the view has gone, so the callback stops before
                   // touching it.
                   if (view == null) {
                       return;
                   }
                   view.cancelMyLoadingDialog();
               }

               @Override
               public void onNext(@NonNull BaseConstants baseConstants) {
                   super.onNext(baseConstants);
                   if (view == null) {
                       return;
                   }
                   view.cancelMyLoadingDialog();
                   showEmpty();
               }
           });
       }
    }

    /**
     * Returns null when the adapter is missing; refreshDayJson and setPresenter call setArrayData
     * on the result directly.
     */
    private CalendarView getCurrentCalendarView() {
        if (calendarAdapter != null) {
            return calendarAdapter.getCurrentView();
        }
        return null;
    }

    /**
     * Searches dayBeans by clinic time and returns a new empty bean instead of null when nothing
     * matches, so loadDayPlan can read the result without a check.
     */
    private RegistSchedulingDayBean findDayBean(String clinicDate) {
        for (RegistSchedulingDayBean dayBean : dayBeans) {
            if (TextUtils.equals(dayBean.getClinicTime(), clinicDate)) {
                return dayBean;
            }
        }

        return new RegistSchedulingDayBean();
    }

    /**
     * True only when every entry's registered count parses to zero or less; an empty list also
     * gives true, and a count that is not a number throws NumberFormatException.
     */
    private boolean isScheduleUnregistered() {
        for (RegistSchedulingBean b : schedules) {
            if (Integer.parseInt(b.getRegistedNum()) > 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Compares the date with today at day precision: a past date hides the add button, and today
     * or a later date shows it. A parse failure is printed and the button is left as it was.
     */
    private void checkDateEditable(String date) {
        if (StringUtils.isEmpty(date)) {
            return;
        }

        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String currentMonth = DateUtils2.formatTimestamp(System.currentTimeMillis() + "", "yyyy-MM-dd");
            if (formatter.parse(date).before(formatter.parse(currentMonth))) {
                view.setAddButtonVisible(false);
            } else {
                view.setAddButtonVisible(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each week row takes the dp_size_26 height plus a 3dp margin. For example, if these resolve
     * to 78 px and 9 px, five weeks give 5*78 + 5*9 = 435 px.
     */
    private void setPagerHeight(int weekCount) {
        int height = context.getResources().getDimensionPixelSize(R.dimen.dp_size_26);
        int margin = DensityUtils.dp2px(context, 3.0F);

        int pagerHeight = height * weekCount + margin * weekCount;

        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // Only the height field of the pager's existing layout params is changed.
        layoutParams.height  = pagerHeight;
    }

    /**
     * buildDayJson also sets selectedDay as a side effect, so callers read selectedDay after this
     * call; a null list changes nothing.
     */
    private void refreshDayJson(List<RegistSchedulingDayBean> dayBeanList) {
        if (dayBeanList == null) {
            return;
        }

        dayJson = buildDayJson(dayBeanList);
        CalendarView calendarView = getCurrentCalendarView();
        LogUtil2.debug("jsonobject ======" + dayJson.toString());
        calendarView.setArrayData(dayJson);
    }

    /**
     * Clears schedules first so entries from the previously shown day never stay. Days with
     * entries show the copy button and the list; null or empty days hide the copy button and show
     * emptyMessage. Both paths show the date title.
     */
    private void showDaySchedules(List<RegistSchedulingBean> dayPlan){
        schedules.clear();
        if (dayPlan != null) {
           if (dayPlan.size() != 0) {
               view.setCopyButtonVisible(true);
               schedules.addAll(dayPlan);
               itemAdapter.setSelectedDate(currentDate);
               // Needed because the adapter holds the same list that was just changed in place.
               itemAdapter.notifyDataSetChanged();
               view.showContent();
               showDateTitle(selectedDay);
            } else {
               view.setCopyButtonVisible(false);
               showDateTitle(selectedDay);
               view.showNoContent(emptyMessage);
           }
        } else {
            view.setCopyButtonVisible(false);
            showDateTitle(selectedDay);
            view.showNoContent(emptyMessage);
        }
    }

    /**
     * 通过反射来修改成员变量mScroller的值
     *
     */
    private void setPagerScrollSpeed(HackyViewPager pager) {
        // Replaces ViewPager's private mScroller with a FixedSpeedScroller that uses an accelerate
        // interpolator and a duration of 280, so month swipes run at a fixed speed. Any reflection
        // failure is printed and the default scroller stays.
        try {
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller mScroller =
                    new FixedSpeedScroller(pager.getContext(), new AccelerateInterpolator());
            mField.set(pager, mScroller);
            mScroller.setDuration(280);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDateTitle(RegistSchedulingDayBean dayBean) {
        if (dayBean == null) {
            return;
        }

        // Turns the yyyy-MM-dd clinic date into the year-month-day form with Chinese markers and
        // passes it to view.showError; an empty result is skipped.
        String dateFormat = DateUtils2.convertDateFormat(dayBean.getClinicDate(), "yyyy-MM-dd", "yyyy年MM月dd日");
        if (!TextUtils.isEmpty(dateFormat)) {
            view.showError(dateFormat);
        }
    }


    /**
     * Only message type 2357 acts: it sets forceReload and queries the current range again through
     * showEmpty. Other types are ignored, and nothing happens once the view is gone.
     */
    @Override
    public void onEventComming(MsgEvent msgEvent) {
        if (view == null) {
            return;
        }
        //判断为刷新排班列表类型
        if (msgEvent.getMsgType() == 2357) {
            forceReload = true;
            //重新查询排班数据
            showEmpty();
        }
    }

    public void initTitle() {
        if (view == null) {
            return;
        }

        // The intent extra "title" gives the screen its title; initTitle falls back to the fixed
        // default when the extra is missing or empty.
        title = ((PaymentLoadingView) view).getIntent().getStringExtra("title");

        if (StringUtils.isEmpty(title)) {
            title = "弹性排班";
        }

        view.setShownTitle(title);
    }

    @Override
    public void hideEmpty() {
        if (viewPager != null) {
            // Jumps back to today: currentDate and the calendar are both reset before the pager is
            // checked.
            currentDate = DateUtils2.formatTimestamp(System.currentTimeMillis() + "", "yyyy-MM-dd");
            //重置日历时间
            calendar.setTimeInMillis(System.currentTimeMillis());
            //判断当前页不为viewpager的中间页面
            if (viewPager.getCurrentItem() != 500) {
                // Moving to page 500 leaves the reload to the page change; the else branch redraws
                // directly because no page change will happen.
                viewPager.setCurrentItem(500);
            } else {
                //刷新日期网格
                refreshDayJson(dayBeans);
                // selectedDay is non-null here only if refreshDayJson found a day equal to
                // currentDate in dayBeans.
                if (selectedDay != null) {
                    //刷新排班列表
                    loadDayPlan(currentDate);
                    //刷新日期标题
                    showDateTitle(selectedDay);
                }
            }
        }
    }

    @Override
    public void reset() {
        // Moves to the next month, keeping pageIndex and calendar in step; for example, page 500
        // becomes 501 and the calendar goes forward one month.
        pageIndex++;
        calendar.add(Calendar.MONTH, 1);
        viewPager.setCurrentItem(pageIndex);
    }

    @Override
    public void initView() {
        // The categories arrive under the "schedulingJsonStr" key and are forwarded unchanged to
        // the add/edit screen by showScheduling.
        categories = (ArrayList<RegisterCategory>) view.getIntent().getSerializableExtra("schedulingJsonStr");
        calendar = Calendar.getInstance();
        currentDate = DateUtils2.formatTimestamp(System.currentTimeMillis() + "", "yyyy-MM-dd");
        calendarAdapter = new CalendarPagerAdapter(context, this);
        schedules = new ArrayList<>();
        itemAdapter = new FlexibleSchedulingItemAdapter(context, schedules, R.layout.item_flexible_scheduling_list);
        itemAdapter.setOnItemChildClickListener(new CommonBaseAdapter.OnItemChildClickListener<RegistSchedulingBean>() {
            @Override
            public void onItemChildClick(CommonBaseAdapter<RegistSchedulingBean> adapter, View view, RegistSchedulingBean item, int position) {
                //点击编辑
                if (view.getId() == R.id.tv_edit) {
                    showScheduling(item);
                    //点击清除当天
                } else if (view.getId() == R.id.tv_clearToday) {
                    // The negative button only closes the dialog; the positive one marks
                    // forceReload and then deletes every entry shown for the day.
                    AlertDialogUtil.showConfirmDialog(context, "是否清除当天数据？", "取消", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //将forceReload赋值为true,标识挂号排班列表刷新
                            forceReload = true;
                            //删除当天所有排班数据
                            deleteTodaySchedules();
                        }
                    });
                }
            }
        });

        initTitle();
    }

    @Override
    public boolean isScheduleVisible() {
        // Reports forceReload, which becomes true after a refresh event or a confirmed day clear.
        return forceReload;
    }

    /**
     * This is the main load. It clears selectedDay, rebuilds dayBeans for currentDate's month and
     * queries the stored range. Success merges the result, redraws the grid, which can set
     * selectedDay again, and shows that day's entries. Both outcomes close the loading dialog and
     * stop the refresh indicator.
     */
    @Override
    public void hideSchedule() {
        selectedDay = null;
        // Rebuilding first lets mergeScheduleLists match returned days against fresh, empty beans.
        initDayList(currentDate);

        QueryRegistSchedulingArgs args = new QueryRegistSchedulingArgs();
        args.setHosId(DoctorSessionCache.getInstance().getHosId());
        args.setDocId(DoctorSessionCache.getInstance().getDocId());
        args.setQueryStartTime(queryStartTime);
        args.setQueryEndTime(queryEndTime);
        view.showMyLoadingDialog();
        NethosApiClient.getInstance().queryRegistScheduling(args).as(RxLife.as(this)).subscribe(new ApiObserver<List<RegistSchedulingDayBean>>(){
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                view.stopRefresh();
            }

            @Override
            public void onNext(@NonNull List<RegistSchedulingDayBean> registSchedulingDayBeans) {
                super.onNext(registSchedulingDayBeans);
                if (view == null) {
                    return;
                }
                mergeScheduleLists(registSchedulingDayBeans);
                refreshDayJson(dayBeans);

                // Only when currentDate falls inside the month just loaded does buildDayJson pick
                // a selected day, so only then is a list shown.
                if (selectedDay != null) {
                    loadDayPlan(selectedDay.getClinicDate());
                }
                view.cancelMyLoadingDialog();
                view.stopRefresh();
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // Replaces the year marker with "-" and removes the month marker, so text shaped "X年Y月"
        // becomes "X-Y".
        if (message == null) {
            return;
        }

        if (message.contains("年")) {
            message = message.replace("年", "-");
        }

        if (message.contains("月")) {
            message = message.replace("月", "");
        }
        view.showMessage(message);
    }

    @Override
    public void setPresenter(ClinicInfo clinicInfo) {
        // With no tapped info or no days built yet, it shows a toast and the empty message and
        // stops.
        if (clinicInfo == null || dayBeans == null || dayBeans.size() == 0) {
            Toast.makeText(context, "当天无排班", Toast.LENGTH_SHORT).show();
            view.showNoContent("无排班信息");
            return;
        }

        if (TextUtils.isEmpty(currentDate)) {
            currentDate = clinicInfo.getClinicDate();
        } else {
            // Tapping the day already selected returns early, so no reload or redraw happens.
            if (currentDate.equals(clinicInfo.getClinicDate())) {
                return;
            }
            currentDate = clinicInfo.getClinicDate();
        }

        if ("1".equals("" + clinicInfo.getIfPayNum())) {
            emptyMessage = "无排班信息";
        } else {
            emptyMessage = "无排班信息";
        }

        // loadDayPlan finds the day by clinic date and fills the list before the grid is redrawn.
        loadDayPlan(clinicInfo.getClinicDate());

        // Selection here matches on clinic date format, while buildDayJson matches on clinic time;
        // only the tapped day ends up marked selected.
        dayJson = buildDaySelectionJson(clinicInfo.getClinicDateFormat());
        CalendarView calendarView = getCurrentCalendarView();
        LogUtil2.debug("jsonobject ======" + dayJson.toString());
        calendarView.setArrayData(dayJson);
    }

    /**
     * Builds the same shape as buildDaySelectionJson, but selects the day whose clinic time equals
     * currentDate and stores that bean in selectedDay. If no day matches, selectedDay keeps its
     * earlier value, which is null right after hideSchedule.
     */
    public JSONObject buildDayJson(List<RegistSchedulingDayBean> dayBeanList) {
        JSONObject jsonObject = new JSONObject();
        try {
            for (RegistSchedulingDayBean dayBean : dayBeanList) {
                JSONObject dateObject = new JSONObject();
                if ("1".equals("" + dayBean.getIfPayNum())) {
                    dateObject.put("type", "班");
                }

                if (TextUtils.equals(dayBean.getClinicTime(), currentDate)) {
                    dateObject.put("selected", true);
                    selectedDay = dayBean;
                } else {
                    dateObject.put("selected", false);
                }

               jsonObject.put(dayBean.getClinicDateFormat(),dateObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * findDayBean never returns null, so the bean is read directly; checkDateEditable returns
     * early if its clinic time is empty.
     */
    public void loadDayPlan(String dateStr){
            LogUtil2.debug("getClinicPlanByDay");
            selectedDay = findDayBean(dateStr);
            checkDateEditable(selectedDay.getClinicTime());
            showDaySchedules(selectedDay.getScheduleList());
    }

    /**
     * Builds one bean per calendar day with a zero-padded yyyy-MM-dd clinic time; for month 4 with
     * 30 days it gives 30 beans from "Y-04-01" to "Y-04-30". The existing list is cleared and
     * reused.
     */
    public void initDayList(String dateStr) {
        if (dayBeans == null) {
            dayBeans = new ArrayList<>();
        } else {
            dayBeans.clear();
        }
        // This local Calendar shadows the field, so the tracked month is not changed here.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateUtils2.parseDateToMillisSafe(dateStr, "yyyy-MM-dd"));
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        String monthStr = "";
        if (month < 10) {
            monthStr = "0" + month;
        } else {
            monthStr = month + "";
        }

        if (StringUtils.isEmpty(queryStartTime)) {
            queryStartTime = year + "-" + monthStr + "-" + "01 00:00:00";
            // The end day comes from getActualMaximum, so a leap-year February ends on 29; that
            // value is at least 28, so it needs no padding.
            queryEndTime = year + "-" + monthStr + "-" + days + " 23:59:59";
        }

        String day = "";
        for (int i = 1; i <= days; i++) {

            RegistSchedulingDayBean dayBean = new RegistSchedulingDayBean();
            if (i < 10) {
                day = "0" + i;
            } else {
                day = i + "";
            }
            dayBean.setClinicTime(year + "-" + monthStr + "-" + day);
            dayBeans.add(dayBean);
        }
    }

    @Override
    public RegistSchedulingDayBean findOrderByCode(String code) {

        if (TextUtils.isEmpty(code)) {
            return null;
        } else {
            RegistSchedulingDayBean todayBean = new RegistSchedulingDayBean();

            if (dayBeans == null || dayBeans.size() == 0) {
                return todayBean;
            } else {
                String codeTemp = "";
                for (RegistSchedulingDayBean b : dayBeans) {
                    codeTemp = b.getClinicDateFormat();
                    if (code != null && code.equals(codeTemp)) {
                        todayBean = b;
                    }
                }
            }

            return todayBean;
        }
    }

    @Override
    public void refreshList() {
        // Previous month: this mirrors reset, decrementing the page and the calendar
        // together.
        pageIndex--;
        calendar.add(Calendar.MONTH, -1);
        viewPager.setCurrentItem(pageIndex);
    }

    @Override
    public void showInfo(String startTime, String endTime) {
        LogUtil2.debug("getSchedulingData");
        currentDate = DateUtils2.formatTimestamp(calendar.getTimeInMillis() + "", "yyyy-MM-dd");
        queryStartTime = startTime;
        queryEndTime = endTime;
        hideSchedule();
    }


    @Override
    public void onScheduleLoaded() {
        if (schedules != null && schedules.size() > 0) {
            if (isScheduleUnregistered()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("currentDate", currentDate);
                // The route builds the fragment from the bundle, and the result is cast to
                // BaseDialogFragment to show it.
                BaseDialogFragment dialog = (BaseDialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("nethos://FlexibleSchedulingCopyDialog", bundle, context);
                dialog.show(view.getSupportFragmentManager(), "FlexibleSchedulingCopyDialog");
            } else {
                ToastUtils.showShortToast("当前日期已有挂号，不能复制排班");
            }
        } else {
            ToastUtils.showShortToast("当前日期没有排班");
        }
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public void showScheduling(RegistSchedulingBean entity) {//弹性排班，编辑排班
        Bundle bundle = new Bundle();
        bundle.putSerializable("schedulingJsonStr", categories);
        bundle.putString("currentDate", currentDate);
        bundle.putString("title", title);
        if (entity != null) {
            bundle.putSerializable("RegistSchedulingBean", entity);
        }

        RouterNavigator.navigateWithBundleReversed("nethos://FlexibleSchedulingAddActivity", bundle, context);
    }

    @Override
    public void setViewPager(HackyViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.setAdapter(calendarAdapter);
        // ViewPager treats limits below 1 as its default of 1, so neighbouring month pages are
        // still kept.
        viewPager.setOffscreenPageLimit(0);
        // Starting at page 500 leaves room to swipe through many months in both directions.
        viewPager.setCurrentItem(pageIndex);
        setPagerScrollSpeed(viewPager);
        setPagerHeight(weekCount);
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        // The adapter created in initView is attached here, so the list shows whatever schedules
        // holds.
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(itemAdapter);
    }

    @Override
    public void setCurrentPage(int page) {
        // Lets the caller report the page being shown, so reset and refreshList step from the
        // actual page.
        this.pageIndex = page;
    }

    //日历周数变化时调整viewpager高度
    @Override
    public void addHeaderView(View view) {
        // Only a CalendarView counts, and the pager is resized only when its week count differs
        // from the last one, for example going from 5 to 6 rows.
        if (view != null && view instanceof CalendarView) {
            int weeks = ((CalendarView) view).getWeeks();
            if (weekCount != weeks) {
                weekCount = weeks;
                setPagerHeight(weeks);
            }
        }
    }

    @Override
    public void showEmpty() {
        // Queries the stored range again through hideSchedule.
        hideSchedule();
    }

}
