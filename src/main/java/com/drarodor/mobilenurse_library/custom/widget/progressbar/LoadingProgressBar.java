/*
 * Loading indicator made of a spinner and a caption. The base constructor inflates
 * progressbar_loading and binds both views, and setMessage changes the caption.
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
 * 加载进度条
 */
public class LoadingProgressBar extends BaseProgressBar {

    @BindView(R2.id.pb_progressBar_loading)
    ProgressBar mPb_loading;
    @BindView(R2.id.tv_progressBar_loadingDesc)
    TextView    mTv_loadingDesc;

    @Override
    protected int getLayoutId() {
        return R.layout.progressbar_loading;
    }

    public void setMessage(String message) {
        mTv_loadingDesc.setText(message);
    }

    /**
     * Nothing needs preparing after binding, so the caption keeps whatever the layout defines
     * until setMessage is called.
     */
    @Override
    public void setView(View view) {

    }

    public LoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
