/*
 * Shows a dialog for choosing a ward or, when HospitalFeatureFlags.isMedicalGroupEnabled() is
 * true, a medical group, with each choice on its own pager tab. loadData reads the current
 * selections and lists from the arguments, builds the pager adapter and the tab indicator, reveals
 * the content with its animation, registers on the event bus and then sets the starting tab. A
 * runnable posted for 100 ms later sizes the watermark layer to the pager and draws the watermark.
 * Tapping the blank layout, the blank view or the close image dismisses the dialog, and so does a
 * bus message of type 2167 or 2168; onDestroy releases the watermark and unregisters from the bus.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.home.HospitalFeatureFlags;
import app.util2.AnimationUtil;
import app.util2.EventBusHelper;
import app.util2.ScreenUtils;
import app.util2.WatermarkDrawer;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.widget.CustomViewPager;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.WardAndGroupFraPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 更多病区或医疗组选择对话框
 */

@Route("hospitalizedpatient://MoreWardAndGroupFragment")
public class MoreWardAndGroupFragment extends BaseDialogFragment implements BaseView {
    private View                    blankLayout;
    private View                    contentLayout;
    private CustomViewPager         wardAndGroupViewPager;
    private MagicIndicator          titleIndicator;
    private ImageView               closeImage;
    private View                    markView;
    /**
     * Created only in initMarkView, so it stays null if the dialog is destroyed before the delayed
     * runnable runs; onDestroy checks for that.
     */
    private WatermarkDrawer         markHelper;
    private View blankView;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ward_and_group;
    }

    @Override
    public void loadData() {
        Bundle args = getArguments();
        // Without arguments, or when a key is absent, both positions stay -1, both lists stay null
        // and the first tab (index 0) is shown.
        int selectedWardPosition = -1;
        ArrayList patientWards = null;
        int selectedGroupPosition = -1;
        ArrayList deptGroupBeans = null;
        int tabIndex = 0;
        if (args != null) {
            selectedWardPosition = args.getInt("selectedWardPosition", -1);
            patientWards        = (ArrayList) args.getSerializable("PatientWard");
            selectedGroupPosition = args.getInt("selectedGroupPosition", -1);
            deptGroupBeans      = (ArrayList) args.getSerializable("DeptGroupBeanList");
            tabIndex = args.getInt("selectedTab", 0);
        }

        // Only the ward list is replaced by an empty list; the group list may still reach the
        // adapter as null.
        if (patientWards == null) {
            patientWards = new ArrayList<>();
        }
        List<String> titles = new ArrayList<>();
        titles.add("病区选择");

        // The number of titles sets how many tabs the indicator shows: one with the flag off, two
        // with it on.
        if (HospitalFeatureFlags.isMedicalGroupEnabled()) {
            titles.add("医疗组选择");
        }

        WardAndGroupFraPagerAdapter wardAndGroupFraPagerAdapter = new WardAndGroupFraPagerAdapter(
                titles, getContext(), getChildFragmentManager(),
                selectedWardPosition, patientWards,
                selectedGroupPosition, deptGroupBeans,
                1);
        wardAndGroupViewPager.setAdapter(wardAndGroupFraPagerAdapter);

        bindIndicator(titleIndicator, wardAndGroupViewPager, titles);

        showContent();

        // Paired with the unregister in onDestroy.
        EventBusHelper.register(this);

        // The pager has no height until it has been laid out, so the watermark work is delayed;
        // onDelayedInit must run first because initMarkView reads the height it stores.
        wardAndGroupViewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                onDelayedInit();
                initMarkView();
            }
        }, 100);

        // Runs straight away, before the posted runnable.
        wardAndGroupViewPager.setCurrentItem(tabIndex);
    }

    /** Sizes the watermark layer to the laid-out pager, whose height initMarkView then reads. */
    private void onDelayedInit() {
        if (markView != null && wardAndGroupViewPager != null) {
            markView.getLayoutParams().height = wardAndGroupViewPager.getHeight();
            markView.requestLayout();
        }
    }

    /**
     * The watermark spans the full screen width and the height set by onDelayedInit; with no
     * markView nothing is drawn and markHelper stays null.
     */
    private void initMarkView() {
        if (markView != null) {
            int width = ScreenUtils.getScreenWidth(getActivity());
            int height = markView.getLayoutParams().height;
            markHelper = new WatermarkDrawer();
            markHelper.applyWatermark(markView, width, height);
        }
    }

    /**
     * Builds one clickable title per entry in titles, so tab count and order follow the list
     * passed in.
     */
    public void bindIndicator(MagicIndicator magicIndicator, ViewPager viewPager, final List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);

        magicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The underline is as wide as the title's content rather than the whole tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(getResources().getColor(R.color.common_white));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setNormalColor(getResources().getColor(R.color.common_default_text_gray));
                pagerTitleView.setSelectedColor(getResources().getColor(R.color.common_default_text_black));
                pagerTitleView.setText(titles.get(index));
                pagerTitleView.setTextSize(0, getResources().getDimension(R.dimen.text_size_18));
                // Tapping a title moves the pager to that tab's index.
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }
        };

        commonNavigator.setAdapter(adapter);

        magicIndicator.setNavigator(commonNavigator);

        // Links the pager to the indicator so that swiping the pager also moves the underline and
        // the title colours.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * loadData, showContent and the dismiss listeners all use these views, so the lookups have to
     * happen before any of them.
     */
    @Override
    public void preInit() {
       blankView      = rootView.findViewById(R.id.blank_view);
       blankLayout    = rootView.findViewById(R.id.blank_layout);
       contentLayout  = rootView.findViewById(R.id.content_layout);
       markView       = rootView.findViewById(R.id.mark_view);
       wardAndGroupViewPager = rootView.findViewById(R.id.ward_and_group_viewpager);
       titleIndicator = rootView.findViewById(R.id.title_indicator);
       closeImage     = rootView.findViewById(R.id.close_image);
    }

    @Override
    public void showContent() {
        bindDismissListeners();
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.showAnimation());
    }

    @Override
    public void showNoContent(String msg) {
        bindDismissListeners();
    }

    /**
     * All three targets call dismiss(); calling this again replaces the listeners instead of
     * adding to them.
     */
    private void bindDismissListeners() {
        blankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        blankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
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
    public void bindEvents() {

    }

    @Override
    public void stopRefresh() {

    }

    /**
     * The watermark is released only if initMarkView has already created it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (markHelper != null) {
            markHelper.release();
        }

        EventBusHelper.unregister(this);
    }


    /**
     * Runs on the main thread, so dismiss() is called from the UI thread; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
        if (msgEvent == null) {
            return;
        }
        int msgType = msgEvent.getMsgType();
        if (msgType == 2167 || msgType == 2168) {
            dismiss();
        }
    }
}
