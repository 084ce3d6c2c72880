/*
 * Shows a SmartTable with a time-range title above it, in place of a line chart. preInit looks up
 * the views; bindListeners sets the zoom icon from the canZoom argument, creates an InoutPresenter
 * with this fragment as its TableView and calls loadData. initData chooses the zoom tap action
 * from the same argument. The TableView methods hand out the table, set the title and switch
 * between loading, content and empty states.
 */
package com.drarodor.ysz.welrolix.ui.app;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bin.david.form.core.SmartTable;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.widget.LoadView;
import com.drarodor.ysz.welrolix.R;
import com.drarodor.ysz.welrolix.models.VitalSignChartType;

import app.welrolix.contract.InoutContract;
import app.welrolix.presenter.InoutPresenter;
import app.router.RouterNavigator;
import ui.view2.TableView;

/**
 * 出入量图表
 */
@Route("welroLix://InOutFragment")
public class InOutFragment extends BaseFragment implements TableView {

    /**
     * One instance is also stored in the inherited basePresenter.
     */
    private InoutContract presenter;
    private TextView noticeText;
    private LoadView loadView;
    private SmartTable smartTable;

    private View noContentLayout;
    private View contentLayout;
    private ImageView zoomImage;
    private TextView timeStrText;

    @Override
    public void bindListeners() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // canZoom defaults to true; without an arguments bundle the icon image is left
            // unchanged.
            boolean canZoom = bundle.getBoolean("canZoom", true);
            if (canZoom) {
                zoomImage.setImageResource(R.drawable.icon_report_horizontal_selector);
            } else {
                zoomImage.setImageResource(R.drawable.icon_report_vertical_selector);
            }
        }

        presenter = new InoutPresenter(getContext(),this);
        basePresenter = presenter;
        presenter.loadData();
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Uses the canZoom argument rather than a setEditable call. With canZoom true, a tap opens
        // the vital sign activity with the in/out chart type; with canZoom false, or with no
        // arguments bundle at all, a tap finishes the host activity.
        if(arguments != null && arguments.getBoolean("canZoom", true)) {
            zoomImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("VitalSignChartType", VitalSignChartType.INOUT.getType());
                    RouterNavigator.navigateWithBundleReversed("hospitalizedpatient://PatientVitalSignActivity", bundle, getContext());
                }
            });
        }else{
            zoomImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishActivityWithAnim();
                }
            });
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.inout_fragment;
    }

    @Override
    public void cancelMyLoadingDialog() {
        if (loadView != null) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    @Override
    public void preInit() {
        noContentLayout = findViewById(R.id.no_content_layout);
        contentLayout = findViewById(R.id.content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
        loadView = (LoadView) findViewById(R.id.chart_loadview);
        smartTable = (SmartTable) findViewById(R.id.smart_table);
        zoomImage = (ImageView) findViewById(R.id.zoom_image);
        timeStrText = (TextView) findViewById(R.id.time_str_text);
    }

    @Override
    public void showContent() {
        // noContentLayout and contentLayout are assigned together in preInit, so one check covers
        // both.
        if(noContentLayout == null) return;
        noContentLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public SmartTable getTable() {
        return smartTable;
    }

    @Override
    public void setTableTitle(String timeStr) {
        // Unlike the loader methods, this has no null guard, so it needs preInit to have run.
        timeStrText.setText(timeStr);
    }

    @Override
    public void showMyLoadingDialog() {
        // Shows the loader, then starts it; cancelMyLoadingDialog does these in reverse.
        if (loadView != null) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void showNoContent(String message) {
        // The guard is on noticeText, and the two layouts are used unchecked.
        if(noticeText == null) return;
        noContentLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        noticeText.setText(message);
    }

    /**
     * No refresh state exists here, so this is empty.
     */
    @Override
    public void stopRefresh() {

    }
}
