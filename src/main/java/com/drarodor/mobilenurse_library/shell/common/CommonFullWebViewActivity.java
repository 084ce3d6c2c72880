/*
 * Full-screen web page that takes its address, title settings, a patient record and a drug code
 * from the launching intent. initBusinessData reads the extras, applies the title, registers two
 * JavaScript bridges and then loads the url. The page reaches the app through those bridges. Most
 * calls go to WebBridgeDefaults, but injection-site parameters are built here from the patient
 * record and drug code, and a chosen injection site is returned to the caller as the activity
 * result. Resource requests from both the platform WebView and the X5 WebView go through helper
 * interceptors.
 */
package com.drarodor.mobilenurse_library.shell.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.ui.helper.WebViewUtils;
import app.ui.helper.WebViewUtils2;
import app.webbridge.ApplicationJsBridge;
import app.webbridge.DoctorInfoJsBridge;
import app.webbridge.WebBridgeDefaults;

import butterknife.BindView;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicWebViewActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CommonFullWebViewActivity extends BasicWebViewActivity {

	/**
	 * Bound by the matching _ViewBinding class, which throws if the layout lacks the view.
	 */
	@BindView(R2.id.srl_refreshLayout)
	SmartRefreshLayout mRefreshLayout;

	@BindView(R2.id.fl_webView_container)
	FrameLayout mContaner;

	@BindView(R2.id.pb_webView)
	ProgressBar mProgressBar;

	/**
	 * Read in initBusinessData and read again by the refresh listener to reload the same page.
	 */
	private String url;

	private String urlKey;

	/**
	 * 页面标题
	 */
	private TitleBarTypeEnum titleBarType;
	private String titleName;


	/**
	 * Used only in buildDrugParams, to answer the page's request for injection-site parameters.
	 */
	private Soldevik soldevik;
	private String drugCode;

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_common_full_webview;
	}

	@Override
	protected void initBusinessData(Bundle savedInstanceState) {
		super.initBusinessData(savedInstanceState);

		// Must run first, because applyTitleBar reads titleName and getTitleBarType reads
		// titleBarType.
		initData();

		applyTitleBar();

		// The bridges are registered before the url check, so they are in place even when the
		// check below stops the load.
		initView();

		// An empty or missing url shows a message and loads nothing.
		if (TextUtils.isEmpty(url)) {
			showErrorToast("网址不能为空");
			return;
		}

		loadContentWithParams(url, null, urlKey);
	}

	@Override
	protected void applyTitleBar() {
		// The base title bar is set up first, and then the centre text is replaced only when a
		// non-empty title_name extra was given.
		super.applyTitleBar();
		if (!TextUtils.isEmpty(titleName)) {
			setTitleCenterText(titleName);
		}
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
		return this.titleBarType;
	}

	/**
	 * With no intent, every field stays null, so initBusinessData then stops at the empty-url
	 * check. A "title" or "soldevik" extra of the wrong type throws ClassCastException at its
	 * cast.
	 */
	public void initData() {
		Intent intent = getIntent();
		if(intent == null){
			return;
		}
		url = intent.getStringExtra("url");
		urlKey = "url";
		titleBarType = (TitleBarTypeEnum) intent.getSerializableExtra("title");
		titleName = intent.getStringExtra("title_name");
		soldevik = (Soldevik) intent.getSerializableExtra("soldevik");
		drugCode = intent.getStringExtra("drugCode");
	}

	private void initView() {
		// Pull-to-refresh is switched off. The listener still reloads the same url if a refresh is
		// started in code.
		mRefreshLayout.setEnableRefresh(false);
		mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				loadContentWithParams(url, null, urlKey);
			}
		});
		
		// Exposed to the page as bll_js_interface. Inside this anonymous class, this is the
		// BridgeHost, not the activity, so the host is what WebBridgeDefaults receives.
		addJsInterface(new ApplicationJsBridge(new ApplicationJsBridge.BridgeHost() {
			@Override
			public String getCurrentPatientVisitNo() {
				return WebBridgeDefaults.getCurrentPatientVisitNo(this);
			}

			@Override
			public String getInjectionSiteParams() {
				// Answers from this activity's own extras instead of from WebBridgeDefaults.
				return buildDrugParams();
			}

			@Override
			public void startAndroidPageForResult(int moduleId, int requestCode, String param) {
				WebBridgeDefaults.startAndroidPageForResult(this,moduleId,requestCode,param);
			}

			@Override
			public void closeCurrentPage() {
				finish();
			}

			@Override
			public String getCurrentPatientVisitId() {
				return WebBridgeDefaults.getCurrentPatientVisitId(this);
			}

			@Override
			public String getUserId() {
				return WebBridgeDefaults.getUserId(this);
			}

			@Override
			public String getWardName() {
				return WebBridgeDefaults.getWardName(this);
			}

			@Override
			public String getWardCode() {
				return WebBridgeDefaults.getWardCode(this);
			}

			@Override
			public String getCurrentPatientId() {
				return WebBridgeDefaults.getCurrentPatientId(this);
			}

			@Override
			public String getCurrentPatient() {
				return WebBridgeDefaults.getCurrentPatient(this);
			}

			@Override
			public void settingInjectionSite(String result) {
				// Hands the page's result back to the caller under injectionSiteInfo with
				// RESULT_OK and then closes this page.
				Intent intent = new Intent();
				intent.putExtra("injectionSiteInfo", result);
				setResult(RESULT_OK, intent);
				finish();
			}

			@Override
			public String getStaffName() {
				return WebBridgeDefaults.getStaffName(this);
			}

			@Override
			public String getLoginName() {
				return WebBridgeDefaults.getLoginName(this);
			}

			@Override
			public String getBranchHosId() {
				return WebBridgeDefaults.getBranchHosId(this);
			}

			@Override
			public String getGroupName() {
				return WebBridgeDefaults.getGroupName(this);
			}

			@Override
			public String getCookie() {
				return WebBridgeDefaults.getCookie(this);
			}

			@Override
			public String getHosId() {
				return WebBridgeDefaults.getHosId(this);
			}

			@Override
			public String getGroupCode() {
				return WebBridgeDefaults.getGroupCode(this);
			}
		}), "bll_js_interface");

		// Exposed as _dsbridge. Both callbacks pass their value unchanged to postJsEvaluation.
		addJsInterface(new DoctorInfoJsBridge(new DoctorInfoJsBridge.DoctorInfoHost() {
			@Override
			public void evaluateDoctorInfoCallback(String value) {
				postJsEvaluation(value);
			}

			@Override
			public void evaluateCheckSumCallback(String value) {
				postJsEvaluation(value);
			}
		}), "_dsbridge");
	}

	/**
	 * Builds the JSON string given to the page. With drugCode D1 and no patient record, the result
	 * is {"drugCode":"D1"}. A patient record adds patientId, visitId, visitNo and hosId.
	 * JSONObject.put with a null value drops the key, so a null drugCode gives {} when no record
	 * is present.
	 */
	private String buildDrugParams() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("drugCode", drugCode);

			if (soldevik != null) {
				jsonObject.put("patientId", soldevik.getPatientId());
				jsonObject.put("visitId", soldevik.getVisitId());
				jsonObject.put("visitNo", soldevik.getVisitNo());
				jsonObject.put("hosId", CommonBusiConstant.getInstance().getHosId());
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}

	@Override
	protected WebResourceResponse interceptNativeRequest(WebView view, String url) {
		// The base class's response is passed on, together with the url, to WebViewUtils, and
		// whatever that returns is served.
		WebResourceResponse response = super.interceptNativeRequest(view, url);
		return WebViewUtils.interceptResource(response, url);
	}

	@Override
	protected com.tencent.smtt.export.external.interfaces.WebResourceResponse interceptX5Request(com.tencent.smtt.sdk.WebView view, String url) {
		com.tencent.smtt.export.external.interfaces.WebResourceResponse response = super.interceptX5Request(view, url);
		return WebViewUtils2.interceptResponse(response, url);
	}

}
