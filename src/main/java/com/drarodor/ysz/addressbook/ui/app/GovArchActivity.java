/*
 * Shows the organization tree in a pull-to-refresh list and, when the shared AddrSelectDataHolder
 * singleton is in edit mode, adds a footer for picking people. A GovArchPI presenter created in
 * processDatas is given the list view and calls back into this activity to show content or empty
 * text, toggle the loading dialog and stop the refresh spinner. The selection itself lives in the
 * holder singleton rather than in this activity. In edit mode the footer counters are reread from
 * it on every resume. The finish button then opens a chat, opens a share dialog, starts group
 * naming or, in add mode, calls the presenter.
 */
package com.drarodor.ysz.addressbook.ui.app;

import app.router.RouterNavigator;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ActivityStackManager;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.bean.AddrSelectBean;
import com.drarodor.ysz.addressbook.models.AddrSelectDataHolder;
import com.drarodor.ysz.addressbook.presenterI.GovArchPI;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import app.ui.helper.DensityUtils;

import ui.refresh.RefreshListener;

import activity_view.IntentView;

import app.contacts.GovArchView;

import app.session.SessionLauncher;

/**
 * Description：组织架构
 */
@Route(value = "addressBook://GovArchActivity")
public class GovArchActivity extends BaseActivity implements IntentView, RefreshListener {

    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private View contentLayout;
    private GovArchView presenter;
    /**
     * Scroll distance in pixels past which the title-bar search icon appears; findId sets it to
     * the search box height plus 16dp.
     */
    private int scrollThreshold;
    /**
     * Running sum of vertical scroll deltas since the listener was added, compared against
     * scrollThreshold.
     */
    private int scrollOffset = 0;   //滑动底限偏移
    private View editLayout;
    private AppCompatTextView selectNumView;
    private AppCompatTextView createView;
    /**
     * True when the isMeDept intent extra asked for the user's own department; it picks the title
     * and which presenter method onRefresh calls.
     */
    private boolean myDeptMode;

    /**
     * Writes the selection counts from the holder into the footer labels; it is called from findId
     * and onResume only in edit mode.
     */
    @Override
    public void showLoading() {
        //更新选中人数
        selectNumView.setText(String.format("已选择：%s人", AddrSelectDataHolder.getInstance().getSelectPersonNum()));
        // The second figure is the room left: the add limit minus getAlreadySelectNum, e.g. limit
        // 50, already 10 and selected 3 gives 完成(3/40).
        createView.setText(String.format("完成(%s/%s)", AddrSelectDataHolder.getInstance().getSelectPersonNum(),
                AddrSelectDataHolder.getInstance().getAddLimitNum() - AddrSelectDataHolder.getInstance()
                        .getAlreadySelectNum()));
    }

    @Override
    public void addOnListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling toward the end, so the sum tracks the list
                // position: with a threshold of 88px, scrolling down 100px makes the offset 100
                // and shows the icon, and scrolling back 20px drops it to 80 and hides it again.
                scrollOffset += dy;
                if (scrollThreshold > scrollOffset) {
                    // Visibility is checked first so setVisibility runs only on an actual change,
                    // not on every scroll event.
                    if (iv_right.getVisibility() == View.VISIBLE) {
                        iv_right.setVisibility(View.GONE);
                    }
                } else {
                    if (View.GONE == iv_right.getVisibility()) {
                        iv_right.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        //搜索
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterNavigator.navigateSlideRight("addressBook://AddressSearchActivity", GovArchActivity.this);
            }
        });

        //完成
        createView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected this falls through to the prompt toast; otherwise an
                // over-limit selection is rejected before any mode-specific action.
                if (AddrSelectDataHolder.getInstance().getSelectPersonNum() > 0) {
                    if (AddrSelectDataHolder.getInstance().isOutLimit()) {
                        ToastUtils.showShortToast("已选择人数超过上限");
                        return;
                    }
                    // In add mode the work goes to presenter.showLoadingIndicator; the other
                    // branches act on the selection directly.
                    if (AddrSelectDataHolder.getInstance().isAddMode()) {
                        presenter.showLoadingIndicator();
                    } else {    //创建群聊或分享
                        // One selected person leads to a one-to-one action; two or more go to
                        // naming a new group.
                        if (AddrSelectDataHolder.getInstance().getSelectPersonNum() == 1) {  //只选一人
                            AddrSelectBean bean = AddrSelectDataHolder.getInstance().getSelectPresonList().get(0);
                            // With no share time this is a plain chat, and every activity except
                            // HomeActivity is finished first so the chat opens over the home
                            // screen.
                            if (StringUtils.isEmpty(AddrSelectDataHolder.getInstance().getShareTime())) {
                                //单聊
                                ActivityStackManager.getInstance().finishAllExcept("HomeActivity");
                                SessionLauncher.startPersonalChat(bean.getInfoBean().getAccId(), bean.getInfoBean()
                                        .getName(), GovArchActivity.this);
                            } else {
                                // With a share time, the selected account is passed together with
                                // the P2P session type to a confirm dialog created through the
                                // router, and this screen stays open.
                                Bundle bundle = new Bundle();
                                bundle.putString("shareTime", AddrSelectDataHolder.getInstance().getShareTime());
                                bundle.putInt("SessionTypeEnum", SessionTypeEnum.P2P.getValue());
                                bundle.putString("AccId", bean.getInfoBean().getAccId());
                                BaseDialogFragment shareDialog = (BaseDialogFragment) RouterNavigator
                                        .createFragmentFromRouteWithBundle("addressBook://AddrSharePatientComfirmDialog",
                                                bundle,
                                                GovArchActivity.this);
                                shareDialog.show(getSupportFragmentManager(), "AddrSharePatientComfirmDiglog");
                            }
                        } else {
                            RouterNavigator
                                    .navigateSlideRight("addressBook://AddrCreatGroupNameActivity", GovArchActivity.this);
                        }
                    }
                } else {
                    ToastUtils.showShortToast("请先选择人员");
                }
            }
        });

        //已选成员点击
        selectNumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected-people list opens only when something is selected.
                if (AddrSelectDataHolder.getInstance().getSelectPersonNum() > 0) {
                    RouterNavigator.navigateSlideRight("addressBook://AddrSelectPersonActivity", GovArchActivity.this);
                } else {
                    ToastUtils.showShortToast("请先选择人员");
                }
            }
        });

    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void findId() {
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        contentLayout = findViewById(R.id.content_layout);
        swipeLayout.setOnRefreshListener(this);
        setRightImage(R.drawable.common_search_icon);
        // The search icon starts hidden and is shown by the scroll listener once the list scrolls
        // past scrollThreshold.
        iv_right.setVisibility(View.GONE);
        // getDimension already returns pixels and dp2px converts 16dp, so both terms share a unit,
        // e.g. a 40px box plus 48px gives 88.
        scrollThreshold = (int) getResources().getDimension(R.dimen.common_search_edittext_height) + DensityUtils.dp2px(
                this, 16.0F);
        selectNumView = (AppCompatTextView) findViewById(R.id.tv_select_num);
        createView = (AppCompatTextView) findViewById(R.id.tv_creat);
        editLayout = (View) findViewById(R.id.editLayout);
        // Only edit mode shows the selection footer, and its counters are filled right after their
        // views are found.
        if (AddrSelectDataHolder.getInstance().isEditMode()) {
            editLayout.setVisibility(View.VISIBLE);
            //更新已选择人数
            showLoading();
        }

    }

    @Override
    protected void loadActivityLayout() {
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        setContentView(R.layout.gov_arch_activity);
        //判断是否是我的部门
        myDeptMode = getIntent().getBooleanExtra("isMeDept", false);
        String deptName = getIntent().getStringExtra("deptName");
        // Edit mode takes precedence over department mode; in department mode an empty deptName
        // falls back to 我的部门, while deptName 外科 becomes the title itself.
        if (AddrSelectDataHolder.getInstance().isEditMode()) {
            setShownTitle("选择群成员");
        } else {
            if (myDeptMode) {
                if (StringUtils.isEmpty(deptName)) {
                    setShownTitle("我的部门");
                } else {
                    setShownTitle(deptName);
                }
            } else {
                setShownTitle("组织架构");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        //刷新
        if (!myDeptMode) {  //组织架构
            presenter.hideRefresh();
        } else {        //我的部门
            presenter.finishRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reruns on each resume in edit mode, so a selection changed on screens opened from
        // here is reflected on return.
        if (AddrSelectDataHolder.getInstance().isEditMode()) {
            showLoading();
            presenter.showGovArchEmpty();
        }
    }

    @Override
    protected void processDatas() {
        // The trailing true flag is passed to GovArchPI unchanged, and the presenter is handed the
        // list view right after construction.
        presenter = new GovArchPI(this, this, GovArchActivity.this, true);
        presenter.setGovArchRecyclerView(recyclerView);
    }

    @Override
    public void showContent() {
        // showContent and showNoContent toggle the base empty view and the content layout in
        // opposite directions, so only one of them is visible.
        showBaseNoContentLayout(false, "");
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String text) {
        showBaseNoContentLayout(true, text);
        contentLayout.setVisibility(View.GONE);
    }


    @Override
    public void stopRefresh() {
        swipeLayout.setRefreshing(false);
    }


}
