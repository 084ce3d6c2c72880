/*
 * Manages the three order tabs, pending, accepted and finished, above a ViewPager and keeps their
 * titles showing order counts. bindViewPager installs the fragment adapter, and bindIndicator
 * builds the MagicIndicator navigator and then fetches counts 650 ms later. The count response
 * rewrites the shared titles list, redraws the navigator and re-posts the counts as a type-2342
 * MsgEvent. EventBus messages refetch counts, track doctor changes or switch tabs, and onAction
 * unregisters from EventBus.
 */
package app.nursing.home;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.util2.EventBusHelper;
import app.util2.StringUtils;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.widget.ScaleColorTitleView;
import com.drarodor.ysz.nursinghome.R;
import com.drarodor.ysz.nursinghome.adapter.NursingHomeFrgPagerAdapter;
import com.drarodor.ysz.nursinghome.bean.NursingOrderNum;
import com.drarodor.ysz.nursinghome.models.GetNursingOrderNumArgs;

import app.view5.TabContainerView;

import hospital.cache.DoctorSessionCache;

import homecare.NursingRepository;

import app.ui.helper.DensityUtils;

import app.network4.ApiObserver;

import app.nursing.contract.TabPresenter;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderTabPresenter implements TabPresenter {
    private Context context;
    private TabContainerView view;
    private ArrayList<String> titles;
    private CommonNavigator navigator;
    private int selectedIndex = 0;
    private NursingHomeFrgPagerAdapter pagerAdapter;
    private Resources resources;
    /**
     * docId only gates fetching, while the count request itself carries nursingServiceId; event
     * 130 can update both from the doctor session.
     */
    private String docId;
    private String nursingServiceId;
    private Observable orderNumObservable;

    public OrderTabPresenter(Context context, TabContainerView view) {
        this.context = context;
        this.view = view;
        resources = context.getResources();
        // The doctor may not be cached yet, in which case both ids stay null and fetching waits
        // for event 130.
        PlatDocBean docBean = DoctorSessionCache.getInstance().getDoctor();
        if (docBean != null) {
            docId = docBean.getDocId();
            nursingServiceId = docBean.getNursingServiceId();
        }
        initTitles();
        EventBusHelper.register(this);
    }

    private void fetchOrderNum() {
        // No request is made until a docId is known.
        if (TextUtils.isEmpty(docId)) {
            return;
        }
        GetNursingOrderNumArgs args = new GetNursingOrderNumArgs();
        args.setNursingServiceId(nursingServiceId);
        orderNumObservable = NursingRepository.getInstance().getNursingOrderNum(args);
        orderNumObservable.subscribe(new ApiObserver<NursingOrderNum>() {
            @Override
            public void onNext(NursingOrderNum orderNum) {
                super.onNext(orderNum);
                if (orderNum == null || view == null) {
                    return;
                }
                refreshTitles(orderNum);
                // Counts are broadcast only when both are present, as a map with keys
                // ready2TreatNum and treatingNumber holding int values.
                Number status1Num = orderNum.getReadyToTreatmentNumber();
                Number statusNotFinishNum = orderNum.getTreatingNumber();
                // 把待抢单和已接单数量通知出去
                MsgEvent startConsultMsg = new MsgEvent(2342);
                if(status1Num != null && statusNotFinishNum != null){
                    Map<String,Integer> messageBean = new HashMap<>();
                    messageBean.put("ready2TreatNum",status1Num.intValue());
                    messageBean.put("treatingNumber",statusNotFinishNum.intValue());
                    startConsultMsg.setMsgBean(messageBean);
                    EventBusHelper.post(startConsultMsg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Plain titles, shown until the first count response.
     */
    private void initTitles() {
        titles = new ArrayList<>();
        titles.add("待抢单");
        titles.add("已接单");
        titles.add("已结束");
    }

    private void refreshTitles(NursingOrderNum orderNum){
        if (view == null) {
            return;
        }
        // Counts are not applied before bindIndicator has created the navigator. The titles list
        // is rebuilt in place because the navigator adapter reads it on each redraw; for example,
        // counts 3, 1 and 7 give 待抢单(3), 已接单(1) and 已结束(7).
        if (navigator != null) {
            titles.clear();
            titles.add("待抢单" + "(" + orderNum.getReadyToTreatmentNumber() + ")");
            titles.add("已接单" + "(" + orderNum.getTreatingNumber() + ")");
            titles.add("已结束" + "(" + orderNum.getTreatedNumber() + ")");
            navigator.notifyDataSetChanged();
        }
    }

    @Override
    public void bindIndicator(final MagicIndicator indicator, final ViewPager pager) {
        navigator = new CommonNavigator(context);
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows titles, so notifyDataSetChanged after refreshTitles
                // redraws with the new text.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(resources.getColor(R.color.commonColorPrimary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ScaleColorTitleView titleView = new ScaleColorTitleView(context);
                titleView.setNormalColor(resources.getColor(com.drarodor.ysz.ixtevia.R.color.nethos_half_white));
                titleView.setSelectedColor(resources.getColor(R.color.common_white));
                titleView.setText(titles.get(position));
                // Size unit 0 is pixels, so 18 dp is converted first.
                titleView.setTextSize(0, DensityUtils.dpToPx(context, 18F));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pager.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });
        indicator.setNavigator(navigator);
        // Binding keeps the indicator in step with swipes, while title taps move the pager.
        ViewPagerHelper.bind(indicator, pager);
        // Counts are first fetched 650 ms after binding, posted through the ViewPager.
        view.getViewPager().postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchOrderNum();
            }
        }, 650);
    }

    @Override
    public void bindViewPager(ViewPager pager) {
        pagerAdapter = new NursingHomeFrgPagerAdapter(context, view.getChildFragmentManager(), 1);
        // One offscreen page is kept on each side of the current tab.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(pagerAdapter);
    }

    /**
     * 事件处理
     *
     * @param msg 实时信息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRegistInfoFresh(MsgEvent msg) {
        if (msg == null) {
            return;
        }
        int msgCode = msg.getMsgType();
        // These five message types only refetch the counts.
        if (2072 == msgCode
                || 2183 == msgCode
                || 2083 == msgCode
                || 2197 == msgCode
                || 2198 == msgCode) {
            fetchOrderNum();
        } else if (130 == msgCode) {
            // Adopts the session doctor's ids and refetches when no docId was known, or when the
            // new docId is non-empty and differs; an unchanged docId does nothing.
            PlatDocBean docBean = DoctorSessionCache.getInstance().getDoctor();
            if (docBean != null) {
                String newDocId = docBean.getDocId();
                if (TextUtils.isEmpty(docId)) {
                    docId = newDocId;
                    nursingServiceId = docBean.getNursingServiceId();
                    fetchOrderNum();
                } else if (!StringUtils.isEmpty(newDocId) && !newDocId.equals(docId)) {
                    docId = newDocId;
                    nursingServiceId = docBean.getNursingServiceId();
                    fetchOrderNum();
                }
            }
        } else if (2196 == msgCode) {
            // 切换到消息指定的标签页
            int tabIndex = (Integer) msg.getMsgBean();
            // The bean must be an Integer tab index; the switch is posted 50 ms later with smooth
            // scrolling.
            if (view != null) {
                final ViewPager pager = view.getViewPager();
                if (pager != null) {
                    pager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pager.setCurrentItem(tabIndex, true);
                        }
                    }, 50);
                }
            }
        }
    }

    @Override
    public void update() {

    }

    @Override
    public void onAction() {
        // Only the EventBus registration is released here.
        EventBusHelper.unregister(this);
    }
}
