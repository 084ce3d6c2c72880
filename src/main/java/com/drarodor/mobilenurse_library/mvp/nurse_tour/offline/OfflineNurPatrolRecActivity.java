/*
 * Shows the locally stored offline patrol upload records in three tabs (not uploaded "0", uploaded
 * "1", failed "-1") and lets the user upload the pending ones. initBusinessData disconnects the
 * MobileNurseManager service, wires the listeners and adapter, and then opens the "0" tab;
 * onDestroy reconnects the service. A tab click or a successful upload calls filterRecords, which
 * restyles the tabs, resets paging, clears the shared recordList and asks the presenter to load.
 * Results come back through showUploadRecords, which appends rows to that same list and notifies
 * the adapter. One query object is shared by tab switching, pull refresh and load more, so the
 * chosen upload status carries over while paging.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.offline;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.nurse.core.MobileNurseManager;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import offline.OfflineUploadView;

import butterknife.BindView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.OfflineUploadRecord;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.OfflineUploadResultEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OfflineRecordQuery;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.OfflineUploadRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import scan2.ScanResultMsg;
import app.di.screen.OfflineNurPatrolRecComponent;

/**
 * 功能描述：护理巡视离线上传记录
 */

public class OfflineNurPatrolRecActivity extends BasicBusinessActivity<OfflineNurPatrolRecPresenter> implements OfflineUploadView{

    @BindView(R2.id.srl_offlineNurPatrolRec_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.rl_offlineNurPatrolRec_uploaded)
    RelativeLayout mRl_uploaded;
    @BindView(R2.id.tv_offlineNurPatrolRec_uploaded)
    TextView mTv_uploaded;
    @BindView(R2.id.view_offlineNurPatrolRec_uploaded)
    View mView_uploaded;
    @BindView(R2.id.rl_offlineNurPatrolRec_unUpload)
    RelativeLayout mRl_unUpload;
    @BindView(R2.id.tv_offlineNurPatrolRec_unUpload)
    TextView mTv_unUpload;
    @BindView(R2.id.view_offlineNurPatrolRec_unUpload)
    View mView_unUpload;
    @BindView(R2.id.rl_offlineNurPatrolRec_uploadError)
    RelativeLayout mRl_uploadError;
    @BindView(R2.id.tv_offlineNurPatrolRec_uploadError)
    TextView mTv_uploadError;
    @BindView(R2.id.view_offlineNurPatrolRec_uploadError)
    View mView_uploadError;
    @BindView(R2.id.rv_offlineNurPatrolRec_recList)
    RecyclerView mRv_recordList;
    @BindView(R2.id.tv_offlineNurPatrolRec_upload)
    TextView mBtn_upload;

    /**
     * Injected list that filterRecords clears and showUploadRecords fills in place; it is never
     * reassigned here, so it must be injected before initData runs and the adapter learns of
     * changes only through notifyDataSetChanged.
     */
    List<OfflineUploadRecord> recordList;
    OfflineUploadRecordAdapter recordAdapter;

    /**
     * Single query reused by every load: filterRecords sets its upload status, onRefresh and
     * filterRecords reset its page index to 1, and onLoadMore advances it, so paging always
     * continues in the tab last chosen.
     */
    private OfflineRecordQuery query = new OfflineRecordQuery();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_offline_nur_patrol_rec;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // Paired with connectService in onDestroy: the service stays disconnected for as long as
        // this screen is open.
        MobileNurseManager.getInstance().disconnectService();
        // Listeners and the adapter are wired before the first load, so its result has a list to
        // land in.
        initView();
        initData();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClicked);
        setTitleCenterText(ArmsUtils.getString(mContext, R.string.title_offlineNurPatrol));
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    private void initData() {
        // Page size 20 is also the threshold in showUploadRecords: a load-more page with fewer
        // than 20 rows turns further loading off.
        query.setPageSize(20);
        // The same record type the model uses when it collects items to upload, so this list and
        // the upload work on the same records.
        query.setRecordType("0045");
        // The screen opens on the not-uploaded tab.
        filterRecords("0");
    }

    private void initView(){
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //恢复上拉状态
                mRefreshLayout.setEnableLoadMore(true);
                // Pull refresh reloads page 1 silently, with no loading dialog; on success
                // showUploadRecords clears the list before appending, because this path does not
                // clear it first.
                query.setPageIndex(1);
                mPresenter.loadRecords(query, true, false);
                // finishRefresh with 10 * 1000 ends the refresh animation after 10 seconds if no
                // result has closed it sooner; a successful result closes it at once through
                // finishRefresh(true).
                mRefreshLayout.finishRefresh(10 * 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before loading, for example from page 1 to page 2; only
                // filterRecords and onRefresh set the index back to 1.
                query.setPageIndex(query.getPageIndex() + 1);
                // Not silent, so the presenter shows the loading dialog as well as the load-more
                // footer.
                mPresenter.loadRecords(query, false, true);
                mRefreshLayout.finishLoadMore(10 * 1000);
            }
        });
        // Each tab maps to an upload status filter: not uploaded "0", uploaded "1", failed "-1".
        mRl_unUpload.setOnClickListener(this::onUnUploadClicked);
        mRl_uploaded.setOnClickListener(this::onUploadedClicked);
        mRl_uploadError.setOnClickListener(this::onUploadErrorClicked);
        mRv_recordList.setAdapter(recordAdapter);
        mRv_recordList.setLayoutManager(new LinearLayoutManager(mContext));
        mBtn_upload.setOnClickListener(this::onUploadClicked);
    }

    private void onBackClicked(View view){
        finish();
    }

    @Override
    protected void onDestroy() {
        // Reconnects the service that initBusinessData disconnected, before the base class tears
        // down.
        MobileNurseManager.getInstance().connectService();
        super.onDestroy();
    }

    private void onUnUploadClicked(View v){
        filterRecords("0");
    }

    private void onUploadedClicked(View v){
        filterRecords("1");
    }

    private void onUploadErrorClicked(View v){
        filterRecords("-1");
    }

    private void onUploadClicked(View v){
        mPresenter.uploadRecords();
    }

    /**
     * 根据记录的上传状态，对记录进行过滤展示
     * @param filter 记录状态过滤值："1"查询已上传成功的记录，"-1"查询上传失败的记录，其他值（如"0"）查询未上传的记录
     */
    private void filterRecords(String filter){
        // Only "1" and "-1" are matched; any other value, including "0", falls to the not-uploaded
        // styling. The chosen tab gets dark bold text and a visible indicator view, and the other
        // two get grey normal text with their indicators hidden.
        if ("1".equals(filter)){
            mTv_uploaded.setTextColor(ArmsUtils.getColor(mContext, R.color.dark_black));
            mTv_unUpload.setTextColor(ArmsUtils.getColor(mContext, R.color.color_888888));
            mTv_uploadError.setTextColor(ArmsUtils.getColor(mContext, R.color.color_888888));
            mTv_uploaded.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTv_unUpload.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTv_uploadError.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mView_uploaded.setVisibility(View.VISIBLE);
            mView_unUpload.setVisibility(View.GONE);
            mView_uploadError.setVisibility(View.GONE);
        }else if ("-1".equals(filter)){
            mTv_uploaded.setTextColor(ArmsUtils.getColor(mContext, R.color.color_888888));
            mTv_unUpload.setTextColor(ArmsUtils.getColor(mContext, R.color.color_888888));
            mTv_uploadError.setTextColor(ArmsUtils.getColor(mContext, R.color.dark_black));
            mTv_uploaded.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTv_unUpload.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTv_uploadError.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mView_uploaded.setVisibility(View.GONE);
            mView_unUpload.setVisibility(View.GONE);
            mView_uploadError.setVisibility(View.VISIBLE);
        }else {
            mTv_uploaded.setTextColor(ArmsUtils.getColor(mContext, R.color.color_888888));
            mTv_unUpload.setTextColor(ArmsUtils.getColor(mContext, R.color.dark_black));
            mTv_uploadError.setTextColor(ArmsUtils.getColor(mContext, R.color.color_888888));
            mTv_uploaded.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTv_unUpload.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTv_uploadError.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mView_uploaded.setVisibility(View.GONE);
            mView_unUpload.setVisibility(View.VISIBLE);
            mView_uploadError.setVisibility(View.GONE);
        }
        // Every tab switch starts from a fresh first page: the page index goes back to 1, load
        // more is re-enabled (a short page earlier may have turned it off), and the old rows are
        // dropped before the new status is set.
        query.setPageIndex(1);
        mRefreshLayout.setEnableLoadMore(true);
        recordList.clear();
        query.setUploadStatus(filter);
        // Neither silent nor load more: the loading dialog is shown, and showUploadRecords appends
        // the rows to the now empty list without touching the refresh or footer state.
        mPresenter.loadRecords(query, false, false);
    }

    @Override
    public void showUploadRecords(Result<List<OfflineUploadRecord>> result,
                                  boolean slientRefresh, boolean loadMore) {
        // On failure only a toast is shown; the list and the adapter are left as they are.
        if (!result.isSuccessful()){
            showErrorToast(result.getMessage());
        }else {
            List<OfflineUploadRecord> content = result.getData();
            // The silent flag is set only by pull refresh, so the list is cleared here, right
            // before the fresh page-1 rows are appended.
            if (slientRefresh){
                mRefreshLayout.finishRefresh(true);
                recordList.clear();
            }else if (loadMore){
                // For example, page 3 returning 7 of 20 rows turns load more off and shows the
                // no-more-data footer; a full page of 20 rows leaves load more on. A null page
                // skips this check and just closes the footer.
                if (content != null && content.size() < query.getPageSize()){
                    //本次加载记录未填满一页，则下次无需再上拉加载
                    mRefreshLayout.setEnableLoadMore(false);
                    if (query.getPageIndex() > 1){
                        //实际加载更多数据时，进行处理即可
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        mRefreshLayout.finishLoadMore(true);
                    }
                }else {
                    mRefreshLayout.finishLoadMore(true);
                }
            }
            // Null data leaves the list unchanged, but the adapter is still notified.
            if (content != null){
                recordList.addAll(content);
            }
            recordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showUploadResults(Result<List<OfflineUploadResultEntity>> result) {
        if (result.isSuccessful()){
            //重新刷新上传记录
            filterRecords("0");
        }else {
            // A failed upload is shown as an error dialog toast rather than the plain toast used
            // for list loads.
            showErrorDialogToast(result.getMessage());
        }
    }

    /**
     * Scan results are ignored on this screen.
     */
    @Override
    public void onScanResult(ScanResultMsg msg) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component, with the activity as the module's source, and injects
        // the activity's fields, including the presenter, recordList and recordAdapter that later
        // methods use without null checks.
        OfflineNurPatrolRecComponent.builder()
                .withModule(this)
                .withComponent(appComponent)
                .build()
                .inject(this);
    }

    /**
     * These MVP view callbacks map loading to the base activity's dialog and forward messages,
     * errors, sounds, navigation and closing to MvpViewHelper.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public void showError(String message) {
        MvpViewHelper.showError(this, message);
    }

    @Override
    public void showError(String title, String message) {
        MvpViewHelper.showError(this, title, message);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }
}
