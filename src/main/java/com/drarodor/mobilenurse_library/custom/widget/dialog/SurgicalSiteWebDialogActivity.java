/*
 * Shows a web page in an activity window shrunk to part of the screen, with its own close text in
 * place of a title bar. It hands the passed parameter object to the page through a script bridge
 * before loading the page's URL. The base web activity gets its progress bar and web container
 * from this class's overrides.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.os.Bundle;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicWebViewActivity;
import com.drarodor.mobilenurse_library.criteria.entity.web.SurgicalSiteWebParam;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;

import app.ui.helper.DensityUtils;
import app.webbridge.SurgicalSiteJsBridge;
import net.norvilor.NurseUrls;

/**
 * The operation's surgical-site page (operation/check), opened as a dialog from the operation
 * transfer forms with the "surgicalSiteWebParam" extra, which the page reads through
 * SurgicalSiteJsBridge.
 */
public class SurgicalSiteWebDialogActivity extends BasicWebViewActivity {

    private FrameLayout mContaner;
    private TextView mTv_close;
    private ProgressBar mProgressBar;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_surgical_site_web_dialog;
    }

    @Override
    public void initBusinessData(@Nullable Bundle savedInstanceState) {
        // The views are looked up before the super call, so the overrides below already return
        // them if the base setup asks for them.
        mContaner = findViewById(R.id.contaner);
        mTv_close = findViewById(R.id.tv_close);
        mProgressBar = findViewById(R.id.progressBar);
        super.initBusinessData(savedInstanceState);
        // Makes the window background transparent, so only the layout's own background shows
        // around the page.
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        Display display = DensityUtils.getDisplay(context);
        if (display != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // Uses 85% of the display width and 90% of its height, truncated: a 1080x1920 display
            // gives 918 by 1728.
            layoutParams.width = Double.valueOf(display.getWidth() * 0.85).intValue();
            layoutParams.height = Double.valueOf(display.getHeight() * 0.9).intValue();
            getWindow().setAttributes(layoutParams);
        }
        // Closing finishes the activity, since no title bar is shown.
        mTv_close.setOnClickListener(v -> finish());
        // Null when the extra is missing; the bridge reads it through a supplier.
        SurgicalSiteWebParam param = (SurgicalSiteWebParam) getIntent().getSerializableExtra("surgicalSiteWebParam");
        // The page reaches the bridge under the name bll_js_interface.
        addJsInterface(new SurgicalSiteJsBridge(() -> param), "bll_js_interface");
        // loaded as it stands: its route follows the "#", which loadContent would escape
        loadContentWithParams(NurseUrls.getOperationCheckUrl(), null, "url");
    }

    @Override
    protected ProgressBar getProgressBar() {
        return mProgressBar;
    }

    @Override
    protected ViewGroup getWebContainer() {
        return mContaner;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.NONE;
    }
}
