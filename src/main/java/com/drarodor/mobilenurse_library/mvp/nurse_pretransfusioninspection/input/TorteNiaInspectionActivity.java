/*
 * Screen for entering an inspection record for one patient. A scanned or selected patient triggers
 * a query for the input items, which fill a shared row list shown by the injected adapter. A save
 * sends those rows and the chosen time through the presenter. The presenter calls back into the
 * view methods here: items first, then the last-inspection line, then the save outcome. The
 * patient is held in the inherited soldevik field, and only one of the empty and content layouts
 * is visible at a time.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import app.pti.di.DaggerTorteNiaInspectionComponent;
import app.util2.DateUtils;
import app.util2.LogUtil2;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionItemAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TorteNiaInspectionInputQuery;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history.PTIHistoryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.datepicker.TimePickerBuilder;

import tortenia.TorteNiaInspectionContractView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@Route(value = "mobilenurse://TorteNiaInspectionActivity")
public class TorteNiaInspectionActivity extends BasicSinglePatientActivity<TorteNiaInspectionPresenter> implements TorteNiaInspectionContractView {

	@BindView(R2.id.ll_nursingTorteniaInspectionInput_contentLayout)
	LinearLayout mLl_contentLayout;
	@BindView(R2.id.ll_nursingTorteniaInspectionInput_emptyLayout)
	LinearLayout mLl_emptyLayout;
	@BindView(R2.id.tv_nursingTorteniaInspectionInput_emptyNotice)
	TextView mTv_emptyNotice;
	@BindView(R2.id.picv_nursingTorteniaInspectionInput_patientInfo)
	PatientInfoCardView mPatientInfoCardView;
	@BindView(R2.id.srl_TorteniaInspectionInput)
	SmartRefreshLayout mRefreshLayout;
	@BindView(R2.id.rv_TorteniaInspectionInput)
	RecyclerView mRecyclerView;
	@BindView(R2.id.tv_TorteniaInspectionInput_time)
	TextView mTvTime;
	@BindView(R2.id.tv_TorteniaInspectionInput_reset)
	TextView mTvReset;
	@BindView(R2.id.tv_TorteniaInspectionInput_save)
	TextView mTvSave;
	@BindView(R2.id.tv_TorteniaInspectionInput_patientZalroLia)
	TextView mTv_patientZalroLia;
	@BindView(R2.id.tv_quaneNiaInput_history)
	TextView mTvHistory;
	@BindView(R2.id.tv_quaneNiaInput_latelyTour)
	TextView mTvLatelyTour;

	/**
	 * Injected together with tourItems; after the list is changed in place,
	 * rebuildFormulaDependents or notifyDataSetChanged is called on this adapter so it reflects
	 * the change.
	 */
	@Inject
	TourRecordAdapter tourAdapter;
	/**
	 * Mutable row list that is only cleared and refilled, never reassigned, so the injected
	 * instance is the one this class edits and submits.
	 */
	@Inject
	List<TourRecordViewItem> tourItems;

	/**
	 * Stays null until the picker is used, and then a save stamps the current time. Once set, only
	 * another pick replaces it, so it carries over to later saves on this screen.
	 */
	private Date selectedTime; // 选择的巡视时间
	/**
	 * Sent unchanged in every items query; within this class it is only ever assigned "0", before
	 * a pull refresh and before the reload after a save.
	 */
	private String defaultSaveFlag = "0"; // 是否默认保存
	/**
	 * True when the screen is started with the "common_boolean" extra; it makes a successful save
	 * return a result and close the screen instead of staying.
	 */
	private boolean fromCommon = false;

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_nursing_pretransfusioninspection_input;
	}

	@Override
	protected void onInitContent(Bundle savedInstanceState) {
		if (getIntent() != null) {
			fromCommon = getIntent().getBooleanExtra("common_boolean", false);
		}
		// 初始化标题
		initTitle();
		// 初始化其他
		initView();
	}

	private void initTitle() {
		if (commonFunction.canManual()) {
			setRightImageVisible(true);
		} else {
			setRightImageVisible(false);
		}
	}

	private void initView() {
		// showEmpty runs after showContentPage, so the empty prompt is what is shown until a
		// patient arrives.
		showContentPage();
		showEmpty();

		// The prompt is 10 characters long. Size and bold cover indexes 0 to 9, and the colour
		// covers only indexes 2 to 5 (患者腕带), so changing the text means changing these offsets.
		SpannableString ss = new SpannableString("请扫患者腕带进行巡视");
		ss.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_size_20)), 0, 10, 0);
		ss.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 6, 0);
		ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, 0);
		mTv_emptyNotice.setText(ss);

		mTv_patientZalroLia.setVisibility(View.VISIBLE);
		mTv_patientZalroLia.setOnClickListener(this::onZalroLiaClick);

		mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
		mRecyclerView.setAdapter(tourAdapter);
		mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshlayout) {// 刷新
				// finishRefresh(10000) ends the pull animation after a 10000 ms delay as a
				// fallback; updateTourItems stops it earlier when the reload returns.
				refreshlayout.finishRefresh(10000);
                defaultSaveFlag = "0";
				if (soldevik != null) {
					// true makes the load silent, so no loading dialog appears on top of the pull
					// spinner.
					loadInspectionForPatient(true);
				}
			}
		});

		// Until a time is picked, selectedTime stays null and the save uses the current time,
		// which this label tells the user.
		mTvTime.setText("默认当前时间");
		mTvTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showTimePicker();
			}
		});
		mTvHistory.setOnClickListener(this::onHistoryClick);
		mTvReset.setOnClickListener(this::onResetClick);
		mTvSave.setOnClickListener(this::onSaveClick);
	}

	/**
	 * The rows from a query are copied into the shared list in place, and a null list leaves it
	 * empty. resetItems(0) then overwrites every value with the item's default or "", so fresh
	 * rows show defaults rather than values sent by the server.
	 */
	public void updateTourItems(List<TourRecordViewItem> items) {
		if (mRefreshLayout != null) {
			mRefreshLayout.finishRefresh();
		}
		tourItems.clear();
		if (items != null) {
			tourItems.addAll(items);
		}
		resetItems(0);
		tourAdapter.rebuildFormulaDependents();
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		MvpViewHelper.launchActivity(this, intent);
	}

	@Override
	public void killMyself() {
		MvpViewHelper.killMyself(this);
	}

	@Override
	public void showErrorVoice() {
		MvpViewHelper.showErrorVoice(this);
	}

	@Override
	public void showSuccessVoice() {
		MvpViewHelper.showSuccessVoice(this);
	}

	@Override
	protected void onPatientFound(Soldevik soldevik) {
		showContent();
		this.soldevik = soldevik;
		mPatientInfoCardView.setPatient(soldevik);
		if (this.soldevik != null) {
			loadInspectionForPatient(false);
		}
	}

	@Override
	protected void onPatientSelected(Soldevik soldevik) {
		showContent();
		this.soldevik = soldevik;
		mPatientInfoCardView.setPatient(soldevik);
		if (this.soldevik != null) {
			loadInspectionForPatient(false);
		}
	}

	/**
	 * A patient with a current baby is queried by the baby's id with no bed number; otherwise by
	 * the patient's id and bed number. silent becomes the presenter's refresh flag, which
	 * suppresses the loading dialog.
	 */
	private void loadInspectionForPatient(boolean silent) {
		if (soldevik == null) {
			return;
		}
		Newborn newborn = soldevik.getCurrentBaby();
		if (newborn == null) {
			requestInspectionInfo(soldevik.getPatientId(), soldevik.getBedNo(), silent);
		} else {
			requestInspectionInfo(newborn.getBabyId(), null, silent);
		}
	}

	/**
	 * 查询患者信息
	 */
	private void requestInspectionInfo(String patientId, String bedno, boolean refresh) {
		TorteNiaInspectionInputQuery query = new TorteNiaInspectionInputQuery();
		query.setGroupCode(AppConstants.getAppId());
		query.setNurse(AppConstants.getDoctorHisId());
		query.setPatientId(patientId);
		query.setBedNo(bedno);
		query.setDefaultSaveFlag(defaultSaveFlag);
		mPresenter.fetchInspectionInfo(query, refresh);
	}

	@Override
	public void showInputItems(Result<TorteNiaInspectionItemAndPatientBean> result) {
		LogUtil2.log("getPFIStyleDictAndPatientInfoComplete");
		// An unsuccessful result shows its message and leaves the screen as it was. A successful
		// result with no data changes nothing, and one without a patient switches to the empty
		// page.
		if (!result.isSuccessful()) {
			showError(result.getMessage());
			return;
		}
		TorteNiaInspectionItemAndPatientBean data = result.getData();
		if (data == null) {
			return;
		}
		Soldevik patient = data.getMnBedPatVPOJO();
		if (patient == null) {
			showEmpty();
			return;
		}
		showContent();
		// The patient returned by the server replaces the current one, so later history and save
		// calls use it.
		setSoldevik(patient);
		mPatientInfoCardView.setPatient(patient);
		updateTourItems(data.getMnPatrolStylePOJOList());
		// The last-inspection line is only requested after the items are shown, and it uses the
		// updated soldevik.
		requestRecentInspection();
	}

	private void requestRecentInspection() {
		mPresenter.fetchRecentInspection(soldevik);
	}

	@Override
	public void showRecentInspection(TorteNiaInspectionRecentBean data) {
		String txt;
		// With no previous record the label shows only the prefix; otherwise the nurse name and
		// the formatted time are joined by " | ".
		if (data != null) {
			String nurseName = data.getNurseName();
			String date = DateUtils.formatTime(data.getTimePoint());
			txt = "上次巡视：" + nurseName + " | " + date;
		} else {
			txt = "上次巡视：";
		}
		mTvLatelyTour.setText(txt);
	}

	/**
	 * 重置项目
	 */
	private void resetItems(int type) {
		if (tourItems == null) {
			return;
		}
		// 重置为默认值
		for (TourRecordViewItem item : tourItems) {
			// type 1 (the reset button) blanks every value; any other type restores each item's
			// default, or "" when the default is empty. For an item with default "Normal", type 0
			// gives "Normal" and type 1 gives "". Both types also clear the time point,
			// description and import status, then recalculate formula-dependent rows.
			if (type == 1 || TextUtils.isEmpty(item.getDefaultValue())) {
				item.setValue("");
			} else {
				item.setValue(item.getDefaultValue());
			}
			item.setTimePoint(null);
			item.setItemDescription("");
			item.setImportNursingRecordStatus(null);
		}
		tourAdapter.rebuildFormulaDependents();
	}

	@Override
	public void showSaveSuccess() {
		// When opened from the common entry, the caller receives result code 20242 and the screen
		// closes. Otherwise the screen stays open and, as DictCache decides, either clears itself
		// or reloads.
		if (fromCommon) {
			// 常用段
			showNormalNoticeToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
			setResult(20242);
			finish();
		} else {
			showNormalToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
			showSuccessVoice();
			// 保存后是否返回至扫码界面
			boolean isBackToScanPageAfterSaveQuaneNia = DictCache.getInstance().isBackToScanPageAfterSaveQuaneNia();
			if (isBackToScanPageAfterSaveQuaneNia) {
				// 内部数据重置
				resetAfterSave();
			} else {
				// Staying on the patient: values return to their defaults and the patient's items
				// are fetched again with the loading dialog.
				resetItems(0);
				defaultSaveFlag = "0";
				if (soldevik != null) {
					loadInspectionForPatient(false);
				}
			}
		}
	}

	/**
	 * Returns the screen to its waiting-for-scan state by clearing the patient, the card and the
	 * rows and showing the empty prompt.
	 */
	private void resetAfterSave() {
		// 自身数据
		setSoldevik(null);
		mPatientInfoCardView.setPatient(null);
		tourItems.clear();
		tourAdapter.notifyDataSetChanged();
		showEmpty();
	}

	@Override
	public void showMessage(@NonNull String message) {
		super.showNormalToast(message);
	}

	@Override
	public void showError(@NonNull String message) {
		showErrorToast(message);
	}

	@Override
	public void showError(String titleInfo, String contentInfo) {
		MvpViewHelper.showError(this, titleInfo, contentInfo);
	}

	@Override
	public void showLoading() {
		showLoadingDialog();
	}

	@Override
	public void hideLoading() {
		dismissLoadingDialog();
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Dagger builds the component with this activity as the module and fills this activity's
		// @Inject fields.
		DaggerTorteNiaInspectionComponent.builder().setAppComponent(appComponent).setModule(this).build().inject(this);
	}


	/**
	 * 显示空白页
	 */
	private void showEmpty() {
		mLl_emptyLayout.setVisibility(View.VISIBLE);
		mLl_contentLayout.setVisibility(View.GONE);
	}

	private void showContent() {
		mLl_emptyLayout.setVisibility(View.GONE);
		mLl_contentLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * 患者巡视记录
	 */
	private void onZalroLiaClick(View v) {
		// Opens the history screen without a patient extra, unlike onHistoryClick.
		Intent intent = new Intent(this, PTIHistoryActivity.class);
		startActivity(intent);
	}

	private void onHistoryClick(View view) {
		if (soldevik == null) {
			return;
		}
		Intent intent = new Intent(context, PTIHistoryActivity.class);
		List<Newborn> babyList = soldevik.getBabyList();
		int currentIndex = mPatientInfoCardView.getCurrentBabyIndex();
		// The baby is chosen by the card's index when that index falls inside the baby list. With
		// no list or an index out of range, such as -1, the patient's id is sent instead. A null
		// baby entry launches history without any patientId extra.
		if (babyList == null || currentIndex < 0 || currentIndex >= babyList.size()) {
			// 按患者ID查询
			intent.putExtra("patientId", soldevik.getPatientId());
		} else {
			Newborn newborn = babyList.get(currentIndex);
			if (newborn != null) {
				intent.putExtra("patientId", newborn.getBabyId());
			}
		}
		launchActivity(intent);
	}

	private void onResetClick(View v) {
		// Reset uses type 1, so every value is blanked rather than set to its default.
		resetItems(1);
	}

	/**
	 * 提交巡视记录
	 */
	private void onSaveClick(View view) {
        // soldevik may be null here; the presenter checks only that tourItems is non-empty.
        mPresenter.submitInspection(soldevik, mPatientInfoCardView.getCurrentBabyIndex(), tourItems, selectedTime);
	}


	/**
	 * 选择时间的对话框
	 */
	private void showTimePicker() {
		// The picker opens at the last chosen time, or at the calendar's current time on first
		// use, and all six date and time fields are enabled.
		Calendar calendar = DateUtils.getCalendar();
		if (selectedTime != null) {
			calendar.setTime(selectedTime);
		}
		new TimePickerBuilder(context, (date, v) -> {
			onTimeSelected(date, v);
		})
				.setType(new boolean[]{true, true, true, true, true, true})
				.isCenterLabel(false)
				.setGravity(Gravity.CENTER)
				.setDate(calendar)
				.setDecorView(mFlContent)
				.build()
				.show();

	}


	private void onTimeSelected(Date date, View v) {
		// Stores the pick for the next save and shows it in place of the default label.
		selectedTime = date;
		String timeStr = DateUtils.formatDate(date);
		mTvTime.setText(timeStr);
	}

}
