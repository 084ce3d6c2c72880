/*
 * Shows the details of a follow-up plan template, with an optional patient header above it.
 * TemplateDetailsPI first sends the patient through showPatient and then loads the template's
 * plans. It fills the page with clearPlans, addOnePlanLayout and addPlanItem. The edit button
 * toggles the presenter's mode, and addPlanItem uses the mode string to unlock or lock the name
 * and duration fields. The base title bar is hidden, so the layout's own back button closes the
 * screen.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import android.view.View;

import app.util2.AgeFormatter;
import app.util2.StringUtils;

import contract.TemplateDetailsContract;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.tfuManager.bean.PlanBean;
import com.drarodor.ysz.tfuManager.bean.TfumPatientDetails;
import com.drarodor.ysz.tfuManager.databinding.TemplateDetailsActivityBinding;
import com.drarodor.ysz.tfuManager.presenterI.TemplateDetailsPI;

import app.syralin.view.TfumPlanView;

import app.core.SexConverter;

/**
 * des  随访方案模板组->详情页面
 *
 */
@Route("tfuManager://TemplateDetailsActivity")
public class TemplateDetailsActivity extends BaseActivity implements TfumPlanView {

    private TemplateDetailsContract presenter;
    private TemplateDetailsActivityBinding binding;

    @Override
    public void addOnListener() {
        binding.backImageView.setOnClickListener(this::onBackClick);
        binding.editTextButton.setOnClickListener(this::onEditClick);
        // changePlanModeImageView asks the presenter to open the follow-up plan web page;
        // showPatient hides this view in both of its branches.
        binding.changePlanModeImageView.setOnClickListener(this::onConfirmClick);
    }

    private void onBackClick(View view) {
        finishActivityWithAnim();
    }

    private void onEditClick(View view) {
        presenter.toggleMode();
    }

    private void onConfirmClick(View view) {
        presenter.openFollowupPlanWeb();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void findId() {
    }

    @Override
    protected void loadActivityLayout() {
        binding = TemplateDetailsActivityBinding.inflate(getLayoutInflater(), base_content, false);
        setContentView(binding.getRoot());
        setCommonImmersive(true);
        setTitleBarIsShow(false);
    }

    @Override
    protected void processDatas() {
        presenter = new TemplateDetailsPI(this, this, this, false);
        // The patient header is requested before the plans.
        presenter.showPatientInfo();
        presenter.loadTemplatePlans();
    }


    @Override
    public void stopRefresh() {

    }

    @Override
    public void showContent() {
        binding.contentLayout.setVisibility(View.VISIBLE);
        // Hides the base activity's shared no-content layout while the content area is shown.
        showBaseNoContentLayout(false, "");
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String s) {
        binding.contentLayout.setVisibility(View.GONE);
        // The base activity's shared no-content layout shows s in place of the hidden content
        // area.
        showBaseNoContentLayout(true, s);
    }


    @Override
    public void showPatient(TfumPatientDetails fupPatientInfoBean) {
        // A null patient means a bare template: the header reads "template details" and the
        // package name is hidden.
        if (fupPatientInfoBean == null) {
            binding.patNameTextView.setText("模板详情");
            binding.packageNameTextView.setVisibility(View.GONE);
            binding.changePlanModeImageView.setVisibility(android.view.View.GONE);
        } else {
            String name = fupPatientInfoBean.getPatientName();
            String age = AgeFormatter.format(fupPatientInfoBean.getAge());
            String sex = SexConverter.getSexName(fupPatientInfoBean.getSex());
            String packageName = fupPatientInfoBean.getPackageName();
            fupPatientInfoBean.getPlanStatusName();
            binding.packageNameTextView.setVisibility(View.VISIBLE);
            binding.changePlanModeImageView.setVisibility(android.view.View.GONE);
            // The fields are joined by two spaces, giving "<name>  <sex>  <age>", with the age
            // from AgeFormatter and the sex from SexConverter.
            binding.patNameTextView.setText(name + "  " + sex + "  " + age);
            binding.packageNameTextView.setText(packageName);
        }
    }

    @Override
    public void addOnePlanLayout(View view) {
        // A null view or a missing container is ignored without error.
        if (view != null && binding.planParentView != null) {
            binding.planParentView.addView(view);
        }
    }

    @Override
    public void clearPlans() {
        if (binding.planParentView != null) {
            // Removes every plan view, so a reload starts from an empty container.
            binding.planParentView.removeAllViews();
        }
    }

    /**
     * 移除一个随访计划
     */
    public void removeOnePlanLayout(View view) {
        if (binding.planParentView != null && view != null) {
            binding.planParentView.removeView(view);
        }
    }

    /**
     * 显示模板名称与时长，并按模式设置是否可编辑
     */
    @Override
    public void addPlanItem(PlanBean planBean, String mode) {

        // A null planBean leaves the name and duration fields untouched; only the enabled state
        // below is applied.
        if (planBean != null) {
            String duration = planBean.getDuration();
            String durationUnit = planBean.getDurationUnit();
            // An empty duration hides the whole duration row and its divider. Otherwise the value
            // and its unit are shown.
            if (StringUtils.isEmpty(duration)) {
                // 隐藏
                switchDurationView(false);
            } else {
                // 显示
                switchDurationView(true);
                binding.durationEditText.setText(duration);
                binding.durationUnitsTextView.setText(durationUnit);

            }
            binding.nameValueEditText.setText(planBean.getTemplateName());
            // The template name also becomes the screen title.
            setShownTitle(planBean.getTemplateName());
        }
        // Only the exact mode "edit" unlocks the fields, and null or any other mode locks them.
        // Calling equals on the literal keeps a null mode from throwing.
        if ("edit".equals(mode)) {
            binding.durationEditText.setEnabled(true);
            binding.nameValueEditText.setEnabled(true);
        } else {
            binding.durationEditText.setEnabled(false);
            binding.nameValueEditText.setEnabled(false);
        }
    }


    public void switchDurationView(boolean mode) {
        // The duration row and its divider line are always shown or hidden together.
        binding.durationLayout.setVisibility(mode ? View.VISIBLE : View.GONE);
        binding.durationLineView.setVisibility(mode ? View.VISIBLE : View.GONE);
    }
}
