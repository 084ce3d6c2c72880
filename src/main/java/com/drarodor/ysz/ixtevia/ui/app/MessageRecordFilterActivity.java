/*
 * An activity that lists message records of a consultation filtered by date range, with the list
 * work done by a MessageRecordFilterPI presenter. Four preset tabs each pass a fixed pair of
 * values to the presenter's setRange and highlight themselves; the reload button resets to the
 * first tab's pair. The presenter calls back through the DoctorInfoView methods to show the date
 * range, content, empty state and loading dialog, while pull-to-refresh asks it to reload the
 * records. processDatas creates the presenter, binds the list, applies the default range and sets
 * the title from the presenter.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import app.router.RouterNavigator;

import ui.contract.SimpleListView;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.framework.common.widget.CommonNoDataView;
import com.drarodor.framework.common.widget.DrawableUtils;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.presenterI.MessageRecordFilterPI;

import ui.view.DoctorInfoView;

import ui.refresh.RefreshListener;

@Route(value = "nethos://MessageRecordFilterActivity")
public class MessageRecordFilterActivity extends BaseActivity implements DoctorInfoView, RefreshListener {
    private SimpleListView filterPresenter;
    private AppCompatTextView threeDayView;
    private AppCompatTextView sevenDayView;
    private AppCompatTextView thirdDayView;
    private AppCompatTextView yearDayView;
    private AppCompatTextView reloadView;
    private AppCompatImageView closeButton;
    private RecyclerView recyclerView;
    private CommonNoDataView noDataView;
    private View emptyView;
    private LinearLayout selectDateLayout;
    private AppCompatTextView endDateView;
    private AppCompatTextView startDateView;
    private DialogFragment dateDialog;
    private SwipeToLoadLayout swipeLayout;
    private AppCompatTextView recordTitleView;
    private AppCompatTextView imageTitleView;


    /**
     * A highlighted tab gets the primary background and white text; otherwise it gets the outlined
     * background and dark text.
     */
    private void setTabStyle(AppCompatTextView tv, boolean isBlue) {
        if (isBlue) {
            tv.setBackgroundResource(R.drawable.common_primary_rectangle_shape);
            tv.setTextColor(Color.WHITE);
        } else {
            tv.setBackgroundResource(R.drawable.common_button_bg_white_line_black_normal);
            tv.setTextColor(getResources().getColor(R.color.common_default_text_six_one_black));
        }

    }

    /**
     * Highlights only the tab whose id equals resId and resets the other three; the reload button
     * is never restyled.
     */
    private void updateTabStyles(int resId) {
        setTabStyle(threeDayView, threeDayView.getId() == resId);
        setTabStyle(sevenDayView, sevenDayView.getId() == resId);
        setTabStyle(thirdDayView, thirdDayView.getId() == resId);
        setTabStyle(yearDayView, yearDayView.getId() == resId);
    }

    private void onThreeDayClick(View view) {
        // The pair is passed to the presenter as-is; the reload button and processDatas use this
        // same pair as the default.
        filterPresenter.setRange(2, -1);
        updateTabStyles(view.getId());
    }

    private void onSevenDayClick(View view) {
        filterPresenter.setRange(2, -3);
        updateTabStyles(view.getId());
    }

    private void onThirdDayClick(View view) {
        filterPresenter.setRange(2, -6);
        updateTabStyles(view.getId());
    }

    private void onYearDayClick(View view) {
        filterPresenter.setRange(1, -1);
        updateTabStyles(view.getId());
    }

    private void onReloadClick(View view) {
        // Resets to the same range and highlight as the first tab.
        filterPresenter.setRange(2, -1);
        updateTabStyles(threeDayView.getId());
    }

    private void onEmptyViewClick(View view) {
        finishActivityWithAnim();
    }

    private void onCloseClick(View view) {
        finishActivityWithAnim();
    }

    private void onSelectDateClick(View view) {
        showDateDialog();
    }

    private void showDateDialog() {
        // The dialog is built from the route once and then reused, so its state carries over
        // between openings.
        if (dateDialog == null) {
            dateDialog = (DialogFragment) RouterNavigator.createFragmentFromRoute(
                    "common://CommonDateSelectVerticalDialog?admissionTime=&canSelectedAll=true&hasFastFilter=true&canSelectedFinishTime=true&AddStartTime=36&AddEndTime=0",
                    this);
        }

        // The "dateSelect" tag is the fragment-manager tag for the dialog.
        dateDialog.show(getSupportFragmentManager(), "dateSelect");

    }

    /**
     * Must run after the presenter exists because the title comes from it; for a name "Clinic" the
     * record title reads "Clinic-问诊聊天记录".
     */
    private void initTitle() {
        String serverName = filterPresenter.getTitle();
        recordTitleView.setText(String.format("%s-问诊聊天记录", serverName));
        imageTitleView.setText(serverName);
        // The short title label gets a shape background in a fixed color.
        imageTitleView.setBackground(DrawableUtils.createShape(0, 0, Color.parseColor("#17BB84"), 360));
    }

    @Override
    protected void addOnListener() {
        // This activity implements RefreshListener, so a pull triggers onRefresh.
        swipeLayout.setOnRefreshListener(this);
        threeDayView.setOnClickListener(v -> onThreeDayClick(v));
        sevenDayView.setOnClickListener(v -> onSevenDayClick(v));
        thirdDayView.setOnClickListener(v -> onThirdDayClick(v));
        yearDayView.setOnClickListener(v -> onYearDayClick(v));
        reloadView.setOnClickListener(v -> onReloadClick(v));
        emptyView.setOnClickListener(v -> onEmptyViewClick(v));
        closeButton.setOnClickListener(v -> onCloseClick(v));
        selectDateLayout.setOnClickListener(v -> onSelectDateClick(v));
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    protected void findId() {
        threeDayView = findViewById(R.id.tv_three_day);
        sevenDayView = findViewById(R.id.tv_seven_day);
        thirdDayView = findViewById(R.id.tv_third_day);
        yearDayView = findViewById(R.id.tv_year_day);
        reloadView = findViewById(R.id.tv_reload);
        emptyView = (View) findViewById(R.id.view_empty);
        closeButton = findViewById(R.id.img_close);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        noDataView = (CommonNoDataView) findViewById(R.id.commonNoDataView);
        noDataView.setImgRes(R.drawable.icon_msg_filter_nodata_tip);
        selectDateLayout = (LinearLayout) findViewById(R.id.layout_selectdate);
        startDateView = findViewById(R.id.tv_start);
        endDateView = findViewById(R.id.tv_end);
        recordTitleView = findViewById(R.id.tv_record);
        swipeLayout = findViewById(R.id.swipeToLoadLayout);
        // No view has id -1, so every tab starts unhighlighted until processDatas selects one.
        updateTabStyles(-1);
        imageTitleView = findViewById(R.id.tv_img);
    }

    @Override
    public void showDateRange(String startDate, String endDate) {
        startDateView.setText(startDate);
        endDateView.setText(endDate);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_message_record_filter);
        setCommonImmersive(false);
        this.setTitleBarIsShow(false);
        setFitSystemWindow(false);
        setStatusBarFullScreen();
    }

    @Override
    public void onRefresh() {
        // Reloads with whatever range was last set on the presenter.
        filterPresenter.loadMessageRecords();
    }

    @Override
    protected void processDatas() {
        // Built here rather than in findId because it needs the views found there; the presenter
        // is held through its SimpleListView type.
        filterPresenter = new MessageRecordFilterPI(this, this, this, true);
        filterPresenter.initList(recyclerView);
        filterPresenter.setRange(2, -1);
        // Highlights the tab that matches the default range set just above.
        updateTabStyles(threeDayView.getId());
        initTitle();
    }

    @Override
    public void showContent() {
        swipeLayout.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String noContentTxt) {
        swipeLayout.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
        noDataView.setTipTxt(noContentTxt);
    }

    @Override
    public void stopRefresh() {
        // Ends the pull-to-refresh animation once the presenter has finished loading.
        swipeLayout.setRefreshing(false);
    }

}
