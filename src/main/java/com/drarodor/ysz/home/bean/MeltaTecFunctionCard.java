/*
 * Shows patient transport statistics on a home card. getMeltaTecInfo() requests the per-status
 * task counts for the current group, ward, user and role. setData() turns each returned row into a
 * StatisticsBean cell and shows the cells in a four-column grid in the holder that showCard()
 * bound. Tapping a cell posts a MsgEvent carrying that status code. A fetch runs on every
 * showCard(), on refreshDate(), and on an Event whose id is "patient_transfer_data_refresh". A
 * response that arrives before any holder is bound is dropped.
 */
package com.drarodor.ysz.home.bean;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.adapter.HomeCardStatisticsAdapter;
import com.drarodor.ysz.home.holder.BaseHomeCardViewHolder;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import callbacks.ObjectClickListener;

import common.listener.ItemClickListener;

import app.network4.ApiObserver;

import app.homeapi.HomeService;

/**
 * Descption: 患者转运统计卡片
 */

public class MeltaTecFunctionCard extends BaseFunctionCard {
    /**
     * Latest request Observable; each fetch replaces it, and clearAllData() sets it back to null.
     */
    private Observable getBaseOb;
    /**
     * Bound by showCard(); while it is null, setData() returns without drawing, so a fetch result
     * is lost.
     */
    private BaseHomeCardViewHolder nurseBedManagerViewHolder;

    private ItemClickListener onCardItemMenuClickListener;
    /**
     * Used to build the adapter and the grid layout manager; only the two-argument constructor
     * assigns it.
     */
    private Context context;


    /**
     * Sets function type 33 and code "0065"; the two-argument constructor calls this first through
     * this().
     */
    public MeltaTecFunctionCard() {
        setFunctionType(33);
        setFunctionCode("0065");
    }

    /**
     * 获取患者转运统计信息
     */
    private void getMeltaTecInfo(){
        // Arguments are read from the global singletons at call time, so a changed workspace or
        // role takes effect on the next fetch.
        GetMeltaTecInfoArgs args = new GetMeltaTecInfoArgs();
        args.setGroupCode(HnaaBusiConstant.getInstance().getGlobalAppId());
        args.setWardCode(HnaaBusiConstant.getInstance().getGlobalSelectWorkspaceDeptCode());
        args.setUserId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setRole(HnaaBusiConstant.getInstance().getRole());

        // A new Observable is built and subscribed at once, so every call sends a fresh request.
        getBaseOb = HomeService.getInstance().getMeltaTecInfo(args);

        getBaseOb.subscribe(new ApiObserver<List<MeltaTecInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(List<MeltaTecInfo> result) {
                super.onNext(result);
                // Stamps the card with the current epoch milliseconds as a string before drawing,
                // so functionTimeText shows the time of the last successful response.
                setFunctionTime(System.currentTimeMillis()+"");
                setData(result);
            }

        });
    }

    /**
     *跳转患者转运列表
     */
    private void gotoDetailsActivity(String argBean){
        // Rather than opening a screen itself, the card posts a MsgEvent with code 4115 and the
        // tapped status code for whichever subscriber handles that code.
        MsgEvent<String> msgEvent = new MsgEvent<>(4115);
        msgEvent.setMsgBean(argBean);
        EventBusHelper.post(msgEvent);
    }


    /**
     * 设置卡片数据
     */
    private void setData(List<MeltaTecInfo> entity) {
        // Skips drawing when no holder has been bound yet.
        if (nurseBedManagerViewHolder == null) {
            return;
        }

        String titile = getFunctionTitle();
        nurseBedManagerViewHolder.functionTitleText.setText(titile);
        nurseBedManagerViewHolder.functionNameText.setText(titile);
        nurseBedManagerViewHolder.functionTimeText.setText(getFunctionTime());

        List<StatisticsBean> list = new ArrayList<>();
        // Expects a non-null list; an empty one gives an empty grid. Example: a row with name "A",
        // code "2" and taskNumber 5 becomes a cell titled "A" with id "2" and count "5".
        for (MeltaTecInfo bean: entity){
            StatisticsBean statisticsBean  = new StatisticsBean();
            statisticsBean.setTitle(bean.getTransportStatusName());
            statisticsBean.setId(bean.getTransportStatusCode());
            statisticsBean.setCount(String.valueOf(bean.getTaskNumber()));
            list.add(statisticsBean);
        }

        // A new adapter and layout manager replace the old ones on every call. With 4 columns, 6
        // statuses fill two rows (4 + 2).
        HomeCardStatisticsAdapter homeCardStatisticsAdapter = new HomeCardStatisticsAdapter(context,list);
        nurseBedManagerViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        nurseBedManagerViewHolder.recyclerView.setAdapter(homeCardStatisticsAdapter);
        // The id sent on tap is the cell's transport status code, copied in the loop above.
        homeCardStatisticsAdapter.setOnItemClickListener(new ObjectClickListener<StatisticsBean>() {
            @Override
            public void onItemClick(StatisticsBean t) {
                String groupCode = t.getId();
                gotoDetailsActivity(groupCode);
            }
        });

    }

    public MeltaTecFunctionCard(ItemClickListener onCardItemMenuClickListener, Context context) {
        this();
        this.context=context;
        this.onCardItemMenuClickListener = onCardItemMenuClickListener;
        registerEventbus();

        // The title comes from the application resources, so it follows the app locale rather than
        // the passed Context.
        setFunctionTitle(BaseApplication.getAppContext().getResources().getString(R.string.home_patient_transfer));// 功能标题
        setFunctionIconResId(R.mipmap.home_urnse_funcion_icon);// 功能图标

    }

    @Override
    public void refreshDate() {
        getMeltaTecInfo();
    }


    @Override
    public void clearAllData() {
        if (getBaseOb!=null){
            getBaseOb.unsubscribeOn(Schedulers.io());
            getBaseOb = null;
        }
    }

    @Override
    public void showCard(RecyclerView.ViewHolder holder) {
        // Holders of any other type are ignored, and nothing is fetched for them.
        if (holder == null || !(holder instanceof BaseHomeCardViewHolder)) {
            return;
        }
        nurseBedManagerViewHolder = (BaseHomeCardViewHolder) holder;
        nurseBedManagerViewHolder.functionCardImage.setImageResource(getFunctionIconResId());
        nurseBedManagerViewHolder.functionNameText.setText(getFunctionTitle());
        // The menu tap forwards the view and function type 33 to the listener given at
        // construction, and does nothing when that listener is null.
        nurseBedManagerViewHolder.menuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCardItemMenuClickListener != null) {
                    onCardItemMenuClickListener.onItemClick(view, getFunctionType());
                }
            }
        });

        // Every bind starts a new request, so recycling the card view requests the data again.
        getMeltaTecInfo();
    }


    @Subscribe
    public void onEventBusReceive(Event event) {
        // Events with any other id are ignored.
        if ("patient_transfer_data_refresh".equals(event.getId())) {
            refreshDate();
        }

    }
}
