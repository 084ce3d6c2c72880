/*
 * Shows a paged, pull-to-refresh list of patients filtered by the operation type in the launching
 * intent's "operationType" extra. initBusinessData reads that extra and uses it to set the title
 * and the header columns. It then stores the type in the shared listParam and asks the presenter
 * for the first page with a loading dialog. Refresh resets listParam to page 1 and load-more
 * advances it, and both hand the same listParam to the presenter, whose answers come back through
 * showInDeptPatients. That callback copies the server's paging into listParam, replaces or appends
 * to the patients list, and switches between the list and the empty panel.
 */
package com.drarodor.mobilenurse_library.mvp.in_dept.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.FennoViaBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.PageEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.FennoViaListParam;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.FennoViaAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.fennoVia.FennoViaListView;
import app.injection.FennoViaListComponentImpl;
import scan2.ScanResultMsg;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FennoViaListActivity extends BasicBusinessActivity<FennoViaListPresenter> implements FennoViaListView {

    // 待入科(新入) - 0
    // 待入科(转科) - 1
    // 待转科 - 2
    // 待出院 - 3
    private String operationType;
    @BindView(6378)
    SmartRefreshLayout mRefreshLayout;
    @BindView(5255)
    LinearLayout mLlContent;
    @BindView(7034)
    TextView mTvTitleBedLabel;
    @BindView(7036)
    TextView mTvTitleFrom;
    @BindView(7035)
    TextView mTvTitleDiagnosis;
    @BindView(7037)
    TextView mTvTitleStatus;
    @BindView(6128)
    RecyclerView mRecyclerView;
    @BindView(4350)
    ConstraintLayout mClEmpty;
    @BindView(5029)
    ImageView mIvEmpty;
    @BindView(6681)
    TextView mTvEmpty;

    /**
     * Set from outside through FennoViaListActivityMembersInjector. initView attaches it to the
     * RecyclerView.
     */
    FennoViaAdapter adapter;
    /**
     * Paging and filter state shared with the presenter. The same object goes into every request,
     * so page-index changes made here and in the presenter's error path act on one counter.
     */
    FennoViaListParam listParam;
    /**
     * Rows accumulated across pages. Cleared on any answer that is not a load-more, and appended
     * to otherwise.
     */
    List<FennoViaBean> patients;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_in_dept_patient_list;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and switching on a null String
        // throws NullPointerException in initTitle, so callers must supply it.
        operationType = getIntent().getStringExtra("operationType");
        initTitle();
        initView();
        // The filter goes on listParam before the first request so page one is already filtered.
        // Only this initial call passes showDialog true.
        listParam.setChoose(operationType);
        mPresenter.requestPatientList(listParam, true, false);
    }

    private void initTitle() {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClicked);
        // Any value other than "0" to "3" falls to the default title, matching initView's default
        // branch that hides all four header columns.
        switch (operationType) {
            case "0":
                setTitleCenterText("待入科 (新入)");
                break;

            case "1":
                setTitleCenterText("待入科 (转科)");
                break;

            case "2":
                setTitleCenterText("待转科");
                break;

            case "3":
                setTitleCenterText("待出院");
                break;

            default:
                setTitleCenterText("在科管理");
                break;
        }
    }

    private void initView() {

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the header to close as unsuccessful after 10000 ms, a fallback in case
                // no answer arrives.
                mRefreshLayout.finishRefresh(10000, false);
                // Refresh always restarts from page 1 with loadMore false, so the answer replaces
                // the list.
                listParam.setPageIndex(1);
                mPresenter.requestPatientList(listParam, false, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Judged on the paging that showInDeptPatients last copied into listParam, so no
                // request is sent once the last page is reached.
                if (listParam.noMoreData()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    // 显示无更多数据
                    showMessage(ArmsUtils.getString(context, R.string.message_no_more_data));
                } else {
                    mRefreshLayout.finishLoadMore(10000, false, true);
                    // The page advances before the request. For example, if page 2 fails the index
                    // drops back to 1, and the next pull asks for 2 again.
                    listParam.setPageIndex(listParam.getPageIndex() + 1);
                    mPresenter.requestPatientList(listParam, false, true);
                }
            }
        });

        // Types 0 and 1 show the from and diagnosis columns, type 2 shows bed and diagnosis, and
        // type 3 shows bed and status.
        switch (operationType) {
            case "0":
            case "1":
                mTvTitleBedLabel.setVisibility(View.GONE);
                mTvTitleStatus.setVisibility(View.GONE);
                mTvTitleFrom.setVisibility(View.VISIBLE);
                mTvTitleDiagnosis.setVisibility(View.VISIBLE);
                break;

            case "2":
                mTvTitleBedLabel.setVisibility(View.VISIBLE);
                mTvTitleDiagnosis.setVisibility(View.VISIBLE);
                mTvTitleStatus.setVisibility(View.GONE);
                mTvTitleFrom.setVisibility(View.GONE);
                break;

            case "3":
                mTvTitleBedLabel.setVisibility(View.VISIBLE);
                mTvTitleStatus.setVisibility(View.VISIBLE);
                mTvTitleFrom.setVisibility(View.GONE);
                mTvTitleDiagnosis.setVisibility(View.GONE);
                break;

            default:
                mTvTitleBedLabel.setVisibility(View.GONE);
                mTvTitleStatus.setVisibility(View.GONE);
                mTvTitleFrom.setVisibility(View.GONE);
                mTvTitleDiagnosis.setVisibility(View.GONE);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setFilterType(operationType);
        // Only the text is set here; the empty panel itself is shown or hidden by
        // showInDeptPatients.
        mTvEmpty.setText("暂无患者");
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Wires this activity in as the module's view and injects its members.
        FennoViaListComponentImpl.builder()
                .appComponent(appComponent)
                .fennoViaListModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showInDeptPatients(Result<List<FennoViaBean>> result, boolean loadMore) {
        // Both indicators are closed on every answer, successful or not, ahead of the 10000 ms
        // fallbacks set in initView.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        if (!result.isSuccessful()) {
            // A failed load-more gives back its page, so the next one asks for it again.
            if (loadMore) listParam.setPageIndex(listParam.getPageIndex() - 1);
            showErrorToast(result.getMessage());
            return;
        }
        // Server paging overrides the local counters. A reported page index of 3 becomes the base
        // for the next load-more, which asks for 4.
        PageEntity pagePOJO = result.getCommonPagePOJO();
        if (pagePOJO != null) {
            listParam.setPageCount(pagePOJO.getPageCount());
            listParam.setPageSize(pagePOJO.getPageSize());
            listParam.setPageIndex(pagePOJO.getPageIndex());
        }
        // A first load or a refresh replaces the list; only load-more appends.
        if (!loadMore) {
            patients.clear();
        }
        List<FennoViaBean> datas = result.getData();
        // A null data payload counts as an empty page. The list is still redrawn and may switch to
        // the empty panel.
        if (datas != null) {
            patients.addAll(datas);
        }
        adapter.notifyDataSetChanged();
        // Visibility follows the whole accumulated list, so an empty later page keeps earlier rows
        // on screen.
        if (patients.size() > 0) {
            mLlContent.setVisibility(View.VISIBLE);
            mClEmpty.setVisibility(View.GONE);
        } else {
            mLlContent.setVisibility(View.GONE);
            mClEmpty.setVisibility(View.VISIBLE);
        }
        // Checked only after the paging is copied, so the footer reflects the page just received.
        if (listParam.noMoreData()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.setEnableLoadMore(true);
        }

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * Scan results are ignored on this screen.
     */
    @Override
    public void onScanResult(ScanResultMsg msg) {
    }
}
