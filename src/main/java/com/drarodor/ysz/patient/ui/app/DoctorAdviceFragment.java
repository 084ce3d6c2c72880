/*
 * Shows one type of doctor's advice in a list run by DoctorAdvicePresenter, which reads this
 * page's arguments through getStateArguments and reports loading and empty states through
 * StateView. The fragment subscribes to the default EventBus once its listeners are bound and
 * unsubscribes on destroy. Each MsgEvent arrives on the main thread and is routed by its type to
 * one presenter call, and some types act only on the page the user sees.
 */
package com.drarodor.ysz.patient.ui.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.patient.presenter.DoctorAdvicePresenter;
import app.patient.view.DoctorAdviceController;
import app.view2.StateView;
import data.store.DoctorAdviceManager;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.patient.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 医嘱执行页面: one tab of DoctorAdviceActivity, the advices of the type in its arguments
 * ("doctorAdviceType", "patientType"). The activity's batch bar reaches it through MsgEvents.
 */
@Route("hospitalizedpatient://DoctorAdviceFragment")
public class DoctorAdviceFragment extends BaseFragment implements StateView {

    private RecyclerView recyclerView;
    private View noContentLayout;
    private TextView noticeText;

    private DoctorAdviceController presenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_doctor_advice;
    }

    @Override
    public void preInit() {
        recyclerView = findViewById(R.id.doctor_advice_recyclerview);
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = findViewById(R.id.notice_text);
    }

    @Override
    public void bindListeners() {
        presenter = new DoctorAdvicePresenter(this, getActivity(), this);
        presenter.bindList(recyclerView);
        // The list is cleared before registration, so it starts empty before the first event can
        // be delivered.
        presenter.clearAdvices();
        // Registered only after the presenter exists, since onEventMsg calls into it at once.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(MsgEvent<String> event) {
        int type = event.getMsgType();
        if (type == 17 || type == 18) {// 停嘱 / 取消批量
            presenter.onMessageRead(event);
        } else if (type == 274) {// 续用
            presenter.onMessage(event);
        } else if (type == 21 || type == 23) {// 全选 / 批量停止: only the page shown
            // Every live advice tab gets the event, but only the visible one acts. For example,
            // type 21 on the visible tab goes to onEvent, type 23 there refreshes, and either type
            // on a hidden tab is dropped.
            if (getUserVisibleHint() && type == 21) {
                presenter.onEvent(event);
            } else if (getUserVisibleHint()) {
                presenter.refresh();
            }
        } else if (type == 275) {// 切换患者
            // Both the shared DoctorAdviceManager store and this page's list are cleared. Each
            // registered tab receives this event, so each one clears its own list.
            DoctorAdviceManager.getInstance().clear();
            presenter.clearAdvices();
        }
    }

    @Override
    public void startLoading() {
        showLoadingDialog();
    }

    @Override
    public void finishLoading() {
        cancelLoadingDialog();
    }

    @Override
    public void setStateEnabled(boolean enabled) {
        // Only true changes the views, showing the list and hiding the notice; false leaves them
        // as they are.
        if (enabled) {
            recyclerView.setVisibility(View.VISIBLE);
            noContentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showState(boolean empty, String message) {
        // Only an empty state changes the views. A null or empty message keeps whatever text the
        // notice already had.
        if (empty) {
            recyclerView.setVisibility(View.GONE);
            noContentLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(message)) {
                noticeText.setText(message);
            }
        }
    }

    @Override
    public Bundle getStateArguments() {
        // Hands the presenter this fragment's own arguments as the router set them, which may be
        // null.
        return getArguments();
    }

    @Override
    public void onDestroy() {
        // Unregistered first, so no event reaches the presenter after release. The null check
        // covers a destroy that comes before bindListeners ran.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.release();
        }
        super.onDestroy();
    }
}
