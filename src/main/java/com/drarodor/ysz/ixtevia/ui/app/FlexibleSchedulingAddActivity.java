/*
 * Hosts the screen for adding one flexible schedule entry. It finds its views, creates a
 * FlexibleSchedulingAddPI presenter with itself as the view, and hands the category, time, finish
 * and delete taps to the presenter's step methods. The presenter pushes data back through the
 * RegisterTimeView callbacks, such as showCategory, showTimeSlots and showTimeRange, which fill
 * the labels and the two number boxes. selectedTime is the shared state: showTimeSlots replaces
 * it, showTimeRange writes the chosen start and end into it, and the time-range row refuses to
 * open while it is null. The two number boxes are stepped by plus/minus buttons within 0 to 999
 * and read back as ints by getRegistrationLimit and getStartNo.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import app.router.RouterNavigator;

import ui.contract.StepView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.RegisterCategory;
import com.drarodor.ysz.ixtevia.bean.TimeAMOrPMBean;
import com.drarodor.ysz.ixtevia.presenterI.FlexibleSchedulingAddPI;

import ui.view.RegisterTimeView;

/**
 * 灵活排班添加 Activity。
 * <p>
 * 承载灵活排班添加流程的 View 端，作为普通 Activity 托管排班编辑交互，包括编排号别、选择时间、
 * 调整时间区间、修改限额、删除排班和底部完成排班等操作。
 */
@Route("nethos://FlexibleSchedulingAddActivity")
public class FlexibleSchedulingAddActivity extends BaseActivity implements RegisterTimeView {

    private LinearLayout layoutHb, layoutTime, layoutTimeBtw, layoutPrice, layoutRegisted;
    private AppCompatTextView tvHb, tvTime, tvTimeBtw, tvFinish, tvPrice, tvDel, tvRegisted;
    private AppCompatImageView imgLimitMin, imgLimitAdd, imgStartMin, imgStartAdd;
    /**
     * editLimit holds the registration count and editStart the visit number. Both are free text
     * boxes, so every reader parses them and treats text that is not an integer as 0.
     */
    private AppCompatEditText editLimit, editStart;

    /**
     * Typed as StepView but built as FlexibleSchedulingAddPI in processDatas; every click listener
     * calls it without a null check.
     */
    private StepView presenter;
    /**
     * Replaced only by showTimeSlots, and null means no time is chosen yet; showTimeRange also
     * stores the picked start and end in it.
     */
    private TimeAMOrPMBean selectedTime;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_flexible_scheduling_add);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
    }

    @Override
    protected void findId() {
        // 号别选择
        layoutHb = (LinearLayout) findViewById(R.id.layout_hb);
        // 选择时间
        layoutTime = (LinearLayout) findViewById(R.id.layout_time);
        // 选择时间区间
        layoutTimeBtw = (LinearLayout) findViewById(R.id.layout_timeBtw);
        // 号别
        tvHb = (AppCompatTextView) findViewById(R.id.tv_hb);
        // 已选时间
        tvTime = (AppCompatTextView) findViewById(R.id.tv_time);
        // 已选时间区间
        tvTimeBtw = (AppCompatTextView) findViewById(R.id.tv_timeBtw);

        // 号数 -
        imgLimitMin = (AppCompatImageView) findViewById(R.id.img_limit_min);
        // 号数 +
        imgLimitAdd = (AppCompatImageView) findViewById(R.id.img_limit_add);
        // 号数输入框
        editLimit = (AppCompatEditText) findViewById(R.id.edit_limit);
        // 几诊
        imgStartMin = (AppCompatImageView) findViewById(R.id.img_start_min);
        // 几诊
        imgStartAdd = (AppCompatImageView) findViewById(R.id.img_start_add);

        editStart = (AppCompatEditText) findViewById(R.id.edit_start);

        // Defaults are a registration count of 0 and a visit number of 1. These calls use
        // editLimit and editStart, so they must stay after both findViewById lookups.
        setLimitText("0");
        setStartNo("1");

        // 完成
        tvFinish = (AppCompatTextView) findViewById(R.id.tv_finish);
        // 删除排班
        tvDel = (AppCompatTextView) findViewById(R.id.tv_del);

        //挂号金额布局
        layoutPrice = (LinearLayout) findViewById(R.id.layout_price);
        tvPrice = (AppCompatTextView) findViewById(R.id.tv_price);

        //最近挂号布局
        layoutRegisted = (LinearLayout) findViewById(R.id.layout_registed);
        tvRegisted = (AppCompatTextView) findViewById(R.id.tv_registed);
    }

    @Override
    protected void processDatas() {
        // 创建排班添加页面的 Presenter
        presenter = new FlexibleSchedulingAddPI(FlexibleSchedulingAddActivity.this, this, FlexibleSchedulingAddActivity.this, true);
    }

    @Override
    protected void addOnListener() {
        // 进入号别编排步骤
        layoutHb.setOnClickListener(v -> presenter.showStepThree());
        // 进入时间编排步骤
        layoutTime.setOnClickListener(v -> presenter.showStepFour());
        // 弹出自定义时间区间选择弹窗
        layoutTimeBtw.setOnClickListener(v -> {
            // The dialog builds its wheels from the chosen time, so without one the tap only shows
            // a toast.
            if (selectedTime == null) {
                ToastUtils.showShortToast("请先选择时间");
                return;
            }
            Bundle bundle = new Bundle();
            // FlexibleSchedulingTimeBtwDialog.loadData reads this same "TimeAMOrPMBean" key, so
            // the key must match on both sides.
            bundle.putSerializable("TimeAMOrPMBean", selectedTime);
            // The route string must match the @Route on FlexibleSchedulingTimeBtwDialog; the cast
            // to BaseDialogFragment is what lets show be called.
            BaseDialogFragment targetFragment = (BaseDialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("nethos://FlexibleSchedulingTimeBtwDialog", bundle, FlexibleSchedulingAddActivity.this);
            targetFragment.show(getSupportFragmentManager(), "FlexibleSchedulingTimeBtwDialog");
        });
        // 完成排班编排
        tvFinish.setOnClickListener(v -> {
            presenter.showStepTwo();
        });

        // 限额减号
        imgLimitMin.setOnClickListener(v -> adjustLimit(false));
        // 限额加号
        imgLimitAdd.setOnClickListener(v -> adjustLimit(true));
        // 第几诊减号
        imgStartMin.setOnClickListener(v -> adjustStart(false));
        // 第几诊加号
        imgStartAdd.setOnClickListener(v -> adjustStart(true));

        // 删除当前编排
        tvDel.setOnClickListener(v -> presenter.showStepOne());
    }

    @Override
    public void showTimeRange(String register_index_no, String register_startTime) {
        // An empty first value clears the label but leaves the start and end already stored in
        // selectedTime unchanged.
        if (StringUtils.isEmpty(register_index_no)) {
            tvTimeBtw.setText("");
        } else {
            // Shown as start-end, so "08:00" and "08:30" give "08:00-08:30". The pair is also
            // stored in selectedTime, so reopening the range dialog presets its wheels to it.
            tvTimeBtw.setText(register_index_no + "-" + register_startTime);
            if (selectedTime != null) {
                selectedTime.setSelectedStartTime(register_index_no);
                selectedTime.setSelectedEndTime(register_startTime);
            }
        }
    }

    /**
     * Sets the visit-number box (editStart) and puts the cursor at the end of the text.
     */
    @Override
    public void setStartNo(String name) {
        editStart.setText(name);
        if (!StringUtils.isEmpty(name)) {
            editStart.setSelection(name.length());
        }
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    /**
     * Steps the registration count by one and keeps it within 0 to 999. Empty text or text that is
     * not an integer starts from 0, so tapping plus on "abc" gives 1. The text is not trimmed
     * here, unlike getRegistrationLimit. A typed value above 999 is not lowered by plus, only by
     * minus.
     */
    private void adjustLimit(boolean increase) {
        String text = editLimit.getText().toString();
        int value = 0;
        if (!StringUtils.isEmpty(text)) {
            try {
                value = Integer.parseInt(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (increase) {
            if (value < 999) {
                value++;
            }
        } else {
            if (value > 0) {
                value--;
            }
        }
        setLimitText(value + "");
    }

    /**
     * Moving the cursor to the end makes further typing go after the number; showCategory and
     * findId use this to set values.
     */
    public void setLimitText(String name) {
        editLimit.setText(name);
        if (!StringUtils.isEmpty(name)) {
            editLimit.setSelection(name.length());
        }
    }

    /**
     * Same stepping and 0 to 999 bounds as adjustLimit, applied to the visit-number box, so minus
     * on "1" gives "0".
     */
    private void adjustStart(boolean increase) {
        String text = editStart.getText().toString();
        int value = 0;
        if (!StringUtils.isEmpty(text)) {
            try {
                value = Integer.parseInt(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (increase) {
            if (value < 999) {
                value++;
            }
        } else {
            if (value > 0) {
                value--;
            }
        }
        setStartNo(value + "");
    }

    @Override
    public void showNoContent(String content) {

    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showDeleteButton() {
        tvDel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showCategory(RegisterCategory category) {
        tvHb.setText(category.getRegisterCategory());
        // Only the exact string "0" hides the price row, so "0.00" would still show as "0.00 元".
        // The hidden label is still set to "0 元".
        if (TextUtils.equals(category.getFormatPrice(), "0")) {
            layoutPrice.setVisibility(View.GONE);
            tvPrice.setText("0 元");
        } else {
            layoutPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(category.getFormatPrice() + " 元");
        }

        // The count is preloaded from the category's surplus count and the visit number is reset
        // to 1, overwriting anything typed earlier.
        String num = category.getSurplusCount() + "";
        editLimit.setText(num);
        setLimitText(num);
        setStartNo("1");
    }

    @Override
    public void showRegisteredNum(String currRegistDate) {
        layoutRegisted.setVisibility(View.VISIBLE);
        tvRegisted.setText(currRegistDate);
    }

    @Override
    public void showTimeSlots(TimeAMOrPMBean timeAMOrPMBean) {
        // Stored even when null. A null value clears the time label and makes the time-range row
        // show its toast again.
        selectedTime = timeAMOrPMBean;
        if (timeAMOrPMBean == null) {
            tvTime.setText("");
        } else {
            tvTime.setText(timeAMOrPMBean.getShowTxt());
        }
    }

    /**
     * The input is parsed as in adjustLimit, so non-numeric text typed by hand counts as 0.
     * Empty input gives 0.
     */
    @Override
    public int getRegistrationLimit() {
        // Trimming means " 12 " reads as 12 here.
        String text = editLimit.getText().toString().trim();
        int num = 0;
        if (!StringUtils.isEmpty(text)) {
            try {
                num = Integer.parseInt(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return num;
    }

    /**
     * This reads the visit-number box with the same parsing rules as getRegistrationLimit.
     */
    @Override
    public int getStartNo() {
        // The plus/minus buttons keep this box within 0 to 999, but a typed value is returned as
        // it is.
        String text = editStart.getText().toString().trim();
        int num = 0;
        if (!StringUtils.isEmpty(text)) {
            try {
                num = Integer.parseInt(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return num;
    }
}
