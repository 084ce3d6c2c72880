/*
 * Runs a ward-wide vital-signs entry screen. The nurse picks a record day and a fixed time point,
 * and the presenter loads the patients for that moment. Tapping a patient, scanning a code or
 * stepping to the next bed selects one patient, whose entry panel is fetched from the server and
 * cached on the patient object. Presenter answers arrive through the DeptVitalSignsView callbacks,
 * which refill patientList and vitalSignsViewList and refresh their two adapters. recordDate is
 * the key passed to every load and to save, so it must be set before any presenter call. Back and
 * title-back ask for confirmation while any patient still carries the toBeContinued flag.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.dept;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.PatientVitalSigns;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsViewAndDataBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;
import com.drarodor.mobilenurse_library.criteria.enums.NoticeLevelEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.common.HorizontalSelectorAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.vital_signs.DeptVitalSignsItemAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.layout.SpacesItemDecoration;
import com.drarodor.mobilenurse_library.mvp.tool.select_patient.SelectPatientActivity;

import app.adapter3.SingleChoiceTextAdapter;
import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import app.listener.DialogCallback;
import app.ui.helper.EventCenter;
import app.ui.helper.SoundPlayUtils;
import app.ui.helper.ViewUtils;
import app.vitalsigns.inject.DeptVitalSignsComponentImpl;
import app.vitalsigns2.DeptVitalSignsView;
import scan2.ScanResultMsg;
import talmedor.TalmeDorUtils;

import ui.datepicker.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@Route("mobilenurse://DeptVitalSignsActivity")
public class DeptVitalSignsActivity extends BasicBusinessActivity<DeptVitalSignsPresenter>
        implements DeptVitalSignsView {

    /**
     * Its text holds the chosen day, and setRecordDateTime reads that text back to rebuild
     * recordDate.
     */
    @BindView(R2.id.tv_deptVitalSigns_recordingDay)
    CheckBox mCb_recordDay;
    /**
     * Its text holds the chosen time point, read back the same way when recordDate is rebuilt.
     */
    @BindView(R2.id.tv_deptVitalSigns_recordingTime)
    CheckBox mCb_recordTime;
    @BindView(R2.id.tv_deptVitalSigns_nurseName)
    TextView mTv_nurseName;

    @BindView(R2.id.tv_deptVitalSigns_nextBed)
    TextView mTv_nextBed;
    @BindView(R2.id.ll_deptVitalSigns_bottom)
    LinearLayout mLl_bottom;
    @BindView(R2.id.tv_deptVitalSigns_cleanPatientRecord)
    TextView mTv_cleanPatientRecord;
    @BindView(R2.id.tv_deptVitalSigns_save)
    TextView mTv_save;
    @BindView(R2.id.rv_deptVitalSigns_patientList)
    RecyclerView mRv_toBeRecordList;
    @BindView(R2.id.rv_deptVitalSigns_vitalSignsItemList)
    RecyclerView mRv_vitalSignsItemList;

    /**
     * Null until initData calls setRecordDateTime, then rebuilt from the two checkbox texts after
     * every day or time change.
     */
    private Date recordDate;// 录入的日期时间
    private CommonFunctionBean functionBean;// 模块定义的功能实体
    /**
     * Created lazily by the two-argument showError and reused afterwards; onBackPressed checks
     * whether it is showing.
     */
    NoticeDialog errorDialog;
    // 等待录入体征数据的患者列表，toBeContinued 标记记录是否有未保存的数据
    List<PatientVitalSigns> patientList;
    /**
     * Shows patientList as a horizontal strip; selectPosition highlights the chosen entry.
     */
    HorizontalSelectorAdapter patientAdapter;
    /**
     * Set by selectPatient and by showVitalSignsList from the presenter's checked patient;
     * showVitalSignsData writes the fetched panel and values into it.
     */
    private PatientVitalSigns selectedPatient;

    /**
     * The list shown by vitalSignsItemAdapter. It is cleared and refilled in place, never
     * reassigned, and its contents are copied from the selected patient's view list.
     */
    List<VitalSignsViewItem> vitalSignsViewList;
    DeptVitalSignsItemAdapter vitalSignsItemAdapter;
    /**
     * Built on first use by showExitConfirmDialog and reused on later exits.
     */
    NoticeDialog exitDialog;

    /**
     * Applies the same unsaved-data rule as onBackPressed, minus the error-dialog check, and
     * finishes directly when nothing is pending.
     */
    private void handleTitleBack(View view) {
        if (hasToBeContinuedPatient()) {
            showExitConfirmDialog();
        } else {
            finish();
        }
    }

    /**
     * position must be a valid index into patientList, or get throws. The highlight moves first;
     * then the panel is either requested from the presenter, with the answer arriving in
     * showVitalSignsData, or rebuilt from the cache on the patient.
     */
    private void selectPatient(int position) {
        patientAdapter.selectPosition(position);
        // 点击患者, 刷新体征录入面板
        selectedPatient = patientList.get(position);
        if (selectedPatient == null) {
            return;
        }
        // 判断当前选中患者是否录入过数据,
        // 如果标记为'to_be_continued', 说明已录入过数据, 避免重复访问服务器返回数据 & 丢失前面录入的数据面板;
        if (!selectedPatient.isToBeContinued()) {
            // 第一次录入, 从服务器获取体征面板布局及数据
            mPresenter.loadVitalSignsData(selectedPatient, recordDate);
        } else {
            // 已经录入过数据, 直接显示已录入的数据面板
            showVitalSignsItems(selectedPatient);
        }
        // Both branches make the panel visible again, because showVitalSignsList hides it when no
        // patient was checked.
        mRv_vitalSignsItemList.setVisibility(View.VISIBLE);
    }

    /**
     * indexOf relies on PatientVitalSigns equality. With five patients and index 2 selected,
     * patient 3 is chosen; at index 4 nothing happens. If the selected patient is no longer in the
     * list, indexOf gives -1 and the first patient is chosen.
     */
    private void selectNextPatient() {
        if (selectedPatient == null) {
            return;
        }
        int position = patientList.indexOf(selectedPatient);
        // 当前已经是最后一个
        if (position == patientList.size() - 1) {
            return;
        }
        selectPatient(position + 1);
        // 自动滚动位置
        mRv_toBeRecordList.scrollToPosition(position);
    }

    // 设置录入的'日期'&'时间点'
    private void setRecordDateTime(String day, String time) {
        // An empty argument keeps the current checkbox text, so the day or the time can be changed
        // on its own.
        if (!TextUtils.isEmpty(day)) {
            mCb_recordDay.setText(day);
        }
        if (!TextUtils.isEmpty(time)) {
            mCb_recordTime.setText(time);
        }
        // The day text, a space and the time text are parsed with the pattern yyyy/MM/dd HH:mm, so
        // both shown texts must be in those forms.
        recordDate = DateUtils.parseDate("yyyy/MM/dd HH:mm", mCb_recordDay.getText().toString() + " " + mCb_recordTime.getText().toString());

    }

    /**
     * The list is cleared first, so a patient without a cached panel shows an empty list instead
     * of the previous patient's items.
     */
    private void showVitalSignsItems(PatientVitalSigns patientVitalSigns) {
        vitalSignsViewList.clear();
        // 当前选中的患者曾经录入过数据, 直接显示出来
        if (patientVitalSigns.getVitalSignsViewList() != null) {
            vitalSignsViewList.addAll(patientVitalSigns.getVitalSignsViewList());
        }
        vitalSignsItemAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_dept_vital_signs;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // Absent when the screen is opened without this extra; initView then falls back to the
        // module title string.
        functionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        // Views and adapters are wired before initData starts a load, because the presenter's
        // callbacks fill those adapters.
        initView();
        initData();
    }

    private void initData() {
        // 设置默认录入时间为: '当前日期 最接近的时间点'
        Date currentDate = DateUtils.getCurrentDate();
        String day = DateUtils.formatDay(currentDate);
        String recordTime = DictCache.getInstance().getVitalSignsFixedTimePointText();
        String time = TalmeDorUtils.findClosestTime(currentDate, recordTime);
        setRecordDateTime(day, time);
        // 加载待录入患者列表
        mPresenter.loadPatientVitalSigns(recordDate);
    }

    private void initView() {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener((view) -> handleTitleBack(view));
        if (functionBean != null) {
            setTitleCenterText(functionBean.getFunctionName());
        } else {
            setTitleCenterText(ArmsUtils.getString(context, R.string.title_module_deptVitalSigns));
        }
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScanner();
            }
        });
        setTitleRight2Icon(R.mipmap.ic_title_add_patient);
        setTitleRight2ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the visit numbers already on screen, without duplicates, so the picker
                // can pre-check them. The request code here is the one onActivityResult tests.
                ArrayList<String> patientIdList = new ArrayList<>();
                if (patientList != null && !patientList.isEmpty()) {
                    for (PatientVitalSigns patientVitalSigns : patientList) {
                        if (!patientIdList.contains(patientVitalSigns.getVisitNo())) {
                            patientIdList.add(patientVitalSigns.getVisitNo());
                        }
                    }
                }
                Intent intent = new Intent(context, SelectPatientActivity.class);
                intent.putExtra("defaultCheckedPatientList", patientIdList);
                startActivityForResult(intent, 20101);
            }
        });

        mTv_nurseName.setText("当前登录：" + AppConstants.getDoctorName());

        // Hides the bottom section of the included patient card layout on this screen.
        findViewById(R.id.ll_patientSimpleInfoCard_bottom).setVisibility(View.GONE);

        mCb_recordDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the other selector's checked state leaves only the selector just tapped
                // marked.
                mCb_recordTime.setChecked(false);
                // The picker opens on the current recordDate.
                Calendar selectedDay = DateUtils.getCalendar();
                selectedDay.setTime(recordDate);
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String day = DateUtils.formatDay(date);
                        // 改变日期后，再次查询对应记录
                        setRecordDateTime(day, "");
                        mPresenter.loadPatientVitalSigns(recordDate);
                    }
                });
                // The flags show only the year, month and day columns, leaving out hour, minute
                // and second.
                timePickerBuilder
                        .setType(new boolean[]{true, true, true, false,
                                false, false})
                        .setDate(selectedDay)
                        .setCyclic(false)
                        .build()
                        .show();
            }
        });

        mCb_recordTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCb_recordDay.setChecked(false);
                List<String> timePoints = DictCache.getInstance().getVitalSignsFixedTimePoints();
                // Without configured time points, no popup is shown.
                if (timePoints == null || timePoints.isEmpty()) {
                    return;
                }
                ListPopupWindow popupWindow = ViewUtils.createListPopupWindow(context, new SingleChoiceTextAdapter(context, timePoints),
                        mCb_recordTime.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT,
                        mCb_recordTime, 0, 0);
                popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        popupWindow.dismiss();
                        String time = timePoints.get(position);
                        // 切换时间点，以便再次查询对应记录
                        setRecordDateTime("", time);
                        mPresenter.loadPatientVitalSigns(recordDate);
                    }
                });
                popupWindow.show();
            }
        });

        // A GridLayoutManager with span 1, turned horizontal below, acts as a single row; blocking
        // vertical scrolling keeps vertical gestures from being taken by the strip.
        final LinearLayoutManager patientLayoutManager = new GridLayoutManager(context, 1) {
            @Override
            public boolean canScrollVertically() {
                // 让布局不能纵向滚动
                return false;
            }
        };
        patientLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRv_toBeRecordList.setLayoutManager(patientLayoutManager);
        SpacesItemDecoration patientItemDecoration = new SpacesItemDecoration(ArmsUtils.getDimens(context, R.dimen.dp_8), 0);
        mRv_toBeRecordList.addItemDecoration(patientItemDecoration);
        mRv_toBeRecordList.setAdapter(patientAdapter);
        patientAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                selectPatient(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // 体征项目列表
        LinearLayoutManager itemLayoutManager = new LinearLayoutManager(context);
        mRv_vitalSignsItemList.setLayoutManager(itemLayoutManager);
        mRv_vitalSignsItemList.setAdapter(vitalSignsItemAdapter);
        SpacesItemDecoration recyclerViewItemDecoration = new SpacesItemDecoration(ArmsUtils.getDimens(context, R.dimen.dp_5),
                ArmsUtils.getDimens(context, R.dimen.dp_1));
        mRv_vitalSignsItemList.addItemDecoration(recyclerViewItemDecoration);

        // 下一床
        mTv_nextBed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectNextPatient();
            }
        });

        // 清除当前患者记录
        mTv_cleanPatientRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPatient != null) {
                    // Only the selected patient's record is cleared, and only the item panel is
                    // refreshed.
                    selectedPatient.cleanPatientRecord();
                    vitalSignsItemAdapter.notifyDataSetChanged();
                }
            }
        });

        mTv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter saves against the current recordDate and reports back through
                // showSaveResult.
                mPresenter.saveVitalSigns(recordDate);
            }
        });
    }

    /**
     * 清除所有患者上的"to_be_continued"标记,并刷新患者列表
     */
    private void clearToBeContinuedFlags() {
        // The null check covers a save result that arrives before any patient list has been set.
        if (patientList != null) {
            for (PatientVitalSigns patientVitalSigns : patientList) {
                patientVitalSigns.setToBeContinued(false);
            }
            patientAdapter.notifyDataSetChanged();
        }
    }

    private void showExitConfirmDialog() {
        if (exitDialog == null) {
            String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
            exitDialog = createNoticeDialogWithButtons(title, "您有新增/修改的数据还未保存，确定要退出吗？",
                    "暂不退出", "退出");
            exitDialog.setNoticeLevel(NoticeLevelEnum.WARNING);
            // onPositive only closes the dialog and keeps the screen; onNegative closes it and
            // finishes, discarding unsaved entries.
            exitDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    exitDialog.dismiss();
                }

                @Override
                public void onNegative() {
                    exitDialog.dismiss();
                    finish();
                }
            });
        }
        exitDialog.show();
    }

    @Override
    public void showVitalSignsList(Result<List<PatientVitalSigns>> result) {
        // On success the list contents are replaced, so patient objects holding unsaved panels
        // from the previous load drop out of the list. The selection is taken from the presenter's
        // checked patient, not kept from before.
        if (result.isSuccessful()) {
            // 显示待录入患者列表
            patientList.clear();
            List<PatientVitalSigns> resultData = result.getData();
            if (resultData != null) {
                patientList.addAll(resultData);
            }
            patientAdapter.notifyDataSetChanged();
            selectedPatient = mPresenter.getCheckedPatientVitalSigns();
            if (selectedPatient == null) {
                // 没有选中的患者则不显示录入内容
                mRv_vitalSignsItemList.setVisibility(View.INVISIBLE);
            } else {
                // 加载选中患者的体征数据
                mRv_vitalSignsItemList.setVisibility(View.VISIBLE);
                // The panel for the checked patient is fetched at once, so it appears without a
                // tap.
                mPresenter.loadVitalSignsData(selectedPatient, recordDate);
            }
        } else {
            showErrorToast(result.getMessage());
            hideProgress();
        }
    }

    /**
     * 显示选中患者的体征录入布局及上次保存的数据
     */
    @Override
    public void showVitalSignsData(Result<VitalSignsViewAndDataBean> result) {
        // Bails out in order on a failed result, on empty data and on no selected patient, so
        // later steps can assume all three are present.
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            return;
        }
        VitalSignsViewAndDataBean vitalSignsViewAndDataBean = result.getData();
        if (vitalSignsViewAndDataBean == null) {
            showErrorToast(ArmsUtils.getString(context, R.string.message_queryEmptyData));
            return;
        }
        if (selectedPatient == null) {
            return;
        }
        // 体征界面布局
        List<VitalSignsViewItem> vitalSignsViewList = vitalSignsViewAndDataBean.getMnVitalSignsDictVTOList();
        // The panel layout and the last saved values are stored on the patient, which lets
        // selectPatient rebuild the panel without the server once the patient is flagged
        // toBeContinued.
        selectedPatient.setVitalSignsViewList(vitalSignsViewList);
        // 最后一次保存的数据
        List<VitalSignsItem> lastVitalSignsList = vitalSignsViewAndDataBean.getVitalSignsRecTOList();
        selectedPatient.setVitalSignsList(lastVitalSignsList);
        // 显示体征界面布局+数据
        this.vitalSignsViewList.clear();
        // The copy comes from the patient just updated, so the screen shows exactly what was
        // cached.
        this.vitalSignsViewList.addAll(selectedPatient.getVitalSignsViewList());
        // 更新适配器中的患者
        vitalSignsItemAdapter.setPatientVitalSigns(selectedPatient);
        // 设置录入的时间
        vitalSignsItemAdapter.setDate(recordDate);
        // 同步已保存的数据值到面板
        mPresenter.refreshItemValues(selectedPatient.getVitalSignsList());
    }

    @Override
    public void hideLoading() {

        dismissLoadingDialog();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMGIMG;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理选择患者返回的列表
        if (requestCode == 20101 && resultCode == 20102) {
            if (data == null) {
                return;
            }
            // The extra is cast without a check to a list of Soldevik.
            List<Soldevik> simpleDalroRen = (List<Soldevik>) data.getSerializableExtra("dalroRen");
            if (simpleDalroRen != null && !simpleDalroRen.isEmpty()) {
                for (Soldevik simpleSoldevik : simpleDalroRen) {
                    // Patients already on screen, matched by visit number, are skipped so their
                    // entered data is kept.
                    if (containsVisitNo(simpleSoldevik.getVisitNo())) {
                        // 已经存在的患者不重复添加
                        continue;
                    }
                    PatientVitalSigns newAddPatient = new PatientVitalSigns();
                    newAddPatient.setBedLabel(simpleSoldevik.getBedLabel());
                    newAddPatient.setPatientId(simpleSoldevik.getPatientId());
                    newAddPatient.setVisitNo(simpleSoldevik.getVisitNo());
                    newAddPatient.setNursingClass(simpleSoldevik.getNursingClass());
                    newAddPatient.setBedLabel(simpleSoldevik.getBedLabel());
                    newAddPatient.setPatientName(simpleSoldevik.getPatientName());
                    newAddPatient.setPatientCondition(simpleSoldevik.getPatientCondition());
                    newAddPatient.setSex(simpleSoldevik.getPatientSex());
                    newAddPatient.setWardCode(simpleSoldevik.getWardCode());
                    newAddPatient.setBabyNo(simpleSoldevik.getBabyNo());
                    newAddPatient.setVisitId(simpleSoldevik.getVisitId());
                    newAddPatient.setBirthTime(simpleSoldevik.getBirthTime());
                    // New entries start unchecked and not flagged, so selecting one fetches its
                    // panel from the server.
                    newAddPatient.setChecked(false);
                    newAddPatient.setToBeContinued(false);
                    patientList.add(newAddPatient);
                }
                patientAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 判断添加的患者是否已经在列表中
     */
    private boolean containsVisitNo(String visitNo) {
        // An empty visit number returns false, so such entries are always added.
        if (patientList.isEmpty() || TextUtils.isEmpty(visitNo)) {
            return false;
        }
        for (PatientVitalSigns patientVitalSigns : patientList) {
            if (patientVitalSigns.getVisitNo().equals(visitNo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断当前是否有新增/修改的记录未保存
     */
    private boolean hasToBeContinuedPatient() {
        // Returns true as soon as one patient is flagged; an empty or missing list counts as
        // nothing pending.
        if (patientList == null || patientList.isEmpty()) {
            return false;
        }
        for (PatientVitalSigns patientVitalSigns : patientList) {
            if (patientVitalSigns.isToBeContinued()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // While the error dialog is showing, back goes straight to the default handling without
        // the unsaved-data check; otherwise pending entries trigger the exit confirmation.
        if (errorDialog == null || !errorDialog.isShowing()) {
            if (hasToBeContinuedPatient()) {
                showExitConfirmDialog();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe
    public void onEventBusReceive(Event event) {
        String eventId = event.getId();
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        // EventCenter maps this activity's toString and the event id to an action tag; events with
        // no tag for this screen are ignored.
        String eventActionCallbackVtag = EventCenter.get(this.toString(), eventId);
        if (TextUtils.isEmpty(eventActionCallbackVtag)) {
            return;
        }
        // Only the next_bed tag acts, by advancing to the next patient; other tags fall through.
        switch (eventActionCallbackVtag) {
            case "next_bed":
                selectNextPatient();
                break;
            default:
                break;
        }
    }

    @Override
    public void onScanResult(ScanResultMsg resultMsg) {
        // Non-patient codes are ignored. The first patient whose patientId matches the scan is
        // selected; no match shows a not-found toast.
        if (!resultMsg.isPatientCode()) {
            return;
        }
        if (patientList == null || patientList.isEmpty()) {
            return;
        }
        for (int i = 0; i < patientList.size(); i++) {
            PatientVitalSigns patientVitalSigns = patientList.get(i);
            if (resultMsg.getPatientId().equals(patientVitalSigns.getPatientId())) {
                selectPatient(i);
                return;
            }
        }
        showErrorToast(ArmsUtils.getString(context, R.string.message_notFoundPatient));
    }

    @Override
    public void showSaveResult(Result result) {
        // On success every unsaved flag is cleared, so leaving no longer asks for confirmation.
        if (result.isSuccessful()) {
            showMessage(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
            // 保存数据后，清除所有患者上的"to_be_continued"标记
            clearToBeContinuedFlags();
        } else {
            SoundPlayUtils.getInstance().playExecuteResult();
            String title = ArmsUtils.getString(context, R.string.error_saveError);
            showError(title, result.getMessage());
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity's presenter through the component, with the activity itself passed
        // as the module.
        DeptVitalSignsComponentImpl.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String s) {
        showNormalNoticeToast(s);
    }

    @Override
    public void showError(@NonNull String s) {
        showErrorToast(s);
    }

    @Override
    public void showError(@NonNull String title, @Nullable String content) {
        showErrorVoice();
        // The first call builds the dialog with this title and message; later calls only replace
        // the text before showing it again.
        if (errorDialog == null) {
            errorDialog = createErrorNoticeDialog(title, content);
            errorDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    errorDialog.dismiss();
                }
            });
        } else {
            errorDialog.setTitle(title);
            errorDialog.setMessage(content);
        }
        errorDialog.show();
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
    public void hideProgress() {

    }
}
