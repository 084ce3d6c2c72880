/*
 * Hosts a web module described by a CommonFunctionBean passed in the intent. onCreate reads the
 * bean before super.onCreate so that the window flags and the web engine choice can depend on it.
 * initBusinessData then sets up the cache cleaner, the title, the JavaScript bridge and the layer
 * type, and loads the bean's url. Photos and scan results are sent back into the page by calling
 * JavaScript functions under the bean's jsMethodPrefix. Resource requests from both the platform
 * WebView and the X5 WebView go through helper interceptors.
 */
package com.drarodor.mobilenurse_library.shell.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.nurse.core.AppContextHolder;
import app.ui.helper.ImageUtils;
import app.ui.helper.WebViewUtils;
import app.ui.helper.WebViewUtils2;
import app.util2.Logger;
import app.webbridge.ApplicationJsBridge;
import app.webbridge.WebBridgeDefaults;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;
import com.drarodor.framework.common.enums.ModuleOpenWayEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicWebViewActivity;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.json.JSONObject;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import scan2.ScanResultMsg;

import webcache.CacheWebSettingsApplier;

/**
 * Can be opened through the router under this URI as well as by an explicit intent.
 */
@Route("mobilenurse://CommonShellActivity")
public class CommonShellActivity extends BasicWebViewActivity {

	@BindView(R2.id.srl_MobileShell_refreshLayout)
	SmartRefreshLayout mRefreshLayout;

	@BindView(R2.id.fl_webView_container)
	FrameLayout mContaner;

	@BindView(R2.id.pb_webView)
	ProgressBar mProgressBar;

	/**
	 * Set in onCreate before super.onCreate, so it is already known by the time initBusinessData
	 * and getTitleBarType read it.
	 */
	private CommonFunctionBean functionBean;

	private String url;

	/**
	 * Namespace under which callJsFunction calls onPicturesResult and onScanResult in the page.
	 */
	private String jsMethodPrefix;

	private String urlKey;

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_common_shell;
	}

	@Override
	protected void initBusinessData(Bundle savedInstanceState) {
		// The cache settings applier is installed before the super call, and only for function
		// code 0102.
		if (functionBean != null && TextUtils.equals(functionBean.getFunctionCode(), "0102")) {
			setWebCleaner(new CacheWebSettingsApplier(this));
		}

		super.initBusinessData(savedInstanceState);

		// With no bean, a message is shown and nothing else is set up: no title, no bridge, no
		// load.
		if (functionBean == null) {
			showErrorToast("数据错误");
			return;
		}
		url = functionBean.getUrl();
		jsMethodPrefix = functionBean.getJsMethodPrefix();
		urlKey = "url";
		if (TextUtils.isEmpty(url)) {
			showErrorToast("网址不能为空");
			return;
		}
		applyTitleBar();
		initView();

		// Layer type 1 is used only for function 0083 below Lollipop. Every other case uses 2.
		if (functionBean.getFunctionCode().equals("0083")&&Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			setWebLayerType(1);
		} else {
			setWebLayerType(2);
		}

		loadContentWithParams(url, null, urlKey);


	}

	/**
	 * Decodes the file, scales and compresses it with the arguments 200, 600 and 800, and sends it
	 * as a JPEG data URI to onPicturesResult, wrapped in single quotes. An empty path shows a
	 * message. An empty base64 result sends nothing.
	 */
	public void sendPicture(String filePath) {
		if (!TextUtils.isEmpty(filePath)) {
			Bitmap bitmap = BitmapFactory.decodeFile(filePath);

			bitmap = ImageUtils.scaleAndCompress(bitmap, 200, 600f, 800f);

			String imgData = ImageUtils.encodeBitmapToBase64(bitmap);
			if (!TextUtils.isEmpty(imgData)) {
				String urlData = "data:image/jpeg;base64," + imgData;
				callJsFunction(jsMethodPrefix, "onPicturesResult('" + urlData + "')");
			}
		} else {
			showErrorToast("图片获取失败");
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

	/**
	 * Each String entry is sent separately, so the page gets one onPicturesResult call per photo.
	 * Null and non-String entries are skipped.
	 */
	@Override
	protected void dispatchPhotoPathList(List paths) {
		super.dispatchPhotoPathList(paths);
		if (paths != null && !paths.isEmpty()) {
			for (Object obj : paths) {
				if (obj != null && obj instanceof String) {
					sendPicture((String) obj);
				}
			}
		}
	}

	@Override
	protected void dispatchPhotoPath(String path) {
		super.dispatchPhotoPath(path);
		sendPicture(path);
	}

	/**
	 * Only the WEB_PAGE_WITH_TITLEBAR open way gives IMG_TV_NULL. A null bean, an empty type or
	 * any other type gives NONE.
	 */
	@Override
	protected TitleBarTypeEnum getTitleBarType() {
		if (functionBean == null) {
			return TitleBarTypeEnum.NONE;
		}
		String type = functionBean.getFunctionType();
		if (TextUtils.isEmpty(type)) {
			return TitleBarTypeEnum.NONE;
		}

		if (ModuleOpenWayEnum.WEB_PAGE_WITH_TITLEBAR.getWayCode().equals(type)) {
			return TitleBarTypeEnum.IMG_TV_NULL;
		}

		return TitleBarTypeEnum.NONE;
	}

	@Override
	protected boolean isStatusBarStyled() {
		return false;
	}

	protected void initView() {
		mRefreshLayout.setEnableRefresh(false);
		// Pull-to-refresh is switched off. The listener still reloads the same url if a refresh is
		// started, and onPageLoaded ends it.
		mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				loadContentWithParams(url, null, urlKey);

			}
		});

		// Exposed as bll_js_interface. Every call, including closing the page and the
		// injection-site calls, goes to WebBridgeDefaults, which receives the BridgeHost, not the
		// activity.
		addJsInterface(new ApplicationJsBridge(new ApplicationJsBridge.BridgeHost() {


			@Override
			public void closeCurrentPage() {
				WebBridgeDefaults.closeCurrentPage(this);
			}

			@Override
			public String getInjectionSiteParams() {
				return WebBridgeDefaults.getInjectionSiteParams(this);
			}


			@Override
			public String getCurrentPatientVisitNo() {
				return WebBridgeDefaults.getCurrentPatientVisitNo(this);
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
			public void startAndroidPageForResult(int moduleId, int requestCode, String param) {
				WebBridgeDefaults.startAndroidPageForResult(this,moduleId,requestCode,param);
			}

			@Override
			public void settingInjectionSite(String result) {
				WebBridgeDefaults.settingInjectionSite(this,result);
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
	}

	@Override
	protected void onCreate(
			@Nullable Bundle savedInstanceState) {
		// This work happens before super.onCreate because Android requires requestWindowFeature to
		// be called before any content is added.
		Intent intent = getIntent();
		if (intent != null) {
			functionBean = (CommonFunctionBean) intent.getSerializableExtra("CommonFunctionBean");
			// The title is removed and the window goes full screen only for the
			// WEB_PAGE_FULL_SCREEN_NO_STATUSBAR open way.
			if (functionBean!=null&&ModuleOpenWayEnum.WEB_PAGE_FULL_SCREEN_NO_STATUSBAR.getWayCode().equals(functionBean.getFunctionType())) {
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
			//监护仪使用原生WebView
			if(functionBean!=null && functionBean.getFunctionCode().equals(PatientHomeFunc.PDA_MONITOR.getFunctionCode())){
				Logger.log("监护仪使用原生WebView");
				// This is a static flag, set before the web view is created in super.onCreate. The
				// code shown here only ever sets it to false.
				AppContextHolder.useX5Core = false;
			}
		}

		super.onCreate(savedInstanceState);
	}

	@Override
	public void onScanResult(ScanResultMsg msg) {
		// A null message is ignored.
		if (msg == null) {
			return;
		}
		String value = msg.getContent();
		// Empty content shows a message but still calls the page with an empty string.
		if (TextUtils.isEmpty(value)) {
			showErrorToast("二维码/条码内容为空");
		}

		// JSONObject.quote makes the value a safe JavaScript string literal, so content ab"c
		// becomes onScanResult("ab\"c").
		callJsFunction(jsMethodPrefix, "onScanResult(" + JSONObject.quote(String.valueOf(value)) + ")");

	}

	@Override
	protected void onPageLoaded(String url) {
		// Ends any refresh animation once the page has loaded.
		mRefreshLayout.finishRefresh();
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
		// Same step for the X5 WebView, using its own response type and WebViewUtils2.
		com.tencent.smtt.export.external.interfaces.WebResourceResponse response = super.interceptX5Request(view, url);
		return WebViewUtils2.interceptResponse(response, url);
	}
}
