/*
 * Hosts the same medical record instrument list as a fragment page, with an empty-state notice
 * whose text can be changed. bindListeners creates the presenter, which then calls back into
 * setRecordAdapter, showNoContentLayout and the dialog methods. Each time the page becomes
 * visible, the fragment asks the presenter for showRecordEmpty. On destroy, it clears the shared
 * MedicalRecordCache singleton and then calls the presenter's onAction.
 */
package com.drarodor.ysz.patient.ui.app;

import data.store.MedicalRecordCache;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.ysz.patient.R;

import app.patient.presenter.MedicalRecordPresenter;

import app.patient.view.InstrumentView;

import app.view2.RecyclerView2;

@Route("hospitalizedpatient://MedicalRecordInstrumntsFragment")
public class MedicalRecordInstrumntsFragment extends BaseFragment implements RecyclerView2 {

    private RecyclerView recyclerView;
    private View noContentLayout;
    private TextView noticeText;
    /**
     * Stays null until bindListeners runs, and setUserVisibleHint can arrive before that.
     */
    private InstrumentView presenter;


    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {
        presenter = new MedicalRecordPresenter(getContext(), this);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_formal_medical_record;
    }

    @Override
    public void preInit() {
        // These lookups must come before any presenter callback, since every callback writes to
        // these views.
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
        recyclerView = (RecyclerView) findViewById(R.id.medical_record_recyclerview);
    }


    @Override
    public void setRecordAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showNoContentLayout(boolean isNeedNoContentLayout, String message) {
        if (isNeedNoContentLayout) {
            recyclerView.setVisibility(View.GONE);
            noContentLayout.setVisibility(View.VISIBLE);
            // A null or empty message leaves the previous notice text in place rather than
            // blanking it.
            if (!TextUtils.isEmpty(message)) {
                noticeText.setText(message);
            }
        } else {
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            LogUtil2.debug("fragment可见");
            // if the presenter is not created yet, retry a little later
            if (presenter != null) {
                presenter.showRecordEmpty();
            } else {
                // The Handler posts to the looper of the calling thread. The runnable reads the
                // field again after 300 ms, so it uses a presenter assigned in the meantime.
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        presenter.showRecordEmpty();
                    }
                }, 300);
            }
        } else {
            LogUtil2.debug("fragment不可见");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // MedicalRecordCache is reached through getInstance, so clearing it here empties it for
        // every reader, not just this fragment.
        MedicalRecordCache.getInstance().clear();
        if (presenter != null) {
            presenter.onAction();
        }
    }
}
