/*
 * Runs the screen that subpackages the milk for one feeding order. An order code comes from the
 * launch intent or a scan, and the presenter looks it up; showRendaNexOrder then fills the patient
 * card, the order layout, the action rows and the milk-type chips. Scanning a milk label starts a
 * label lookup, and showNorneRel stores the result in norneRel and opens a dialog that can submit.
 * doSubpackage checks the label, the milk type and the order, then hands everything to
 * saveRendaNexOrder, and a successful save reloads the order. The fields feedOrder, soldevik,
 * norneRel, milkType and barCode carry the state between these callbacks.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.subpackage;

import app.nornerel.component.MilkSubpackageComponentImpl;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderStyleAndPatient;
import com.drarodor.mobilenurse_library.criteria.breast_milk.MilkTypeEnum;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.HorizontalSingleChoiceAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.BaseBottomDialog;
import com.drarodor.mobilenurse_library.custom.widget.layout.SpacesItemDecoration;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelBabyCardViewV2;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelInfoDialog;
import com.drarodor.mobilenurse_library.mvp.milk.view.RendaNexOrderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.nornerel.NorneRelView;

import java.util.List;

import app.listener.DialogCallback;

import app.ui.helper.SoundPlayUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MilkSubpackageActivity extends BasicBusinessActivity<MilkSubpackagePresenter> implements NorneRelView {
	@BindView(R2.id.srl_milkSubpackage_refreshLayout)
	SmartRefreshLayout mRefreshLayout;
	@BindView(R2.id.bmbcv_milkSubpackage_babyCard)
	NorneRelBabyCardViewV2 mBmbcv_babyCard;
	@BindView(R2.id.rv_milkSubpackage_actionList)
	RecyclerView mRv_actionList;
	@BindView(R2.id.rv_milkSubpackage_milkTypeList)
	RecyclerView mRv_milkTypeList;
	@BindView(R2.id.ll_milkSubpackage_norneRelBarcode)
	LinearLayout mLl_norneRelBarcode;
	@BindView(R2.id.tv_milkSubpackage_norneRelBarcode)
	TextView mTv_norneRelBarcode;
	@BindView(R2.id.ll_milkSubpackage_scanNorneRelNotice)
	LinearLayout mLl_scanNorneRelNotice;
	@BindView(R2.id.tv_milkSubpackage_scanNorneRelNotice)
	TextView mTv_scanNorneRelNotice;
	@BindView(R2.id.tv_milkSubpackage_norneRelInfo)
	TextView mTv_norneRelInfo;
	@BindView(R2.id.mfol_milkSubpackage_milkLayout)
	RendaNexOrderLayout mMfol_milkLayout;
	@BindView(R2.id.tv_milkSubpackage_subpackage)
	TextView mTv_subpackage;
	/**
	 * The two lists and two adapters are never assigned in this class, yet initView and
	 * showRendaNexOrder use them directly, so they must be non-null before initBusinessData runs.
	 */
	List<TourRecordViewItem> tourRecordItems;
	TourRecordAdapter tourRecordAdapter;
	List<CommonKeyValue> milkTypes;
	HorizontalSingleChoiceAdapter<CommonKeyValue> milkTypeAdapter;
	/**
	 * feedOrder is null while no order is loaded, and scanning or submitting is refused in that
	 * state.
	 */
	private RendaNexOrderBean feedOrder;
	/**
	 * barCode starts as the intent's "barCode" extra, is replaced by a scanned order number, and
	 * after each load is overwritten with the order's feed record id.
	 */
	private String barCode;
	private Soldevik soldevik;
	/**
	 * milkType stays null until a type is set. Only FORMULA_MILK hides label scanning, and only
	 * BREAST_MILK demands a label before submitting.
	 */
	private MilkTypeEnum milkType;
	/**
	 * norneRel is set only in showNorneRel and is cleared on every order query.
	 */
	private NorneRelBean norneRel;
	/**
	 * infoDialog holds the most recently built dialog, so a new scan can close it first.
	 */
	private NorneRelInfoDialog infoDialog;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the dependency component for this view and injects into this activity.
		MilkSubpackageComponentImpl.builder().view(this).appComponent(appComponent).build().inject(this);
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_milk_subpackage;
	}

	@Override
	protected TitleBarTypeEnum getTitleBarType() {
		return TitleBarTypeEnum.IMG_TV_IMG;
	}

	@Override
	protected void applyTitleBar() {
		super.applyTitleBar();
		setTitleLeftIcon(R.mipmap.ic_title_back_black);
		// The back icon finishes the screen. The right icon opens the scanner, whose results
		// arrive in onScanResult.
		setTitleLeftClickListener(this::onBackClick);
		setTitleCenterText(ArmsUtils.getString(mContext, R.string.title_milkSubpackage));
		setTitleRight1Icon(R.mipmap.ic_title_scan_black);
		setTitleRight1ClickListener(this::onScanClick);
	}

	@Override
	protected void initBusinessData(Bundle savedInstanceState) {
		initView();
		// When the extra is missing or empty, no query runs and the screen keeps the scan prompt
		// that initView set up.
		barCode = getIntent().getStringExtra("barCode");
		if (!TextUtils.isEmpty(barCode)) {
			queryFeedOrder(false);
		}
	}

	/**
	 * Resets each action row to its default value, or "" when it has none, and clears its time
	 * point, description and import status. Entries from an earlier order therefore don't carry
	 * over. It must run after tourRecordItems has been refilled.
	 */
	private void resetTourRecords() {
		for (TourRecordViewItem tourRecordItem : tourRecordItems) {
			if (TextUtils.isEmpty(tourRecordItem.getDefaultValue())) {
				tourRecordItem.setValue("");
			} else {
				tourRecordItem.setValue(tourRecordItem.getDefaultValue());
			}
			tourRecordItem.setTimePoint(null);
			tourRecordItem.setItemDescription("");
			tourRecordItem.setImportNursingRecordStatus(null);
		}
		tourRecordAdapter.notifyDataSetChanged();
	}

	private void initView() {
		// This is the empty-state prompt. All seven characters are large and bold, and characters
		// 2 to 6 are coloured green.
		SpannableString spannableString = new SpannableString("请扫喂养医嘱码");
		spannableString.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(mContext, R.dimen.text_title_level_1)), 0, 7, 0);
		spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68)), 2, 7, 0);
		spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, 0);
		showEmptyWithStyledMessage(R.drawable.icon_common_scan_hint, spannableString);
		// In the eleven-character notice only characters 2 to 6 are coloured.
		spannableString = new SpannableString("请扫母乳标签码完成分装");
		spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68)), 2, 7, 0);
		mTv_scanNorneRelNotice.setText(spannableString);
		mRefreshLayout.setOnRefreshListener(this::onRefresh);
		mRv_actionList.setLayoutManager(new LinearLayoutManager(mContext));
		mRv_actionList.setAdapter(tourRecordAdapter);
		mRv_milkTypeList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
		mRv_milkTypeList.setAdapter(milkTypeAdapter);
		mRv_milkTypeList.addItemDecoration(new SpacesItemDecoration(ArmsUtils.getDimens(mContext, R.dimen.dp_8), 0));
		// A tap on a chip moves the check mark and switches milkType, which shows or hides the
		// label rows.
		milkTypeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				milkTypeAdapter.setCheckedPosition(position);
				CommonKeyValue item = milkTypes.get(position);
				setMilkType(MilkTypeEnum.getMilkTypeEnum(item.getType()));
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				return false;
			}
		});
		mTv_subpackage.setOnClickListener(this::onSubpackageClick);
		mMfol_milkLayout.setOnMilkBarcodeClickListener(this::onBarcodeClick);
		mTv_norneRelInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Runs the label lookup again from the barcode text on screen, and showNorneRel
				// reopens its dialog.
				mPresenter.loadNorneRelRecord(mTv_norneRelBarcode.getText().toString());
			}
		});
	}

	private void onBackClick(View v) {
		finish();
	}

	private void onScanClick(View v) {
		openScanner();
	}

	private void onRefresh(RefreshLayout refreshLayout) {
		// With no order code there is nothing to reload, so the spinner stops at once.
		if (TextUtils.isEmpty(barCode)) {
			mRefreshLayout.finishRefresh();
			return;
		}
		queryFeedOrder(true);
		// This closes the spinner after ten seconds if no result arrives. showRendaNexOrder closes
		// it sooner when one does.
		mRefreshLayout.finishRefresh(10_000);
	}

	private void onSubpackageClick(View view) {
		doSubpackage();
	}

	private void onBarcodeClick(Object[] args) {
		// The order layout passes the tapped barcode as its only argument. Any other shape of
		// input is ignored.
		if (args != null && args.length == 1) {
			mPresenter.loadNorneRelBean((String) args[0]);
		}
	}

	public void queryFeedOrder(boolean isRefresh) {
		// Clearing the label before each load stops a label scanned for one order from being
		// submitted with the next.
		mTv_norneRelBarcode.setText("");
		norneRel = null;
		mPresenter.loadFeedOrderStyle(barCode, isRefresh);
	}

	@Override
	public void showLoading() {
		showLoadingDialog();
	}

	@Override
	public void hideLoading() {
		dismissLoadingDialog();
	}

	public void setMilkType(MilkTypeEnum milkType) {
		this.milkType = milkType;
		// FORMULA_MILK hides the scan notice and the barcode row. Any other value, null included,
		// shows them.
		if (MilkTypeEnum.FORMULA_MILK == milkType) {
			mLl_scanNorneRelNotice.setVisibility(View.GONE);
			mLl_norneRelBarcode.setVisibility(View.GONE);
		} else {
			mLl_scanNorneRelNotice.setVisibility(View.VISIBLE);
			mLl_norneRelBarcode.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Sets what is visible from feedOrder. With no order, the barcode row, the chips and the
	 * submit button are hidden. An order that can't be subpackaged also hides the action list. A
	 * subpackable order shows everything, clears the label text and settles on a milk type.
	 */
	private void refreshSubpackageView() {
		mBmbcv_babyCard.setPatient(soldevik);
		mMfol_milkLayout.setRendaNexOrderInfo(feedOrder);
		if (null != feedOrder) {
			// Later refreshes query by the feed record id of the loaded order, not by the code
			// that was scanned.
			barCode = feedOrder.getFeedRecordId();
			mBmbcv_babyCard.setMotherInfo(feedOrder.getMotherName(), feedOrder.getMotherIdCard());
			mBmbcv_babyCard.setIsPremature(!TextUtils.isEmpty(feedOrder.getPrematureDelivery()));
			if (feedOrder.canSubpackage()) {
				mRv_actionList.setVisibility(View.VISIBLE);
				mLl_norneRelBarcode.setVisibility(View.VISIBLE);
				mTv_subpackage.setVisibility(View.VISIBLE);
				mTv_norneRelBarcode.setText("");
				mLl_scanNorneRelNotice.setVisibility(View.VISIBLE);
				mTv_norneRelInfo.setVisibility(View.GONE);
				if (!milkTypes.isEmpty()) {
					mRv_milkTypeList.setVisibility(View.VISIBLE);
					// If nothing is checked, the first type is chosen. For example, with types [A,
					// B] and no check, position 0 is checked and A sets milkType. With no types at
					// all, breast milk is assumed.
					CommonKeyValue checkedItem = milkTypeAdapter.getCheckedItem();
					if (null == checkedItem) {
						milkTypeAdapter.setCheckedPosition(0);
						checkedItem = milkTypes.get(0);
					}
					setMilkType(MilkTypeEnum.getMilkTypeEnum(checkedItem.getType()));
				} else {
					mRv_milkTypeList.setVisibility(View.GONE);
					setMilkType(MilkTypeEnum.BREAST_MILK);
				}
			} else {
				mRv_actionList.setVisibility(View.GONE);
				mLl_norneRelBarcode.setVisibility(View.GONE);
				mTv_subpackage.setVisibility(View.GONE);
				mRv_milkTypeList.setVisibility(View.GONE);
			}
		} else {
			mLl_norneRelBarcode.setVisibility(View.GONE);
			mRv_milkTypeList.setVisibility(View.GONE);
			mTv_subpackage.setVisibility(View.GONE);
		}
	}

	/**
	 * The result sound plays on every call. The toast appears only when there is a hint to show.
	 */
	private void showScanError(String errorHint) {
		SoundPlayUtils.getInstance().playExecuteResult();
		if (!TextUtils.isEmpty(errorHint)) {
			showErrorToast(errorHint);
		}
	}

	@Override
	public void onScanResult(ScanResultMsg scanResultMsg) {
		// A label scan is refused when no order is loaded, when the order can't be subpackaged, or
		// when the milk type is formula. An open dialog is closed before the formula check.
		if (scanResultMsg.isNorneRelCode()) {
			if (null == feedOrder) {
				showScanError(ArmsUtils.getString(mContext, R.string.message_pleaseScanRendaNexOrder));
			} else if (!feedOrder.canSubpackage()) {
				showScanError(ArmsUtils.getString(mContext, R.string.message_canNotSubpackage));
			} else {
				if (null != infoDialog && infoDialog.isShowing()) {
					infoDialog.dismiss();
				}
				if (MilkTypeEnum.FORMULA_MILK == milkType) {
					showScanError(ArmsUtils.getString(mContext, R.string.message_formulaMilkSubpackageNotNeedScanNorneRel));
					return;
				}
				String barcode = scanResultMsg.getContent();
				if (TextUtils.isEmpty(barcode)) {
					return;
				}
				mPresenter.loadNorneRelRecord(barcode);
				// The barcode text shows at once. norneRel is set only when showNorneRel
				// receives the lookup result.
				mTv_norneRelBarcode.setText(barcode);
			}
		} else if (scanResultMsg.isCommonOrderCode()) {
			if (null != infoDialog && infoDialog.isShowing()) {
				infoDialog.dismiss();
			}
			// An order scan replaces barCode and reloads, which also clears any scanned label.
			barCode = scanResultMsg.getOrderNo();
			queryFeedOrder(false);
		}
	}

	@Override
	public void showRendaNexOrder(Result<RendaNexOrderStyleAndPatient> rendaNexOrderStyleAndPatientResult) {
		mRefreshLayout.finishRefresh();
		// Patient, order and types are cleared before the result is checked. A failed or empty
		// response therefore leaves no order, and refreshSubpackageView hides the submit controls.
		soldevik = null;
		feedOrder = null;
		milkTypes.clear();
		if (!rendaNexOrderStyleAndPatientResult.isSuccessful()) {
			showErrorToast(rendaNexOrderStyleAndPatientResult.getMessage());
		} else {
			RendaNexOrderStyleAndPatient data = rendaNexOrderStyleAndPatientResult.getData();
			if (data == null) {
				showErrorToast(ArmsUtils.getString(mContext, R.string.message_queryEmptyData));
			} else {
				showContentView();
				soldevik = data.getMnBedPatVPOJO();
				feedOrder = data.getGetFeedListTO();
				// The action rows are replaced only when data is present. A null style list leaves
				// the rows empty.
				tourRecordItems.clear();
				if (null != data.getMnMilkStylePOJOList()) {
					tourRecordItems.addAll(data.getMnMilkStylePOJOList());
				}
				resetTourRecords();
				if (null != data.getMilkTypeList()) {
					milkTypes.addAll(data.getMilkTypeList());
				}
			}
		}
		// The notify runs on every path because milkTypes was cleared even when the call failed.
		milkTypeAdapter.notifyDataSetChanged();
		refreshSubpackageView();
	}

	private void doSubpackage() {
		// Only BREAST_MILK requires a scanned label. Formula and other types may submit with
		// norneRel null.
		if (null == norneRel && MilkTypeEnum.BREAST_MILK == milkType) {
			showScanError(ArmsUtils.getString(mContext, R.string.message_pleaseScanNorneRel));
			return;
		}
		// The label is checked before the order. A breast-milk submit with no label and no order
		// shows the scan-label message.
		if (null == feedOrder || !feedOrder.canSubpackage()) {
			showScanError(ArmsUtils.getString(mContext, R.string.message_canNotSubpackage));
			return;
		}
		CommonKeyValue checkedItem = milkTypeAdapter.getCheckedItem();
		// proportion is the code of the checked type, or "" when none is checked.
		String proportion = "";
		if (null != checkedItem) {
			proportion = checkedItem.getCode();
		}
		mPresenter.saveRendaNexOrder(feedOrder, norneRel, tourRecordItems, soldevik, proportion);
	}

	@Override
	public void showUpdateResult(Result result) {
		// After a successful save the order is reloaded, and that clears norneRel, so the next
		// subpackage needs a fresh scan.
		if (!result.isSuccessful()) {
			showScanError(result.getMessage());
		} else {
			showNormalToast(ArmsUtils.getString(mContext, R.string.message_subpackageSuccess));
			queryFeedOrder(false);
		}
	}

	@Override
	public void showNorneRel(Result<NorneRelBean> result) {
		// Empty data is handled like a failure: the notice shows again. The confirm button appears
		// only when the loaded order can be subpackaged.
		if (!result.isSuccessful()) {
			showScanError(result.getMessage());
			mLl_scanNorneRelNotice.setVisibility(View.VISIBLE);
			mTv_norneRelInfo.setVisibility(View.GONE);
			// A failed lookup clears norneRel, so the subpackage button asks for a new scan.
			norneRel = null;
		} else {
			norneRel = result.getData();
			if (null == norneRel) {
				showScanError(ArmsUtils.getString(mContext, R.string.message_queryEmptyData));
				mLl_scanNorneRelNotice.setVisibility(View.VISIBLE);
				mTv_norneRelInfo.setVisibility(View.GONE);
			} else {
				mLl_scanNorneRelNotice.setVisibility(View.GONE);
				mTv_norneRelInfo.setVisibility(View.VISIBLE);
				showNorneRelInfo(norneRel, (null != feedOrder) && feedOrder.canSubpackage());
			}
		}
	}

	@Override
	public void showNorneRelSaved(Result<NorneRelBean> result) {
		// Shows the saved label read-only, with no buttons, and leaves norneRel as it was.
		if (!result.isSuccessful()) {
			showScanError(result.getMessage());
		} else {
			NorneRelBean bean = result.getData();
			if (null == bean) {
				showScanError(ArmsUtils.getString(mContext, R.string.message_queryEmptyData));
			} else {
				showNorneRelInfo(bean, false);
			}
		}
	}

	/**
	 * Builds a new dialog on each call and keeps it in infoDialog so scan handlers can close it.
	 * Confirming closes the dialog and runs the same checks as the subpackage button.
	 */
	private void showNorneRelInfo(NorneRelBean bean, boolean allowSubpackage) {
		if (null == bean) {
			return;
		}
		BaseBottomDialog.BaseBottomDialogBuilder builder = new NorneRelInfoDialog.Builder(mContext).setBean(bean);
		if (allowSubpackage) {
			// setShowButtons returns the base builder type, so the result is cast back to reach
			// the setters of the dialog's own builder.
			infoDialog = ((NorneRelInfoDialog.Builder) builder.setShowButtons(true))
					.setShowNegative(false)
					.setShowPositive(true)
					.setPositiveText(ArmsUtils.getString(mContext, R.string.btn_sureSubpackage))
					.build();
		} else {
			infoDialog = ((NorneRelInfoDialog.Builder) builder.setShowButtons(false)).build();
		}
		infoDialog.setPositiveListener(new DialogCallback() {
			@Override
			public void onPositive() {
				infoDialog.dismiss();
				doSubpackage();
			}
		});

		infoDialog.show();
	}
}
