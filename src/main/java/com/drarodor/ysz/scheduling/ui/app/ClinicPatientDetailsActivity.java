/*
 * Shows one clinic patient's header details and visit history, but loads nothing until the patient
 * lock step reports back. processDatas builds a PatientLockPI with a PatientLockCallback. On
 * success the callback runs initPatientData. On the "need_check_lock" failure it runs
 * checkPatientLock, which submits the patient ID and lock status from the "PatientClinicBean"
 * intent extra. initPatientData creates a DoctorHistoryPresenter for the history list and a
 * PatientHomePresenter for the header, function grid and share selection. Both presenters then
 * fill the page through the view methods below, including setFlowEnabled, which switches the page
 * in and out of multi-select share mode.
 */
package com.drarodor.ysz.scheduling.ui.app;

import app.router.RouterNavigator;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.TextFormatter;
import image.ImageLoader2;

import com.chenenyu.router.annotation.Route;
import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.presenterI.PatientLockPI;
import com.drarodor.framework.common.commonbusiness.tools.FollowImageView;
import com.drarodor.framework.common.constant.CommonSex;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.framework.common.widget.DrawableUtils;
import com.drarodor.ysz.scheduling.models.PatientClinicBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.clinic2.LoadCallback;
import app.follow.MessageSender;
import app.home.HospitalFeatureFlags;
import app.home.UptodateHelper;
import app.evrovo.ui.DoctorHistoryContract;
import app.evrovo.ui.DoctorHistoryPresenter;
import app.evrovo.ui.PatientHomeContract;
import app.evrovo.ui.PatientHomePresenter;
import pagecontract.view.ActivityFragmentView;
import pagecontract.view.TagFilterView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 门诊病人详情页，展示患者基础信息和就诊历史列表。
 *
 * 页面联动患者锁定校验、详情加载、历史加载和分享多选。
 *
 */
@Route("scheduling://ClinicPatientDetailsActivity")
public class ClinicPatientDetailsActivity extends BaseActivity implements TagFilterView, ActivityFragmentView {

    /**
     * Routes the lock result back into the activity. Being a static nested class with a
     * WeakReference, the pending lock request does not hold the activity strongly.
     */
    private static class PatientLockCallback implements LoadCallback<String> {
        private WeakReference<ClinicPatientDetailsActivity> activityRef;

        public PatientLockCallback(ClinicPatientDetailsActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void loadSucess(String s) {
            ClinicPatientDetailsActivity activity = activityRef.get();
            activity.initPatientData();
        }

        @Override
        public void loadFailed(String s) {
            if (TextUtils.equals(s, "need_check_lock")) {
                ClinicPatientDetailsActivity activity = activityRef.get();
                activity.checkPatientLock();
            }
        }
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_clinic_patient_details);
        setTitleBarIsShow(false);
        setCommonImmersive(true);
    }

    @Override
    protected void findId() {
        titleText = findViewById(R.id.this_tv_title);
        backImage = findViewById(R.id.this_img_back);
        followImage = findViewById(R.id.patient_follow_img);
        commonRecycler = findViewById(R.id.common_recyclerview);
        contentLayout = findViewById(R.id.content_layout);
        profileImage = findViewById(R.id.profile_image);
        ageText = findViewById(R.id.patient_age_text);
        costTypeText = findViewById(R.id.cost_type_text);
        diagnoseText = findViewById(R.id.diagnose_text);
        genderIcon = findViewById(R.id.gender_icon_img);
        deptNameText = findViewById(R.id.dept_name_text);
        patientIdText = findViewById(R.id.patient_id_text);
        allergyText = findViewById(R.id.allergy_text);
        moreHistoryText = findViewById(R.id.more_history_text);
        flowLayout = findViewById(R.id.flow_layout);
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = findViewById(R.id.notice_text);
        swipeTarget = findViewById(R.id.swipe_target);
        // The history list is not marked fixed-size, so its height can follow item changes, and
        // its nested scrolling is off.
        swipeTarget.setHasFixedSize(false);
        swipeTarget.setNestedScrollingEnabled(false);
        shareText = findViewById(R.id.tv_share);
        cancelShareText = findViewById(R.id.cancel_share_text);
        confirmShareText = findViewById(R.id.confirm_share_text);
        checkAllText = findViewById(R.id.check_all_text);
        shareBottomLayout = findViewById(R.id.share_bottom_layout);
        shareNoticeText = findViewById(R.id.share_notice_text);
        shadowView = findViewById(R.id.shadow_view);
        checkedAllImage = findViewById(R.id.checked_all_img);
        historySelectImage = findViewById(R.id.history_select_img);
        historySelectText = findViewById(R.id.history_select_text);
        visitHistoryContentLayout = findViewById(R.id.visit_history_content_layout);
        visitHistoryTitleLayout = findViewById(R.id.visit_history_title_layout);
        // When the single-hospital share flag is on, the share entry gets a rounded translucent
        // background and is made visible. Otherwise it keeps the visibility set in the layout.
        if (HospitalFeatureFlags.isSingleHosShareRecordSupported()) {
            shareText.setBackground(DrawableUtils.createBackground(0, 0, getResources().getColor(R.color.common_black_tran_load), 90));
            shareText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void addOnListener() {
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivityWithAnim();
            }
        });

        diagnoseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        moreHistoryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full history page with a slide-right transition; no extras are
                // attached here.
                RouterNavigator.navigateSlideRight("scheduling://SeeADoctorHistoryActivity", ClinicPatientDetailsActivity.this);
            }
        });
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers a tap that arrives before initPatientData has created the
                // presenter.
                if (detailsPresenter != null) {
                    detailsPresenter.toggleEditMode();
                }
            }
        });

        checkedAllImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image and the text trigger the same toggle; setRefreshing is the view method
                // that draws the resulting select-all state.
                detailsPresenter.toggleSelectAll();
            }
        });

        checkAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsPresenter.toggleSelectAll();
            }
        });

        cancelShareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsPresenter.cancelSelection();
            }
        });

        confirmShareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsPresenter.shareSelected();
            }
        });

        historySelectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The per-history select text and image both call refreshConfirmState.
                detailsPresenter.refreshConfirmState();
            }
        });

        historySelectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsPresenter.refreshConfirmState();
            }
        });
    }

    @Override
    protected void processDatas() {
        // The lock presenter receives this activity in three argument slots and reports back
        // through PatientLockCallback. stopTimer is called right after construction.
        lockPresenter = new PatientLockPI(this,
                this, this, true,
                new PatientLockCallback(this));
        lockPresenter.stopTimer();
    }

    /**
     * 从跳转参数中取出患者 ID 和锁定状态，提交锁定校验。
     */
    private void checkPatientLock() {
        PatientClinicBean patientClinicBean = getIntent().getParcelableExtra("PatientClinicBean");
        // If the extra is missing, both values stay empty strings and verifyCode is still called
        // with them.
        String patientId = "";
        String infoId = "";

        if (patientClinicBean != null) {
            patientId = patientClinicBean.getPatientId();
            // The bean's lock status is sent as the second verification argument.
            infoId = patientClinicBean.getLockedStatus();
        }
        lockPresenter.verifyCode(patientId, infoId);
    }

    /**
     * 初始化基础数据和当前页面需要展示的数据。
     */
    private void initPatientData() {
        commonRecycler.setNestedScrollingEnabled(false);
        detailsPresenter = new PatientHomePresenter(this, this);
        listPresenter = new DoctorHistoryPresenter(this, this);
        // The history presenter is set up and starts loading before the details presenter is
        // created.
        listPresenter.initRecycler(swipeTarget);
        listPresenter.loadHistory();

        // Assigning the base-class presenter field to the details presenter gives BaseActivity
        // access to it.
        presenter = detailsPresenter;
        detailsPresenter.setupFunctionGrid(commonRecycler);
        detailsPresenter.loadClinicInfo();
        detailsPresenter.showPatientInfo();

        // The follow button is bound to a HospitalizedPatient copied from the intent bean (ID,
        // age, sex, visit number, name). It is skipped when the view or the extra is absent.
        if (followImage != null) {
            PatientClinicBean patientClinicBean = getIntent().getParcelableExtra("PatientClinicBean");
            if (patientClinicBean != null) {
                HospitalizedPatient hospitalizedPatient = new HospitalizedPatient();
                hospitalizedPatient.setPatientId(patientClinicBean.getPatientId());
                hospitalizedPatient.setAge(patientClinicBean.getAge());
                hospitalizedPatient.setSex(patientClinicBean.getSex());
                hospitalizedPatient.setVisitNo(patientClinicBean.getVisitNo());
                hospitalizedPatient.setName(patientClinicBean.getName());
                followImage.bind(this, this, hospitalizedPatient);
            }
        }
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void setTagLabels(TagAdapter adapter, final List<String> tagLabels) {
        diagnoseText.setVisibility(View.GONE);
        flowLayout.setVisibility(View.VISIBLE);
        flowLayout.setMaxSelectCount(1);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A null or empty label list returns false so the tap is not consumed. Otherwise
                // the tapped position indexes tagLabels directly, so the list must match the
                // adapter's order.
                if (tagLabels == null || tagLabels.size() == 0) {
                    return false;
                }
                String content = tagLabels.get(position);
                copyDiagnosis(content);
                return true;
            }
        });
        flowLayout.setAdapter(adapter);
    }

    @Override
    public void showDetailPair(String icon, String sex) {
        int defaultImg = R.mipmap.clinic_default_men;
        String tempSex = CommonSex.getSex(sex);
        if ("女".equals(tempSex)) {
            defaultImg = R.mipmap.clinic_default_women;
        } else if ("男".equals(tempSex)) {
            defaultImg = R.mipmap.clinic_default_men;
        }
        if (TextUtils.isEmpty(icon)) {
            profileImage.setImageResource(defaultImg);
        } else if (icon.startsWith("http")) {
            ImageLoader2.load(this, icon, profileImage, defaultImg);
        } else {
            profileImage.setImageResource(defaultImg);
        }
    }

    @Override
    public void setFlowEnabled(boolean flag) {
        shareText.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
        shadowView.setVisibility(flag ? View.VISIBLE : View.GONE);
        shareBottomLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
        historySelectImage.setVisibility(flag ? View.VISIBLE : View.GONE);
        shareNoticeText.setVisibility(flag ? View.VISIBLE : View.GONE);
        visitHistoryTitleLayout.setVisibility(flag ? View.GONE : View.VISIBLE);
        visitHistoryContentLayout.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showMessage(String content) {
        // Messages from the presenter go to the page title.
        setShownTitle(content);
    }

    @Override
    public void showTitle(String content) {
        // Despite its name, showTitle fills the cost-type text; null leaves the old value.
        if (content != null) {
            costTypeText.setText(content);
        }
    }

    @Override
    public void showName(String content) {
        // Fills the allergy line with the "过敏：" prefix; null content or a missing view is skipped.
        if (content != null && allergyText != null) {
            allergyText.setText("过敏：" + content);
        }
    }

    @Override
    public void showTime(String content) {
        if (!TextUtils.isEmpty(content)) {
            String tempSex = CommonSex.getSex(content);
            genderIcon.setVisibility(View.VISIBLE);
            genderIcon.setImageResource("女".equals(tempSex) ? R.mipmap.clinic_gender_female_w : R.mipmap.clinic_gender_male_w);
        } else {
            genderIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void showValue(String content) {
        // The "暂未出诊断" placeholder is shown as plain text with its compound drawables removed. Any
        // other diagnosis is underlined through TextFormatter. Both cases hide the tag flow and
        // show the text.
        if ("暂未出诊断".equals(content)) {
            diagnoseText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            diagnoseText.setText(content);
        } else {
            diagnoseText.setText(TextFormatter.underline(content));
        }

        flowLayout.setVisibility(View.GONE);
        diagnoseText.setVisibility(View.VISIBLE);
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void showFragment() {
        // showFragment and showFragmentLabel swap between the history list and the empty notice;
        // the label becomes the notice text.
        swipeTarget.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showFragmentText(String content) {
    }

    @Override
    public void showFragmentLabel(String content) {
        swipeTarget.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(content);
    }

    @Override
    public void hideFragment() {
    }

    @Override
    public void setFragmentEnabled(boolean status) {
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public void showLabel(String content) {
        if (content != null && patientIdText != null) {
            // Writes the patient ID after four leading spaces and "ID：".
            patientIdText.setText("    ID：" + content);
        }
    }

    @Override
    public void setRefreshing(boolean status) {
        // true shows the checked icon and "取消全选"; false shows the unchecked icon and "全选".
        checkedAllImage.setImageResource(status ? R.mipmap.common_radio_checked_icon : R.mipmap.common_radio_uncheck_icon);
        checkAllText.setText(status ? "取消全选" : "全选");
    }

    @Override
    public void showStatus(String status) {
        // The presenter supplies the full confirm-button text.
        confirmShareText.setText(status);
    }

    @Override
    public void showInfo(String content) {
        if (content != null && deptNameText != null) {
            // Writes the department with the "科室：" prefix; null is skipped.
            deptNameText.setText("科室：" + content);
        }
    }

    /**
     * 忽略空诊断和“暂未出诊断”，其余诊断交给工具类处理。
     */
    private void copyDiagnosis(String content) {
        if (!TextUtils.isEmpty(content) && !"暂未出诊断".equals(content)) {
            // Reached only from tag taps in setTagLabels; it opens an UpToDate search for the
            // diagnosis.
            UptodateHelper.openUptodateSearch(content);
        }
    }

    @Override
    public void showNotice(String content) {
        // The age text is set exactly as given, without a prefix.
        ageText.setText(content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the follow view once and clears the field, so later null checks skip it.
        if (followImage != null) {
            followImage.release();
            followImage = null;
        }
    }

    @Override
    public void setShownTitle(String content) {
        titleText.setText(content);
    }

    @Override
    public void showContent() {
        // Toggles the main content against the base class's empty layout; showNoContent passes its
        // message to that layout.
        contentLayout.setVisibility(View.VISIBLE);
        showBaseNoContentLayout(false, "");
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String content) {
        contentLayout.setVisibility(View.GONE);
        showBaseNoContentLayout(true, content);
    }

    private ImageView checkedAllImage;
    private View visitHistoryTitleLayout;
    /**
     * Declared as MessageSender but assigned a PatientLockPI; verifyCode and stopTimer are called
     * through this type.
     */
    private MessageSender lockPresenter;
    private ImageView historySelectImage;
    private TextView historySelectText;
    private TextView ageText, allergyText, patientIdText, moreHistoryText;
    private ImageView backImage;
    private TextView titleText, costTypeText, diagnoseText, deptNameText;
    private CircleImageView profileImage;
    private ImageView genderIcon;
    private TagFlowLayout flowLayout;
    private View contentLayout, noContentLayout, visitHistoryContentLayout;
    private TextView noticeText, shareText, cancelShareText, checkAllText, confirmShareText;
    /**
     * Null until initPatientData runs.
     */
    private PatientHomeContract detailsPresenter;
    private DoctorHistoryContract listPresenter;
    private FollowImageView followImage;
    private RecyclerView swipeTarget, commonRecycler;
    private View shareNoticeText, shadowView, shareBottomLayout;
}
