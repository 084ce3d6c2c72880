/*
 * Home-screen card showing three online-consultation counts: waiting, in consultation and
 * finished. showCard stores the view holder and requests the counts from HomeService. onNext posts
 * a MsgEvent 2341 with two of the counts, stores all three, stamps the time and calls setData,
 * which draws a three-cell grid. Tapping a cell posts a sticky MsgEvent 2065 with the cell's
 * index, and sticky MsgEvents 2083 or 2066 start a new request.
 */
package com.drarodor.ysz.home.bean;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.adapter.HomeCardStatisticsAdapter;
import com.drarodor.ysz.home.holder.BaseHomeCardViewHolder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callbacks.ObjectClickListener;

import common.listener.ItemClickListener;

import app.network4.ApiObserver;

import app.homeapi.HomeService;

public class NethosRegistFunctionCard extends BaseFunctionCard {
	private int readyToTreatmentNumber;
	private int treatedNumber;
	private int treatingNumber;
	/**
	 * When true, showCard redraws from the stored counts instead of sending a request.
	 */
	private boolean isLoadedData = false;

	private Context context;
	private ItemClickListener onCardItemMenuClickListener;
	
	/**
	 * Set by showCard; setData returns early while it is null, so counts that arrive before
	 * binding are stored but not drawn.
	 */
	private BaseHomeCardViewHolder nethosRegisterViewHolder;
	private boolean isRefresh;
	private Observable observable;
    
    public NethosRegistFunctionCard() {
    	setFunctionType(25);
    	setFunctionCode("NETHOS_REGISTER_CARD");
    }
    
    /**
     * Registers before context is assigned, so an already-posted sticky 2083 or 2066 event can
     * start a request during registration.
     */
    public NethosRegistFunctionCard(ItemClickListener itemClickListener, Context context) {
    	this();
    	this.onCardItemMenuClickListener = itemClickListener;
    	registerEventbus();
    	setFunctionTitle(BaseApplication.getAppContext().getResources().getString(R.string.home_nethos_advisory));
    	setFunctionIconResId(R.mipmap.home_nethos_advisory_icon);
    	isLoadedData = false;
		this.context = context;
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
	 * Every call sends a fresh request. Errors only reach the base observer and leave earlier
	 * counts in place, and a null bean is ignored.
	 */
	private void getNethosRegistInfo(boolean isRefresh) {
		this.isRefresh = isRefresh;
		GetNethosRegisterArgs args = new GetNethosRegisterArgs();
		observable = HomeService.getInstance().getNethosRegistInfo(args);
		observable.subscribe(new ApiObserver<NethosRegistInfoBean>() {
			@Override
			public void onError(Throwable e) {
				super.onError(e);
			}

			@Override
			public void onNext(NethosRegistInfoBean nethosRegistInfoBean) {
				super.onNext(nethosRegistInfoBean);
				if(nethosRegistInfoBean == null) return;

				int ready2TreatNum = nethosRegistInfoBean.getReadyToTreatmentNumber();
				int treatingNum = nethosRegistInfoBean.getTreatingNumber();

				/*
				 * 发送待接诊、咨询中数量的事件
				 */
				MsgEvent msgEvent = new MsgEvent(2341);
				// The event carries only the waiting and in-consultation counts, under the keys
				// ready2TreatNum and treatingNumber, and it is posted before this card's own
				// fields change.
				Map<String, Integer> msgMap = new HashMap();
				msgMap.put("ready2TreatNum", ready2TreatNum);
				msgMap.put("treatingNumber", treatingNum);
				msgEvent.setMsgBean(msgMap);
				EventBusHelper.post(msgEvent);

				setReadyToTreatmentNumber(ready2TreatNum);
				setTreatedNumber(nethosRegistInfoBean.getTreatedNumber());
				setTreatingNumber(treatingNum);
				setFunctionTime(System.currentTimeMillis() + "");
				setData();
			}
		});
	}

	@Override
	public void clearAllData() {

	}

	/**
	 * Sticky main-thread subscriber; a null event or any other type is ignored.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onRefreshData(MsgEvent event) {
		if(event == null) return;
		int eventType = event.getMsgType();
		if (2083 == eventType
				|| 2066 == eventType) {
			refreshDate();
		}
	}

	@Override
    public void refreshDate() {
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

	/**
	 * Ignores null holders and other holder types. It keeps the holder for later redraws, shows
	 * the icon and title, and then loads or redraws the counts.
	 */
	@Override
	public void showCard(RecyclerView.ViewHolder holder) {
		if(holder == null) return;
		
		if (holder instanceof BaseHomeCardViewHolder) {
			nethosRegisterViewHolder = (BaseHomeCardViewHolder) holder;
			nethosRegisterViewHolder.functionCardImage.setImageResource(getFunctionIconResId());
			nethosRegisterViewHolder.functionNameText.setText(getFunctionTitle());

			if (isLoadedData) {
				setData();
			} else {
				getNethosRegistInfo(false);
			}
		}
	}

	/**
	 * Cells are built in the order 待接诊, 咨询中, 已结束, so their list positions are 0, 1 and 2.
	 */
	private void setData() {
		if(nethosRegisterViewHolder == null) return;
    	nethosRegisterViewHolder.functionTitleText.setText(getFunctionTitle());
		nethosRegisterViewHolder.functionNameText.setText(getFunctionTitle());
		nethosRegisterViewHolder.functionTimeText.setText(getFunctionTime());

		List<StatisticsBean> dataList = new ArrayList<StatisticsBean>();
		StatisticsBean statisticsBean = new StatisticsBean();
		statisticsBean.setTitle("待接诊");
		statisticsBean.setCount(getReadyToTreatmentNumber() + "");
		StatisticsBean statisticsBean1 = new StatisticsBean();
		statisticsBean1.setTitle("咨询中");
		statisticsBean1.setCount(getTreatingNumber() + "");
		StatisticsBean statisticsBean2 = new StatisticsBean();
		statisticsBean2.setTitle("已结束");
		statisticsBean2.setCount(getTreatedNumber() + "");
		dataList.add(statisticsBean);
		dataList.add(statisticsBean1);
		dataList.add(statisticsBean2);
		
		HomeCardStatisticsAdapter adapter = new HomeCardStatisticsAdapter(context, dataList);
		int nRow = 4;
		GridLayoutManager gridLayoutManager = new GridLayoutManager(context, nRow);
		// With four spans per row, position % 3 == 0 takes two spans and others take one. Position
		// 0 takes 2 and positions 1 and 2 take 1 each, so the three cells fill exactly one row of
		// 4.
		gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				return position % 3 == 0 ? 2 : 1;
			}
		});

		nethosRegisterViewHolder.recyclerView.setLayoutManager(gridLayoutManager);
		nethosRegisterViewHolder.recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(new ObjectClickListener<StatisticsBean>() {
			@Override
			public void onItemClick(StatisticsBean data) {
				// indexOf on the list built above turns the tapped cell into 0, 1 or 2.
				gotoDetailsActivity(dataList.indexOf(data));
			}
		});
	}

	/**
	 * The index is posted as a sticky event, so a subscriber registered later still receives the
	 * last tapped index.
	 */
	private void gotoDetailsActivity(int index){
		MsgEvent msgEvent = new MsgEvent(2065);
		msgEvent.setMsgBean(index);
		EventBusHelper.postSticky(msgEvent);
	}
}
