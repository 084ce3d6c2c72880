/*
 * Hosts the address book main screen: a tab indicator bound to a ViewPager by an AddressMainPI
 * presenter, plus search and create-team icons that open other activities. The fragment listens on
 * EventBus for messages 2353 and 2354, posted by the list fragment as it scrolls, and shows or
 * hides the search icon to match. bindListeners creates the presenter, binds the indicator and
 * registers with EventBus, and onDestroy unregisters. The fields that these methods use are set in
 * preInit.
 */
package com.drarodor.ysz.addressbook.ui.app;

import app.router.RouterNavigator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import app.util2.EventBusHelper;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.presenterI.AddressMainPI;

import activity_view.FragmentManagerView;
import app.contacts.TabIndicatorView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("addressBook://AddressMainFragment")
public class AddressMainFragment extends BaseFragment implements FragmentManagerView {

    private View backIconLayout;
    private MagicIndicator indicator;
    private ViewPager viewPager;
    private AppCompatImageView searchIcon;
    private TabIndicatorView tabPresenter;
    private TextView titleView;
    private ImageView createTeamIcon;

    @Override
    public void bindListeners() {
        // The same presenter is kept both as tabPresenter, for tab calls, and as the base class
        // presenter field.
        this.tabPresenter = new AddressMainPI(this.activity, this);
        TabIndicatorView basePresenter = this.tabPresenter;
        this.presenter = basePresenter;
        // Links the indicator to the pager so that tab selection and page swipes stay in step.
        basePresenter.bindIndicator(this.indicator, this.viewPager);
        this.tabPresenter.setViewPager(this.viewPager);
        // Events are received only between this register call and the unregister call in
        // onDestroy.
        EventBusHelper.register(this);
    }

    @Override
    public void initData() {
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Called on each scroll state change (dragging, settling, idle), so initTabs can
                // run several times during one swipe.
                if (tabPresenter != null) {
                    tabPresenter.initTabs();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
        // The search icon opens the address search activity with a slide-from-right transition.
        this.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterNavigator.navigateSlideRight("addressBook://AddressSearchActivity", getContext());
            }
        });
        // The create-team icon opens the address selection activity, passing the host activity as
        // the context.
        this.createTeamIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterNavigator.navigateSlideRight("addressBook://AddressSelectActivity", getActivity());
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.address_main_fragment;
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    // 2353: show the search icon, 2354: hide it
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
        // Ignores null events.
        if (msgEvent == null) {
            return;
        }
        int msgType = msgEvent.getMsgType();
        if (msgType == 2353) {
            // Changes visibility only when it differs from the requested state, so repeated
            // messages from each scroll callback do nothing; MAIN mode delivers them on the UI
            // thread, where views can be changed.
            if (this.searchIcon != null && View.GONE == this.searchIcon.getVisibility()) {
                this.searchIcon.setVisibility(View.VISIBLE);
            }
        } else if (msgType == 2354 && this.searchIcon != null && this.searchIcon.getVisibility() == View.VISIBLE) {
            this.searchIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void preInit() {
        this.backIconLayout = this.findViewById(R.id.rl_back_icon);
        this.indicator = (MagicIndicator) this.findViewById(R.id.address_main_indicator);
        this.viewPager = (ViewPager) this.findViewById(R.id.address_main_viewpager);
        // The back icon area is hidden on this screen.
        this.backIconLayout.setVisibility(View.GONE);
        this.titleView = (TextView) this.findViewById(R.id.tv_title);
        this.searchIcon = (AppCompatImageView) this.findViewById(R.id.img_search);
        this.createTeamIcon = (ImageView) this.findViewById(R.id.creat_team_image);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showNoContent(String txt) {
    }

    @Override
    public void stopRefresh() {
    }
}
