/*
 * Filter overlay that lets a ConfirmContract presenter fill two TagFlowLayouts and a text field
 * and react to four clickable controls. preInit finds the views and styles the text field.
 * initData attaches click handlers that call the presenter. bindListeners creates the presenter,
 * calls onRetry and reveals the content with an animation. The handlers read screenPresenter at
 * click time, so bindListeners must have run before any click is handled. Loading is shown with an
 * inline LoadView rather than a dialog.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util2.AnimationUtil;
import app.util2.StringUtils;

import com.chenenyu.router.annotation.Route;
import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.widget.LoadView;
import com.drarodor.framework.common.widget.DrawableUtils;
import com.drarodor.ysz.scheduling.presenter.SectionChemotherapyScreenPI;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.evrovo.ui.ConfirmContract;

import pagecontract.view.FlowLayoutView;

/**
 * 门诊化疗筛选
 */
@Route("scheduling://SectionChemotherapyScreenFragment")
public class SectionChemotherapyScreenFragment extends BaseFragment implements FlowLayoutView {

    /**
     * Handed to the presenter through getFirstFlowLayout; typeFlowLayout is handed over through
     * getSecondFlowLayout.
     */
    private TagFlowLayout hosFlowLayout;
    private TagFlowLayout typeFlowLayout;
    private AppCompatTextView attendingCheck;
    private AppCompatImageView clearImage;
    private TextView confirmText;
    private TextView resetText;
    /**
     * Assigned in bindListeners and used by all four click handlers.
     */
    private ConfirmContract screenPresenter;
    private View contentLayout;
    private LoadView loadView;

    /**
     * No-op. This fragment has no empty view, so showNoContent, stopRefresh and showContent do
     * nothing here.
     */
    @Override
    public void showNoContent(String msg) {

    }

    @Override
    public void stopRefresh() {

    }

    private void showContentAnimated() {
        // Guarded because contentLayout is only assigned in preInit.
        if (contentLayout != null) {
            contentLayout.setVisibility(View.VISIBLE);
            contentLayout.setAnimation(AnimationUtil.showAnimation());
        }
    }

    @Override
    public void bindListeners() {
        screenPresenter = new SectionChemotherapyScreenPI(this, getContext(), this, true);
        // onRetry is called once, as soon as the presenter exists.
        screenPresenter.onRetry();
        showContentAnimated();
    }

    @Override
    public void showFlowText(String str) {
        // The clear icon follows the text: an empty value hides it, and a value such as "abc"
        // shows it.
        if (StringUtils.isEmpty(str)) {
            clearImage.setVisibility(View.GONE);
        } else {
            clearImage.setVisibility(View.VISIBLE);
        }
        attendingCheck.setText(str);
    }

    @Override
    public TagFlowLayout getFirstFlowLayout() {
        return hosFlowLayout;
    }

    @Override
    public TagFlowLayout getSecondFlowLayout() {
        return typeFlowLayout;
    }

    @Override
    public void initData() {
        resetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset calls onBack, confirm calls confirm, the clear icon calls onSelect, and
                // tapping the text calls onReset.
                screenPresenter.onBack();
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenPresenter.confirm();
            }
        });
        //清除
        clearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenPresenter.onSelect();
            }
        });
        attendingCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenPresenter.onReset();
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_sectionchemotherapy_list;
    }

    @Override
    public void cancelMyLoadingDialog() {
        // The inline LoadView is hidden and stopped; showMyLoadingDialog makes it visible and
        // starts it again.
        loadView.setVisibility(View.GONE);
        loadView.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void preInit() {
        hosFlowLayout = (TagFlowLayout) findViewById(R.id.hos_flow_layout);
        typeFlowLayout = (TagFlowLayout) findViewById(R.id.type_flow_layout);
        attendingCheck = (AppCompatTextView) findViewById(R.id.tv_attending_check);
        clearImage = (AppCompatImageView) findViewById(R.id.img_clear);
        resetText = (TextView) findViewById(R.id.reset_text);
        confirmText = (TextView) findViewById(R.id.confirm_text);
        contentLayout = findViewById(R.id.content_layout);
        // A 1-width divider-colored outline with zero fill and radius arguments, as passed to
        // createShapeDrawable.
        Drawable drawable = DrawableUtils.createShapeDrawable(1, getResources().getColor(R.color.common_divider_color), 0, 0);
        attendingCheck.setBackground(drawable);
        loadView = (LoadView) findViewById(R.id.loading_view);
    }

    @Override
    public void showMyLoadingDialog() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void showContent() {

    }
}
