/*
 * Lets the user pick patients from a fetched list and returns the checked ones to the calling
 * screen. The query, adapter and filter dictionaries are injected. Each filter control changes the
 * query and calls fetchPatients. The presenter then refills its list, notifies the adapter and
 * calls back into updateCheckedCount. The count on the confirm button is refreshed after
 * select-all, after each successful fetch, and when EventCenter reports a "select_item_changed"
 * event for this activity. initView must run before initData so the recycler adapter and listeners
 * are in place before the first fetch.
 */
package com.drarodor.mobilenurse_library.mvp.tool.select_patient;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;
import app.listener.ConfirmDialogs;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.listener.DialogCallback;

import app.ui.helper.EventCenter;
import app.ui.helper.SoundPlayUtils;

import app.adapter3.SelectableNameCodeAdapter;

import app.injection.SelectPatientComponent;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.commonbusiness.dict.NursingClassDict;
import com.drarodor.framework.common.commonbusiness.dict.PatientConditionDict;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DalroRenQuery;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientSelectorAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.ListDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import patientselect.SelectPatientView;

import scan2.ScanResultMsg;

/**
 * Screen for picking patients from the soldevik list. Filter views write into the shared query and
 * refetch. The confirm button returns the checked sickbeds to the caller.
 */
public class SelectPatientActivity extends BasicBusinessActivity<SelectPatientPresenter> implements SelectPatientView {
	@BindView(R2.id.srl_selectPatient_refreshLayout)
	SmartRefreshLayout mRefreshLayout;
	@BindView(R2.id.cb_selectPatient_newAdminPatient)
	CheckBox mCb_newAdmPatient;
	@BindView(R2.id.tv_selectPatient_patientCondition)
	TextView mTv_patientCondition;
	@BindView(R2.id.tv_selectPatient_nursingClass)
	TextView mTv_nursingClass;
	@BindView(R2.id.rl_selectPatient_selectAll)
	RelativeLayout mRl_selectAll;
	@BindView(R2.id.cb_selectPatient_selectAll)
	CheckBox mCb_selectAll;
	@BindView(R2.id.tv_selectPatient_sure)
	TextView mTv_sure;
	@BindView(R2.id.rv_selectPatient_patientList)
	RecyclerView mRv_patientList;

	/**
	 * Changed in place by the condition, nursing class and new-admission filters; nothing here
	 * replaces the object. Each fetch reads whatever values it holds at that moment.
	 */
	DalroRenQuery query;
	List<Soldevik> sickbeds;
	/**
	 * Holds the fixed visit numbers taken from the intent and the checked state of each row;
	 * getCheckedPatients and getCheckedCount read it when confirming and when relabelling the
	 * button.
	 */
	PatientSelectorAdapter adapter;

	/**
	 * The dialog's click position is used directly as an index into this list, which is also the
	 * list its SelectableNameCodeAdapter was built from, so both follow the same order.
	 */
	List<PatientConditionDict> patientConditions;
	List<NursingClassDict> nursingClasses;
	SelectableNameCodeAdapter<PatientConditionDict> patientConditionAdapter;
	SelectableNameCodeAdapter<NursingClassDict> nursingClassAdapter;

	/**
	 * Built once in initView and reused: show opens them, and each item click dismisses them.
	 */
	private ListDialog patientConditionDialog;
	private ListDialog nursingClassDialog;

	/**
	 * Seeds the adapter from two serializable intent extras. "defaultCheckedPatientList" becomes
	 * the fixed visit numbers and "checkedPatientList" is merged into them. The first fetch passes
	 * false, so the loading dialog is shown instead of the pull-refresh header.
	 */
	private void initData() {
		Intent intent = getIntent();
		List dpts = (List) intent.getSerializableExtra("defaultCheckedPatientList");
		List checkedPatientList = (List) intent.getSerializableExtra("checkedPatientList");
		adapter.setFixedVisitNos(dpts);
		adapter.mergeFixedVisitNos(checkedPatientList);
		adapter.notifyDataSetChanged();
		mPresenter.fetchPatients(false);
	}

	private void initView() {
		setTitleLeftIcon(R.mipmap.ic_title_back_black);
		setTitleLeftClickListener(this::onBackClicked);
		setTitleCenterText(ArmsUtils.getString(mContext, R.string.title_activity_addPatient));
		mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				// SmartRefreshLayout closes the header as failed after 10000 ms as a fallback. A
				// successful fetch closes it earlier through stopRefresh.
				mRefreshLayout.finishRefresh(10000, false);
				// true tells the presenter to skip the loading dialog and end with stopRefresh
				// instead of hideLoading.
				mPresenter.fetchPatients(true);
			}
		});

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
		mRv_patientList.setLayoutManager(linearLayoutManager);
		mRv_patientList.setAdapter(adapter);

		// dialog for patientCondition
		patientConditionAdapter = new SelectableNameCodeAdapter<>(mContext, patientConditions);
		patientConditionDialog = createSingleChoiceDialog(ArmsUtils.getString(mContext, R.string.common_patientCondition), patientConditionAdapter);
		patientConditionDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				patientConditionDialog.dismiss();
				// A null dictionary entry only closes the dialog, leaving the label, the query and
				// the list unchanged.
				PatientConditionDict item = patientConditions.get(position);
				if (item != null) {
					mTv_patientCondition.setText(item.getName());
					// The code, not the displayed name, goes into the query. The refetch then
					// applies it together with any nursing-class and date filters already set.
					query.setPatientCondition(item.getPatientConditionCode());
					mPresenter.fetchPatients(false);
				}
			}
		});
		mTv_patientCondition.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				patientConditionDialog.show();
			}
		});

		// dialog for nursingClass
		nursingClassAdapter = new SelectableNameCodeAdapter<>(mContext, nursingClasses);
		nursingClassDialog = createSingleChoiceDialog(ArmsUtils.getString(mContext, R.string.common_nursingClass), nursingClassAdapter);
		nursingClassDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				nursingClassDialog.dismiss();
				NursingClassDict item = nursingClasses.get(position);
				if (item != null) {
					mTv_nursingClass.setText(item.getNursingClassName());
					// Same path as the patient-condition dialog: the label shows
					// getNursingClassName and the query takes getNursingClassCode before
					// refetching.
					query.setNursingClass(item.getNursingClassCode());
					mPresenter.fetchPatients(false);
				}
			}
		});
		mTv_nursingClass.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				nursingClassDialog.show();
			}
		});

		mCb_newAdmPatient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					// Checked limits admissions to the current day, from getDayStart to getDayEnd
					// of the current time. Unchecked sets both bounds to null. Either change
					// refetches at once.
					query.setStartDateTime(DateUtils.getDayStart(DateUtils.getCurrentTime()));
					query.setStopDateTime(DateUtils.getDayEnd(DateUtils.getCurrentTime()));
				} else {
					query.setStartDateTime(null);
					query.setStopDateTime(null);
				}
				mPresenter.fetchPatients(false);
			}
		});

		mRl_selectAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The row toggles the checkbox itself, and the resulting checked state is what is
				// passed to selectAll. Tapping the row twice therefore selects everything and then
				// clears everything.
				mCb_selectAll.setChecked(!mCb_selectAll.isChecked());
				adapter.selectAll(mCb_selectAll.isChecked());
				adapter.notifyDataSetChanged();
				updateCheckedCount();
			}
		});

		mTv_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the checked rows are returned, read from the adapter at the moment of the
				// tap.
				List<Soldevik> checkedSickbeds = adapter.getCheckedPatients();
				Intent data = new Intent();
				data.putExtra("dalroRen", (Serializable) checkedSickbeds);
				// Callers must check this exact result code. The checked list goes under
				// "dalroRen" and must be a Serializable list implementation for the cast to
				// hold.
				setResult(20102, data);
				finish();
			}
		});
	}

	/**
	 * Finishes without calling setResult, so the caller gets Android's default canceled result and
	 * no "dalroRen" extra.
	 */
	private void onBackClicked(View view) {
		finish();
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_select_patient;
	}

	@Override
	protected void initBusinessData(Bundle savedInstanceState) {
		// initView attaches the adapter and listeners first, because initData notifies the adapter
		// and starts the first fetch.
		initView();
		initData();
	}

	@Override
	public void stopRefresh() {
		// Called by the presenter on every result and again when a pull refresh ends. It closes
		// the header as successful and overrides the 10-second failure fallback.
		mRefreshLayout.finishRefresh(true);
	}

	@Override
	public void updateCheckedCount() {
		// For example, with 3 rows checked the button shows the btn_sure text followed by "(3)".
		mTv_sure.setText(ArmsUtils.getString(mContext, R.string.btn_sure) + "(" + adapter.getCheckedCount() + ")");
	}

	@Override
	public void hideLoading() {
		dismissLoadingDialog();
	}

	@Override
	protected TitleBarTypeEnum getTitleBarType() {
		return TitleBarTypeEnum.IMG_TV_NULL;
	}

	/**
	 * 这里的eventBus只用来监听患者列表中切换状态时的事件
	 * @param event event
	 */
	@Subscribe
	public void onEventBusReceive(Event event) {
		// Events without an id are dropped. EventCenter maps this activity's toString plus the id
		// to a name, and only "select_item_changed" triggers a recount.
		String id = event.getId();
		if(TextUtils.isEmpty(id)) {
			return;
		}
		String eventStr = EventCenter.get(this.toString(), id);
		if (!TextUtils.isEmpty(eventStr) && eventStr.equals("select_item_changed")) {
			updateCheckedCount();
		}
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the component with this activity as the view for the module, then injects the
		// fields listed in the members injector.
		SelectPatientComponent.builder()
				.selectPatientModule(this)
				.appComponent(appComponent)
				.build()
				.inject(this);
	}

	@Override
	public void showError(@NonNull String message, @Nullable String code) {
		// Plays the error sound before showing a notice dialog. The positive button only dismisses
		// it, and the other callbacks are forwarded to ConfirmDialogs.
		showErrorVoice();
		final NoticeDialog dialog = createNoticeDialog(message, code);

		dialog.setCallback(new DialogCallback() {
			@Override
			public void onPositive() {
				dialog.dismiss();
			}

			@Override
			public void onNegative() {
				ConfirmDialogs.callNegative(this);
			}

			@Override
			public void onNegative(Object... args) {
				ConfirmDialogs.callNegativeWithArgs(this, args);
			}

			@Override
			public void onPositive(Object... args) {
				ConfirmDialogs.callPositiveWithArgs(this, args);
			}
		});
		dialog.show();
	}

	@Override
	public void showErrorVoice() {
		SoundPlayUtils.getInstance().playExecuteResult();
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
	public void showError(@NonNull String message) {
		// This overload has no code, so it uses a toast instead of a dialog, still after the error
		// sound.
		showErrorVoice();
		showErrorToast(message);
	}

	@Override
	public void killMyself() {
		MvpViewHelper.killMyself(this);
	}

	@Override
	public void launchActivity(Intent intent) {
		MvpViewHelper.launchActivity(this, intent);
	}

	@Override
	public void onScanResult(ScanResultMsg scanResultMsg) {

	}
}
