/*
 * Runs the three-tab status header of a consultation home screen. It builds a MagicIndicator
 * navigator over a ViewPager, fetches per-status counts for the logged-in doctor and writes them
 * into the tab titles. Counts are fetched 650 ms after the indicator is bound and again when
 * certain sticky bus events arrive. Each successful fetch also republishes the counts as type-2341
 * and type-2407 events. bindIndicatorWithPager must run before counts can show, because title
 * updates need the navigator it creates.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util2.EventBusHelper;
import app.util2.StringUtils;

import api.NethosApiClient;

import app.network4.ApiObserver;

import hospital.cache.DoctorSessionCache;

import ui.contract.IndicatorPagerHost;

import ui.view.PagerView;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.RegisterFrgPagerAdapter;
import com.drarodor.ysz.ixtevia.bean.NethosRegistInfoBean;
import com.drarodor.ysz.ixtevia.models.GetNethosRegisterArgs;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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
 * 网络诊疗主页-关于tabs的配置
 */
public class NetHosHomePresenter implements IndicatorPagerHost {

    private Context context;
    private PagerView pagerView;
    private Resources resources;
    private CommonNavigator navigator;
    /**
     * Always holds exactly three titles, since initTitles and updateTitles each add three. The
     * navigator adapter's getCount and getTitleView read this list.
     */
    private ArrayList<String> tabTitles;
    /**
     * Doctor id from the session cache. While it is empty no counts are fetched, until a type-130
     * event supplies an id.
     */
    private String docId;
    private Observable registRequest;//待接诊、咨询中、已结束数量
    private RegisterFrgPagerAdapter pagerAdapter;

    public NetHosHomePresenter(Context context, PagerView pagerView) {
        this.context = context;
        this.pagerView = pagerView;
        this.resources = context.getResources();
        docId = DoctorSessionCache.getInstance().getDocId();
        initTitles();
        EventBusHelper.register(this);
    }


    //加载待接诊、咨询中、已结束数量，刷新界面
    private void loadRegistInfo() {
        // Skips the request while no doctor id is known. The chronic-disease flag is sent only
        // when the session holds a doctor.
        if (TextUtils.isEmpty(docId)) {
            return;
        }
        GetNethosRegisterArgs args = new GetNethosRegisterArgs();
        PlatDocBean doctor = DoctorSessionCache.getInstance().getDoctor();
        if (doctor!=null){
            String chronicDiseaseFlag = doctor.getChronicDiseasepeFlag();
            args.setChronicDiseasepeFlag(chronicDiseaseFlag);
        }
        registRequest = NethosApiClient.getInstance().fetchNethosRegister(args);
        registRequest.subscribe(new ApiObserver<NethosRegistInfoBean>(){

            @Override
            public void onNext(NethosRegistInfoBean nethosRegistInfoBean) {
                super.onNext(nethosRegistInfoBean);
                // Type 2341 carries only the waiting and in-progress counts, in a map keyed by
                // those names; type 2407 carries the whole bean.
                if (nethosRegistInfoBean !=null&&pagerView!=null){
                    updateTitles(nethosRegistInfoBean);
                    int ready2TreatNum = nethosRegistInfoBean.getReadyToTreatmentNumber();
                    int treatingNumber = nethosRegistInfoBean.getTreatingNumber();
                    MsgEvent<Map<String, Integer>> msgEvent = new MsgEvent<>(2341);
                    Map<String,Integer> statusMap = new HashMap<>();
                    statusMap.put("ready2TreatNum", ready2TreatNum);
                    statusMap.put("treatingNumber", treatingNumber);
                    msgEvent.setMsgBean(statusMap);
                    EventBusHelper.post(msgEvent);
                    //更新中间tabs的数据
                    MsgEvent<NethosRegistInfoBean> updateInfoMsg = new MsgEvent<>(2407);
                    updateInfoMsg.setMsgBean(nethosRegistInfoBean);
                    EventBusHelper.post(updateInfoMsg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void initTitles() {
        tabTitles = new ArrayList<>();
        tabTitles.add("待接诊");
        tabTitles.add("咨询中");
        tabTitles.add("已结束");
    }


    /**
     * 更新title上的数量
     */
    private void updateTitles(NethosRegistInfoBean infoBean){
        // Without a navigator the titles stay unchanged. Otherwise all three are rebuilt with
        // counts, e.g. 3, 1 and 7 give labels ending in (3), (1) and (7), and the navigator
        // redraws.
        if(navigator!=null){
            tabTitles.clear();
            String status1="待接诊("+infoBean.getReadyToTreatmentNumber()+")";
            tabTitles.add(status1);
            String status2="咨询中("+infoBean.getTreatingNumber()+")";
            tabTitles.add(status2);
            String status3="已结束("+infoBean.getTreatedNumber()+")";
            tabTitles.add(status3);
            navigator.notifyDataSetChanged();
        }
    }

    /**
     * 关联ViewPager和MagicIndicator
     */
    @Override
    public void bindIndicatorWithPager(final MagicIndicator magicIndicator, final ViewPager viewPager) {
        navigator  = new CommonNavigator(context);
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator=new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(resources.getColor(R.color.common_white));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView titleView=new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(resources.getColor(R.color.nethos_half_white));
                titleView.setSelectedColor(resources.getColor(R.color.common_white));
                String title;
                // Only the first tab is highlighted, and only when its title holds a nonzero
                // count. For a title ending in "(3)", the text before the parenthesis stays plain
                // and "(3)" is wrapped in a colored font tag rendered through Html.fromHtml.
                if(position==0){
                    title=tabTitles.get(0);
                    if(!StringUtils.isEmptyOrNull(title)&&title.contains("(")&&!title.contains("(0)")){
                        int index = title.indexOf("(");
                        String title1=title.substring(0,index);
                        String title2=title.substring(index);
                        String s=title1+"<font color='#F67C69'>%s</font>";
                        titleView.setText(Html.fromHtml(String.format(s,title2)));
                    }else{
                        titleView.setText(tabTitles.get(position));
                    }
                }else{
                    titleView.setText(tabTitles.get(position));
                }
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.text_size_16));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores a click whose position is past the current title count.
                        if(position>=getCount()){
                            return;
                        }
                        viewPager.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });
        // After the navigator is attached and synced with the pager, the first count request is
        // posted 650 ms later on the pager's view.
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator,viewPager);

        //延迟加载各状态数量
        pagerView.getPager().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadRegistInfo();
            }
        },650);
    }

    @Override
    public void setPager(ViewPager pager) {
        // With this behavior only the visible fragment is resumed, and one offscreen page is kept
        // on each side.
        pagerAdapter = new RegisterFrgPagerAdapter(context, pagerView.getPagerFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(pagerAdapter);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRegistInfoFresh(MsgEvent event) {

        if (event == null) {
            return;
        }
        // Four types trigger a plain reload. Type 130 reloads only when the cached doctor id is
        // new or differs from the stored one, and type 2101 carries the tab index to show.
        int type = event.getMsgType();
        if (2072 == type ||
                2080 == type ||
                2083 == type ||
                2066 == type) {
            loadRegistInfo();
        } else if (130 == type) {
            PlatDocBean doctor = DoctorSessionCache.getInstance().getDoctor();
            if (doctor == null) {
                return;
            }
            String _docId = doctor.getDocId();
            // A first id is stored even when it is empty, and loadRegistInfo then skips the
            // request.
            if (TextUtils.isEmpty(docId)) {
                //第一次
                docId = _docId;
                loadRegistInfo();
                return;
            }
            if (!StringUtils.isEmptyOrNull(_docId)) {
                if (!_docId.equals(docId)) {
                    docId = _docId;
                    loadRegistInfo();
                }
            }
        } else if (2101 == type) {
            //tabs切换
            final int position = (int) event.getMsgBean();
            // The switch is posted 50 ms later with smooth scrolling, and skipped when there is no
            // pager view or pager.
            if (pagerView != null) {
                final ViewPager pager = pagerView.getPager();
                //viewpager的切换推迟50ms
                if (pager != null) {
                    pager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pager.setCurrentItem(position, true);
                        }
                    }, 50);
                }
            }
        }
    }


    @Override
    public void onAction() {
        // Leaves the event bus so no further sticky status events reach this presenter.
        EventBusHelper.unregister(this);
    }
}
