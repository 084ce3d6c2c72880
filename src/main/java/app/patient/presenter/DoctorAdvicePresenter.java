/*
 * Presenter for a list of doctor's advices (medical orders). It loads the advices from
 * DoctorAdviceManager or, when none are stored locally, from the server. It turns them into
 * date-headed rows for the RecyclerView adapter and lets the user pick advices to stop or
 * continue. A pick goes through confirmation dialogs, a stop-time picker and a fingerprint check
 * before one multi-stop request is sent. displayItems (the adapter's list), originalItems,
 * allItems, stopItems, continueItems and checkedAdvices hold shared state, and stopMode decides
 * which list selection works on. clearAdvices must run first, because it sets doctorAdviceType,
 * which the loaders and the EventBus handlers read.
 */
package app.patient.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.Analytics;
import app.util2.DateUtils2;
import app.util2.JsonUtils;
import app.util2.LogUtil2;

import app.patient.api.PatientDataApi;
import app.patient.api.PatientRecordRepository;
import app.patient.view.DoctorAdviceController;
import app.storage.PrefsHelper;
import app.home.HospitalFeatureFlags;
import app.view2.StateView;
import app.clinic2.LoadCallback;
import hospital.cache.PatientCache;
import data.store.DoctorAdviceManager;
import patienthome.menu.HomeSpacing;
import app.network4.ApiObserver;
import app.network3.JsonCallback;
import app.common.FingerprintVerifier;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.DateFormatConstant;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.framework.common.widget.TimeSelector;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.DoctorAdviceNewAdapter;
import com.drarodor.ysz.patient.bean.DoctorAdvice;
import com.drarodor.ysz.patient.bean.DoctorAdviceNew;
import com.drarodor.ysz.patient.bean.DoctorAdvicesOfDay;
import com.drarodor.ysz.patient.bean.GetDoctorAdviceArgs;
import com.drarodor.ysz.patient.bean.MultiStopArgs;
import com.drarodor.ysz.patient.bean.MultiStopSubject;
import com.drarodor.ysz.patient.constant.DoctorAdvicePerformStatus;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 医嘱界面Presenter
 */

public class DoctorAdvicePresenter implements DoctorAdviceController {
	/**
	 * Must be non-null when the constructor runs, because loadPatientType reads its state
	 * arguments straight away; it also receives every loading and state change.
	 */
	private StateView view;
	private String patientType;
	private Context context;
	private LifecycleOwner lifecycleOwner;

	/**
	 * 存放医嘱数据
	 */
	private ArrayList<DoctorAdvicesOfDay> advicesOfDay;
	/**
	 * 原始数据
	 */
	private List<DoctorAdviceNew> originalItems;
	/**
	 * 展示的数据,Dao层数据映射后的数据
	 */
	private List<DoctorAdviceNew> displayItems;
	/**
	 * 经过过滤后的可停止医嘱数据
	 */
	private List<DoctorAdviceNew> allItems;

	/**
	 * Both lists are rebuilt only by buildItemsForMode(true, ...) from allItems. They hold the
	 * same row objects, with the edit-mode bit added to their view type.
	 */
	private List<DoctorAdviceNew> stopItems;
	private List<DoctorAdviceNew> continueItems;

	/**
	 * 需要停止的医嘱
	 */
	private ArrayList<DoctorAdvice> checkedAdvices;

	/**
	 * Filled with a copy of checkedAdvices after a successful stop request; resetSelection hands
	 * it to the manager and then empties it.
	 */
	private ArrayList<DoctorAdvice> stoppedAdvices; // 已停止的医嘱

	/**
	 * Built around the displayItems instance. The code only changes displayItems in place with
	 * clear/addAll and never reassigns it.
	 */
	private DoctorAdviceNewAdapter adapter;

	/**
	 * 停止时间选择器
	 */
	private TimeSelector stopTimeSelector;
	private Date stopTime;

	/**
	 * Set to "stop" by message 17 in onMessageRead and to "continue" by onMessage. It picks the
	 * list that select-all, group selection, updateAdvice and the select-all status use.
	 */
	private String stopMode = "stop";// continue 或者 stop
	private boolean stopPending = false;
	private Date selectedDate;// 表示停医嘱选择的时间
	/**
	 * <pre>当前操作的医嘱</pre>
	 */
	private DoctorAdvice currentAdvice;

	/**
	 * Kept so that release can reach the multi-stop request made by submitStop.
	 */
	private Observable stopSubscription;
	/**
	 * 医嘱分类
	 */
	private int doctorAdviceType;
	/**
	 * 暂无数据提示信息
	 */
	private String emptyMessage;

	/**
	 * 按开始时间倒序排列
	 */
	private Comparator<DoctorAdvice> startTimeComparator = new Comparator<DoctorAdvice>() {
		@Override
		public int compare(DoctorAdvice advice1, DoctorAdvice advice2) {
			String startTime1 = advice1.getStartDateTime();
			String startTime2 = advice2.getStartDateTime();
			if (!TextUtils.isEmpty(startTime1) && !TextUtils.isEmpty(startTime2)) {
				if (startTime1.compareTo(startTime2) > 0) {
					return -1;
				}
				if (startTime1.compareTo(startTime2) < 0) {
					return 1;
				}
			}
			return 0;
		}
	};


	/**
	 * Only patientType is read here. doctorAdviceType stays 0 and emptyMessage stays null until
	 * clearAdvices runs.
	 */
	public DoctorAdvicePresenter(StateView view, Context context, LifecycleOwner lifecycleOwner) {
		this.view = view;
		this.context = context;
		this.lifecycleOwner = lifecycleOwner;
		loadPatientType();

		advicesOfDay = new ArrayList<>();
		originalItems = new ArrayList<DoctorAdviceNew>();
		displayItems = new ArrayList<DoctorAdviceNew>();
		allItems = new ArrayList<DoctorAdviceNew>();
		stopItems = new ArrayList<DoctorAdviceNew>();
		continueItems = new ArrayList<DoctorAdviceNew>();
		checkedAdvices = new ArrayList<DoctorAdvice>();
		stoppedAdvices = new ArrayList<DoctorAdvice>();
		// The adapter gets this presenter as its controller, so row taps come back through
		// showAdvice and updateAdvice.
		adapter = new DoctorAdviceNewAdapter(displayItems, context, this);
	}

	/**
	 * Keeps checkedAdvices in line with the advice's own isChecked2Stop flag. contains/remove use
	 * the advice's equals, so a second call with the same advice adds no duplicate. A null advice
	 * is ignored.
	 */
	private void toggleCheckedAdvice(DoctorAdvice advice) {
		if (advice == null) {
			return;
		}
		if (advice.isChecked2Stop()) {
			if (!checkedAdvices.contains(advice)) {
				checkedAdvices.add(advice);
			}
		} else {// 取消选中,从选中列表中移除
			if (checkedAdvices.contains(advice)) {
				checkedAdvices.remove(advice);
			}
		}
	}

	/**
	 * A null or empty list does nothing; otherwise each advice is synced one by one through
	 * toggleCheckedAdvice.
	 */
	private void toggleCheckedAdvices(List<DoctorAdvice> advices) {
		if (advices == null || advices.size() == 0) {
			return;
		}
		for (DoctorAdvice advice : advices) {
			toggleCheckedAdvice(advice);
		}
	}

	/**
	 * Passing false to buildItemsForMode takes the reset path: every original row has its
	 * edit-mode bit removed, and the list leaves selection mode.
	 */
	private void refreshDisplayItems() {
		showAdviceList(buildItemsForMode(false, false));
	}

	/**
	 * The preference key ends with the doctor's HIS id, so each doctor has a separate entry. A
	 * missing entry counts as "0", and only the exact string "1" grants the right.
	 */
	private boolean hasPrescribeCapability() {
		return "1"
				.equals(PrefsHelper.getString("prescCapability" + CommonBusiConstant.getInstance().getDoctorHisId(), "0"));
	}

	/**
	 * 验证指纹识别
	 */
	private void verifyFingerprintThenStop(final String stopTime, final boolean batchMode) {
		// The context is cast to Activity, so the presenter must be built with an Activity context
		// or this call throws ClassCastException.
		FingerprintVerifier fingerprintVerifier = new FingerprintVerifier((Activity) context, lifecycleOwner);
		fingerprintVerifier.authenticate(new LoadCallback<String>() {

			// A passed fingerprint check submits the stop at once, with the time chosen in the
			// picker.
			@Override
			public void loadSucess(String info) {
				submitStopFromVerify(stopTime, batchMode);
			}


			// On failure the stop is still sent when the device has no fingerprint module or its
			// API level is below 23. Any other failure message sends nothing and leaves the
			// selection as it was.
			@Override
			public void loadFailed(String info) {
				if ("没有指纹识别模块".equals(info)) {
					submitStopFromVerify(stopTime, batchMode);
				} else if ("系统API小于23".equals(info)) {
					submitStopFromVerify(stopTime, batchMode);
				}
			}

		});
	}

	/**
	 * 清除选中的停医嘱
	 */
	private void clearCheckedStops() {
		// Only clears each advice's flag; the list itself is emptied by the caller afterwards,
		// because this loop walks it.
		if (checkedAdvices == null || checkedAdvices.size() == 0) {
			return;
		}
		for (DoctorAdvice advice : checkedAdvices) {
			advice.setChecked2Stop(false);
		}
	}

	/**
	 * Reset选择的医嘱
	 */
	private void resetSelection() {
		// The order matters. The display leaves edit mode first, then the manager rebuilds the day
		// lists from stoppedAdvices, which must still be full at that point. Flags are cleared
		// before checkedAdvices is emptied, since clearCheckedStops walks that list.
		refreshDisplayItems();
		reloadAfterDelete(stoppedAdvices);
		stoppedAdvices.clear();
		clearCheckedStops();
		checkedAdvices.clear();
	}

	/**
	 * 构建Json格式字符串,构建要停止的医嘱 格式：{adviceNum,adviceNotice}
	 *
	 * @return String
	 */
	private String buildStopNoticeJson() {
		// adviceNum counts every checked advice, but the notice counts only those still flagged.
		// Example: classes A, A, B → adviceNum 3 and notice "A*2、B*1". The order of the parts
		// follows HashSet iteration and is not fixed.
		if (checkedAdvices == null) {
			return "";
		}
		int adviceNum = checkedAdvices.size(); // 选中停医嘱的数量
		List<String> combineNames = new ArrayList<String>();
		Set<String> combineNamesSet = new HashSet<String>();

		for (DoctorAdvice advice : checkedAdvices) {
			if (advice.isChecked2Stop()) {
				combineNames.add(advice.getOrderClassFormat());
				combineNamesSet.add(advice.getOrderClassFormat());
			}
		}

		String adviceNotice = "";
		for (String className : combineNamesSet) {
			int comboNum = 0;
			// Each counted name is removed from combineNames, so the list shrinks as classes are
			// handled, and every name is counted for one class only.
			Iterator<String> it = combineNames.iterator();
			while (it.hasNext()) {
				String combineName = it.next();
				if (combineName.equals(className)) {
					++comboNum;
					it.remove();
				}
			}
			String adviceStr = className + "*" + comboNum; // 拼接的医嘱类型名称和数量
			adviceNotice += adviceStr + "、";
		}

		// Drops the trailing "、" separator. An empty notice is left as it is.
		if (!TextUtils.isEmpty(adviceNotice)) {
			adviceNotice = adviceNotice.substring(0, adviceNotice.length() - 1);
		}

		JSONObject json = new JSONObject();
		json.put("adviceNum", adviceNum);
		json.put("adviceNotice", adviceNotice);
		return json.toJSONString();
	}

	/**
	 * Loaded from PatientCache on the first getPatient call and kept after that. A later change in
	 * the cache is not seen here.
	 */
	private HospitalizedPatient patient;

	private HospitalizedPatient getPatient() {
		if (patient == null) {
			patient = PatientCache.getInstance().getPatient();
		}
		return patient;
	}

	/**
	 * 查询同组需要停止的医嘱
	 *
	 * @param doctorAdvice 选择的医嘱
	 * @return 需要停止的医嘱 List
	 */
	private ArrayList<DoctorAdvice> findGroupStoppableAdvices(DoctorAdvice doctorAdvice) {
		// Searches the manager's full advice list, not the rows on screen, and matches on group
		// number and canStop. The chosen advice is part of the result if it can stop. Its group
		// number must be non-null because equals is called on it.
		List<DoctorAdvice> adviceList = DoctorAdviceManager.getInstance().getAdvices();
		ArrayList<DoctorAdvice> advicesOfGroup = new ArrayList<DoctorAdvice>();
		String groupNo = doctorAdvice.getGroupNo();
		for (DoctorAdvice doctorAdvice2 : adviceList) {
			if (groupNo.equals(doctorAdvice2.getGroupNo()) && doctorAdvice2.canStop()) {
				advicesOfGroup.add(doctorAdvice2);
			}
		}

		return advicesOfGroup;
	}

	/**
	 * Duplicate group numbers are merged through a HashSet and joined with commas. Example: groups
	 * 7, 7, 9 → "7,9" or "9,7", since set order is not fixed. An empty selection gives "".
	 */
	private String collectGroupNos() {
		if (checkedAdvices == null || checkedAdvices.size() == 0) {
			return "";
		}
		String groupNos = "";
		Set<String> groupNoSet = new HashSet<>();
		for (DoctorAdvice doctorAdvice : checkedAdvices) {
			groupNoSet.add(doctorAdvice.getGroupNo());
		}
		for (String groupNo : groupNoSet) {
			groupNos += groupNo + ",";
		}
		if (!TextUtils.isEmpty(groupNos)) {
			groupNos = groupNos.substring(0, groupNos.length() - 1);
		}
		return groupNos;
	}

	/**
	 * Only rows that carry an advice are counted, so date header rows (no advice) are left out.
	 * postSelectAllStatus compares this count with the number of checked advices.
	 */
	private int countValidItems(List<DoctorAdviceNew> items) {
		int validCount = 0;
		if (items == null || items.size() == 0) {
			return validCount;
		}
		for (DoctorAdviceNew doctorAdviceNew : items) {
			DoctorAdvice doctorAdvice = doctorAdviceNew.getDoctorAdvice();
			if (doctorAdvice != null) {
				++validCount;
			}
		}
		return validCount;
	}

	/**
	 * Order ids are joined in selection order with no de-duplication. Example: ids 11 and 12 →
	 * "11,12". An empty selection gives "".
	 */
	private String collectOrderIds() {
		if (checkedAdvices == null || checkedAdvices.size() == 0) {
			return "";
		}
		String orderIds = "";
		for (DoctorAdvice advice : checkedAdvices) {
			orderIds += advice.getOrderId() + ",";
		}
		if (!TextUtils.isEmpty(orderIds)) {
			orderIds = orderIds.substring(0, orderIds.length() - 1);
		}

		return orderIds;
	}

	/**
	 * Returns a quoted, comma-separated status list that is sent as the performStatus filter of
	 * the server query. Only patientType "green" adds '1' to the list.
	 */
	private String buildPerformStatusFilter() {
		if (view == null) {
			return "'2','3','4','7'";
		}
		String performStatusChoice = "'2','3','4','7'";
		if ("green".equals(patientType)) {
			performStatusChoice = "'1','2','3','4','7'";
		} else {
			if (getPatient().getAttendingType() == 2) {
				performStatusChoice = "'2','3','4','7'";
			} else {
				performStatusChoice = "'2','3','4','7'";
			}
		}
		return performStatusChoice;
	}

	/**
	 * 获取停止或继续标志位,停或继续同时只能有一个状态，不需要考虑混合标记位
	 */
	private String getStopOrContinueFlag() {
		// Only the first checked advice is looked at. If it cannot stop, the whole batch is sent
		// as a continue; an empty selection is treated as a stop.
		if (checkedAdvices != null && checkedAdvices.size() != 0) {
			if (!checkedAdvices.get(0).ifCanStop()) {
				return "continue";// 续用
			}
		}
		return "stop";
	}

	private void loadPatientType() {
		patientType = view.getStateArguments().getString("patientType");
	}

	/**
	 * The picker allows times from now to 23:59 today, so a stop time cannot be in the past or on
	 * a later day. The chosen time is passed on to fingerprint verification.
	 */
	private void showStopTimePicker(boolean batch) {
		String minTime = DateUtils2.getNowFormatted(DateFormatConstant.standardTimeFormatStr_ss);
		String maxTime = DateUtils2.getNowFormatted(DateFormatConstant.standardDateFormatStr) + " 23:59:00";
		final boolean some = batch;
		stopTimeSelector = new TimeSelector(context, new TimeSelector.ResultHandler() {
			@Override
			public void handle(String time) {
				verifyFingerprintThenStop(time, some);
			}
		}, minTime, maxTime, false);
		stopTimeSelector.setIsLoop(false);
		stopTimeSelector.setTitle(context.getResources().getString(R.string.patient_advice_stop_time));
		stopTimeSelector.setConfirmText(context.getResources().getString(R.string.patient_advice_save));
		// Shows the picker; the field must already be set, because updateStopTimeSelector uses it
		// directly.
		updateStopTimeSelector();
	}

	/**
	 * Runs saveAndReload off the main thread. The result is then applied on the main thread.
	 */
	private void saveAdvicesAsync(List<DoctorAdvice> advices) {

		view.startLoading();
		new AsyncTask<List<DoctorAdvice>, Integer, Boolean>() {

			@Override
			protected Boolean doInBackground(List<DoctorAdvice>... params) {
				return saveAndReload(params[0]);
			}

			// refreshView resets the state to not-loading. The setLoadingState call after it
			// overrides that, so an empty result still shows emptyMessage.
			@Override
			protected void onPostExecute(Boolean result) {
				view.finishLoading();
				refreshView();
				setLoadingState(!result, emptyMessage);
				return;
			}

		}.execute(advices);
	}

	/**
	 * Three cases. With no local advices, the server is asked. With local advices and no rows
	 * shown yet, they are converted in the background. With both present, nothing is done.
	 */
	private void loadLocalAdvices() {
		List<DoctorAdvice> localAdvices = DoctorAdviceManager.getInstance().getAdvices();
		boolean needLoad2Net = false;
		if (localAdvices == null || localAdvices.size() == 0) {
			needLoad2Net = true;
		} else {
			if (displayItems == null || displayItems.size() == 0) {// 无数据,调用此函数会进行格式转换
				saveAdvicesAsync(localAdvices);
				return;
			}
		}

		if (needLoad2Net) { // 请求网络
			fetchAdvicesFromServer();
		}
	}

	/**
	 * Each day gives one header row and then one row per advice. Example: a day with 3 advices
	 * gives a header, then index 0 (first, middle row type), index 1 (middle), and index 2 (last,
	 * last-row type). single is true only for a day with exactly one advice, which is then both
	 * first and last. A day with no advices still adds its header.
	 */
	static ArrayList<DoctorAdviceNew> buildDisplayItems(ArrayList<DoctorAdvicesOfDay> advices) {
		ArrayList<DoctorAdviceNew> items = new ArrayList<DoctorAdviceNew>();
		if (advices == null || advices.size() == 0) {
			return items;
		}
		for (DoctorAdvicesOfDay daoperation : advices) {
			ArrayList<DoctorAdvice> daoadvices = daoperation.getAdvices();
			// 此处需要添加一个日期标志
			DoctorAdviceNew item = new DoctorAdviceNew();
			item.setDate(daoperation.getDate());
			item.setDocName(daoperation.getDoctorName());
			item.setDoctorViewType(HomeSpacing.ADVICE_DATE_TITLE);
			items.add(item);

			if (daoadvices == null || daoadvices.size() == 0) {
				continue;
			}

			int adviceNum = daoadvices.size();
			int index = 0;
			for (DoctorAdvice daoperation2 : daoadvices) {
				item = new DoctorAdviceNew();
				item.setDate(daoperation.getDate());
				item.setDocName(daoperation.getDoctorName());
				item.setDoctorAdvice(daoperation2);
				item.setEmergencyIndicator(daoperation2.getEmergencyIndicator());
				if (index == adviceNum - 1) {// 为最后一项
					item.setDoctorViewType(HomeSpacing.ADVICE_LAST_ROW_OF_DAY);
				} else {
					item.setDoctorViewType(HomeSpacing.ADVICE_MIDDLE_ROW);
				}

				if (adviceNum == 1) {
					item.setSingle(true);
				} else {
					item.setSingle(false);
				}

				if (index == (adviceNum - 1)) {
					item.setLastItem(true);
				} else {
					item.setLastItem(false);
				}

				if (index == 0) {
					item.setFirstItem(true);
				} else {
					item.setFirstItem(false);
				}
				items.add(item);
				index++;
			}
		}
		return items;
	}

	/**
	 * Posts whether select-all is possible, clears the state view and redraws the adapter.
	 */
	private void refreshView() {
		postSelectAllState();
		setLoadingState(false, "");
		adapter.notifyDataSetChanged();
	}

	/**
	 * Called from the background task. The advices are stored in the manager as a
	 * CopyOnWriteArrayList, then read back grouped by day for the current doctorAdviceType.
	 * Returns true only when at least one display row results.
	 */
	private boolean saveAndReload(List<DoctorAdvice> advices) {
		CopyOnWriteArrayList<DoctorAdvice> adviceList = new CopyOnWriteArrayList<>();
		adviceList.addAll(advices);
		DoctorAdviceManager.getInstance().setAdvices(adviceList, patientType);
		ArrayList<DoctorAdvicesOfDay> daAdviceLists = DoctorAdviceManager.getInstance()
				.getDayAdvices(doctorAdviceType);
		if (daAdviceLists != null) {
			advicesOfDay.clear();
			advicesOfDay.addAll(daAdviceLists);

			rebuildLists();
			if (displayItems != null && displayItems.size() != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A null list is ignored. An empty list shows the "no stoppable advice" state and leaves
	 * displayItems as it was. Otherwise displayItems is cleared and refilled, so the caller must
	 * not pass displayItems itself.
	 */
	private void showAdviceList(List<DoctorAdviceNew> advices) {
		if (advices == null) {
			return;
		}
		if (advices.size() == 0) {
			setLoadingState(true, "无可停止医嘱");
		} else {
			setLoadingState(false, "");
			displayItems.clear();
			displayItems.addAll(advices);
			adapter.notifyDataSetChanged();

		}
	}

	/**
	 * Parses the response's "data" field in the background. A null parse result shows
	 * emptyMessage; anything else is stored and displayed through saveAdvicesAsync.
	 */
	private void parseAndSaveAdvices(JSONObject json) {
		new AsyncTask<JSONObject, Integer, ArrayList<DoctorAdvice>>() {

			@Override
			protected ArrayList<DoctorAdvice> doInBackground(JSONObject... params) {
				return JsonUtils.parseList(JsonUtils.getStringSafe("data", params[0]), DoctorAdvice.class);
			}

			@Override
			protected void onPostExecute(ArrayList<DoctorAdvice> result) {
				if (result == null) {
					setLoadingState(true, emptyMessage);
				} else {
					saveAdvicesAsync(result);
				}
				return;
			}

		}.execute(json);
	}

	/**
	 * Picks the source list from stopMode. Every advice that can stop gets the given flag and is
	 * then synced into checkedAdvices. An empty source list shows the no-stoppable state.
	 */
	private void checkAllAdvices(boolean checked) {
		List<DoctorAdviceNew> advices = new ArrayList<DoctorAdviceNew>();
		if ("stop".equals(stopMode)) {
			if (stopItems != null && stopItems.size() != 0) {
				advices.addAll(stopItems);
			}
		} else if ("continue".equals(stopMode)) {
			if (continueItems != null && continueItems.size() != 0) {
				advices.addAll(continueItems);
			}
		} else {
			if (allItems != null && allItems.size() != 0) {
				advices.addAll(allItems);
			}
		}

		if (advices == null || advices.size() == 0) {
			showAdviceList(advices);
			return;
		}
		for (DoctorAdviceNew adviceItem : advices) {
			DoctorAdvice doctorAdvice = adviceItem.getDoctorAdvice();
			if (doctorAdvice != null && doctorAdvice.canStop()) {
				doctorAdvice.setChecked2Stop(checked);
				toggleCheckedAdvice(doctorAdvice);
			}
		}
		showAdviceList(advices);
	}

	/**
	 * Keeps header rows and advices that can stop, removes headers left with no advices, and then
	 * drops one trailing header. Example: [H1, a (cannot stop), H2, b] → [H1, H2, b] → [H2, b].
	 * The kept rows are the same objects as in the input.
	 */
	private List<DoctorAdviceNew> filterStoppableItems(List<DoctorAdviceNew> items) {
		if (items == null) {
			return null;
		}
		List<DoctorAdviceNew> filterItems = new ArrayList<DoctorAdviceNew>();
		for (DoctorAdviceNew item : items) {
			DoctorAdvice advice = item.getDoctorAdvice();
			if (advice == null) {
				filterItems.add(item);
				continue;
			}
			if (advice.canStop()) {
				filterItems.add(item);
				continue;
			}
		}

		removeDuplicateHeaders(filterItems);

		int itemsSize = filterItems.size();
		if (itemsSize > 0) {
			// Only the final element is checked, once, for being a header (a row with no advice).
			itemsSize = itemsSize - 1;// 最后一条若为日期头则移除
			DoctorAdviceNew lastItem = filterItems.get(itemsSize);
			if (lastItem == null || lastItem.getDoctorAdvice() == null) {
				filterItems.remove(lastItem);
			}
		}
		return filterItems;
	}

	/**
	 * With ifForModeStop set, each row of allItems gets the edit-mode bit added to its view type.
	 * Headers are always kept. Advices are kept only if they can be continued (continue mode) or
	 * can stop (stop mode).
	 */
	private List<DoctorAdviceNew> buildItemsForMode(boolean ifForModeStop, boolean forContinue) {
		List<DoctorAdviceNew> adviceList = new ArrayList<DoctorAdviceNew>();
		if (allItems == null || allItems.size() == 0) {
			return adviceList;
		}
		if (ifForModeStop) {// 选中某些医嘱 创建停或者继续列表
			stopItems.clear();
			continueItems.clear();

			// 是否有可操作的医嘱
			boolean ifFileded = false;
			for (DoctorAdviceNew doctorAdviceNew : allItems) {
				DoctorAdvice doctorAdvice = doctorAdviceNew.getDoctorAdvice();
				// 可编辑模式
				doctorAdviceNew.setDoctorViewType(doctorAdviceNew.getDoctorViewType() + HomeSpacing.ADVICE_EDIT_MODE);

				if (forContinue) {// 在Continue模式下
					if (doctorAdvice == null) {
						continueItems.add(doctorAdviceNew);
						adviceList.add(doctorAdviceNew);
						continue;
					} else if (!doctorAdvice.ifNeedContinue()) {// 不可续用的医嘱不显示
						continue;
					} else {
						continueItems.add(doctorAdviceNew);
						adviceList.add(doctorAdviceNew);
					}
				} else {// 在Stop模式下

					if (doctorAdvice == null) {
						stopItems.add(doctorAdviceNew);
						adviceList.add(doctorAdviceNew);
						continue;
					} else if (!doctorAdvice.ifCanStop()) {// 不可停止的医嘱不显示
						continue;
					} else {
						stopItems.add(doctorAdviceNew);
						adviceList.add(doctorAdviceNew);
					}
				}
				// Reached only by a kept advice row, since header rows and skipped advices leave
				// the loop earlier with continue.
				ifFileded = true;
			}
			// If no advice row was kept, all three lists are emptied, and showAdviceList then
			// shows the no-stoppable state.
			if (!ifFileded) { // 如果没有医嘱可以停止,清空所有的集合
				stopItems.clear();
				continueItems.clear();
				adviceList.clear();
			}
		} else {// 重置操作
			// The reset path walks originalItems. These share their row objects with allItems, so
			// the bit added in edit mode is seen here. The mask test removes it only from rows
			// that carry it.
			for (DoctorAdviceNew doctorAdviceNew : originalItems) {
				if ((doctorAdviceNew.getDoctorViewType() & HomeSpacing.ADVICE_EDIT_MODE) == HomeSpacing.ADVICE_EDIT_MODE) {
					doctorAdviceNew.setDoctorViewType(
							doctorAdviceNew.getDoctorViewType() - HomeSpacing.ADVICE_EDIT_MODE);
				}

				adviceList.add(doctorAdviceNew);
			}
		}
		return adviceList;
	}

	/**
	 * 更新数据源和本地数据
	 */
	private void reloadAfterDelete(ArrayList<DoctorAdvice> doctorAdvices) {
		// The manager rebuilds the day groups from the advices it is given. A null result leaves
		// every list and the view unchanged.
		ArrayList<DoctorAdvicesOfDay> daAdviceLists = DoctorAdviceManager.getInstance()
				.refreshDayAdvices(doctorAdvices, doctorAdviceType);
		if (daAdviceLists != null) {
			advicesOfDay.clear();
			advicesOfDay.addAll(daAdviceLists);
			rebuildLists();
			refreshView();
		}
	}

	/**
	 * displayItems and originalItems receive the same new rows. allItems is a filtered list of
	 * those same objects, so a view-type change on one row shows in all three.
	 */
	private void rebuildLists() {
		ArrayList<DoctorAdviceNew> items = buildDisplayItems(advicesOfDay);
		displayItems.clear();
		displayItems.addAll(items);
		originalItems.clear();
		originalItems.addAll(items);
		allItems = filterStoppableItems(items);
	}


	/**
	 * Removes a header when the next row is also a header. Example: H1, H2, H3, a → only H3 and a
	 * remain. The last element has no next row, so get throws and the catch moves on.
	 */
	private void removeDuplicateHeaders(List<DoctorAdviceNew> advices) {
		Iterator<DoctorAdviceNew> iterator1 = advices.iterator();
		while (iterator1.hasNext()) {
			DoctorAdviceNew doctorAdviceNew1 = iterator1.next();
			int nextIndex = advices.indexOf(doctorAdviceNew1);
			int indexCouble = nextIndex + 1;
			DoctorAdviceNew doctorAdviceNew2 = null;
			try {
				doctorAdviceNew2 = advices.get(indexCouble);
				if ((doctorAdviceNew1.getDoctorViewType() & HomeSpacing.ADVICE_DATE_TITLE) == HomeSpacing.ADVICE_DATE_TITLE) {// 如果是日期头
					if ((doctorAdviceNew2.getDoctorViewType() & HomeSpacing.ADVICE_DATE_TITLE) == HomeSpacing.ADVICE_DATE_TITLE) {// 如果后一个item还是日期头,移除
						iterator1.remove();
					}
				}
			} catch (Exception e) { // 捕获索引越界的异常
				continue;
			}
		}
	}

	/**
	 * The patient comes from the manager, falling back to PatientCache, and must be non-null from
	 * this point on.
	 */
	private void fetchAdvicesFromServer() {
		GetDoctorAdviceArgs args = new GetDoctorAdviceArgs();

		HospitalizedPatient patient = DoctorAdviceManager.getInstance().getPatient();

		if (patient == null) {
			patient = PatientCache.getInstance().getPatient();
		}

		int visitType = patient.getLocalVisitType();

		// For attending type 2, the visit type is "6" plus the nurse app id when the nurse work
		// type is "10", and "5" otherwise. For other patients, local visit type 2 → "1", 8 → "3",
		// 16 → "4", and any other value → "2".
		if (2 == patient.getAttendingType()) {
			if ("10".equals(CommonBusiConstant.getInstance().getNurseWorkType())) {
				args.setVisitType("6");
				args.setAppId(CommonBusiConstant.getInstance().getNurseAppId());
			} else {
				args.setVisitType("5");
			}
		} else {
			if (visitType == 2) {
				args.setVisitType("1");
			} else if (visitType == 8) {
				args.setVisitType("3");
			} else if (visitType == 16) {
				args.setVisitType("4");
			}else{
				args.setVisitType("2");
			}
		}

		// A baby is queried under its mother's patient id, together with the baby number.
		if (patient.isBaby()) {
			args.setBabyNo(patient.getBabyNo());
			args.setPatientId(patient.getMotherId());
		} else {
			args.setPatientId(patient.getPatientId());
		}

		if (patient.getAttendingType() == 2) {
			args.setDeptCode(patient.getDeptCode());
		}

		view.startLoading();

		args.setVisitNo(patient.getVisitNo());
		args.setPerformStatus(buildPerformStatusFilter());

		// The callback answers on the network side; a successful reply continues in
		// parseAndSaveAdvices.
		DoctorAdvicePresenter.AdviceCallbackImpl callback = new DoctorAdvicePresenter.AdviceCallbackImpl(this);
		PatientDataApi.getInstance().getDoctorAdvice(args, callback);
	}

	/**
	 * With nothing checked, the method returns before any loading state or request. The stop time
	 * is the picker's string and is sent unchanged.
	 */
	private void submitStop(final String stopTime, boolean forContinue) {// 停医嘱

		if (checkedAdvices == null || checkedAdvices.size() == 0) {
			return;
		}

		view.startLoading();

		final MultiStopArgs args = new MultiStopArgs();
		final String orderIds = collectOrderIds();
		String doctorName = PrefsHelper.getString("name");
		String deptCode = PrefsHelper.getString("hospitalId");
		// The department's HIS id is read from a preference whose key ends with the hospitalId
		// preference value.
		String deptHisId = PrefsHelper.getString("deptCode" + deptCode);

		args.setOrderId(orderIds);
		args.setDoctorName(doctorName);
		args.setDeptCode(deptHisId);
		args.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
		args.setStopTime(stopTime);
		args.setGroupNo(collectGroupNos());

		final String flag = getStopOrContinueFlag();
		// A stop sends an empty continued flag and a continue sends "1".
		if ("stop".equals(flag)) {
			args.setCountinuedFlag("");
		} else if ("continue".equals(flag)) {
			args.setCountinuedFlag("1");
		}
		stopSubscription = PatientRecordRepository.getInstance().multiStop(args);

		stopSubscription.subscribe(new ApiObserver<MultiStopSubject>() {
			@Override
			public void onNext(MultiStopSubject value) {
				super.onNext(value);
				if ("stop".equals(flag)) {
					if (HospitalFeatureFlags.isStopOrdersCheckOn()) {
						Toast.makeText(context, "申请停嘱成功，等待审核", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(context, "停嘱成功", Toast.LENGTH_SHORT).show();
					}
				} else if ("continue".equals(flag)) {
					Toast.makeText(context, "停嘱成功", Toast.LENGTH_SHORT).show();
				}

				for (DoctorAdvice doctorAdvice : checkedAdvices) {
					if ("stop".equals(flag)) {
						if (HospitalFeatureFlags.isStopOrdersCheckOn()) {
							doctorAdvice.setHasRelatedStopOrder(true);
						} else {
							doctorAdvice.setPerformStatus(DoctorAdvicePerformStatus.STOPED.getStatusCode());
							doctorAdvice.setStopDateTime(
									DateUtils2.parseDateToMillisSafe(stopTime, "yyyy-MM-dd HH:mm:ss") + "");
							doctorAdvice.setStopDoctorName(CommonBusiConstant.getInstance().getDoctorName());
						}
						doctorAdvice.setChecked2Stop(false);
					} else if ("continue".equals(flag)) {
						doctorAdvice.setPerformStatus(DoctorAdvicePerformStatus.STOPED.getStatusCode());
						doctorAdvice.setStopDateTime(System.currentTimeMillis() + "");
						doctorAdvice.setStopDoctorName(CommonBusiConstant.getInstance().getDoctorName());
					}
				}

				stoppedAdvices.clear();
				stoppedAdvices.addAll(checkedAdvices);
				stopPending = true;
				view.finishLoading();

				// A copy is passed because showAdviceList clears displayItems before it adds the
				// given rows. Passing displayItems itself would leave the list empty.
				List<DoctorAdviceNew> newList = new ArrayList<DoctorAdviceNew>();
				newList.addAll(displayItems);
				showAdviceList(newList);
				checkedAdvices.clear();
				// checkedAdvices was emptied just above, so this notice carries adviceNum 0 and an
				// empty advice list.
				postStopNotice(buildStopNoticeJson());
			}

			// The local failure toast appears only when the error has no message. Loading is
			// finished in both cases.
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				if (e == null || TextUtils.isEmpty(e.getMessage())) {
					Toast.makeText(context, "申请停嘱失败", Toast.LENGTH_SHORT).show();
				}

				view.finishLoading();
			}
		});

	}

	/**
	 * 成组医嘱同时选中
	 *
	 * @param advice 要选中的医嘱
	 */
	private ArrayList<DoctorAdvice> selectGroupAdvices(DoctorAdvice advice) {
		// Copies the tapped advice's flag to every advice in the same group that can stop within
		// the current mode's list, the tapped one included. If stopMode is neither value, the
		// empty list gives no advices.
		ArrayList<DoctorAdvice> advices = new ArrayList<DoctorAdvice>();
		String groupNo = advice.getGroupNo();
		List<DoctorAdviceNew> items = new ArrayList<DoctorAdviceNew>();
		if ("stop".equals(stopMode)) {
			items = stopItems;
		} else if ("continue".equals(stopMode)) {
			items = continueItems;
		}
		for (DoctorAdviceNew adviceItem : items) {
			DoctorAdvice doctorAdvice = adviceItem.getDoctorAdvice();
			if (doctorAdvice != null && groupNo.equals(doctorAdvice.getGroupNo()) && doctorAdvice.canStop()) {
				doctorAdvice.setChecked2Stop(advice.isChecked2Stop());
				advices.add(doctorAdvice);
			}
		}

		return advices;
	}

	private void postSelectAllState() {
		// Type 246 posts nothing. For other types, message 20 says whether any rows are shown.
		if (doctorAdviceType != 246) {
			MsgEvent<String> messageEvent2 = new MsgEvent<String>();
			messageEvent2.setMsgType(20);
			if (displayItems == null || displayItems.size() == 0) {
				messageEvent2.setMsg("false");
			} else {
				messageEvent2.setMsg("true");
			}
			EventBus.getDefault().post(messageEvent2);
		}
	}

	private void postStopNotice(String notice) {
		// Sent as message type 19, carrying the JSON from buildStopNoticeJson.
		MsgEvent<String> messageEvent1 = new MsgEvent<>();
		messageEvent1.setMsgType(19);
		messageEvent1.setMsg(notice);
		EventBus.getDefault().post(messageEvent1);
	}

	private void postSelectAllStatus() {
		// Compares the number of checked advices with the advice rows in the mode's list. Example:
		// stopItems with 2 headers and 3 advices, and 3 checked → 3 == 3 → "allChoose". The
		// manager's count is used only when stopMode is neither value.
		int additionalSize = checkedAdvices.size();
		MsgEvent<String> msg = new MsgEvent<>();
		msg.setMsgType(22);
		int totalSize = DoctorAdviceManager.getInstance().getStoppableAdvices().size();
		if ("stop".equals(stopMode)) {
			totalSize = countValidItems(stopItems);
		} else if ("continue".equals(stopMode)) {
			totalSize = countValidItems(continueItems);
		}

		if (totalSize == additionalSize) {
			msg.setMsg("allChoose");
			EventBus.getDefault().post(msg);
		} else {
			msg.setMsg("noAllChoose");
			EventBus.getDefault().post(msg);
		}
	}

	/**
	 * 可能继续或者废弃
	 */
	private void showDiscardOrContinueDialog(final DoctorAdvice advice) {
		// Only the continue path is offered here. Confirming runs the single-stop flow with
		// forContinue true.
		new AlertDialog.Builder(context).setTitle("确认").setMessage("当前医嘱已发药，续用还是废弃?\n废弃请前往PC端操作！")
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).setPositiveButton("续用", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						showSingleStopDialog(advice, true);
					}
				}).create().show();
	}

	/**
	 * forContinue only changes the question text. Confirming opens the time picker with batch
	 * false.
	 */
	private void showBatchDialog(final boolean forContinue) {
		String message = "当前医嘱为成组医嘱，是否批量停止？";
		if (forContinue) {
			message = "当前医嘱为成组医嘱，是否批量续用？";
		}
		new AlertDialog.Builder(context).setTitle("确认").setMessage(message)
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).setPositiveButton("确认", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						showStopTimePicker(false);
					}
				}).create().show();

	}

	/**
	 * With nothing checked, only a toast is shown. Otherwise confirming opens the time picker with
	 * batch true.
	 */
	private void showBatchStopDialog() {
		if (checkedAdvices == null || checkedAdvices.size() == 0) {
			Toast.makeText(context, "未勾选医嘱", Toast.LENGTH_SHORT).show();
		} else {
			new AlertDialog.Builder(context).setTitle("确认").setMessage("确认批量停止")
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).setPositiveButton("确认", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							showStopTimePicker(true);
						}
					}).create().show();
		}
	}

	private void submitStopFromVerify(final String stopTime, final boolean batchMode) {
		submitStop(stopTime, batchMode);
	}

	/**
	 * Replaces the whole selection with every advice in the chosen advice's group that can stop,
	 * so one tap stops the whole group. A group of more than one asks for confirmation first. An
	 * empty group still opens the picker, but submitStop then sends nothing.
	 */
	private void showSingleStopDialog(DoctorAdvice advice, boolean forContinue) {
		List<DoctorAdvice> advices = findGroupStoppableAdvices(advice);
		if (advices != null) {
			checkedAdvices.clear();
			checkedAdvices.addAll(advices);
		}
		if (advices != null && advices.size() > 1) {
			showBatchDialog(forContinue);
		} else {
			showStopTimePicker(false);
		}
	}

	/**
	 * The adapter is shared, so rows added later through displayItems appear in this RecyclerView.
	 */
	@Override
	public void bindList(RecyclerView listView) {
		listView.setLayoutManager(new LinearLayoutManager(context));
		listView.setItemAnimator(new DefaultItemAnimator());
		listView.setAdapter(adapter);
	}

	/**
	 * Without the prescription right only a tip is shown and the advice is not kept. Advices that
	 * need continuing go to the continue-or-discard dialog; all others go straight to the group
	 * stop flow.
	 */
	@Override
	public void showAdvice(DoctorAdvice advice) {
		if (hasPrescribeCapability()) {
			currentAdvice = advice;
			if (advice.ifNeedContinue()) {
				showDiscardOrContinueDialog(advice);
			} else {
				showSingleStopDialog(advice, false);
			}
		} else {
			AlertDialogUtil.showTip(context, "您没有处方权，不能进行该操作", null);
		}
	}

	/**
	 * For the listed advice types, stopMode becomes "continue" on any message. Message 274 then
	 * builds and shows the continue list, and 18 resets the selection.
	 */
	@Override
	public void onMessage(MsgEvent<String> data) {
		if (243 == doctorAdviceType || 69 == doctorAdviceType || 242 == doctorAdviceType
				|| 241 == doctorAdviceType || 249 == doctorAdviceType) {
			stopMode = "continue";
			if (274 == data.getMsgType()) {
				List<DoctorAdviceNew> list = buildItemsForMode(true, true);
				stopPending = false;
				showAdviceList(list);
			} else if (18 == data.getMsgType()) {
				resetSelection();
			}
		}
	}

	/**
	 * Only the listed advice types open the batch stop confirmation; the others do nothing.
	 */
	@Override
	public void refresh() {
		if (243 == doctorAdviceType || 69 == doctorAdviceType || 241 == doctorAdviceType
				|| 242 == doctorAdviceType || 249 == doctorAdviceType) {
			showBatchStopDialog();
		}
	}

	/**
	 * Group flags are set first, then the mode's list is redrawn, then checkedAdvices is synced
	 * with those flags. The notice and select-all status are posted last, so they count the
	 * updated selection.
	 */
	@Override
	public void updateAdvice(DoctorAdvice advice) {
		ArrayList<DoctorAdvice> groupAdvices = selectGroupAdvices(advice);

		if ("stop".equals(stopMode)) {
			showAdviceList(stopItems);
		} else if ("continue".equals(stopMode)) {
			showAdviceList(continueItems);
		} else {
			showAdviceList(allItems);
		}

		toggleCheckedAdvices(groupAdvices);
		postStopNotice(buildStopNoticeJson());
		postSelectAllStatus();
	}

	/**
	 * For the listed types and message 21, "true" selects all and "false" clears all; any other
	 * text is ignored. A notice is posted after each change.
	 */
	@Override
	public void onEvent(MsgEvent<String> event) {
		if (event == null) {
			return;
		}
		if ((243 == doctorAdviceType || 69 == doctorAdviceType || 242 == doctorAdviceType
				|| 241 == doctorAdviceType || 249 == doctorAdviceType) // 成组及其他选择的医嘱type,长期,药物,其他
				&& 21 == event.getMsgType()) {
			String data = event.getMsg();
			if ("true".equals(data)) {
				LogUtil2.log("医嘱全选====================");
				checkAllAdvices(true);
				postStopNotice(buildStopNoticeJson());
			} else if ("false".equals(data)) {
				LogUtil2.log("医嘱取消全选====================");
				checkAllAdvices(false);
				postStopNotice(buildStopNoticeJson());
			}
		}
	}

	/**
	 * Reads doctorAdviceType from the state arguments and picks the matching empty-state text;
	 * unlisted types get "". Then the advices are loaded. This must run before any other call that
	 * uses doctorAdviceType.
	 */
	@Override
	public void clearAdvices() {
		doctorAdviceType = view.getStateArguments().getInt("doctorAdviceType");
		if (doctorAdviceType == 249) {
			emptyMessage = context.getResources().getString(R.string.patient_no_all_advice);
		} else if (doctorAdviceType == 69) {
			emptyMessage = context.getResources().getString(R.string.patient_no_valid_advice);
		} else if (doctorAdviceType == 243) {
			emptyMessage = context.getResources().getString(R.string.patient_no_long_advice);
		} else if (doctorAdviceType == 241) {
			emptyMessage = "暂无药物医嘱";
		} else if (doctorAdviceType == 242) {
			emptyMessage = "暂无其它医嘱";
		} else if (doctorAdviceType == 246) {
			emptyMessage = context.getResources().getString(R.string.patient_no_temporary_advice);
		} else {
			emptyMessage = "";
		}
		loadLocalAdvices();
	}

	/**
	 * Message 17 switches to stop mode, shows only advices that can stop, and empties the
	 * selection. Message 18 resets through resetSelection.
	 */
	@Override
	public void onMessageRead(MsgEvent<String> data) {
		if ((243 == doctorAdviceType || 69 == doctorAdviceType || 242 == doctorAdviceType
				|| 241 == doctorAdviceType || 249 == doctorAdviceType)) { // 成组及其他选择的医嘱type,长期,药物,其他
			if (17 == data.getMsgType()) {
				stopMode = "stop";

				List<DoctorAdviceNew> list = buildItemsForMode(true, false);
				stopPending = false;
				showAdviceList(list);
				checkedAdvices.clear();
			} else if (18 == data.getMsgType()) {
				resetSelection();
			}
		}
	}

	/**
	 * Returns the patient's can-stop flag, not whether any advices are loaded.
	 */
	@Override
	public boolean hasAdvices() {
		return getPatient().isCanStopDocAdvice();
	}


	/**
	 * loading true shows the state view with the message and disables it; false enables it again.
	 */
	public void setLoadingState(boolean loading, String message) {
		view.showState(loading, message);
		view.setStateEnabled(!loading);
	}

	/**
	 * Preselects stopTime when set, otherwise the current time.
	 */
	public void updateStopTimeSelector() {
		stopTimeSelector.show();
		if (stopTime != null) {
			stopTimeSelector.setSelectedDate(stopTime);
		} else {
			selectedDate = new Date();
			stopTimeSelector.setSelectedDate(selectedDate);
		}
	}

	@Override
	public void release() {
		if (stopSubscription != null) {
			stopSubscription.unsubscribeOn(Schedulers.io());
			stopSubscription = null;
		}
	}

	/**
	 * Turns the server reply into presenter actions. Every result is tracked in analytics first.
	 */
	static class AdviceCallbackImpl implements JsonCallback {

		private DoctorAdvicePresenter presenter;
		private WeakReference<DoctorAdvicePresenter> presenterRef;

		public AdviceCallbackImpl(DoctorAdvicePresenter presenter) {
			presenterRef = new WeakReference<>(presenter);
			this.presenter = presenterRef.get();
		}

		/**
		 * A network failure ends loading and shows the type's empty message.
		 */
		@Override
		public void onFailure(Call call, Exception ex) {
			presenter.view.finishLoading();
			presenter.setLoadingState(true, presenter.emptyMessage);
		}

		/**
		 * A successful reply is parsed and stored. Otherwise emptyMessage is replaced with the
		 * load-failure text, which later empty states keep showing.
		 */
		@Override
		public void onResult(JSONObject json, int totalCount) {
			Analytics.track("look_doc_advice", "查看医嘱");
			if (JsonUtils.isSuccess(json)) {
				presenter.parseAndSaveAdvices(json);
			} else {
				presenter.view.finishLoading();
				presenter.emptyMessage = "加载失败";
				presenter.setLoadingState(true, presenter.emptyMessage);
			}
		}

	}
}
