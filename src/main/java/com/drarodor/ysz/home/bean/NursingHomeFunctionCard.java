/*
 * Home card that requests nursing-order counts (ready to grab, accepted, finished) for the
 * logged-in doctor's nursing service and shows them in a three-column grid. showCard stores the
 * view holder and either redraws or calls getNethosRegistInfo. Each response posts a sticky
 * MsgEvent 2342 with two of the counts, then updates the fields and calls setData. Messages of
 * type 2083 or 2197 trigger a new request, and tapping a cell posts a MsgEvent of type 2195
 * carrying that cell's index.
 */
package com.drarodor.ysz.home.bean;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.adapter.HomeCardStatisticsAdapter;
import com.drarodor.ysz.home.holder.BaseHomeCardViewHolder;

import io.reactivex.Observable;

import hospital.cache.DoctorSessionCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callbacks.ObjectClickListener;

import common.listener.ItemClickListener;

import app.homeapi.HomeService;

import app.network4.ApiObserver;

public class NursingHomeFunctionCard extends BaseFunctionCard {
    //是否成功加载了数据
    private boolean isLoadedData = false;
    private ItemClickListener onCardItemMenuClickListener;
    private Context context;
    /**
     * Holder from the latest showCard; setData returns early while it is null.
     */
    private BaseHomeCardViewHolder baseHomeCardViewHolder;
    //待抢单
    private int readyToTreatmentNumber;
    //已接单
    private int treatingNumber;
    //已结束
    private int treatedNumber;

    private Observable observable;
    /**
     * True when the request came from refreshDate and false when it came from showCard's first
     * load.
     */
    private boolean isRefresh;


    /**
     * Sets only type 32 and the code; it registers no event handler and sets no title or icon.
     */
    public NursingHomeFunctionCard() {
        super();
        setFunctionType(32);
        setFunctionCode("NURSING_HOME_CARD");
    }

    public NursingHomeFunctionCard(ItemClickListener onCardItemMenuClickListener, Context context) {
        this();
        this.onCardItemMenuClickListener = onCardItemMenuClickListener;
        // A sticky 2083 or 2197 delivered here can start a request before context is set; setData
        // then returns early because the holder is still null, so the order is harmless.
        registerEventbus();
        setFunctionTitle(BaseApplication.getAppContext().getResources().getString(R.string.home_nursing_home));
        setFunctionIconResId(R.mipmap.home_nursing_icon);


        isLoadedData = false;

        this.context = context;
    }

    private void getNethosRegistInfo(boolean needRefresh) {
        // Recorded before the doctor check, so it changes even when no request is sent.
        isRefresh = needRefresh;

        GetNursingOrderNumArgs args = new GetNursingOrderNumArgs();
        PlatDocBean doctor = DoctorSessionCache.getInstance().getDoctor();
        // With no doctor in the session cache, no request is made and the counts and view stay as
        // they were.
        if (doctor == null) {
            return;
        }
        String nursingServiceId = doctor.getNursingServiceId();
        args.setNursingServiceId(nursingServiceId);
        observable = HomeService.getInstance().getNursingOrderNum(args);
        observable.subscribe(new ApiObserver<NethosRegistInfoBean>() {
            @Override
            public void onNext(NethosRegistInfoBean bean) {
                super.onNext(bean);
                if (bean != null) {
                    int ready2TreatNum = bean.getReadyToTreatmentNumber();
                    // This local shadows the field; setTreatingNumber below writes the field.
                    int treatingNumber = bean.getTreatingNumber();
                    // The sticky event carries only the "ready2TreatNum" and "treatingNumber"
                    // keys, not the finished count; being sticky, it also reaches subscribers that
                    // register later.
                    MsgEvent msgEvent = new MsgEvent(2342);
                    Map<String, Integer> map = new HashMap<>();
                    map.put("ready2TreatNum", ready2TreatNum);
                    map.put("treatingNumber", treatingNumber);
                    msgEvent.setMsgBean(map);
                    EventBusHelper.postSticky(msgEvent);

                    setReadyToTreatmentNumber(ready2TreatNum);
                    setTreatedNumber(bean.getTreatedNumber());
                    setTreatingNumber(treatingNumber);
                    // Milliseconds since the epoch as a string, shown raw in functionTimeText.
                    setFunctionTime(System.currentTimeMillis() + "");
                    setData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Posts a non-sticky MsgEvent of type 2195 with the cell index 0, 1 or 2.
     */
    private void gotoDetailsActivity(int position) {
        MsgEvent msg = new MsgEvent(2195);
        msg.setMsgBean(position);
        EventBusHelper.post(msg);
    }

    /**
     * Rebuilds the three-cell list, adapter and layout manager on every call.
     */
    private void setData() {
        if (baseHomeCardViewHolder == null) {
            return;
        }
        String functionTitle = getFunctionTitle();
        baseHomeCardViewHolder.functionTitleText.setText(functionTitle);
        baseHomeCardViewHolder.functionNameText.setText(functionTitle);
        baseHomeCardViewHolder.functionTimeText.setText(getFunctionTime());

        List<StatisticsBean> list = new ArrayList<StatisticsBean>();
        StatisticsBean bean1 = new StatisticsBean();
        bean1.setTitle("待抢单");
        bean1.setCount(getReadyToTreatmentNumber() + "");

        StatisticsBean bean2 = new StatisticsBean();
        bean2.setTitle("已接单");
        bean2.setCount(getTreatingNumber() + "");

        StatisticsBean bean3 = new StatisticsBean();
        bean3.setTitle("已结束");
        bean3.setCount(getTreatedNumber() + "");

        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        HomeCardStatisticsAdapter homeCardStatisticsAdapter = new HomeCardStatisticsAdapter(context, list);
        // Span count 3 matches the three beans, so they fill one row.
        baseHomeCardViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        baseHomeCardViewHolder.recyclerView.setAdapter(homeCardStatisticsAdapter);
        homeCardStatisticsAdapter.setOnItemClickListener(new ObjectClickListener<StatisticsBean>() {
            @Override
            public void onItemClick(StatisticsBean bean) {
                // The index is the tapped bean's position in the list built by this call, e.g. 2
                // for the finished cell.
                gotoDetailsActivity(list.indexOf(bean));
            }
        });
    }

    /**
     * Intentionally empty: the stored observable and counts are kept.
     */
    @Override
    public void clearAllData() {

    }

    public int getReadyToTreatmentNumber() {
        return readyToTreatmentNumber;
    }

    public int getTreatedNumber() {
        return treatedNumber;
    }

    public int getTreatingNumber() {
        return treatingNumber;
    }

    /**
     * Sticky main-thread subscriber; only types 2083 and 2197 trigger a new request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshData(MsgEvent msg) {
        if (msg == null) {
            return;
        }
        if (msg.getMsgType() == 2083 || msg.getMsgType() == 2197) {
            refreshDate();
        }

    }

    @Override
    public void refreshDate() {
        // Marks the request as a refresh, unlike showCard's first load.
        getNethosRegistInfo(true);
    }

    public void setReadyToTreatmentNumber(int readyToTreatmentNumber) {
        this.readyToTreatmentNumber = readyToTreatmentNumber;
    }

    public void setTreatedNumber(int treatedNumber) {
        this.treatedNumber = treatedNumber;
    }

    public void setTreatingNumber(int treatingNumber) {
        this.treatingNumber = treatingNumber;
    }

    @Override
    public void showCard(RecyclerView.ViewHolder holder) {
        if (holder == null) {
            return;
        }
        // Holders of other types are ignored.
        if (holder instanceof BaseHomeCardViewHolder) {
            BaseHomeCardViewHolder homeCardViewHolder = (BaseHomeCardViewHolder) holder;
            this.baseHomeCardViewHolder = homeCardViewHolder;
            homeCardViewHolder.functionCardImage.setImageResource(getFunctionIconResId());
            homeCardViewHolder.functionNameText.setText(getFunctionTitle());
            // When isLoadedData is false, showing the card requests new counts instead of
            // redrawing the stored ones.
            if (isLoadedData) {
                setData();
            } else {
                getNethosRegistInfo(false);
            }

        }
    }
}
