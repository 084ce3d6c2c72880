/*
 * Shows a list of medical record instruments in a standalone activity. processDatas creates a
 * MedicalRecordPresenter with this activity as its view and asks it to refresh. The presenter then
 * drives the screen through the view methods here: it hands over a list adapter, switches between
 * the list and the empty layout, and shows or hides the loading dialog. The views looked up in
 * findId must exist before processDatas runs, because those callbacks write to them.
 */
package com.drarodor.ysz.patient.ui.app;

import app.router.RouterNavigator;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.patient.R;

import app.patient.presenter.MedicalRecordPresenter;

import app.patient.view.InstrumentView;

import app.view2.RecyclerView2;

@Route("hospitalizedpatient://MedicalRecordInstrumntsActivity")
public class MedicalRecordInstrumntsActivity extends BaseActivity implements RecyclerView2{
    private RecyclerView recyclerView;
    private View noContentLayout;

    /**
     * Typed as the InstrumentView interface, so only that interface's methods can be called on it
     * here.
     */
    private InstrumentView recordPresenter;

    @Override
    protected void findId() {
        noContentLayout = findViewById(R.id.no_content_layout);
        recyclerView = (RecyclerView) findViewById(R.id.medical_record_recyclerview);
        iv_right = (ImageView) findViewById(com.drarodor.framework.common.R.id.iv_right);
    }

    @Override
    protected void addOnListener() {
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterNavigator.navigateSlideRight("hospitalizedpatient://AddMedicalRecordActivity", MedicalRecordInstrumntsActivity.this);
            }
        });
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.fragment_medical_record_instruments);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        setShownTitle("病历文书");
        showFloatWindow();
    }

    @Override
    protected void processDatas() {
        // Passing this twice supplies both the context and the view that receives the callbacks.
        recordPresenter = new MedicalRecordPresenter(this,this);
        recordPresenter.refreshInstruments();
    }


    @Override
    public void setRecordAdapter(RecyclerView.Adapter adapter) {
        // A new LinearLayoutManager is installed on every call, so each adapter hand-off still
        // gets a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showNoContentLayout(boolean isNeedNoContentLayout, String message) {
        // The message argument is ignored here, so the empty layout keeps whatever text its layout
        // defines.
        if(isNeedNoContentLayout){
            recyclerView.setVisibility(View.GONE);
            noContentLayout.setVisibility(View.VISIBLE);
        }else{
            recyclerView.setVisibility(View.VISIBLE);
            noContentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void dismissMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public Bundle getArguments() {
        // Always returns null because this activity supplies no argument bundle.
        return null;
    }
}
