/*
 * Shows a nurse-station home page for one inpatient or for one of that patient's babies, built
 * from Intent extras or, when those yield no patient, fetched by patient id from NurseApi.
 * processDatas reads the extras, prepares the info list and the four function grids, then either
 * calls refreshPage at once or starts requestPatientDetails, whose success path shows a
 * mother/baby picker when babies exist. refreshPage rebuilds the patient from patientDetails,
 * bedBean and babyInfo, stores it in PatientCache, and redraws the title badge, header, diagnosis
 * tags and info rows. Grid taps go to handleNurseFunction or handleRouterFunction, and a tap on a
 * phone row dials the number. A null noticeText marks the page as destroyed, and the network
 * callbacks and showError check it before touching views.
 */
package com.drarodor.ysz.nurse.ui.app;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.UptodateHelper;
import app.home.ProfileUrlBuilder;
import app.nurse.patient.PatientInfoBuilder;
import app.router.RouterNavigator;
import app.util2.DataMaskUtils;
import app.util2.Logger;
import app.util2.PathValidator;
import app.util2.StringUtils;
import app.util2.WatermarkDrawer;

import callbacks.ObjectClickListener;

import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.patient.BabyInfo;
import com.drarodor.framework.common.commonBean.patient.NursePatientBedBean;
import com.drarodor.framework.common.commonBean.patient.PatientDetails;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;
import com.drarodor.framework.common.commonbusiness.models.GetNursePatientDetailsArgs;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.enums.ModuleOpenWayEnum;
import com.drarodor.framework.common.model.NursingClass;
import com.drarodor.framework.common.widget.CenteredImageSpan;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.framework.common.widget.OptionPopup;
import com.drarodor.ysz.nurse.R;
import com.drarodor.ysz.nurse.adapter.NurseFunctionAdapter;
import com.drarodor.ysz.nurse.adapter.PatientItemInfoAdapter;
import com.drarodor.mobilenurse_library.criteria.entity.PatientHomePageItemInfoBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.permission.PermissionHelper;

import hospital.cache.PatientCache;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.nurse.NurseApi;
import patienthome2.PatientHomeFunctionMenu;
import ui.diagnose.DiagnoseTagAdapter;
import image.ImageLoader2;
import app.network4.ApiObserver;

/**
 * 护士站患者主页
 */
public class NursePatientHomePageActivity extends BaseActivity {

    private TextView ageText, bedText; // 年龄，床号
    private TagFlowLayout tagFlowLayout; // 诊断标签
    /**
     * 相关功能入口
     */
    private RecyclerView commonRecyclerView; //常用功能
    private RecyclerView pdaRecyclerView; //pda功能
    private RecyclerView historyRecyclerView; //历史功能
    private RecyclerView reportRecyclerView; //报告功能
    //适配器
    private NurseFunctionAdapter commonFunctionAdapter, pdaFunctionAdapter, historyFunctionAdapter, reportFunctionAdapter;
    /**
     * Filled by PatientHomeFunctionMenu in initFunctionViews and handed to the matching
     * NurseFunctionAdapter. The common list is chosen once, using the baby mode known at that
     * moment.
     */
    private List<CommonFunctionBean> commonFunctions;
    private List<CommonFunctionBean> pdaFunctions;
    private List<CommonFunctionBean> historyFunctions;
    private List<CommonFunctionBean> reportFunctions;

    private WatermarkDrawer markHelper;  //防伪水印帮助类
    private View markView; //防伪水印展示的view
    /**
     * The same list instance is held by itemInfoAdapter, so updateItems refills it in place
     * instead of replacing it.
     */
    private List<PatientHomePageItemInfoBean> itemList; //item数据
    private PatientItemInfoAdapter itemInfoAdapter; //item适配器
    private RecyclerView dataRecyclerView; //rv展示item
    private TextView diagnoseText;  //诊断文本，无诊断时显示提示
    private LinearLayout diagnoseLayout;  //诊断容器
    private TextView attendingDoctorText; //主治医生
    private TextView costTypeText;  //费别
    private TextView patientIdText; //患者id
    private CircleImageView profileImage; //头像
    private View headBgLayout;  //头像背景布局
    private ImageView genderIcon; //性别图标
    private TextView noticeText;   //错误或提示文本
    private View contentLayout;  //内容区布局
    private View noContentLayout;  //无内容区布局
    /**
     * Rebuilt on every loadPatientData call, and stays null until a build succeeds. processDatas,
     * refreshPage, showSelectorIfLoaded and onDiagnosisClick check it for null, while
     * handleNurseFunction calls it directly.
     */
    private HospitalizedPatient patient; //当前选择的住院患者
    private PatientDetails patientDetails; //患者信息
    private NursePatientBedBean bedBean;  //当前床位信息
    /**
     * Comes from the BabyInfo extra or from a pick in the baby switcher. Once it is non-null,
     * loadPatientData builds the baby view.
     */
    private BabyInfo babyInfo;  //宝宝信息
    private Observable patientRequest;  //请求患者详情observable
    /**
     * Holds the baby switcher or the record menu, whichever was created last. Each builder
     * overwrites it.
     */
    private OptionPopup popupWindow;   //切换宝宝或记录菜单PopupWindow
    /**
     * Only loadPatientData writes this field, and it only ever sets it to true. After a baby is
     * loaded, getItemList and bindPatientInfo therefore stay in baby mode.
     */
    private boolean babySelected = false;  //是否已选择宝宝页面，若为true则加载宝宝视图否则加载患者视图

    /**
     * item信息更新
     *
     * @param items
     */
    private void updateItems(List<PatientHomePageItemInfoBean> items) {
        // A null or empty result leaves the previous rows on screen instead of clearing them.
        if (items != null && items.size() != 0) {
            // Clears and refills the list the adapter already holds, then notifies the adapter so
            // the RecyclerView redraws every row.
            itemList.clear();
            itemList.addAll(items);
            itemInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理护士功能入口点击
     *
     * @param functionBean
     */
    private void handleNurseFunction(CommonFunctionBean functionBean) {
        if (functionBean == null) {
            return;
        }
        String functionCode = functionBean.getFunctionCode();
        // 产科专用功能
        if (PatientHomeFunc.CHANKE_INSTRUMENT_ONLY.getFunctionCode().equals(functionCode)) {
            // The obstetric-only entry opens the obstetric record only when the patient is
            // obstetric. For any other patient the tap does nothing.
            if (patient.isChanke()) {
                RouterNavigator.navigateSlideRight("nursebedcard://ObsNurRecordActivity", this);
            }
            return;
        }
        // Decision table: if an obstetric instrument is present and the patient is obstetric, the
        // record menu popup opens. In the other three combinations the care record list opens
        // directly.
        boolean isChankeEquipment = PatientHomeFunctionMenu.hasChankeInstrument();
        boolean isChanke = patient.isChanke();
        if (isChankeEquipment) {  // 产科设备
            if (isChanke) {
                showSelectorIfLoaded();
            } else {
                RouterNavigator.navigateSlideRight("nursebedcard://MedNurListActivity", this);
            }
        } else { //非产科设备
            RouterNavigator.navigateSlideRight("nursebedcard://MedNurListActivity", this);
        }
    }

    /**
     * 点击路由功能入口的跳转方式
     *
     * @param functionBean
     */
    private void handleRouterFunction(CommonFunctionBean functionBean) {
        if (functionBean == null) {
            return;
        }
        String url = functionBean.getRouterUrl();
        String functionType = functionBean.getFunctionType();
        // Defaults to the bean's own router URL. The four web-page open ways below replace it with
        // the shared shell route.
        String resultUrl = url;
        //只要在这4中方式里都单独mobilenurse://CommonShellActivity 来跳转
        if (!TextUtils.isEmpty(functionType)) {
            if (ModuleOpenWayEnum.WEB_PAGE_FULL_SCREEN_NO_STATUSBAR.equals(functionType)
                    || ModuleOpenWayEnum.WEB_PAGE_FULL_SCREEN_WITH_STATUSBAR.equals(functionType)
                    || ModuleOpenWayEnum.WEB_PAGE_WITH_TITLEBAR.equals(functionType)
                    || ModuleOpenWayEnum.WEB_PAGE_SWITCH_PATIENT.equals(functionType)) {
                resultUrl = "mobilenurse://CommonShellActivity";
            }
        }
        Logger.debug("resultUrl=" + resultUrl);
        Bundle bundle = new Bundle();
        // The whole bean goes into the bundle for every route, so the target receives the
        // function's settings along with any patient ids.
        bundle.putSerializable("CommonFunctionBean", functionBean);
        // Reads the cached patient rather than the field of the same name. refreshPage saves the
        // field into this cache, so the two normally match. If the cache is empty, the bundle
        // carries only the bean.
        HospitalizedPatient patient = PatientCache.getInstance().getPatient();
        if (patient != null) {
            String patientId = patient.getPatientId();
            String visitId = patient.getVisitId();
            String visitNo = patient.getVisitNo();
            bundle.putString("patientId", patientId);
            bundle.putString("visitId", visitId);
            bundle.putString("visitNo", visitNo);
        }
        RouterNavigator.navigateWithBundleReversed(resultUrl, bundle, this);
    }

    /**
     * 加载宝宝数据
     */
    private void loadBabyPatient() {
        patient = PatientInfoBuilder.buildBabyHospitalizedPatient(patientDetails, bedBean, babyInfo);
    }

    /**
     * 获取儿童或普通患者的item列表
     *
     * @return
     */
    private List<PatientHomePageItemInfoBean> getItemList() {
        // babySelected chooses between the baby row builder and the patient row builder.
        return !babySelected ? loadPatientItems() : loadBabyItems();
    }

    /**
     * 加载患者数据
     */
    private void loadPatient() {
        patient = PatientInfoBuilder.buildHospitalizedPatient(patientDetails, bedBean);
    }

    /**
     * 加载患者或宝宝信息
     */
    private void loadPatientData() {
        // The presence of babyInfo alone decides baby mode. It switches babySelected on before the
        // baby patient is built, and getItemList and bindPatientInfo read that flag later.
        if (babyInfo == null) {
            loadPatient();
        } else {
            babySelected = true;
            loadBabyPatient();
        }
    }

    /**
     * 绑定患者信息
     */
    private void bindPatientInfo() {
        if (patient != null) {
            String age = patient.getAge(); //年龄
            ageText.setText(age);
            String admissionDate = patient.getAdmissionDateCountFormat(); //入院时间
            // Example: bed 12, ward W and a non-empty admission count C give "12床  W   入院C". With
            // an empty count the text stops after the ward name.
            if (StringUtils.isEmpty(admissionDate)) {
                bedText.setText(patient.getBedNo() + "床" + "  " + patient.getWardName()); //床位
            } else {
                bedText.setText(patient.getBedNo() + "床" + "  " + patient.getWardName() + "   入院" + admissionDate); //床位
            }
            // Baby pages hide the whole diagnosis block. Patient pages split the diagnosis string
            // and show it as tags or as placeholder text.
            if (babySelected) {
                diagnoseLayout.setVisibility(View.GONE); //儿童诊断暂不显示
            } else {
                diagnoseLayout.setVisibility(View.VISIBLE); //诊断
                List<String> diagnoses = splitDiagnoses(patient.getDiagnosis());
                showDiagnoses(diagnoses);
            }
            //费别
            costTypeText.setText("费别：" + patient.getChargeType());
            // The avatar URL is built from photo, id and sex. The sex string also picks the
            // placeholder drawable and the gender icon.
            String photoUrl = ProfileUrlBuilder.buildProfileUrl(patient.getUserPhoto(), patient.getPatientId(), patient.getSex());
            if ("女".equals(patient.getSex())) {
                ImageLoader2.load(this, photoUrl, profileImage, R.drawable.patient_default_women);
                setFemaleIcon();
            } else if ("男".equals(patient.getSex())) {
                ImageLoader2.load(this, photoUrl, profileImage, R.drawable.patient_default_men);
                setMaleIcon();
            } else {
                // For an unknown sex the avatar is cleared, no URL is loaded, and the gender icon
                // is hidden.
                profileImage.setImageResource(0);
                genderIcon.setVisibility(View.GONE);
            }
            //主治医师
            String doctorText = patient.getAttendingDoctor();

            // There is no else branch, so an empty doctor name leaves the view's earlier
            // visibility and text as they were. The ID row below behaves the same way.
            if (!TextUtils.isEmpty(doctorText)) {
                attendingDoctorText.setVisibility(View.VISIBLE);
                attendingDoctorText.setText("主诊：" + doctorText);
            }
            //患者ID
            String patientId = patient.getPatientId();
            if (!TextUtils.isEmpty(patientId)) {
                patientIdText.setText("    ID：" + patientId);
            }
        }
    }

    /**
     * 设置女性图标
     */
    private void setFemaleIcon() {
        genderIcon.setImageResource(R.mipmap.gender_female_w);
    }

    /**
     * 设置男性图标
     */
    private void setMaleIcon() {
        genderIcon.setImageResource(R.mipmap.gender_male_w);
    }

    /**
     * Passes common- and report-grid taps to handleNurseFunction. It uses the activity reference
     * that was read once, when the listener was constructed.
     */
    private static class NurseFunctionClickListener implements ObjectClickListener<CommonFunctionBean> {

        private NursePatientHomePageActivity activity;
        private WeakReference<NursePatientHomePageActivity> activityRef;

        public NurseFunctionClickListener(NursePatientHomePageActivity activity) {
            activityRef = new WeakReference<>(activity);
            this.activity = activityRef.get();
        }

        @Override
        public void onItemClick(CommonFunctionBean item) {
            if (activity != null) {
                activity.handleNurseFunction(item);
            }
        }
    }

    /**
     * Passes PDA- and history-grid taps to handleRouterFunction, using the activity captured at
     * construction.
     */
    private static class RouterFunctionClickListener implements ObjectClickListener<CommonFunctionBean> {

        private NursePatientHomePageActivity activity;
        private WeakReference<NursePatientHomePageActivity> activityRef;

        public RouterFunctionClickListener(NursePatientHomePageActivity activity) {
            activityRef = new WeakReference<>(activity);
            this.activity = activityRef.get();
        }

        @Override
        public void onItemClick(CommonFunctionBean item) {
            if (activity != null) {
                activity.handleRouterFunction(item);
            }
        }
    }

    /**
     * 设置相关入口标题文本
     *
     * @param patientName
     * @param condition
     * @param nursingClass
     */
    private void setTitleText(String patientName, String condition, String nursingClass) {
        // buildTitleSpan has already passed the name to setShownTitle. This step then appends the
        // badge span to tv_title after the text already there.
        SpannableString statusSpan = buildTitleSpan(patientName, condition, nursingClass);
        tv_title.append(statusSpan);
    }

    /**
     * 显示内容区
     */
    private void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    /**
     * 显示诊断，无诊断时显示提示文本
     *
     * @param diagnoses
     */
    private void showDiagnoses(List<String> diagnoses) {
        // A null or empty list shows the "no diagnosis yet" text instead of tags.
        if (diagnoses == null || diagnoses.size() == 0) {
            showNoDiagnosis("暂未出诊断");
        } else {
            DiagnoseTagAdapter adapter = new DiagnoseTagAdapter(diagnoses, BaseApplication.sAppContext);
            setDiagnosisTags(adapter, diagnoses);
        }
    }

    /**
     * 更新item
     */
    private void refreshItems() {
        updateItems(getItemList());
    }

    /**
     * 显示错误或提示
     *
     * @param message
     */
    private void showError(String message) {
        // A null noticeText means onDestroy has run, so none of the views are touched.
        if (noticeText != null) {
            // Empty arguments make buildTitleSpan return an empty span and pass an empty name, so
            // no patient name or badge is added.
            setTitleText("", "", "");
            contentLayout.setVisibility(View.GONE);
            noContentLayout.setVisibility(View.VISIBLE);
            noticeText.setText(message);
        }
    }

    /**
     * 患者已加载时显示弹出菜单
     */
    private void showSelectorIfLoaded() {
        if (patient != null) {
            showBabySelector();
        }
    }

    /**
     * 刷新页面信息
     */
    private void refreshPage() {
        // Order matters here. The patient is rebuilt first, then cached so handleRouterFunction
        // can read its ids, then the title, header and rows are drawn. The content area is made
        // visible last. If the build yields null, the screen is left unchanged.
        loadPatientData();
        if (patient != null) {
            PatientCache.getInstance().savePatient(patient);
            setTitleText(patient.getDesensitizedName(), patient.getPatientCondition(), patient.getNursingClass());
            bindPatientInfo();
            refreshItems();
            showContent();
        }
    }

    /**
     * 创建状态图片
     *
     * @param condition
     * @param nursingClass
     * @return
     */
    private Bitmap createStatusBitmap(String condition, String nursingClass) {
        // Inflates the badge layout with no parent so it can be measured on its own. Unused labels
        // are hidden before measuring, so the bitmap only contains the labels that are shown.
        View view = LayoutInflater.from(BaseApplication.sAppContext).inflate(R.layout.patient_status_layout, null);
        TextView patientStatusText = (TextView) view.findViewById(R.id.patient_condition_text);
        TextView nurseStatusText = (TextView) view.findViewById(R.id.nurse_status_text);
        // A non-empty nursing class sets its background from NursingClass and its formatted name.
        // An empty one hides that label.
        if (!PathValidator.isEmptyChars(nursingClass)) { //护理级别
            int backgroundRes = NursingClass.getNursingClassBgRes(nursingClass);
            nurseStatusText.setBackgroundResource(backgroundRes);
            String nursingClassName = NursePatientBedBean.getNursingClassNameFormat("", nursingClass);
            nurseStatusText.setText(nursingClassName);
        } else {
            nurseStatusText.setVisibility(View.GONE);
        }
        if (!PathValidator.isEmptyChars(condition)) {  //患者病情
            // Condition "1" shows 危 on the critical background and "2" shows 重 on the serious
            // background. Any other value, and an empty value, hides the label.
            if ("1".equals(condition)) {
                patientStatusText.setBackgroundResource(R.drawable.nurse_level_critically_bg);
                patientStatusText.setText("危");
            } else if ("2".equals(condition)) {
                patientStatusText.setBackgroundResource(R.drawable.nurse_level_serious_bg);
                patientStatusText.setText("重");
            } else {
                patientStatusText.setVisibility(View.GONE);
            }
        } else {
            patientStatusText.setVisibility(View.GONE);
        }

        view.setDrawingCacheEnabled(true);
        // UNSPECIFIED specs let the view take its wrap-content size. layout then places it at
        // exactly that size, so the drawing cache matches the badge.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();

        return view.getDrawingCache();
    }

    /**
     * 拨打电话
     *
     * @param phoneNumber
     */
    private void callPhone(String phoneNumber) {
        // A null or empty number returns without asking for permission or dialing.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        //检查拨打电话权限
        int hasCallPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        // Without CALL_PHONE the permission is requested at runtime. The call is placed only in
        // onGranted, and onDenied shows a toast pointing to settings.
        if (hasCallPermission != PackageManager.PERMISSION_GRANTED) {
            requestRunPermission(new String[]{Manifest.permission.CALL_PHONE}, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                    startActivity(intent);
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {
                    Toast.makeText(NursePatientHomePageActivity.this, "当前操作需要拨打电话权限，请前往设置", Toast.LENGTH_SHORT).show();
                }
            });
            // Returning here keeps the direct dial below from running before the permission result
            // arrives.
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    /**
     * 初始化相关功能View
     */
    private void initFunctionViews() {
        PatientHomeFunctionMenu homeFunctionMenu = new PatientHomeFunctionMenu();
        // The common functions depend on baby mode. babySelected is still false at this point because
        // loadPatientData runs after this in processDatas, so a BabyInfo extra is checked as well.
        commonFunctions = homeFunctionMenu.getNurseFunctions(babySelected || babyInfo != null);
        // The report, PDA and history lists do not depend on baby mode.
        reportFunctions = homeFunctionMenu.getReportFunctions();
        pdaFunctions = homeFunctionMenu.getPdaFunctions();
        historyFunctions = homeFunctionMenu.getHistoryFunctions();
        commonFunctionAdapter = new NurseFunctionAdapter(commonFunctions);
        reportFunctionAdapter = new NurseFunctionAdapter(reportFunctions);
        pdaFunctionAdapter = new NurseFunctionAdapter(pdaFunctions);
        historyFunctionAdapter = new NurseFunctionAdapter(historyFunctions);
        // Common and report entries go through the nurse-function handler, and PDA and history
        // entries through the router handler.
        commonFunctionAdapter.setInstrumentListener(new NurseFunctionClickListener(this));
        reportFunctionAdapter.setInstrumentListener(new NurseFunctionClickListener(this));
        pdaFunctionAdapter.setItemClickListener(new RouterFunctionClickListener(this));
        historyFunctionAdapter.setItemClickListener(new RouterFunctionClickListener(this));
        // All four grids use four columns.
        commonRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        commonRecyclerView.setAdapter(commonFunctionAdapter);
        commonRecyclerView.setNestedScrollingEnabled(false); //解决滑动卡顿问题
        reportRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        reportRecyclerView.setNestedScrollingEnabled(false); //解决滑动卡顿问题
        reportRecyclerView.setAdapter(reportFunctionAdapter);
        pdaRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        pdaRecyclerView.setAdapter(pdaFunctionAdapter);
        pdaRecyclerView.setNestedScrollingEnabled(false); //解决滑动卡顿问题
        historyRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        historyRecyclerView.setAdapter(historyFunctionAdapter);
        historyRecyclerView.setNestedScrollingEnabled(false); //解决滑动卡顿问题
    }

    /**
     * 初始化item
     */
    private void initItemList() {
        // Created before any refresh, because updateItems writes into this list. processDatas
        // calls this first for that reason.
        itemList = new ArrayList<>();
        itemInfoAdapter = new PatientItemInfoAdapter(this, itemList);
        itemInfoAdapter.setItemClickListener(new PatientItemClickListener(this));
        dataRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataRecyclerView.setAdapter(itemInfoAdapter);
    }

    private static class PatientItemClickListener implements PatientItemInfoAdapter.ItemClickListener {

        private NursePatientHomePageActivity activity;
        private WeakReference<NursePatientHomePageActivity> activityRef;

        public PatientItemClickListener(NursePatientHomePageActivity activity) {
            activityRef = new WeakReference<>(activity);
            this.activity = activityRef.get();
        }

        @Override
        public void onItemClick(PatientHomePageItemInfoBean itemInfo) {
            // A row whose title contains "电话" is treated as a phone row. Its date field is passed
            // to callPhone as the number to dial. Other rows ignore taps.
            if (itemInfo != null) {
                String title = itemInfo.getItemTitle();
                if (!TextUtils.isEmpty(title) && title.contains("电话")) {
                    String date = itemInfo.getItemDate();
                    if (!TextUtils.isEmpty(date)) {
                        activity.callPhone(date);
                    }
                }
            }
        }
    }

    /**
     * 获取宝宝信息
     *
     * @return
     */
    private BabyInfo getBabyInfoExtra() {
        Intent intent = getIntent();
        // Returns null when the extra is absent, and null leaves the page in patient mode.
        return (BabyInfo) intent.getSerializableExtra("BabyInfo");
    }

    /**
     * 加载儿童item
     *
     * @return
     */
    private List<PatientHomePageItemInfoBean> loadBabyItems() {
        return PatientInfoBuilder.buildBabyInfoItems(babyInfo, bedBean);
    }

    @Override
    protected void findId() {
        ageText = findViewById(R.id.patient_age_text);
        tagFlowLayout = findViewById(R.id.flow_layout);
        commonRecyclerView = findViewById(R.id.common_recyclerview);
        pdaRecyclerView = findViewById(R.id.pda_recyclerview);
        historyRecyclerView = findViewById(R.id.history_recyclerview);
        reportRecyclerView = findViewById(R.id.report_recyclerview);
        bedText = findViewById(R.id.bed_text);
        diagnoseLayout = findViewById(R.id.ll_patient_diagnose);
        diagnoseText = findViewById(R.id.diagnose_text);
        attendingDoctorText = findViewById(R.id.attending_doctor_text);
        costTypeText = findViewById(R.id.cost_type_text);
        profileImage = findViewById(R.id.profile_image);
        headBgLayout = findViewById(R.id.head_bg_layout);
        genderIcon = findViewById(R.id.gender_icon_img);
        patientIdText = findViewById(R.id.patient_id_text);
        contentLayout = findViewById(R.id.content_layout);
        noContentLayout = findViewById(R.id.no_content_layout);
        dataRecyclerView = findViewById(R.id.data_recycler_view);
        markView = findViewById(R.id.mark_view);
        noticeText = findViewById(R.id.notice_text);
        // Before layout, getWidth and getHeight return 0. The 100 ms delay lets the list be
        // measured first. The watermark view then takes the list's height and is drawn at the
        // list's size.
        dataRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int width = dataRecyclerView.getWidth();
                int height = dataRecyclerView.getHeight();
                ViewGroup.LayoutParams params = markView.getLayoutParams();
                params.height = height;
                markHelper = new WatermarkDrawer();
                markHelper.applyWatermark(markView, width, height);
            }
        }, 100);
        // Nested scrolling is turned off here and again in initFunctionViews, so the grids leave
        // scrolling to their scrolling parent.
        commonRecyclerView.setNestedScrollingEnabled(false); //解决滑动卡顿问题
        reportRecyclerView.setNestedScrollingEnabled(false); //解决滑动卡顿问题
        pdaRecyclerView.setNestedScrollingEnabled(false); //解决滑动卡顿问题
        historyRecyclerView.setNestedScrollingEnabled(false); //解决滑动卡顿问题
    }

    @Override
    protected void addOnListener() {

    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_nurse_patient_home_page);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
    }

    private NursePatientBedBean getBedBeanExtra() {
        Intent intent = getIntent();
        return (NursePatientBedBean) intent.getSerializableExtra("NursePatientBedBean");
    }

    @Override
    protected void onDestroy() {
        // The watermark helper exists only if the delayed runnable from findId has already run,
        // hence the null check.
        super.onDestroy();
        if (markHelper != null) {
            markHelper.release();
        }
        // Clearing noticeText is the signal that onNext, onError and showError check before
        // touching views.
        noticeText = null;
        if (patientRequest != null) {
            patientRequest.unsubscribeOn(Schedulers.io());
            patientRequest = null;
        }
    }

    @Override
    protected void processDatas() {
        // All three extras are read before anything else, because initFunctionViews reads babyInfo
        // and loadPatientData combines all three.
        bedBean = getBedBeanExtra();
        babyInfo = getBabyInfoExtra();
        patientDetails = getPatientDetailsExtra();
        initItemList();
        initFunctionViews();
        // Tries to build the patient from the extras. refreshPage calls loadPatientData again, so
        // the same patient is built a second time there.
        loadPatientData();
        if (patient != null) {
            refreshPage();
        } else {
            // With no patient from the extras, the patientId extra drives a network load. If that
            // id is empty, an error is shown instead.
            String patientId = getPatientIdExtra();
            if (StringUtils.isEmpty(patientId)) {
                showError("patientId为空");
            } else {
                requestPatientDetails(patientId);
            }
        }
        // The result is OK on every path, including the error path and while a request is still
        // pending.
        setResult(RESULT_OK);
    }

    /**
     * 请求患者详情
     *
     * @param patientId 传入的patientId
     */
    private void requestPatientDetails(String patientId) {
        GetNursePatientDetailsArgs request = new GetNursePatientDetailsArgs();
        request.setPatientId(patientId);
        // The group code is the nurse app id from CommonBusiConstant, sent with the patient id.
        request.setGroupCode(CommonBusiConstant.getInstance().getNurseAppId());
        // The loading dialog is closed in onNext and in onError, unless the page was destroyed
        // first.
        showLoadingDialog();
        patientRequest = NurseApi.getInstance().getBedPatientDetails(request);
        patientRequest.subscribe(new ApiObserver<PatientDetails>() {

            @Override
            public void onNext(@NonNull PatientDetails data) {
                super.onNext(data);
                if (noticeText == null) {
                    return;
                }
                cancelLoadingDialog();
                if (data != null) {
                    // The fetched details replace patientDetails, but bedBean and babyInfo keep
                    // their values from the extras.
                    patientDetails = data;
                    List<BabyInfo> babyInfos = data.getBabyInfo();
                    // When babies exist, the page waits for a pick in the switcher, whose click
                    // handler calls refreshPage. Without babies it refreshes at once.
                    if (babyInfos != null && babyInfos.size() != 0) {
                        showBabySwitcherInternal(data);
                    } else {
                        refreshPage();
                    }
                } else {
                    showError("请求失败");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                if (noticeText == null) {
                    return;
                }
                cancelLoadingDialog();
                String errorMessage;
                // The exception's message is shown when it has one. Otherwise a generic failure
                // text is used.
                if (e != null && !StringUtils.isEmpty(e.getMessage())) {
                    errorMessage = e.getMessage();
                } else {
                    errorMessage = "请求失败";
                }
                showError(errorMessage);

            }
        });
    }

    /**
     * 拆分诊断 以";"或“；”分割
     *
     * @param diagnosis
     * @return
     */
    private List<String> splitDiagnoses(String diagnosis) {
        // Example: "A;B" becomes [A, B]. "A;" becomes [A], because split drops trailing empty
        // strings, and ";A" becomes ["", A]. The ASCII separator is checked first, so text that
        // contains both separators is split only on ";".
        List<String> diagnoses = new ArrayList<>();
        if (!StringUtils.isEmpty(diagnosis)) {
            if (diagnosis.contains(";")) {
                String[] dianoses = diagnosis.split(";");
                // Arrays.asList returns a fixed-size list. The callers here only read it.
                diagnoses = Arrays.asList(dianoses);
            } else if (diagnosis.contains("；")) {
                String[] dianoses = diagnosis.split("；");
                diagnoses = Arrays.asList(dianoses);
            } else {
                diagnoses.add(diagnosis);
            }
        }
        return diagnoses;
    }

    /**
     * 获取传入的patientId
     *
     * @return
     */
    private String getPatientIdExtra() {
        // Returns "" when there is no Intent, and null when the extra is missing.
        Intent intent = getIntent();
        if (intent == null) {
            return "";
        }
        String patientId = intent.getStringExtra("patientId");
        return patientId;
    }

    /**
     * 加载普通患者item
     *
     * @return
     */
    private List<PatientHomePageItemInfoBean> loadPatientItems() {
        return PatientInfoBuilder.buildPatientInfoItems(patientDetails, bedBean);
    }

    /**
     * 获取患者信息
     *
     * @return
     */
    private PatientDetails getPatientDetailsExtra() {
        Intent intent = getIntent();
        return (PatientDetails) intent.getSerializableExtra("PatientDetails");
    }

    /**
     * 构建患者状态文本
     *
     * @param condition
     * @return
     */
    private SpannableString buildTitleSpan(String name, String condition, String nursingClass) {
        SpannableString spannableString;
        // No nursing class and a condition other than "1" or "2" gives the plain name and an empty
        // span. Otherwise the span text is condition plus nursing class, and an image span over
        // its full length draws the badge bitmap in its place. Example: "2" with an empty class
        // gives the one-character span "2" drawn as the 重 badge.
        if (TextUtils.isEmpty(nursingClass) && !isCriticalLevel(condition)) { //护理级别为空 且病情等级非1、2级 时，不显示护理级别
            setShownTitle(name);
            spannableString = new SpannableString("");
        } else {
            spannableString = new SpannableString(condition + nursingClass);
            CenteredImageSpan imageSpan = new CenteredImageSpan(this, createStatusBitmap(condition, nursingClass));
            spannableString.setSpan(imageSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Two spaces separate the name from the badge that tv_title appends.
            setShownTitle(name + "  ");
        }

        return spannableString;
    }

    /**
     * 诊断标签点击
     *
     * @param dianosis
     */
    private void onDiagnosisClick(String dianosis) {
        // Diagnosis taps are ignored until a patient is loaded. After that, the tag text is passed
        // to the Uptodate search.
        if (patient == null) {
            return;
        }

        UptodateHelper.openUptodateSearch(dianosis);
    }

    /**
     * 创建记录菜单
     */
    private void showRecordMenu() {
        final NursePatientHomePageActivity activity = this;
        popupWindow = new OptionPopup(this);
        final Resources r = getResources();
        popupWindow.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        popupWindow.setCompact();
        // The two fixed options map to the care record list and the obstetric document route, in
        // that order.
        final List<String> titles = new ArrayList();
        titles.add("护理记录");
        titles.add("产科文档");
        if (titles.size() == 0) {
            return;
        }
        popupWindow.setOptions(titles.toArray(new String[titles.size()]));
        popupWindow.setOptionColors(new int[]{r.getColor(R.color.commonColorPrimary), r.getColor(R.color.commonColorPrimary), r.getColor(R.color.commonColorPrimary)});
        popupWindow.setItemClickListener(new OptionPopup.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String item;
                // A position outside the title list matches neither option, so the tap only
                // dismisses the popup.
                if (position < titles.size()) {
                    item = titles.get(position);
                } else {
                    item = "";
                }
                if ("护理记录".equals(item)) {
                    RouterNavigator.navigateSlideRight("nursebedcard://MedNurListActivity", activity);
                } else if ("产科文档".equals(item)) {
                    RouterNavigator.navigateSlideRight("nursebedcard://ObsNurRecordActivity", activity);
                }

                popupWindow.dismiss();
            }
        });
    }

    /**
     * 创建切换宝宝Popup
     *
     * @param details
     */
    private void showBabySwitcher(PatientDetails details) {
        if (details == null) {
            return;
        }
        // Option 0 is the patient's masked name. Options 1 to n are the babies' masked names in
        // list order. Example: two babies give three options, and option 2 selects
        // babyInfos.get(1).
        final List<BabyInfo> babyInfos = details.getBabyInfo();
        final List<String> titles = new ArrayList();
        String maskedName = DataMaskUtils.maskName(details.getPatientInfo().getPatientName());
        titles.add(maskedName);  //添加患者名字
        if (babyInfos != null && babyInfos.size() != 0) {
            for (BabyInfo babyInfo : babyInfos) {
                maskedName = DataMaskUtils.maskName(babyInfo.getBabyName());
                titles.add(maskedName);
            }
        }
        popupWindow = new OptionPopup(this);
        final Resources r = BaseApplication.sAppContext.getResources();
        popupWindow.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        popupWindow.setCompact();
        final int count = titles.size();
        popupWindow.setOptions(titles.toArray(new String[count]));
        // The patient option uses the default black text color, and every baby option uses the
        // primary color.
        int[] colors = new int[count];
        for (int i = 0; i < count; i++) {
            if (i == 0) { //患者
                colors[i] = r.getColor(R.color.common_default_text_black);
            } else {  //宝宝
                colors[i] = r.getColor(R.color.commonColorPrimary);
            }
        }
        popupWindow.setOptionColors(colors);
        popupWindow.setItemClickListener(new OptionPopup.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Option 0 leaves babyInfo unchanged, so the patient view appears only if no baby
                // was chosen before. refreshPage then rebuilds the page from the chosen data.
                if (position != 0) {
                    babyInfo = babyInfos.get(position - 1);
                }
                refreshPage();
                popupWindow.dismiss();
            }
        });
    }

    private boolean isCriticalLevel(String patientCondition) {
            /*危重伤级别
            1 - 病危，
            2 - 病重*/
        if (TextUtils.isEmpty(patientCondition)) {
            return false;
        }
        // Only "1" and "2" count as critical. Null, empty and any other value return false.
        return "1".equals(patientCondition) || "2".equals(patientCondition);
    }

    public void showBabySelector() {
        // The record menu is built on each call, since popupWindow may still hold the baby
        // switcher.
        showRecordMenu();
        // The freshly built record menu is shown anchored at the bottom.
        popupWindow.showBottom();
    }

    void showBabySwitcherInternal(PatientDetails details) {
        // The null check covers the case where showBabySwitcher returned early on null details
        // before any popup had been created.
        showBabySwitcher(details);
        if (popupWindow != null) {
            popupWindow.showBottom();
        }
    }

    /**
     * 设置诊断TagFlowLayout，以TagAdapter代替
     *
     * @param adapter
     */
    public void setDiagnosisTags(TagAdapter adapter, List<String> dianoses) {
        // Hides the placeholder text and shows the tags, allowing at most one selected tag at a
        // time.
        diagnoseText.setVisibility(View.GONE);
        tagFlowLayout.setVisibility(View.VISIBLE);
        tagFlowLayout.setMaxSelectCount(1);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tapped position indexes the same list the adapter was built from, so the
                // tag's own diagnosis text goes to onDiagnosisClick.
                if (dianoses == null || dianoses.size() == 0) {
                    return false;
                }
                String diagnosis = dianoses.get(position);
                onDiagnosisClick(diagnosis);
                return true;
            }
        });
        tagFlowLayout.setAdapter(adapter);
    }

    /**
     * 显示诊断文本
     *
     * @param diagnosis
     */
    public void showNoDiagnosis(String diagnosis) {
        // The reverse of setDiagnosisTags: the text is shown and the tag layout is hidden.
        diagnoseText.setText(diagnosis);
        tagFlowLayout.setVisibility(View.GONE);
        diagnoseText.setVisibility(View.VISIBLE);
    }

}
