/*
 * Shows one prescription's details read-only. A PrescriptionDetailPresenter built in processDatas
 * fills the patient, allergy and diagnosis lines, and it adds or removes drug row views through
 * the DrugSearchView callbacks below. The same presenter supplies the title and decides whether
 * the right-hand void action appears. That action is offered only when the intent marks the order
 * as not historical and addable. showContent and showNoContent switch between the drug list and
 * the empty-state panel.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.StringUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.presenterI.PrescriptionDetailPresenter;

import ui.view.DrugSearchView;

/**
 * 药医嘱详情
 */
@Route("nethos://DrugOrderDetailsActivity")
public class DrugOrderDetailsActivity extends BaseActivity implements DrugSearchView {

    private LinearLayout drugListLayout;
    private View noContentView;
    private TextView noticeText;

    private PrescriptionDetailPresenter detailPresenter;
    private TextView patientInfoText;
    private TextView allergyText;
    private TextView diagnoseText;
    /**
     * Both flags come from intent extras and default to false, so an intent without them hides the
     * void action.
     */
    private boolean isHistory, canAdd;

    @Override
    protected void findId() {
        drugListLayout = (LinearLayout) findViewById(R.id.drug_list_layout);
        noContentView = findViewById(R.id.no_content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
        patientInfoText = (TextView) findViewById(R.id.patient_info_text);
        allergyText = (TextView) findViewById(R.id.allergy_text);
        diagnoseText = (TextView) findViewById(R.id.diagnose_text);
    }

    @Override
    protected void addOnListener() {

    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_drug_order_details);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void processDatas() {
        isHistory = getIntent().getBooleanExtra("isHistory", false);
        canAdd = getIntent().getBooleanExtra("canAdd", false);
        // The presenter must exist before initTitle and initCancelButton, because both query it.
        // It is also stored in the inherited presenter field.
        detailPresenter = new PrescriptionDetailPresenter(this, this, this);
        presenter = detailPresenter;
        initTitle();
        initCancelButton();
    }

    private void initCancelButton() {
        // With isHistory false and canAdd true, the text is set and the click is wired, but
        // whether it shows still depends on canDelete. Any other combination leaves the right text
        // untouched here.
        if (!isHistory && canAdd) {
            setRightTextVisibility(detailPresenter.canDelete());
            setRightText("作废");
            tv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    detailPresenter.confirmVoid();
                }
            });
        }
    }

    private void initTitle() {
        String title = detailPresenter.getPrescriptionName();
        // An empty prescription name from the presenter falls back to the generic title.
        if (StringUtils.isEmpty(title)) {
            title = "处方";
        }
        setShownTitle(title);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void showContent() {
        // These two callbacks touch the views without null checks, so they rely on findId having
        // bound them.
        noContentView.setVisibility(View.GONE);
        drugListLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoContent(String str) {
        noContentView.setVisibility(View.VISIBLE);
        noticeText.setText(str);
        drugListLayout.setVisibility(View.GONE);
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void setSearchText(String detail) {
        // Writes the text into the patient info line; empty text keeps whatever was shown before.
        if (!StringUtils.isEmpty(detail) && patientInfoText != null) {
            patientInfoText.setText(detail);
        }
    }

    @Override
    public void clearDrugs() {
        if (drugListLayout != null) {
            // Drops every drug row, so rows added afterwards start a fresh list.
            drugListLayout.removeAllViews();
        }
    }

    @Override
    public void addOneDrugLayout(View drugLayout) {
        if (drugLayout != null && drugListLayout != null) {
            // Rows are appended in call order, so the list order is the order in which the
            // presenter adds them.
            drugListLayout.addView(drugLayout);
        }
    }

    @Override
    public void setAllergyText(String detail) {
        // This view callback fills the allergy line; empty text leaves the line unchanged.
        if (!StringUtils.isEmpty(detail) && allergyText != null) {
            allergyText.setText(detail);
        }
    }

    @Override
    public void setDiagnosisText(String detail) {
        if (!StringUtils.isEmpty(detail) && diagnoseText != null) {
            diagnoseText.setText(detail);
        }
    }

    @Override
    public void removeOneDrugLayout(View drugLayout) {
        if (drugListLayout != null && drugLayout != null) {
            // Removes by view identity; a view that is not a child of the list leaves it
            // unchanged.
            drugListLayout.removeView(drugLayout);
        }
    }

    @Override
    public void finishPage() {
        // finishPage closes the screen with the exit animation.
        finishActivityWithAnim();
    }
}
