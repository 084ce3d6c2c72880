/*
 * Runs the editing screen for a drug order through a DrugOrderPresenter held as a DalsaVexView,
 * which also serves as the inherited presenter. processDatas creates it and resets it with
 * clearData, hideSignProgress and onSignComplete. onNewIntent repeats the reset when the activity
 * is reused with a new intent. The right title text and the two buttons only forward clicks to the
 * presenter. The presenter in turn fills the patient, allergy and diagnosis lines and adds or
 * removes drug rows through the DrugSearchView callbacks.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.LogUtil2;
import app.util2.StringUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.presenterI.DrugOrderPresenter;

import ui.contract.DalsaVexView;
import ui.view.DrugSearchView;

/**
 * 药医嘱编辑界面
 */

@Route("nethos://DrugOrderEditActivity")
public class DrugOrderEditActivity extends BaseActivity implements DrugSearchView {

    private LinearLayout drugListLayout;
    private View noContentView;
    private TextView noticeText;
    private Button goOnAddButton, delAllButton;
    /**
     * Null until processDatas runs, which is why every click handler checks it first.
     */
    private DalsaVexView dalsaVexView;
    private TextView patientInfoText;
    private TextView allergyText;
    private TextView diagnoseText;

    @Override
    protected void findId() {
        drugListLayout = (LinearLayout) findViewById(R.id.drug_list_layout);
        noContentView = findViewById(R.id.no_content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
        goOnAddButton = (Button) findViewById(R.id.go_on_add_text);
        delAllButton = (Button) findViewById(R.id.del_all_button);
        patientInfoText = (TextView) findViewById(R.id.patient_info_text);
        allergyText = (TextView) findViewById(R.id.allergy_text);
        diagnoseText = (TextView) findViewById(R.id.diagnose_text);
    }

    @Override
    protected void addOnListener() {
        // The right title text is "发送" (set in loadActivityLayout); a click forwards to
        // dalsaVexView.hideDialog and does nothing before the presenter exists.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dalsaVexView != null) {
                    dalsaVexView.hideDialog();
                }
            }
        });
        // The buttons map to presenter calls whose names differ from the button ids: delete-all
        // calls onSignCancel and go-on-add calls onSignStart.
        delAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dalsaVexView != null) {
                    dalsaVexView.onSignCancel();
                }
            }
        });
        goOnAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dalsaVexView != null) {
                    dalsaVexView.onSignStart();
                }
            }
        });
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_one_drug_edit);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        // The right text is made visible unconditionally here, unlike the details screen, where
        // canDelete decides.
        setRightTextVisibility(true);
        setRightText("发送");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void processDatas() {
        // Order of the reset: clearData runs first, then hideSignProgress through
        // loadPresenterData, then onSignComplete. initRightAction sits between them and does
        // nothing.
        dalsaVexView = new DrugOrderPresenter(this, this, this);
        presenter = dalsaVexView;
        dalsaVexView.clearData();
        loadPresenterData();
        initRightAction();
        dalsaVexView.onSignComplete();
    }

    /**
     * Guarded so it is harmless if called before processDatas has created the presenter.
     */
    private void loadPresenterData() {
        if (dalsaVexView != null) {
            dalsaVexView.hideSignProgress();
        }
    }

    /**
     * Empty, so its place in processDatas has no effect.
     */
    private void initRightAction() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil2.log("onNewIntent====================");
        // setIntent replaces the stored intent, so later getIntent calls see the new extras rather
        // than those the activity was first started with.
        setIntent(intent);
        // Repeats the reset from processDatas, but here hideSignProgress runs after onSignComplete
        // instead of before it. If the presenter does not exist yet, the reset is skipped and only
        // the guarded hideSignProgress call remains.
        if (dalsaVexView != null) {
            dalsaVexView.clearData();
            dalsaVexView.onSignComplete();
        }
        loadPresenterData();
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
        // No null checks: these rely on findId having bound both views.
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
        // Puts the text into the patient info line; empty text keeps the previous value.
        if (!StringUtils.isEmpty(detail) && patientInfoText != null) {
            patientInfoText.setText(detail);
        }
    }

    @Override
    public void clearDrugs() {
        if (drugListLayout != null) {
            drugListLayout.removeAllViews();
        }
    }

    @Override
    public void addOneDrugLayout(View drugLayout) {
        if (drugLayout != null && drugListLayout != null) {
            // Rows appear in the order the presenter adds them, and null rows are skipped.
            drugListLayout.addView(drugLayout);
        }
    }

    @Override
    public void setAllergyText(String detail) {
        // Writes into the allergy line; empty text is ignored.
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
            drugListLayout.removeView(drugLayout);
        }
    }

    @Override
    public void finishPage() {
        // Unlike the details screen, finishPage finishes without the exit animation.
        finish();
    }
}
