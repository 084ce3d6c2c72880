/*
 * Drives a clinic schedule screen made of a seven-column grid of the doctor's scheduled days and a
 * list of the clinic plans on the picked day. loadScheduledDays fetches the days and pads the
 * front so the first day sits in its weekday column. It then marks which days fall in the next
 * month and which one is today, and refills the grid. A day click stores that day in selectedDate,
 * selectedDay, currentDate and emptyMessage, then calls loadPlansByDay; reload repeats that query.
 * A plan click or openNewPlan opens the plan detail screen through the router with a bundle.
 */
package app.evrovo.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.scheduling.adapter.ClinicPlanAdapter;
import com.drarodor.ysz.scheduling.adapter.ClinicPlanDayAdapter;
import com.drarodor.ysz.scheduling.models.ClinicPlanBean;
import com.drarodor.ysz.scheduling.models.ClinicScheduledDay;
import com.drarodor.ysz.scheduling.models.GetClinicPlanByDayArgs;
import com.drarodor.ysz.scheduling.models.GetClinicPlanDayArgs;
import pagecontract.view.MessageView;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import app.util2.DateUtils2;
import scheduling.api.SchedulingRepository;
import app.network4.ApiObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ClinicPlanPresenter implements ClinicPlanView {

    private Context context;
    private MessageView view;
    private Observable planRequest;//日程计划
    private Observable dayRequest;
    /**
     * Captured in doOnSubscribe so that onAction can dispose the calendar request.
     */
    private Disposable dayDisposable;
    private List<ClinicPlanBean> plans;

    private List<ClinicScheduledDay> days;
    private ClinicPlanDayAdapter dayAdapter;
    private ClinicPlanAdapter planAdapter;

    private String selectedDate = "";//选中日期
    private ClinicScheduledDay selectedDay;//选中日期数据
    /**
     * Message shown for an empty plan list; each day click switches it based on that day's
     * ifPayNum value.
     */
    private String emptyMessage = "无排班信息";

    /**
     * Date of the last clicked day, given to a new plan by openNewPlan; it stays empty until a day
     * is clicked.
     */
    private String currentDate = "";

    public ClinicPlanPresenter(Context context, MessageView view) {
        this.context = context;
        this.view = view;
        days = new ArrayList<>();
        plans = new ArrayList<>();
        dayAdapter = new ClinicPlanDayAdapter(days, context);
        // Both listeners reach this presenter only through weak references, so they do not keep it
        // reachable by themselves.
        dayAdapter.setOnDayClickListener(new DayClickListener(this));
        planAdapter = new ClinicPlanAdapter(plans, context);
        planAdapter.setOnPlanClickListener(new PlanClickListener(this));
    }

    private void showDateTitle(ClinicScheduledDay day) {
        if (day == null) {
            return;
        }
        // Converts the day's date from slash form to the year-month-day form with unit characters.
        // An empty result leaves the title as it was.
        String date = DateUtils2.convertDateFormat(day.getClinicDate(), "yyyy/MM/dd","yyyy年MM月dd日");
        if (!TextUtils.isEmpty(date)) {
            view.showMessageText(date);
        }
    }

    private void openPlanDetail(ClinicPlanBean plan, boolean fromAdd) {
        if (plan == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("clinicPlanBean",plan);
        // Passes the same key ClinicPlanDetailsPresenter reads from its intent: true for a new
        // plan, which starts it in the all-department scope, and false for a listed plan.
        if (fromAdd) {//新增
            bundle.putBoolean("lookClinicPatient",true);
        } else {
            bundle.putBoolean("lookClinicPatient",false);
        }
        RouterNavigator.navigateWithBundle("calendar//ClinicPlanDetailsActivity",context,bundle);
    }

    /**
     * 更新日期控件界面数据
     */
    private void updateDays(List<ClinicScheduledDay> list) {
        // A null or empty list keeps the grid's previous days.
        if (list == null || list.size() == 0) {
            return;
        }
        days.clear();
        days.addAll(list);
        dayAdapter.notifyDataSetChanged();
    }

    private void showPlans(List<ClinicPlanBean> result) {
        if (result != null) {
            // The date title is shown in all three branches. An empty result shows emptyMessage
            // and a null one shows the failure message.
            if (result.size() == 0) {
                showDateTitle(selectedDay);
                view.showNoContent(emptyMessage);
            } else {
                plans.clear();
                plans.addAll(result);
                planAdapter.notifyDataSetChanged();
                view.showContent();
                showDateTitle(selectedDay);
            }
        } else {
            showDateTitle(selectedDay);
            view.showNoContent("请求失败");
        }
    }

    private List<ClinicScheduledDay> markToday(List<ClinicScheduledDay> list) {
        if (list == null || list.size() == 0) {
            return list;
        }
        String today = DateUtils2.getNowFormatted("yyyy/MM/dd HH:mm:ss");
        for (ClinicScheduledDay day : list) {

            if(TextUtils.isEmpty(day.getIfToday()+"")){

                if (today.equals(day.getClinicDate())) {
                    day.setChecked(true);
                    showDateTitle(day);//默认当前日期
                }else{
                    day.setChecked(false);
                }

            }else{
                // A day is checked when its ifToday value, as text, is "1", and its date then
                // becomes the title; every other day is unchecked.
                if("1".equals(day.getIfToday()+"")){
                    day.setChecked(true);
                    showDateTitle(day);//默认当前日期
                }else{
                    day.setChecked(false);
                }
            }

        }
        return list;
    }

    private List<ClinicScheduledDay> addLeadingBlanks(List<ClinicScheduledDay> list) {
        if (list == null || list.size() == 0) {
            return list;
        }
        // The first day's weekday title gives the number of blank cells placed before it, with
        // Sunday as column 0. For example, a first day titled "三" gives 3, so it lands in the
        // fourth column of the seven-column grid. A title not listed here leaves 0, and no padding
        // is added.
        String week = list.get(0).getDayTitle();
        int days = 0;
        switch (week) {
            case "日":
                days = 0;
                break;
            case "一":
                days = 1;
                break;
            case "二":
                days = 2;
                break;
            case "三":
                days = 3;
                break;
            case "四":
                days = 4;
                break;
            case "五":
                days = 5;
                break;
            case "六":
                days = 6;
                break;
            default:
        }
        insertBlankDays(days, list);
        return list;
    }

    private List<ClinicScheduledDay> markSecondMonth(List<ClinicScheduledDay> list) {
        if (list == null || list.size() == 0) {
            return list;
        }
        // monthS counts days whose day field is "01". Days before the first such day are marked as
        // the first month; that day and every day after it are marked as the second month.
        // Example: days 29, 30, 01, 02 give false, false, true, true.
        int monthS = 0;
        for (ClinicScheduledDay day : list) {
            if ("01".equals(day.getDay())) {
                monthS++;
            }
            if (monthS == 0) {
                day.setSecondMonth(false);
            } else if (monthS > 0) {
                day.setSecondMonth(true);
            }
        }
        return list;
    }

    /**
     * Each blank cell gets only a clinic date, i+1 days before the first real day, and is inserted
     * at index 0, which keeps the order ascending. For 3 blanks the list becomes first-3, first-2,
     * first-1, first. The list must accept insertions.
     */
    private void insertBlankDays(int blankDays, List<ClinicScheduledDay> list) {
        if (blankDays == 0 || list == null || list.size() == 0) {
            return;
        }
        String startDate = list.get(0).getClinicDate();
        for (int i = 0; i < blankDays; i++) {
            ClinicScheduledDay day = new ClinicScheduledDay();
            String date = DateUtils2.subtractDays(startDate, "yyyy/MM/dd", i + 1);
            day.setClinicDate(date);
            list.add(0, day);
        }
    }

    /**
     * Copies the selected day's ifToday value, as text, onto every plan. Before any day click
     * selectedDay is null, so plans keep their own value.
     */
    private void setPlansToday(List<ClinicPlanBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        for (ClinicPlanBean plan : list) {
            if(selectedDay != null){
                plan.setIfToday(selectedDay.getIfToday()+"");
            }
        }
    }

    /**
     * 日期点击事件
     */
    static class DayClickListener implements ClinicPlanDayAdapter.OnDayClickListener {

        private WeakReference<ClinicPlanPresenter> presenterRef;

        public DayClickListener(ClinicPlanPresenter refernece) {
            presenterRef = new WeakReference<>(refernece);
        }

        /**
         * Stores the clicked day in the fields that reload, openNewPlan, showPlans and
         * setPlansToday read. A day whose ifPayNum text is "1" gets the no-registered-patients
         * empty message; any other day gets the no-schedule one.
         */
        @Override
        public void onDayClick(ClinicScheduledDay day) {
            if (day == null) {
                return;
            }
            presenterRef.get().selectedDate = day.getClinicDate();
            if("1".equals(day.getIfPayNum()+"")){
                presenterRef.get().emptyMessage = "暂无挂号患者";
            }else{
                presenterRef.get().emptyMessage = "无排班信息";
            }
            presenterRef.get().currentDate = day.getClinicDate();
            presenterRef.get().loadPlansByDay(day.getClinicDate());
            presenterRef.get().selectedDay = day;
        }
    }

    /**
     * 计划点击事件
     */
    static class PlanClickListener implements ClinicPlanAdapter.OnPlanClickListener {

        private WeakReference<ClinicPlanPresenter> presenterRef;

        public PlanClickListener(ClinicPlanPresenter refernece) {
            presenterRef = new WeakReference<>(refernece);
        }

        @Override
        public void onPlanClick(ClinicPlanBean plan) {
            // A list click opens the existing plan with lookClinicPatient false.
            presenterRef.get().openPlanDetail(plan, false);
        }
    }

    @Override
    public void setupPlanRecycler(RecyclerView recyclerView) {
        RecyclerView.LayoutManager lm = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(planAdapter);
    }

    @Override
    public void openNewPlan() {
        // Builds an unsaved plan from the dept code in CommonBusiConstant, the "deptName"
        // preference and currentDate, which is empty before any day click. It is then opened as a
        // new plan.
        ClinicPlanBean plan = new ClinicPlanBean();
        plan.setClinicDeptCode(CommonBusiConstant.getInstance().getDeptCode());
        plan.setClinicDept(PrefsHelper.getString("deptName"));
        plan.setClinicDate(currentDate);
        plan.setTimeDesc("");
        openPlanDetail(plan, true);
    }

    @Override
    public void setupDayGrid(RecyclerView recyclerView) {
        // Seven columns match the 0 to 6 weekday offsets that addLeadingBlanks adds.
        RecyclerView.LayoutManager lm = new GridLayoutManager(context, 7);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(dayAdapter);
    }

    /**
     * 加载门诊日程列表
     */
    @Override
    public void loadPlansByDay(String date) {
        // A null date is sent as an empty string; reload passes an empty selectedDate before any
        // day click.
        if (TextUtils.isEmpty(date)) {
            date = "";
        }
        view.showMyLoadingDialog();
        GetClinicPlanByDayArgs parameter = new GetClinicPlanByDayArgs();
        parameter.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        parameter.setQueryDate(date);
        //请求接口，根据日期获取门诊日程列表
        planRequest = SchedulingRepository.getInstance().getClinicPlansByDay(parameter);
        planRequest.subscribe(new ApiObserver<List<ClinicPlanBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showNoContent("请求失败");
                view.cancelMyLoadingDialog();
                view.stopRefresh();
            }

            @Override
            public void onNext(List<ClinicPlanBean> value) {
                // Plans are tagged from selectedDay before showPlans runs. On error the date title
                // is not updated.
                setPlansToday(value);
                showPlans(value);
                view.cancelMyLoadingDialog();
                view.stopRefresh();
            }

        });
    }

    /**
     * 获取排班日历
     */
    @Override
    public void loadScheduledDays() {

        view.showMyLoadingDialog();
        GetClinicPlanDayArgs parameter = new GetClinicPlanDayArgs();
        parameter.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        dayRequest = SchedulingRepository.getInstance().getClinicPlanDays(parameter);
        dayRequest.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                dayDisposable = d;
            }
        }).subscribe(new ApiObserver<List<ClinicScheduledDay>>() {

            @Override
            public void onError(Throwable e) {
                // A failed calendar request only closes the loading dialog, and the grid keeps its
                // previous days.
                super.onError(e);
                view.cancelMyLoadingDialog();
            }

            @Override
            public void onNext(List<ClinicScheduledDay> value) {
                // Padding runs first so that the month pass and the today pass also cover the
                // blank cells. The grid is then refilled once with the finished list.
                List<ClinicScheduledDay> result = addLeadingBlanks(value);
                result = markSecondMonth(result);
                result = markToday(result);//设置当前时间
                updateDays(result);
                view.cancelMyLoadingDialog();
            }

        });

    }

    @Override
    public void onAction() {
        // Disposes the calendar request through the Disposable captured on subscribe, then drops
        // both references, so a repeated call does nothing.
        if (dayRequest != null) {
            if (dayDisposable != null) {
                dayDisposable.dispose();
                dayDisposable = null;
            }
            dayRequest.unsubscribeOn(Schedulers.io());
            dayRequest = null;
        }
    }

    @Override
    public void reload() {
        loadPlansByDay(selectedDate);
    }

}
