/*
 * Shows one inpatient's home page: the header fields, nursing tags, a detail list and three grids
 * of function shortcuts (common, report, PDA), each of which opens another screen. onInitContent
 * reads the bed, baby and details extras, builds the adapters, picks either the mother or a baby
 * as the current patient through loadPatient, asks the presenter for the function grids, then
 * draws everything through refreshAll. Later scans or patient picks call the presenter's
 * loadBedDetail, whose answer comes back through onPatientDetails and redraws the page. The fields
 * patient, babyInfo, patientDetails, bedBean and fromBedCard are shared by all these paths, and
 * popupMenu is shared by the baby selector and the operation menu. Grid taps reach the private
 * click handlers through four static listener classes, and PatientCache holds the shown patient
 * until the activity is destroyed.
 */
package com.drarodor.mobilenurse_library.mvp.patient;

import app.router.RouterNavigator;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.DataMaskUtils;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.patient.BabyInfo;
import com.drarodor.framework.common.commonBean.patient.NursePatientBedBean;
import com.drarodor.framework.common.commonBean.patient.PatientDetails;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.bean.MonitorStatusResultBean;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;
import com.drarodor.framework.common.commonbusiness.models.GetMonitorStatusArgs;
import com.drarodor.framework.common.commonbusiness.models.GetMonitorUrlArgs;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.enums.ModuleOpenWayEnum;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.framework.common.widget.OptionPopup;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.PatientHomePageAllFunctionBean;
import com.drarodor.mobilenurse_library.criteria.entity.PatientHomePageItemInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;
import com.drarodor.mobilenurse_library.custom.adapter.NursingTagAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientHomePageFunctionAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientHomePageInfoAdapter;

import app.api2.NurseApiService;
import app.home.HospitalFeatureFlags;
import app.home.UptodateHelper;
import app.injection.PatientHomePageComponentImpl;
import image.ImageLoader2;
import app.network4.ApiObserver;
import install.AppInstallDialogUtil;
import callbacks.ObjectClickListener;
import hospital.cache.PatientCache;
import patienthome.PatientHomeView;
import scan2.ScanResultMsg;
import app.dictcache.DictCache;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 病人主页
 *
 */
@Route("nursebedcard://NursePatientHomePageActivity")
public class PatientHomePageActivity extends BasicSinglePatientActivity<PatientHomePagePresenter> implements PatientHomeView, BaseView {

    /**
     * 用户头像
     */
    @BindView(R2.id.iv_portrait)
    ImageView mIv_portrait;
    /**
     * 诊断
     */
    @BindView(R2.id.tv_function_info)
    TextView mTv_diagnose;
    /**
     * 病历号
     */
    @BindView(R2.id.tv_patient_id)
    TextView mTv_patientId;
    /**
     * 主治医生
     */
    @BindView(R2.id.tv_indications)
    TextView mTv_indications;
    /**
     * 性别
     */
    @BindView(R2.id.tv_sex)
    TextView mTv_sex;
    /**
     * 年龄
     */
    @BindView(R2.id.tv_age)
    TextView mTv_age;
    /**
     * Filled with the patient's formatted admission-day count in refreshPatientView.
     */
    @BindView(R2.id.tv_hospitalDays)
    TextView mTv_hospitalDays;
    @BindView(R2.id.tv_chargeType)
    TextView mTv_chargeType;
    @BindView(R2.id.rv_nursingTag)
    RecyclerView mRv_nursingTag;
    @BindView(R2.id.rv_common)
    RecyclerView mRv_common;
    @BindView(R2.id.rv_report)
    RecyclerView mRv_report;
    @BindView(R2.id.ll_pda)
    LinearLayout mLl_pda;
    @BindView(R2.id.rv_pda)
    RecyclerView mRv_pda;
    @BindView(R2.id.rv_patientInfo)
    RecyclerView mRv_patientInfo;
    /**
     * Label in front of mTv_patientId; refreshPatientView switches its text between an
     * inpatient-number label and an ID label, matching the value shown.
     */
    @BindView(7923)
    TextView patientIdHint;

    /**
     * Adapter for the wrapping tag list; it keeps the nursingTags instance, so refreshes clear and
     * refill that list rather than replacing it.
     */
    private NursingTagAdapter nursingTagAdapter;
    private List<String> nursingTags;
    /**
     * The three function lists are created once in initAdapter and handed to their adapters, so
     * showAllFunctions must refill them in place.
     */
    private List<CommonFunctionBean> commonFunctions;
    private List<CommonFunctionBean> reportFunctions;
    private List<CommonFunctionBean> pdaFunctions;
    private PatientHomePageFunctionAdapter commonFunctionAdapter;
    private PatientHomePageFunctionAdapter reportFunctionAdapter;
    private PatientHomePageFunctionAdapter pdaFunctionAdapter;
    /**
     * Selected baby; null means the mother is shown. Set from the intent, from the baby selector,
     * and reset to null on every successful onPatientDetails.
     */
    private BabyInfo babyInfo;

    /**
     * Backing list of patientInfoAdapter, refilled in place by refreshInfoItems.
     */
    private List<PatientHomePageItemInfoBean> patientInfoItems;
    private PatientHomePageInfoAdapter patientInfoAdapter;
    /**
     * Bed record from the intent, passed with patientDetails to every patient and detail-item
     * builder.
     */
    private NursePatientBedBean bedBean;
    //加载婴儿信息时为true
    private boolean fromBedCard = false;
    /**
     * Built on the first portrait tap and reused afterwards.
     */
    private BottomSheetDialog changePhotoDialog;
    /**
     * Rebuilt by loadPatient on every refreshAll and may be null; most handlers return early or
     * skip work when it is null.
     */
    private HospitalizedPatient patient;
    /**
     * Read from the "common_boolean" extra; it gates onScanResult and is passed on to report pages
     * under the same key.
     */
    private boolean voiceEnabled = true;
    private PatientDetails patientDetails;
    /**
     * One field serves both the baby selector and the operation menu, so whichever was built last
     * is the one held here.
     */
    private OptionPopup popupMenu;

    /**
     * Returns null when the intent carries no baby; that null makes loadPatient build the mother's
     * record.
     */
    private BabyInfo getBabyInfoExtra() {
        Intent intent = getIntent();
        return (BabyInfo) intent.getSerializableExtra("BabyInfo");
    }

    private NursePatientBedBean getBedBeanExtra() {
        Intent intent = getIntent();
        return (NursePatientBedBean) intent.getSerializableExtra("NursePatientBedBean");
    }

    /**
     * Asks the server for a monitor page URL for this bed and patient, then opens it in the common
     * web activity; returns at once if the activity is gone or the patient is null. The loading
     * dialog shown by checkMonitorStatus is hidden in both callbacks.
     */
    private void openMonitorWebPage(final Activity activity, final HospitalizedPatient patient) {
        if (activity == null || activity.isFinishing() || patient == null) {
            return;
        }

        GetMonitorUrlArgs urlArgs = new GetMonitorUrlArgs();
        urlArgs.setBedNo(patient.getBedNo());
        urlArgs.setDepartment(patient.getDeptName());
        urlArgs.setFacility(CommonBusiConstant.getInstance().getHosName());
        urlArgs.setPatientId(patient.getPatientId());
        urlArgs.setNetType("1");
        // String concatenation turns the int screen metrics into the strings the request arguments
        // take.
        urlArgs.setHeight("" + ScreenUtils.getScreenHeight(activity));
        urlArgs.setWidth("" + ScreenUtils.getScreenWidth(activity));
        urlArgs.setYdpi("" + ScreenUtils.getYdpi(activity));
        urlArgs.setXdpi("" + ScreenUtils.getXdpi(activity));
        // RxLife.as(this) scopes the subscription to this activity.
        NurseApiService.getInstance().getMonitorViewUrl(urlArgs).as(com.rxjava.rxlife.RxLife.as(this)).subscribe(new ApiObserver<String>() {
            @Override
            public void onError(Throwable t) {
                // The finishing check comes first so the dialog is not touched on an activity that
                // is going away.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                PatientHomePageActivity.this.hideLoading();
                super.onError(t);
            }

            @Override
            public void onNext(String url) {
                super.onNext(url);
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                PatientHomePageActivity.this.hideLoading();
                // Only a non-empty value starting with "http" is accepted, which also lets "https"
                // through; anything else shows a toast and navigation is skipped.
                if (StringUtils.isEmpty(url) || !url.startsWith("http")) {
                    ToastUtils.showShortToast("获取到的URL链接数据格式异常");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putBoolean("loadWebTitle", false);
                // Title is name plus bed in brackets, for example name "Wang" and bed "12" give
                // "Wang(12床)"; the web page's own title is not loaded.
                bundle.putString("title", patient.getName() + "(" + patient.getBedNo() + "床)");
                RouterNavigator.navigateWithBundle("common://CommonApiWebActivity", activity, bundle);
            }
        });
    }


    /**
     * 获取患者详情的实体
     *
     * @return
     */
    private PatientDetails getPatientDetailsExtra() {
        // Returns null when the extra is absent; the presenter builders then receive that null.
        Intent intent = getIntent();
        return (PatientDetails) intent.getSerializableExtra("PatientDetails");
    }

    /**
     * 检查病人监护仪是否已绑定，切可以打开监护仪的页面或第三方App
     *
     * @param patient
     */
    private void checkMonitorStatus(final HospitalizedPatient patient) {
        // A null patient returns before the loading dialog is shown, so nothing needs hiding.
        if (patient == null) {
            return;
        }
        GetMonitorStatusArgs statusArgs = new GetMonitorStatusArgs();
        statusArgs.setPatientId(patient.getPatientId());
        statusArgs.setVisitNo(patient.getVisitNo());
        // The bind-status branches below hide this dialog, the web-page branch leaving that to
        // openMonitorWebPage's callbacks.
        showLoading();
        NurseApiService.getInstance().getMonitorStatus(statusArgs).as(com.rxjava.rxlife.RxLife.as(this)).subscribe(new ApiObserver<MonitorStatusResultBean>() {
            @Override
            public void onNext(MonitorStatusResultBean resultBean) {
                super.onNext(resultBean);
                if (PatientHomePageActivity.this == null || PatientHomePageActivity.this.isFinishing() || resultBean == null || BaseApplication.sAppContext == null) {
                    return;
                }
                // Only the value "1" counts as bound; any other value, null included, shows the
                // unbound message dialog.
                if ("1".equals(resultBean.getIfBind())) {
                    // Load type "1" opens the monitor inside the app as a web page; any other
                    // value hands the patient to an external viewer app instead.
                    if (TextUtils.equals(HospitalFeatureFlags.getMonitorLoadType(), "1")) {
                        //如果是页面加载
                        openMonitorWebPage(PatientHomePageActivity.this, patient);
                    } else {
                        //如果是第三方加载APP
                        PatientHomePageActivity.this.hideLoading();
                        String patientId = patient.getPatientId();
                        HashMap<String, String> param = new HashMap<>();
                        param.put("medicalNo", patientId);
                        // Passes the patient id under the key "medicalNo" and uses the current
                        // foreground activity as the host, prompting to install the viewer when it
                        // cannot be opened.
                        AppInstallDialogUtil.openAppOrPromptInstall("com.mindray.mobileview", "com.mindray.mobileviewer", BaseApplication.getInstance().getForegroundActivity(), "检测到您的手机未安装Mobile Viewer，请先安装", param, "com.mindray.cmsviewer.SHOW_ACTIVITY");
                    }
                } else {
                    PatientHomePageActivity.this.hideLoading();
                    AlertDialogUtil.showMessageDialog(PatientHomePageActivity.this, "该患者的监护仪已解绑", null);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (PatientHomePageActivity.this == null || PatientHomePageActivity.this.isFinishing()) {
                    return;
                }
                PatientHomePageActivity.this.hideLoading();
                super.onError(t);
            }
        });
    }

    /**
     * Builds a fresh menu with two fixed entries; taps are resolved by entry text rather than by
     * index, so reordering the list keeps the routes right.
     */
    private void initPopupMenu() {
        popupMenu = new OptionPopup(this);
        final Resources resources = getResources();
        //其它底部菜单
        popupMenu.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        popupMenu.setCompact();
        final List<String> items = new ArrayList<>();
        items.add("护理记录");
        items.add("产科文档");
        if (items.size() == 0) {
            return;
        }
        popupMenu.setOptions((String[]) items.toArray(new String[items.size()]));
        popupMenu.setOptionColors(new int[]{resources.getColor(R.color.commonColorPrimary), resources.getColor(R.color.commonColorPrimary), resources.getColor(R.color.commonColorPrimary)});
        popupMenu.setItemClickListener(new OptionPopup.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String currentItem = "";
                // A position outside the list leaves the text empty, which matches no entry, so
                // the tap only dismisses the menu.
                if (position < items.size()) {
                    currentItem = items.get(position);
                }
                if ("护理记录".equals(currentItem)) {
                    RouterNavigator.navigateSlideRight("nursebedcard://MedNurListActivity", PatientHomePageActivity.this);
                } else if ("产科文档".equals(currentItem)) {
                    RouterNavigator.navigateSlideRight("nursebedcard://ObsNurRecordActivity", PatientHomePageActivity.this);
                }
                popupMenu.dismiss();
            }
        });
    }

    /**
     * Lists the mother's masked name first and then each baby's masked name in order, so position
     * p above 0 maps to babies.get(p - 1). Example: two babies make three entries, and tapping
     * position 2 selects babies.get(1).
     */
    private void showBabySelector(PatientDetails details) {
        if (details == null) {
            return;
        }
        final List<BabyInfo> babies = details.getBabyInfo();
        List<String> items = new ArrayList<>();
        // Assumes getPatientInfo() is non-null whenever details is.
        items.add(DataMaskUtils.maskName(details.getPatientInfo().getPatientName()));
        if (babies != null && babies.size() != 0) {
            for (BabyInfo baby : babies) {
                items.add(DataMaskUtils.maskName(baby.getBabyName()));
            }
        }
        popupMenu = new OptionPopup(this);
        // Colours are read from the application context's resources.
        Resources resources = BaseApplication.sAppContext.getResources();
        //其它底部菜单
        popupMenu.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        popupMenu.setCompact();
        int size = items.size();
        popupMenu.setOptions((String[]) items.toArray(new String[size]));

        int[] colors = new int[size];

        // The mother's entry is drawn in the default black and every baby entry in the primary
        // colour, for example three entries give black, primary, primary.
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                colors[i] = resources.getColor(R.color.common_default_text_black);
            } else {
                colors[i] = resources.getColor(R.color.commonColorPrimary);
            }
        }

        popupMenu.setOptionColors(colors);
        popupMenu.setItemClickListener(new OptionPopup.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Picking the mother clears babyInfo, so a baby chosen earlier is no longer
                // selected after that.
                if (position != 0) {
                    babyInfo = babies.get(position - 1);
                } else {
                    babyInfo = null;
                }
                // 刷新病历数据
                refreshAll(false);
                popupMenu.dismiss();
            }
        });
    }

    /**
     * 诊断
     *
     * @param view
     */
    private void onDiagnosisClick(View view) {
        // The listener is set only in refreshPatientView when patient is non-null, so patient is
        // set when this runs.
        UptodateHelper.openUptodateSearch(patient.getDiagnosis());
    }

    /**
     * 点击病人头像，如果用户有权限则弹框选择图片修改
     *
     * @param view
     */
    private void onPortraitClick(View view) {
        // Without a patient there are no ids to upload a portrait against.
        if (patient == null) {
            return;
        }
        showChangePhotoDialog();
    }

    /**
     * 拍照
     *
     * @param view
     */
    private void onTakePictureClick(View view) {
        // The photo path comes back through dispatchPhotoPath, which uploads it.
        takePhotoWithTimestamp();
        changePhotoDialog.dismiss();
    }

    /**
     * 选择相册
     *
     * @param view
     */
    private void onSelectAlbumClick(View view) {
        // Picked paths come back through dispatchPhotoPathList, which uploads each one.
        openDocumentPicker();
        changePhotoDialog.dismiss();
    }

    /**
     * 取消
     */
    private void onCancelPhotoClick(View view) {
        changePhotoDialog.dismiss();
    }

    /*************************************************************************************************
     * 刷新病人信息列表
     *
     * @param newList
     */
    private void refreshInfoItems(List<PatientHomePageItemInfoBean> newList) {
        // A null or empty list keeps the old rows on screen instead of clearing them.
        if (newList == null || newList.size() == 0) {
            return;
        }
        patientInfoItems.clear();
        patientInfoItems.addAll(newList);
        patientInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses a destination from the function code, the presenter's instrument flag and
     * patient.isChanke(). Example: a non-instrument code with the flag on and an obstetric patient
     * opens the two-entry menu; with the flag off, or a non-obstetric patient, it goes straight to
     * the nursing record list.
     */
    private void onCommonFunctionClick(CommonFunctionBean functionBean) {
        if (functionBean == null || patient == null) {
            return;
        }
        String functionCode = functionBean.getFunctionCode();
        // The instrument-only function opens the obstetric document page for obstetric patients
        // and does nothing for others.
        if (PatientHomeFunc.CHANKE_INSTRUMENT_ONLY.getFunctionCode().equals(functionCode)) {
            boolean isChanke = patient.isChanke();
            if (isChanke) {
                // 产科仪打开添加文档
                RouterNavigator.navigateSlideRight("nursebedcard://ObsNurRecordActivity", this);
            }
            return;
        }
        //非产科仪模式选择菜单
        boolean hasChankeInstrumentFunction = mPresenter.hasChankeInstrumentFunction();
        boolean isChanke = patient.isChanke();
        if (hasChankeInstrumentFunction) {
            if (isChanke) {
                showOperationMenu();
            } else {
                RouterNavigator.navigateSlideRight("nursebedcard://MedNurListActivity", this);
            }
        } else {
            RouterNavigator.navigateSlideRight("nursebedcard://MedNurListActivity", this);
        }
    }

    /**
     * 监护仪点击
     */
    private void onMonitorFunctionClick(CommonFunctionBean functionBean) {
        // The tapped function is not used; only the current patient's monitor binding is checked.
        checkMonitorStatus(patient);
    }

    /**
     * PDA点击
     *
     * @param functionBean
     */
    private void onPdaFunctionClick(CommonFunctionBean functionBean) {
        // Opens the function's own route unless its type is the switch-patient web type, which is
        // sent to the shell activity instead; the bundle carries the function bean, plus the
        // patient, visit id and visit number when a patient is loaded.
        if (functionBean == null) {
            return;
        }
        String routerUrl = functionBean.getRouterUrl();
        String functionType = functionBean.getFunctionType();
        if (!TextUtils.isEmpty(functionType) && ModuleOpenWayEnum.WEB_PAGE_SWITCH_PATIENT.getWayCode().equals(functionType)) {
            routerUrl = "mobilenurse://SwitchPatientShellActivity";
        }

        LogUtil2.log("resultUrl=" + routerUrl);
        Bundle bundle = new Bundle();
        bundle.putSerializable("CommonFunctionBean", functionBean);
        if (patient != null) {
            String patientId = patient.getPatientId();
            String visitId = patient.getVisitId();
            String visitNo = patient.getVisitNo();
            bundle.putString("patientId", patientId);
            bundle.putString("visitId", visitId);
            bundle.putString("visitNo", visitNo);
        }
        // This helper takes the bundle before the activity, the reverse of navigateWithBundle's
        // argument order.
        RouterNavigator.navigateWithBundleReversed(routerUrl, bundle, this);
    }

    /**
     * 报告点击
     *
     * @param functionBean
     */
    private void onReportFunctionClick(CommonFunctionBean functionBean) {
        // Opens the function's route for any report code; the doctor-advice code first sets the
        // patient's stop-advice flag, and fails with a toast when no patient is loaded.
        if (functionBean == null) {
            return;
        }
        String functionCode = functionBean.getFunctionCode();
        String routerUrl = functionBean.getRouterUrl();
        if (PatientHomeFunc.DOCTOR_ADVICE.getFunctionCode().equals(functionCode)) {
            if (patient == null) {
                ToastUtils.showShortToast("患者信息获取失败，请退出重试");
                return;
            }
            // Applies only when the visit type has the bit worth 4 set, for example 5 & 4 is 4 and
            // qualifies, while 3 & 4 is 0 and leaves the flag unchanged. Then "No" in canEdit
            // forbids stopping advice, and any other value, null included, allows it.
            if ((patient.getLocalVisitType() & 4) == 4) {
                if ("No".equals(patient.getCanEdit())) {
                    patient.setCanStopDocAdvice(false);
                } else {
                    patient.setCanStopDocAdvice(true);
                }
            }
        }
        Bundle bundle = new Bundle();
        // Passed under the same key this activity reads its own voice flag from in onInitContent.
        bundle.putBoolean("common_boolean", voiceEnabled);
        LogUtil2.log("routerUrl=" + routerUrl);
        // Launched from the foreground activity rather than from this one.
        RouterNavigator.navigateWithBundle(routerUrl, BaseApplication.getInstance().getForegroundActivity(), bundle);
    }

    /**
     * 上传患者头像
     */
    private void uploadPhoto(String path) {
        // An empty or null path shows an error toast; otherwise the upload uses the current
        // patient's ids and name, so patient must be set.
        if (!TextUtils.isEmpty(path)) {
            mPresenter.uploadHeadImageFromFile(patient.getPatientId(), patient.getVisitId(), patient.getName(), path);
        } else {
            showErrorToast("图片获取失败");
        }
    }

    /**
     * 从婴儿信息加载
     */
    private void loadPatientFromBaby() {
        // Builds the baby's record from the mother's details, the bed and the selected baby.
        patient = mPresenter.buildBabyHospitalizedPatient(patientDetails, bedBean, babyInfo);
    }

    /*************************************************************************************************
     * 初始化Adapter
     */
    private void initAdapter() {
        // Creates the lists and adapters every refresh writes to, so it must run before
        // loadPatient, refreshAll and the function-list callback.
        nursingTags = new ArrayList<>();
        commonFunctions = new ArrayList<>();
        reportFunctions = new ArrayList<>();
        pdaFunctions = new ArrayList<>();
        nursingTagAdapter = new NursingTagAdapter(this, nursingTags);
        commonFunctionAdapter = new PatientHomePageFunctionAdapter(this, commonFunctions);
        reportFunctionAdapter = new PatientHomePageFunctionAdapter(this, reportFunctions);
        pdaFunctionAdapter = new PatientHomePageFunctionAdapter(this, pdaFunctions);

        // Instrument taps in both the common and report grids go to onCommonFunctionClick, monitor
        // taps in the common grid go to the monitor check, and switch taps in the report grid go
        // to onReportFunctionClick.
        commonFunctionAdapter.setInstrumentListener(new CommonFunctionClickListener(this));
        commonFunctionAdapter.setMonitorListener(new MonitorFunctionClickListener(this));
        reportFunctionAdapter.setInstrumentListener(new CommonFunctionClickListener(this));
        reportFunctionAdapter.setSwitchListener(new ReportFunctionClickListener(this));
        pdaFunctionAdapter.setFunctionListener(new PdaFunctionClickListener(this));

        // Tags are laid out with a Flexbox manager so they wrap across lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setJustifyContent(0);
        flexboxLayoutManager.setAlignItems(2);
        mRv_nursingTag.setLayoutManager(flexboxLayoutManager);
        mRv_nursingTag.setAdapter(nursingTagAdapter);

        // Each function grid gets its own four-column layout manager, since a RecyclerView cannot
        // share one.
        GridLayoutManager commonFunctionLayoutManager = new GridLayoutManager(this, 4);
        GridLayoutManager reportFunctionLayoutManager = new GridLayoutManager(this, 4);
        GridLayoutManager pdaFunctionLayoutManager = new GridLayoutManager(this, 4);
        mRv_common.setLayoutManager(commonFunctionLayoutManager);
        mRv_report.setLayoutManager(reportFunctionLayoutManager);
        mRv_pda.setLayoutManager(pdaFunctionLayoutManager);
        mRv_common.setAdapter(commonFunctionAdapter);
        mRv_report.setAdapter(reportFunctionAdapter);
        mRv_pda.setAdapter(pdaFunctionAdapter);

        patientInfoItems = new ArrayList<>();
        patientInfoAdapter = new PatientHomePageInfoAdapter(this, patientInfoItems);
        patientInfoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only rows whose title contains "电话" react; their value is dialled through
                // callPhone when it is not empty, and every other row ignores taps.
                PatientHomePageItemInfoBean itemInfoBean = patientInfoItems.get(position);
                if (itemInfoBean == null) {
                    return;
                }
                String itemTitle = itemInfoBean.getItemTitle();
                if (TextUtils.isEmpty(itemTitle)) {
                    return;
                }
                if (itemTitle.contains("电话")) {
                    String itemDate = itemInfoBean.getItemDate();
                    if (!TextUtils.isEmpty(itemDate)) {
                        callPhone(itemDate);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are not consumed.
                return false;
            }
        });
        mRv_patientInfo.setLayoutManager(new LinearLayoutManager(this));
        mRv_patientInfo.setAdapter(patientInfoAdapter);
    }

    /**
     * Any of the three extras may be missing, leaving its field null.
     */
    private void initData() {
        bedBean = getBedBeanExtra();
        babyInfo = getBabyInfoExtra();
        patientDetails = getPatientDetailsExtra();
    }

    /**
     * 构建患者的详情列表Item
     */
    private List<PatientHomePageItemInfoBean> buildPatientInfoItems() {
        // fromBedCard is true only when a baby is selected, so the detail rows come from the baby
        // builder; otherwise the presenter builds the mother's rows.
        if (!fromBedCard) {
            return mPresenter.buildPatientDetailItems(patientDetails, bedBean);
        } else {
            return PatientHomePagePresenter.buildBabyInfoItems(babyInfo, bedBean);
        }
    }

    /**
     * 从床卡加载对象
     */
    private void loadPatientFromBed() {
        // Builds the mother's record from the details and the bed record.
        patient = mPresenter.buildHospitalizedPatient(patientDetails, bedBean);
    }

    /**
     * Sets fromBedCard along with patient; buildPatientInfoItems and the function-list load both
     * read that flag, so this must run before them.
     */
    private void loadPatient() {
        if (babyInfo == null) {
            fromBedCard = false;
            loadPatientFromBed();
        } else {
            fromBedCard = true;
            loadPatientFromBaby();
        }
    }

    /*************************************************************************************************
     * 主页显示 开关
     *
     * @param voiceEnabled
     */
    private void setVoiceEnabled(boolean voiceEnabled) {
        // Also shows or hides the title's right image to match the flag.
        this.voiceEnabled = voiceEnabled;
        setRightImageVisible(voiceEnabled);
    }

    /**
     * Does nothing while patient is null, so the header keeps its previous values.
     */
    private void refreshPatientView() {
        if (patient != null) {
            mTv_diagnose.setText(patient.getDiagnosis());
            UptodateHelper.setUptodateDrawable(mTv_diagnose);
            mTv_diagnose.setOnClickListener(view -> onDiagnosisClick(view));
            // The dictionary cache flag picks which number is shown: the inpatient number or the
            // patient id, with the matching label.
            if (DictCache.getInstance().isNurseConcernedPatientInfoIdType()) {
                patientIdHint.setText("住院号：");
                mTv_patientId.setText(patient.getInpNo());
            } else {
                patientIdHint.setText("ID：");
                mTv_patientId.setText(patient.getPatientId());
            }
            mTv_indications.setText(patient.getAttendingDoctor());
            String userPhoto = patient.getUserPhoto();
            String sex = patient.getSex();

            // With no photo, a placeholder is chosen by sex; with a photo URL, the woman
            // placeholder is the fallback passed to the loader.
            if (TextUtils.isEmpty(userPhoto)) {
                if (SexDictEnum.isMale(sex)) {
                    mIv_portrait.setImageResource(R.drawable.icon_patient_home_page_man);
                } else {
                    mIv_portrait.setImageResource(R.drawable.icon_patient_home_page_woman);
                }
            } else {
                ImageLoader2.loadImage(this, userPhoto, mIv_portrait, R.drawable.icon_patient_home_page_woman);
            }
            // The portrait is tappable only when the dictionary cache allows portrait upload;
            // otherwise it is disabled.
            if (DictCache.getInstance().isCanUploadPatientPortrait()) {
                mIv_portrait.setOnClickListener(view -> onPortraitClick(view));
                mIv_portrait.setEnabled(true);
            } else {
                mIv_portrait.setEnabled(false);
            }

            mTv_sex.setText(sex);
            mTv_age.setText(patient.getAge());

            mTv_hospitalDays.setText(patient.getAdmissionDateCountFormat());
            mTv_chargeType.setText(patient.getChargeType());
            // The tag list is refilled in place, and the list view is hidden when the patient has
            // no tags.
            nursingTags.clear();
            if (patient.getNursingTagList() != null) {
                nursingTags.addAll(patient.getNursingTagList());
            }
            nursingTagAdapter.notifyDataSetChanged();
            if (nursingTags.isEmpty()) {
                mRv_nursingTag.setVisibility(View.GONE);
            } else {
                mRv_nursingTag.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 点击头像后显示编辑框
     */
    private void showChangePhotoDialog() {
        // Built once and reused; each of the three buttons dismisses it after acting.
        if (changePhotoDialog == null) {
            final View rootView = View.inflate(context, R.layout.popup_change_photo, null);
            final TextView takePictureTv = rootView.findViewById(R.id.tv_changePhoto_takePicture);
            final TextView selectAlbumTv = rootView.findViewById(R.id.tv_changePhoto_selectAlbum);
            final TextView cancelTv = rootView.findViewById(R.id.tv_cancel);
            takePictureTv.setOnClickListener(view -> onTakePictureClick(view));
            selectAlbumTv.setOnClickListener(view -> onSelectAlbumClick(view));
            cancelTv.setOnClickListener(view -> onCancelPhotoClick(view));
            changePhotoDialog = new BottomSheetDialog(context, R.style.BottomListChoiceDialog);
            changePhotoDialog.setContentView(rootView);
        }
        changePhotoDialog.show();
    }

    /******************************************************************************
     * 刷新病人信息列表
     */
    private void refreshInfoList() {
        List<PatientHomePageItemInfoBean> newList = buildPatientInfoItems();
        refreshInfoItems(newList);
    }

    /**
     * Only shows the menu when a patient is loaded.
     */
    private void showOperationMenu() {
        if (patient != null) {
            showPopupMenu();
        }
    }

    /**
     * 显示操作列表菜单
     */
    public void showPopupMenu() {
        // The operation menu shares the popupMenu field with the baby selector, so it is rebuilt
        // here before every show.
        initPopupMenu();
        popupMenu.showBottom();
    }

    /*********************************************************************************
     * 刷新整个界面
     */
    private void refreshAll(boolean speak) {
        // loadPatient runs first so the cache and the view receive the record for the current
        // babyInfo; a null patient is still written to the cache, but the page is then left
        // unchanged.
        loadPatient();
        PatientCache.getInstance().replacePatient(patient);
        if (patient != null) {
            // When speak is set and the patient has TTS text, that text is handed to pickImage.
            if (speak) {
                String com = patient.getTtsSpeakContent();
                if (!TextUtils.isEmpty(com)) {
                    pickImage(com);
                }
            }
            // Title is bed plus "床", two spaces and name, for example bed "12" and name "Wang"
            // give "12床  Wang".
            setTitleCenter(patient.getBedNo() + "床" + "  " + patient.getName());
            refreshPatientView();
            refreshInfoList();
            showContentPage();
        }

    }

    /**
     * Forwards PDA grid taps to onPdaFunctionClick; the activity is taken from the reference once,
     * in the constructor.
     */
    private static class PdaFunctionClickListener implements ObjectClickListener<CommonFunctionBean> {

        private WeakReference<PatientHomePageActivity> activityRef;

        private PatientHomePageActivity activity;

        public PdaFunctionClickListener(PatientHomePageActivity mActivity) {
            this.activityRef = new WeakReference<>(mActivity);
            this.activity = activityRef.get();
        }

        @Override
        public void onItemClick(CommonFunctionBean functionBean) {
            if (activity != null) {
                activity.onPdaFunctionClick(functionBean);
            }
        }
    }

    /**
     * Forwards report grid switch taps to onReportFunctionClick, with the same construction as the
     * PDA listener.
     */
    private static class ReportFunctionClickListener implements ObjectClickListener<CommonFunctionBean> {

        private WeakReference<PatientHomePageActivity> activityRef;

        private PatientHomePageActivity activity;

        public ReportFunctionClickListener(PatientHomePageActivity mActivity) {
            this.activityRef = new WeakReference<>(mActivity);
            this.activity = activityRef.get();
        }

        @Override
        public void onItemClick(CommonFunctionBean functionBean) {
            if (activity != null) {
                activity.onReportFunctionClick(functionBean);
            }
        }
    }

    /**
     * Forwards instrument taps from the common and report grids to onCommonFunctionClick.
     */
    private static class CommonFunctionClickListener implements ObjectClickListener<CommonFunctionBean> {

        private WeakReference<PatientHomePageActivity> activityRef;

        private PatientHomePageActivity activity;

        public CommonFunctionClickListener(PatientHomePageActivity mActivity) {
            this.activityRef = new WeakReference<>(mActivity);
            this.activity = activityRef.get();
        }

        @Override
        public void onItemClick(CommonFunctionBean functionBean) {
            if (activity != null) {
                activity.onCommonFunctionClick(functionBean);
            }
        }
    }

    /**
     * Forwards monitor taps from the common grid to onMonitorFunctionClick, which starts the
     * monitor check.
     */
    private static class MonitorFunctionClickListener implements ObjectClickListener<CommonFunctionBean> {
        private WeakReference<PatientHomePageActivity> activityRef;

        private PatientHomePageActivity activity;

        public MonitorFunctionClickListener(PatientHomePageActivity mActivity) {
            this.activityRef = new WeakReference<>(mActivity);
            this.activity = activityRef.get();
        }

        @Override
        public void onItemClick(CommonFunctionBean functionBean) {
            if (activity != null) {
                activity.onMonitorFunctionClick(functionBean);
            }
        }
    }

    /*************************************************************************************************/
    @Override
    public void onPatientDetails(Result<PatientDetails> result, OperationTypeEnum ote) {
        // A failed result only shows its message, leaving the page as it was.
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            return;
        }
        patientDetails = result.getData();
        if (patientDetails != null) {
            // Each new record starts from the mother, dropping any baby picked earlier.
            babyInfo = null;
            List<BabyInfo> babies = patientDetails.getBabyInfo();
            // With no babies the page refreshes at once, speaking only for ONLY_SCAN; with babies
            // the selector is shown and the refresh waits for the pick, which never speaks.
            if (babies == null || babies.size() == 0) {
                refreshAll(ote == OperationTypeEnum.ONLY_SCAN);
            } else {
                refreshBabySelector(patientDetails);
            }
        } else {
            showError("请求失败");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_patient_home_page_nurse;
    }

    /*************************************************************************************************/
    @Override
    protected void loadPatientGlobal(String patientId, String visitId, OperationTypeEnum ote) {
        // The presenter's bed-detail request answers through onPatientDetails.
        super.loadPatientGlobal(patientId, visitId, ote);
        mPresenter.loadBedDetail(patientId, visitId, ote);
    }

    @Override
    protected void onInitContent(Bundle state) {
        // Order matters: the voice flag and the extras come first, the adapters must exist before
        // loadPatient, and loadPatient sets fromBedCard before the function list is requested.
        setVoiceEnabled(getIntent().getBooleanExtra("common_boolean", true));
        initData();
        initAdapter();
        loadPatient();
        setTitleCenter("患者主页");
        //加载页面功能列表
        mPresenter.loadFunctionList(fromBedCard);
        // Only draws the page when the extras were enough to build a patient; refreshAll rebuilds
        // that patient once more before drawing.
        if (patient != null) {
            refreshAll(false);
        }
        // Reports RESULT_OK to the caller as soon as the page opens.
        setResult(RESULT_OK);
    }

    /**
     * 显示所有的功能
     */
    @Override
    public void showAllFunctions(PatientHomePageAllFunctionBean bean) {
        // A null bean keeps the current grids. Otherwise the three lists are refilled; the common
        // grid and the PDA container are hidden when empty, while the report grid's visibility is
        // not changed here.
        if (bean == null) {
            return;
        }
        commonFunctions.clear();
        reportFunctions.clear();
        pdaFunctions.clear();
        if (bean.getCommonFuncList() != null) {
            commonFunctions.addAll(bean.getCommonFuncList());
        }
        commonFunctionAdapter.notifyDataSetChanged();
        if (bean.getReportFuncList() != null) {
            reportFunctions.addAll(bean.getReportFuncList());
        }
        reportFunctionAdapter.notifyDataSetChanged();
        if (bean.getPdaFuncList() != null) {
            pdaFunctions.addAll(bean.getPdaFuncList());
        }
        pdaFunctionAdapter.notifyDataSetChanged();
        if (commonFunctions.isEmpty()) {
            mRv_common.setVisibility(View.GONE);
        } else {
            mRv_common.setVisibility(View.VISIBLE);
        }
        if (pdaFunctions.isEmpty()) {
            mLl_pda.setVisibility(View.GONE);
        } else {
            mLl_pda.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void dispatchPhotoPathList(List<String> list) {
        // Each path starts its own upload, so picking three images uploads three times.
        super.dispatchPhotoPathList(list);
        if (list == null || list.isEmpty()) {
            return;
        }
        for (String path : list) {
            uploadPhoto(path);
        }
    }

    @Override
    protected void dispatchPhotoPath(String photoPath) {
        // Passes the path to uploadPhoto, which shows an error toast if it is empty.
        super.dispatchPhotoPath(photoPath);
        uploadPhoto(photoPath);
    }

    @Override
    public void cancelMyLoadingDialog() {
        // Both loading interfaces end up in the base class dialog helpers: the cancel and hide
        // calls go to dismissLoadingDialog.
        hideLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMyLoadingDialog() {
        // The show calls go to showLoadingDialog through showLoading.
        showLoading();
    }

    /**
     * 显示病人信息
     *
     * @param soldevik
     */
    @Override
    protected void onPatientFound(Soldevik soldevik) {
        // A null operation type means this reload never speaks.
        mPresenter.loadBedDetail(soldevik.getPatientId(), soldevik.getVisitId(), null);
    }

    /**
     * 临时切换病人
     *
     * @param soldevik 床位
     */
    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        // Loads the chosen patient the same way as a found one, through onPatientDetails.
        mPresenter.loadBedDetail(soldevik.getPatientId(), soldevik.getVisitId(), null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared patient cache so no other screen keeps reading this page's patient.
        PatientCache.getInstance().replacePatient(null);
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        // With voice disabled, scans are dropped here and the base class never sees them.
        if (voiceEnabled) {
            super.onScanResult(msg);
        }
    }

    /**
     * Called from onPatientDetails with non-null details, so a fresh selector is built before it
     * is shown.
     */
    void refreshBabySelector(PatientDetails details) {
        showBabySelector(details);
        if (popupMenu != null) {
            popupMenu.showBottom();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the page's component from the app component with this activity as the module's
        // view, then injects this activity.
        PatientHomePageComponentImpl.builder().
                appComponent(appComponent).
                patientHomePageModule(this).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter appear as normal toasts.
        showNormalToast(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showError(@NonNull String message) {
        // Errors appear as error toasts; the voice error cue is a separate call.
        showErrorToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Launching is delegated to the shared view helper.
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public void killMyself() {
        // Closing is delegated to the shared view helper.
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void showNoContent(String message) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showErrorVoice() {
        // The error and success voice cues come from the shared view helper.
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public void showError(String title, String message) {
        // Titled errors are shown through the shared view helper.
        MvpViewHelper.showError(this, title, message);
    }

    @Override
    public void finishActivityWithAnim() {

    }
}
