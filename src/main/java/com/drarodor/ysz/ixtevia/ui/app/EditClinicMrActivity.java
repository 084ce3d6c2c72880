/*
 * Drives the clinic medical-record editing screen. It binds the views of edit_mr_activity,
 * forwards their taps to a ClinicMrEditPresenter held through the DalsaVexDetailView contract, and
 * implements RegisterListView so that presenter can call back to toggle loading, content and
 * button states. processDatas creates the presenter, hands it the RecyclerView, calls
 * onSignComplete and then draws the watermark over markView. Click handlers read mrPresenter only
 * when tapped, so the views must be bound by findId before addOnListener runs, and the presenter
 * must be set before the first tap. The watermark drawer created during setup is released in
 * onDestroy.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import app.router.RouterNavigator;

import ui.contract.DalsaVexDetailView;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ScreenUtils;
import app.util2.WatermarkDrawer;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.presenterI.ClinicMrEditPresenter;

import ui.view.RegisterListView;

import app.ui.helper.DensityUtils;

/**
 * The route string registers this screen with the router library so it can be opened by URI.
 */
@Route("nethos://EditClinicMrActivity")
public class EditClinicMrActivity extends BaseActivity implements RegisterListView {
    /**
     * Declared as the contract type; processDatas assigns a ClinicMrEditPresenter here and also
     * stores the same object in the inherited presenter field.
     */
    private DalsaVexDetailView                 mrPresenter;
    private View                             contentLayout;
    private RecyclerView                     recyclerView;
    private View                             markView;
    private TextView                         delButton;
    private TextView                         templateButton;
    private TextView                         saveButton;
    private TextView                         historyTemplateButton;
    private WatermarkDrawer                  watermarkDrawer;
    private TextView                         zhusuText;
    private TextView                         xianbingshiText;
    private TextView                         diagnosisText;
    private TextView                         allergyText;
    private TextView                         manbingText;
    /**
     * Shown and hidden together with contentLayout by showContent and showNoContent.
     */
    private View                             fastLayout;

    // Watermark covers the screen minus 50dp
    private void initMarkView() {
        // Screen size is read once at setup. For example, on a 1080x1920 screen where 50dp
        // converts to 150px, the watermark area is 1080x1770.
        this.watermarkDrawer = new WatermarkDrawer();
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = ScreenUtils.getScreenHeight(this);
        this.watermarkDrawer.applyWatermark(this.markView, screenWidth, screenHeight - DensityUtils.dip2px(this, 50.0F));
    }

    @Override
    public void setRefreshEnabled(boolean isEnable) {
        if (this.delButton != null) {
            this.delButton.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void addOnListener() {
        // tv_right is the inherited right title-bar text, labelled in loadActivityLayout; its tap
        // goes to clearSignState.
        this.tv_right.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mrPresenter.clearSignState();
            }
        });
        this.delButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mrPresenter.hideSignProgress();
            }
        });
        // The template and history buttons only open other screens by route and never call the
        // presenter.
        this.templateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RouterNavigator.navigateSlideRight("nethos://MrTemplateListActivity", EditClinicMrActivity.this);
            }
        });
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mrPresenter.onSignCancel();
            }
        });
        this.historyTemplateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RouterNavigator.navigateSlideRight("nethos://HistoryMrListActivity", EditClinicMrActivity.this);
            }
        });

        // Each shortcut passes its own fixed section label to showSignCode, which lets the
        // presenter tell the fields apart; a new shortcut needs a label of its own.
        this.zhusuText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mrPresenter.showSignCode("主诉");
            }
        });
        this.manbingText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mrPresenter.showSignCode("慢病病种");
            }
        });
        this.allergyText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mrPresenter.showSignCode("过敏史");
            }
        });
        this.diagnosisText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mrPresenter.showSignCode("诊断");
            }
        });
        this.xianbingshiText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mrPresenter.showSignCode("现病史");
            }
        });
    }

    @Override
    public void setDateText(String str) {
        // Text supplied by the presenter through setDateText becomes the screen title.
        this.setShownTitle(str);
    }

    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // Save, delete and the right title text share one visibility: false hides all three and
        // true shows all three.
        this.saveButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.delButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.tv_right.setVisibility(!visible ? View.GONE : View.VISIBLE);
    }

    protected void findId() {
        // Must run before addOnListener, which dereferences every button and shortcut bound here
        // without null checks.
        this.contentLayout = this.findViewById(R.id.content_layout);
        this.recyclerView = this.findViewById(R.id.recycler_view);
        this.delButton = this.findViewById(R.id.del_button);
        this.templateButton = this.findViewById(R.id.template_button);
        this.saveButton = this.findViewById(R.id.save_button);
        this.historyTemplateButton = this.findViewById(R.id.history_template_button);
        this.markView = this.findViewById(R.id.mark_view);

        this.zhusuText = this.findViewById(R.id.zhusu_text);
        this.xianbingshiText = this.findViewById(R.id.xianbingshi_text);
        this.diagnosisText = this.findViewById(R.id.diagnosis_text);
        this.allergyText = this.findViewById(R.id.allergy_text);
        this.manbingText = this.findViewById(R.id.manbing_text);
        this.fastLayout = findViewById(R.id.fast_layout);
    }

    protected void loadActivityLayout() {
        this.setContentView(R.layout.edit_mr_activity);
        this.setCommonImmersive(true);
        // This is the right title-bar label whose tap handler is set in addOnListener.
        this.setRightText("发送给患者");
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the inherited watermark, because this screen draws its own over markView in
        // initMarkView.
        this.setWaterMarks(false);
    }

    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the screen is destroyed before processDatas has
        // created the drawer.
        if (this.watermarkDrawer != null) {
            this.watermarkDrawer.release();
        }

    }

    protected void processDatas() {
        // The activity is passed as all three constructor arguments.
        this.mrPresenter = new ClinicMrEditPresenter(this, this, this);
        this.presenter = this.mrPresenter;
        // Setup order: the list goes to the presenter first, then onSignComplete runs, then the
        // watermark is drawn.
        this.mrPresenter.initList(this.recyclerView);
        this.mrPresenter.onSignComplete();
        this.initMarkView();
    }

    public void showContent() {
        // Hides the inherited empty layout, passing an empty message, and reveals both content
        // areas; showNoContent does the reverse.
        this.showBaseNoContentLayout(false, "");
        this.fastLayout.setVisibility(View.VISIBLE);
        this.contentLayout.setVisibility(View.VISIBLE);
    }

    public void showMyLoadingDialog() {
        this.showLoadingDialog();
    }

    public void showNoContent(String msg) {
        this.contentLayout.setVisibility(View.GONE);
        this.fastLayout.setVisibility(View.GONE);
        this.showBaseNoContentLayout(true, msg);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    /**
     * Left empty because this screen has no refresh indicator to stop.
     */
    public void stopRefresh() {
    }
}
