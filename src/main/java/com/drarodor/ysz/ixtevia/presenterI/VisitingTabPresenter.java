/*
 * Builds the tab strip over a ViewPager: one personal tab, plus a team tab when the doctor has a
 * team, with the tab titles updated from a sticky event bus message. The constructor reads the
 * doctor session, builds tabTitles and registers for events. bindIndicatorWithPager creates a
 * navigator whose adapter reads tabTitles each time it is queried, and updateTabTitles rewrites
 * that list and notifies the navigator. Because the event is sticky, it may arrive when the
 * constructor registers, before any navigator exists, and it is then ignored. onAction unregisters
 * from the bus.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.util2.EventBusHelper;
import hospital.cache.DoctorSessionCache;
import ui.contract.IndicatorPagerView;
import ui.view.FragmentManagerView;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.VisitingParentFrgAdapter;
import com.drarodor.ysz.ixtevia.bean.NethosRegistInfoBean;

import java.util.ArrayList;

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

public class VisitingTabPresenter implements IndicatorPagerView {

    private Context context;
    private FragmentManagerView view;
    private ArrayList<String> tabTitles;
    private Resources resources;
    private String doctorId;
    private boolean hasTeam;
    private CommonNavigator navigator;
    //适配器
    private VisitingParentFrgAdapter pagerAdapter;


    public VisitingTabPresenter(Context context, FragmentManagerView view){
        this.context=context;
        this.view=view;
        this.resources = context.getResources();
        this.doctorId = DoctorSessionCache.getInstance().getDocId();
        // hasTeam fixes both the number of tabs and the number of pages passed to the adapter in
        // setPager.
        this.hasTeam = DoctorSessionCache.getInstance().hasTeam();
        initTabTitles();
        EventBusHelper.register(this);
    }

    private void initTabTitles(){
        tabTitles=new ArrayList<>();
        tabTitles.add("个人");
        if(hasTeam){
            tabTitles.add("团队");
        }
        view.setEnabledState(hasTeam);
    }

    /**
     * 更新个人和团队数量
     */
    private void updateTabTitles(NethosRegistInfoBean bean){
        // navigator is null until bindIndicatorWithPager has run, so an event that comes earlier
        // changes nothing.
        if(navigator==null||bean==null)
            return;
        tabTitles.clear();
        // Example: personal count 3 and team count 5 give the titles "个人(3)" and "团队(5)". Without
        // a team, only the first title is built.
        tabTitles.add("个人("+bean.getPersonalTreatingNumber()+")");
        if(hasTeam){
            tabTitles.add("团队("+bean.getTeamTreatingNumber()+")");
        }
        // notifyDataSetChanged makes the navigator ask getCount and getTitleView again, and those
        // read the rewritten tabTitles.
        navigator.notifyDataSetChanged();
    }


    @Override
    public void bindIndicatorWithPager(MagicIndicator indicator, final ViewPager pager) {

        navigator = new CommonNavigator(context);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from tabTitles itself, so the rebuilt titles from
                // updateTabTitles show up without a new adapter.
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(resources.getColor(R.color.common_white));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(resources.getColor(R.color.common_default_text_gray));
                colorTransitionPagerTitleView.setSelectedColor(resources.getColor(R.color.commonColorPrimary));
                colorTransitionPagerTitleView.setText(tabTitles.get(i));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.text_size_14));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This guard skips clicks on a title whose index is no longer within the
                        // current count.
                        if (i>=getCount()){
                            return;
                        }
                        pager.setCurrentItem(i);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        indicator.setNavigator(navigator);
        // ViewPagerHelper.bind forwards page scroll and selection to the indicator, so swiping
        // moves the tab highlight.
        ViewPagerHelper.bind(indicator, pager);
    }

    @Override
    public void setPager(ViewPager pager) {
        // The adapter gets the same hasTeam value as the titles, so its pages line up with the
        // tabs.
        pagerAdapter=new VisitingParentFrgAdapter(context,hasTeam,view.getHostFragmentManager(),1);
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(pagerAdapter);
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent event){
        if (event==null)
            return;
        int what=event.getMsgType();
        switch (what){
            // Type 2407 events carry a NethosRegistInfoBean with the two counts; every other type
            // is ignored.
            case 2407:
                updateTabTitles((NethosRegistInfoBean) event.getMsgBean());
                break;
        }
    }


    @Override
    public void onAction() {
        // Needed because the constructor registered with the bus; without it, later events would
        // still reach this presenter.
        EventBusHelper.unregister(this);
    }
}
