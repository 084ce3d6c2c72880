/*
 * Hosts a ViewPager with a MagicIndicator, driven by a tab presenter created in bindListeners,
 * under the title 咨询. Two page listeners run side by side: one asks the presenter to update on
 * every scroll-state change, and the other enters the chat list in push settings when page 1 is
 * selected and leaves chat otherwise. onHiddenChanged applies the same page rule when the fragment
 * is shown again and always leaves chat when it is hidden. It also posts MsgEvent 2051 on show or
 * 2052 on hide, in both cases only once the pager has been found.
 */
package com.drarodor.ysz.nursinghome.ui.app;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.util2.EventBusHelper;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.neteast.manager.PushSettingManager;
import com.drarodor.ysz.nursinghome.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.nursing.home.OrderTabPresenter;
import app.view5.TabContainerView;
import app.nursing.contract.TabPresenter;

@Route("nursingHome://NursingHomeMainFragment")
public class NursingHomeMainFragment extends BaseFragment implements TabContainerView{

	private TabPresenter mainPresenter;

	private View backIconLayout;
	private MagicIndicator registIndicator;
	private ViewPager viewPager;
	private TextView titleText;

	private void setTitleText(String text) {
		titleText.setText(text);
	}

	@Override
	public void bindListeners() {
		setTitleText("咨询");
		mainPresenter = new OrderTabPresenter(activity, this);
		presenter = mainPresenter;
		// The indicator is bound together with the pager, then the pager is bound on its own; both
		// calls use the same ViewPager.
		mainPresenter.bindIndicator(registIndicator,viewPager);
		mainPresenter.bindViewPager(viewPager);
	}

	@Override
	public ViewPager getViewPager() {
		return viewPager;
	}

	@Override
	public void initData() {
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			@Override
			public void onPageSelected(int position) {
			}
			@Override
			public void onPageScrollStateChanged(int state) {
				// This fires on every state change, so a single swipe usually triggers several
				// updates as the pager goes from dragging to settling to idle.
				if (mainPresenter != null) {
					mainPresenter.update();
				}
			}
		});
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			@Override
			public void onPageSelected(int position) {
				// Position 1 is the second page; any other page leaves chat.
				if (position == 1) {
					PushSettingManager.entChatList();
				}else {
					PushSettingManager.exitChat();
				}
			}
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	@Override
	public int getLayoutRes() {
		return R.layout.nursing_home_main_fragment;
	}

	@Override
	public void cancelMyLoadingDialog() {
		cancelLoadingDialog();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		if (!hidden) {
			// With no pager yet, this falls to exitChat, so a fragment shown before preInit never
			// enters the chat list.
			if (viewPager != null && viewPager.getCurrentItem() ==1) {
				PushSettingManager.entChatList();
			} else {
				PushSettingManager.exitChat();
			}
			if (viewPager != null) {
				EventBusHelper.post(new MsgEvent<>(2051));
			}
		} else {
			if (viewPager != null) {
				EventBusHelper.post(new MsgEvent<>(2052));
			}
			PushSettingManager.exitChat();
		}
	}

	@Override
	public void preInit() {
		backIconLayout = findViewById(R.id.rl_back_icon);
		registIndicator = (MagicIndicator) findViewById(R.id.register_indicator);
		viewPager = (ViewPager)findViewById(R.id.nursing_home_viewpager);
		// Hides the back icon in the title bar; titleText comes from the same layout and is set in
		// bindListeners.
		backIconLayout.setVisibility(View.GONE);
		titleText = (TextView)findViewById(R.id.tv_title);
	}

	@Override
	public void showMyLoadingDialog() {
		showLoadingDialog();
	}

	/**
	 * Left empty: this container has no content, empty or refresh state of its own to toggle.
	 */
	@Override
	public void showContent() {

	}

	@Override
	public void showNoContent(String content) {

	}

	@Override
	public void stopRefresh() {

	}
}
