/*
 * Screen that lists entries with pull-to-refresh, an empty-state notice and a download panel
 * showing file name, size, speed, progress and a cancel action. It is the view side of
 * ZalleNixPresenter. processDatas creates the presenter, hands it the RecyclerView and starts the
 * first load. The presenter then calls back through showContent or showNoContent, stopRefresh, the
 * download show and hide methods and getProgressBar. findId depends on loadActivityLayout having
 * set the content view, because it looks views up in that layout.
 */
package com.drarodor.ysz.zallenix.ui.app;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.zallenix.R;

import app.zallenix.ZalleNixPresenter;
import app.zallenix.ZalleNixView;

import app.permission.PermissionHelper;

import ui.EducationView;

import ui.refresh.RefreshListener;

@Route("zallenix://HealthEducationsActivity")
public class HealthEducationsActivity extends BaseActivity implements EducationView, RefreshListener {
    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private TextView noticeText;
    private View noContentLayout, downloadView;
    private View contentLayout;
    private TextView fileNameText, sizeText, speedText, clearNoticeText, processText, cancelText;
    private ProgressBar fileProgressBar;

    /**
     * Stays null until processDatas runs; the click handler and the delayed permission request
     * check for that.
     */
    private ZalleNixView educationPresenter;

    @Override
    public void showFileName(String fileName) {
        // These setters skip null text and unbound views, so the presenter may call them at any
        // time.
        if (fileName != null && fileNameText != null) {
            fileNameText.setText(fileName);
        }
    }

    @Override
    public void showSize(String size) {
        if (size != null && sizeText != null) {
            sizeText.setText(size);
        }
    }

    @Override
    public void showProcess(String process) {
        if (process != null && processText != null) {
            processText.setText(process);
        }
    }

    @Override
    public void showSpeed(String speed) {
        if (speed != null && speedText != null) {
            speedText.setText(speed);
        }
    }

    @Override
    public void cancelMyLoadingDialog() {
        this.cancelLoadingDialog();
    }

    @Override
    public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback permissionCallback) {
        requestRunPermission(permissions, permissionCallback);
    }

    @Override
    protected void findId() {
        noContentLayout = findViewById(R.id.no_content_layout);
        downloadView = findViewById(R.id.download_view);
        contentLayout = findViewById(R.id.content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        fileNameText = (TextView) findViewById(R.id.file_name_text);
        sizeText = (TextView) findViewById(R.id.size_text);
        speedText = (TextView) findViewById(R.id.speed_text);
        clearNoticeText = (TextView) findViewById(R.id.clear_notice_text);
        processText = (TextView) findViewById(R.id.process_text);
        cancelText = (TextView) findViewById(R.id.cancel_text);
        fileProgressBar = (ProgressBar) findViewById(R.id.file_processbar);
    }

    @Override
    protected void addOnListener() {
        // Hides the panel before telling the presenter to cancel, so the UI closes even when no
        // presenter exists.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDownloadView();
                if (educationPresenter != null) {
                    educationPresenter.cancelDownload();
                }
            }
        });
        swipeLayout.setOnRefreshListener(this);
        // Asks for permissions 1000 ms after listeners are set; the null check covers a presenter
        // that is not yet created.
        swipeLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (educationPresenter != null) {
                    //请求权限
                    educationPresenter.requestPermission();
                }
            }
        }, 1000);
    }

    @Override
    public void showDownloadView() {
        if (downloadView != null) {
            downloadView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideDownloadView() {
        if (downloadView != null) {
            downloadView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_health_educations);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        // Uses the "title" intent extra when present, otherwise the default heading.
        setShownTitle(TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "健康宣教" : getIntent().getStringExtra("title"));
    }

    @Override
    public ProgressBar getProgressBar() {
        return fileProgressBar;
    }

    @Override
    public void onBackPressed() {
        // While the download panel is visible, back only closes it; a second press leaves the
        // screen.
        if (downloadView != null && downloadView.getVisibility() == View.VISIBLE) {
            hideDownloadView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so later show and hide calls from the presenter become no-ops through their null
        // checks.
        downloadView = null;
    }

    @Override
    public void onRefresh() {
        // Relies on processDatas having created the presenter; there is no null check here.
        educationPresenter.loadList();
    }

    @Override
    protected void processDatas() {
        // The same object is stored in the base class's presenter field and in educationPresenter.
        presenter = educationPresenter = new ZalleNixPresenter(this, this);
        // The RecyclerView is handed over before the first loadList call.
        educationPresenter.setupRecycler(recyclerView);
        educationPresenter.loadList();
    }

    @Override
    public void showContent() {
        // The clear notice appears only together with the content list.
        clearNoticeText.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMyLoadingDialog() {
        this.showLoadingDialog();
    }

    @Override
    public void showNoContent(String message) {
        clearNoticeText.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        // The presenter supplies the empty-state message.
        noticeText.setText(message);
    }

    @Override
    public void stopRefresh() {
        // Ends the pull-to-refresh animation once the presenter finishes loading.
        swipeLayout.setRefreshing(false);
    }
}
