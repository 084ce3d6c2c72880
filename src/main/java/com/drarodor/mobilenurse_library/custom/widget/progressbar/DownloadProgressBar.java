/*
 * Download progress view with a ProgressBar for the amount done and a TextView for a status
 * message. BaseProgressBar's constructor binds both through DownloadProgressBar_ViewBinding.
 * setMessage and setProgress write straight to those views.
 */
package com.drarodor.mobilenurse_library.custom.widget.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;

/**
 * 下载进度条
 */
public class DownloadProgressBar extends BaseProgressBar {

    @BindView(R2.id.pb_progressBar_download)
    ProgressBar mPb_progress;
    @BindView(R2.id.tv_progressBar_downloadDesc)
    TextView mTv_progress;

    public DownloadProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.progressbar_download;
    }

    public void setMessage(String message) {
        mTv_progress.setText(message);
    }

    /**
     * ProgressBar keeps the value within its own range, so values beyond it show as the minimum or
     * the maximum.
     */
    public void setProgress(int progress) {
        mPb_progress.setProgress(progress);
    }

    /**
     * Runs from the base constructor after binding, so mTv_progress is already set. It shows a
     * fixed completion text until setMessage replaces it.
     */
    @Override
    public void setView(View view) {
        mTv_progress.setText("已完成");
    }
}
