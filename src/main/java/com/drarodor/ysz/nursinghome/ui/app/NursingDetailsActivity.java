/*
 * Shows one nursing order's details and lets the nurse act on it, with the work split between this
 * activity and a presenter created in processDatas. processDatas builds the Handler and presenter,
 * asks the presenter to load the detail, and binds the photo list and both fee lists to it. The
 * presenter is handed this activity as its view, so the RegistDetailView methods here are the
 * callbacks that redraw the page. The main one is showRegistDetail, which fills the text fields
 * and picks the visible action buttons from the cancel flag, order status and order class. Most
 * click handlers forward to the presenter, and while an order is in the visiting state a Handler
 * ticker redraws the time notice once a second until onDestroy removes it.
 */
package com.drarodor.ysz.nursinghome.ui.app;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HospitalFeatureFlags;
import app.progress.ProgressView;
import app.nursing.home.NursingDetailPresenter;
import app.router.RouterNavigator;
import app.util2.AnimationUtil;
import app.util2.BigDecimalUtils;
import app.util2.PhoneUtils;
import app.util2.StringUtils;
import app.view5.RegistDetailView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.widget.slidetoconfirmlib.SlideToConfirm;
import com.drarodor.ysz.ixtevia.bean.RegistDetail;
import com.drarodor.ysz.nursinghome.R;
import com.drarodor.ysz.nursinghome.dataholder.NursingOrderStatus;

import java.text.DecimalFormat;

import app.nursing.contract.NursingDetailContract;

import orderutil.RegistBeanUtils;

import badge.Badge;
import badge.BadgeBuilder;

/**
 * Registered with the router under this path string, so other code opens the screen by that string
 * rather than by class reference.
 */
@Route("nursingHome://NursingDetailsActivity")
public class NursingDetailsActivity extends BaseActivity implements RegistDetailView{
	/**
	 * Created in processDatas and also stored in the inherited presenter field. onPhoneClick,
	 * onOutsideClick, onAdditionalFeeClick, onAdditionalAmountClick, onAddFeeClick and
	 * onInputRecordingClick use it without a null check, so they assume processDatas has already
	 * run.
	 */
	private NursingDetailContract orderPresenter;
	private RecyclerView photoRecycler;
	private TextView callPoliceText;
	private TextView patBaseInfoText;
	private TextView serverNameText;
	private TextView orderStatusText;
	private TextView startTimeText;
	private TextView addressText;
	private TextView phoneText;
	private TextView gotoNavigationText;
	private View addressNavigationLayout;
	private TextView detailsAmountText;
	private View amountLayout;
	private TextView distanceText;
	private TextView consultationText;
	private View callPoliceLayout;
	private View contentLayout;
	private SlideToConfirm slideToConfirm;
	private ImageView rightArrowImage;
	private TextView timeNoticeText;
	private View operateLayout;
	private View todoStatusLayout;
	private View inServiceStatusLayout;
	private TextView sendMsgText;
	private TextView addFeeText;
	private TextView inputRecordingText;
	private TextView arriveAddressText;
	private TextView finishOrderText;
	private TextView additionalAmountText;
	private View additionalAmountLayout;
	private TextView additionalFeeNoContentText;
	private TextView baseFeeNoContentText;
	private RecyclerView additionalFeeRecycler;
	private RecyclerView baseFeeRecycler;
	private View baseFeeLayout;
	private View baseFeeInfoLayout;
	private View addFeeInfoLayout;
	private View bottomShadowView;
	private View timeNoticeLayout;
	private TextView detailsTimeNoticeText;
	private TextView outsideText;
	private View patientQuestionLayout;
	/**
	 * Created in processDatas and used only for the time-notice ticker; onDestroy checks it for
	 * null in case processDatas never ran.
	 */
	private Handler handler;
	private View giveOrderLayout;
	private View grabOrderLayout;
	private View sendMsgLayout;

	@Override
	protected void findId() {
		callPoliceText = (TextView)findViewById(R.id.callPoliceTextView);
		callPoliceLayout = findViewById(R.id.callPoliceLayout);
		contentLayout = findViewById(R.id.content_layout);
		patientQuestionLayout = findViewById(R.id.patientQuestionLayout);
		grabOrderLayout = findViewById(R.id.grabOrderLayout);
		giveOrderLayout = findViewById(R.id.giveOrderLayout);
		phoneText = (TextView) findViewById(R.id.phoneText);
		addressNavigationLayout = findViewById(R.id.address_navigation_layout);
		gotoNavigationText = (TextView) findViewById(R.id.goto_navigation_text);

		distanceText = (TextView) findViewById(R.id.distance_text);
		patBaseInfoText = (TextView)findViewById(R.id.pat_base_info_text);
		serverNameText = (TextView)findViewById(R.id.server_name_text);
		orderStatusText = (TextView)findViewById(R.id.order_status_text);
		startTimeText = (TextView)findViewById(R.id.start_time_text);
		addressText = (TextView)findViewById(R.id.address_text);
		detailsAmountText = (TextView)findViewById(R.id.details_amount_text);
		amountLayout = findViewById(R.id.amount_layout);
		consultationText = (TextView)findViewById(R.id.consultation_text);
		photoRecycler = (RecyclerView)findViewById(R.id.photo_recyclerview);
		slideToConfirm = (SlideToConfirm)findViewById(R.id.slide_to_confirm);
		rightArrowImage = (ImageView)findViewById(R.id.right_arrow_image);
		timeNoticeText = (TextView)findViewById(R.id.time_notice_text);
		operateLayout = findViewById(R.id.operate_layout);
		todoStatusLayout = findViewById(R.id.todo_status_layout);
		inServiceStatusLayout = findViewById(R.id.in_service_status_layout);
		sendMsgText = (TextView)findViewById(R.id.send_msg_text);
		sendMsgLayout = findViewById(R.id.send_msg_layout);
		addFeeText = (TextView)findViewById(R.id.add_fee_text);
		inputRecordingText = (TextView)findViewById(R.id.input_recording_text);
		arriveAddressText = (TextView)findViewById(R.id.arrive_address_text);
		outsideText = (TextView)findViewById(R.id.outSideText);
		finishOrderText = (TextView)findViewById(R.id.finish_order_text);
		additionalAmountText = (TextView)findViewById(R.id.additional_amount_text);
		additionalAmountLayout = findViewById(R.id.additional_amount_layout);
		additionalFeeNoContentText = (TextView)findViewById(R.id.additional_fee_no_content_layout);
		baseFeeNoContentText = (TextView)findViewById(R.id.base_fee_no_content_layout);
		additionalFeeRecycler = (RecyclerView)findViewById(R.id.additional_fee_recycler);
		baseFeeRecycler = (RecyclerView)findViewById(R.id.base_fee_recycler);
		baseFeeLayout = findViewById(R.id.base_fee_layout);
		baseFeeInfoLayout = findViewById(R.id.base_fee_info_layout);
		addFeeInfoLayout = findViewById(R.id.add_fee_info_layout);
		bottomShadowView = findViewById(R.id.bottom_shadow_view);
		timeNoticeLayout = findViewById(R.id.time_notice_layout);
		detailsTimeNoticeText = (TextView)findViewById(R.id.details_time_notice_text);
	}

	@Override
	protected void addOnListener() {
		callPoliceText.setOnClickListener((v)->onCallPoliceClick(v));
		patientQuestionLayout.setOnClickListener((v)->onPatientQuestionClick(v));//患者咨询问题
		giveOrderLayout.setOnClickListener((v)->onGiveOrderClick(v));
		inputRecordingText.setOnClickListener((v)->onInputRecordingClick(v));
		gotoNavigationText.setOnClickListener((v)->onGotoNavigationClick(v));//导航
		// Sliding the bar fully across reaches hide(). That hides the arrow and calls visit(). The
		// arrow comes back only through hideLoading(), which also calls slideToConfirm.reset().
		slideToConfirm.setSlideListener(new ProgressView() {//滑动访问
			@Override
			public void setProgress(float progress) {

			}
			@Override
			public void hide() {
				if (rightArrowImage != null) {
					rightArrowImage.setVisibility(View.GONE);
				}
				if (orderPresenter != null) {
					orderPresenter.visit();
				}
			}
			@Override
			public void show() {
			}

			@Override
			public void dismiss() {
			}
		});
		// tv_right is the inherited title-bar text. showRegistDetail sets its label to "退单" only
		// in the visiting state and to an empty string in every other branch.
		tv_right.setOnClickListener((v)->onRightTextClick(v));//退单
		sendMsgText.setOnClickListener((v)->onSendMsgClick(v));
		arriveAddressText.setOnClickListener((v)->onArriveAddressClick(v));
		finishOrderText.setOnClickListener((v)->onFinishOrderClick(v));
		addFeeText.setOnClickListener((v)->onAddFeeClick(v));
		additionalAmountLayout.setOnClickListener((v)->onAdditionalAmountClick(v));
		baseFeeLayout.setOnClickListener((v)->onAdditionalFeeClick(v));
		outsideText.setOnClickListener((v)->onOutsideClick(v));//外出
		phoneText.setOnClickListener((v)->onPhoneClick(v));//打电话
	}

	//打电话
	private void onPhoneClick(View v) {
		orderPresenter.callOperator();
	}

	//外出
	private void onOutsideClick(View v) {
		orderPresenter.submitNurseOut();
	}

	//费用清单
	private void onAdditionalFeeClick(View v) {
		orderPresenter.refreshExtraFees(false);
	}

	private void onAdditionalAmountClick(View v) {
		orderPresenter.refreshFees(false);
	}

	//添加费用
	private void onAddFeeClick(View v) {
		orderPresenter.showAddFeeDialog();
	}

	//完成订单
	private void onFinishOrderClick(View v) {
		if (orderPresenter != null) {
			orderPresenter.showConfirmEndDialog();
		}
	}

	//点击访问
	private void onArriveAddressClick(View v) {
		if (orderPresenter != null) {
			orderPresenter.openServiceCodeInput();
		}
	}

	//发消息
	private void onSendMsgClick(View v) {
		if (orderPresenter != null) {
			orderPresenter.onDetailClicked();
		}
	}

	//退单
	private void onRightTextClick(View v) {
		if (orderPresenter != null) {
			orderPresenter.showConfirmReturnDialog();
		}
	}

	//前往导航
	private void onGotoNavigationClick(View v) {
		if (orderPresenter != null) {
			orderPresenter.openMap();
		}
	}

	//输入病历
	private void onInputRecordingClick(View v) {
		orderPresenter.openQuestionnaire();
	}

	//转派单专家
	private void onGiveOrderClick(View v) {
		// The dialog comes from the router with this activity as context; if createFragment yields
		// null, the click does nothing.
		DialogFragment chooseDocFragment = (DialogFragment)RouterNavigator.createFragment("nursingHome://GiveOrderDocListFragment",this);
		if (chooseDocFragment != null) {
			chooseDocFragment.show(getSupportFragmentManager(), "GiveOrderDocListFragment");
		}
	}

	//患者咨询
	private void onPatientQuestionClick(View v) {
		if (orderPresenter != null) {
			orderPresenter.openPatientRecord();
		}
	}

	//报警
	private void onCallPoliceClick(View v) {
		showToast("110");
	}

	@Override
	protected void loadActivityLayout() {
		// findId's findViewById calls only find views once this layout is set, so this has to come
		// before findId.
		setContentView(R.layout.nursing_order_details_activity);
		setCommonImmersive(true);
		setShownTitle("订单详情");
	}

	@Override
	public void showNoContent(String content) {
		// Swaps the detail content for the base class's empty layout showing the given text;
		// showContent reverses this with an empty message.
		contentLayout.setVisibility(View.GONE);
		showBaseNoContentLayout(true,content);
	}

	@Override
	public void showRegistInfo(String message) {
		// Replaces the additional-fee list with the given message text, but leaves
		// addFeeInfoLayout as it is.
		if (additionalFeeRecycler != null) {
			additionalFeeRecycler.setVisibility(View.GONE);
			additionalFeeNoContentText.setVisibility(View.VISIBLE);
			additionalFeeNoContentText.setText(message);
		}
	}

	@Override
	public void refreshList() {
		// Reverse of finishPage: brings back the additional-fee list and its section, then plays
		// the show animation.
		if (additionalFeeRecycler != null) {
			additionalFeeRecycler.setVisibility(View.VISIBLE);
			additionalFeeNoContentText.setVisibility(View.GONE);
			addFeeInfoLayout.setVisibility(View.VISIBLE);
			additionalFeeRecycler.setAnimation(AnimationUtil.showAnimation());
		}
	}

	@Override
	public void showMyLoadingDialog() {
		showLoadingDialog();
	}

	@Override
	public void showToast(String toast) {
		PhoneUtils.callPhone(toast, this);
	}

	/**
	 * Reassigned on every startTimeNoticeRefresh call, which first removes the previous instance, so
	 * onDestroy's removal stops the ticker.
	 */
	private Runnable refreshRunnable;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (handler != null) {
			handler.removeCallbacks(refreshRunnable);
		}
	}

	@Override
	protected void processDatas() {
		// Created before the presenter and loadDetail, so startTimeNoticeRefresh has a Handler
		// whenever showRegistDetail reaches it.
		handler = new Handler();
		// This activity is passed for all three constructor arguments.
		orderPresenter = new NursingDetailPresenter(this,this,this);
		presenter = orderPresenter;
		orderPresenter.loadDetail(false);
		orderPresenter.bindDetailView(photoRecycler);
		// These three visibilities are fixed here, and nothing else in this class changes them:
		// navigation stays shown, while the amount row and timeNoticeText stay hidden.
		addressNavigationLayout.setVisibility(View.VISIBLE);
		amountLayout.setVisibility(View.GONE);
		timeNoticeText.setVisibility(View.GONE);
		orderPresenter.bindExtraFeeList(additionalFeeRecycler);
		orderPresenter.bindFeeList(baseFeeRecycler);
		// Both fee lists sit inside the scrolling page, so nested scrolling is turned off and they
		// move with the page instead of scrolling on their own.
		additionalFeeRecycler.setNestedScrollingEnabled(false);
		baseFeeRecycler.setNestedScrollingEnabled(false);
		// The SOS row appears only when the feature flag asks for it.
		if (HospitalFeatureFlags.isSosNeeded()) {
			callPoliceLayout.setVisibility(View.VISIBLE);
		}else{
			callPoliceLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void setCurrentTab(int index) {
		// The badge is cached in sendMsgText's tag so only one is ever attached. For example, a
		// call with 3 builds a badge showing 3, and a later call with 5 just changes that same
		// badge to 5.
		Badge badge = (Badge) sendMsgText.getTag();
		if (badge == null) {
			badge = new BadgeBuilder(this).bindTarget(sendMsgText).setBadgeNumber(index).setBadgeTextSize(10, true).setBadgeGravity(Gravity.END|Gravity.TOP).setBadgePadding(4, true).setShowShadow(false);
			sendMsgText.setTag(badge);
		}else {
			badge.setBadgeNumber(index);
		}
	}

	/**
	 * Left empty; nothing on this page has a refresh spinner to stop.
	 */
	@Override
	public void stopRefresh() {
	}

	@Override
	public void cancelMyLoadingDialog() {
		cancelLoadingDialog();
	}

	@Override
	public void showEmptyView() {
		// Despite the name, this makes the base-fee list visible, hides its message text and
		// animates the list in; showLoading is its reverse.
		if (baseFeeRecycler != null) {
			baseFeeRecycler.setVisibility(View.VISIBLE);
			baseFeeNoContentText.setVisibility(View.GONE);
			baseFeeInfoLayout.setVisibility(View.VISIBLE);
			baseFeeRecycler.setAnimation(AnimationUtil.showAnimation());
		}
	}

	@Override
	public void finishPage() {
		// The list goes invisible at once with a fade-out. The whole section is only set to GONE
		// 300 ms later, so it keeps its space while the fade plays and then collapses.
		additionalFeeRecycler.setVisibility(View.INVISIBLE);
		additionalFeeRecycler.setAnimation(AnimationUtil.getFadeOutAnimation());
		addFeeInfoLayout.postDelayed(new Runnable() {
			@Override
			public void run() {
				addFeeInfoLayout.setVisibility(View.GONE);
			}
		}, 300);
	}

	@Override
	public void showLoading() {
		// Same two-step hide as finishPage, applied to the base-fee list and baseFeeInfoLayout.
		baseFeeRecycler.setVisibility(View.INVISIBLE);
		baseFeeRecycler.setAnimation(AnimationUtil.getFadeOutAnimation());
		baseFeeInfoLayout.postDelayed(new Runnable() {
			@Override
			public void run() {
				baseFeeInfoLayout.setVisibility(View.GONE);
			}
		}, 300);
	}

	@Override
	public void hideLoading() {
		if (rightArrowImage != null) {
			slideToConfirm.reset();
			rightArrowImage.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showError(String message) {
		// Also shows baseFeeInfoLayout with a fade-in. Without that, the error text would stay
		// unseen if showLoading had already collapsed the section.
		if (baseFeeRecycler != null) {
			baseFeeRecycler.setVisibility(View.GONE);
			baseFeeNoContentText.setVisibility(View.VISIBLE);
			baseFeeNoContentText.setText(message);
			baseFeeInfoLayout.setVisibility(View.VISIBLE);
			baseFeeInfoLayout.setAnimation(AnimationUtil.getFadeInAnimation());
		}
	}

	@Override
	public void showContent() {
		contentLayout.setVisibility(View.VISIBLE);
		showBaseNoContentLayout(false,"");
	}

	@Override
	public void showRegistDetail(RegistDetail detail) {
		// A null detail leaves the page exactly as it was.
		if (detail != null) {
			String name = detail.getPatName();
			String sex = detail.getSexFormat();
			String age = detail.getAgeFormat();
			String phone = detail.getOperatorPhone();
			patBaseInfoText.setText(name + "  " + sex + "  " + age);
			// The operator phone row is hidden entirely when there is no phone, rather than shown
			// blank.
			if (!StringUtils.isEmpty(phone)) {
				phoneText.setVisibility(View.VISIBLE);
				phoneText.setText(phone);
			}else {
				phoneText.setVisibility(View.GONE);
			}
			String serverName = detail.getNursingServiceName();
			serverNameText.setText(serverName);
			String startTime = detail.getStartTimeFormat();
			startTimeText.setText(startTime);
			String address = detail.getAddress();
			addressText.setText(address);
			String amount = BigDecimalUtils.toPlainString2("" + detail.getAmount());
			detailsAmountText.setText(amount + "元");
			String addAmount = BigDecimalUtils.toPlainString2("" + detail.getExtraAmount());
			// Whether the extra-fee row shows depends on the presenter's fee list, not on the
			// detail's extra amount. The same flag later picks the add-fee button label in the
			// pending state.
			boolean hasExtraFee = !orderPresenter.isFeeEmpty();
			if (hasExtraFee) {
				additionalAmountLayout.setVisibility(View.VISIBLE);
				additionalAmountText.setText(addAmount + "元");
			}else {
				additionalAmountLayout.setVisibility(View.GONE);
			}

			String distance = detail.getDistance();
			// The raw distance is treated as metres and shown in kilometres with two decimals. For
			// example, "1500" becomes 1.5 and shows "距离约1.50公里", and "300" shows "距离约0.30公里"
			// because the pattern keeps one integer digit. A value that fails to parse is shown as
			// it stands after the "距离约" prefix.
			distanceText.setVisibility(StringUtils.isEmpty(distance)?View.GONE:View.VISIBLE);
			if (!StringUtils.isEmpty(distance)) {
				try {
					double newDistance = Double.parseDouble(distance) / 1000;
					DecimalFormat df = new DecimalFormat("######0.00");
					distance = "距离约" + df.format(newDistance) + "公里";
				} catch (Exception e) {
					e.printStackTrace();
					distance = "距离约" + distance;
				}
			}

			distanceText.setText(distance);

			// The patient-question entry only appears when the detail carries a question category
			// id.
			if (!StringUtils.isEmpty(detail.getPatQuestionCategoryId())) {
				patientQuestionLayout.setVisibility(View.VISIBLE);
			}else{
				patientQuestionLayout.setVisibility(View.GONE);
			}

			String consultationText1 = detail.getConsultationInfo();
			consultationText.setText(consultationText1);
			int canceledFlag = detail.getCanceledFlag();
			int orderStatus = detail.getOrderStatus();
			String orderClass = detail.getOrderClass();
			// A canceled flag of 1 overrides any status: it hides the whole operation bar and its
			// shadow and clears the title-bar action.
			if (canceledFlag == 1) {
				orderStatusText.setText("已取消");
				orderStatusText.setTextColor(R.drawable.common_red_circle_shape);
				operateLayout.setVisibility(View.GONE);
				bottomShadowView.setVisibility(View.GONE);
				this.setRightText("");
			}else {
				// For status 1 the text depends on orderClass: "1" gives 待抢单, "2" gives 待派单 and
				// "3" gives 待抢/派单, while any other class keeps the default 待抢单. Every other status
				// takes its name from NursingOrderStatus.
				String orderStatusFormat = "待抢单";
				if (orderStatus == 1) {
					if (TextUtils.equals("1", orderClass)) {
						orderStatusFormat = "待抢单";
					}else if (TextUtils.equals("2", orderClass)) {
						orderStatusFormat = "待派单";
					}else if (TextUtils.equals("3", orderClass)) {
						orderStatusFormat = "待抢/派单";
					}
				}else {
					orderStatusFormat = NursingOrderStatus.getNameByStatus(orderStatus);
				}
				orderStatusText.setText(orderStatusFormat);
				orderStatusText.setTextColor(NursingOrderStatus.getStatusColor(orderStatus));
				operateLayout.setVisibility(View.VISIBLE);
				bottomShadowView.setVisibility(View.VISIBLE);
				// Hidden by default here; only the visiting branch shows it again.
				timeNoticeLayout.setVisibility(View.GONE);
				// In this state orderClass picks the buttons: "1" shows grab only, "2" shows give
				// only and "3" shows both. Any other value falls back to grab only, the same as
				// "1".
				if (orderStatus == NursingOrderStatus.UNVISIT.getStatus()) {
					//可抢可派
					todoStatusLayout.setVisibility(View.VISIBLE);
					inServiceStatusLayout.setVisibility(View.GONE);
					this.setRightText("");
					if (TextUtils.equals("1", orderClass)) {
						grabOrderLayout.setVisibility(View.VISIBLE);
						giveOrderLayout.setVisibility(View.GONE);
					}else if (TextUtils.equals("2", orderClass)) {
						grabOrderLayout.setVisibility(View.GONE);
						giveOrderLayout.setVisibility(View.VISIBLE);
					}else if (TextUtils.equals("3", orderClass)) {
						grabOrderLayout.setVisibility(View.VISIBLE);
						giveOrderLayout.setVisibility(View.VISIBLE);
					}else {
						grabOrderLayout.setVisibility(View.VISIBLE);
						giveOrderLayout.setVisibility(View.GONE);
					}
				} else if (orderStatus == NursingOrderStatus.VISITING.getStatus()){
					todoStatusLayout.setVisibility(View.GONE);
					inServiceStatusLayout.setVisibility(View.VISIBLE);
					sendMsgLayout.setVisibility(View.VISIBLE);
					sendMsgText.setText("发消息");
					inputRecordingText.setVisibility(View.GONE);
					addFeeText.setVisibility(View.GONE);
					finishOrderText.setVisibility(View.GONE);
					String startTimeF = detail.getNurseSetOutTime();
					if (StringUtils.isEmpty(startTimeF)) {
						//未外出
						outsideText.setVisibility(View.VISIBLE);
						arriveAddressText.setVisibility(View.GONE);
					}else {
						arriveAddressText.setVisibility(View.VISIBLE);
						outsideText.setVisibility(View.GONE);
					}
					this.setRightText("退单");
					timeNoticeLayout.setVisibility(View.VISIBLE);
					// The notice is drawn immediately because the ticker's first run comes only
					// after 1000 ms.
					this.refreshTimeNotice(detail);
					this.startTimeNoticeRefresh(detail);
				} else if (orderStatus == NursingOrderStatus.PENDING.getStatus()){//待结束
					todoStatusLayout.setVisibility(View.GONE);
					inServiceStatusLayout.setVisibility(View.VISIBLE);
					sendMsgLayout.setVisibility(View.VISIBLE);
					sendMsgText.setText("发消息");
					inputRecordingText.setVisibility(View.VISIBLE);
					// With extra fees already present the button reads 修改增收, otherwise 增收费用.
					if(hasExtraFee){
						addFeeText.setText("修改增收");
					}else {
						addFeeText.setText("增收费用");
					}
					addFeeText.setVisibility(View.VISIBLE);
					finishOrderText.setVisibility(View.VISIBLE);
					arriveAddressText.setVisibility(View.GONE);
					this.setRightText("");
				} else if (orderStatus == NursingOrderStatus.NORMAL_END.getStatus()){//已结束
					todoStatusLayout.setVisibility(View.GONE);
					inServiceStatusLayout.setVisibility(View.VISIBLE);
					sendMsgLayout.setVisibility(View.VISIBLE);
					sendMsgText.setText("消息记录");
					inputRecordingText.setVisibility(View.VISIBLE);
					addFeeText.setVisibility(View.GONE);
					finishOrderText.setVisibility(View.GONE);
					arriveAddressText.setVisibility(View.GONE);
					this.setRightText("");
				} else{
					todoStatusLayout.setVisibility(View.GONE);
					inServiceStatusLayout.setVisibility(View.VISIBLE);
					sendMsgLayout.setVisibility(View.VISIBLE);
					sendMsgText.setText("消息记录");
					inputRecordingText.setVisibility(View.VISIBLE);
					addFeeText.setVisibility(View.GONE);
					finishOrderText.setVisibility(View.GONE);
					arriveAddressText.setVisibility(View.GONE);
					this.setRightText("");
				}
			}
		}
	}

	/**
	 * Recomputes the notice text and its urgency from the detail, painting the text red when
	 * urgent and in the default colour otherwise. Each tick passes the same detail object, so any
	 * change between ticks comes from how RegistBeanUtils computes the text.
	 */
	private void refreshTimeNotice(RegistDetail registDetail) {
		boolean isUrgent = RegistBeanUtils.isTimeNoticeUrgent(registDetail);
		String noticeText = RegistBeanUtils.getTimeNoticeText(registDetail);
		detailsTimeNoticeText.setText(noticeText);
		if (isUrgent) {
			detailsTimeNoticeText.setTextColor(getResources().getColor(R.color.common_red));
		}else {
			detailsTimeNoticeText.setTextColor(getResources().getColor(R.color.common_default_text_six_one_black));
		}
	}

	private void startTimeNoticeRefresh(RegistDetail registDetail) {
		// Cancelling the old chain first keeps at most one ticker running. For example, a first
		// call at 0 s gives ticks at 1, 2 and 3 s; a second call at 2.5 s drops that chain, and
		// ticks resume at 3.5 s.
		if (refreshRunnable != null) {
			handler.removeCallbacks(refreshRunnable);
		}
		refreshRunnable = new Runnable() {
			@Override
			public void run() {
				//进行时间倒计时
				refreshTimeNotice(registDetail);
				// Inside the runnable, this is the same object as refreshRunnable, so
				// removeCallbacks(refreshRunnable) also catches the repost queued here.
				handler.postDelayed(this, 1000);
			}
		};
		handler.postDelayed(refreshRunnable, 1000);//1S后开始进行倒计时
	}
}
