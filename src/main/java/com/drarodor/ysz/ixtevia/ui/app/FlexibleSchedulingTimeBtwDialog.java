/*
 * Shows two linked hour/minute wheels for picking a start and end time and reports the chosen
 * range through the event bus. The caller passes the chosen time in the arguments under
 * "TimeAMOrPMBean". loadData reads it, presets both wheels from its stored start and end, fills
 * them from TimePickerDataProvider and fades the panel in. On confirm the range must span at least
 * 30 minutes; it is then posted as "HH:mm-HH:mm" in a MsgEvent with code 2356, and the dialog
 * closes. Taps on the empty area, the panel background or the close text dismiss it.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.AnimationUtil;
import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.WatermarkDrawer;

import app.ixtevia.chat.TimePickerDataProvider;

import com.chenenyu.router.annotation.Route;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.TimeAMOrPMBean;

/**
 * 灵活排班时间区间 Dialog。
 * <p>
 * 承载灵活排班选择时间区间的 View 端，作为 Dialog 托管时间区间选择或确认，并通过事件发送所选的时间区间。
 */
@Route("nethos://FlexibleSchedulingTimeBtwDialog")
public class FlexibleSchedulingTimeBtwDialog extends BaseDialogFragment {


    private View viewEmpty, waterView;
    private LinearLayout rootLayout, showLayout;
    private LinkageWheelLayout startWheel, endWheel;
    /**
     * Read from the arguments in loadData. When it is absent the wheels get no data, and this code
     * never makes the panel visible.
     */
    private TimeAMOrPMBean selectedTime;
    private AppCompatTextView tvClose, tvSelect;
    private WatermarkDrawer waterPopup;


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_flex_sch_timebtw_select;
    }

    @Override
    public void loadData() {
        Bundle bundle = getArguments();
        // Without arguments the dialog stays open with no data and only a toast is shown.
        if (bundle == null) {
            ToastUtils.showShortToast("未获取到时间信息");
            return;
        }

        selectedTime = (TimeAMOrPMBean) bundle.getSerializable("TimeAMOrPMBean");
        if (selectedTime != null) {

            String currStart = selectedTime.getSelectedStartTime();
            String currEnd = selectedTime.getSelectedEndTime();


            if (!StringUtils.isEmpty(currStart)) {
                // A stored value such as "08:30" is split on ':' into "08" and "30" for the first
                // and second wheel. A value without ':' leaves that wheel's default untouched.
                if (currStart.contains(":")) {
                    String[] split = currStart.split(":");
                    startWheel.setDefaultValue(split[0], split[1], 0);
                }
            }

            if (!StringUtils.isEmpty(currEnd)) {
                if (currEnd.contains(":")) {
                    String[] split = currEnd.split(":");
                    endWheel.setDefaultValue(split[0], split[1], 0);
                }
            }

            // Defaults are applied before setData, and each wheel gets its own provider built from
            // the same selectedTime.
            startWheel.setData(new TimePickerDataProvider(selectedTime));
            endWheel.setData(new TimePickerDataProvider(selectedTime));
            rootLayout.setVisibility(View.VISIBLE);
            rootLayout.startAnimation(AnimationUtil.getFadeInAnimation());
        }
    }

    @Override
    public void preInit() {

        viewEmpty = rootView.findViewById(R.id.view_empty);
        showLayout = (LinearLayout) rootView.findViewById(R.id.showLayout);
        tvClose = (AppCompatTextView) rootView.findViewById(R.id.tv_close);
        tvSelect = (AppCompatTextView) rootView.findViewById(R.id.tv_select);
        waterView = rootView.findViewById(R.id.waterView);
        // Delayed by 100 ms so that waterView has likely been laid out. getWidth and getHeight
        // return 0 before layout, which would give the watermark no size.
        waterView.postDelayed(this::showWaterPopup, 100);

        rootLayout = (LinearLayout) rootView.findViewById(R.id.layout);
        // loadData uses these wheels and rootLayout, so it relies on preInit having run first.
        startWheel = (LinkageWheelLayout) rootView.findViewById(R.id.wheel_linkage_start);
        endWheel = (LinkageWheelLayout) rootView.findViewById(R.id.wheel_linkage_end);
    }

    @Override
    public void bindEvents() {
        viewEmpty.setOnClickListener(this::onEmptyClick);
        rootLayout.setOnClickListener(this::onPanelClick);
        // The inner display area swallows taps so they do not reach rootLayout, whose listener
        // dismisses the dialog.
        showLayout.setOnClickListener(FlexibleSchedulingTimeBtwDialog::onShowLayoutClick);
        tvClose.setOnClickListener(this::onCloseClick);
        tvSelect.setOnClickListener(this::onSelectClick);
    }

    private void onPanelClick(View view) {
        dismiss();
    }

    private static void onShowLayoutClick(View view) {
        // 拦截展示区域的点击，不做处理
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onSelectClick(View view) {
        // The first wheel is read as the hour and the second as the minute, as isValidRange
        // assumes when it multiplies the first by 60.
        String startStr = startWheel.getFirstWheelView().getCurrentItem().toString();
        String startEnd = startWheel.getSecondWheelView().getCurrentItem().toString();
        String endStr = endWheel.getFirstWheelView().getCurrentItem().toString();
        String endEnd = endWheel.getSecondWheelView().getCurrentItem().toString();
        if (isValidRange(startStr, startEnd, endStr, endEnd)) {
            MsgEvent<String> timeEvent = new MsgEvent<>(2356);
            // For example, 08:00 to 08:30 is posted as "08:00-08:30".
            timeEvent.setMsgBean(startStr + ":" + startEnd + "-" + endStr + ":" + endEnd);
            EventBusHelper.postEvent(timeEvent);
            dismiss();
        } else {
            ToastUtils.showShortToast("时间区间不能小于30分钟");
            return;
        }


    }

    private void onEmptyClick(View view) {
        dismiss();
    }

    private void showWaterPopup() {
        int width = waterView.getWidth();
        int height = waterView.getHeight();
        waterPopup = new WatermarkDrawer();
        waterPopup.applyWatermark(waterView, width, height);
    }

    /**
     * Converts each time to minutes since midnight and requires the end to be at least 30 minutes
     * after the start. 08:00 to 08:30 gives 480 and 510, a gap of 30, so it passes. 08:00 to 08:20
     * gives a gap of 20 and fails, and an end before the start gives a negative gap. Wheel text
     * that does not parse also fails, so the same toast is shown.
     */
    private boolean isValidRange(String startStr, String startEnd, String endStr, String endEnd) {
        int tempStartTime;
        int tempEndTime;
        try {
            tempStartTime = Integer.parseInt(startStr) * 60 + Integer.parseInt(startEnd);
            tempEndTime = Integer.parseInt(endStr) * 60 + Integer.parseInt(endEnd);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return tempEndTime - tempStartTime >= 30;
    }
}
