/*
 * Hosts a department's patient list with a ward tab strip, a bed tab strip and a ViewPager of
 * patient pages, all driven by a WardListPresenter created in bindListeners. The fragment looks up
 * its views and serves as the presenter's view: it toggles visibility and hands back its
 * indicators and fragment managers, while the presenter fills the pager. Sticky EventBus events
 * switch the shown page or reload the groups. Subscription starts in bindListeners and ends in
 * onDestroy. A feature flag decides whether the pager itself or the presenter's tab state gives
 * the current index.
 */
package com.drarodor.ysz.patient.ui.app;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.util2.LogUtil2;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.DeptGroupBean;

import app.home.HospitalFeatureFlags;

import app.view2.TabView;

import app.patient.view.DepartmentView;

import app.patient.presenter.WardListPresenter;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 科室全部患者
 */

@Route(value = "hospitalizedpatient://DeptPatientWardParentFragment")
public class DeptPatientWardParentFragment extends BaseFragment implements TabView {

    //病区Tab滚动条
    private MagicIndicator wardIndicator;
    //病床Tab滚动条
    private MagicIndicator bedTabIndicator;

    /**
     * Holds the WardListPresenter built in bindListeners and stays null until then, so the
     * visibility and event callbacks that may run earlier test it first.
     */
    private DepartmentView wardPresenter;

    private ViewPager patientViewPager;
    //无内容时显示的布局
    private View noContentLayout;
    private ImageView moreImage;

    private View indicatorLayout;

    //更多病区入口
    private View moreWardLayout;

    @Override
    public void preInit() {
        // Caches every view from the layout named in getLayoutRes; the setters below assume these
        // lookups have run.
        wardIndicator = (MagicIndicator) findViewById(R.id.ward_magicindicator);
        bedTabIndicator = (MagicIndicator) findViewById(R.id.bed_tab_magicindicator);
        patientViewPager = (ViewPager) findViewById(R.id.all_patient_list_viewpager);
        noContentLayout = findViewById(R.id.no_content_layout);
        moreImage = (ImageView) findViewById(R.id.more_image);
        indicatorLayout = findViewById(R.id.indicator_layout);
        moreWardLayout = findViewById(R.id.more_ward_layout);
    }

    @Override
    public void initData() {
        // The click reaches the presenter's showEmpty, so it relies on bindListeners having set
        // wardPresenter before the user can tap.
        moreWardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wardPresenter.showEmpty();
            }
        });

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_all_patient;
    }

    @Override
    public void setMoreWardLayoutVisible(boolean visible) {
        // Returns quietly if called before preInit has found the view.
        if (moreWardLayout == null) {
            return;
        }
        if (visible) {
            moreWardLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the entry's space in the layout, so nearby views do
            // not shift when it toggles.
            moreWardLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void setNoContentVisible(boolean visible) {
        // The empty-state layout and the pager are always swapped together, so exactly one of them
        // is shown.
        if (visible) {
            noContentLayout.setVisibility(View.VISIBLE);
            patientViewPager.setVisibility(View.GONE);
        } else {
            noContentLayout.setVisibility(View.GONE);
            patientViewPager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setIndicatorHidden(boolean hidden) {
        if (hidden) {
            indicatorLayout.setVisibility(View.GONE);
        } else {
            indicatorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        // The child manager keeps pages the presenter adds nested in this fragment and tied to its
        // lifecycle.
        return getChildFragmentManager();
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
    public void finishActivityWithAnim() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showNoContent(String msg) {

    }

    @Override
    public void setBedTabIndicatorHidden(boolean hidden) {

        if (hidden) {
            bedTabIndicator.setVisibility(View.GONE);
        } else {
            bedTabIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public MagicIndicator getWardIndicator() {
        return wardIndicator;
    }

    @Override
    public MagicIndicator getBedTabIndicator() {
        return bedTabIndicator;
    }

    @Override
    public FragmentManager getMyFragmentManager() {
        // Unlike getHostFragmentManager, this returns the activity's manager; getActivity() is
        // null while detached, so call it only while attached.
        return getActivity().getSupportFragmentManager();
    }

    @Override
    public int getCurrentPatientIndex() {
        // With the flag set, the pager's own item is the answer; otherwise the presenter's tab
        // state is.
        if (HospitalFeatureFlags.isDisabledFeatureAlt()) {
            return patientViewPager.getCurrentItem();
        } else {
            return this.wardPresenter.getCurrentTab();
        }
    }

    @Override
    public void bindListeners() {
        // The presenter is also stored in the base class's presenter field and bound to the pager
        // before subscribing, because sticky events are delivered during register and need a ready
        // presenter.
        wardPresenter = new WardListPresenter(activity, this);
        presenter = wardPresenter;
        LogUtil2.info("加载显示患者数据=====================");
        wardPresenter.bindViewPager(patientViewPager);
        EventBus.getDefault().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible, refreshing is switched off; if the presenter is not built
        // yet, the same call is retried once after 300 ms on the current thread's looper.
        if (isVisibleToUser) {
            if (null != wardPresenter) {
                wardPresenter.setRefreshing(false);
            } else {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wardPresenter.setRefreshing(false);
                    }
                }, 300);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in bindListeners.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so a workspace-change string posted before this fragment subscribed is still
     * delivered on registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetLatestHospitalizedDate(String msg) {
        LogUtil2.info("修改医生工作站=============================");
        // Only this exact string starts a refresh; any other String event is logged and ignored.
        if ("changeHospitalWorkSpace".equals(msg)) {
            if (null != wardPresenter) {
                wardPresenter.setRefreshing(true);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onWardSelected(final MsgEvent msgEvent) {
        // Every sticky MsgEvent arrives here, but only types 272 and 2168 are handled.
        if (msgEvent == null) {
            return;
        }

        int msgType = msgEvent.getMsgType();
        if (272 == msgType) {
            LogUtil2.info("选择病区============================");
            //Tab选择
            int currentPosition = (Integer) msgEvent.getMsgBean();
            if (HospitalFeatureFlags.isDisabledFeatureAlt()) {
                patientViewPager.setCurrentItem(currentPosition);
            } else {
                this.wardPresenter.selectTab(currentPosition);
                this.wardPresenter.setCurrentPage(currentPosition);
                this.wardPresenter.showPage(currentPosition);
            }
        } else if (2168 == msgType) {
            LogUtil2.info("选择医疗组============================");
            // For type 2168 the bean is a list of groups, which is handed to the presenter twice
            // before the page is chosen.
            List<DeptGroupBean> deptGroupList = (List<DeptGroupBean>) msgEvent.getMsgBean();
            this.wardPresenter.showDepartmentGroups(deptGroupList);
            this.wardPresenter.showDepartments(deptGroupList);
            int selectPosition = 0;
            //跳转到选中的医疗组，未找到选中项则为0
            if (deptGroupList != null && deptGroupList.size() != 0) {
                for (DeptGroupBean deptGroupBean : deptGroupList) {
                    if (deptGroupBean.isSelected()) {
                        selectPosition = deptGroupList.indexOf(deptGroupBean);
                        break;
                    }
                }
            }
            this.wardPresenter.showPage(selectPosition);
        }
    }
}
