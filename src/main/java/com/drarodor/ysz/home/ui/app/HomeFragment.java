/*
 * Builds the home screen: a four-column grid of function entries backed by HomeFunctionAdapter,
 * and a card list driven by HomeCardPresenter. preInit looks up the views. bindListeners wires the
 * adapter and presenter, registers on EventBus and fills in the app name and hospital header.
 * initData then attaches the refresh, scan, search and workspace taps. Bus messages refresh the
 * app name or the unconfirmed crisis count, patient scan results open that patient's page, and
 * pull-to-refresh asks the presenter to update the cards. onDestroy undoes the bus registrations
 * and resets the cards.
 */
package com.drarodor.ysz.home.ui.app;

import app.home.presenter.HomeCardPresenter;
import app.home.presenter.HomeCardView;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;
import app.util2.JsonUtils;

import access.FunctionClickListener;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.base.HardwareAccessActivity;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.framework.common.widget.HomeSwipeToloadLayout;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.adapter.HomeFunctionAdapter;

import app.core.WorkRecordSaver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import image.ImageLoader2;

import app.router.RouterNavigator;
import app.home.AppStateUtil;
import app.push.CrisisNoticeHandler;
import app.patient.HospitalConfig;
import scan2.ScanResultMsg;
import ui.refresh.RefreshListener;

/**
 * 首页
 **/
@Route("home://HomeFragment")
public class HomeFragment extends BaseFragment implements FunctionClickListener, RefreshListener {
    private RecyclerView homeRecycler;
    private ImageView swipeImage;
    private CircleImageView noticeImage;
    private EditText searchEdit;
    private HomeFunctionAdapter functionAdapter;
    private RecyclerView cardRecycler;
    private HomeSwipeToloadLayout swipeLayout;
    private LinearLayoutManager layoutManager;
    private TextView titleText;
    private TextView hosNameText;
    /**
     * The same object is also stored in the base class's presenter field.
     */
    private HomeCardView homeCardPresenter;

    @Override
    public void preInit() {
        homeRecycler = (RecyclerView) findViewById(R.id.home_funcation_recyclerview);
        noticeImage = (CircleImageView) findViewById(R.id.notice_image);
        cardRecycler = (RecyclerView) findViewById(R.id.function_card_recyclerview);
        swipeLayout = (HomeSwipeToloadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeImage = (ImageView) findViewById(R.id.swipe_image);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        titleText = (TextView) findViewById(R.id.title_text);
        hosNameText = (TextView) findViewById(R.id.tv_title_hosName);
        // Shows the spacer view sized to the status bar.
        findViewById(R.id.view_topStatusBarHeight).setVisibility(View.VISIBLE);
    }

    @Override
    public void bindListeners() {
        showAppName();
        // Four columns, so 9 entries fill two full rows and put one entry on a third.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        homeRecycler.setLayoutManager(gridLayoutManager);
        functionAdapter = new HomeFunctionAdapter(activity, this);
        // The adapter listens on the bus itself and is unregistered in onDestroy.
        functionAdapter.registerEventBus();
        homeRecycler.setAdapter(functionAdapter);

        layoutManager = new LinearLayoutManager(activity);
        // The same presenter is kept in the base field and as homeCardPresenter for card calls.
        presenter = homeCardPresenter = new HomeCardPresenter(this, activity);
        homeCardPresenter.bindCardList(cardRecycler, layoutManager);
        // Only pull-to-refresh is used, so load-more is switched off.
        swipeLayout.setLoadMoreEnabled(false);
        swipeLayout.setCanScroll(true);
        EventBus.getDefault().register(this);
        // Seeds the count from CrisisNoticeHandler's cached value before any UnreadCrisis message
        // arrives.
        updateUnconfirmCount(CrisisNoticeHandler.getInstance().getUnconfirmedCount());
        updateHospitalInfo();
    }

    private void updateUnconfirmCount(int unConfirm) {
        // 未确认数量不作展示
    }

    /**
     * 更新医院信息
     */
    public void updateHospitalInfo() {
        // Without a cached hospital, the photo and name stay empty strings, so the name label is
        // blank and tapping it does nothing.
        Hospital hospital = HospitalHolder.getInstance().getHospitalCache();
        String hosPhoto = "";
        String hosName = "";
        if (hospital != null) {
            hosPhoto = hospital.getHosPhoto();
            hosName = hospital.getHosName();
        }
        noticeImage.setVisibility(View.GONE);
        if (noticeImage != null) {
            // The default icon given to the loader depends on isXy3Hospital.
            if (HospitalConfig.getInstance().isXy3Hospital()) {
                ImageLoader2.loadImage(activity, hosPhoto, noticeImage, R.mipmap.xys_icon);
            } else {
                ImageLoader2.loadImage(activity, hosPhoto, noticeImage, R.mipmap.login_icon);
            }
        }
        // Switching is offered only when a hospital is cached, switching is not disabled app-wide
        // and the hospital allows it. For example, name "A" becomes "A⇋" and a tap opens the
        // switch dialog.
        if (hospital != null && !AppStateUtil.isHospitalSwitchDisabled() && hospital.canSwitchHospital()) {
            hosName += "⇋";
            hosNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homeCardPresenter.showSwitchHosDialog();
                }
            });
        } else {
            // updateHospitalInfo is public and can run again, so this clears any listener set by
            // an earlier call.
            hosNameText.setOnClickListener(null);
        }
        hosNameText.setText(hosName);
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }

    @Override
    public void initData() {
        swipeLayout.setOnRefreshListener(this);
        // Scanning is delegated to the host activity when it is a HardwareAccessActivity.
        // Otherwise the tap does nothing.
        swipeImage.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity instanceof HardwareAccessActivity) {
                ((HardwareAccessActivity) activity).swip();
            }
        });
        searchEdit.setOnClickListener(v -> routeTo("hospitalizedpatient://PatientSearchActivity"));
        titleText.setOnClickListener(v -> {
            Bundle bundle1 = new Bundle();
            bundle1.putString("fromWhere", "home");
            // Tells WorkSpaceActivity it was opened from home.
            RouterNavigator.navigateEnterBottomWithBundle("login://WorkSpaceActivity", activity, bundle1);
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_fragment;
    }


    public void showAppName() {
        // The title and the search box are exclusive: showing the app name hides the search field.
        String globalAppName = HnaaBusiConstant.getInstance().getGlobalAppName();
        titleText.setText(globalAppName);
        titleText.setVisibility(View.VISIBLE);
        searchEdit.setVisibility(View.GONE);
    }

    /**
     * capture扫码后反馈
     *
     * @param msgEvent
     */
    @Override
    public void onEvent(ScanResultMsg msgEvent) {
        super.onEvent(msgEvent);
        // Only patient codes or bed-patient merges open NursePatientHomePageActivity, with
        // ONLY_SCAN as the operation type.
        if (msgEvent.isPatientCode() || msgEvent.isBedPatientMerge()) {
            Bundle bundle = new Bundle();
            bundle.putString("patientId", msgEvent.getPatientId());
            bundle.putString("visitId", msgEvent.getVisitId());
            bundle.putString("operationType", OperationTypeEnum.ONLY_SCAN.operationTypeId());
            startActivityWithRouter("nursebedcard://NursePatientHomePageActivity", bundle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (functionAdapter != null) {
            functionAdapter.unregisterEventBus();
        }
        // The cards are reset before the presenter leaves the bus.
        if (homeCardPresenter != null) {
            homeCardPresenter.resetCards();
            homeCardPresenter.unregisterBus();
        }
    }

    /**
     * 收到的消息
     *
     * @param event
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageHandle(MsgEvent event) {
        if (event == null) {
            return;
        }

        if(event.getMsgType() == MsgEvent.UnreadCrisis) {
            LogUtil2.debug(event.getMsg());
            // Reads the unConfirm integer from the JSON message body.
            int unConfirm = JsonUtils.parseJsonObject(event.getMsg()).getInteger("unConfirm");
            updateUnconfirmCount(unConfirm);
        } else if (4097 == event.getMsgType()) {
            showAppName();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a running spinner so it is not still showing when the page comes back.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden after a fixed 1000 ms, not when the card update finishes.
        final Handler handler = new Handler();
        homeCardPresenter.notifyCardsChanged();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeLayout.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a visit to the home page under code 9001 on each resume.
        WorkRecordSaver.getInstance().save("9001","首页");
    }

}
