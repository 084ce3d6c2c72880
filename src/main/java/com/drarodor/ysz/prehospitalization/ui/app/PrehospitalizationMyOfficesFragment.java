/*
 * Shows a pull-to-refresh patient list under three filter menus (time, status and bed), backed by
 * a presenter that owns the list and its query. The fragment binds its views, creates the
 * presenter and hands it the RecyclerView, then wires pull-to-refresh and the menu clicks. Each
 * menu opens a popup. The popup's callback restores the menu's idle look and, when the user made a
 * real choice, passes that filter to the presenter. The presenter answers through the view
 * methods, which switch between the list and the no-data view and stop the spinner; the list also
 * reloads on every resume.
 */
package com.drarodor.ysz.prehospitalization.ui.app;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.Logger;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.framework.common.widget.CommonNoDataView;
import com.drarodor.ysz.prehospitalization.R;
import com.drarodor.ysz.prehospitalization.presenterI.PrehospitalizationMyOfficesPI;

import views.PrehospitalizationMyOfficesView;
import ui.refresh.RefreshListener;

@Route(value = "prehospitalization://PrehospitalizationMyOfficesFragment")
public class PrehospitalizationMyOfficesFragment extends BaseFragment implements PrehospitalizationMyOfficesView, RefreshListener {

    //筛选菜单
    private RelativeLayout layoutTime;
    private RelativeLayout layoutStatus;
    private RelativeLayout layoutBed;

    //筛选菜单文本
    private AppCompatTextView tvTime;
    private AppCompatTextView tvStatus;
    private AppCompatTextView tvBed;

    private RecyclerView recyclerView;

    private SwipeToLoadLayout swipeToLoadLayout;

    private CommonNoDataView noDataView;

    private PrehospitalizationMyOfficesPI presenter;


    //弹窗
    private TimeFilterPopup timePopup;
    private StatusFilterPopup statusPopup;
    private BedFilterPopup bedPopup;

    /**
     * Last status picked. It is handed to the next status popup as its starting value and stays
     * null until the user picks one.
     */
    private String selectedStatus;
    /**
     * Last bed picked, kept the same way as selectedStatus for the bed popup.
     */
    private String selectedBed;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_pre_hos_myoffices;
    }

    @Override
    public void preInit() {
        //绑定筛选菜单
        layoutTime = findViewById(R.id.layout_time);
        layoutStatus = findViewById(R.id.layout_status);
        layoutBed = findViewById(R.id.layout_bed);

        //展示recycleView
        recyclerView = findViewById(R.id.swipe_target);

        //更新菜单上的文本
        tvTime = findViewById(R.id.tv_time);
        tvStatus = findViewById(R.id.tv_status);
        tvBed = findViewById(R.id.tv_bed);

        swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);

        noDataView = findViewById(R.id.noDataView);
    }
    @Override
    public void bindListeners() {
        //创建PI并绑定列表
        presenter = new PrehospitalizationMyOfficesPI(this,getContext(),this,false);
        presenter.setupList(recyclerView);
    }

    @Override
    public void initData() {
        //刷新监听
        swipeToLoadLayout.setOnRefreshListener(this);
        //展示下拉菜单
        layoutTime.setOnClickListener(v -> showTimePopup(v));
        layoutStatus.setOnClickListener(v -> showStatusPopup(v));
        layoutBed.setOnClickListener(v -> showBedPopup(v));
    }



    @Override
    public void showContent() {
        noDataView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void stopRefresh() {
        // Guards against a call that arrives before preInit has bound the layout.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }

    @Override
    public void showNoContent(String message) {
        noDataView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        noDataView.setTipTxt(message);
    }


    /**
     * 刷新列表
     */
    @Override
    public void onRefresh() {
        if (presenter != null) {
            // Pull-to-refresh passes true, while onResume below reloads with false.
            presenter.refresh(true);
        }
    }

    //页面可见时更新数据
    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.refresh(false);
        }
    }

    private void showTimePopup(View view) {

        // Highlights the menu with the selected icon, an up arrow and the primary color while its
        // popup is open; the callback below reverts this.
        tvTime.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pre_hos_sceen_time_select, 0, R.mipmap.icon_pre_hos_sceen_up, 0);
        tvTime.setTextColor(getResources().getColor(R.color.commonColorPrimary));

        // The label text currently shown is handed to the popup as its starting value.
        timePopup = new TimeFilterPopup(getContext(), tvTime.getText().toString());
        timePopup.show(layoutTime);
        timePopup.setCallback(new TimeFilterPopup.TimeSelectListener() {
            @Override
            public void onSelected(String title, String startTime, String endTime) {
                Logger.debug("pre-Hos====", "title===" + title + ",startTime===" + startTime + ",endTime===" + endTime);
                // The idle look comes back on every callback, even when nothing new was chosen.
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pre_hos_sceen_time, 0, R.mipmap.icon_pre_hos_sceen_down, 0);
                tvTime.setTextColor(getResources().getColor(R.color.common_default_text_gray));
                // Only a non-empty title that differs from the current label changes the filter.
                // For example, picking the range the label already shows leaves the label as it is
                // and skips setDateRange.
                if (!TextUtils.equals(tvTime.getText(), title) && !TextUtils.isEmpty(title)) {
                    tvTime.setText(title);

                    //设置选择框选中时间
                    presenter.setDateRange(startTime, endTime);
                }
            }
        });
    }

    private void showBedPopup(View view) {

        // Same highlight-then-revert pattern as the time menu, using the bed icons.
        tvBed.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pre_hos_sceen_bed_select, 0, R.mipmap.icon_pre_hos_sceen_up, 0);
        tvBed.setTextColor(getResources().getColor(R.color.commonColorPrimary));

        bedPopup = new BedFilterPopup(getContext(), selectedBed);
        bedPopup.show(layoutBed);
        bedPopup.setCallback(new BedFilterPopup.BedSelectListener() {
            @Override
            public void onSelected(String title) {
                Logger.debug("pre-Hos====", title);
                tvBed.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pre_hos_sceen_bed, 0, R.mipmap.icon_pre_hos_sceen_down, 0);
                tvBed.setTextColor(getResources().getColor(R.color.common_default_text_gray));
                // "none" is the no-choice result, so selectedBed and the presenter's bed filter
                // both keep their earlier values.
                if (!TextUtils.equals(title, "none")) {
                    selectedBed = title;

                    //设置选择框选中的床位
                    presenter.setBedType(title);
                }
            }
        });
    }

    private void showStatusPopup(View view) {

        tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pre_hos_sceen_status_select, 0, R.mipmap.icon_pre_hos_sceen_up, 0);
        tvStatus.setTextColor(getResources().getColor(R.color.commonColorPrimary));

        statusPopup = new StatusFilterPopup(getContext(), selectedStatus);
        statusPopup.show(layoutStatus);
        statusPopup.setCallback(new StatusFilterPopup.StatusSelectListener() {
            @Override
            public void onSelected(String title) {
                Logger.debug("pre-Hos====", title);
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pre_hos_sceen_status, 0, R.mipmap.icon_pre_hos_sceen_down, 0);
                tvStatus.setTextColor(getResources().getColor(R.color.common_default_text_gray));
                // "none" leaves selectedStatus and the presenter's status filter unchanged, as in
                // the bed menu.
                if (!TextUtils.equals(title, "none")) {
                    selectedStatus = title;

                    //设置选择框选中的患者状态
                    presenter.setStatus(title);
                }
            }
        });
    }
}
