/*
 * Runs the paste-schedule dialog. It creates a FlexibleSchedulingCopyPI presenter with itself as
 * the view, forwards the start-date, end-date and confirm taps to it, and shows what the presenter
 * sends back through showCopiedDate, setRangeDate and showPasteRange. The weekday chips and the
 * every-week switch keep local flags and pass them to the presenter with setTabState and
 * setChecked. None of them can be toggled until presenter.isChecked() returns true. showPasteRange
 * builds its summary from those flags, so each flag, its chip's style and the presenter's state
 * must change together.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import ui.contract.SwitchView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util2.ToastUtils;
import app.util2.DateUtils2;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.widget.DrawableUtils;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.presenterI.FlexibleSchedulingCopyPI;

import ui.view.ReportDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 灵活排班复制 Dialog。
 * <p>
 * 承载灵活排班复制流程的 View 端，作为 Dialog 托管复制操作，包括选择目标日期、星期、遮罩层、加载态和确认/取消交互。
 */
@Route("nethos://FlexibleSchedulingCopyDialog")
public class FlexibleSchedulingCopyDialog extends BaseDialogFragment implements ReportDetailView {


    private AppCompatTextView tvMessage, tvStart, tvEnd, tvCancel, tvFinish;
    private RelativeLayout rootLayout;
    /**
     * Built in loadData; every click handler calls it without a null check.
     */
    private SwitchView presenter;
    /**
     * There is one view and one flag per weekday. Each flag must stay in step with its view's
     * style, because showPasteRange rebuilds the summary from the flags.
     */
    private AppCompatTextView tvMon, tvTue, tvWed, tvThu, tvFri, tvSat, tvSun;
    private boolean monChecked = false;
    private boolean tueChecked = false;
    private boolean wedChecked = false;
    private boolean thuChecked = false;
    private boolean friChecked = false;
    private boolean satChecked = false;
    private boolean sunChecked = false;
    /**
     * Every-week mode shows the weekday row and makes showPasteRange list weekdays instead of a
     * plain date. Turning it off hides the row but keeps the day flags, so the days come back when
     * it is turned on again.
     */
    private boolean weekChecked = false;

    private AppCompatTextView tvSelectDay;
    private AppCompatImageView imgWeekCheck;
    private LinearLayout weekLayout, checkWeekLayout, contentLayout;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_flex_sch_copy;
    }

    @Override
    public void loadData() {
        presenter = new FlexibleSchedulingCopyPI(this, getContext(), this, false);
    }

    @Override
    public void preInit() {
        tvMessage = (AppCompatTextView) rootView.findViewById(R.id.tv_message);
        tvStart = (AppCompatTextView) rootView.findViewById(R.id.tv_start);
        tvEnd = (AppCompatTextView) rootView.findViewById(R.id.tv_end);
        tvCancel = (AppCompatTextView) rootView.findViewById(R.id.tv_cancel);
        tvFinish = (AppCompatTextView) rootView.findViewById(R.id.tv_finish);
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.layout);


        tvMon = (AppCompatTextView) rootView.findViewById(R.id.tv_mon);
        tvTue = (AppCompatTextView) rootView.findViewById(R.id.tv_tue);
        tvWed = (AppCompatTextView) rootView.findViewById(R.id.tv_wed);
        tvThu = (AppCompatTextView) rootView.findViewById(R.id.tv_thu);
        tvFri = (AppCompatTextView) rootView.findViewById(R.id.tv_fri);
        tvSat = (AppCompatTextView) rootView.findViewById(R.id.tv_sat);
        tvSun = (AppCompatTextView) rootView.findViewById(R.id.tv_sun);

        // Chips start unselected to match the false flags, so view and flag agree from the first
        // toggle.
        styleDayView(tvMon, false);
        styleDayView(tvTue, false);
        styleDayView(tvWed, false);
        styleDayView(tvThu, false);
        styleDayView(tvFri, false);
        styleDayView(tvSat, false);
        styleDayView(tvSun, false);

        tvSelectDay = (AppCompatTextView) rootView.findViewById(R.id.tv_select_day);
        imgWeekCheck = (AppCompatImageView) rootView.findViewById(R.id.img_week_check);
        weekLayout = (LinearLayout) rootView.findViewById(R.id.week_layout);
        checkWeekLayout = (LinearLayout) rootView.findViewById(R.id.check_week_layout);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.content_layout);
    }

    @Override
    public void bindEvents() {
        // The content area gets a do-nothing listener so taps inside it are consumed and do not
        // reach rootLayout, whose listener dismisses the dialog.
        contentLayout.setOnClickListener(FlexibleSchedulingCopyDialog::onContentClick);
        rootLayout.setOnClickListener(this::onLayoutClick);
        tvCancel.setOnClickListener(this::onCancelClick);
        tvStart.setOnClickListener(this::onStartClick);
        tvEnd.setOnClickListener(this::onEndClick);
        tvFinish.setOnClickListener(this::onFinishClick);


        tvMon.setOnClickListener(this::toggleMon);
        tvTue.setOnClickListener(this::toggleTue);
        tvWed.setOnClickListener(this::toggleWed);
        tvThu.setOnClickListener(this::toggleThu);
        tvFri.setOnClickListener(this::toggleFri);
        tvSat.setOnClickListener(this::toggleSat);
        tvSun.setOnClickListener(this::toggleSun);

        checkWeekLayout.setOnClickListener(this::toggleWeekCheck);
    }

    private void onLayoutClick(View view) {
        dismiss();
    }

    @Override
    public void showCopiedDate(String startDate) {
        // The input is parsed as yyyy-MM-dd and shown in the Chinese year-month-day form inside
        // the prompt.
        String time = DateUtils2.convertDateFormat(startDate, "yyyy-MM-dd", "yyyy年MM月dd日");
        tvMessage.setText(String.format("您已复制%s的排班信息，请在下方选择要粘贴的日期：", time));
    }

    @Override
    public void finishActivityWithAnim() {
        dismiss();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void setRangeDate(boolean isStart, String result) {
        // onStartClick and onEndClick use the same true/false split when they call
        // presenter.setEnabledState.
        if (isStart) {
            tvStart.setText(result);
        } else {
            tvEnd.setText(result);
        }
    }

    @Override
    public void showNoContent(String msg) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void stopRefresh() {

    }


    private static void onContentClick(View view) {
        // 拦截内容区域的点击，不做处理
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onStartClick(View view) {
        presenter.setEnabledState(true);
    }

    private void onEndClick(View view) {
        presenter.setEnabledState(false);
    }

    /**
     * Confirm passes no values from the dialog. The presenter's only inputs are those already
     * given through setTabState, setChecked and setEnabledState.
     */
    private void onFinishClick(View view) {
        presenter.hideLoading();
    }

    /**
     * Each day toggle is refused with a toast until presenter.isChecked() is true. It then flips
     * the flag, restyles the tapped chip and reports the day with setTabState. Day codes run from
     * Sunday 1 and Monday 2 through Saturday 7, the same numbering as java.util.Calendar's
     * DAY_OF_WEEK, so Monday sends 2.
     */
    private void toggleMon(View view) {
        if (!presenter.isChecked()) {
            ToastUtils.showShortToast("请先选择时间区间");
            return;
        }
        monChecked = !monChecked;
        // The view argument is the tapped tvMon, so the cast holds.
        styleDayView((AppCompatTextView) view, monChecked);
        presenter.setTabState(2, monChecked);
    }

    private void toggleTue(View view) {
        if (!presenter.isChecked()) {
            ToastUtils.showShortToast("请先选择时间区间");
            return;
        }
        tueChecked = !tueChecked;
        styleDayView((AppCompatTextView) view, tueChecked);
        presenter.setTabState(3, tueChecked);
    }


    private void toggleWed(View view) {
        if (!presenter.isChecked()) {
            ToastUtils.showShortToast("请先选择时间区间");
            return;
        }
        wedChecked = !wedChecked;
        styleDayView((AppCompatTextView) view, wedChecked);
        presenter.setTabState(4, wedChecked);
    }


    private void toggleThu(View view) {
        if (!presenter.isChecked()) {
            ToastUtils.showShortToast("请先选择时间区间");
            return;
        }
        thuChecked = !thuChecked;
        styleDayView((AppCompatTextView) view, thuChecked);
        presenter.setTabState(5, thuChecked);
    }


    private void toggleFri(View view) {
        if (!presenter.isChecked()) {
            ToastUtils.showShortToast("请先选择时间区间");
            return;
        }
        friChecked = !friChecked;
        styleDayView((AppCompatTextView) view, friChecked);
        presenter.setTabState(6, friChecked);
    }


    private void toggleSat(View view) {
        if (!presenter.isChecked()) {
            ToastUtils.showShortToast("请先选择时间区间");
            return;
        }
        satChecked = !satChecked;
        styleDayView((AppCompatTextView) view, satChecked);
        presenter.setTabState(7, satChecked);
    }


    private void toggleSun(View view) {
        if (!presenter.isChecked()) {
            ToastUtils.showShortToast("请先选择时间区间");
            return;
        }
        sunChecked = !sunChecked;
        styleDayView((AppCompatTextView) view, sunChecked);
        // Sunday sends 1, not 8, in this numbering.
        presenter.setTabState(1, sunChecked);
    }


    /**
     * Guarded like the day toggles. It flips every-week mode, swaps the radio icon and reports the
     * new state with setChecked.
     */
    private void toggleWeekCheck(View view) {
        if (!presenter.isChecked()) {
            ToastUtils.showShortToast("请先选择时间区间");
            return;
        }
        weekChecked = !weekChecked;// 每周
        // Hiding the row leaves the day flags and chip styles as they were.
        weekLayout.setVisibility(weekChecked ? View.VISIBLE : View.GONE);
        if (weekChecked) {
            imgWeekCheck.setImageResource(R.mipmap.common_radio_checked_icon);
        } else {
            imgWeekCheck.setImageResource(R.mipmap.common_radio_uncheck_icon);
        }
        presenter.setChecked(weekChecked);
    }


    /**
     * Selected chips use the primary color for text and border, unselected ones use gray. The
     * border drawable arguments are otherwise the same.
     */
    private void styleDayView(AppCompatTextView textView, boolean isSelect) {
        if (isSelect) {
            textView.setTextColor(getResources().getColor(R.color.commonColorPrimary));
            textView.setBackground(DrawableUtils.createBorderDrawable(1, getResources().getColor(R.color.commonColorPrimary), 0, 8));
        } else {
            textView.setTextColor(getResources().getColor(R.color.common_default_text_six_eight_gray));
            textView.setBackground(DrawableUtils.createBorderDrawable(1, getResources().getColor(R.color.common_default_text_six_eight_gray), 0, 8));
        }
    }

    @Override
    public void showPasteRange(String date) {
        // In every-week mode with no day chosen, the summary is cleared and hidden.
        if (weekChecked) {
            if (!monChecked && !tueChecked && !wedChecked && !thuChecked && !friChecked && !satChecked && !sunChecked) {
                tvSelectDay.setText("");
                tvSelectDay.setVisibility(View.GONE);
            } else {
                StringBuilder sb = new StringBuilder();
                // With Monday and Sunday checked this gives "排班将粘贴至" + date + "的每周一、周日". Days are
                // listed Monday to Sunday whatever order they were tapped in.
                sb.append("排班将粘贴至" + date + "的每");
                List<String> tabTxtList = new ArrayList<>();
                if (monChecked) {
                    tabTxtList.add("周一");
                }
                if (tueChecked) {
                    tabTxtList.add("周二");
                }
                if (wedChecked) {
                    tabTxtList.add("周三");
                }
                if (thuChecked) {
                    tabTxtList.add("周四");
                }
                if (friChecked) {
                    tabTxtList.add("周五");
                }
                if (satChecked) {
                    tabTxtList.add("周六");
                }
                if (sunChecked) {
                    tabTxtList.add("周日");
                }
                // The 、 separator goes between items only, not after the last one.
                for (int i = 0; i < tabTxtList.size(); i++) {
                    sb.append(tabTxtList.get(i));
                    if (i != (tabTxtList.size() - 1)) {
                        sb.append("、");
                    }
                }
                tvSelectDay.setText(sb.toString());
                tvSelectDay.setVisibility(View.VISIBLE);
            }
        } else {
            // Without every-week mode the summary is just the date, and it is shown even when date
            // is empty.
            tvSelectDay.setText("排班将粘贴至" + date);
            tvSelectDay.setVisibility(View.VISIBLE);
        }
    }
}
