/*
 * Shows the latest lab test indicators in a list whose data and layout come from a
 * LatestTestPresenter, which switches between a loading view, an empty notice and the list through
 * the SwitchView callbacks. preInit looks up every view. bindListeners reads the canZoom, isShared
 * and doctorHisId arguments, builds the presenter, binds the RecyclerView and starts loading for
 * doctorHisId. initData wires the buttons, and bindListeners and initData both use views without
 * null checks, so they need preInit to have run first. The radio group lets the user switch the
 * list between a self-chosen layout and a grouped one.
 */
package com.drarodor.ysz.welrolix.ui.app;

import app.router.RouterNavigator;
import app.welrolix.presenter.LatestTestPresenter;
import app.welrolix.contract.LatestTestContract;
import ui.view2.SwitchView;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.widget.LoadView;
import com.drarodor.ysz.welrolix.R;
import com.drarodor.ysz.welrolix.models.VitalSignChartType;

/**
 * 化验指标Fragment
 */
@Route("welroLix://LatestTestFragment")
public class LatestTestFragment extends BaseFragment implements SwitchView {

    /*化验指标列表没有内容时显示*/
    private View noContentLayout;
    private ImageView settingImage;
    /*化验指标列表有内容时显示*/
    private View contentLayout;
    private TextView noticeText;
    private LoadView loadView;
    /*化验指标列表*/
    private RecyclerView recyclerView;
    /*展开与收起图表*/
    private ImageView zoomImage;
    /*选择化验指标的方式*/
    private RadioGroup typeRadioGroup;
    private RadioButton selfSettingRadio;
    private RadioButton useTypeRadio;

    /**
     * Decides whether the zoom button opens the full-screen chart screen, and is also what
     * isChecked reports; it is set only from the arguments, so it stays false when there are none.
     */
    private boolean canZoom;
    private LatestTestContract chartPresenter;
    /**
     * 单元信息
     */
    private TextView unitText,referenceText;

    /**
     * When true the settings icon is hidden; it is also forwarded to the full-screen screen on
     * zoom.
     */
    private boolean isShared;

    /**
     * Passed to loadTests and forwarded on zoom; it is null if the arguments lack it.
     */
    private String doctorHisId;
    @Override
    public void bindListeners() {
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults (canZoom false, isShared false,
        // doctorHisId null) and the icons keep their layout state, but loading still runs, with a
        // null id.
        if (bundle != null) {
            canZoom = bundle.getBoolean("canZoom", true);
            isShared = bundle.getBoolean("isShared",false);
            doctorHisId = bundle.getString("doctorHisId");
            if (isShared){
                settingImage.setVisibility(View.GONE);
            }else {
                settingImage.setVisibility(View.VISIBLE);
            }
            // The horizontal icon marks the embedded, expandable copy; the vertical one marks the
            // full-screen copy, which collapses back.
            zoomImage.setImageResource(canZoom ?
                    R.drawable.icon_report_horizontal_selector : R.drawable.icon_report_vertical_selector);
        }

         // Kept in the inherited presenter field as well as in the typed field, which the radio
         // handler checks for null; the list is handed over before loadTests is called.
         presenter = chartPresenter = new LatestTestPresenter(getContext(), this);
         chartPresenter.setupRecyclerView(recyclerView);
         chartPresenter.loadTests(doctorHisId);
    }

    @Override
    public void initData() {
        settingImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterNavigator.navigateSlideRight("welroLix://TestIndexActivity", getContext());
            }
        });
        // Reads canZoom again, but here a missing key counts as false, so without it the button
        // closes the screen instead of expanding; this line needs the arguments to be present.
        if (getArguments().getBoolean("canZoom")){
            // 把数据传递给PatientVitalSignActivity
            zoomImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The route picks the receiving screen; the extras tell it which chart to show
                    // and carry the shared flag and the id, so it loads the same data.
                    bundle.putString("VitalSignChartType", VitalSignChartType.LATEST_TEST.getType());
                    bundle.putBoolean("isShared",isShared);
                    bundle.putString("doctorHisId",doctorHisId);
                    RouterNavigator.navigateWithBundleReversed("hospitalizedpatient://PatientVitalSignActivity", bundle, getContext());
                }
            });
        }else {
            zoomImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In the full-screen copy the same button collapses the chart by closing the
                    // hosting activity with an animation.
                    finishActivityWithAnim();
                }
            });
        }



        // 化验设置的类型选择
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both buttons are set explicitly so that exactly one stays checked. Self setting
                // detaches the grouped view from the list and use type attaches it. The null
                // checks cover a change that happens before the presenter exists.
                if (checkedId == R.id.self_setting_type_radio) {
                    selfSettingRadio.setChecked(true);
                    useTypeRadio.setChecked(false);
                    if (chartPresenter != null) {
                        chartPresenter.detachGroupedView(recyclerView);
                    }
                } else if (checkedId == R.id.use_type_radio) {
                    selfSettingRadio.setChecked(false);
                    useTypeRadio.setChecked(true);
                    if (chartPresenter != null) {
                        chartPresenter.attachGroupedView(recyclerView);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.latest_test_fragment;
    }

    @Override
    public void cancelMyLoadingDialog() {
        if (loadView != null) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setChecked(boolean isSelected) {
        if (typeRadioGroup != null) {
            typeRadioGroup.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean isChecked() {
        // Reports canZoom, not the radio selection.
        return canZoom;
    }

    @Override
    public void preInit() {
        noContentLayout = findViewById(R.id.no_content_layout);
        settingImage = (ImageView) findViewById(R.id.setting_img);
        contentLayout = findViewById(R.id.content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
        loadView = (LoadView) findViewById(R.id.chart_loadview);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        zoomImage = (ImageView) findViewById(R.id.zoom_image);
        useTypeRadio = (RadioButton) findViewById(R.id.use_type_radio);
        selfSettingRadio = (RadioButton) findViewById(R.id.self_setting_type_radio);
        typeRadioGroup = (RadioGroup) findViewById(R.id.type_radio_group);
        unitText = (TextView) findViewById(R.id.tv_unit);
        referenceText = (TextView) findViewById(R.id.referenceText);
    }

    @Override
    public void showContent() {
        // Guards against calls made before preInit has found the views.
        if (noContentLayout == null) {
            return;
        }
        noContentLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showMyLoadingDialog() {
        if (loadView != null) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void showNoContent(String msg) {
        // Same guard as showContent; once noticeText is found, both layouts are assumed found too.
        if (noticeText == null) {
            return;
        }
        noContentLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        noticeText.setText(msg);
    }
}
