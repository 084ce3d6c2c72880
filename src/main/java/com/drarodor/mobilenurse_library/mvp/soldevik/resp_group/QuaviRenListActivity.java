/*
 * Screen that lists bed groups in two tabs, the user's own groups and all groups, and lets the
 * user tick groups and save the selection. The presenter fetches both lists and hands them to
 * showQuaviRenList, which refills myBedGroups and allBedGroups in place and notifies both
 * adapters; tab clicks only switch which RecyclerView is visible. Row clicks and the create button
 * open QuaviRenInfoActivity for a result, and onActivityResult either reloads or edits the two
 * lists locally before asking the presenter to save and reload. The checked flags on the entities
 * in allBedGroups are the state shared between this screen, its adapters and the presenter, which
 * reads them to build the selection it saves.
 */
package com.drarodor.mobilenurse_library.mvp.soldevik.resp_group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenListBean;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.resp_group.QuaviRenAdapter;
import com.drarodor.mobilenurse_library.custom.widget.view.StatisticsTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.quaviren.di.DaggerQuaviRenListComponent;

import java.util.List;

import lf.QuaviRenListView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import scan2.ScanResultMsg;

/**
 * 责任组列表
 **/
@Route(value = {"mobilenurse://QuaviRenListActivity"})
public class QuaviRenListActivity extends BasicBusinessActivity<QuaviRenListPresenter> implements QuaviRenListView {

    @BindView(R2.id.srl_quaviRenList_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.queryEmptyDataLayout)
    ConstraintLayout mEmptyLayout;
    @BindView(R2.id.img_scanNotice_text)
    TextView mTv_EmptyNotice;

    @BindView(R2.id.stl_quaviRenList_my)
    StatisticsTabLayout mStl_myQuaviRenList;
    @BindView(R2.id.rv_quaviRenList_myList)
    RecyclerView mRv_myQuaviRenList;

    @BindView(R2.id.stl_quaviRenList_all)
    StatisticsTabLayout mStl_allQuaviRenList;
    @BindView(R2.id.rv_quaviRenList_allList)
    RecyclerView mRv_allQuaviRenList;

    @BindView(R2.id.tv_quaviRenList_sure)
    TextView mTv_sure;
    @BindView(R2.id.tv_quaviRenList_newCreate)
    TextView mTv_newCreate;


    // Tab models for the two StatisticsTabLayouts; their name, count and checked flag are changed
    // here and then pushed again with setStatistics so the tab redraws.
    private FilterStatisticsBean myStatistics = new FilterStatisticsBean();
    private FilterStatisticsBean allStatistics = new FilterStatisticsBean();

    // Records which tab switchTab last showed.
    private boolean myTabSelected = true;

    // Own groups, refilled by showQuaviRenList and reordered in onActivityResult; row clicks in
    // the own tab index into it by position.
    List<NurResBedGroup> myBedGroups;
    QuaviRenAdapter myAdapter;

    // All groups; hasUnsavedChanges compares each entity's checked flag with its chooseFlag.
    List<NurResBedGroup> allBedGroups;
    QuaviRenAdapter allAdapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_resp_group_list;
    }

    // Listeners and adapters are attached and the tabs set up before the first load starts, so the
    // result finds the views ready.
    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        initView();
        initTabs();
        initData();
    }

    // Only the adapter of the tab being shown is notified; both tab views get their statistics
    // again so the old tab loses its checked look and the new one gains it.
    private void switchTab(boolean isMyTab) {
        myTabSelected = isMyTab;
        if (isMyTab) {
            myStatistics.setChecked(true);
            allStatistics.setChecked(false);
            mRv_myQuaviRenList.setVisibility(View.VISIBLE);
            mRv_allQuaviRenList.setVisibility(View.GONE);
            myAdapter.notifyDataSetChanged();
        } else {
            myStatistics.setChecked(false);
            allStatistics.setChecked(true);
            mRv_myQuaviRenList.setVisibility(View.GONE);
            mRv_allQuaviRenList.setVisibility(View.VISIBLE);
            allAdapter.notifyDataSetChanged();
        }
        mStl_myQuaviRenList.setStatistics(myStatistics);
        mStl_allQuaviRenList.setStatistics(allStatistics);
    }

    private void initData() {
        // The first load shows the loading dialog and passes no group code, so no group is flagged
        // new.
        mPresenter.loadGroups(false, null);
    }

    private void initView() {
        mRefreshLayout.setOnRefreshListener(this::onRefresh);

        mTv_EmptyNotice.setText(ArmsUtils.getString(context, R.string.message_queryEmptyData));

        mStl_myQuaviRenList.setOnClickListener(this::onMyTabClick);
        mStl_allQuaviRenList.setOnClickListener(this::onAllTabClick);

        mRv_myQuaviRenList.setLayoutManager(new LinearLayoutManager(context));
        mRv_myQuaviRenList.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position is used as an index into myBedGroups, so the adapter must show that
                // list in the same order.
                openGroupInfo(myBedGroups.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mRv_allQuaviRenList.setLayoutManager(new LinearLayoutManager(context));
        mRv_allQuaviRenList.setAdapter(allAdapter);
        allAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // 打开编辑界面
                openGroupInfo(allBedGroups.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        mTv_sure.setOnClickListener(this::onSureClick);
        mTv_newCreate.setOnClickListener(this::onCreateClick);
    }

    // With nothing changed the screen closes at once without any request, whatever andFinish says;
    // otherwise the presenter saves and showChooseResult decides whether to close.
    private void confirmSave(boolean andFinish) {
        if (!hasUnsavedChanges()) {
            finish();
            return;
        }
        mPresenter.submitSelection(andFinish);
    }

    // A group counts as changed when its checked flag differs from the server's chooseFlag; for
    // example, a group loaded with chooseFlag true that the user unticked makes this return true.
    // Only allBedGroups is scanned.
    private boolean hasUnsavedChanges() {
        for (NurResBedGroup group : allBedGroups) {
            if (group.isChecked() != BooleanConvertEnum.booleanConvert(group.getChooseFlag())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();

        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        // The back icon closes directly, without the unsaved-changes check that the confirm button
        // does.
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setTitleCenterText(ArmsUtils.getString(context, R.string.title_bedGroupMaintenance));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity.
        DaggerQuaviRenListComponent.builder()
                .setComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    // Both tabs start with a count of 0 until a list arrives; switchTab(true) then selects the
    // own-groups tab.
    private void initTabs() {
        myStatistics.setName(ArmsUtils.getString(context, R.string.common_my));
        myStatistics.setQuantity(0);
        mStl_myQuaviRenList.setStatistics(myStatistics);
        allStatistics.setName(ArmsUtils.getString(context, R.string.common_all));
        allStatistics.setQuantity(0);
        mStl_allQuaviRenList.setStatistics(allStatistics);
        switchTab(true);
    }

    // Reloads without the loading dialog; the refresh indicator is told to finish after 10000 ms
    // in case no result arrives, and showQuaviRenList also finishes it.
    private void onRefresh(RefreshLayout refreshSource) {
        mPresenter.loadGroups(true, null);
        mRefreshLayout.finishRefresh(10000);
    }

    private void onMyTabClick(View view) {
        switchTab(true);
    }

    private void onAllTabClick(View view) {
        switchTab(false);
    }

    private void onSureClick(View view) {
        confirmSave(true);
    }

    private void onCreateClick(View view) {
        openGroupInfo(null);
    }

    // A null group opens the info screen for a new group; otherwise the group goes along as a
    // serializable extra. 20301 is the request code that onActivityResult checks.
    private void openGroupInfo(@Nullable NurResBedGroup group) {
        Intent intent = new Intent(context, QuaviRenInfoActivity.class);
        if (group != null) {
            intent.putExtra("NurResBedGroup", group);
        }
        startActivityForResult(intent, 20301);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When data is null nothing happens, even for the result codes that only reload.
        if (requestCode == 20301 && data != null) {
            NurResBedGroup nurResBedGroup = (NurResBedGroup) data.getSerializableExtra("NurResBedGroup");
            String groupCode = null;
            if (nurResBedGroup != null) {
                groupCode = nurResBedGroup.getBedGroupCode();
            }

            // For 20302 and 20304 the list is reloaded with the returned group's code, so the
            // model flags that group as new.
            if (resultCode == 20302) {
                // 刷新列表
                mPresenter.loadGroups(false, groupCode);
            } else if (resultCode == 20303) {
                // 选中该数据并放到列表顶部,然后保存当前选择
                if (nurResBedGroup != null) {
                    // Checking it here means buildParam in chooseGroup includes its code in the
                    // saved selection.
                    nurResBedGroup.setChecked(true);
                    // 将该数据移动到列表的顶部
                    int indexInAllList = allBedGroups.indexOf(nurResBedGroup);
                    if (indexInAllList >= 0) {
                        allBedGroups.remove(indexInAllList);
                        allAdapter.notifyItemRemoved(indexInAllList);
                    }
                    allBedGroups.add(0, nurResBedGroup);
                    allAdapter.notifyItemInserted(0);
                    // 从"我的"列表中移除该项,若为本人创建则放到顶部
                    int indexInMyList = myBedGroups.indexOf(nurResBedGroup);
                    if (indexInMyList >= 0) {
                        myBedGroups.remove(indexInMyList);
                        myAdapter.notifyItemRemoved(indexInMyList);
                    }
                    // The group goes back into the own list only if it is self-created, so
                    // otherwise it just leaves that list.
                    if (nurResBedGroup.isSelfCreate()) {
                        myBedGroups.add(0, nurResBedGroup);
                        myAdapter.notifyItemInserted(0);
                    }
                }
                // 在这个操作中,会将经过调整的列表保存到服务器上
                mPresenter.chooseGroup(groupCode);
            } else if (resultCode == 20304) {
                // 重新拉取服务器端数据,并刷新界面
                mPresenter.loadGroups(false, groupCode);
            } else if (resultCode == 20305) {
                // 将该数据显示在列表的顶部并自动选中
                if (nurResBedGroup != null) {
                    // Unlike the 20303 branch, no existing copy is removed before inserting.
                    nurResBedGroup.setChecked(true);
                    allBedGroups.add(0, nurResBedGroup);
                    allAdapter.notifyItemInserted(0);
                    if (nurResBedGroup.isSelfCreate()) {
                        myBedGroups.add(0, nurResBedGroup);
                        myAdapter.notifyItemInserted(0);
                    }
                }
                mPresenter.chooseGroup(groupCode);
            } else if (resultCode == 20306) {
                // 重新拉取服务器端数据,并刷新界面
                mPresenter.loadGroups(false, null);
            }
        }
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {

    }

    @Override
    public void showChooseResult(Result result, boolean andFinish) {
        // On success a toast is shown and the screen closes only when andFinish is true; on
        // failure the server message is shown with the error sound and the screen stays open.
        if (result.isSuccessful()) {
            showNormalNoticeToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
            if (andFinish) {
                finish();
            }
        } else {
            showError(result.getMessage());
        }
    }

    @Override
    public void showQuaviRenList(Result<QuaviRenListBean> result) {
        // The pull-to-refresh indicator is stopped whether or not the load succeeded.
        mRefreshLayout.finishRefresh();
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            // A failed result or missing data hides the list and the confirm button but leaves the
            // tab counts unchanged.
            showEmpty();
        } else {
            QuaviRenListBean bean = result.getData();
            if (bean == null) {
                showError(ArmsUtils.getString(context, R.string.message_queryEmptyData));
                showEmpty();
            } else {
                // Lists are cleared and refilled, so the list objects stay the same and only their
                // contents change.
                myBedGroups.clear();
                List<NurResBedGroup> myBedGroupList = bean.getMyBedGroupRecList();
                if (myBedGroupList != null) {
                    myBedGroups.addAll(myBedGroupList);
                }
                myAdapter.notifyDataSetChanged();

                allBedGroups.clear();
                List<NurResBedGroup> mnBedGroupList = bean.getMnBedGroupRecVPOJOList();
                if (mnBedGroupList != null) {
                    allBedGroups.addAll(mnBedGroupList);
                }
                allAdapter.notifyDataSetChanged();
                // The empty state depends only on the all-groups list; an empty own list next to a
                // non-empty all list still shows the list.
                if (allBedGroups.isEmpty()) {
                    showEmpty();
                } else {
                    showList();
                }

                // The server decides whether the create button is offered.
                if (bean.canCreateNew()) {
                    mTv_newCreate.setVisibility(View.VISIBLE);
                } else {
                    mTv_newCreate.setVisibility(View.GONE);
                }
            }
        }
    }

    // Tab counts come from the list sizes; with 3 own groups and 10 in all, the tabs show 3 and
    // 10.
    private void showList() {
        myStatistics.setQuantity(myBedGroups.size());
        mStl_myQuaviRenList.setStatistics(myStatistics);
        allStatistics.setQuantity(allBedGroups.size());
        mStl_allQuaviRenList.setStatistics(allStatistics);
        mRefreshLayout.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
        mTv_sure.setVisibility(View.VISIBLE);
    }

    private void showEmpty() {
        mRefreshLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mTv_sure.setVisibility(View.GONE);
    }

    @Override
    public void showError(String title, String msg) {
        MvpViewHelper.showError(this, title, msg);
    }

    @Override
    public void showError(@NonNull String errorMessage) {
        // An error is shown as a toast together with the error sound.
        showErrorToast(errorMessage);
        showErrorVoice();
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showMessage(String messgae) {
        MvpViewHelper.showMessage(this, messgae);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }
}
