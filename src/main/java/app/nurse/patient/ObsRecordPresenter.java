/*
 * Sets up a four-tab record screen: a ViewPager whose pages are built from a list of codes, and a
 * MagicIndicator strip whose titles come from a parallel list of labels. setupPager and
 * setupIndicator are called separately with the same pager. The indicator is bound to it so swipes
 * and title taps stay in step. No network requests or subscriptions are made here.
 */
package app.nurse.patient;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.drarodor.ysz.nurse.R;
import com.drarodor.ysz.nurse.adapter.ObsRecordFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import contract.ObsNurRecordPresenter;
import ui.ObsNurRecordView;

/**
 * 护理记录页面
 *
 */

public class ObsRecordPresenter implements ObsNurRecordPresenter {
    private Context context;
    public ObsNurRecordView view;
    private Resources resources;
    /**
     * titles and codes are index-aligned: title i labels the page built from code i, so entries
     * must be added or removed in pairs.
     */
    private List<String> titles, codes;
    private ObsRecordFragmentPagerAdapter pagerAdapter;


    public ObsRecordPresenter(Context context, ObsNurRecordView view) {
        this.context = context;
        this.resources = context.getResources();
        this.view = view;
        initData();

    }

    private void initData() {
        titles = new ArrayList<>();
        titles.add("产程记录");
        titles.add("产后观察目录");
        titles.add("产前记录");
        titles.add("分娩记录");
        codes = new ArrayList<>();
        codes.add("818892");
        codes.add("660161");
        codes.add("113560");
        codes.add("149966");
    }

    /**
     * 标题总长度是否较短
     *
     * @param titles
     * @return
     */
    private boolean isTitleShort(List<String> titles) {
        // Sums the character counts of non-empty titles; a total below 18 counts as short. The
        // current titles give 4+6+4+4 = 18, so this returns false.
        int i = 0;
        for (String str : titles) {
            if (!TextUtils.isEmpty(str)) {
                i = i + str.length();
            }
        }
        if (i < 18) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setupPager(final ViewPager pager) {
        // Pages are built from codes, not titles.
        pagerAdapter = new ObsRecordFragmentPagerAdapter(codes, context, view.getPagerFragmentManager());
        pager.setAdapter(pagerAdapter);
        // With four pages, a limit of 3 keeps every created page alive from any position.
        pager.setOffscreenPageLimit(3);

    }

    @Override
    public void setupIndicator(final ViewPager pager) {
        if (titles == null || view == null) {
            return;
        }
        CommonNavigator navigator = new CommonNavigator(context);
        // Adjust mode spreads short titles across the full width; longer totals keep natural
        // widths and scroll.
        navigator.setAdjustMode(isTitleShort(titles));
        view.getMagicIndicator().setBackgroundColor(Color.WHITE);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(resources.getColor(R.color.commonColorPrimary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(resources.getColor(R.color.common_default_text_gray));
                titleView.setSelectedColor(resources.getColor(R.color.commonColorPrimary));
                titleView.setText(titles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_15));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the binding below moves the
                        // indicator to match.
                        pager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        view.getMagicIndicator().setNavigator(navigator);
        // Forwards the pager's scroll and selection callbacks to the indicator.
        ViewPagerHelper.bind(view.getMagicIndicator(), pager);
    }

    /**
     * Holds no subscriptions or registrations, so there is nothing to release.
     */
    @Override
    public void onAction() {

    }
}
