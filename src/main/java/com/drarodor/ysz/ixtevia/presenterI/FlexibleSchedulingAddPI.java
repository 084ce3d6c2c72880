/*
 * Drives the add-or-edit screen for one clinic schedule entry. initView reads the category list,
 * the clinic day and an optional existing entry from the launching intent; when that entry is
 * present, edit mode is switched on and the view is pre-filled. Option pickers set the category
 * and the time slot, and an event-bus message sets the start and end time. Each earlier choice
 * clears the later ones, so the user makes them in the order category, slot, time range.
 * showStepTwo validates these shared fields and sends a create or update request, while
 * showStepOne confirms and sends a stop request; each successful request posts event 2357 and
 * closes the screen.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.util2.DateUtils2;
import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.ixtevia.bean.RegistSchedulingBean;
import com.drarodor.ysz.ixtevia.bean.RegisterCategory;
import com.drarodor.ysz.ixtevia.bean.TimeAMOrPMBean;
import com.drarodor.ysz.ixtevia.models.SetRegistSchedulingArgs;
import com.drarodor.ysz.ixtevia.models.StopRegistSchedulingArgs;
import com.rxjava.rxlife.RxLife;
import api.NethosApiClient;
import hospital.cache.DoctorSessionCache;
import ui.contract.StepView;
import ui.view.RegisterTimeView;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import app.network4.ApiObserver;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements StepView so the view's step callbacks map onto the actions here: showStepOne asks to
 * stop the entry, showStepTwo saves, and showStepThree and showStepFour open the category and slot
 * pickers.
 */
public class FlexibleSchedulingAddPI extends BasePI<RegisterTimeView> implements StepView {

    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;

    /**
     * Clinic day from the currentDate intent extra, in the yyyy-MM-dd form noted in
     * saveNewSchedule; every request joins it with an HH:mm time to build full timestamps.
     */
    private String clinicDate;
    /**
     * 当前为编辑状态
     */
    private boolean editMode;
    /**
     * 号别列表
     */
    private ArrayList<RegisterCategory> categories;
    /**
     * 当前已选择的号别
     */
    private RegisterCategory category;
    /**
     * 选择的时段
     */
    private TimeAMOrPMBean timeSlot;

    /**
     * 当前的排班信息，只在编辑状态有值
     */
    private RegistSchedulingBean registScheduling;

    public FlexibleSchedulingAddPI(LifecycleOwner lifecycleOwner, Context mContext, RegisterTimeView iView, boolean isRegEventBus) {
        super(lifecycleOwner, mContext, iView, isRegEventBus);
    }

    @Override
    public void initView() {
        // The intent extras carry the category list, the clinic day, the title text and, only when
        // editing, the existing entry; categories stays null if the list extra is absent, and
        // showStepThree reports that case.
        categories = (ArrayList<RegisterCategory>) view.getIntent().getSerializableExtra("schedulingJsonStr");
        clinicDate = view.getIntent().getStringExtra("currentDate");
        String title = view.getIntent().getStringExtra("title");
        registScheduling = (RegistSchedulingBean) view.getIntent().getSerializableExtra("RegistSchedulingBean");
        // A non-null entry is what turns on edit mode; the title gains the edit prefix and the
        // delete button is shown.
        if (registScheduling != null) {
            editMode = true;
            view.setShownTitle("编辑" + title + "信息");
            view.showDeleteButton();
            String name = "";
            // Maps the stored slot code to the same labels showStepFour offers: 1 morning, 2
            // afternoon, 3 evening. Any other code gets an empty label, but the code itself is
            // still kept in timeSlot and sent back on save.
            switch (registScheduling.getTimeDesc()) {
                case "1":
                    name = "上午";
                    break;
                case "2":
                    name = "下午";
                    break;
                case "3":
                    name = "晚上";
                    break;
            }

            timeSlot = new TimeAMOrPMBean(registScheduling.getTimeDesc(), name);
            view.showTimeSlots(timeSlot);

            // Stored timestamps are cut down to HH:mm, the same form the 2356 event supplies, so
            // later requests can join them with clinicDate.
            startTime = DateUtils2.formatTimestamp(registScheduling.getStartTime(), "HH:mm");
            endTime = DateUtils2.formatTimestamp(registScheduling.getEndTime(), "HH:mm");
            view.showTimeRange(startTime, endTime);

            // Adopts the list entry whose category id matches the stored one and overwrites its
            // surplus count with the entry's registration limit, which Integer.parseInt requires
            // to be numeric. If no id matches, category stays null and showStepTwo refuses to
            // save.
            for (RegisterCategory tmp : categories) {
                if (TextUtils.equals(tmp.getRegisterCategoryId(), registScheduling.getRegisterCategoryId())) {
                    category = tmp;
                    tmp.setSurplusCount(Integer.parseInt(registScheduling.getRegistrationLimits()));
                    view.showCategory(tmp);
                    break;
                }
            }

            view.setStartNo(registScheduling.getStartNo());
            view.showRegisteredNum(registScheduling.getRegistedNum());
        } else {
            view.setShownTitle("新增" + title + "信息");
            editMode = false;
        }
    }

    @Override
    public void showStepOne() {
        // There is nothing to stop without an existing entry, so the confirmation dialog is only
        // shown in edit mode.
        if (registScheduling == null) {
            return;
        }
        // Cancel only closes the dialog; confirm sends the stop request through deleteSchedule.
        AlertDialogUtil.showConfirmDialog(context, "是否停诊当前排班？", "取消", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteSchedule();
            }
        });
    }

    @Override
    public void showStepTwo() {
        // The checks run in the order the form is filled, so only the first missing choice is
        // reported.
        if (category == null) {
            ToastUtils.showShortToast("请选择号别");
            return;
        }
        if (timeSlot == null) {
            ToastUtils.showShortToast("请选择时段");
            return;
        }
        if (StringUtils.isEmpty(startTime)) {
            ToastUtils.showShortToast("请选择起始时间");
            return;
        }
        // A limit of zero or below is rejected before any request is built.
        if (view.getRegistrationLimit() <= 0) {
            ToastUtils.showShortToast("号别数量不能小于零");
            return;
        }
        // Builds the chosen start as yyyy-MM-dd HH:mm:ss and compares it with the current time in
        // the same pattern. Example: a start of 08:00 on the clinic day while it is 09:30 that day
        // is before now, so isNotBefore returns false and the save is refused; a start equal to
        // now passes.
        String startTimeStamp = clinicDate + " " + startTime + ":00";
        String currentTimestamp = DateUtils2.formatTimestamp(System.currentTimeMillis() + "", "yyyy-MM-dd HH:mm:ss");
        boolean dateResult = isNotBefore(startTimeStamp, currentTimestamp);
        if (!dateResult) {
            ToastUtils.showShortToast("起始时间不能小于本地实际时间");
            return;
        }
        // An entry that already has registrations (a registered count above zero) is never
        // updated; with none, the update request is sent.
        if (editMode) {
            int num = Integer.parseInt(registScheduling.getRegistedNum());
            if (num > 0) {
                ToastUtils.showShortToast("已经挂号的排班不允许修改");
            } else {
                saveEditedSchedule();
            }
        } else {
            saveNewSchedule();
        }
    }

    /**
     * 停用当前排班
     */
    private void deleteSchedule() {
        // The stop request identifies the entry by hospital and doctor from the session cache plus
        // the entry's registId.
        StopRegistSchedulingArgs args = new StopRegistSchedulingArgs();
        args.setHosId(DoctorSessionCache.getInstance().getHosId());
        args.setDocId(DoctorSessionCache.getInstance().getDocId());
        args.setRegistId(registScheduling.getRegistId());

        // The loading dialog opened here is closed in both onNext and onError. RxLife ties the
        // subscription to this presenter's lifecycle, and the view null checks skip UI work once
        // the view is gone.
        view.showMyLoadingDialog();
        NethosApiClient.getInstance()
                .stopRegistScheduling(args)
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
                        ToastUtils.showShortToast("删除成功");
                        // The same event 2357 is posted after every successful stop, update, add
                        // and copy in these presenters; the screen then closes.
                        EventBusHelper.post(new MsgEvent<Object>(2357));
                        view.finishActivityWithAnim();
                    }
                });
    }

    /**
     * 编辑当前排班方法
     */
    private void saveEditedSchedule() {
        // Carries the same fields as saveNewSchedule plus the existing registId, which is what
        // makes this an update of that entry.
        SetRegistSchedulingArgs args = new SetRegistSchedulingArgs();
        args.setHosId(DoctorSessionCache.getInstance().getHosId());
        args.setDocId(DoctorSessionCache.getInstance().getDocId());
        args.setRegistId(registScheduling.getRegistId());
        // The visit-number box is sent as the start number.
        args.setStartNo(String.valueOf(view.getStartNo()));
        args.setRegistrationLimits(view.getRegistrationLimit() + "");
        args.setServicePrice(category.getServicePrice());
        args.setClinicTime(clinicDate);
        // 起始时间要带上编辑的日期
        args.setStartTime(clinicDate + " " + startTime + ":00");
        // The end time is joined to clinicDate the same way, giving yyyy-MM-dd HH:mm:00.
        args.setEndTime(clinicDate + " " + endTime + ":00");
        args.setRegisterCategoryId(category.getRegisterCategoryId());
        args.setRegisterCategory(category.getRegisterCategory());
        // timeSlot is checked in showStepTwo, since picking a new category clears it and a slot
        // must be picked again before saving.
        args.setTimeDesc(timeSlot.getId());

        view.showMyLoadingDialog();
        NethosApiClient.getInstance()
                .updateRegistScheduling(args)
                .as(RxLife.as(this))
                .subscribe(new ApiObserver<RegistSchedulingBean>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                    }

                    @Override
                    public void onNext(@NonNull RegistSchedulingBean registScheduling) {
                        super.onNext(registScheduling);
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                        ToastUtils.showShortToast("保存成功");
                        EventBusHelper.post(new MsgEvent<Object>(2357));
                        view.finishActivityWithAnim();
                    }
                });
    }

    @Override
    public void showStepThree() {
        // categories comes from the intent extra; the picker opens only when a list was passed.
        if (categories == null) {
            ToastUtils.showShortToast("未获取号别数据");
            return;
        }
        OptionPicker builder = new OptionPicker((Activity) context);
        // The listener holds the presenter weakly, so the open picker does not keep the presenter
        // reachable.
        builder.setOnOptionPickedListener(new PickerResultListener(this));
        builder.setData(categories);
        builder.getTitleView().setText("请选择号别");
        builder.show();
    }

    @Override
    public void showStepFour() {
        OptionPicker builder = new OptionPicker((Activity) context);
        builder.setOnOptionPickedListener(new PickerResultListener(this));
        // Slot ids 1 to 3 match the codes that initView maps back to labels and that are sent as
        // timeDesc.
        List<TimeAMOrPMBean> options = new ArrayList<>();
        options.add(new TimeAMOrPMBean("1", "上午"));
        options.add(new TimeAMOrPMBean("2", "下午"));
        options.add(new TimeAMOrPMBean("3", "晚上"));
        builder.setData(options);
        builder.getTitleView().setText("请选择时间");
        builder.show();
    }

    @Override
    public void onEventComming(MsgEvent eventBusBean) {
        // Events that arrive after the view is gone are ignored.
        if (view == null) {
            return;
        }
        // Message 2356 carries the chosen range as one string such as 08:00-12:00. It is split on
        // the hyphen, and only a result with exactly two parts updates startTime and endTime, so
        // an empty or malformed string leaves the previous range in place.
        if (eventBusBean.getMsgType() == 2356) {
            String startEndTimeStr = (String) eventBusBean.getMsgBean();
            if (!StringUtils.isEmpty(startEndTimeStr)) {
                String[] time = startEndTimeStr.split("-");
                if (time.length == 2) {
                    startTime = time[0];
                    endTime = time[1];
                    view.showTimeRange(startTime, endTime);
                }
            }
        }
    }

    /**
     * Builds a create request from the fields already validated; in this class only showStepTwo
     * calls it, after its checks, so category, timeSlot and startTime are set here.
     */
    public void saveNewSchedule() {
        SetRegistSchedulingArgs args = new SetRegistSchedulingArgs();
        args.setHosId(DoctorSessionCache.getInstance().getHosId());
        args.setDocId(DoctorSessionCache.getInstance().getDocId());
        // Both numbers are read from the view at send time rather than stored in the presenter.
        args.setStartNo(String.valueOf(view.getStartNo()));
        args.setRegistrationLimits(view.getRegistrationLimit() + "");
        args.setServicePrice(category.getServicePrice());
        args.setClinicTime(clinicDate);// yyyy-MM-dd
        args.setStartTime(clinicDate + " " + startTime + ":00");// yyyy-MM-dd HH:mm:00
        args.setEndTime(clinicDate + " " + endTime + ":00");// yyyy-MM-dd HH:mm:00
        args.setRegisterCategoryId(category.getRegisterCategoryId());
        args.setRegisterCategory(category.getRegisterCategory());
        // As in the edit path, timeSlot has been checked in showStepTwo along with category and
        // startTime.
        args.setTimeDesc(timeSlot.getId());

        view.showMyLoadingDialog();
        NethosApiClient.getInstance()
                .setRegistScheduling(args)
                .as(RxLife.as(this))
                .subscribe(new ApiObserver<RegistSchedulingBean>() {
                    @Override
                    public void onNext(@NonNull RegistSchedulingBean registScheduling) {
                        super.onNext(registScheduling);
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                        ToastUtils.showShortToast("新增成功");
                        EventBusHelper.post(new MsgEvent<Object>(2357));
                        view.finishActivityWithAnim();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                    }
                });
    }

    /**
     * date1 不早于 date2 时返回 true，解析失败返回 false
     */
    private boolean isNotBefore(String date1, String date2) {
        // Returns the negation of date1.before(date2), so equal instants count as not before. A
        // parse failure returns false, so callers treat unreadable input as too early.
        boolean result = false;
        try {
            // Both strings must match yyyy-MM-dd HH:mm:ss exactly in field order for parsing to
            // succeed.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = df.parse(date1);
            Date d2 = df.parse(date2);
            result = d1.before(d2);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return !result;
    }

    /**
     * 选择器将值返回后
     */
    private static class PickerResultListener implements OnOptionPickedListener {
        /**
         * The weak reference lets the picker callback exist without holding the presenter.
         */
        private final WeakReference<FlexibleSchedulingAddPI> presenter;

        public PickerResultListener(FlexibleSchedulingAddPI presenter) {
            this.presenter = new WeakReference<>(presenter);
        }

        @Override
        public void onOptionPicked(int position, Object item) {
            // One listener class serves both pickers; the type of the picked item tells which
            // picker fired.
            if (item == null) {
                return;
            }
            if (item instanceof RegisterCategory) {
                RegisterCategory category = (RegisterCategory) item;
                // A new category makes the slot and time range invalid, so resetSelections clears
                // both after the category is shown.
                presenter.get().category = category;
                presenter.get().view.showCategory(category);

                presenter.get().resetSelections();
            } else if (item instanceof TimeAMOrPMBean) {
                TimeAMOrPMBean time = (TimeAMOrPMBean) item;
                // A new slot keeps the category but clears the time range, which must then be
                // picked again for that slot.
                presenter.get().timeSlot = time;
                presenter.get().view.showTimeSlots(time);

                presenter.get().clearTimeRange();
            }
        }
    }

    /**
     * Clears to empty strings rather than null, so the isEmpty check on startTime in showStepTwo
     * still catches the cleared state.
     */
    private void clearTimeRange() {
        startTime = "";
        endTime = "";
        view.showTimeRange("", "");
    }

    /**
     * 重新选择号别后，清除已选的时段和起止时间
     */
    private void resetSelections() {
        // Passes null so the view shows no slot, then clears the range as a slot change would.
        timeSlot = null;
        view.showTimeSlots(null);

        clearTimeRange();
    }
}
