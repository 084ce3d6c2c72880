/*
 * Shows the user's groups as two swipeable tabs, joined and created, with a tab strip linked to
 * the pager and a search box that only opens the search screen. processDatas reads an optional
 * shareTime extra first, because it decides whether the add-group icon appears and is also handed
 * to the pager adapter. The tab names must exist before the indicator and the pager are built,
 * since both use groupNames.
 */
package com.drarodor.ysz.addressbook.ui.app;

import app.router.RouterNavigator;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.util2.StringUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.widget.CommomSearchView;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.adapter.MyGroupsFrgPagerAdapter;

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

/**
 * 组群列表
 */

@Route(value = "addressBook://MyGroupListActivity")
public class MyGroupListActivity extends BaseActivity {

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    protected View noContentLayout;

    private CommomSearchView searchView;
    /**
     * Holds the tab titles, and its order fixes tab positions: index 0 is 我加入的 and index 1 is
     * 我创建的.
     */
    private List<String> groupNames;
    /**
     * When this is non-empty the add-group icon is not set up, and the value is forwarded to the
     * pager adapter.
     */
    private String shareTime;


    private void setupViewPager() {
        // groupNames is passed here as well as being read by the indicator, so pages and titles
        // come from one list.
        MyGroupsFrgPagerAdapter adapter = new MyGroupsFrgPagerAdapter(this, getSupportFragmentManager(), groupNames, 1,shareTime);
        viewPager.setAdapter(adapter);
    }

    private void initGroupNames() {
        groupNames = new ArrayList<>();
        groupNames.add("我加入的");
        groupNames.add("我创建的");
    }

    private void setupTitle() {
        setShownTitle("我的群组");
    }

    @Override
    protected void addOnListener() {
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterNavigator.navigateSlideRight("addressBook://AddressSearchActivity", MyGroupListActivity.this);
            }
        });
        // iv_right is made visible in processDatas only when shareTime is empty, so this add-group
        // path appears only outside sharing.
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterNavigator.navigateSlideRight("addressBook://AddressSelectActivity", MyGroupListActivity.this);
            }
        });
    }

    public void bindIndicator(final MagicIndicator indicator, final ViewPager viewPager) {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // getCount and getTitleView read groupNames, so bindIndicator must not run before
        // initGroupNames.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return groupNames.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(getResources().getColor(R.color.commonColorPrimary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int position) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.common_default_text_gray));
                titleView.setSelectedColor(getResources().getColor(R.color.common_default_text_black));
                titleView.setText(groupNames.get(position));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16));
                // Tapping a title moves the pager; the reverse link, where pager swipes move the
                // indicator, comes from ViewPagerHelper.bind below.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    protected void findId() {
        magicIndicator = (MagicIndicator) findViewById(R.id.ctt_indicator);
        viewPager = (ViewPager) findViewById(R.id.group_viewpager);
        noContentLayout = findViewById(R.id.no_content_layout);
        searchView = (CommomSearchView) findViewById(R.id.common_seach_view);
        // The edit text is disabled and shows fixed prompt text, so the whole view acts as a
        // button that opens the search screen through its click listener.
        searchView.setEditTextEnable(false);
        searchView.getTvEdit().setText("请输入群名称");
        searchView.getEditLayout().setBackgroundResource(R.drawable.gray_search_bg);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.addr_my_group_list_activity);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void processDatas() {
        shareTime=getIntent().getStringExtra("shareTime");
        // Only browsing without a share time shows the add-group icon in the title bar.
        if(StringUtils.isEmpty(shareTime)){
            setRightImageVisibility(true);
            setRightImage(R.mipmap.add_group_icon);
        }
        setupTitle();
        initGroupNames();
        bindIndicator(magicIndicator, viewPager);
        setupViewPager();
    }
}
