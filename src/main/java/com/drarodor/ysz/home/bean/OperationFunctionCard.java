/*
 * Shows operation statistics on a home card. getOperationStatistics() requests the counts for the
 * current group, ward, user and role. setData() turns each returned OperationStatisticsBean into a
 * StatisticsBean cell and shows the cells in a four-column grid. Binding a holder through
 * showCard() and calling refreshDate() each start a fetch. A response that arrives before any
 * holder is bound is dropped. The card is built like the transport statistics card but is
 * registered as function type 35.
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
import com.drarodor.framework.common.commonBean.operation.GetOperationStatisticsArgs;
import com.drarodor.framework.common.commonBean.operation.OperationStatisticsBean;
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
 * Descption: 手术统计卡片
 */

public class OperationFunctionCard extends BaseFunctionCard {
    /**
     * Latest request Observable; each fetch replaces it, and clearAllData() sets it back to null.
     */
    private Observable getBaseOb;
    /**
     * Bound by showCard(); while it is null, setData() returns and the fetched list is not shown.
     */
    private BaseHomeCardViewHolder operationManagerViewHolder;

    private ItemClickListener onCardItemMenuClickListener;
    /**
     * Needed by setData() for the adapter and layout manager; only the two-argument constructor
     * assigns it.
     */
    private Context context;


    /**
     * Sets function type 35, the value the menu listener receives.
     */
    public OperationFunctionCard() {
        setFunctionType(35);
    }

    /**
     * 获取手术统计信息
     */
    private void getOperationStatistics(){
        // Arguments are read from the global singletons on each call, so workspace or role changes
        // apply to the next request.
        GetOperationStatisticsArgs args = new GetOperationStatisticsArgs();
        args.setGroupCode(HnaaBusiConstant.getInstance().getGlobalAppId());
        args.setWardCode(HnaaBusiConstant.getInstance().getGlobalSelectWorkspaceDeptCode());
        args.setUserId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setRole(HnaaBusiConstant.getInstance().getRole());

        // Each call builds and subscribes a new Observable, which sends a new request.
        getBaseOb = HomeService.getInstance().getOperationStatistics(args);

        getBaseOb.subscribe(new ApiObserver<List<OperationStatisticsBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(List<OperationStatisticsBean> result) {
                super.onNext(result);
                // Stores the current epoch milliseconds as text, so the time shown is that of the
                // last successful response.
                setFunctionTime(System.currentTimeMillis()+"");
                setData(result);
            }

        });
    }

    /**
     *跳转手术统计列表
     */
    private void gotoDetailsActivity(List<OperationStatisticsBean> argBean){
        MsgEvent<List<OperationStatisticsBean>> msgEvent = new MsgEvent<>(4118);
        msgEvent.setMsgBean(argBean);
        EventBusHelper.post(msgEvent);
    }


    /**
     * 设置卡片数据
     */
    private void setData(List<OperationStatisticsBean> entity) {
        // Drawing requires a bound holder.
        if (operationManagerViewHolder == null) {
            return;
        }

        String titile = getFunctionTitle();
        operationManagerViewHolder.functionTitleText.setText(titile);
        operationManagerViewHolder.functionNameText.setText(titile);
        operationManagerViewHolder.functionTimeText.setText(getFunctionTime());

        List<StatisticsBean> list = new ArrayList<>();
        // Expects a non-null list; an empty one gives an empty grid. Example: name "B", id "7",
        // quantity 3 becomes a cell titled "B" with id "7" and count "3".
        for (OperationStatisticsBean bean: entity){
            StatisticsBean statisticsBean  = new StatisticsBean();
            statisticsBean.setTitle(bean.getName());
            statisticsBean.setId(bean.getId());
            statisticsBean.setCount(String.valueOf(bean.getQuantity()));
            list.add(statisticsBean);
        }

        // The adapter and layout manager are recreated on each response. Four columns put 5 items
        // in two rows (4 + 1).
        HomeCardStatisticsAdapter homeCardStatisticsAdapter = new HomeCardStatisticsAdapter(context,list);
        operationManagerViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        operationManagerViewHolder.recyclerView.setAdapter(homeCardStatisticsAdapter);
        homeCardStatisticsAdapter.setOnItemClickListener(new ObjectClickListener<StatisticsBean>() {
            @Override
            public void onItemClick(StatisticsBean t) {
            }
        });

    }

    public OperationFunctionCard(ItemClickListener onCardItemMenuClickListener,Context context) {
        this();
        this.context=context;
        this.onCardItemMenuClickListener = onCardItemMenuClickListener;
        registerEventbus();

        // The title comes from the application resources; the icon reuses the same mipmap as the
        // transport card.
        setFunctionTitle(BaseApplication.getAppContext().getResources().getString(R.string.home_operation));// 功能标题
        setFunctionIconResId(R.mipmap.home_urnse_funcion_icon);// 功能图标

    }

    @Override
    public void refreshDate() {
        getOperationStatistics();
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
        operationManagerViewHolder = (BaseHomeCardViewHolder) holder;
        operationManagerViewHolder.functionCardImage.setImageResource(getFunctionIconResId());
        operationManagerViewHolder.functionNameText.setText(getFunctionTitle());
        // Forwards the view and type 35 to the constructor's listener, and does nothing when that
        // listener is null.
        operationManagerViewHolder.menuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCardItemMenuClickListener != null) {
                    onCardItemMenuClickListener.onItemClick(view, getFunctionType());
                }
            }
        });

        // Every bind starts a new request, so recycling the view requests the data again.
        getOperationStatistics();
    }


    @Subscribe
    public void onEventBusReceive(Event event) {

    }
}
