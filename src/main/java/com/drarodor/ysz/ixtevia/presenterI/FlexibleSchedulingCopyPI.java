/*
 * Drives a screen that copies the schedule of one clinic day onto a range of other days. initView
 * reads the clinic day from the fragment arguments. setEnabledState opens a date picker whose
 * callback fills the start or end date according to selectingStart, while setChecked and
 * setTabState switch week mode and pick weekdays. hideLoading validates these shared fields and
 * expands the range into a list of yyyy-MM-dd days, filtered to the chosen weekdays in week mode.
 * It then sends the copy request, posting event 2357 and closing the screen on success.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.models.CopyRegistSchedulingArgs;
import com.rxjava.rxlife.RxLife;
import api.NethosApiClient;
import hospital.cache.DoctorSessionCache;
import ui.contract.SwitchView;
import ui.view.ReportDetailView;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import app.network4.ApiObserver;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements SwitchView so the view's switch callbacks drive date choice, week mode and weekday
 * toggles; hideLoading serves as the submit action.
 */
public class FlexibleSchedulingCopyPI extends BasePI<ReportDetailView> implements SwitchView {

    /**
     * 是否正在选择开始时间
     */
    private boolean selectingStart = true;
    /**
     * 开始时间
     */
    private String startDate;
    /**
     * 结束日期
     */
    private String endDate;
    /**
     * The day whose schedule is copied, read from the currentDate argument; it is shown in the
     * view and sent as clinicTime.
     */
    private String clinicDate;

    // 星期
    private boolean monday = false;
    /**
     * One flag per weekday, set by setTabState and read only when weekMode is on.
     */
    private boolean tuesday = false;
    private boolean wednesday = false;
    private boolean thursday = false;
    private boolean friday = false;
    private boolean saturday = false;
    private boolean sunday = false;
    /**
     * 周模式，如果为false，那么全部的日期，都会被复制
     */
    private boolean weekMode = false;

    public FlexibleSchedulingCopyPI(LifecycleOwner lifecycleOwner, Context mContext, ReportDetailView iView, boolean isRegEventBus) {
        super(lifecycleOwner, mContext, iView, isRegEventBus);
    }

    /**
     * Start and end dates are required first; then week mode needs at least one weekday, and each
     * chosen weekday must occur in the range.
     */
    @Override
    public void hideLoading() {
        if (StringUtils.isEmpty(startDate)) {
            ToastUtils.showShortToast("请选择开始时间");
            return;
        }
        if (StringUtils.isEmpty(endDate)) {
            ToastUtils.showShortToast("请选择结束时间");
            return;
        }
        CopyRegistSchedulingArgs args = new CopyRegistSchedulingArgs();
        args.setHosId(DoctorSessionCache.getInstance().getHosId());
        args.setDocId(DoctorSessionCache.getInstance().getDocId());
        // yyyy-MM-dd
        args.setClinicTime(clinicDate);

        // Outside week mode the weekday flags are ignored and every day in the range is copied.
        if (weekMode) {
            if (!monday && !tuesday && !wednesday && !thursday && !friday && !saturday && !sunday) {
                ToastUtils.showShortToast("请选择周一至周日的排班日期");
                return;
            } else {
                boolean result = validateWeekdays();
                if (!result) {
                    return;
                }
            }
        }

        // getDatesBetween returns null only for empty dates, which are already excluded above. It
        // returns an empty list when the start is after the end or when no day in the range
        // matches a chosen weekday, and both cases stop here with the same message.
        List<String> dateList;
        try {
            dateList = getDatesBetween(startDate, endDate);
        } catch (ParseException e) {
            e.printStackTrace();
            ToastUtils.showShortToast("获取排班时间异常");
            return;
        }
        if (dateList == null) {
            ToastUtils.showShortToast("未获取到排班时间");
            return;
        } else if (dateList.size() == 0) {
            ToastUtils.showShortToast("未获取到排班时间");
            return;
        }
        args.setDateList(dateList);

        // The dialog is closed in both callbacks; on success event 2357 is posted and the screen
        // closes.
        view.showMyLoadingDialog();
        NethosApiClient.getInstance()
                .copyRegistScheduling(args)
                .as(RxLife.as(this))
                .subscribe(new ApiObserver<BaseConstants>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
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
                        ToastUtils.showShortToast("复制成功");
                        EventBusHelper.post(new MsgEvent<Object>(2357));
                        view.finishActivityWithAnim();
                    }
                });
    }

    @Override
    public void initView() {
        // Without arguments clinicDate stays null and no copied date is shown.
        Bundle bundle = view.getArguments();
        if (bundle != null) {
            clinicDate = bundle.getString("currentDate");
            view.showCopiedDate(clinicDate);
        }
    }

    @Override
    public void onEventComming(MsgEvent eventBusBean) {

    }

    /**
     * True only once both the start and the end date have been chosen.
     */
    @Override
    public boolean isChecked() {
        if (StringUtils.isEmpty(startDate) || StringUtils.isEmpty(endDate)) {
            return false;
        }
        return true;
    }

    @Override
    public void setChecked(boolean isChecked) {
        // Switching week mode changes which days the range yields, so the range text is shown
        // again.
        weekMode = isChecked;
        view.showPasteRange(startDate + "~" + endDate);
    }

    @Override
    public void setTabState(int seriesNumber, boolean isChecked) {
        // Numbers 1 to 7 follow Calendar.DAY_OF_WEEK, so 1 is Sunday and 7 is Saturday; any other
        // number changes no flag but still refreshes the range text.
        switch (seriesNumber) {
            case 1:
                sunday = isChecked;
                break;
            case 2:
                monday = isChecked;
                break;
            case 3:
                tuesday = isChecked;
                break;
            case 4:
                wednesday = isChecked;
                break;
            case 5:
                thursday = isChecked;
                break;
            case 6:
                friday = isChecked;
                break;
            case 7:
                saturday = isChecked;
                break;
        }
        view.showPasteRange(startDate + "~" + endDate);
    }

    @Override
    public void setEnabledState(boolean startOrEnd) {
        // true picks the start date and false the end date. The mode is stored before the check,
        // and picking the end is refused until a start exists.
        selectingStart = startOrEnd;
        if (!startOrEnd) {
            if (StringUtils.isEmpty(startDate)) {
                ToastUtils.showShortToast("请先选择开始时间");
                return;
            }
        }
        showDatePicker();
    }

    private void showDatePicker() {
        DatePicker builder = new DatePicker((Activity) context);
        builder.setOnDatePickedListener(new DatePickedListener(this));
        builder.getWheelLayout().setDateMode(0);
        // The selectable range runs from buildInitialDate to five years ahead.
        builder.getWheelLayout().setRange(buildInitialDate(), DateEntity.yearOnFuture(5));
        builder.getWheelLayout().setDateLabel("年", "月", "日");
        builder.show();
    }

    private static class DatePickedListener implements OnDatePickedListener {
        private final WeakReference<FlexibleSchedulingCopyPI> presenter;

        public DatePickedListener(FlexibleSchedulingCopyPI presenter) {
            this.presenter = new WeakReference<>(presenter);
        }

        @Override
        public void onDatePicked(int year, int month, int day) {
            // Dates are built without zero padding, so month three gives 3, not 03. The yyyy-MM-dd
            // parsers later still accept this because SimpleDateFormat ignores the count of
            // pattern letters for numeric fields separated by hyphens.
            if (presenter.get().selectingStart) {
                presenter.get().startDate = year + "-" + month + "-" + day;
                presenter.get().view.setRangeDate(presenter.get().selectingStart, presenter.get().startDate);
            } else {
                presenter.get().endDate = year + "-" + month + "-" + day;
                presenter.get().view.setRangeDate(presenter.get().selectingStart, presenter.get().endDate);
            }
            // The combined range text is shown only once both ends are set.
            if (!StringUtils.isEmpty(presenter.get().startDate) && !StringUtils.isEmpty(presenter.get().endDate)) {
                presenter.get().view.showPasteRange(presenter.get().startDate + "~" + presenter.get().endDate);
            }
        }
    }

    /**
     * 日期选择器可选范围的起始日期
     */
    private DateEntity buildInitialDate() {
        // When picking the start with a clinic day known, or the end once a start is set, the
        // earliest selectable day is tomorrow; otherwise it is today. Calendar months are
        // zero-based, hence the plus one.
        if (!StringUtils.isEmpty(selectingStart ? clinicDate : startDate)) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            return DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            return DateEntity.today();
        }
    }

    /**
     * 获取起始string日期之间的日期集合
     */
    public List<String> getDatesBetween(String startTime, String endTime) throws ParseException {
        // Empty input returns null, which hideLoading checks for.
        if (StringUtils.isEmpty(startTime) || StringUtils.isEmpty(endTime)) {
            return null;
        }
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date start = dateFormat.parse(startTime);
        Date end = dateFormat.parse(endTime);
        List<String> dates = new ArrayList<>();
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(start);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(end);
        // The end is moved one day later so the before() loop includes the end day. Example: start
        // on a Monday and end on the Wednesday after give three days, or only the Tuesday in week
        // mode with just Tuesday chosen.
        endCalendar.add(Calendar.DAY_OF_YEAR, 1);
        // 小于结束时间继续添加
        while (startCalendar.before(endCalendar)) {
            // 添加开始时间
            if (weekMode) {
                addIfWeekdaySelected(startCalendar, dates, sf);
            } else {
                dates.add(sf.format(startCalendar.getTime()));
            }
            // 继续增加一天
            startCalendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        return dates;
    }

    private void addIfWeekdaySelected(Calendar startCalendar, List<String> dates, SimpleDateFormat sf) {
        // DAY_OF_WEEK numbers run from 1 for Sunday to 7 for Saturday, the same numbering
        // setTabState uses, so each day is kept only if its flag is on.
        switch (startCalendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                if (this.sunday) {
                    dates.add(sf.format(startCalendar.getTime()));
                }
                break;
            case 2:
                if (this.monday) {
                    dates.add(sf.format(startCalendar.getTime()));
                }
                break;
            case 3:
                if (this.tuesday) {
                    dates.add(sf.format(startCalendar.getTime()));
                }
                break;
            case 4:
                if (this.wednesday) {
                    dates.add(sf.format(startCalendar.getTime()));
                }
                break;
            case 5:
                if (this.thursday) {
                    dates.add(sf.format(startCalendar.getTime()));
                }
                break;
            case 6:
                if (this.friday) {
                    dates.add(sf.format(startCalendar.getTime()));
                }
                break;
            case 7:
                if (this.saturday) {
                    dates.add(sf.format(startCalendar.getTime()));
                }
                break;
        }
    }

    /**
     * 验证起止日期之间是否有排班的日子
     */
    public boolean validateWeekdays() {
        // Collects the labels of chosen weekdays that never fall between startDate and endDate; a
        // range of seven or more days contains every weekday, so this can only fail for shorter
        // ranges.
        List<String> days = new ArrayList<>();
        try {
            if (monday == true) {
                if (!hasWeekdayBetween(startDate, endDate, Calendar.MONDAY)) {
                    days.add("周一");
                }
            }
            if (tuesday == true) {
                if (!hasWeekdayBetween(startDate, endDate, Calendar.TUESDAY)) {
                    days.add("周二");
                }
            }
            if (wednesday == true) {
                if (!hasWeekdayBetween(startDate, endDate, Calendar.WEDNESDAY)) {
                    days.add("周三");
                }
            }
            if (thursday == true) {
                if (!hasWeekdayBetween(startDate, endDate, Calendar.THURSDAY)) {
                    days.add("周四");
                }
            }
            if (friday == true) {
                if (!hasWeekdayBetween(startDate, endDate, Calendar.FRIDAY)) {
                    days.add("周五");
                }
            }
            if (saturday == true) {
                if (!hasWeekdayBetween(startDate, endDate, Calendar.SATURDAY)) {
                    days.add("周六");
                }
            }
            if (sunday == true) {
                if (!hasWeekdayBetween(startDate, endDate, Calendar.SUNDAY)) {
                    days.add("周日");
                }
            }
        } catch (Exception ex) {
            // A parse error skips the checks not yet made; only the labels gathered before it are
            // reported.
            ex.printStackTrace();
        }
        // Any missing weekday gives one toast listing them joined by a full-width comma, for
        // example Monday and Wednesday, and hideLoading then stops the copy.
        if (days.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("所选的起止时间，未找到");
            for (int i = 0; i < days.size(); i++) {
                stringBuilder.append(days.get(i));
                if (i != days.size() - 1) {
                    stringBuilder.append("，");
                }
            }
            ToastUtils.showShortToast(stringBuilder.toString());
            // 如果结果集合中有不存在的数据
            return false;
        }
        return true;
    }

    /**
     * 判断从startStr到endStr之间是否有weekday（Calendar.MONDAY = 2，周日为1）
     */
    public boolean hasWeekdayBetween(String startStr, String endStr, int weekday) throws ParseException {
        // Empty input counts as no match.
        if (StringUtils.isEmpty(startStr) || StringUtils.isEmpty(endStr)) {
            return false;
        }
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date start = dateFormat.parse(startStr);
        Date end = dateFormat.parse(endStr);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(start);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(end);
        // 结束日期加一天，使循环包含结束日期当天
        endCalendar.add(Calendar.DAY_OF_YEAR, 1);
        // Walks day by day from the start through the end day and returns at the first matching
        // weekday; a start after the end finds none.
        while (startCalendar.before(endCalendar)) {
            // 获取星期几
            int dayOfWeek = startCalendar.get(Calendar.DAY_OF_WEEK);
            if (dayOfWeek == weekday) {
                return true;
            }
            // 继续增加一天
            startCalendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        return false;
    }
}
