/*
 * Shows test reports for the current patient as three tabs in a ViewPager, built by
 * TestReportFragmentPagerAdapter, with a MagicIndicator title bar above it. The searchScope extra
 * from the launching intent is passed to the adapter. When the inherited patient changes,
 * refreshPatientView posts a MsgEvent of type 275 carrying that patient. TestReportFragment
 * listens for that event, resets the shared ReportCache and reloads. The cache is cleared again
 * when this activity is destroyed.
 */
package com.drarodor.ysz.patient.ui.app;

import com.drarodor.ysz.patient.R;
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
import com.drarodor.ysz.patient.adapter.TestReportFragmentPagerAdapter;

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

/**
 * 检验报告activity
 */
@Route("hospitalizedpatient://TestReportActivity")
public class TestReportActivity extends SwitchPatientBaseActivity {
    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    private TestReportFragmentPagerAdapter pagerAdapter;
    private ArrayList<String> titles;

    @Override
    protected void addOnListener() {

    }

    @Override
    protected void findId() {
        viewPager = (ViewPager) findViewById(R.id.patient_viewpager);
        magicIndicator = (MagicIndicator) findViewById(R.id.doctor_advice_indicator);

    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_test_report);
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        setTitleBarIsShow(true);
        setShownTitle("检验报告");
        showFloatWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the singleton that TestReportFragment fills with the selected patient, so
        // nothing from this screen stays in it after the screen closes.
        ReportCache.getInstance().clear();
    }

    @Override
    protected void processDatas() {

        // The titles must be filled before bindMagicIndicator, whose navigator adapter reads their
        // count and text; the pager adapter receives the same list.
        titles = new ArrayList<>();
        titles.add("已出报告");
        titles.add("未出报告");
        titles.add("异常报告");

        //接收传递过来的searchScope
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, so the "" default survives only
        // when the intent itself is null.
        String searchScope = "";
        if (intent != null) {
            searchScope = intent.getStringExtra("searchScope");
        }

        pagerAdapter = new TestReportFragmentPagerAdapter(titles, this,
                getSupportFragmentManager(), searchScope);
        viewPager.setAdapter(pagerAdapter);

        bindMagicIndicator(magicIndicator, viewPager);
    }


    public void bindMagicIndicator(final MagicIndicator magicIndicator, final ViewPager viewPager) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width; only a left padding is added.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setPadding(BaseApplication.sAppContext.getResources().getDimensionPixelOffset(R.dimen
                .patient_info_indicator_padding), 0, 0, 0);
        magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // Zero line height and width leave no visible underline, so the selected tab shows
                // only through the title colour change.
                indicator.setLineHeight(0.0f);
                indicator.setLineWidth(0.0f);
                indicator.setColors(getResources().getColor(R.color.commonColorPrimary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView clipPagerTitleView = new ColorTransitionPagerTitleView
                        (context);
                clipPagerTitleView.setNormalColor(getResources().getColor(R.color.common_edit_text_color));
                clipPagerTitleView.setSelectedColor(getResources().getColor(R.color.patient_report_blue));
                clipPagerTitleView.setText(titles.get(index));
                clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen
                        .text_size_14));
                // Tapping a title jumps the pager to that index; ViewPagerHelper.bind below feeds
                // pager scroll and selection back into the indicator so the two stay in step.
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void refreshPatientView() {
        // The message type is the value TestReportFragment.onEventMessage checks, and the bean is
        // the patient field inherited from SwitchPatientBaseActivity.
        MsgEvent event = new MsgEvent<>();
        event.setMsgType(275);
        event.setMsgBean(patient);

        EventBus.getDefault().post(event);

    }
}
