/*
 * Acts as the RefreshView for ExternalUploadPresenter. The activity builds the screen and passes
 * each tap, swipe-menu action, refresh and activity result to the presenter. The presenter calls
 * back through the view methods to show the list or an empty message, stop the spinner, start a
 * service or ask for permissions. The listener lambdas read the presenter field only when tapped,
 * so processDatas just has to have set it by then. The list reloads on every resume as well as on
 * pull-to-refresh.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Intent;
import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.patient.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.patient.presenter.ExternalUploadPresenter;
import app.permission.PermissionHelper;
import app.view2.RefreshView;
import ui.refresh.RefreshListener;

/**
 * 待上传资料: the outside files added on this device for the patient and not uploaded yet. A file
 * tapped opens in the editor, a swiped one is deleted, the title's add button takes another, and
 * upload hands them all to the upload service.
 */
@Route("hospitalizedpatient://AddExternalFileActivity")
public class AddExternalFileActivity extends BaseActivity implements RefreshView, RefreshListener {

    private ExternalUploadPresenter uploadPresenter;
    private SwipeRecyclerView recyclerView;
    private SwipeToLoadLayout refreshLayout;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_add_external_file);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        setShownTitle("待上传资料");
        setRightImage(R.mipmap.add_external_icon);
    }

    @Override
    protected void findId() {
        recyclerView = findViewById(R.id.swipe_target);
        refreshLayout = findViewById(R.id.swipeToLoadLayout);
    }

    @Override
    protected void addOnListener() {
        // The title's add image calls onPageVisible on the presenter; what that opens is decided
        // there.
        iv_right.setOnClickListener(v -> uploadPresenter.onPageVisible());
        findViewById(R.id.upload_button).setOnClickListener(v -> uploadPresenter.startUpload());
        findViewById(R.id.external_data_button).setOnClickListener(v -> uploadPresenter.openExternalData());
        recyclerView.setSwipeMenuCreator((left, right, viewType) -> uploadPresenter.createSwipeMenu(left, right, viewType));
        // The swipe menu is closed before the delete prompt, so the row is back in place while the
        // confirmation shows.
        recyclerView.setOnItemMenuClickListener((bridge, position) -> {
            bridge.closeMenu();
            uploadPresenter.confirmDelete(position);
        });
        recyclerView.setOnItemClickListener((view, position) -> uploadPresenter.editItem(position));
    }

    @Override
    protected void processDatas() {
        uploadPresenter = new ExternalUploadPresenter(this, this);
        // Also stored in the base class's presenter field, so the base activity holds the same
        // instance.
        presenter = uploadPresenter;
        uploadPresenter.initRecyclerView(recyclerView);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume after creation and on each return from another page, so the
        // list is reloaded every time the page comes back.
        uploadPresenter.refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class sees the result first; the presenter then decides by requestCode what to
        // do with it.
        uploadPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh() {
        uploadPresenter.refresh();
    }

    @Override
    public void launchService(Intent intent) {
        // Starts the service with this activity as context; the intent comes ready-made from the
        // presenter.
        startService(intent);
    }

    @Override
    public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback) {
        requestRunPermission(permissions, callback);
    }

    @Override
    public void showContent() {
        // Hides the base empty layout and shows the list. showNoContent does the reverse, so after
        // either call only one of the two is visible.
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
