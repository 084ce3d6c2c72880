/*
 * Lets the user pick people for a chat or a group from a paged, pull-to-refresh list. List loading
 * is handed to an AddrSelectPI presenter. The selection itself lives in the shared
 * AddrSelectDataHolder singleton, which the presenter, the search screen and the selected-person
 * screen also use. The confirm button branches on that holder: it warns on an empty or over-limit
 * selection, calls the presenter in add mode, and otherwise opens a private chat or share dialog
 * for one person or the group-name screen for several. onDestroy resets the holder so the next
 * selection starts empty.
 */
package com.drarodor.ysz.addressbook.ui.app;

import com.drarodor.ysz.addressbook.R;
import app.router.RouterNavigator;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ActivityStackManager;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.addressbook.bean.AddrSelectBean;
import com.drarodor.ysz.addressbook.models.AddrSelectDataHolder;
import com.drarodor.ysz.addressbook.presenterI.AddrSelectPI;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import ui.refresh.LoadMoreListener;
import ui.refresh.RefreshListener;

import activity_view.ActivityView;

import app.contacts.LoadMoreListView;

import app.session.SessionLauncher;

@Route("addressBook://AddressSelectActivity")
public class AddressSelectActivity extends BaseActivity implements ActivityView, RefreshListener, LoadMoreListener {

    private RecyclerView recyclerView;       // 联系人列表
    private AppCompatTextView selectNumText;    // 已选人数
    private AppCompatTextView confirmText;      // 完成
    private SwipeToLoadLayout swipeLayout;
    private LoadMoreListView presenter;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_addr_select);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
    }

    @Override
    protected void findId() {
        recyclerView = findViewById(R.id.swipe_target);
        selectNumText = findViewById(R.id.tv_select_num);
        confirmText = findViewById(R.id.tv_creat);
        swipeLayout = findViewById(R.id.swipeToLoadLayout);
    }

    @Override
    protected void processDatas() {
        setShownTitle("选择群成员");
        // The activity is passed for each of the first three constructor arguments, so it acts as
        // the presenter's view and as its refresh and load-more listener.
        this.presenter = new AddrSelectPI(this, this, this, true);
        this.presenter.setRecyclerView(recyclerView);
    }

    @Override
    protected void addOnListener() {
        swipeLayout.setOnRefreshListener(this);
        // Turns load-more on from the start, before any data has loaded.
        setRefreshing(true);
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AddrSelectDataHolder.getInstance().getSelectPersonNum() > 0) {
                    if (AddrSelectDataHolder.getInstance().isOutLimit()) {
                        ToastUtils.showShortToast("已选择人数超过上限");
                    } else {
                        if (AddrSelectDataHolder.getInstance().isAddMode()) {// 添加群成员
                            presenter.showLoading();
                        } else {
                            // Exactly one person leads to a private chat or a share dialog; two or
                            // more lead to naming a new group.
                            if (AddrSelectDataHolder.getInstance().getSelectPersonNum() == 1) {// 私聊
                                AddrSelectBean selectBean = AddrSelectDataHolder.getInstance().getSelectPresonList().get(0);
                                if (StringUtils.isEmpty(AddrSelectDataHolder.getInstance().getShareTime())) {
                                    // Pops the activity stack back to the home screen first, so
                                    // the chat opens above it rather than above the selection
                                    // screens.
                                    ActivityStackManager.getInstance().backToActivity("HomeActivity");
                                    SessionLauncher.startPersonalChat(selectBean.getInfoBean().getAccId(), selectBean.getInfoBean().getName(), AddressSelectActivity.this);
                                } else {// 分享咨询记录
                                    Bundle bundle = new Bundle();
                                    bundle.putString("shareTime", AddrSelectDataHolder.getInstance().getShareTime());
                                    bundle.putInt("SessionTypeEnum", SessionTypeEnum.P2P.getValue());
                                    bundle.putString("AccId", selectBean.getInfoBean().getAccId());
                                    BaseDialogFragment popFragment = (BaseDialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("addressBook://AddrSharePatientComfirmDialog", bundle, AddressSelectActivity.this);
                                    popFragment.show(getSupportFragmentManager(), "AddrSharePatientComfirmDiglog");
                                }
                            } else {
                                RouterNavigator.navigateSlideRight("addressBook://AddrCreatGroupNameActivity", AddressSelectActivity.this);
                            }
                        }
                    }
                } else {
                    ToastUtils.showShortToast("请先选择人员");
                }
            }
        });
        selectNumText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AddrSelectDataHolder.getInstance().getSelectPersonNum() > 0) {
                    RouterNavigator.navigateSlideRight("addressBook://AddrSelectPersonActivity", AddressSelectActivity.this);
                } else {
                    ToastUtils.showShortToast("请先选择人员");
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Redraws both counters from the holder. For example, with a limit of 50, 3 people already
        // in the group and 2 selected, the button reads "完成(2/47)": the remaining room is the
        // limit minus those already in.
        selectNumText.setText(String.format("已选择：%s人", AddrSelectDataHolder.getInstance().getSelectPersonNum()));
        confirmText.setText(String.format("完成(%s/%s)", AddrSelectDataHolder.getInstance().getSelectPersonNum(), (AddrSelectDataHolder.getInstance().getAddLimitNum() - AddrSelectDataHolder.getInstance().getAlreadySelectNum())));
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
    protected void onDestroy() {
        // The holder is a singleton that outlives this screen, so edit mode, the selected people
        // and the tree are cleared here. Without this, the next screen that uses the holder would
        // start with stale state.
        AddrSelectDataHolder.getInstance().setEditMode(false);
        AddrSelectDataHolder.getInstance().clearPerson();
        AddrSelectDataHolder.getInstance().clearTree();
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        this.presenter.onLoadMore();
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh gesture is passed to the presenter's finishLoading.
        this.presenter.finishLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void finishView() {
        swipeLayout.setLoadingMore(false);
    }

    @Override
    public void showContent() {
        showBaseNoContentLayout(false, "");
    }

    @Override
    public void showNoContent(String notice) {
        showBaseNoContentLayout(true, notice);
    }

    @Override
    public void stopRefresh() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        // Load-more is turned on or off together with its listener. Passing false detaches this
        // activity, so paging stops being delivered.
        swipeLayout.setOnLoadMoreListener(isRefresh ? this : null);
        swipeLayout.setLoadMoreEnabled(isRefresh);
    }
}
