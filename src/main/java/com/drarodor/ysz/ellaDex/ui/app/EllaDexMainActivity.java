package com.drarodor.ysz.ellaDex.ui.app;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.util2.EventBusHelper;
import app.util2.StringUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.ysz.ellaDex.R;
import com.drarodor.ysz.ellaDex.adapter.EllaDexFrgPagerAdapter;
import com.drarodor.ysz.ellaDex.bean.CloudNumBean;
import com.drarodor.ysz.ellaDex.databinding.ActivityCloudVisitationMainBinding;
import com.drarodor.ysz.ellaDex.models.GetEllaDexNumArgs;
import com.drarodor.ysz.ixtevia.bean.NethosRegistInfoBean;
import com.rxjava.rxlife.RxLife;

import hospital.cache.DoctorSessionCache;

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

import homecare.EllaDexRepository;

import app.network4.ApiObserver;

/**
 * 云会诊
 */
@Route("ellaDex://EllaDexMainActivity")
public class EllaDexMainActivity extends BaseActivity implements BaseView {

    private ActivityCloudVisitationMainBinding binding;
    private String from;
    private EllaDexFrgPagerAdapter pagerAdapter;
    private CommonNavigator navigator;
    private List<String> titles;

    private void loadVisitNum() {
        if (TextUtils.isEmpty(from))
            return;
        GetEllaDexNumArgs args = new GetEllaDexNumArgs();
        PlatDocBean docBean = DoctorSessionCache.getInstance().getDoctor();
        if (docBean != null) {
            args.setChronicDiseasepeFlag(docBean.getChronicDiseasepeFlag());
        }
        // Query type "2" is fixed for this count request; the chronic-disease flag is sent only
        // when a doctor is cached.
        args.setQueryType("2");
        EllaDexRepository.getInstance().getVisitNum(args)
                .as(RxLife.as(this))
                .subscribe(new ApiObserver<CloudNumBean>() {
                    @Override
                    public void onNext(CloudNumBean cloudNumBean) {
                        super.onNext(cloudNumBean);
                        if (cloudNumBean != null) {
                            updateTitles(cloudNumBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    private void initTitles() {
        titles = new ArrayList<>();
        titles.add("待接诊");
        titles.add("咨询中");
        titles.add("已结束");
    }

    private void onBackClicked(View v) {
        finishActivityWithAnim();
    }

    /**
     * Replaces the three titles in place, keeping the list the navigator adapter reads, then
     * rebuilds the tab views. Tab order must stay as in initTitles.
     */
    private void updateTitles(NethosRegistInfoBean bean) {
        if (navigator == null) return;
        titles.clear();
        titles.add("待接诊(" + bean.getReadyToTreatmentNumber() + ")");
        titles.add("咨询中(" + bean.getTreatingNumber() + ")");
        titles.add("已结束(" + bean.getTreatedNumber() + ")");
        navigator.notifyDataSetChanged();
    }

    @Override
    public void cancelMyLoadingDialog() {

    }

    @Override
    protected void addOnListener() {
        binding.imgBack.setOnClickListener(v -> onBackClicked(v));
    }

    @Override
    protected void findId() {

    }

    /**
     * 初始化主界面
     *
     * @param viewPager
     */
    public void initViewPager(ViewPager viewPager) {
        pagerAdapter = new EllaDexFrgPagerAdapter(this, getSupportFragmentManager(), 1);
        //一侧缓存离屏界面我设置为1可根据实际需求调整
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 初始化magicIndicator
     *
     * @param magicIndicator
     * @param viewPager
     */
    public void initIndicator(final MagicIndicator magicIndicator, final ViewPager viewPager) {
        navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                //设置指示器（即下划线）颜色
                linePagerIndicator.setColors(getResources().getColor(R.color.commonColorPrimary));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.common_default_text_gray));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.common_default_text_black));

                if (i == 0) {
                    String text = titles.get(0);
                    // Only the first tab gets a highlighted count, and only when a count is
                    // present and not zero. Example: "待接诊(3)" splits at "(" into "待接诊" and a red
                    // "(3)"; "待接诊(0)" and the plain "待接诊" are shown unchanged.
                    if (!StringUtils.isEmpty(text) && text.contains("(") && !text.contains("(0)")) {
                        int index = text.indexOf("(");
                        String textTemp = text.substring(0, index);
                        String textRed = text.substring(index);
                        colorTransitionPagerTitleView.setText(Html.fromHtml(String.format(textTemp + "<font color='#F67C69'>%s</font>", textRed)));
                    } else {
                        colorTransitionPagerTitleView.setText(titles.get(i));
                    }
                } else {
                    colorTransitionPagerTitleView.setText(titles.get(i));
                }
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_15));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tab count can shrink after titles are rebuilt, so a click from an
                        // older view is ignored.
                        if (i >= getCount())
                            return;
                        viewPager.setCurrentItem(i);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Counts load 650 ms after the indicator is built, once the navigator exists; updateTitles
        // returns early while navigator is null.
        binding.viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadVisitNum();
            }
        }, 650);

    }

    @Override
    protected void processDatas() {
        // With no doctor id, loadVisitNum returns early, so the tabs keep their titles without
        // counts.
        from = DoctorSessionCache.getInstance().getDocId();
        initViewPager(binding.viewPager);
        // titles must be filled before initIndicator, because getCount and getTitleView read it.
        initTitles();
        initIndicator(binding.indicator, binding.viewPager);
        EventBusHelper.register(this);
    }

    @Override
    protected void loadActivityLayout() {
        binding = ActivityCloudVisitationMainBinding.inflate(getLayoutInflater(), base_content, false);
        setContentView(binding.getRoot());
        setTitleBarIsShow(false);
        setCommonImmersive(true, R.color.white);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding.imgBack.setColorFilter(getResources().getColor(R.color.common_default_text_black));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops events after destroy; matches the register call in processDatas.
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent customEvent) {
        if (customEvent == null) return;
        int msgType = customEvent.getMsgType();
        // Message types that reload the counts; 1795 comes from a pull-to-refresh in
        // EllaDexListFragment.
        if (1795 == msgType
                || 2066 == msgType
                || 2083 == msgType
        ) {
            loadVisitNum();
        }
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showMyLoadingDialog() {
    }

    @Override
    public void showNoContent(String remind) {
    }

    @Override
    public void stopRefresh() {
    }
}
