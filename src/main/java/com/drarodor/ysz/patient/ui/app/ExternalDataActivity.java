/*
 * Runs the outside-files list through ExternalFilePresenter. The activity wires the title button,
 * the notice line, the swipe menu, item taps and pull-to-refresh to presenter calls. The presenter
 * answers through TitleView to fill the notice line and to switch between the list and the base
 * class's empty layout. Loading starts in processDatas and repeats on refresh, the upload notice
 * is checked again on each resume, and activity results are passed on to the presenter.
 */
package com.drarodor.ysz.patient.ui.app;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.ExternalDataAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import app.patient.presenter.ExternalFilePresenter;
import app.permission.PermissionHelper;
import app.util2.PermissionDialog;
import app.view2.TitleView;
import ui.refresh.RefreshListener;

/**
 * 外来资料: the patient's outside files on the server, grouped by class; a file tapped opens, a
 * swiped one is deleted, the title's add button takes a new one (photo or album), and the notice
 * line tells of files still waiting for upload and opens their list.
 */
@Route("hospitalizedpatient://ExternalDataActivity")
public class ExternalDataActivity extends BaseActivity implements TitleView, RefreshListener {

    /**
     * Also stored as the base class's presenter; every listener in this activity reaches the files
     * through it.
     */
    private ExternalFilePresenter filePresenter;
    private SwipeRecyclerView recyclerView;
    private SwipeToLoadLayout refreshLayout;
    private TextView noticeText;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_external_data);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        setShownTitle("外来资料");
        setRightImage(R.mipmap.add_external_icon);
    }

    @Override
    protected void findId() {
        recyclerView = findViewById(R.id.swipe_target);
        refreshLayout = findViewById(R.id.swipeToLoadLayout);
        noticeText = findViewById(R.id.unupload_notice_text);
    }

    @Override
    protected void addOnListener() {
        // These lambdas read filePresenter when tapped, not when they are set, so they reach the
        // presenter that processDatas builds.
        iv_right.setOnClickListener(v -> filePresenter.onPageVisible());
        noticeText.setOnClickListener(v -> filePresenter.openAddFileActivity());
        recyclerView.setSwipeMenuCreator((left, right, viewType) -> filePresenter.createSwipeMenu(left, right, viewType));
        // The menu closes before the delete prompt, so the swiped row is back in place whether or
        // not the delete goes ahead.
        recyclerView.setOnItemMenuClickListener((bridge, position) -> {
            bridge.closeMenu();
            filePresenter.confirmDelete(position);
        });
    }

    @Override
    protected void processDatas() {
        filePresenter = new ExternalFilePresenter(this, this);
        presenter = filePresenter;
        // bindList must run before the next statement, which casts the list's origin adapter to
        // ExternalDataAdapter; the cast needs an adapter of that type already set.
        filePresenter.bindList(recyclerView);
        ((ExternalDataAdapter) recyclerView.getOriginAdapter()).setOnItemClickListener(position ->
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // A file opens only once both storage permissions are granted. The
                                // position is passed boxed as an Integer, with null as the first
                                // argument.
                                filePresenter.onItemClick(null, (Integer) position);
                            }

                            @Override
                            public void onDenied(List<String> denied) {
                                // If the permissions are refused, a dialog about them is shown
                                // instead and no file opens.
                                PermissionDialog.showPermissionDialog(ExternalDataActivity.this);
                            }
                        }));
        refreshLayout.setOnRefreshListener(this);
        // The same call serves the first load and every pull-to-refresh.
        filePresenter.loadPatientFromIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this page, so the notice line is rechecked after coming back
        // from another screen.
        filePresenter.checkUploadRequirement();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first; the presenter then gets every result, whatever its request code.
        filePresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh() {
        filePresenter.loadPatientFromIntent();
    }

    @Override
    public void setTitleSuffix(String suffix) {
        noticeText.setText(suffix);
        // Null or "" hides the notice line, and any other text shows it.
        noticeText.setVisibility(suffix == null || suffix.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback) {
        requestRunPermission(permissions, callback);
    }

    @Override
    public void showContent() {
        // The base class's empty layout toggles opposite the list: it is hidden with "" here and
        // shown with the presenter's message in showNoContent.
        showBaseNoContentLayout(false, "");
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoContent(String message) {
        showBaseNoContentLayout(true, message);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }
}
