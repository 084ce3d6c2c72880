/*
 * A paged, refreshable patient list with a search box and a tag filter above it, all driven by
 * FinishedListPI. processDatas sets the search hint, gives the presenter the RecyclerView and tag
 * layout, and loads the tags. It loads patients only when the intent's status extra matches the
 * finished status. Keyboard searches, swipe refresh and load-more all go through the presenter,
 * which reports back through the view methods here.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import android.text.TextUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.tfuManager.constants.PlanStatus;
import com.drarodor.ysz.tfuManager.databinding.FinishedPatientActivityBinding;
import com.drarodor.ysz.tfuManager.presenterI.FinishedListPI;

import app.home.HospitalFeatureFlags;

import app.syralin.view.TfumVitalView;

import ui.refresh.RefreshListener;

import ui.refresh.LoadMoreListener;

import tfu.view.FinishedListCallback;

/**
 * 已完成的患者列表
 *
 */
@Route("tfuManager://FinishedPatientActivity")
public class FinishedPatientActivity extends BaseActivity implements TfumVitalView, RefreshListener, LoadMoreListener {

    private FinishedPatientActivityBinding binding;

    private FinishedListCallback presenter;

    @Override
    public void setRefreshEnabled(boolean b) {
        // Despite its name, this shows or hides the tag/search bar; the swipe refresh gesture
        // itself is not touched.
        binding.tagSearchLayout.setVisibility(b ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void clearVitals() {
        // Only clears the search box text; the list is not reloaded here.
        binding.searchEdit.setText("");
    }

    @Override
    public void addOnListener() {
        binding.swipeToLoadLayout.setOnLoadMoreListener(this);
        binding.swipeToLoadLayout.setOnRefreshListener(this);

        // The cancel text closes the screen; it does not clear the search.
        binding.cancelText.setOnClickListener(this::onBackClick);
        binding.searchEdit.setOnEditorActionListener(this::onSearchAction);
    }

    private void onBackClick(android.view.View view) {
        finishActivityWithAnim();
    }

    private boolean onSearchAction(android.widget.TextView view, int actionId, android.view.KeyEvent event) {
        // Only the keyboard's search action runs a query, and returning false for other actions
        // leaves them to default handling. The keyword is trimmed, so "  abc " searches "abc" and
        // a blank box sends an empty string.
        if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
            String keyword = binding.searchEdit.getText().toString().trim();
            presenter.search(keyword);
            return true;
        }
        return false;
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void findId() {

    }


    @Override
    public void showLoading() {
        // Only stops the load-more spinner.
        binding.swipeToLoadLayout.setLoadingMore(false);
    }


    @Override
    public void showEmpty() {
        // An empty result disables load-more; showError re-enables it.
        binding.swipeToLoadLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void showError() {
        binding.swipeToLoadLayout.setLoadMoreEnabled(true);
    }

    @Override
    protected void loadActivityLayout() {
        binding = FinishedPatientActivityBinding.inflate(getLayoutInflater(), base_content, false);
        setContentView(binding.getRoot());
        setCommonImmersive(true);
        // The base title bar is hidden; the cancel text in this layout is the way back.
        setTitleBarIsShow(false);
    }

    @Override
    public void onLoadMore() {
        presenter.loadMore();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    protected void processDatas() {
        // The hint lists the name followed by the hospital-specific label for the medical record
        // number.
        binding.searchEdit.setHint("请输入姓名、" + HospitalFeatureFlags.getMedicalRecordNumberCopy());
        showEmpty();
        presenter = new FinishedListPI(this, this, this, false);
        presenter.setupRecyclerView(binding.recyclerView);
        // Tags are loaded independently of the patient list, so the filter can be filled even when
        // no patients are loaded.
        presenter.setupTagLayout(binding.tagFlowLayout);
        presenter.loadTags();
        // A missing extra or any value other than FINISHED skips the initial load.
        // PatientParentActivity opens this screen with PERFORMING, so from there the list stays
        // empty until a search or refresh.
        if (TextUtils.equals(getIntent().getStringExtra("status"), PlanStatus.FINISHED.getStatus())) {
            presenter.reload();
        }
    }


    @Override
    public void showContent() {
        binding.noContentLayout.setVisibility(android.view.View.GONE);
        binding.recyclerView.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String s) {
        binding.noContentLayout.setVisibility(android.view.View.VISIBLE);
        binding.recyclerView.setVisibility(android.view.View.GONE);
        // A null message keeps the notice text already shown.
        if (s != null) {
            binding.noticeText.setText(s);
        }
    }

    @Override
    public void stopRefresh() {
        binding.swipeToLoadLayout.setRefreshing(false);

    }

}
