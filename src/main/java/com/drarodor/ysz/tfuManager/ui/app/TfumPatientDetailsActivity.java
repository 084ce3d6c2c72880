/*
 * Patient follow-up details screen driven by PatientDetailsPI. processDatas creates the presenter
 * and calls loadAllSteps. The presenter then calls back the show methods to fill the header and
 * plan, the vital items, the questionnaire and phone task lists, the visit history and the badge
 * on the send-message area. showContent and showNoContent switch between contentLayout and the
 * base no-content layout. Every click handler only forwards to a presenter method, so navigation
 * and task logic live in the presenter.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util2.AgeFormatter;
import app.util2.PhoneUtils;
import app.util2.DateUtils2;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.adapter.TaskQuestionedAdapter;
import com.drarodor.ysz.tfuManager.bean.LabelBean;
import com.drarodor.ysz.tfuManager.bean.PlanPercentBean;
import com.drarodor.ysz.tfuManager.bean.TaskBean;
import com.drarodor.ysz.tfuManager.bean.TfumDocBean;
import com.drarodor.ysz.tfuManager.bean.TfumPatientDetails;
import com.drarodor.ysz.tfuManager.bean.TfumVitalBean;
import com.drarodor.ysz.tfuManager.bean.VisitHistoryBean;
import com.drarodor.ysz.tfuManager.constants.PlanStatus;
import com.drarodor.ysz.tfuManager.databinding.TfumPatientDetailsActivityBinding;
import com.drarodor.ysz.tfuManager.presenterI.PatientDetailsPI;

import app.home.UptodateHelper;

import app.syralin.view.TfumDetailView;

import contract.PatientDetailsContract;

import label.LabelTagAdapter;

import java.util.ArrayList;
import java.util.List;

import app.core.SexConverter;

import callbacks.ObjectClickListener;

import badge.Badge;
import badge.BadgeBuilder;

@Route("tfuManager://TfumPatientDetailsActivity")
public class TfumPatientDetailsActivity extends BaseActivity implements TfumDetailView {
    private PatientDetailsContract presenter;
    private TfumPatientDetailsActivityBinding binding;

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    protected void loadActivityLayout() {
        binding = TfumPatientDetailsActivityBinding.inflate(getLayoutInflater(), base_content, false);
        setContentView(binding.getRoot());
        setCommonImmersive(true);
        // The base title bar is hidden; this screen uses its own back and title-right views from
        // the binding.
        setTitleBarIsShow(Boolean.FALSE);
    }

    @Override
    protected void processDatas() {
        // The click handlers set in addOnListener use this presenter, so they need processDatas to
        // have run.
        presenter = new PatientDetailsPI(this, this, this, true);
        presenter.loadAllSteps();
    }

    @Override
    public void findId() {

    }

    @Override
    public void showContent() {
        binding.contentLayout.setVisibility(View.VISIBLE);
        showBaseNoContentLayout(false, "");
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void setOperateBarVisible(boolean flag) {
        binding.operateLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
        binding.bottomShadowView.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStep(int step) {
        // The badge is cached in the tag of the parent layout. The first call builds and stores
        // it; later calls only update the number, so repeated calls never stack badges.
        Badge badge0 = (Badge) binding.sendMsgTextViewParentLayout.getTag();
        if (badge0 == null) {
            Badge badge = new BadgeBuilder(this)
                    .bindTarget(binding.sendMsgTextViewParentLayout)
                    .setBadgeNumber(step)
                    .setBadgeMargin(10, true)
                    .setBadgeGravity(GravityCompat.END | Gravity.TOP)
                    .setBadgePadding(4, true)
                    .build(false);
            binding.sendMsgTextViewParentLayout.setTag(badge);
        } else {
            badge0.setBadgeNumber(step);
        }
    }

    @Override
    public void showNoContent(String msg) {
        binding.contentLayout.setVisibility(View.GONE);
        showBaseNoContentLayout(true, msg);
    }

    @Override
    public void showPatientDetails(TfumPatientDetails details) {
        // details must be non-null; each field is read once into a local and then written to its
        // view.
        String patientName = details.getPatientName();
        String sex = SexConverter.getSexName(details.getSex());
        String age = AgeFormatter.format(details.getAge());
        String hisId = details.getPatientId();
        String packageName = details.getPackageName();
        String patDiagnosis = details.getPatDiagnosis();
        String visitDeptName = details.getVisitDeptName();
        String phone = details.getPhone();
        String planName = details.getPlanName();
        String startTime = details.getStartTime();
        String endTime = details.getEndTime();
        String status = details.getStatus();
        List<LabelBean> labelList = details.getLabelList();
        binding.patNameTextView.setText(patientName + " " + sex + " " + age);
        PlanPercentBean planPercent = details.getPlanPercent();
        // Performing and new plans show the day and percent, for example day 5 at 40 gives "第5天
        // 40%". These two statuses need a non-null planPercent. Any other status shows the plan
        // status name.
        if (TextUtils.equals(PlanStatus.PERFORMING.getStatus(), status) || TextUtils.equals(PlanStatus.NEW.getStatus(), status)) {
            binding.percentTextView.setText("第" + planPercent.getDayPosition() + "天 " + planPercent.getPercent() + "%");
        } else {
            binding.percentTextView.setText(details.getPlanStatusName());
        }
        // Finished plans get a different label on the send button than every other status.
        if (TextUtils.equals(PlanStatus.FINISHED.getStatus(), status)) {
            binding.sendMsgTextView.setText("查看聊天记录");
        } else {
            binding.sendMsgTextView.setText("发消息");
        }

        // Compares the converted sex name, not the raw code; any value other than "女", unknown
        // included, gets the men's default image.
        if (TextUtils.equals("女", sex)) {
            binding.patientHeadImageView.setImageResource(R.drawable.patient_default_women);
        } else {
            binding.patientHeadImageView.setImageResource(R.drawable.patient_default_men);
        }
        binding.sexInfoTextView.setText(sex + " " + age);
        binding.patientIdTextView.setText(hisId);
        binding.packageNameTextView.setText(packageName);
        binding.diagnosisTextView.setText(patDiagnosis);
        // Both timestamps are formatted as yyyy-MM-dd and joined with "至".
        binding.durationTimeTextView.setText(DateUtils2.formatTimestamp(startTime, "yyyy-MM-dd") + "至" + DateUtils2.formatTimestamp(endTime, "yyyy-MM-dd"));
        binding.deptTextView.setText(visitDeptName);
        binding.phoneTextView.setText(phone);
        // The lambda captures this call's phone value, and each new call replaces the listener.
        binding.phoneTextView.setOnClickListener(v -> onPhoneClick(phone, v));
        List<TfumDocBean> groupDocBeans = details.getDocGroups();
        // A null or empty doctor group leaves managerGroupDocTextView with whatever text it
        // already had.
        if (groupDocBeans == null || groupDocBeans.size() == 0) {

        } else {
            String docName = "";
            for (TfumDocBean groupDocBean : groupDocBeans) {
                // Each name gets a trailing "、", and the last one is stripped below. For example,
                // doctors A and B build "A、B、", which becomes "A、B".
                docName = docName + groupDocBean.getExecuteDocName() + "、";
            }
            if (docName.endsWith("、")) {
                docName = docName.substring(0, docName.length() - 1);
            }
            binding.managerGroupDocTextView.setText(docName);
        }
        List<String> labelNameList = new ArrayList<>();
        // A null label list leaves labelNameList empty, which leads to the no-tag notice below.
        if (labelList == null || labelList.size() == 0) {
        } else {
            for (LabelBean bean : labelList) {
                labelNameList.add(bean.getLabelName());
            }
        }
        if (labelNameList.size() != 0) {
            LabelTagAdapter labelTagAdapter = new LabelTagAdapter(labelNameList, this);
            labelTagAdapter.setSelectable(false);
            binding.tagFlowLayout.setAdapter(labelTagAdapter);
            binding.noTagNoticeTextView.setVisibility(View.GONE);
            binding.tagFlowLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noTagNoticeTextView.setVisibility(View.VISIBLE);
            binding.tagFlowLayout.setVisibility(View.GONE);
        }
        binding.planNameTextView.setText(planName);
        binding.planStatusTextView.setText(details.getPlanStatusName());
        // Color.parseColor throws IllegalArgumentException if the string returned for this status
        // is not a colour it recognises.
        binding.planStatusTextView.setTextColor(Color.parseColor(PlanStatus.getColorByCode(details.getStatus())));
    }

    @Override
    public void showVitalList(boolean isPlanSetMonitor, List<TfumVitalBean> vitalList) {
        // Section visibility follows only isPlanSetMonitor. An empty or null list leaves any
        // previous adapter in place.
        binding.vitalLayout.setVisibility(isPlanSetMonitor ? View.VISIBLE : View.GONE);
        if (vitalList == null || vitalList.size() == 0) {
        } else {
            List<String> vitals = new ArrayList<>();
            for (TfumVitalBean vitalBean : vitalList) {
                // Removes duplicate item names and keeps first-seen order. For example, [BP, HR,
                // BP] shows BP and HR.
                if (!vitals.contains(vitalBean.getItemName())) {
                    vitals.add(vitalBean.getItemName());
                }
            }
            LabelTagAdapter labelTagAdapter = new LabelTagAdapter(vitals, this);
            labelTagAdapter.setSelectable(false);
            labelTagAdapter.setTextColor(getResources().getColor(R.color.common_default_text_six_eight_gray));
            labelTagAdapter.setItemBackground(R.drawable.common_gray_white_rectangle_shape);
            binding.vitalFlowLayout.setAdapter(labelTagAdapter);
            binding.vitalLayout.setOnClickListener(TfumPatientDetailsActivity::onVitalClick);
        }
    }

    private static void onVitalClick(View view) {

    }

    @Override
    public void showTaskList(List<TaskBean> taskBeans) {
        if (taskBeans == null || taskBeans.size() == 0) {
            // An empty or null list hides the whole questionnaire section.
            binding.tfuQuestionLayout.setVisibility(View.GONE);
        } else {
            binding.tfuQuestionLayout.setVisibility(View.VISIBLE);
            binding.tfuQuestionRecyclerView.setNestedScrollingEnabled(false);
            // Each call installs a fresh layout manager and adapter, replacing the previous list
            // entirely.
            binding.tfuQuestionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            TaskQuestionedAdapter adapter = new TaskQuestionedAdapter(this, taskBeans, R.layout.task_questioned_layout);
            // This list uses setOnItemClickListener and opens the question editor. The phone task
            // list below uses setItemClickListener on the same adapter class and confirms task
            // completion.
            adapter.setOnItemClickListener((ObjectClickListener<TaskBean>) t -> onQuestionClick(t));
            binding.tfuQuestionRecyclerView.setAdapter(adapter);
        }
    }

    private void onQuestionClick(TaskBean t) {
        presenter.openQuestionEditor(t);
    }

    @Override
    public void showTasks(List<TaskBean> tasks) {
        if (tasks == null || tasks.size() == 0) {
            binding.phoneTfuLayout.setVisibility(View.GONE);
        } else {
            binding.phoneTfuLayout.setVisibility(View.VISIBLE);
            binding.phoneTfuRecyclerView.setNestedScrollingEnabled(false);
            binding.phoneTfuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            TaskQuestionedAdapter adapter = new TaskQuestionedAdapter(this, tasks, R.layout.task_questioned_layout);
            adapter.setItemClickListener(task -> {
                onTaskRemoveClick(task);
            });
            binding.phoneTfuRecyclerView.setAdapter(adapter);
        }
    }

    private void onTaskRemoveClick(TaskBean task) {
        presenter.confirmTaskCompletion(task);
    }

    @Override
    public void showVisitHistory(boolean hasVisitHistory, VisitHistoryBean visitHistoryBean) {
        // Visibility follows only hasVisitHistory. Fields are filled only for a non-null bean, so
        // a visible section with a null bean keeps its old text.
        binding.visitLayout.setVisibility(hasVisitHistory ? View.VISIBLE : View.GONE);
        if (visitHistoryBean != null) {
            binding.visitTypeTextView.setText(visitHistoryBean.getVisitTypeStr());
            // Visit type "1" gets yellow text, and any other type gets red.
            if (TextUtils.equals(visitHistoryBean.getVisitType(), "1")) {
                binding.visitTypeTextView.setTextColor(getResources().getColor(R.color.cal_color_yellow));
            } else {
                binding.visitTypeTextView.setTextColor(getResources().getColor(R.color.common_red));
            }
            binding.visitDiagnoseTextView.setText(visitHistoryBean.getDiagnosis());
            // The visit date and department name are separated by four spaces.
            binding.visitTimeAndDeptTextView.setText(visitHistoryBean.getVisitDateFormat() + "    " + visitHistoryBean.getDeptName());
            UptodateHelper.setUptodateDrawable(binding.visitDiagnoseTextView);
        }
    }

    /**
     * Each handler is reached from the view named here. The tag layout opens the tag dialog, the
     * plan layout opens the template details, the more-visit text opens case search, the send
     * button opens patient info, and the title-right text opens the web page.
     */
    @Override
    public void addOnListener() {
        binding.titleRightTextView.setOnClickListener(this::onHistoryClick);
        binding.tagLayout.setOnClickListener(this::onNotifyClick);
        binding.planLayout.setOnClickListener(this::onLabelClick);
        binding.moreVisitTextView.setOnClickListener(this::onTaskListClick);
        binding.sendMsgButton.setOnClickListener(this::onMessageClick);
        binding.backImageView.setOnClickListener(this::onBackClick);
        binding.unusualPlanLayout.setOnClickListener(this::onTagClick);
    }

    private void onTagClick(View view) {
        presenter.openUnusualPlan();

    }

    private void onBackClick(View view) {
        // The back button finishes through the base activity's finishActivityWithAnim.
        finishActivityWithAnim();
    }

    private void onMessageClick(View view) {
        presenter.openPatientInfo();
    }

    private void onTaskListClick(View view) {
        presenter.openCaseSearch();
    }

    private void onLabelClick(View view) {
        presenter.openTemplateDetails();
    }

    private void onNotifyClick(View view) {
        presenter.openTagDialog();
    }

    private void onHistoryClick(View view) {
        presenter.openWebPage();
    }

    private void onPhoneClick(String phone, View view) {
        // Dials through PhoneUtils with the number captured when showPatientDetails last ran.
        PhoneUtils.callPhone(phone, this);
    }
}
