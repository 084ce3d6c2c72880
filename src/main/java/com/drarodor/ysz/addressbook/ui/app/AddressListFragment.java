/*
 * Shows the address list in a swipe-to-refresh recycler view that is driven by an AddrListPI
 * presenter. The presenter reports back through showContent, showNoContent and stopRefresh. The
 * fragment sums vertical scroll deltas and posts an EventBus message on every scroll and every
 * resume, telling the parent screen whether the list has scrolled past the title bar height.
 * preInit finds the views and registers the refresh listener, bindListeners creates the presenter
 * and reads the title bar height, and initData attaches the scroll listener.
 */
package com.drarodor.ysz.addressbook.ui.app;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.framework.common.widget.CommonNoDataView;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.presenterI.AddrListPI;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import activity_view.PlainView;
import app.contacts.SwipeListView;
import ui.refresh.RefreshListener;

@Route("addressBook://AddressListFragment")
public class AddressListFragment extends BaseFragment implements PlainView, RefreshListener {

    private SwipeToLoadLayout swipeToLoadLayout;
    private SwipeRecyclerView recyclerView;
    private CommonNoDataView noDataView;
    /**
     * Stays null until bindListeners runs, which is why onRefresh checks it.
     */
    private SwipeListView addressListPresenter;
    private int titleBarHeight;
    /**
     * Running sum of vertical scroll deltas in pixels; it starts at 0 and decreases again when the
     * list scrolls back up.
     */
    private int scrollOffset = 0;

    // 2354: hide the search icon, 2353: show it
    private void postScrollStateEvent() {
        // With a title bar height of 150 px, an offset of 100 posts 2354 and an offset of 200
        // posts 2353; when the two values are equal, 2353 is posted.
        if (titleBarHeight > scrollOffset) {
            MsgEvent msgEvent = new MsgEvent<String>(2354);
            EventBusHelper.post(msgEvent);
        } else {
            MsgEvent msgEvent = new MsgEvent<String>(2353);
            EventBusHelper.post(msgEvent);
        }
    }

    @Override
    public void bindListeners() {
        addressListPresenter = new AddrListPI(this, getContext(), this, false);
        addressListPresenter.setSwipeMenuRecyclerView(recyclerView);
        titleBarHeight = (int) getResources().getDimension(R.dimen.titlebar_height);
    }

    @Override
    public void initData() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A message is posted on every scroll callback, even when the state is unchanged;
                // the receiver changes visibility only when it differs.
                scrollOffset += dy;
                postScrollStateEvent();
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.address_list_fragment;
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        if (addressListPresenter != null) {
            addressListPresenter.refreshList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reposts the current state on resume, so the parent's search icon matches this list's
        // offset when the screen is shown again.
        postScrollStateEvent();
    }

    @Override
    public void preInit() {
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        recyclerView = (SwipeRecyclerView) findViewById(R.id.swipe_target);
        noDataView = (CommonNoDataView) findViewById(R.id.nodata_view);
        // Pull-to-refresh calls onRefresh on this fragment, which forwards the call to the
        // presenter's refreshList.
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void showContent() {
        // Hides the no-data view so the list shows through; the list content itself is managed by
        // the presenter.
        noDataView.setVisibility(View.GONE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String txt) {
        noDataView.setVisibility(View.VISIBLE);
        noDataView.setTipTxt(txt);
    }

    @Override
    public void stopRefresh() {
        // Ends the pull-to-refresh indicator once a refresh has finished.
        swipeToLoadLayout.setRefreshing(false);
    }
}
