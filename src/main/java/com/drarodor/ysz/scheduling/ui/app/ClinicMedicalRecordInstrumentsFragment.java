/*
 * A dialog that lists medical-record documents through MedicalRecordInstrumentsPresenter, which
 * calls back into this fragment as its RecyclerView2 view. preInit looks up the views in rootView
 * and bindEvents wires dismissal. loadData builds the presenter, gives it the visit number and
 * timestamp from the arguments and asks it to refresh. The presenter then supplies the adapter and
 * switches the empty state through the callbacks.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.example.calendarnew.R;

import app.evrovo.ui.MedicalRecordInstrumentsPresenter;
import app.view2.RecyclerView2;
import data.store.MedicalRecordCache;

/**
 * 病历文书弹层: the medical-record documents of the visit in the arguments (visitNo, visitDate), of
 * the patient cached; a tapped document opens in its detail page.
 */
@Route("scheduling://ClinicMedicalRecordInstrumentsFragment")
public class ClinicMedicalRecordInstrumentsFragment extends BaseDialogFragment implements RecyclerView2 {

    private RecyclerView recyclerView;
    private View noContentLayout;
    private TextView noticeText;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_clinic_instruments;
    }

    @Override
    public void preInit() {
        // The callbacks below use these fields, so they stay null until preInit has run.
        recyclerView = rootView.findViewById(R.id.swipe_target);
        noContentLayout = rootView.findViewById(R.id.no_content_layout);
        noticeText = rootView.findViewById(R.id.notice_text);
        ((TextView) rootView.findViewById(R.id.pop_header_title)).setText("病历文书");
    }

    @Override
    public void bindEvents() {
        rootView.findViewById(R.id.blank_view).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.close_image).setOnClickListener(v -> dismiss());
    }

    @Override
    public void loadData() {
        MedicalRecordInstrumentsPresenter instruments = new MedicalRecordInstrumentsPresenter(this, getActivity());
        // BaseDialogFragment ends it on destroy, which unregisters it from the event bus.
        presenter = instruments;
        // Without arguments the presenter is given neither value, but it still refreshes.
        Bundle arguments = getArguments();
        if (arguments != null) {
            instruments.setVisitNo(arguments.getString("visitNo"));
            // Bundle.getLong returns 0 when "visitDate" is absent, so a missing date arrives as
            // timestamp 0 instead of failing.
            instruments.setTimestamp(arguments.getLong("visitDate"));
        }
        instruments.refreshInstruments();
    }

    @Override
    public void setRecordAdapter(RecyclerView.Adapter adapter) {
        // A new LinearLayoutManager is set on each call, so the presenter may pass in an adapter
        // more than once.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showNoContentLayout(boolean isNeedNoContentLayout, String message) {
        // Exactly one of the list and the empty layout is visible: true shows the empty layout and
        // false shows the list.
        recyclerView.setVisibility(isNeedNoContentLayout ? View.GONE : View.VISIBLE);
        noContentLayout.setVisibility(isNeedNoContentLayout ? View.VISIBLE : View.GONE);
        // The message replaces the notice text only when it is non-empty. An empty or null message
        // leaves the earlier text in place.
        if (isNeedNoContentLayout && !TextUtils.isEmpty(message)) {
            noticeText.setText(message);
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
    public void onDestroy() {
        super.onDestroy();
        // The records cache is shared with the inpatient record lists, which reload once it is empty.
        MedicalRecordCache.getInstance().clear();
    }
}
