/*
 * Drives a clinic schedule screen: a paged calendar (a ViewPager of calendar views) above a
 * RecyclerView of the clinic plans for one day. showInfo fetches the scheduled days for a date
 * range, which become a JSON map keyed by formatted date and pushed into the calendar page on
 * screen. A chosen day arrives in setPresenter, which loads that day's plans through
 * loadPlansByDate and re-marks the selection. When no department or workstation is known,
 * refreshLayout first fetches the workspaces, stores the first one and announces the change over
 * EventBus. All three requests are subscribed through track, so onAction can dispose them together
 * and unregister from EventBus.
 */
package app.evrovo.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AccelerateInterpolator;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.title.CalendarView;
import app.ui.title.TitleView;

import app.clinic.ClinicInfo;

import com.example.calendarnew.R;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.HackyViewPager;
import com.drarodor.framework.common.widget.calendarView.adapter.CalendarPagerAdapter;
import com.drarodor.ysz.scheduling.adapter.ClinicPlanAdapter;
import com.drarodor.ysz.scheduling.models.ClinicPlanBean;
import com.drarodor.ysz.scheduling.models.ClinicScheduledDay;
import com.drarodor.ysz.scheduling.models.ClinicWorkspaceBean;
import com.drarodor.ysz.scheduling.models.GetClinicPlanByDayArgs;
import com.drarodor.ysz.scheduling.models.GetClinicWorkSpaceArgs;
import com.drarodor.ysz.scheduling.models.GetPlanByDateArgs;

import app.ui.helper.DensityUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.network4.ApiObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pagecontract.view.LoadingView;

import app.storage.PrefsHelper;

import app.router.RouterNavigator;

import scheduling.api.SchedulingRepository;

import app.util2.DateUtils2;
import app.util2.EventBusHelper;
import app.util2.FixedSpeedScroller;
import app.util2.LogUtil2;

public class ClinicCalendarPresenter implements ScheduleLayoutView {

    /**
     * Host screen; loading dialogs, content and empty states and the title go through it, and the
     * selected date text is shown through its showError.
     */
    private TitleView view;
    private HackyViewPager pager;
    private Context context;
    /**
     * Created with this presenter as its callback; getCurrentCalendarView asks it for the page on
     * screen.
     */
    private CalendarPagerAdapter calendarAdapter;
    /**
     * Last schedule returned by showInfo; setPresenter refuses a selection while it is null or
     * empty, and buildDateJson and findOrderByCode read from it.
     */
    private List<ClinicScheduledDay> scheduledDays;
    /**
     * Most recent selection map pushed into the calendar; rebuilt on every schedule load or day
     * selection.
     */
    private JSONObject calendarJson;
    private ClinicPlanAdapter planAdapter;
    /**
     * Same list instance the plan adapter was built with, so showPlans edits it in place and then
     * notifies the adapter.
     */
    private List<ClinicPlanBean> plans;
    /**
     * currentPage starts at 500, the page hideEmpty treats as home, which leaves pages on both
     * sides; weeks is the row count used to size the pager and only changes through addHeaderView.
     */
    private int currentPage = 500, weeks = 5;
    private LinearLayoutManager layoutManager;
    /**
     * Empty means no day chosen yet; setPresenter uses it to ignore a repeat of the same date, and
     * hideEmpty clears it.
     */
    private String selectedDate = "";
    /**
     * Day whose plans are shown; set by setPresenter or, as a side effect of buildScheduleJson, to
     * the entry flagged as today.
     */
    private ClinicScheduledDay selectedDay;
    /**
     * Each holds the latest request of its kind so onAction can drop it.
     */
    private Observable dayRequest, planRequest, workspaceRequest;
    /**
     * Collects the subscription of every request started through track; cleared in onAction.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Text for an empty plan list, switched by setPresenter according to the chosen day's
     * ifPayNum.
     */
    private String emptyMessage = "无排班信息";

    /**
     * Wires both adapters to this presenter, sets the title and registers for EventBus; onAction
     * undoes the registration.
     */
    public ClinicCalendarPresenter(LoadingView view, Context context) {
        this.view = view;
        this.context = context;
        calendarAdapter = new CalendarPagerAdapter(context, this);
        plans = new ArrayList<>();
        planAdapter = new ClinicPlanAdapter(plans, context);
        // The listener holds the presenter weakly, so the adapter does not keep it reachable.
        planAdapter.setOnPlanClickListener(new ClinicPlanClickListener(this));
        updateTitle();
        EventBusHelper.register(this);
    }

    /**
     * Swaps ViewPager's private mScroller field for a FixedSpeedScroller by reflection so page
     * changes take 280 ms with acceleration; if the field cannot be found or set, the exception is
     * printed and the default scroller stays.
     */
    private void setPagerScrollSpeed(HackyViewPager pager) {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(pager.getContext(), new AccelerateInterpolator());
            mScroller.set(pager, scroller);
            // The duration is set on the instance already installed in the pager.
            scroller.setDuration(280);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the calendar page the adapter reports as current, or null when there is no adapter.
     */
    private CalendarView getCurrentCalendarView() {
        if (calendarAdapter != null) {
            return calendarAdapter.getCurrentView();
        } else {
            return null;
        }
    }

    /**
     * Sends the plain string event that onClinicWorkspaceChanged listens for, as a normal rather
     * than sticky post.
     */
    private void postWorkspaceChanged() {
        EventBus.getDefault().post("changeClinicWorkSpace");
    }

    /**
     * Returns a wrapped Observable whose subscription is added to disposables at subscribe time;
     * callers must subscribe to the returned value, not the original, for onAction to reach it.
     */
    private Observable track(Observable request) {
        return request.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposables.add(d);
            }
        });
    }

    /**
     * Forwards a tapped plan to openPlanDetail with isLook false, reaching the presenter through a
     * weak reference.
     */
    static class ClinicPlanClickListener implements ClinicPlanAdapter.OnPlanClickListener {

        private WeakReference<ClinicCalendarPresenter> presenterRef;

        public ClinicPlanClickListener(ClinicCalendarPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onPlanClick(ClinicPlanBean planBean) {
            presenterRef.get().openPlanDetail(planBean, false);
        }
    }



    /**
     * Converts the day's clinicDate from yyyy/MM/dd into a year-month-day form with Chinese unit
     * characters and hands it to the view's showError; a null day or an empty conversion result
     * changes nothing.
     */
    private void updateSelectedDate(ClinicScheduledDay scheduledDay) {
        if (scheduledDay == null) {
            return;
        }
        String clinicDate = scheduledDay.getClinicDate();
        String date = DateUtils2.convertDateFormat(clinicDate, "yyyy/MM/dd", "yyyy年MM月dd日");
        if (!TextUtils.isEmpty(date)) {
            view.showError(date);
        }
    }

    /**
     * Runs updateSelectedDate for each day whose ifToday reads "1", so the header shows today's
     * date after a schedule load.
     */
    private void markTodayDay(List<ClinicScheduledDay> datas) {
        if (datas != null) {
            int count = datas.size();
        }
        for (ClinicScheduledDay t : datas) {
            // Concatenating with "" turns the value into text whatever its type, so a null becomes
            // "null" and never matches.
            String ifToday = t.getIfToday() + "";
            if ("1".equals(ifToday)) {
                updateSelectedDate(t);
            }
        }
    }

    /**
     * Puts the plan as a Parcelable under clinicPlanBean plus the isLook flag, then routes to the
     * plan detail activity; a null plan does nothing.
     */
    private void openPlanDetail(final ClinicPlanBean planBean, boolean isLook) {
        if (planBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("clinicPlanBean", planBean);
        bundle.putBoolean("lookClinicPatient", isLook);
        RouterNavigator.navigateWithBundle("calendar//ClinicPlanDetailsActivity", context, bundle);
    }

    /**
     * Sizes the pager to fit the given number of week rows, each row being the common_week_height
     * dimension plus a 3 dp margin; e.g. 120 px rows and a 6 px margin (3 dp at density 2) give 5
     * × 126 = 630 px for five weeks. The height is written into the pager's existing LayoutParams,
     * so setViewPager must have set pager first.
     */
    private void updatePagerHeight(int weeks) {
        int specialHeight = context.getResources().getDimensionPixelSize(R.dimen.common_week_height);
        int margin = DensityUtils.dpToPx(context, 3.0F);
        int height = specialHeight * weeks + margin * weeks;
        LayoutParams params = pager.getLayoutParams();
        params.height = height;
    }

    /**
     * Rebuilds the map from the full schedule with today's entry selected, which also resets
     * selectedDay, and hands it to the calendar page on screen; a null list leaves everything
     * unchanged.
     */
    private void showCalendarData(List<ClinicScheduledDay> clinicScheduledDays) {
        if (clinicScheduledDays == null) {
            return;
        }
        calendarJson = buildScheduleJson(clinicScheduledDays);
        CalendarView currentView = getCurrentCalendarView();
        LogUtil2.debug("jsonobject ======" + calendarJson.toString());
        currentView.setArrayData(calendarJson);
    }

    /**
     * Stores department code and name, workstation id, application name and branch flag under keys
     * suffixed with the current herenId, so each herenId keeps its own selection; updateTitle
     * reads the stored application back. A null bean is ignored.
     */
    private void saveWorkspace(ClinicWorkspaceBean workspaceBean) {
        if (workspaceBean == null) {
            return;
        }
        String herenId = CommonBusiConstant.getInstance().getHerenId();
//        保存科室代码
        PrefsHelper.putString("selectedClinicDeptCode" + herenId, workspaceBean.getDeptCode());
//        保存科室名称
        PrefsHelper.putString("selectedClinicDeptName" + herenId, workspaceBean.getDeptName());
//        保存工作站id
        PrefsHelper.putString("selectedClinicAppId" + herenId, workspaceBean.getAppId());
        PrefsHelper.putString("selectedClinicApplication" + herenId, workspaceBean.getApplication());
//        保存分院标识
        PrefsHelper.putString("branchClinicHosp" + herenId, workspaceBean.getBranchHosp());
    }

    /**
     * Three outcomes: a non-empty list replaces the shown plans, an empty list shows emptyMessage,
     * and a null list shows the request-failed text; each path refreshes the date header from
     * selectedDay. An empty result leaves the previous items in plans.
     */
    private void showPlans(List<ClinicPlanBean> datas) {
        if (datas != null) {
            if (datas.size() != 0) {
                plans.clear();
                plans.addAll(datas);
                // Lists of five to eight plans get two extra beans of view type 1 appended, e.g.
                // six plans become eight rows; four or nine plans are shown as they are.
                if (plans.size() > 4 && plans.size() < 9) {
                    ClinicPlanBean bean = new ClinicPlanBean();
                    bean.setViewType(1);
                    ClinicPlanBean bean1 = new ClinicPlanBean();
                    bean1.setViewType(1);
                    plans.add(bean);
                    plans.add(bean1);
                }

                planAdapter.notifyDataSetChanged();
                view.showContent();
                updateSelectedDate(selectedDay);
            } else {
                updateSelectedDate(selectedDay);
                view.showNoContent(emptyMessage);
            }

        } else {
            updateSelectedDate(selectedDay);
            view.showNoContent("请求失败");
        }
    }

    /**
     * Builds the map for a chosen day: one entry per scheduled day keyed by getClinicDateFormat,
     * selected only where the key equals orderDateFormat, with a type marker when ifPayNum reads
     * "1". No loaded schedule gives an empty map; on a JSONException the entries added so far are
     * returned. A null orderDateFormat throws, as equals is called on it.
     */
    private JSONObject buildDateJson(final String orderDateFormat) {
        JSONObject object = new JSONObject();
         if (scheduledDays == null) {
            return object;
        }
        try {
            for (ClinicScheduledDay t : scheduledDays) {
                String jsonKey = t.getClinicDateFormat();
                JSONObject value = new JSONObject();
                if(orderDateFormat.equals(jsonKey)) {
                    value.put("selected", true);
                } else {
                    value.put("selected", false);
                }
                String payType = t.getIfPayNum() + "";
                if ("1".equals(payType)) {
                    value.put("type", "班");
                }
                object.put(jsonKey, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil2.debug("jsonobject ======" + calendarJson.toString());
        return object;
    }


    /**
     * Copies selectedDay's ifToday, as text, onto every plan so each row carries it; nothing
     * changes when the list is null or empty or no day is selected.
     */
    private void markPlansToday(List<ClinicPlanBean> datas) {
        if (datas != null && datas.size() != 0) {
            for (ClinicPlanBean t : datas) {
                if (selectedDay != null) {
                    t.setIfToday(selectedDay.getIfToday() + "");
                }
            }
        }
    }

    /**
     * Handles a chosen calendar day. With no day or no loaded schedule it shows a toast and the
     * empty state and stops. The first choice is always accepted, and after that the same date
     * again returns at once; otherwise the empty-state text follows the day's ifPayNum, that
     * date's plans are requested, the day becomes selectedDay, and the map is rebuilt with this
     * day selected.
     */
    @Override
    public void setPresenter(ClinicInfo clinicInfo) {
        if (clinicInfo == null || scheduledDays == null || scheduledDays.size() == 0) {
            Toast.makeText(context, "当天无排班", Toast.LENGTH_SHORT).show();
            view.showNoContent("无排班信息");
            return;
        }

//        防止点击同一天
        if (TextUtils.isEmpty(selectedDate)) {
            selectedDate = clinicInfo.getClinicDate(); // 最先给第一个值的条件
        } else {
            if (selectedDate.equals(clinicInfo.getClinicDate())) {
                return;
            } else {
                selectedDate = clinicInfo.getClinicDate();
            }
        }
        if ("1".equals(clinicInfo.getIfPayNum() + "")) {
            emptyMessage = "暂无挂号患者";
        } else {
            emptyMessage = "无排班信息";
        }
        loadPlansByDate(clinicInfo.getClinicDate());// 拿到一个值后，都不进一步去判断是否有排班，也不去判断是否是没挂号
        // The cast requires the argument to be a ClinicScheduledDay instance.
        selectedDay = (ClinicScheduledDay) clinicInfo;
        calendarJson = buildDateJson(clinicInfo.getClinicDateFormat());
        CalendarView view = getCurrentCalendarView();
        LogUtil2.debug("jsonobject ======" + calendarJson.toString());
        view.setArrayData(calendarJson);
    }

    /**
     * Attaches the calendar adapter, opens on currentPage (500 at first) so there are pages on
     * both sides, installs the fixed-speed scroller and sizes the pager for the stored week count.
     */
    @Override
    public void setViewPager(HackyViewPager pager) {
        this.pager = pager;
        this.pager.setAdapter(calendarAdapter);
        this.pager.setOffscreenPageLimit(0);
        this.pager.setCurrentItem(currentPage);
        setPagerScrollSpeed(this.pager);
        updatePagerHeight(weeks);
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        // Kept so getLayoutManager can hand it out.
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(planAdapter);
    }

    /**
     * Without a department code or workstation id the workspaces are fetched first, whose handler
     * loads plans when any come back; otherwise the plans for selectedDate are reloaded directly.
     */
    @Override
    public void refreshLayout() {
        String deptCode = CommonBusiConstant.getInstance().getClinicDeptCode();
        String clinicAppId = CommonBusiConstant.getInstance().getClinicAppId();
        if (TextUtils.isEmpty(clinicAppId) || TextUtils.isEmpty(deptCode)) {
            loadWorkspaces();
        } else {
            loadPlansByDate(selectedDate);
        }
    }

    /**
     * Steps the pager one page back and tracks the new index; reset steps one page forward the
     * same way.
     */
    @Override
    public void refreshList() {
        currentPage = currentPage - 1;
        pager.setCurrentItem(currentPage);
    }

    @Override
    public void reset() {
        currentPage = currentPage + 1;
        pager.setCurrentItem(currentPage);
    }

    /**
     * Replaces each 年 with a dash and drops each 月, so a year-month title becomes year-dash-month;
     * null is ignored.
     */
    @Override
    public void showMessage(String title) {
        if (title != null) {
            if (title.contains("年")) {
                title = title.replace("年", "-");
            }
            if (title.contains("月")) {
                title = title.replace("月", "");
            }
            view.showMessage(title);
        }
    }


    /**
     * Overwrites the tracked index without moving the pager, so the next refreshList or reset
     * steps from it.
     */
    @Override
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Fetches the scheduled days between two dates for the current doctor: the start is cut from a
     * date-time to its date part, and the end passes through DateUtils2.subtractDays with -1. On
     * success the list is stored, today's date goes to the header and the calendar map is rebuilt;
     * on error only the loading dialog closes.
     */
    @Override
    public void showInfo(String startDate, String endDate) {
        view.showMyLoadingDialog();
        GetPlanByDateArgs args = new GetPlanByDateArgs();
        args.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setStartTime(DateUtils2.convertDateFormat(startDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        args.setEndTime(DateUtils2.subtractDays(endDate, "yyyy-MM-dd", -1));

        dayRequest = SchedulingRepository.getInstance().getPlansByDate(args);
        track(dayRequest).subscribe(new ApiObserver<List<ClinicScheduledDay>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.cancelMyLoadingDialog();
            }

            @Override
            public void onNext(List<ClinicScheduledDay> clinicScheduledDays) {
                view.cancelMyLoadingDialog();
                scheduledDays = clinicScheduledDays;
                markTodayDay(scheduledDays);
                showCalendarData(clinicScheduledDays);
            }
        });
    }

    /**
     * Title precedence: the stored application name for the current herenId, else the intent's
     * title extra, else a default text; nothing happens without a view.
     */
    public void updateTitle() {
        if (view == null)
            return;
        Intent intent = view.getIntent();
        String title = intent.getStringExtra("title");
        if (TextUtils.isEmpty(title))
            title = "门诊患者";
        String herenId = CommonBusiConstant.getInstance().getHerenId();
        String clinicApplication = PrefsHelper.getString("selectedClinicApplication" + herenId);
        if (!TextUtils.isEmpty(clinicApplication)) {
            title = clinicApplication;
        }
        view.setShownTitle(title);
    }

    /**
     * Acts on the main thread only for the exact string changeClinicWorkSpace, refreshing the
     * title and reloading plans for selectedDate. Being sticky, it also receives the last String
     * sent with postSticky before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onClinicWorkspaceChanged(String event) {
        LogUtil2.debug("修改门诊工作站=============================");
        if ("changeClinicWorkSpace".equals(event)) {
            updateTitle();
            loadPlansByDate(selectedDate);
        }
    }

    /**
     * Builds the default map: each day keyed by getClinicDateFormat, selected when ifToday reads
     * "1", with a type marker when ifPayNum reads "1". Each today-flagged entry becomes
     * selectedDay, so with several the last wins. Any exception stops the loop and returns the
     * entries so far; a null list therefore yields an empty map.
     */
    public JSONObject buildScheduleJson(List<ClinicScheduledDay> jsonDatas) {
        JSONObject object = new JSONObject();
        try {
            for (ClinicScheduledDay t : jsonDatas) {
                JSONObject value = new JSONObject();
                String payType = t.getIfPayNum() + "";
                if ("1".equals(payType)) {
                    value.put("type", "班");
                }
                String ifToday = t.getIfToday() + "";
                if ("1".equals(ifToday)) {
                    value.put("selected", true);
                    selectedDay = t;
                } else {
                    value.put("selected", false);
                }
                object.put(t.getClinicDateFormat(), value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * A null or empty list ends here without loading plans. When no department or workstation is
     * configured, the first workspace is saved, the change is broadcast and the title refreshed;
     * either way plans for selectedDate are then loaded.
     */
    public void onWorkspacesLoaded(List<ClinicWorkspaceBean> datas) {
        if (datas == null || datas.size() == 0) {
            return;
        }
        String deptCode = CommonBusiConstant.getInstance().getClinicDeptCode();
        String clinicAppId = CommonBusiConstant.getInstance().getClinicAppId();
        if (TextUtils.isEmpty(deptCode) || TextUtils.isEmpty(clinicAppId)) {
            saveWorkspace(datas.get(0));
            postWorkspaceChanged();
            updateTitle();
        }

        loadPlansByDate(selectedDate);
    }

    /**
     * Asks for the doctor's workspaces with workgroup type "2"; the result reaches
     * onWorkspacesLoaded only while a view exists.
     */
    public void loadWorkspaces() {
        view.showMyLoadingDialog();
        GetClinicWorkSpaceArgs args = new GetClinicWorkSpaceArgs();
        args.setWorkgroupType("2");
        args.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());

        workspaceRequest = SchedulingRepository.getInstance().getClinicWorkspaces(args);
        track(workspaceRequest).subscribe(new ApiObserver<List<ClinicWorkspaceBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null)
                    view.cancelMyLoadingDialog();
            }

            @Override
            public void onNext(List<ClinicWorkspaceBean> data) {
                super.onNext(data);
                if (view != null) {
                    view.cancelMyLoadingDialog();
                    onWorkspacesLoaded(data);
                }
            }
        });
    }

    /**
     * Requests one day's plans for the doctor and current department; a null or empty date is sent
     * as an empty string. Both outcomes close the loading dialog and stop the refresh; success
     * marks and shows the plans, failure shows the request-failed text.
     */
    public void loadPlansByDate(String date) {
        if (TextUtils.isEmpty(date)) {
            date = "";
        }
        view.showMyLoadingDialog();
        GetClinicPlanByDayArgs args = new GetClinicPlanByDayArgs();
        args.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setQueryDate(date);
        args.setDeptCode(CommonBusiConstant.getInstance().getClinicDeptCode());

        planRequest = SchedulingRepository.getInstance().getClinicPlansByDay(args);
        track(planRequest).subscribe(new ApiObserver<List<ClinicPlanBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showNoContent("请求失败");
                view.cancelMyLoadingDialog();
                view.stopRefresh();
            }

            @Override
            public void onNext(List<ClinicPlanBean> planBeans) {
                markPlansToday(planBeans);
                showPlans(planBeans);
                view.cancelMyLoadingDialog();
                view.stopRefresh();
            }
        });
    }

    /**
     * Returns the loaded entry whose formatted date matches, the last one if several do. With no
     * schedule or no match it returns a new day whose clinicDate holds the given text and whose
     * ifPayNum is "0"; an empty argument returns null.
     */
    @Override
    public ClinicScheduledDay findOrderByCode(String clinicDateFormat) {
        if (TextUtils.isEmpty(clinicDateFormat)) {
            return null;
        }
        ClinicScheduledDay day = new ClinicScheduledDay();
        day.setClinicDate(clinicDateFormat);
        day.setIfPayNum("0");
        if (scheduledDays == null || scheduledDays.size() == 0) {
            return day;
        }
        for (ClinicScheduledDay bean : scheduledDays) {
            String dateFormat = bean.getClinicDateFormat();
            if (clinicDateFormat != null && clinicDateFormat.equals(dateFormat)) {
                day = bean;
            }
        }
        return day;
    }

    /**
     * Teardown: clearing disposables disposes every subscription started through track, the
     * request fields are dropped and the constructor's EventBus registration is undone.
     */
    @Override
    public void onAction() {
        disposables.clear();
        if (dayRequest != null) {
            dayRequest.unsubscribeOn(Schedulers.io());
            dayRequest = null;
        }
        if (planRequest != null) {
            planRequest.unsubscribeOn(Schedulers.io());
            planRequest = null;
        }
        if (workspaceRequest != null) {
            workspaceRequest.unsubscribeOn(Schedulers.io());
            workspaceRequest = null;
        }
        EventBusHelper.unregister(this);
    }

    /**
     * When the header is a CalendarView whose week count differs from the stored one, stores it
     * and resizes the pager, e.g. six rows instead of five; other views are ignored.
     */
    @Override
    public void addHeaderView(View header) {
        if (header != null) {
            if (header instanceof CalendarView) {
                int weeks = ((CalendarView) header).getWeeks();
                if (this.weeks != weeks) {
                    this.weeks = weeks;
                    updatePagerHeight(weeks);
                }
            }
        }
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Reloads plans for the current selection.
     */
    @Override
    public void showEmpty() {
        loadPlansByDate(selectedDate);
    }

    /**
     * Returns to home page 500. Already there, it redraws the schedule with today selected, clears
     * selectedDate and, if a day is selected, reloads plans with an empty date and refreshes the
     * header. Elsewhere it jumps to page 500, clears selectedDate and reloads plans with an empty
     * date.
     */
    @Override
    public void hideEmpty() {
        if (pager != null) {
            if (pager.getCurrentItem() == 500) {
                showCalendarData(scheduledDays);
                selectedDate = "";
                if (selectedDay != null) {
                    loadPlansByDate("");
                    updateSelectedDate(selectedDay);
                }
            } else {
                pager.setCurrentItem(500);
                selectedDate = "";
                loadPlansByDate("");
            }
        }
    }




}
