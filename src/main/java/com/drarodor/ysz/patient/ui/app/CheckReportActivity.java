/*
 * Shows a patient's check reports as two tabs in a ViewPager, with a MagicIndicator title strip
 * above it. processDatas builds the tab titles and reads the optional "searchScope" intent extra.
 * It then creates the pager adapter with the titles, the fixed code "D" and that scope, and binds
 * the indicator to the pager. When the patient changes, refreshPatientView broadcasts an EventBus
 * message of type 275, and CheckReportFragment listens for that type to reload. The shared
 * ReportCache singleton is cleared when the activity is destroyed.
 */
package com.drarodor.ysz.patient.ui.app;

import data.store.ReportCache;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.chenenyu.router.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.base.SwitchPatientBaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.CheckReportFragmentPagerAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;

@Route(value = "hospitalizedpatient://CheckReportActivity")
public class CheckReportActivity extends SwitchPatientBaseActivity{

    protected MagicIndicator indicator;
    protected ViewPager viewPager;

    protected CheckReportFragmentPagerAdapter adapter;
    protected ArrayList<String> titles;

    @Override
    protected void refreshPatientView() {
        // Type 275 is the patient-switch message that CheckReportFragment.onEventMessage handles
        // by clearing ReportCache, storing this patient and reloading. Fragments register on
        // EventBus only while visible, so only the visible tab reacts at once.
        MsgEvent event = new MsgEvent();
        event.setMsgType(275);
        event.setMsgBean(patient);
        EventBus.getDefault().post(event);
    }

    /**
     * Reads titles for both the tab count and the labels, so it must run after processDatas has
     * filled titles. Adjust mode spreads the tabs across the full width.
     */
    public void bindIndicatorToPager(MagicIndicator magicIndicator, final ViewPager pager) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        int padding = BaseApplication.sAppContext.getResources().getDimensionPixelOffset(R.dimen.patient_info_indicator_padding);
        // Only a left padding is applied; top, right and bottom stay zero.
        commonNavigator.setPadding(padding,0,0,0);
        magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the same titles list that is handed to the pager adapter,
                // which keeps tabs and pages one to one.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Zero height and width mean no underline is drawn, so the selected tab shows only
                // through the title colour change below.
                indicator.setLineHeight(0);
                indicator.setLineWidth(0);
                indicator.setColors(getResources().getColor(R.color.commonColorPrimary));

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.common_edit_text_color));
                titleView.setSelectedColor(getResources().getColor(R.color.patient_report_blue));
                titleView.setText(titles.get(position));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_14));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab tap moves the pager; ViewPagerHelper.bind below carries swipes
                        // back to the indicator.
                        pager.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, pager);
    }

    @Override
    protected void findId() {
        viewPager = (ViewPager) findViewById(R.id.patient_viewpager);
        indicator = (MagicIndicator) findViewById(R.id.doctor_advice_indicator);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_check_report);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setTitleBarIsShow(true);
        setShownTitle("检查报告");
        showFloatWindow();
    }

    @Override
    protected void addOnListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the report cache shared with the fragments, so reports of this patient do not
        // remain after the screen closes.
        ReportCache.getInstance().clear();
    }

    @Override
    protected void processDatas() {
        titles = new ArrayList<>();
        titles.add("已出报告");
        titles.add("未出报告");
        Intent  intent = getIntent();
        // If the intent exists but has no "searchScope" extra, getStringExtra returns null, so the
        // adapter can receive either "" or null.
        String searchScope ="";
        if(null!=intent){
            searchScope=intent.getStringExtra("searchScope");
        }
        adapter = new CheckReportFragmentPagerAdapter(titles, CheckReportActivity.this,getSupportFragmentManager(),"D",searchScope);
        viewPager.setAdapter(adapter);
        // Must come after setAdapter and after titles are filled, because the navigator reads
        // titles.size() for its count.
        bindIndicatorToPager(indicator, viewPager);
    }
}
