/*
 * Hosts a two-tab pager of report list pages under a MagicIndicator tab strip, titled with the
 * current order's patient name. processDatas reads the medical record items from the intent, then
 * builds the titles, the indicator and the adapter in that order, because both the indicator and
 * the adapter read tabTitles. The right title button leads to lab search after a record item is
 * chosen. EventBus messages open drug or lab search while the activity is registered. onDestroy
 * undoes the registration and clears the shared record item holder.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import app.router.RouterNavigator;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.util2.EventBusHelper;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.widget.BaseSwipeFragment;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.WriteReportListFrgPagerAdapter;
import com.drarodor.ysz.ixtevia.bean.MRItemBean;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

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

import app.medrecord.MrItemHolder;

@Route("nethos://WriteReportListActivity")
@Deprecated
public class WriteReportListActivity extends BaseActivity {

    private MagicIndicator magicIndicator;
    /**
     * Fills the tab strip and the pager adapter, so it must be set before either of them is built.
     */
    private List<String> tabTitles;
    private ViewPager viewPager;
    private WriteReportListFrgPagerAdapter pagerAdapter;
    private CommonNavigator commonNavigator;
    /**
     * Is null when the intent has no "drugPreseBeans" extra; the add button treats null the same
     * as an empty list.
     */
    private ArrayList<MRItemBean> mrItemBeans;
    protected View noContentView;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in processDatas, so no events are delivered after destroy.
        EventBusHelper.unregister(this);
        // Clears the shared holder in which the add button and the selection dialog store the
        // chosen record item.
        MrItemHolder.getInstance().clear();
    }

    /**
     * MAIN delivery runs this on the UI thread, so it can start an activity directly. Message
     * types other than the two below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent me) {
        if (me == null) {
            return;
        }
        int type = me.getMsgType();
        if (2118 == type) {//新增药品
            RouterNavigator.navigateSlideRight("nethos://DrugSearchActivity",this);
        }else if (2153 == type) {//新增检验单
            RouterNavigator.navigateSlideRight("nethos://LabSearchActivity",this);
        }
    }

    @Override
    protected void addOnListener() {
        // Branches on the number of record items: zero shows an alert whose button only closes it,
        // one is picked automatically, and two or more open a chooser.
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mrItemBeans ==null||mrItemBeans.size()==0){
                    AlertDialogUtil.showAlert(WriteReportListActivity.this, "开医嘱前请先为患者写病历", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                }else if (mrItemBeans.size()==1){
                    // The only item is stored as current before lab search opens, so no chooser is
                    // needed.
                    MrItemHolder.getInstance().setCurrentItem(mrItemBeans.get(0));
                    RouterNavigator.navigateSlideRight("nethos://LabSearchActivity",WriteReportListActivity.this);
                }else {
                    showSelectMrDialog(mrItemBeans);
                }
            }
        });
    }

    private void bindPagerAdapter() {
        // The adapter gets the same tabTitles list as the tab strip, so pages and titles line up
        // by index.
        pagerAdapter = new WriteReportListFrgPagerAdapter(
                WriteReportListActivity.this, getSupportFragmentManager(), tabTitles);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void findId() {
        magicIndicator = (MagicIndicator) findViewById(R.id.reoprt_indicator);
        viewPager = (ViewPager) findViewById(R.id.report_viewpager);
        noContentView = findViewById(R.id.no_content_layout);
    }

    private void initTabTitles() {
        tabTitles = new ArrayList<>();
        tabTitles.add("已发送");
        tabTitles.add("未发送");
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_write_report_list);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        setRightImageVisibility(true);
        setRightImage(R.drawable.common_title_right_add_icon);
    }

    public void initMagicIndicator(MagicIndicator magicIndicator, final ViewPager viewPager) {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 2 once initTabTitles has run; calling this before then throws, because
                // tabTitles is still null.
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is as wide as the title text, not the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.commonColorPrimary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new
                        ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor
                        (R.color.common_default_text_gray));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.commonColorPrimary));
                colorTransitionPagerTitleView.setText(tabTitles.get(index));
                // getDimension already returns pixels, so the size is passed as PX to avoid
                // scaling it a second time.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.text_size_16));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the tab's position, so a tap on a title pages straight to the
                        // matching fragment.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links pager scrolling to the indicator, so swiping moves the underline and the title
        // colors.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void processDatas() {
        EventBusHelper.register(this);
        // The unchecked cast yields null when the extra is missing, which the add button handles.
        mrItemBeans = (ArrayList<MRItemBean>) getIntent().getSerializableExtra("drugPreseBeans");
        setTitleFromOrder();
        // initTabTitles must come before the next two calls, which both read tabTitles.
        initTabTitles();
        initMagicIndicator(magicIndicator, viewPager);
        bindPagerAdapter();
    }

    private void showSelectMrDialog(ArrayList<MRItemBean> mrItemBeans) {
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("mrItemBeans",mrItemBeans);
        // The router builds the chooser from the route name, and the list is passed under the
        // "mrItemBeans" key.
        BaseSwipeFragment swipeFragment = (BaseSwipeFragment) RouterNavigator.createFragmentObjectWithBundle("nethos://SelectMrDialogFragment",bundle1,this);
        swipeFragment.show(getSupportFragmentManager(), "SelectMrDialogFragment");
    }

    private void setTitleFromOrder() {
        // The fallback title is used when no current order is held; otherwise the masked patient
        // name replaces it.
        String ysNum = "检验开单列表";
        NetHosOrderInfo orderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (orderInfo != null) {
            ysNum = orderInfo.getDesensitizationPatName();
        }
        setShownTitle(ysNum);
    }
}
