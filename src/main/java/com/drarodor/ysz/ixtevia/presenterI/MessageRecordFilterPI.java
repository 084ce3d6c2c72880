/*
 * Presenter for a doctor's filtered chat record list. It caches the current order, loads that
 * order's patient records for a date range, and opens a record's history screen on tap. The range
 * comes either from setRange, counted back from today, or from a selectDate event whose end date
 * may not be after today. Both paths store startDate and endDate, show the range and call
 * loadMessageRecords. initView must run before any load, because the request reads the cached
 * order; initList must run first, or results show the empty-state text instead of rows.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ixtevia.chat.NetHosChatStarter;
import app.router.RouterNavigator;
import app.util2.DateUtils2;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import api.NethosApiClient;
import app.network4.ApiObserver;
import hospital.cache.DoctorSessionCache;
import ui.contract.SimpleListView;
import ui.view.DoctorInfoView;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.MessageRecordFilterAdapter;
import com.drarodor.ysz.ixtevia.bean.MessageRecordFilterBean;
import com.drarodor.ysz.ixtevia.models.MessageRecordFilterArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MessageRecordFilterPI extends BasePI<DoctorInfoView> implements SimpleListView{
	private NetHosOrderInfo orderInfo;
	private MessageRecordFilterAdapter adapter;
	
	/**
	 * Year-month-day strings without zero padding. They are null until setRange or a date event
	 * sets them, and emptied when a picked end date lies after today.
	 */
	private String startDate,endDate;
	
	public MessageRecordFilterPI(LifecycleOwner lifecycleOwner, Context context,DoctorInfoView view, boolean isUseEvevntBus) {
		super(lifecycleOwner, context, view, isUseEvevntBus);
	}
	
	/**
	 * Reads the current order from the shared holder and caches it in the field. May yield null;
	 * getTitle checks for that, but loadMessageRecords does not.
	 */
	private NetHosOrderInfo fetchOrderInfo(){
		orderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
		return orderInfo;
	}
	
	@Override
	public void initView() {
		orderInfo = fetchOrderInfo();
	}

	@Override
	public String getTitle() {
		if (orderInfo != null) {
			return orderInfo.getToUserName();
		}
		return "";
	}

	@Override
	public void initList(RecyclerView recyclerView) {
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		adapter = new MessageRecordFilterAdapter(context, new ArrayList<>(), R.layout.item_message_record_filter);
		recyclerView.setAdapter(adapter);
		
		adapter.setOnItemChildClickListener(new CommonBaseAdapter.OnItemChildClickListener<MessageRecordFilterBean>() {
			
			@Override
			public void onItemChildClick(CommonBaseAdapter<MessageRecordFilterBean> adapter, View v,
					MessageRecordFilterBean item, int position) {
				
				// Only taps on the view with id layout act. Type 1 opens a one-to-one session
				// keyed by accid and type 2 a team session keyed by tid; any other type leaves
				// account and type out of the bundle.
				if(v.getId() == R.id.layout) {
					Bundle bundle = new Bundle();
					
					if(1 == item.getType()) {
						bundle.putString("account", item.getAccid());
						bundle.putSerializable("type", SessionTypeEnum.P2P);
					} else if (2 == item.getType()) {
						bundle.putString("account", item.getTid());
						bundle.putSerializable("type", SessionTypeEnum.Team);
					}

					// The order built from the tapped item is stored as the history order, kept
					// apart from the current order that fetchOrderInfo reads.
					NetHosOrderInfo orderInfo = NetHosChatStarter.registBeanToOrderInfo(item);
					CurrentOrderDataHolder.getInstance().setNetHosHistoryOrderInfo(orderInfo);
					
					//设置标题
					StringBuffer title=new StringBuffer();
					// The title is the operation day as yyyy-MM-dd and three spaces, then the
					// department and three more spaces if non-empty, then the register category if
					// non-empty.
					title.append(DateUtils2.formatTimestamp(""+item.getOperationTime(), "yyyy-MM-dd"));
					title.append("   ");
					if(!StringUtils.isEmpty(item.getDeptName())) {
						title.append(item.getDeptName());
						title.append("   ");
					}
					if(!StringUtils.isEmpty(item.getRegisterCategory())) {
						title.append(item.getRegisterCategory());
					}
					bundle.putString("title",title.toString());
					
					RouterNavigator.navigateWithBundleReversed(
							"nethos://MessageHistroyRecordActivity", bundle, context);
				}
			}
		});
	}

	@Override
	public void loadMessageRecords() {
		MessageRecordFilterArgs args = new MessageRecordFilterArgs();
		args.setEndDate(endDate);
		args.setStartDate(startDate);
		// The query sends the range, the order's patient id and id codes, and the logged-in doctor
		// id from DoctorSessionCache.
		args.setPatientId(orderInfo.getHerenId());
		args.setIdCode(orderInfo.getIdCode());
		args.setUpIdCode(orderInfo.getUpIdCode());
		args.setDocId(DoctorSessionCache.getInstance().getDocId());
		
		view.showMyLoadingDialog();
		
		NethosApiClient.getInstance().fetchMessageRecords(args).as(RxLife.as(this)).subscribe(new ApiObserver<List<MessageRecordFilterBean>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                
                // Returns early when the view field is null; otherwise both indicators are hidden
                // and the list keeps its earlier rows.
                if(view == null) {
                	return;
                }
                
                view.cancelMyLoadingDialog();
                view.stopRefresh();
            }

            @Override
            public void onNext(List<MessageRecordFilterBean> list) {
                super.onNext(list);
                
                if(view == null) {
                	return;
                }
                
                view.cancelMyLoadingDialog();
                view.stopRefresh();
                // With no adapter, which means initList has not run, the empty-state text is shown
                // instead of the rows.
                if(adapter!=null) {
                	adapter.setDataAndState(view, list, true);
                } else {
                	view.showNoContent("暂无聊天记录");
				}
                
               
            }
        });
	}

	@Override
	public void setRange(int type, int amount) {
		Calendar cal = Calendar.getInstance();
		// endDate is today. Calendar months are zero-based, hence the +1, and parts are not zero
		// padded, so a month index of 2 and day 5 give year-3-5.
		endDate = ""+ cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);
		
		// type is a Calendar field constant and amount its offset, so Calendar.MONTH with -1 puts
		// startDate one month before today.
		cal.add(type, amount);
		startDate = ""+ cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);
		view.showDateRange(DateUtils2.convertDateFormat(startDate,"yyyy-MM-dd","yyyy-MM-dd"),DateUtils2.convertDateFormat(endDate,"yyyy-MM-dd","yyyy-MM-dd"));
		
		loadMessageRecords();
	}

	@Override
	public void onEventComming(MsgEvent msgEvent) {
		if(msgEvent.getMsgType() == MsgEvent.selectDate) {
			SelectedDateBean  bean = (SelectedDateBean) msgEvent.getMsgBean();
			if(bean!=null) {
				// The picker's dates carry 年, 月 and 日 markers; replacing them turns Y年M月D日 into
				// Y-M-D, the same shape setRange produces.
				startDate = bean.getStartDate().replace("年", "-").replace("月", "-").replace("日", "");
				endDate = bean.getEndDate().replace("年", "-").replace("月", "-").replace("日", "");;
				
				//结束日期不能晚于今日
				Calendar cal = Calendar.getInstance();
				String currentDate = ""+ cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);
				
				// Today is built as in setRange and both sides are parsed to milliseconds. An end
				// date later than today clears the range and skips the load, so a later load sends
				// empty dates.
				if(DateUtils2.parseDateToMillis(endDate,"yyyy-MM-dd") >DateUtils2.parseDateToMillis(currentDate,"yyyy-MM-dd") ) {
					startDate = endDate = "";//设置为空
					ToastUtils.showShortToast("只能选择今日和今日之前的日期");
				}else {
					if(view!=null) {
						if(StringUtils.isEmpty(startDate)) {
							view.showDateRange("","");
						}else {
							view.showDateRange(startDate,endDate);
						}
						
						loadMessageRecords();
					}
				}
			}
			
		}
		
	}

}
