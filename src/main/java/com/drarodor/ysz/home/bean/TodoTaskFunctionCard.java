/*
 * Builds a home-screen card that shows counts of to-do tasks. showCard binds a
 * BaseHomeCardViewHolder and starts a request through HomeService. onNext passes the result to
 * setData, which fills the card's grid with one cell per task type and stores the list in
 * NotificationBuilder. Tapping a cell marks the matching task as checked and posts the whole list
 * in a MsgEvent. refreshDate or a "patient_transfer_data_refresh" event fetches the data again,
 * but setData draws nothing until showCard has stored a holder.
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
import com.drarodor.framework.common.commonBean.todotask.GetTodoTaskStatisticsArgs;
import com.drarodor.framework.common.commonBean.todotask.TodoTaskStatisticsBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.adapter.HomeCardStatisticsAdapter;
import com.drarodor.ysz.home.holder.BaseHomeCardViewHolder;
import com.drarodor.ysz.home.ui.view.CustomGridLayoutManager;

import app.homeapi.HomeService;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.ui.helper.NotificationBuilder;

import org.greenrobot.eventbus.Subscribe;

import callbacks.ObjectClickListener;

import common.listener.ItemClickListener;

import app.network4.ApiObserver;

/**
 * 待办事项统计
 */
public class TodoTaskFunctionCard extends BaseFunctionCard {

    /**
     * Used only to build the adapter and grid layout manager in setData; the no-argument
     * constructor leaves it null.
     */
    private Context context;
    /**
     * Null until showCard receives a BaseHomeCardViewHolder; setData checks it and drops any
     * result that arrives before then.
     */
    private BaseHomeCardViewHolder nurseBedManagerViewHolder;
    /**
     * May be null; the menu click handler checks it before calling.
     */
    private ItemClickListener onCardItemMenuClickListener;
    /**
     * The request built by the latest getTodoTaskStatistics call; each call replaces it.
     */
    private Observable getBaseOb;

    /**
     * Sets the fixed type 34 and code "0074" for this card; the other constructor runs this first.
     */
    public TodoTaskFunctionCard() {
        setFunctionType(34);
        setFunctionCode("0074");
    }

    public TodoTaskFunctionCard(ItemClickListener onCardItemMenuClickListener, Context context) {
        this();
        this.context = context;
        this.onCardItemMenuClickListener = onCardItemMenuClickListener;
        // registerEventbus is called only here, not in the no-argument constructor.
        registerEventbus();
        // The title is read through the application context, not the context argument.
        setFunctionTitle(BaseApplication.getAppContext().getResources().getString(R.string.home_todo_task));
        setFunctionIconResId(R.mipmap.home_urnse_funcion_icon);
    }

    // 调待办事项接口
    private void getTodoTaskStatistics() {
        // The query takes the group, selected workspace department code, doctor id and role from
        // the constant singletons, so results follow whatever is selected when this runs.
        GetTodoTaskStatisticsArgs args = new GetTodoTaskStatisticsArgs();
        args.setGroupCode(HnaaBusiConstant.getInstance().getGlobalAppId());
        args.setWardCode(HnaaBusiConstant.getInstance().getGlobalSelectWorkspaceDeptCode());
        args.setUserId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setRole(HnaaBusiConstant.getInstance().getRole());
        getBaseOb = HomeService.getInstance().getTodoTaskStatistics(args);
        getBaseOb.subscribe(new ApiObserver<List<TodoTaskStatisticsBean>>() {
            @Override
            public void onError(Throwable t) {
                // Only the base handling runs, so the card keeps whatever it last showed.
                super.onError(t);
            }

            @Override
            public void onNext(List<TodoTaskStatisticsBean> todoTaskList) {
                super.onNext(todoTaskList);
                // Stores the current epoch milliseconds as decimal text before setData reads it
                // back for display.
                setFunctionTime(System.currentTimeMillis() + "");
                // 设置待办事项数据
                setData(todoTaskList);
            }
        });
    }

    private void gotoDetailsActivity(List<TodoTaskStatisticsBean> todoTaskList) {
        // Posts event code 4118 with the whole list; the checked flags show which type was tapped.
        MsgEvent msgEvent = new MsgEvent(4118);
        msgEvent.setMsgBean(todoTaskList);
        EventBusHelper.post(msgEvent);
    }

    /**
     * 设置待办事项数据
     */
    private void setData(final List<TodoTaskStatisticsBean> todoTaskList) {
        // A result that arrives before showCard is dropped, and the time set in onNext stays
        // undrawn.
        if(nurseBedManagerViewHolder == null) {
            return;
        }
        // Stores this same list object in NotificationBuilder, so the checked flags that the click
        // handler changes on these beans are seen there too.
        NotificationBuilder.getInstance().statistics = todoTaskList;
        String title = getFunctionTitle();
        // Both title views get the text because the holder binds them to different view ids.
        nurseBedManagerViewHolder.functionTitleText.setText(title);
        nurseBedManagerViewHolder.functionNameText.setText(title);
        nurseBedManagerViewHolder.functionTimeText.setText(getFunctionTime());

        // Builds one StatisticsBean per task, with the quantity turned into text; an empty list
        // gives an empty grid.
        final List<StatisticsBean> statisticsList = new ArrayList<StatisticsBean>();
        for (TodoTaskStatisticsBean bean : todoTaskList) {
            StatisticsBean statisticsBean = new StatisticsBean();
            statisticsBean.setTitle(bean.getName());
            statisticsBean.setId(bean.getId());
            statisticsBean.setCount(String.valueOf(bean.getQuantity()));
            statisticsList.add(statisticsBean);
        }
        HomeCardStatisticsAdapter adapter = new HomeCardStatisticsAdapter(context, statisticsList);
        // Four columns; each cell takes one or two spans from the lookup below.
        GridLayoutManager gridLayoutManager = new CustomGridLayoutManager(context, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions past the end of the list default to one span.
                if(statisticsList.size() <= position) {
                    return 1;
                }
                String title = statisticsList.get(position).getTitle();
                // A null title or one shorter than six characters takes one of the four columns,
                // and a longer one takes two. For example, titles of length 4, 8 and 3 take 1, 2
                // and 1 spans, which fills one row of 4.
                if(title == null || title.length() < 6) {
                    return 1;
                }
                return 2;
            }
        });
        nurseBedManagerViewHolder.recyclerView.setLayoutManager(gridLayoutManager);
        nurseBedManagerViewHolder.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ObjectClickListener<StatisticsBean>() {
            @Override
            public void onItemClick(StatisticsBean statisticsBean) {
                // Every task with the tapped id is checked and all others are cleared, then the
                // full list is sent, not just the tapped item.
                String id = statisticsBean.getId();
                for (TodoTaskStatisticsBean bean : todoTaskList) {
                    if(bean.getId().equals(id)) {
                        bean.setChecked(true);
                    } else {
                        bean.setChecked(false);
                    }
                }

                gotoDetailsActivity(todoTaskList);
            }
        });
    }

    @Override
    public void clearAllData() {
        // Drops the stored request reference; the null check makes repeated calls harmless.
        if(getBaseOb != null) {
            getBaseOb.unsubscribeOn(Schedulers.io());
            getBaseOb = null;
        }
    }

    @Subscribe
    public void onEventBusReceive(Event event) {
        // Events with any other id are ignored.
        if("patient_transfer_data_refresh".equals(event.getId())) {
            refreshDate();
        }
    }

    @Override
    public void refreshDate() {
       // Runs the same fetch as showCard without rebinding the holder, so the result is drawn only
       // if showCard has already run.
       getTodoTaskStatistics();
    }

    @Override
    public void showCard(RecyclerView.ViewHolder holder) {
        // Holders of any other type are ignored, and the card stays unbound.
        if(holder == null) {
            return;
        }
        if(holder instanceof BaseHomeCardViewHolder) {
            nurseBedManagerViewHolder = (BaseHomeCardViewHolder) holder;

            nurseBedManagerViewHolder.functionCardImage.setImageResource(getFunctionIconResId());
            nurseBedManagerViewHolder.functionNameText.setText(getFunctionTitle());

            nurseBedManagerViewHolder.menuImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onCardItemMenuClickListener != null) {
                        // Passes the clicked view and this card's function type so the listener
                        // can tell which card's menu was tapped.
                        onCardItemMenuClickListener.onItemClick(view, getFunctionType());
                    }
                }
            });

            // Fetches each time the card is shown, so each rebind triggers a new request.
            getTodoTaskStatistics();
        }
    }
}
