/*
 * Consultation home tab built from a ViewPager and a MagicIndicator that NetHosHomePresenter binds
 * together, with getPagerFragmentManager offering the child fragment manager for the pages.
 * Whether page index 1 is showing decides the chat state reported to PushSettingManager, both when
 * a page is selected and when the fragment is shown again. Hiding the fragment always reports
 * leaving the chat. Showing and hiding also post event types 2051 and 2052 on the event bus once
 * the pager exists.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import ui.contract.IndicatorPagerHost;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.util2.EventBusHelper;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.neteast.manager.PushSettingManager;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.presenterI.NetHosHomePresenter;

import ui.view.PagerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 网络医院
 * */
@Route("nethos://NetHosHomeFragment")
public class NetHosHomeFragment extends BaseFragment implements PagerView {

    private ViewPager viewPager;
    private MagicIndicator indicator;
    private View backIconView;
    private TextView titleText;
    private IndicatorPagerHost homePresenter;

    private void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void preInit() {
        backIconView = findViewById(R.id.rl_back_icon);
        indicator = (MagicIndicator) findViewById(R.id.register_indicator);
        viewPager = (ViewPager) findViewById(R.id.regist_viewpager);
        // The back icon stays hidden on this screen.
        backIconView.setVisibility(View.GONE);
        titleText = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    public void bindListeners() {
        setTitle("咨询");
        // Built in bindListeners because it needs the pager and indicator found in preInit; it is
        // also stored in the base class's presenter field.
        homePresenter = new NetHosHomePresenter(activity, this);
        presenter = homePresenter;
        homePresenter.bindIndicatorWithPager(indicator, viewPager);
        homePresenter.setPager(viewPager);

    }

    @Override
    public void initData() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only page index 1 enters the chat list; selecting any other page exits chat.
                if (i == 1) {
                    PushSettingManager.entChatList();
                } else {
                    PushSettingManager.exitChat();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    @Override
    public int getLayoutRes() {
        return R.layout.nethos_home_fragment;
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }


    @Override
    public void showContent() {


    }

    @Override
    public void showNoContent(String msg) {


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // A null pager counts as not being on page 1, so the shown state falls back to
            // exitChat.
            if (viewPager != null && viewPager.getCurrentItem() == 1) {
                PushSettingManager.entChatList();
            } else {
                PushSettingManager.exitChat();
            }
            if (viewPager != null) {
                // Posted only after preInit has found the pager.
                EventBusHelper.post(new MsgEvent<>(2051));
            }

        } else {
            if (viewPager != null) {
                EventBusHelper.post(new MsgEvent<>(2052));
            }
            // Leaving the chat is reported on every hide, whatever page is current.
            PushSettingManager.exitChat();
        }

    }

    @Override
    public ViewPager getPager() {
        return viewPager;
    }

    @Override
    public FragmentManager getPagerFragmentManager() {
        // The child manager keeps the pager's fragments nested under this fragment.
        return getChildFragmentManager();
    }
}
