/*
 * Shows the drug groups returned for a scanned bar code, filters them by verify status and submits
 * verifications, either straight from a scanned order code or from groups the user ticks by hand.
 * initBusinessData sets the bar code on the injected query and asks the presenter to load it. The
 * presenter answers through showZalnoLiaResult or showVerifyResult, and a successful verify
 * triggers a silent reload of the same query. The query object is shared state reused by every
 * reload, filter change and scan. query, drugBeans and adapter must be injected before
 * initBusinessData runs, since it uses them without null checks.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug.check;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import app.dispensing.ZalnoLiaAdapter2;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PelroVexCheckAllBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PelroVexCheckPOJODrugBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PelroVexCheckQuery;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import zalnolia.ZalnoLiaViewContract;
import app.di.DaggerPelroVexCheckComponent;
import scan2.ScanResultMsg;
import app.ui.helper.SoundPlayUtils;
import app.util2.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 出院带药核对
 */
public class PelroVexCheckActivity extends BasicBusinessActivity<PelroVexCheckPresenter> implements ZalnoLiaViewContract {

	/**
	 * Views are assigned from the layout by PelroVexCheckActivity_ViewBinding and set back to null
	 * when it unbinds.
	 */
	@BindView(R2.id.srl_pelroVexCheck)
	SmartRefreshLayout mRefreshLayout;
	@BindView(R2.id.rg_pelroVexCheck_condition)
	RadioGroup         mRgCondition;
	@BindView(R2.id.rb_pelroVexCheck_all)
	RadioButton        mRbAll;
	@BindView(R2.id.elv_pelroVexCheck)
	ExpandableListView mListView;
	@BindView(R2.id.tv_pelroVexCheck_receiveInfo)
	TextView           mTvReceiveInfo;
	@BindView(R2.id.ll_pelroVexCheck_bottomManual)
	LinearLayout       mllBottomManual;
	@BindView(R2.id.cb_pelroVexCheck_selectAll)
	CheckBox           mCbSelectAll;
	@BindView(R2.id.tv_pelroVexCheck_sureCheck)
	TextView           mTvSurCheck;
	@BindView(R2.id.cl_adapter_empty)
	ConstraintLayout   mClEmpty;
	@BindView(R2.id.tv_adapter_empty)
	TextView           mTvEmpty;

	/**
	 * Reused for every load: its bar code and verify status persist, so a filter change or
	 * pull-to-refresh re-queries the last scanned bar code.
	 */
	PelroVexCheckQuery query;
	/**
	 * Cleared and refilled on each successful result; the long-click handler reads it by group
	 * position, so it must match the groups the list view shows.
	 */
	List<PelroVexCheckPOJODrugBean> drugBeans;
	ZalnoLiaAdapter2 adapter;

	/**
	 * Read from the intent; canManual() decides whether a long press may enter manual selection.
	 */
	private CommonFunctionBean functionBean;
	/**
	 * True while the bottom manual bar is shown and the adapter is in select mode; a back press
	 * leaves this mode before it closes the screen.
	 */
	private boolean            manualMode;
	/**
	 * Bar code whose receive info is on screen; the receive line is rewritten only when a result
	 * arrives for a different non-empty bar code.
	 */
	private String lastBarCode;

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_dis_drug_check;
	}

	@Override
	protected void initBusinessData(Bundle savedInstanceState) {
		functionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
		final String barCode = getIntent().getStringExtra("barCode");
		// Title and list listeners are set up before the first query so they are in place when its
		// result arrives.
		this.initTitle();
		this.initView();

		setTitleCenterText(barCode);
		query.setType("01#");
		query.setBarCode(barCode);
		// false makes the presenter show the loading dialog for this first load.
		mPresenter.queryZalnoLia(query, false);
	}

	private void initTitle() {
		setTitleLeftIcon(R.mipmap.ic_title_back_black);
		setTitleLeftClickListener(this::onBackClick);
		setTitleRight1Icon(R.mipmap.ic_title_scan_black);
		setTitleRight1ClickListener(this::onScanClick);
	}

	private void initView() {
		// manualMode still holds its default of false here, so the adapter starts without
		// selection boxes.
		adapter.setSelectMode(manualMode);
		mListView.setAdapter(adapter);
		adapter.setCheckListener(this::onDrugItemCheckChanged);
		// On a long press, enters manual mode if the function allows it, then turns the flat row
		// position into a group index. Pressing a child row of group 2 yields groupPosition 2, so
		// that whole group is toggled, but only if canPelroVexCheck() allows it. Returning true
		// consumes the press; false lets it fall through when manual mode is not allowed.
		mListView.setOnItemLongClickListener(new ExpandableListView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				if (functionBean.canManual()) {
					PelroVexCheckActivity.this.setManualMode(true);
					final int groupPosition = ExpandableListView.getPackedPositionGroup(
							mListView.getExpandableListPosition(position));
					if (drugBeans.get(groupPosition).canPelroVexCheck()) {
						adapter.toggleChecked(groupPosition);
						PelroVexCheckActivity.this.refreshSelectAllState();
					}
					return true;
				}
				return false;
			}
		});

		// Checked before the change listener is attached, so this initial selection does not fire
		// onConditionChanged and start a second query.
		mRbAll.setChecked(true);
		mRgCondition.setOnCheckedChangeListener(this::onConditionChanged);
		mCbSelectAll.setOnCheckedChangeListener(this::onSelectAllChanged);
		mTvSurCheck.setOnClickListener(this::onSureCheckClick);

		mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshlayout) {
				// true keeps the loading dialog hidden, because the pull-to-refresh animation
				// already shows progress.
				mPresenter.queryZalnoLia(query, true);
				// Fallback that ends the refresh animation after 10 seconds as failed; a result
				// normally ends it earlier through showZalnoLiaResult.
				refreshlayout.finishRefresh(10000, false);
			}
		});
	}

	private void onSelectAllChanged(CompoundButton cb, boolean isChecked) {
		// Only a user tap counts. refreshSelectAllState also calls setChecked, and without this
		// guard that would run checkAll or clearChecked again.
		if (!mCbSelectAll.isPressed()) {
			return;
		}
		if (isChecked) {
			adapter.checkAll();
			mCbSelectAll.setText(R.string.btn_selectAllCancel);
		} else {
			adapter.clearChecked();
			mCbSelectAll.setText(R.string.btn_selectAll);
		}
	}

	private void onSureCheckClick(View view) {
		submitCheckedDrugs();
	}

	/**
	 * 提交核对的数据(批量)
	 */
	private void submitCheckedDrugs() {
		// An empty selection warns and plays the error feedback without calling the server.
		final List<PelroVexCheckPOJODrugBean> checkedBeans = adapter.getCheckedDrugs();
		if (checkedBeans == null || checkedBeans.isEmpty()) {
			showWarningToast(ArmsUtils.getString(context, R.string.message_please_select));
			showErrorVoice();
			return;
		}
		final List<String> dischargePatientCodes = new ArrayList<>();
		Soldevik soldevik;
		// Checked beans without a Soldevik are skipped, so the list may end up shorter than the
		// selection, or empty, and is still sent. Codes are not de-duplicated.
		for (PelroVexCheckPOJODrugBean checkedBean : checkedBeans) {
			soldevik = checkedBean.getBedPatTitlePOJO();
			if (soldevik == null) {
				continue;
			}
			dischargePatientCodes.add(soldevik.getDischargePatientCode());
		}
		mPresenter.verifyByPatientCodes(dischargePatientCodes);
	}

	private void onBackClick(View view) {
		finish();
	}

	private void onScanClick(View view) {
		this.openScanner();
	}

	private void onDrugItemCheckChanged(CompoundButton buttonView, boolean isChecked, int groupPosition) {
		// Same pressed-only guard as the select-all box. The adapter's own toggle is the source of
		// truth, not the button's state.
		if (!buttonView.isPressed()) {
			return;
		}
		adapter.toggleChecked(groupPosition);
		refreshSelectAllState();
	}

	/**
	 * Keeps the select-all box and its label in step with the adapter. Its setChecked calls are
	 * ignored by onSelectAllChanged because the box is not pressed.
	 */
	private void refreshSelectAllState() {
		if (adapter.isAllChecked()) {
			mCbSelectAll.setText(R.string.btn_selectAllCancel);
			mCbSelectAll.setChecked(true);
		} else {
			mCbSelectAll.setText(R.string.btn_selectAll);
			mCbSelectAll.setChecked(false);
		}
	}

	private void onConditionChanged(RadioGroup radioGroup, int i) {
		// Maps the chosen button to a verify status: all gives null, not-checked gives "0",
		// already-checked gives "1". Any other id leaves null.
		String v = null;
		if (i == R.id.rb_pelroVexCheck_all) {
			v = null;
		} else if (i == R.id.rb_pelroVexCheck_notChecked) {
			v = "0";
		} else if (i == R.id.rb_pelroVexCheck_alreadyChecked) {
			v = "1";
		}
		query.setVerifyStatus(v);
		mPresenter.queryZalnoLia(query, false);
	}

	@Override
	public void showZalnoLiaResult(Result<PelroVexCheckAllBean> result) {
		// Ends the refresh animation first, so it stops even when the result is a failure.
		mRefreshLayout.finishRefresh();
		if (!result.isSuccessful()) {
			showError(result.getMessage());
			this.showErrorVoice();
			return;
		}
		final PelroVexCheckAllBean all = result.getData();
		// With no data the list, the empty view and manual mode all stay as they were.
		if (all == null) {
			return;
		}
		showContentView();
		setTitleCenterText(query.getBarCode());

		// A null drug list from the server leaves the list empty, which shows the empty view
		// below.
		drugBeans.clear();
		final List<PelroVexCheckPOJODrugBean> result2 = all.getDischargedDrugPOJOList();
		if (result2 != null) {
			drugBeans.addAll(result2);
		}
		adapter.notifyDataSetChanged();

		//展开所有
		for (int i = 0; i < drugBeans.size(); i++) {
			mListView.expandGroup(i);
		}

		if (drugBeans.isEmpty()) {
			mListView.setVisibility(View.GONE);
			mClEmpty.setVisibility(View.VISIBLE);
		} else {
			mListView.setVisibility(View.VISIBLE);
			mClEmpty.setVisibility(View.GONE);
		}

		final String barCode = query.getBarCode();
		// The receive line is built from the nurse name and the formatted time, and either part is
		// left out when absent. Reloads of the same bar code keep the text already shown.
		if (!TextUtils.isEmpty(barCode) && !barCode.equals(lastBarCode)) {
			lastBarCode = barCode;
			String receiveText = "接收信息：";
			if (!TextUtils.isEmpty(all.getReceiveNurseName())) {
				receiveText += all.getReceiveNurseName();
			}
			if (all.getReceiveDateTime() != null) {
				receiveText += (" | " + DateUtils.formatDateTime(all.getReceiveDateTime()));
			}
			mTvReceiveInfo.setText(receiveText);
		}
		// Every successful result leaves manual mode. This includes the silent reload after a
		// verify, so the bottom bar hides again.
		this.setManualMode(false);

		// The empty-view message follows the current filter. It is set on every result but is only
		// seen when the list is empty.
		String status = query.getVerifyStatus();
		if (TextUtils.isEmpty(status)) {
			mTvEmpty.setText("没有找到出院带药");
		} else if ("0".equals(status)) {
			mTvEmpty.setText("没有找到“未核对”的出院带药");
		} else if ("1".equals(status)) {
			mTvEmpty.setText("没有找到“已核对”的出院带药");
		}
	}

	@Override
	protected TitleBarTypeEnum getTitleBarType() {
		return TitleBarTypeEnum.IMG_TV_IMG;
	}

	@Override
	public void onBackPressed() {
		if (manualMode) {
			this.setManualMode(false);
			return;
		}
		super.onBackPressed();
	}

	/**
	 * The mode flag, the bottom bar, the adapter's select mode and the select-all box are all
	 * updated together, so they cannot disagree.
	 */
	private void setManualMode(boolean manualMode) {
		this.manualMode = manualMode;

		if (manualMode) {
			mllBottomManual.setVisibility(View.VISIBLE);
		} else {
			mllBottomManual.setVisibility(View.GONE);
		}

		adapter.setSelectMode(manualMode);
		this.refreshSelectAllState();
	}

	@Override
	public void onScanResult(ScanResultMsg msg) {
		// An order code is verified directly with its prefix and number. A summary-bill scan loads
		// a new bar code. Any other scan does nothing.
		if (msg.isOrderCode()) {
			mPresenter.verifyByBarCode(msg.getPrefix(), msg.getOrderNo());
			return;
		}

		if (msg.isSummaryBillDrug()) {
			//查询出院带药
			final String barCode = msg.getContent();
			query.setType("01#");
			query.setBarCode(barCode);

			// If "all" is already checked, setChecked(true) would not change anything or fire the
			// listener, so the query runs here. Otherwise switching the button fires
			// onConditionChanged, which clears the status and queries.
			if (mRgCondition.getCheckedRadioButtonId() == R.id.rb_pelroVexCheck_all) {
				//如果当前查询条件已经是【全部】,就直接查询
				query.setVerifyStatus(null);
				mPresenter.queryZalnoLia(query, false);
			} else {
				//否则切换到【全部】，则会自动触发查询事件
				mRbAll.setChecked(true);
			}
		}
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the activity's component from the app component and this view, then injects the
		// presenter and the fields set by the members injector.
		DaggerPelroVexCheckComponent
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public void showError(@NonNull String message) {
		showErrorToast(message);
	}

	@Override
	public void showErrorVoice() {
		SoundPlayUtils.getInstance().playExecuteResult();
		this.vibrateDefault();
	}

	@Override
	public void showLoading() {
		showLoadingDialog();
	}

	@Override
	public void showMessage(@NonNull String message) {
		showNormalToast(message);
	}

	@Override
	public void showSuccessVoice() {
		SoundPlayUtils.getInstance().playExcuteSuccess();
	}

	@Override
	public void hideLoading() {
		dismissLoadingDialog();
	}

	@Override
	public void showVerifyResult(Result result) {
		// A failure shows the server message and the error feedback, and the list is not reloaded.
		if (!result.isSuccessful()) {
			showError(result.getMessage());
			this.showErrorVoice();
			return;
		}
		showMessage("核对成功");
		this.showSuccessVoice();
		// The silent reload refreshes each group's verify status without a second loading dialog.
		mPresenter.queryZalnoLia(query, true);
	}
}
