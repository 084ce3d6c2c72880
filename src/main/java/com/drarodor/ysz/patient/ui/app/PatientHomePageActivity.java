/*
 * Shows one hospitalized patient's home page. The patient comes from PatientCache, or, when the
 * intent carries a "patientId" extra, from a PatientDataApi list query whose first result is
 * cached and shown. refreshPatientView then fills the header, diagnosis tags and three function
 * grids, and creates the trend and report presenters, which drive the slide-in trend panel through
 * the ChartView methods. Vital-sign chart fragments are added lazily as their containers scroll
 * into view, each guarded by a load flag that resetChartState clears on a new intent. EventBus
 * messages, handled between onResume and onStop, select a report item or remove a chart.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.api.PatientDataApi;
import app.patient.presenter.NormalTestReportView;
import app.patient.presenter.TestItemTrendView;
import app.patient.view.DateRangePresenterImpl;
import app.patient.view.ReportPresenterImpl;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import app.util2.DateUtils2;
import app.util2.EventBusHelper;
import app.util2.JsonUtils;
import app.util2.LogUtil2;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import app.util2.TextFormatter;
import app.util2.WatermarkDrawer;
import app.home.HospitalFeatureFlags;
import app.home.ProfileUrlBuilder;
import app.home.UptodateHelper;
import app.chart.format.ChartTypeCodes;
import app.view2.ChartView;
import hospital.cache.PatientCache;
import vitals.chart.VitalMarkManager;
import patienthome.menu.HomeMenuBuilder;
import ui.diagnose.DiagnoseTagAdapter;
import image.ImageLoader2;
import app.ui.helper.DensityUtils;
import app.network3.JsonCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.github.mikephil.charting.charts.LineChart;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.framework.common.commonbusiness.tools.FollowImageView;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.BounceAnimations;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.framework.common.widget.SwipeBackLayout;
import com.drarodor.ysz.welrolix.models.VitalSignChartType;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.PatientHomepageFunctionAdapter;
import com.drarodor.ysz.patient.bean.GetPatientListArgs;
import com.drarodor.ysz.patient.bean.NormalTestReportItem;
import com.drarodor.ysz.patient.constant.ScreenMode;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 住院患者主页面
 */
@Route("hospitalizedpatient://PatientHomePageActivity")
public class PatientHomePageActivity extends BaseActivity implements ChartView {

    private TextView titleText, diagnoseText, timeText, itemNameText,
            admissionTimeText, attendingDoctorText, costTypeText, allergyText;
    private TextView ageText, bedText, wardText, patientIdText, reportTitleText;
    private TextView commonFunTitleText, unitsText;
    private ImageView backImage, closeImage, trendSelectDateImage;
    private View contentLayout, noContentLayout, historyLayout, bloodSugarLayout, kangshengsuLayout, bloodPressureLayout,
            topShadowImage, leftShadowImage, swipeBlankView, noChartNotice, headBgLayout,
            latestTestLayout, trendChartLayout, inOutLayout, trendParentLayout, magicNoticeLayout,
            magicNoticeView, waterView, welroLixLayout;
    private LinearLayout diagnoseLayout;
    private FollowImageView followImage;
    private RecyclerView firstRecyclerView, secondRecyclerView, thirdRecyclerView;
    private NestedScrollView scrollView;
    private LineChart trendChart;
    private SwipeBackLayout swipeBackLayout;
    private RadioButton thisAttendRadio, sevenDayRadio, thirtyDayRadio, halfMonthRadio;
    private CircleImageView profileImage;
    private ImageView genderIcon;
    private RadioGroup dayRadioGroup;
    private TagFlowLayout diagnoseFlowLayout;
    /**
     * Starts as "MY", but readPatientIdExtra overwrites it with the intent's "scope" extra
     * whenever an intent exists, so it is null when that extra is missing; buildPatientListArgs
     * sends it as the query scope.
     */
    private String scope = "MY";
    /**
     * Read from the "canEdit" extra in processDatas before loadPatient, because refreshPatientView
     * copies it onto the patient and loadFunctionLists builds the three menus from it.
     */
    private String canEdit = "";// 是否可编辑

    private PatientHomepageFunctionAdapter firstAdapter, secondAdapter, thirdAdapter;
    private List<CommonFunctionBean> firstFunctions, secondFunctions, thirdFunctions;
    /**
     * Last value read from the "patientId" extra; showNoContent uses it as the page title when no
     * patient can be shown.
     */
    private String patientId;
    // 患者查询参数
    private GetPatientListArgs listArgs;
    /**
     * Null until a patient is resolved; refreshPatientView and fillPatientInfo need it set, while
     * the click handlers and hasAdmissionDate check it before use.
     */
    private HospitalizedPatient patient;

    //水印
    private WatermarkDrawer waterMark;
    /**
     * Created anew on each refreshPatientView; the trend range buttons and the date picker icon
     * forward to it, and reportPresenter is built on top of it.
     */
    private TestItemTrendView dateRangePresenter;
    private NormalTestReportView reportPresenter;
    // 各图表是否已加载
    private boolean bloodSugarLoaded = false, kangshengsuLoaded = false, bloodPressureLoaded = false,
            inOutLoaded = false, latestTestLoaded = false;

    /**
     * 将 "糖尿病酮症;高血压" 或 "糖尿病酮症；高血压" 类型的诊断字符串拆分为字符串集合
     *
     * @param originDiagnose 诊断字符串
     * @return 拆分成的字符串集合
     */
    private List<String> splitDiagnosis(String originDiagnose) {
        // The ASCII semicolon is checked first, so a string holding both kinds is split only on
        // ";" and full-width ones stay inside the parts. For example "A;B" and "A；B" both give [A,
        // B], "A" gives [A], and "A;;B" gives [A, "", B], since String.split keeps inner empty
        // pieces and drops trailing ones. The split branches return a fixed-size list from
        // Arrays.asList, so callers must not add or remove entries.
        List<String> diagnoseList = new ArrayList<>();
        if (StringUtils.isEmpty(originDiagnose))
            return diagnoseList;
        if (originDiagnose.contains(";")) {
            String[] diagnoseArray = originDiagnose.split(";");
            diagnoseList = Arrays.asList(diagnoseArray);
        } else if (originDiagnose.contains("；")) {
            String[] diagnoseArray = originDiagnose.split("；");
            diagnoseList = Arrays.asList(diagnoseArray);
        } else {
            diagnoseList.add(originDiagnose);
        }
        return diagnoseList;
    }

    /**
     * 创建患者信息查询参数
     */
    private void buildPatientListArgs() {
        // Always builds a fresh object for page 1 with up to 50 rows, an empty critical level, the
        // doctor id from CommonBusiConstant and the current scope; fetchPatientByName then sets
        // the patient-name field on it.
        listArgs = new GetPatientListArgs();
        listArgs.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        listArgs.setScope(scope);
        listArgs.setPageIndex("1");
        listArgs.setCriticalLevel("");
        listArgs.setPageSize("50");
    }

    /**
     * 获得当前有效患者信息
     */
    private void loadPatient() {
        // When the patient must be fetched from the server, getCurrentPatient returns null and the
        // view is refreshed later from PatientDataCallback instead of here.
        patient = getCurrentPatient();
        if (patient != null) {
            refreshPatientView();
        }
    }

    private String readPatientIdExtra() {
        // getStringExtra returns null for a missing extra, so the result can be null as well as
        // empty; callers test it with TextUtils.isEmpty.
        String patientId = "";
        Intent intent = getIntent();
        if (intent != null) {
            patientId = intent.getStringExtra("patientId");
            scope = intent.getStringExtra("scope");
        }
        return patientId;
    }

    /**
     * 根据患者状态构建Spannable用来装图片
     */
    private SpannableString buildTitleSpan(String patientName, String patientStatus) {
        SpannableString statusImageSpan;
        // Only statuses "1" and "2" map to icons. The title text is first replaced through
        // setShownTitle, and appendTitle then appends the returned span: for name "X(12床)" and
        // status "1" the title becomes "X(12床)  " followed by the one-character string "1" drawn
        // as the critical icon. Any other or empty status gives the bare name and an empty span,
        // so nothing visible is appended.
        if (!TextUtils.isEmpty(patientStatus)) {
            statusImageSpan = new SpannableString(patientStatus);
            boolean hasImageSpan = false;
            if ("1".equals(patientStatus)) {
                hasImageSpan = true;
                statusImageSpan.setSpan(new ImageSpan(PatientHomePageActivity.this, R.drawable.patient_critical_icon), 0, statusImageSpan.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ("2".equals(patientStatus)) {
                hasImageSpan = true;
                statusImageSpan.setSpan(new ImageSpan(PatientHomePageActivity.this, R.drawable.patient_serious_icon), 0, statusImageSpan.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (hasImageSpan) {
                setShownTitle(patientName + "  ");
            } else {
                setShownTitle(patientName);
                statusImageSpan = new SpannableString("");
            }
        } else {
            setShownTitle(patientName);
            statusImageSpan = new SpannableString("");
        }
        return statusImageSpan;
    }

    /**
     * 显示诊断详情
     *
     * @param diagnoseContent 诊断名
     */
    private void showDiagnosisDetail(String diagnoseContent) {
        // Returns quietly while no patient is loaded; the argument is the tapped tag's text as
        // passed from bindDiagnosisTags.
        if (patient == null) {
            return;
        }
        UptodateHelper.openUptodateSearch(diagnoseContent);
    }

    /**
     * 判断患者是否有有效的入院时间
     */
    private boolean hasAdmissionDate() {
        if (patient == null) {
            return false;
        }
        String admissionDate = patient.getAdmissionDatetime();
        // An admission date counts only when non-empty and not "0" or "null" in any letter case,
        // so a server value of "NULL" is treated as missing. This decides which window each trend
        // radio button requests and whether the this-stay button is hidden.
        return !(TextUtils.isEmpty(admissionDate) || "0".equals(admissionDate) || "null".equalsIgnoreCase(admissionDate));
    }

    /**
     * 构建三个列表项数据
     */
    private void loadFunctionLists() {
        // Each call replaces all three lists with new ones built for the current canEdit value;
        // setupRecyclerViews must run afterwards to give the grids adapters over them.
        HomeMenuBuilder builder = new HomeMenuBuilder();
        firstFunctions = builder.buildMainFunctions(canEdit);
        secondFunctions = builder.buildSecondaryFunctions(canEdit);
        thirdFunctions = builder.buildHistoryFunctions(canEdit);
    }

    /**
     * 无入院时间时隐藏本次住院按钮并调整其余按钮文字
     */
    private void setupDateRadios() {
        // Only the no-admission case changes anything: the this-stay option is hidden, seven days
        // is preselected, and the labels are set to match the windows the click handlers request
        // in that case, seven days, one month and one year.
        if (!hasAdmissionDate()) {
            thisAttendRadio.setVisibility(View.GONE);
            sevenDayRadio.setChecked(true);
            sevenDayRadio.setText("7天");
            halfMonthRadio.setText("一个月");
            thirtyDayRadio.setText("一年");
        }
    }

    private void fetchPatientByName(String patientId) {
        // The loading dialog shown here is dismissed by PatientDataCallback on either result or
        // failure. The id is sent in the query's patient-name field, and the callback shows the
        // first match.
        showLoadingDialog();
        if (!TextUtils.isEmpty(patientId)) {
            // 拿patientId获取患者信息
            buildPatientListArgs();
            listArgs.setPatientName(patientId);
            PatientDataCallback callback = new PatientDataCallback(this);
            PatientDataApi.getInstance().getPatientList(listArgs, callback, "");
        }
    }

    private void fillPatientInfo() {
        if (patient == null) {
            return;
        }
        ageText.setText(patient.getAge());
        bedText.setText("床号：" + patient.getBedNo());
        // For HospitalCode.isXY3() the department name is shown instead of the ward name; an empty
        // value or the text "null" or "NULL" shows as an empty ward, giving just "病区：".
        String wardName = HospitalCode.isXY3() ? patient.getDeptName() : patient.getWardName();
        if (TextUtils.isEmpty(wardName) || "null".equals(wardName) || "NULL".equals(wardName)) {
            wardName = "";
        }
        wardText.setText("病区：" + wardName);
        List<String> valueList1 = splitDiagnosis(patient.getDiagnosis());
        showDiagnosisTags(valueList1);
        costTypeText.setText("费别：" + patient.getChargeType());
        // 显示头像
        String userPhoto = ProfileUrlBuilder.buildProfileUrl(patient.getUserPhoto(), patient.getPatientId(), patient.getSex());
        // For the two hospital codes checked next, the built URL is emptied before it reaches
        // ImageLoader2, which still receives the sex-specific default drawable.
        LogUtil2.info("userPhoto====" + userPhoto);
        if (HospitalCode.isShaoyifu() || HospitalCode.isJiangxifuyou()) {
            userPhoto = "";
        }

        // Sex is matched against the exact strings "女" and "男"; any other value clears the avatar
        // with resource 0 and hides the gender icon.
        if ("女".equals(patient.getSex())) {
            ImageLoader2.load(this, userPhoto, profileImage, R.drawable.patient_default_women);
            setFemaleIcon();
        } else if ("男".equals(patient.getSex())) {
            ImageLoader2.load(this, userPhoto, profileImage, R.drawable.patient_default_men);
            setMaleIcon();
        } else {
            profileImage.setImageResource(0);
            genderIcon.setVisibility(View.GONE);
        }

        String allergen = patient.getAllergen();
        // An empty allergen shows "过敏：无"; otherwise the text is prefixed, so "青霉素" becomes
        // "过敏：青霉素".
        if (TextUtils.isEmpty(allergen)) {
            allergen = "过敏：无";
        } else {
            allergen = "过敏：" + allergen;
        }
        allergyText.setText(allergen);

        String admissionTime = patient.getAdmissionDatetimeStr("yyyy-MM-dd HH:mm");
        String admissionDays = patient.getAdmissionDays() + "";
        if (TextUtils.isEmpty(admissionTime) && TextUtils.isEmpty(admissionDays)) {
            admissionTimeText.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(admissionDays))
                admissionDays = admissionDays + "天";
            // The label reads days, then time: 5 admission days gives "入院：5天  " followed by the
            // time formatted as yyyy-MM-dd HH:mm.
            admissionTimeText.setVisibility(View.VISIBLE);
            admissionTimeText.setText("入院：" + admissionDays + "  " + admissionTime);
        }
        // 主诊：xxx
        String attendingDoctor = patient.getAttendingDoctor();
        if (!TextUtils.isEmpty(attendingDoctor)) {
            attendingDoctorText.setVisibility(View.VISIBLE);
            attendingDoctorText.setText("主诊：" + attendingDoctor);
        } else {
            attendingDoctorText.setVisibility(View.GONE);
        }
        // ID：xxx
        String patientId1 = patient.getPatientId();
        // An empty patient id clears the label rather than showing a bare "ID：".
        if (!TextUtils.isEmpty(patientId1)) {
            patientIdText.setText("ID：" + patientId1);
        } else {
            patientIdText.setText("");
        }
    }

    /**
     * Static nested class, so it carries no implicit outer-instance reference; being nested, it
     * still reaches the activity's private fields and methods directly.
     */
    static class PatientDataCallback implements JsonCallback {

        private WeakReference<PatientHomePageActivity> activityRef;

        public PatientDataCallback(PatientHomePageActivity activity) {
            // The activity is held weakly and read again in each callback, so a released activity
            // is not updated.
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResult(JSONObject response, int id) {
            PatientHomePageActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.cancelLoadingDialog();
            // Three outcomes: a success response with a non-empty "data" array shows its first
            // element; a success without data, or whose parsed list is null or empty, shows the
            // empty page; a failed response shows the empty page and toasts the server's
            // "message".
            if (JsonUtils.isSuccess(response)) {
                JSON json = JsonUtils.getArraySafe("data", response);
                if (json != null) {
                    List<HospitalizedPatient> list = JsonUtils.parseList(json.toJSONString(),
                            HospitalizedPatient.class);
                    if (list == null || list.size() == 0) {
                        activity.showNoPatient();
                    } else {
                        activity.patient = list.get(0);
                        if (activity.patient != null) {
                            // The first match gets local visit type 4 and is saved to PatientCache
                            // before the view is refreshed, so the cache path of getCurrentPatient
                            // returns it on a later open without a patientId extra.
                            activity.patient.setLocalVisitType(4);
                            PatientCache.getInstance().savePatient(activity.patient);
                            activity.refreshPatientView();
                        }
                    }
                } else {
                    activity.showNoPatient();
                }
            } else {
                activity.showNoPatient();
                String msg = JsonUtils.getStringSafe("message", response);
                activity.toastMessage(msg);
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            PatientHomePageActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.cancelLoadingDialog();
            // The toast uses the application context, so it does not hold the activity; a null
            // exception or empty message skips the toast, but the empty page is shown in every
            // case.
            if (e != null)
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Toast.makeText(BaseApplication.sAppContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            activity.showNoPatient();
        }
    }

    private void setFemaleIcon() {
        genderIcon.setImageResource(R.mipmap.gender_female_w);
    }

    private void setMaleIcon() {
        genderIcon.setImageResource(R.mipmap.gender_male_w);
    }

    /**
     * Order matters: buildTitleSpan first replaces the title text, then its span is appended after
     * it.
     */
    private void appendTitle(String patientName, String state) {
        SpannableString statusSpan = buildTitleSpan(patientName, state);
        titleText.append(statusSpan);
    }

    private void showContentState() {
        showContent();
    }

    /**
     * showDiagnosisMessage hides the flow layout, so a patient without diagnoses does not keep a
     * previous patient's tags on screen.
     */
    private void showDiagnosisTags(List<String> valueList) {
        if (valueList == null || valueList.size() == 0) {
            showDiagnosisMessage("暂未出诊断");
            return;
        }
        DiagnoseTagAdapter tagAdapter = new DiagnoseTagAdapter(valueList, BaseApplication.sAppContext);
        bindDiagnosisTags(tagAdapter, valueList);
    }

    private void addChartFragment(Fragment fragment, int layoutId, final FragmentManager fragmentManager) {
        // A null fragment is only logged; the caller's load flag is already set, so that chart is
        // not tried again until resetChartState clears it.
        if (fragment == null) {
            LogUtil2.debug("fragment为空，显示失败");
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is tagged with its simple class name, and removeFragment looks charts up by
        // that tag, so the routed classes must be named "BloodPressureFragment",
        // "BloodSugarFragment", "KangshengsuFragment", "InOutFragment" and "LatestTestFragment"
        // for removal to find them. An already added but hidden fragment is shown again instead of
        // being added twice.
        if (!fragment.isAdded()) { // 先判断是否被add过
            transaction.add(layoutId, fragment, fragment.getClass().getSimpleName());
        } else if (fragment.isHidden()) {
            transaction.show(fragment);
        }
        // commitAllowingStateLoss does not throw if the state was already saved, at the cost that
        // this change can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    private void showNoPatient() {
        // Passes an empty message; showNoContent does not use it and titles the page with
        // patientId instead.
        showNoContent("");
    }

    private void loadFunctionsAndAdapters() {
        // The lists must be built before the adapters, which wrap them.
        loadFunctionLists();
        setupRecyclerViews();
    }

    private void refreshPatientView() {
        // Requires patient to be non-null; both callers check this. canEdit is copied onto the
        // patient before FollowImageView.bind receives it.
        patient.setCanEdit(canEdit);
        if (followImage != null) {
            followImage.bind(this, this, patient);
        }

        // Title example: desensitized name "X*" in bed 12 gives "X*(12床)", plus "(院前)" when
        // HospitalFeatureFlags.isOneFlag accepts the lend-bed tag.
        String patientName = patient.getDesensitizedName() + "(" + patient.getBedNo() + "床)";
        if (HospitalFeatureFlags.isOneFlag(patient.getLendBedTag())) {
            patientName += "(院前)";
        }
        String patientStatus = patient.getPatientCondition();

        // Steps run in this order: title, patient fields, content shown, menus, then presenters;
        // initPresenters also adjusts the date radios from the admission date.
        appendTitle(patientName, patientStatus);
        fillPatientInfo();
        showContentState();
        loadFunctionsAndAdapters();
        initPresenters();
    }

    private void setupWaterMark() {
        waterMark = new WatermarkDrawer();
        // The watermark covers the full screen width and the screen height less 60 dp, using the
        // sizes stored in ScreenUtils.
        waterMark.applyWatermark(waterView, ScreenUtils.screenWidth,
                ScreenUtils.screenHeight - DensityUtils.dip2px(PatientHomePageActivity.this, 60.0F));
    }

    private void initPresenters() {
        // The radios are set up before the presenters exist, and ReportPresenterImpl is given
        // dateRangePresenter, so it must be created second.
        setupDateRadios();
        dateRangePresenter = new DateRangePresenterImpl(this, PatientHomePageActivity.this);
        dateRangePresenter.setScreenMode(ScreenMode.VERTICAL);
        reportPresenter = new ReportPresenterImpl(this, PatientHomePageActivity.this, dateRangePresenter);
    }

    private void updateWelroLixVisibility() {
        // The "isMagicNoticeShowed6" preference makes the bouncing notice appear only on the first
        // visit where an integration type is set; the flag is saved as soon as it is shown. Each
        // chart container is then shown only when ChartTypeCodes finds its chart in the type
        // string, and the trend layout gets half the screen height when the latest-test chart is
        // enabled. Without an integration type the whole chart section and the notice are hidden.
        boolean isShowed = PrefsHelper.getBoolean("isMagicNoticeShowed6", false);
        // 判断首页是否显示魔法图表
        if (HospitalFeatureFlags.hasIntegrationType()) {
            welroLixLayout.setVisibility(View.VISIBLE);
            String types = HospitalFeatureFlags.getIntegrationType();
            // 首次进入时显示提示
            if (!isShowed) {
                magicNoticeView.setVisibility(View.VISIBLE);
                BounceAnimations.createBounceAnimator(magicNoticeLayout).start();
                PrefsHelper.putBoolean("isMagicNoticeShowed6", true);
            }
            if (ChartTypeCodes.hasAntibioticChart(types)) {
                kangshengsuLayout.setVisibility(View.VISIBLE);
            } else {
                kangshengsuLayout.setVisibility(View.GONE);
            }
            if (ChartTypeCodes.hasInOutChart(types)) {
                inOutLayout.setVisibility(View.VISIBLE);
            } else {
                inOutLayout.setVisibility(View.GONE);
            }
            if (ChartTypeCodes.hasBloodPressureChart(types)) {
                bloodPressureLayout.setVisibility(View.VISIBLE);
            } else {
                bloodPressureLayout.setVisibility(View.GONE);
            }
            if (ChartTypeCodes.hasBloodSugarChart(types)) {
                bloodSugarLayout.setVisibility(View.VISIBLE);
            } else {
                bloodSugarLayout.setVisibility(View.GONE);
            }
            if (ChartTypeCodes.hasLatestTestChart(types)) {
                latestTestLayout.setVisibility(View.VISIBLE);
                adjustTrendChartSize();
            } else {
                latestTestLayout.setVisibility(View.GONE);
            }
        } else {
            magicNoticeView.setVisibility(View.GONE);
            welroLixLayout.setVisibility(View.GONE);
        }
    }

    /**
     * On a new intent the load flags are cleared and the scroll reset to the top, so each chart is
     * added again for the new patient once it scrolls into view. Containers stay as
     * updateWelroLixVisibility leaves them.
     */
    private void resetChartState() {
        bloodSugarLoaded = false;
        bloodPressureLoaded = false;
        kangshengsuLoaded = false;
        inOutLoaded = false;
        latestTestLoaded = false;
        scrollView.scrollTo(0, 0);
        // Re-showing containers here undoes the hiding that a 2180 message applied through
        // removeFragment, as long as the type string still lists that chart.
        updateWelroLixVisibility();
        // Removal passes false so the containers stay as just set and can trigger a fresh add once
        // scrolled into view.
        removeFragment("BloodPressureFragment", false);
        removeFragment("BloodSugarFragment", false);
        removeFragment("KangshengsuFragment", false);
        removeFragment("InOutFragment", false);
        removeFragment("LatestTestFragment", false);
    }

    /**
     * 移除指定图表
     *
     * @param tag        fragment标签
     * @param removeView 是否移除加载图表的VIEW
     */
    private void removeFragment(String tag, boolean removeView) {
        // The transaction is committed even when no fragment has the tag, which then has no effect
        // beyond an empty commit. Only four tags hide a container; "LatestTestFragment" leaves
        // latestTestLayout as it is.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        transaction.commitAllowingStateLoss();
        if (removeView) {
            if ("BloodSugarFragment".equals(tag)) {
                bloodSugarLayout.setVisibility(View.GONE);
            } else if ("KangshengsuFragment".equals(tag)) {
                kangshengsuLayout.setVisibility(View.GONE);
            } else if ("BloodPressureFragment".equals(tag)) {
                bloodPressureLayout.setVisibility(View.GONE);
            } else if ("InOutFragment".equals(tag)) {
                inOutLayout.setVisibility(View.GONE);
            }
        }
    }

    private void showBloodPressureChart() {
        // The flag is set before the fragment is built, so further scroll events while the
        // container stays visible do not add a second copy; only resetChartState sets it back. The
        // bundle passes canZoom=true and this chart's VitalSignChartType code to the fragment
        // created from the route.
        synchronized (this) {
            if (bloodPressureLoaded) {
                return;
            }
            bloodPressureLoaded = true;
            Bundle bundle = new Bundle();
            bundle.putBoolean("canZoom", true);
            bundle.putString("chartType", VitalSignChartType.XINLV_XUEYA.getType());
            Fragment genBloodPressureFragment = RouterNavigator.createFragmentFromRouteWithBundle("welroLix://BloodPressureFragment", bundle, this);
            addChartFragment(genBloodPressureFragment, R.id.blood_pressure_layout, getSupportFragmentManager());
        }
    }

    private void showBloodSugarChart() {
        // Same one-time guarded add as showBloodPressureChart, for the blood sugar route and
        // container.
        synchronized (this) {
            if (bloodSugarLoaded) {
                return;
            }
            bloodSugarLoaded = true;
            Bundle bundle = new Bundle();
            bundle.putBoolean("canZoom", true);
            bundle.putString("chartType", VitalSignChartType.XUETANG.getType());
            Fragment bloodPressureFragment = RouterNavigator.createFragmentFromRouteWithBundle("welroLix://BloodSugarFragment", bundle, this);
            addChartFragment(bloodPressureFragment, R.id.blood_sugar_layout, getSupportFragmentManager());
        }
    }

    private void showInOutChart() {
        // Same one-time guarded add, for the in/out route and container.
        synchronized (this) {
            if (inOutLoaded) {
                return;
            }
            inOutLoaded = true;
            Bundle bundle = new Bundle();
            bundle.putBoolean("canZoom", true);
            bundle.putString("chartType", VitalSignChartType.INOUT.getType());
            Fragment inOutFragment = RouterNavigator.createFragmentFromRouteWithBundle("welroLix://InOutFragment", bundle, this);
            addChartFragment(inOutFragment, R.id.inout_layout, getSupportFragmentManager());
        }
    }

    private void showKangshengsuChart() {
        // Same one-time guarded add, for the Kangshengsu route and container.
        synchronized (this) {
            if (kangshengsuLoaded) {
                return;
            }
            kangshengsuLoaded = true;
            Bundle bundle = new Bundle();
            bundle.putBoolean("canZoom", true);
            bundle.putString("chartType", VitalSignChartType.KANGSHENGSU.getType());
            Fragment kangshengsuFragment = RouterNavigator.createFragmentFromRouteWithBundle("welroLix://KangshengsuFragment", bundle, this);
            addChartFragment(kangshengsuFragment, R.id.kangshengsu_layout, getSupportFragmentManager());
        }
    }

    private void showLatestTestChart() {
        // Same one-time guarded add, for the latest-test route and container.
        synchronized (this) {
            if (latestTestLoaded) {
                return;
            }
            latestTestLoaded = true;
            Bundle bundle = new Bundle();
            bundle.putBoolean("canZoom", true);
            bundle.putString("chartType", VitalSignChartType.LATEST_TEST.getType());
            Fragment latestTestFragment = RouterNavigator.createFragmentFromRouteWithBundle("welroLix://LatestTestFragment", bundle, this);
            addChartFragment(latestTestFragment, R.id.latest_test_layout, getSupportFragmentManager());
        }
    }

    private void setupRecyclerViews() {
        // All three grids use four columns; each adapter wraps the list loadFunctionLists just
        // built, so the lists must exist first.
        firstAdapter = new PatientHomepageFunctionAdapter(firstFunctions);
        secondAdapter = new PatientHomepageFunctionAdapter(secondFunctions);
        thirdAdapter = new PatientHomepageFunctionAdapter(thirdFunctions);
        firstRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        firstRecyclerView.setAdapter(firstAdapter);
        secondRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        secondRecyclerView.setAdapter(secondAdapter);
        thirdRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        thirdRecyclerView.setAdapter(thirdAdapter);
    }

    /**
     * A non-empty patientId extra always starts a server query and returns null at once; only
     * without it is the cached patient used, which may also be null.
     */
    private HospitalizedPatient getCurrentPatient() {
        HospitalizedPatient patient;
        patientId = readPatientIdExtra();
        if (TextUtils.isEmpty(patientId)) {
            patient = PatientCache.getInstance().getPatient();
        } else {
            patient = null;
            fetchPatientByName(patientId);
        }
        return patient;
    }

    @Override
    public void setItemName(String itemName) {
        // Null names are ignored, keeping the previous label text.
        if (itemNameText != null && itemName != null) {
            itemNameText.setText(itemName);
        }
    }

    public void onReportItemSelected(NormalTestReportItem item) {
        // A null item still reaches the presenter; only the name label update is skipped.
        if (item != null) {
            setItemName(item.getReportItemName());
        }
        if (reportPresenter != null) {
            reportPresenter.showItemDetail(item);
        }
    }

    @Override
    public LineChart getLineChart() {
        return trendChart;
    }

    /**
     * The click handler indexes valueList by tag position, so the adapter must be built over the
     * same list in the same order, as showDiagnosisTags does. At most one tag can be selected, and
     * a tap returns true to mark it handled.
     */
    public void bindDiagnosisTags(TagAdapter tagAdapter, final List<String> valueList) {
        diagnoseText.setVisibility(View.GONE);
        diagnoseFlowLayout.setVisibility(View.VISIBLE);
        diagnoseFlowLayout.setMaxSelectCount(1);
        diagnoseFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (valueList == null || valueList.size() == 0) {
                    return false;
                }
                String diaCode = valueList.get(position);
                showDiagnosisDetail(diaCode);
                return true;
            }
        });
        diagnoseFlowLayout.setAdapter(tagAdapter);
    }

    @Override
    public void notifyTrendChanged() {
        // Opens the panel only when it is fully hidden; onSwipeFinish sets both the panel and its
        // parent back to GONE, so the next change can open it again.
        if (swipeBackLayout != null && swipeBackLayout.getVisibility() == View.GONE) {
            trendParentLayout.setVisibility(View.VISIBLE);
            swipeBackLayout.open();
        }
    }

    public void adjustTrendChartSize() {
        // Width fills the parent and height is half of ScreenUtils.screenHeight, e.g. 1000 px on a
        // 2000 px screen.
        trendChartLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        trendChartLayout.getLayoutParams().height = ScreenUtils.screenHeight / 2;
    }

    public void showDiagnosisMessage(String content) {
        // Only the exact "暂未出诊断" text is shown plain with its drawables removed; any other content
        // is underlined. Either way the tag layout gives way to this text.
        if ("暂未出诊断".equals(content)) {
            diagnoseText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            diagnoseText.setText(content);
        } else {
            diagnoseText.setText(TextFormatter.underline(content));
        }
        diagnoseFlowLayout.setVisibility(View.GONE);
        diagnoseText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void addOnListener() {
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivityWithAnim();
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any scroll hides the first-visit notice.
                magicNoticeView.setVisibility(View.GONE);
            }
        });
        diagnoseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // 图表滚动到可见区域时再加载
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The hit rect serves only as a buffer: each getLocalVisibleRect call overwrites
                // it and returns whether some part of that container is visible. This runs on
                // every scroll change, so the load flags inside the show methods are what keep
                // each chart from being added more than once.
                Rect rect = new Rect();
                scrollView.getHitRect(rect);
                if (bloodSugarLayout.getLocalVisibleRect(rect)) {
                    showBloodSugarChart();
                }
                if (kangshengsuLayout.getLocalVisibleRect(rect)) {
                    showKangshengsuChart();
                }
                if (bloodPressureLayout.getLocalVisibleRect(rect)) {
                    showBloodPressureChart();
                }
                if (inOutLayout.getLocalVisibleRect(rect)) {
                    showInOutChart();
                }
                if (latestTestLayout.getLocalVisibleRect(rect)) {
                    showLatestTestChart();
                }
            }
        });
        swipeBackLayout.setOnSwipeFinishListener(new SwipeBackLayout.SwipeFinishListener() {
            @Override
            public void onSwipeStart() {
            }

            @Override
            public void onSwipeFinish() {
                // Both views are set GONE so notifyTrendChanged and onBackPressed treat the panel
                // as closed.
                trendParentLayout.setVisibility(View.GONE);
                swipeBackLayout.setVisibility(View.GONE);
            }

        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeBackLayout.close();
            }
        });
        swipeBlankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeBackLayout.close();
            }
        });

        trendSelectDateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs both a presenter and a patient; the raw admission datetime is passed as it
                // stands.
                if (dateRangePresenter != null && patient != null) {
                    dateRangePresenter.showTrendTitle(
                            patient.getAdmissionDatetime());
                }
            }
        });
        thisAttendRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an admission date a toast is shown and both bounds stay empty strings,
                // which are still passed to the presenter.
                String beginDate = "";
                String endDate = "";
                if (hasAdmissionDate()) {
                    endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    beginDate = DateUtils2.formatTimestamp(patient.getAdmissionDatetime(), "yyyy-MM-dd");
                } else {
                    Toast.makeText(PatientHomePageActivity.this, "就诊史无入院记录信息", Toast.LENGTH_SHORT).show();
                }
                if (dateRangePresenter != null) {
                    dateRangePresenter.showTrendRange(beginDate, endDate);
                }
            }
        });

        sevenDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String beginDate;
                String endDate;

                // End is today as yyyy-MM-dd; begin is end minus 2 days with an admission date, or
                // end minus 6 days without one, matching the "7天" label set for that case.
                if (hasAdmissionDate()) {
                    endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    beginDate = DateUtils2.minusDays(
                            endDate, "yyyy-MM-dd", 2);
                } else {
                    endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    beginDate = DateUtils2.minusDays(endDate,
                            "yyyy-MM-dd", 6);
                }
                if (dateRangePresenter != null) {
                    dateRangePresenter.showTrendRange(beginDate, endDate);
                }
            }
        });

        halfMonthRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String beginDate;
                String endDate;
                // Begin is end minus 6 days with an admission date, or end minus one month without
                // one, matching the "一个月" label.
                if (hasAdmissionDate()) {
                    endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    beginDate = DateUtils2.minusDays(endDate,
                            "yyyy-MM-dd", 6);
                } else {
                    endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    beginDate = DateUtils2.minusMonths(endDate,
                            "yyyy-MM-dd", 1);
                }
                if (dateRangePresenter != null) {
                    dateRangePresenter.showTrendRange(beginDate, endDate);
                }
            }
        });

        thirtyDayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String beginDate;
                String endDate;
                // Begin is end minus one month with an admission date, or end minus 12 months
                // without one, matching the "一年" label.
                if (hasAdmissionDate()) {
                    endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    beginDate = DateUtils2.minusMonths(endDate,
                            "yyyy-MM-dd", 1);
                } else {
                    endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
                    beginDate = DateUtils2.minusMonths(endDate,
                            "yyyy-MM-dd", 12);
                }
                if (dateRangePresenter != null) {
                    dateRangePresenter.showTrendRange(beginDate, endDate);
                }
            }
        });
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    protected void findId() {
        // Binds every view field used by the listeners, refresh methods and ChartView callbacks.
        // The three grid fields map to common_recyclerview (first), report_advice_recyclerview
        // (second) and history_recyclerview (third).
        titleText = (TextView) findViewById(R.id.this_tv_title);
        backImage = (ImageView) findViewById(R.id.this_img_back);
        followImage = (FollowImageView) findViewById(R.id.patient_follow_img);
        historyLayout = findViewById(R.id.history_layout);
        commonFunTitleText = (TextView) findViewById(R.id.common_fun_title_text);
        diagnoseFlowLayout = (TagFlowLayout) findViewById(R.id.flow_layout);
        latestTestLayout = findViewById(R.id.latest_test_layout);
        reportTitleText = (TextView) findViewById(R.id.report_layout_title_text);
        ageText = (TextView) findViewById(R.id.patient_age_text);
        bedText = (TextView) findViewById(R.id.bed_text);
        diagnoseLayout = (LinearLayout) findViewById(R.id.ll_patient_diagnose);
        diagnoseText = (TextView) findViewById(R.id.diagnose_text);
        attendingDoctorText = (TextView) findViewById(R.id.attending_doctor_text);
        costTypeText = (TextView) findViewById(R.id.cost_type_text);
        allergyText = (TextView) findViewById(R.id.allergy_text);
        profileImage = (CircleImageView) findViewById(R.id.profile_image);
        headBgLayout = findViewById(R.id.head_bg_layout);
        genderIcon = (ImageView) findViewById(R.id.gender_icon_img);
        patientIdText = (TextView) findViewById(R.id.patient_id_text);
        wardText = (TextView) findViewById(R.id.ward_text);
        admissionTimeText = (TextView) findViewById(R.id.addmission_time_text);
        contentLayout = findViewById(R.id.content_layout);
        noContentLayout = findViewById(R.id.no_content_layout);
        thirdRecyclerView = (RecyclerView) findViewById(R.id.history_recyclerview);
        firstRecyclerView = (RecyclerView) findViewById(R.id.common_recyclerview);
        secondRecyclerView = (RecyclerView) findViewById(R.id.report_advice_recyclerview);
        scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        bloodSugarLayout = findViewById(R.id.blood_sugar_layout);
        kangshengsuLayout = findViewById(R.id.kangshengsu_layout);
        bloodPressureLayout = findViewById(R.id.blood_pressure_layout);
        welroLixLayout = findViewById(R.id.magic_chart_layout);
        inOutLayout = findViewById(R.id.inout_layout);
        magicNoticeLayout = findViewById(R.id.magic_notice_layout);
        magicNoticeView = findViewById(R.id.magic_notice_view);
        waterView = findViewById(R.id.this_water_view);
        itemNameText = (TextView) findViewById(R.id.item_name_text);
        trendChartLayout = findViewById(R.id.trend_chart_layout);
        noChartNotice = findViewById(R.id.nochart_notice);
        unitsText = (TextView) findViewById(R.id.units_text);
        timeText = (TextView) findViewById(R.id.time_text);
        trendChart = findViewById(R.id.trend_chart);
        closeImage = findViewById(R.id.close_image);
        leftShadowImage = findViewById(R.id.left_shadow_img);
        trendParentLayout = findViewById(R.id.parent_trend_layout);
        swipeBlankView = findViewById(R.id.swipe_blank_view);
        topShadowImage = findViewById(R.id.top_shadow_img);
        trendSelectDateImage = findViewById(R.id.trend_select_date_img);
        swipeBackLayout = findViewById(R.id.swipe_back_layout);
        swipeBackLayout.setModel(8);
        swipeBackLayout.setComputeScrollFinish(true);
        thisAttendRadio = findViewById(R.id.this_attend_radio);
        sevenDayRadio = findViewById(R.id.seven_day_radio);
        thirtyDayRadio = findViewById(R.id.thirty_day_radio);
        halfMonthRadio = findViewById(R.id.half_mon_radio);
        dayRadioGroup = findViewById(R.id.day_radio_group);
    }

    @Override
    public void setChartVisible(boolean visible) {
        if (trendChart != null) {
            trendChart.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_patient_home_page);
        setTitleBarIsShow(false);
        setCommonImmersive(true);
        showFloatWindow();
    }

    @Override
    public void setFastSelectVisible(boolean visible) {
        // When fast select is hidden, the trend layout moves flush left, 6 dp below the top, shows
        // the top shadow and gets a rounded white background; the cast requires trendChartLayout's
        // parent to be a FrameLayout.
        if (leftShadowImage != null) {
            leftShadowImage.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (!visible) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) trendChartLayout.getLayoutParams();
                layoutParams.leftMargin = 0;
                layoutParams.topMargin = DensityUtils.dip2px(BaseApplication.getAppContext(), 6.0F);
                topShadowImage.setVisibility(View.VISIBLE);
                // 内容的背景
                trendChartLayout.setBackgroundResource(R.drawable.common_white_top_rounde_rectangle_shape);
            }
        }
    }

    @Override
    public void clearSelection() {
        if (dayRadioGroup != null) {
            // Clears every radio so no range appears selected.
            dayRadioGroup.clearCheck();
        }
    }

    @Override
    public void onBackPressed() {
        // A visible trend panel is closed first; the back press leaves the page only when the
        // panel is not visible.
        if (swipeBackLayout != null && swipeBackLayout.getVisibility() == View.VISIBLE) {
            swipeBackLayout.close();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWaterMarks(false);
    }

    @Override
    protected void onDestroy() {
        LogUtil2.debug("PatientHomePageActivity  onDestroy");
        // Releases the watermark, clears the VitalMarkManager singleton and calls onAction on the
        // current presenters before the base teardown.
        if (waterMark != null) {
            waterMark.release();
        }
        VitalMarkManager.getInstance().clear();
        if (dateRangePresenter != null) {
            dateRangePresenter.onAction();
        }
        if (reportPresenter != null) {
            reportPresenter.onAction();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent messageEvent) {
        // Type 2166 carries a NormalTestReportItem as a JSON string; type 2180 carries a chart
        // type string. Both beans are cast to String, so a sender posting another type causes a
        // ClassCastException here.
        if (messageEvent == null) {
            return;
        }
        int msgType = messageEvent.getMsgType();
        if (2166 == msgType) {
            String json = (String) messageEvent.getMsgBean();
            NormalTestReportItem selectedItem = JsonUtils.parseObject(json, NormalTestReportItem.class);
            onReportItemSelected(selectedItem);
        } else if (2180 == msgType) {
            // Removes the matching chart and hides its container; the latest-test type has no
            // branch. resetChartState shows the containers again on the next new intent.
            String hideChartType = (String) messageEvent.getMsgBean();
            if (VitalSignChartType.KANGSHENGSU.getType().equals(hideChartType)) {
                removeFragment("KangshengsuFragment", true);
            } else if (VitalSignChartType.XINLV_XUEYA.getType().equals(hideChartType)) {
                removeFragment("BloodPressureFragment", true);
            } else if (VitalSignChartType.XUETANG.getType().equals(hideChartType)) {
                removeFragment("BloodSugarFragment", true);
            } else if (VitalSignChartType.INOUT.getType().equals(hideChartType)) {
                removeFragment("InOutFragment", true);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that readPatientIdExtra, reached through loadPatient, reads
        // the new extras rather than those of the launching intent.
        setIntent(intent);
        LogUtil2.info("onNewIntent=============");
        loadPatient();
        // Chart flags and fragments are reset after the new patient is loaded or requested.
        resetChartState();
    }

    @Override
    protected void onResume() {
        // Registered on each resume and unregistered in onStop, so chart and report messages are
        // handled only while the page is started.
        super.onResume();
        // 注册EventBus
        EventBusHelper.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBusHelper.unregister(this);
    }

    @Override
    protected void processDatas() {
        // Order: watermark first, then the XY3 report title, then canEdit is read before
        // loadPatient needs it; setResult(RESULT_OK) is set for the caller whatever happens next.
        setupWaterMark();
        LogUtil2.info("processDatas=============");
        if (HospitalCode.isXY3()) {
            reportTitleText.setText("报告");
        }
        canEdit = getIntent().getStringExtra("canEdit");
        setResult(RESULT_OK);
        loadPatient();
        // Disabling nested scrolling on the grids lets the outer NestedScrollView scroll them
        // together with the page.
        thirdRecyclerView.setNestedScrollingEnabled(false);
        secondRecyclerView.setNestedScrollingEnabled(false);
        firstRecyclerView.setNestedScrollingEnabled(false);
        updateWelroLixVisibility();
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        if (noChartNotice != null) {
            noChartNotice.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setTitle(String timeText1) {
        // Overload of setTitle taking String, distinct from Activity.setTitle(CharSequence); it
        // writes the trend panel's time label, not the page title in titleText.
        if (timeText1 != null && timeText != null) {
            timeText.setText(timeText1);
        }
    }

    @Override
    public void setReferenceText(String unitsText1) {
        // Writes the trend panel's units label; null is ignored.
        if (unitsText1 != null && unitsText != null) {
            unitsText.setText(unitsText1);
        }
    }

    @Override
    public void setShownTitle(String shownTitle) {
        // Replaces the whole title text; appendTitle depends on this running first so spans do not
        // pile up across refreshes.
        titleText.setText(shownTitle);
    }

    @Override
    public void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String msg) {
        // The title becomes the requested patient id with no status span; a null id leaves the
        // title empty.
        appendTitle(patientId, "");
        contentLayout.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRefresh() {
        // nothing to do
    }
}
