/*
 * Shows a web page whose address comes from the launching intent's "url" extra. It supplies
 * activity_common_webview and its fl_webView_container to BasicWebViewActivity, which does the
 * loading.
 */
package com.drarodor.mobilenurse_library.mvp.web;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicWebViewActivity;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;

public class CommonWebViewActivity extends BasicWebViewActivity{
	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_common_webview;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		super.initData(savedInstanceState);

	}

	@Override
	protected void initBusinessData(Bundle savedInstanceState) {
		super.initBusinessData(savedInstanceState);
		// Nothing here checks the extra, so if it is missing, null is passed on to loadContent.
		loadContent(getIntent().getStringExtra("url"), "url");
	}

	@Override
	protected ProgressBar getProgressBar() {
		// No progress bar is supplied to the base class.
		return null;
	}

	@Override
	protected ViewGroup getWebContainer() {
		return findViewById(R.id.fl_webView_container);
	}

	@Override
	protected TitleBarTypeEnum getTitleBarType() {
		// No title bar type is chosen here, so the choice is left to how the base class treats
		// null.
		return null;
	}
}
