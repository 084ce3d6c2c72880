/*
 * Lists temporary medical records in a SwipeRecyclerView whose rows carry a swipe menu.
 * TemporaryRecordPresenter, kept in the field adapter, builds the list, the menu and the delete
 * flow. It reports back through the MarkerView methods to show content, the empty hint, the
 * loading dialog and the refresh state. Reloads come from pull-to-refresh and from a
 * modifyRecordData String event on the default EventBus.
 */
package com.drarodor.ysz.patient.ui.app;

import com.drarodor.ysz.patient.R;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.patient.presenter.TemporaryRecordPresenter;

import app.view2.MarkerView;

import ui.refresh.RefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 临时病历列表
 */
@Route("hospitalizedpatient://TemporaryMedicalRecordInstrumntsFragment")
public class TemporaryMedicalRecordInstrumntsFragment extends BaseFragment implements MarkerView,
        RefreshListener {

    private View noContentLayout;
    private TextView noticeText;
    private SwipeRecyclerView recyclerView;
    private SwipeToLoadLayout refreshLayout;
    private TemporaryRecordPresenter adapter;

    @Override
    public void bindListeners() {
        // The swipe-menu and item-menu callbacks set in initData both call into this presenter.
        // The list is loaded once here with true, while pull-to-refresh loads with false.
        adapter = new TemporaryRecordPresenter(getContext(), this);
        //注册eventbus，监听 病历更新信息
        EventBus.getDefault().register(this);

        refreshLayout.setOnRefreshListener(this);

        //把recyclerview load
        adapter.setupRecyclerView(recyclerView);
        adapter.loadInstruments(true);
    }

    @Override
    public void initData() {
        recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                adapter.createSwipeMenu(leftMenu, rightMenu, viewType);

            }
        });
        recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // The open menu is closed before the presenter asks to confirm deleting the row at
                // adapterPosition.
                menuBridge.closeMenu();
                adapter.confirmDelete(adapterPosition);
            }
        });


    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_temporary_medical_record;
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordListModify(String eventbusTag) {
        // Any other String on the bus is ignored; a record change reloads with the same flag as
        // the first load.
        if ("modifyRecordData".equals(eventbusTag)) {
            if (adapter != null) {
                adapter.loadInstruments(true);
            }
        }
    }

    @Override
    public void onRefresh() {
        adapter.loadInstruments(false);
    }


    @Override
    public void preInit() {
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
        recyclerView = (SwipeRecyclerView) findViewById(R.id.swipe_target);
        refreshLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);


    }

    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String hint) {
        // Hides the list and shows the empty layout with the presenter's hint text.
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(hint);
    }

    @Override
    public void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void finishActivityWithAnim() {

    }
}
