package com.drarodor.ysz.home.bean;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;
import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.holder.OperationArrangeViewHolder;

import app.storage.PrefsHelper;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.listener.ItemClickListener;

import app.homeapi.HomeService;

import app.network4.ApiObserver;

public class OperationArrangeFunctionCard extends BaseFunctionCard {
	/**
	 * Latest request Observable; each fetch replaces it, and clearAllData() leaves it untouched.
	 */
	private Observable operationOb;
	/**
	 * Bound by showCard(); setData() returns early while it is null.
	 */
	private OperationArrangeViewHolder operationArrangeViewHolder;
	private ItemClickListener onCardItemMenuClickListener;
	/**
	 * 是否重新加载数据
	 */
	private boolean isRefresh;
	/**
	 * 是否已经加载过数据
	 */
	private boolean isLoadedData = false;
	//专科手术数量
	private String todayNum;
	private String tomorrowNum;
	private String weekNum;
	//专病手术数量
	private String groupTodayNum;
	private String groupTomorrowNum;
	private String groupWeekNum;




	/**
	 * Sets function type 17 and code "FUNCTION_006"; the listener constructor calls this first.
	 */
	public OperationArrangeFunctionCard() {
		setFunctionType(17);
		setFunctionCode("FUNCTION_006");
	}

	/**
	 * 获取手术数据
	 */
	private void getOperationData(boolean isRefresh) {
		this.isRefresh = isRefresh;
		GetIOperationInfoArgs args = new GetIOperationInfoArgs();
		args.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());// 医生ID
		// The app id is read from preferences under "selectedAppId" followed by the heren id. For
		// example, heren id "abc" reads key "selectedAppIdabc".
		args.setAppId(PrefsHelper.getString("selectedAppId" + CommonBusiConstant.getInstance().getHerenId()));
		operationOb = HomeService.getInstance().getOperationInfo(args);
		operationOb.subscribe(new ApiObserver<OperationBaseinfoBean>() {
			@Override
			public void onError(Throwable e1) {
				super.onError(e1);
			}

			@Override
			public void onNext(OperationBaseinfoBean result) {
				super.onNext(result);
				// A null result keeps the previous counts. The time stamp and redraw still run, so
				// the card shows a new time with the old, or null, numbers.
				if (result != null) {
					setTodayNum(result.getTodayNum());
					setTomorrowNum(result.getTomorrowNum());
					setWeekNum(result.getWeekNum());
					setGroupTodayNum(result.getGroupTodayNum());
					setGroupTomorrowNum(result.getGroupTomorrowNum());
					setGroupWeekNum(result.getGroupWeekNum());
				}
				setFunctionTime(System.currentTimeMillis()+"");
				setData();
			}

		});
	}



	/**
	 * 跳转手术页面
	 */
	private void gotoOperationActivity(Bundle bundle) {
		// Opens the operation screen with the bundle that carries OperationType.
		gotoActivity("operation://DoctorOperationActivity", bundle);
	}

	/**
	 * Opens the same screen without extras.
	 */
	private void gotoOperationActivity() {
		gotoActivity("operation://DoctorOperationActivity");
	}

	public OperationArrangeFunctionCard(ItemClickListener onCardItemMenuClickListener) {
		this();
		this.onCardItemMenuClickListener = onCardItemMenuClickListener;
		LogUtil2.d("OperationArrangeFunctionCard=================================");
		registerEventbus();

		setFunctionTitle(BaseApplication.getAppContext().getResources().getString(R.string.home_operation_plan));// 功能标题
		setFunctionIconResId(R.mipmap.operation_arrange_icon);// 功能图标
		isLoadedData = false;
	}

	/**
	 * Because the subscription is sticky, a "changeWorkSpace" string posted before registration is
	 * delivered on registration. The reload runs on the main thread. Other strings are ignored.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onRefreshData(String tag) {
		if ("changeWorkSpace".equals(tag)) {
			refreshDate();
		}
	}

	@Override
	public void refreshDate() {
		// Always fetches with the refresh flag set to true.
		getOperationData(true);
	}

	/**
	 * Nothing to release for this card; the cached counts stay in place.
	 */
	@Override
	public void clearAllData() {

	}

	@Override
	public void showCard(RecyclerView.ViewHolder holder) {
		// Holders of any other type are ignored.
		if (holder == null || !(holder instanceof OperationArrangeViewHolder)) {
			return;
		}
		operationArrangeViewHolder = (OperationArrangeViewHolder) holder;
		operationArrangeViewHolder.functionNameText.setText(getFunctionTitle());
		operationArrangeViewHolder.functionCardImage.setImageResource(getFunctionIconResId());
		// Either redraws from cache or fetches with refresh false; the fetch result redraws
		// through setData().
		if (isLoadedData) {// 已经加载过数据
			setData();
		} else {
			getOperationData(false);
		}
		// OperationType "1" is sent from the specialty layout and "2" from the group layout.
		operationArrangeViewHolder.myOperationInfoLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Bundle bundle = new Bundle();
				bundle.putString("OperationType", "1");
				gotoOperationActivity(bundle);
			}
		});
		operationArrangeViewHolder.groupOperationLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Bundle bundle = new Bundle();
				bundle.putString("OperationType", "2");
				gotoOperationActivity(bundle);
			}
		});
		operationArrangeViewHolder.viewMoreText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				gotoOperationActivity();
			}
		});

		// The menu tap forwards the view and function type 17 to the constructor's listener, if it
		// is non-null.
		operationArrangeViewHolder.menuImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (onCardItemMenuClickListener != null) {
					onCardItemMenuClickListener.onItemClick(view, getFunctionType());
				}
			}
		});
	}

	/**
	 * 设置卡片数据
	 */
	private void setData() {
		if (operationArrangeViewHolder == null) {
			return;
		}
		operationArrangeViewHolder.functionTimeText.setText(getFunctionTime());
		String groupTodayNum =getGroupTodayNum();
		String groupTomorrowNum = getGroupTomorrowNum();
		String groupWeekNum = getGroupWeekNum();
		// All three group counts must be non-empty. For example, "2", "0", "5" choose the group
		// layout, since "0" is non-empty text. If groupWeekNum is null or "", the common layout is
		// shown instead.
		if(!StringUtils.isEmpty(groupTodayNum) && !StringUtils.isEmpty(groupTomorrowNum)&& !StringUtils.isEmpty(groupWeekNum)){
			// The two layouts are mutually exclusive; each branch hides the other.
			operationArrangeViewHolder.commonOperationLayout.setVisibility(View.GONE);
			operationArrangeViewHolder.groupOperationLayout.setVisibility(View.VISIBLE);
			operationArrangeViewHolder.todayNumText1.setText(getTodayNum());
			operationArrangeViewHolder.tomorrowNumText1.setText(getTomorrowNum());
			operationArrangeViewHolder.thisWeekNumText1.setText(getWeekNum());
			operationArrangeViewHolder.groupTodayNumText.setText(getGroupTodayNum());
			operationArrangeViewHolder.groupTomorrowNumText.setText(getGroupTomorrowNum());
			operationArrangeViewHolder.groupThisWeekNumText.setText(getGroupWeekNum());

		}else {
			operationArrangeViewHolder.commonOperationLayout.setVisibility(View.VISIBLE);
			operationArrangeViewHolder.groupOperationLayout.setVisibility(View.GONE);
			operationArrangeViewHolder.todayNumText.setText(getTodayNum());
			operationArrangeViewHolder.tomorrowNumText.setText(getTomorrowNum());
			operationArrangeViewHolder.thisWeekNumText.setText(getWeekNum());
		}

	}



	/**
	 * The public getters and setters are what onNext uses to copy response values into the cache.
	 */
	public String getGroupTodayNum() {
		return groupTodayNum;
	}

	public String getGroupTomorrowNum() {
		return groupTomorrowNum;
	}

	public String getGroupWeekNum() {
		return groupWeekNum;
	}

	public String getTodayNum() {
		return todayNum;
	}

	public String getTomorrowNum() {
		return tomorrowNum;
	}

	public String getWeekNum() {
		return weekNum;
	}

	public void setGroupTodayNum(String groupTodayNum) {
		this.groupTodayNum = groupTodayNum;
	}

	public void setGroupTomorrowNum(String groupTomorrowNum) {
		this.groupTomorrowNum = groupTomorrowNum;
	}

	public void setGroupWeekNum(String groupWeekNum) {
		this.groupWeekNum = groupWeekNum;
	}

	public void setTodayNum(String todayNum) {
		this.todayNum = todayNum;
	}

	public void setTomorrowNum(String tomorrowNum) {
		this.tomorrowNum = tomorrowNum;
	}

	public void setWeekNum(String weekNum) {
		this.weekNum = weekNum;
	}
}
