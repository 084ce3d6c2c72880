/*
 * Shows the followed patients with pull-to-refresh and swipe-to-unfollow. processDatas creates the
 * presenter, lets it set up the SwipeRecyclerView and loads the list, and onRefresh loads it
 * again. The presenter reports back through stopRefresh, showContent and showNoContent. Each row
 * gets one right-side swipe action whose tap closes the menu and passes the row position to
 * unfollowAt.
 */
package com.drarodor.hod.me.ui.app;

import app.view.ContractView;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.hod.me.R;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.ui.helper.DensityUtils;

import ui.refresh.RefreshListener;

import doctor.profile.FollowedPatientsPresenter;
import doctor.profile.FollowedPatientsPresenterImpl;

@Route(value = "me://MyFollowedListActivity")
public class MyFollowedListActivity extends BaseActivity implements ContractView, RefreshListener {
    private SwipeToLoadLayout swipeToLoadLayout;
    private SwipeRecyclerView swipeMenuRecyclerView;
    private View contentLayout;
    private View noContentLayout;
    private TextView noticeText;

    private FollowedPatientsPresenter followedPresenter;

    @Override
    protected void addOnListener() {
        // This activity's onRefresh handles the pull gesture, so findId must already have set
        // swipeToLoadLayout.
        swipeToLoadLayout.setOnRefreshListener(this);

        // 设置菜单创建器。
        swipeMenuRecyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                // Only swipeRightMenu gets an item; the left menu stays empty.
                SwipeMenuItem deleteItem = new SwipeMenuItem(MyFollowedListActivity.this);
                // 各种文字和图标属性设置。
                deleteItem.setWidth(DensityUtils.dpToPx(MyFollowedListActivity.this, 68.0F));

                Resources resources = getResources();
                int height = DensityUtils.dpToPx(MyFollowedListActivity.this, 68.0F);
                deleteItem.setHeight(height);
                deleteItem.setBackgroundColor(resources.getColor(R.color.common_ui_bg_color));
                deleteItem.setText("取消关注");
                int textSize = 12;
                deleteItem.setTextSize(textSize);
                int color = resources.getColor(R.color.cal_color_yellow);
                deleteItem.setTextColor(color);
                swipeRightMenu.addMenuItem(deleteItem); // 添加一个按钮到右侧侧菜单。
            }
        });

        // 设置Item的Menu点击。
        swipeMenuRecyclerView
                .setOnItemMenuClickListener(new OnItemMenuClickListener() {
                    @Override
                    public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                        // The menu is closed first, and then the row position is passed to the
                        // presenter unchanged.
                        menuBridge.closeMenu();
                        followedPresenter.unfollowAt(position);
                    }
                });
    }

    @Override
    protected void findId() {
        swipeMenuRecyclerView = findViewById(R.id.swipe_target);
        swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        contentLayout = findViewById(R.id.content_layout);
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = findViewById(R.id.notice_text);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.my_followed_activity);
        setCommonImmersive(true);
        setTitleBarIsShow(Boolean.TRUE);
        setShownTitle("我的关注");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void processDatas() {
        followedPresenter = new FollowedPatientsPresenterImpl(this, this);
        presenter = followedPresenter;
        // The recycler is set up before the first load, and onRefresh reuses the same
        // loadFollowedList.
        followedPresenter.setupRecyclerView(swipeMenuRecyclerView);
        followedPresenter.loadFollowedList();
    }

    @Override
    public void stopRefresh() {
        // Ends the pull-to-refresh animation.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void showNoContent(String msg) {
        // Hides the list and shows the empty layout; a null message keeps the notice text already
        // there.
        swipeMenuRecyclerView.setVisibility(View.GONE);
        if (msg != null) {
            noticeText.setText(msg);
        }
        noContentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        // Reverses showNoContent: hides the empty layout and shows the list.
        noContentLayout.setVisibility(View.GONE);
        swipeMenuRecyclerView.setVisibility(View.VISIBLE);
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
    public void onRefresh() {
        // A pull reloads the whole list through the same call processDatas uses.
        followedPresenter.loadFollowedList();
    }
}
