/*
 * Pull-to-refresh list of the user's group with three filters: time, status and bed. The presenter
 * owns the RecyclerView and the loading; the fragment only handles the filter bar and forwards
 * chosen values to the presenter. Each filter click highlights its label, flips its arrow up and
 * opens a popup. The popup's callback restores the normal style and, unless the choice is
 * unchanged or "none", passes the new value to the presenter. Status and bed codes are kept in
 * fields so that the next popup opens with the last choice; the time popup gets the current label
 * text instead.
 */
package com.drarodor.ysz.prehospitalization.ui.app;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.framework.common.widget.CommonNoDataView;
import com.drarodor.ysz.prehospitalization.R;
import com.drarodor.ysz.prehospitalization.presenterI.PrehospitalizationMyGroupPI;

import presenter.PrehospitalizationMyGroupPresenter;

import views.PrehospitalizationMyGroupView;

import ui.refresh.RefreshListener;

@Route("prehospitalization://PrehospitalizationMyGroupFragment")
public class PrehospitalizationMyGroupFragment extends BaseFragment implements PrehospitalizationMyGroupView, RefreshListener {
    private RelativeLayout timeLayout;
    private RelativeLayout statusLayout;
    private RelativeLayout bedLayout;
    private AppCompatTextView timeText;
    private AppCompatTextView statusText;
    private AppCompatTextView bedText;
    private TimeFilterPopup timePopup;
    private StatusFilterPopup statusPopup;
    private BedFilterPopup bedPopup;
    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private int currentIndex = -1;
    private PrehospitalizationMyGroupPresenter presenter;
    /**
     * Last chosen bed code, null until a choice is made; passed to the next bed popup.
     */
    private String bedCode;
    /**
     * Last chosen status code, kept for the same purpose as `bedCode`.
     */
    private String statusCode;
    private CommonNoDataView noDataView;

    @Override
    public void bindListeners() {
        // The presenter is created here rather than in `initData`, so `onRefresh` may see it as
        // null and skip loading. The list has to be attached before the first `loadData`.
        presenter = new PrehospitalizationMyGroupPI(this,getContext(),this,false);
        presenter.setupList(recyclerView);
        presenter.loadData();
    }

    @Override
    public void initData() {
        swipeLayout.setOnRefreshListener(this);
        // Filter taps are wired here, while `bindListeners` creates the presenter.
        timeLayout.setOnClickListener(view -> showTimeFilter(view));
        statusLayout.setOnClickListener(view -> showStatusFilter(view));
        bedLayout.setOnClickListener(view -> showBedFilter(view));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_pre_hos_mygroup;
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void onRefresh() {
        if(presenter != null){
            presenter.loadData();
        }
    }

    @Override
    public void preInit() {
        timeLayout = (RelativeLayout) findViewById(R.id.layout_time);
        statusLayout = (RelativeLayout) findViewById(R.id.layout_status);
        bedLayout = (RelativeLayout) findViewById(R.id.layout_bed);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        timeText = (AppCompatTextView) findViewById(R.id.tv_time);
        statusText = (AppCompatTextView) findViewById(R.id.tv_status);
        bedText = (AppCompatTextView) findViewById(R.id.tv_bed);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        noDataView = (CommonNoDataView) findViewById(R.id.noDataView);
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return getActivity().getSupportFragmentManager();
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
    public void showNoContent(String msg) {
        noDataView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        noDataView.setTipTxt(msg);
    }

    @Override
    public void stopRefresh() {
        // May be called before `preInit` has found the layout, so null is tolerated.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    private void showTimeFilter(View view) {
        timeText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pre_hos_sceen_time_select,0,
                R.mipmap.icon_pre_hos_sceen_up,0);
        timeText.setTextColor(getResources().getColor(R.color.commonColorPrimary));
        // The popup receives the current label, so it can mark the range already in force.
        timePopup = new TimeFilterPopup(getContext(),timeText.getText().toString());
        timePopup.show(timeLayout);
        timePopup.setCallback(new TimeFilterPopup.TimeSelectListener() {
            @Override
            public void onSelected(String text, String startDate, String endDate) {
                LogUtil2.log("pre-Hos====","title==="+text+
                        ",startTime==="+startDate+",endTime==="+endDate);
                timeText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pre_hos_sceen_time,0,
                        R.mipmap.icon_pre_hos_sceen_down,0);
                timeText.setTextColor(getResources().getColor(R.color.common_default_text_gray));
                // The label and date range change only for a non-empty label that differs from the
                // current one. Picking the same range again leaves the presenter untouched,
                // avoiding a redundant reload.
                if (!TextUtils.equals(timeText.getText(), text)&&!TextUtils.isEmpty(text)) {
                    timeText.setText(text);
                    presenter.setDateRange(startDate,endDate);
                }
                // Re-enabled only from the callback, so if the popup is dismissed without a
                // selection the time filter stays unclickable.
                timeLayout.setClickable(true);
            }
        });
        // Blocks a second tap from stacking another time popup while this one is open.
        timeLayout.setClickable(false);
    }

    private void showStatusFilter(View view) {
        statusText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pre_hos_sceen_status_select,0,
                R.mipmap.icon_pre_hos_sceen_up,0);
        statusText.setTextColor(getResources().getColor(R.color.commonColorPrimary));
        statusPopup = new StatusFilterPopup(getContext(),statusCode);
        statusPopup.show(statusLayout);
        statusPopup.setCallback(new StatusFilterPopup.StatusSelectListener() {
            @Override
            public void onSelected(String status) {
                LogUtil2.log("pre-Hos====", status);
                statusText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pre_hos_sceen_status,0,
                        R.mipmap.icon_pre_hos_sceen_down,0);
                statusText.setTextColor(getResources().getColor(R.color.common_default_text_gray));
                // "none" means no selection: the style is still reset, but the saved code and the
                // presenter filter keep their previous values.
                if (!TextUtils.equals(status,"none")) {
                    statusCode = status;
                    presenter.setStatus(status);
                }
            }
        });
    }

    private void showBedFilter(View view) {
        bedText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pre_hos_sceen_bed_select,0,
                R.mipmap.icon_pre_hos_sceen_up,0);
        bedText.setTextColor(getResources().getColor(R.color.commonColorPrimary));
        bedPopup = new BedFilterPopup(getContext(),bedCode);
        bedPopup.show(bedLayout);
        bedPopup.setCallback(new BedFilterPopup.BedSelectListener() {
            @Override
            public void onSelected(String code) {
                LogUtil2.log("pre-Hos====", code);
                bedText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pre_hos_sceen_bed,0,
                        R.mipmap.icon_pre_hos_sceen_down,0);
                bedText.setTextColor(getResources().getColor(R.color.common_default_text_gray));
                // Same "none" rule as the status filter; unlike the time filter, the bed and
                // status filters never disable their layouts while open.
                if (!TextUtils.equals(code,"none")) {
                    bedCode = code;
                    presenter.setBedType(code);
                }
            }
        });
    }
}
