/*
 * Lists ward memos in a pull-to-refresh list whose rows open a swipe menu. processDatas picks one
 * of two presenters by a feature flag, gives it the list, and routes pull-to-refresh to it. The
 * presenter reports back through showContent, showNoContent, stopRefresh and the dialog methods.
 * The filter radio group is shown only with the second presenter, and the chosen filter is sent as
 * a tab index. A "refreshMemo" EventBus message triggers the same refresh request as a pull.
 */
package com.drarodor.ysz.patient.ui.app;

import app.router.RouterNavigator;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.patient.R;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.patient.presenter.WardMemoPresenter;
import app.patient.presenter.WardMemoPresenter2;

import app.view2.ActivityView;

import ui.refresh.RefreshListener;

import app.patient.view.TabPageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.home.HospitalFeatureFlags;

@Route("hospitalizedpatient://MemoActivity")
public class MemoActivity extends BaseActivity implements ActivityView,RefreshListener {


    private SwipeRecyclerView recyclerView;
    private SwipeToLoadLayout refreshLayout;
    private RadioButton deptRadio;
    private RadioGroup filterGroup;

    /**
     * Typed as TabPageView so either presenter class can sit behind it.
     */
    private TabPageView listPresenter;

    @Override
    protected void findId() {
        recyclerView = (SwipeRecyclerView) findViewById(R.id.swipe_target);
        deptRadio = findViewById(R.id.deptRadio);
        filterGroup = findViewById(R.id.filterRadioGroup);
        refreshLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
    }

    @Override
    protected void addOnListener() {
        // Each lambda only forwards to a private method below.
        recyclerView.setSwipeMenuCreator((leftMenu, rightMenu, position) -> createDeleteMenu(leftMenu, rightMenu, position));
        recyclerView.setOnItemMenuClickListener((bridge, adapterPosition) -> onDeleteMenuClick(bridge, adapterPosition));

        iv_right.setOnClickListener(view -> openAddMemo(view));
        filterGroup.setOnCheckedChangeListener((group, checkedId) -> onFilterChanged(group, checkedId));
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.fragment_ward_memo);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        setShownTitle("备忘录");
        setRightImage(R.drawable.common_title_right_add_icon);
        showFloatWindow();
    }

    @Override
    protected void processDatas() {
        EventBus.getDefault().register(this);
        // With the flag on, the filter group is visible and its changes reach the presenter. With
        // the flag off, the group is hidden from the user.
        if(HospitalFeatureFlags.isMemoDataTypeEnabled()){
            listPresenter = new WardMemoPresenter2(this,this,this);
            filterGroup.setVisibility(View.VISIBLE);
        }else{
            listPresenter = new WardMemoPresenter(this, this, this);
            filterGroup.setVisibility(View.GONE);
        }
        listPresenter.bindRecyclerView(recyclerView);
        refreshLayout.setOnRefreshListener(this);
        // The first request passes false, whereas pull-to-refresh and the refreshMemo event pass
        // true.
        listPresenter.setRefreshing(false);
    }

    private void createDeleteMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType){
        // Width and height both use the memo item height dimension, so the menu item is a square
        // as tall as that dimension.
        int width = getResources().getDimensionPixelOffset(R.dimen.patient_memo_item_height);
        SwipeMenuItem rightItem = new SwipeMenuItem(this);
        rightItem.setWidth(width);
        rightItem.setHeight(width);
        rightItem.setBackgroundColor(getResources().getColor(R.color.common_ui_bg_color));
        rightItem.setImage(R.mipmap.external_delete_icon);
        // Only a right-side item is added, and it is the same for every row whatever its view
        // type.
        rightMenu.addMenuItem(rightItem);
    }

    private void onDeleteMenuClick(SwipeMenuBridge menuBridge, int adapterPosition){
        // The menu is closed first, then the adapter position goes to the presenter's setPageIndex
        // unchanged.
        menuBridge.closeMenu();
        int position = adapterPosition;
        listPresenter.setPageIndex(position);
    }

    private void openAddMemo(View v){
        RouterNavigator.navigateSlideRight("hospitalizedpatient://AddMemoActivity", this);
    }

    private void onFilterChanged(RadioGroup group, int checkId){
        // The three radio ids map to tab indexes 0, 1 and 2 in that order; any other id leaves the
        // tab unchanged.
        if(checkId==R.id.allRadio){
            listPresenter.setTabIndex(0);
        }else if(checkId==R.id.deptRadio){
            listPresenter.setTabIndex(1);
        }else if(checkId==R.id.myRadio){
            listPresenter.setTabIndex(2);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddWardMemo(String tag){
        // Only the exact "refreshMemo" tag reacts; other string events on the bus are ignored
        // here.
        if (!TextUtils.isEmpty(tag) && tag.equals("refreshMemo")) {
            listPresenter.setRefreshing(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in processDatas so the bus stops calling a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showContent() {
        showBaseNoContentLayout(false,"");
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoContent(String message) {
        showBaseNoContentLayout(true,message);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void stopRefresh() {
        // Ends the pull-to-refresh state when the presenter calls back.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        listPresenter.setRefreshing(true);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }
}
