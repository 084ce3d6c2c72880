/*
 * Shows one patient's case details screen: a header with name, age, ID, avatar, gender icon and
 * follow control, a refreshable history list, a function list, and a share-selection mode.
 * loadActivityLayout reads the isShared flag, findId looks up every view and uses that flag for
 * the share button and float window, and processDatas builds the history presenter and the lock
 * presenter. The header is filled only after the lock presenter reports success through
 * LockStatusCallback; a failure of type need_check_lock leads to a new verifyCode call. Clicks and
 * pull-to-refresh are forwarded to the history presenter, and the view methods here toggle
 * visibility and text.
 */
package com.drarodor.ysz.casesearch.ui.app;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clinic2.LoadCallback;
import app.core.SexConverter;
import app.follow.MessageSender;
import app.home.HospitalFeatureFlags;
import app.home.ProfileUrlBuilder;
import app.homeview.BaseActivityView;
import app.util2.AgeFormatter;
import app.util2.LogUtil2;
import app.util2.StringUtils;
import casesearch.presenter.SeeADoctorHistoryPresenter;
import home.view.HomeView;
import ui.refresh.RefreshListener;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.presenterI.PatientLockPI;
import com.drarodor.framework.common.commonbusiness.tools.FollowImageView;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.framework.common.widget.CommonNoDataView;
import com.drarodor.framework.common.widget.DrawableUtils;
import com.drarodor.ysz.casesearch.R;
import com.drarodor.ysz.casesearch.bean.CaseBaseInfo;

import image.ImageLoader2;

import java.lang.ref.WeakReference;

/**
 * 历史就医全流程详情
 */
@Route(value = "casesearch://CaseDetailsActivity")
public class CaseDetailsActivity extends BaseActivity implements BaseActivityView, RefreshListener {
    /**
     * All of these are assigned in findId; methods that use them without a null check assume
     * findId has already run.
     */
    private View visitHistoryContentLayout, shadowView, historySelectLayout, shareNoticeText;
    private ImageView profileImage, historySelectImage, checkedAllImage, genderImage, caseBackImage;
    private FollowImageView followImage;
    private TextView patientNameText, patientAgeText, patientIdText, cancelShareText, confirmShareText, checkAllText, shareText, historySelectText, deptText;
    private RecyclerView reportAdviceRecycler, swipeTarget;
    private CommonNoDataView noDataView;
    private SwipeToLoadLayout swipeToLoadLayout;
    /**
     * True when the screen was opened with the isShared extra; it hides the share button and skips
     * the float window.
     */
    private boolean shared;
    /**
     * Set in processDatas and also stored in the base presenter field; the click and refresh
     * handlers call it, so they rely on processDatas having run before any user action.
     */
    private HomeView caseDetailsPresenter;
    /**
     * Built in processDatas; its results come back to this activity through LockStatusCallback.
     */
    private MessageSender lockPresenter;

    /**
     * With a CaseBaseInfo extra, the patient ID and its locked status are passed to verifyCode;
     * without it, only the patientId extra is used and the type stays an empty string.
     */
    private void checkPatientLock() {
        CaseBaseInfo caseBaseInfo = (CaseBaseInfo) getIntent().getSerializableExtra("CaseBaseInfo");
        String patientId = "", type = "";
        if (caseBaseInfo == null) {
            patientId = getIntent().getStringExtra("patientId");
        } else {
            patientId = caseBaseInfo.getPatientId();
            type = caseBaseInfo.getLockedStatus();
        }
        lockPresenter.verifyCode(patientId, type);
    }

    /**
     * Uses the CaseBaseInfo extra or, when it is absent, builds one from the separate patientId,
     * age, patientName, sex and visitNo extras. Only onLockVerified calls this, so the header
     * stays unfilled until the lock check succeeds.
     */
    private void bindPatientInfo() {
        CaseBaseInfo caseBaseInfo = (CaseBaseInfo)getIntent().getSerializableExtra("CaseBaseInfo");
        if(caseBaseInfo == null){
            String mPatientId = getIntent().getStringExtra("patientId");
            String mPatientAge = getIntent().getStringExtra("age");
            String mPatientName = getIntent().getStringExtra("patientName");
            String sex = getIntent().getStringExtra("sex");
            String visitNo = getIntent().getStringExtra("visitNo");
            caseBaseInfo = new CaseBaseInfo();
            caseBaseInfo.setAge(mPatientAge);
            caseBaseInfo.setPatientId(mPatientId);
            caseBaseInfo.setPatientName(mPatientName);
            caseBaseInfo.setSex(sex);
            caseBaseInfo.setVisitNo(visitNo);
        }

        //设置患者名称
        patientNameText.setText(caseBaseInfo.getDesensitizationName());
        //设置患者年龄
        patientAgeText.setText(AgeFormatter.format(caseBaseInfo.getAge()));
        //设置患者id
        patientIdText.setText("ID: " + caseBaseInfo.getPatientId());

        // 设置患者头像
        final String patientSex = caseBaseInfo.getSex();
        // The avatar URL is built from the stored photo, patient ID and sex; in the fallback path
        // no photo is set on the built object.
        String userPhoto = caseBaseInfo.getUserPhoto();
        String profilePhotoUrl = ProfileUrlBuilder.buildProfileUrl(userPhoto, caseBaseInfo.getPatientId(), caseBaseInfo.getSex());
        LogUtil2.debug("userPhoto====" + profilePhotoUrl);
        // Only the sex name picks the avatar case: 女 (female) and 男 (male) load the URL with a
        // matching default drawable, and any other value, such as an unmapped code, clears the
        // avatar without loading the URL.
        String currentSexName = SexConverter.getSexName(patientSex);
        if ("女".equals(currentSexName)) {
            ImageLoader2.loadWithPlaceholder(this, profilePhotoUrl, profileImage, R.drawable.patient_default_women);
        } else if ("男".equals(currentSexName)) {
            ImageLoader2.loadWithPlaceholder(this, profilePhotoUrl, profileImage, R.drawable.patient_default_men);
        } else {
            profileImage.setImageResource(0);
        }

        // Unlike the avatar, the gender icon has two cases only, so a sex name that is neither 女
        // nor 男 still gets the male icon.
        genderImage.setImageResource("女".equals(currentSexName) ? R.mipmap.case_gender_female_w : R.mipmap.case_gender_male_w);
        // The follow control receives the full name from getPatientName, while the header text
        // shows getDesensitizationName.
        HospitalizedPatient hospitalizedPatient = new HospitalizedPatient();
        hospitalizedPatient.setPatientId(caseBaseInfo.getPatientId());
        hospitalizedPatient.setAge(caseBaseInfo.getAge());
        hospitalizedPatient.setSex(caseBaseInfo.getSex());
        hospitalizedPatient.setVisitNo(caseBaseInfo.getVisitNo());
        hospitalizedPatient.setName(caseBaseInfo.getPatientName());
        followImage.bind(this, this, hospitalizedPatient);
    }

    @Override
    public void setShareSelectMode(boolean visible) {
        // Entering select mode (true) makes the share button INVISIBLE so it keeps its space,
        // shows the bottom bar, shadow and notice, and hides the history content; false reverses
        // these. The history selector layout is hidden in both cases.
        shareText.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        shareBottomLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        shadowView.setVisibility(visible ? View.VISIBLE : View.GONE);
        shareNoticeText.setVisibility(visible ? View.VISIBLE : View.GONE);
        historySelectLayout.setVisibility(View.GONE);
        visitHistoryContentLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void addOnListener() {
        // Each handler only forwards to one presenter method or finishes the screen; the check-all
        // image and text share one action, as do the history selector text and image.
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseDetailsPresenter.releaseResources();
            }
        });

        // Pull-to-refresh gestures arrive at onRefresh below.
        swipeToLoadLayout.setOnRefreshListener(this);

        caseBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivityWithAnim();
            }
        });

        checkedAllImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseDetailsPresenter.refreshView();
            }
        });

        checkAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseDetailsPresenter.refreshView();
            }
        });

        cancelShareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseDetailsPresenter.showEmptyView();
            }
        });

        confirmShareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseDetailsPresenter.loadFunctions();
            }
        });

        historySelectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseDetailsPresenter.showProgress();
            }
        });

        historySelectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseDetailsPresenter.showProgress();
            }
        });
    }

    /**
     * Success path of LockStatusCallback: fills the header first, then calls hideProgress on the
     * history presenter.
     */
    public void onLockVerified() {
        bindPatientInfo();
        caseDetailsPresenter.hideProgress();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void setTitleText(String toast) {
        // A null title is dropped rather than shown.
        if (toast != null) {
            setShownTitle(toast);
        }
    }

    /**
     * Declared apart from the other views but assigned in findId like them; setShareSelectMode
     * depends on that lookup having run first.
     */
    private View shareBottomLayout;

    @Override
    protected void findId() {
        swipeTarget = (RecyclerView) findViewById(R.id.swipe_target);
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        profileImage = (ImageView) findViewById(R.id.profile_image);
        genderImage = (ImageView) findViewById(R.id.gender_img);
        patientNameText = (TextView) findViewById(R.id.patient_name_text);
        patientAgeText = (TextView) findViewById(R.id.patient_age_text);
        patientIdText = (TextView) findViewById(R.id.patient_id_text);
        caseBackImage = (ImageView) findViewById(R.id.case_back_img);
        followImage = (FollowImageView) findViewById(R.id.patient_follow_img);
        noDataView = (CommonNoDataView) findViewById(R.id.nodata_view);
        reportAdviceRecycler = (RecyclerView) findViewById(R.id.report_advice_recyclerview);
        shareText = (TextView) findViewById(R.id.tv_share);
        cancelShareText = (TextView) findViewById(R.id.cancel_share_text);
        confirmShareText = (TextView) findViewById(R.id.confirm_share_text);
        checkAllText = (TextView) findViewById(R.id.check_all_text);
        shareBottomLayout = findViewById(R.id.share_bottom_layout);
        shadowView = findViewById(R.id.shadow_view);
        checkedAllImage = (ImageView) findViewById(R.id.checked_all_img);
        historySelectText = (TextView) findViewById(R.id.history_select_text);
        historySelectImage = (ImageView) findViewById(R.id.history_select_img);
        historySelectLayout = findViewById(R.id.history_select_layout);
        deptText = (TextView) findViewById(R.id.dept_text);
        shareNoticeText = findViewById(R.id.share_notice_text);
        visitHistoryContentLayout = findViewById(R.id.visit_history_content_layout);
        //仅在支持分享且不是分享进入时显示分享按钮
        if (HospitalFeatureFlags.isSingleHosShareRecordSupported() && !shared) {
            // Reached only when the hospital supports record sharing and the screen was not opened
            // as shared; shared is set in loadActivityLayout, which must run before this lookup
            // for the check to see it.
            shareText.setBackground(DrawableUtils.createShape(0, 0, getResources().getColor(R.color.common_black_tran_load), 90));
            shareText.setVisibility(View.VISIBLE);
        } else {
            shareText.setVisibility(View.GONE);
        }
        // The float window is shown only for entries that were not opened as shared.
        if (!shared) {
            showFloatWindow();
        }
    }

    @Override
    public void setHistoryListVisible(boolean visible) {
        // The null check makes this, like setFunctionGridVisible, do nothing when called before
        // findId has assigned the view.
        if (null != swipeToLoadLayout) {
            swipeToLoadLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setFunctionGridVisible(boolean visible) {
        if (null != reportAdviceRecycler) {
            reportAdviceRecycler.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.case_details_activity);
        // A missing extra reads as false, so the share button and float window are then allowed.
        shared = getIntent().getBooleanExtra("isShared", false);
        setCommonImmersive(true);
        setTitleBarIsShow(Boolean.FALSE);
    }

    @Override
    protected void onDestroy() {
        // The follow control is released after the base teardown and the field cleared, so a
        // repeated call finds null and skips the release.
        super.onDestroy();
        if (followImage != null) {
            followImage.release();
            followImage = null;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh only calls hideProgress on the history presenter; the spinner itself is ended
        // through stopRefresh.
        caseDetailsPresenter.hideProgress();
    }

    @Override
    protected void processDatas() {
        // The swipe target and the report-advice recycler are handed to the presenter here, after
        // findId has assigned both.
        caseDetailsPresenter = new SeeADoctorHistoryPresenter(this, this);
        presenter = caseDetailsPresenter;
        caseDetailsPresenter.setRecyclerView(swipeTarget);
        caseDetailsPresenter.attachRecyclerView(reportAdviceRecycler);
        // The callback holds this activity only weakly; stopTimer is called on the lock presenter
        // right after it is built.
        lockPresenter = new PatientLockPI(this, this, this, true, new LockStatusCallback(this));
        lockPresenter.stopTimer();
    }

    /**
     * loadSucess leads to onLockVerified; loadFailed acts only on the type need_check_lock, which
     * sends a fresh verifyCode through checkPatientLock, and ignores any other type, including
     * null.
     */
    private static class LockStatusCallback implements LoadCallback<String> {

        /**
         * Weak so that a pending lock callback does not keep a finished activity reachable.
         */
        private WeakReference<CaseDetailsActivity> activityRef;

        public LockStatusCallback(CaseDetailsActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void loadSucess(String retData) {
            activityRef.get().onLockVerified();
        }

        @Override
        public void loadFailed(String type) {
            if (TextUtils.equals(type, "need_check_lock")) {
                activityRef.get().checkPatientLock();
            }
        }
    }

    /**
     * showContent and showNoContent swap the swipe target and the no-data view; showNoContent also
     * puts the given message on the no-data view.
     */
    @Override
    public void showContent() {
        noDataView.setVisibility(View.GONE);
        swipeTarget.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String msg) {
        swipeTarget.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
        noDataView.setTipTxt(msg);
    }

    @Override
    public void stopRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }

    /**
     * The parameter means checked: true shows the checked radio icon and the label 取消全选 (deselect
     * all), false the unchecked icon and 全选 (select all).
     */
    @Override
    public void setSelectAllChecked(boolean visible) {
        checkedAllImage.setImageResource(visible ? R.mipmap.common_radio_checked_icon : R.mipmap.common_radio_uncheck_icon);
        checkAllText.setText(visible ? "取消全选" : "全选");
    }

    /**
     * An empty title hides the line; otherwise the text gets the 科室 (department) prefix, e.g.
     * Cardiology becomes 科室: Cardiology.
     */
    @Override
    public void setDeptName(String title) {
        if (null != deptText) {
            if (StringUtils.isEmpty(title)) {
                deptText.setVisibility(View.GONE);
            } else {
                deptText.setVisibility(View.VISIBLE);
                deptText.setText("科室: " + title);
            }
        }
    }

    @Override
    public void setConfirmText(String subTitle) {
        confirmShareText.setText(subTitle);
    }
}
