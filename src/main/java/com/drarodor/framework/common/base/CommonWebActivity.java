/*
 * Hosts one WebView page whose URL, title, feature code, title-bar mode and optional params come
 * from the launching Intent. The page is loaded in processDatas, after the picker presenters,
 * title state and layout are set up. The WebViewClient consumes custom-scheme links to close the
 * page, show or hide the title bar, or open a native patient screen, and it loads every other URL
 * itself. A file input in the page parks its ValueCallback in uploadMessage or uploadMessageArray
 * and opens the photo picker menu. That callback is later answered by onFileChosen through
 * WeakWebListener, or with null by resetFileCallbacks. Picked paths build up in tempFilePaths and
 * are deleted in onDestroy.
 */
package com.drarodor.framework.common.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.util2.EventBusHelper;
import app.util2.LogUtil2;
import app.util2.NativeCryptoHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.UrlParamUtils;
import app.util2.UserAgent;
import app.util2.WebViewConfigurator;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.R;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.widget.AutofitTextView;

import app.router.RouterNavigator;
import app.photo.PhotoPickerPresenter;
import app.photo.PhotoPickerView;
import app.follow.PhotoPickerView.ImagePickerCallback;
import app.clinic2.MediaPickPresenter;
import callbacks.ObjectClickListener;
import app.permission.PermissionHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Route("common://CommonWebActivity")
public class CommonWebActivity extends BaseActivity implements PhotoPickerView{
	/**
	 * Set just before loadUrl and subtracted in onPageFinished to log the load time in seconds,
	 * e.g. 2300 ms logs 2.3; later pages are measured from this same start.
	 */
	private long loadStartTime = 0;
	/**
	 * From the webHasTitlebar extra. When true, adjustWebViewLayout leaves the WebView at the top,
	 * page titles are ignored and the title bar is hidden after each page finishes; when false,
	 * the reverse.
	 */
	private boolean hasTitlebar = false;
	private View titleLayout;
	// 通用标题
	private AutofitTextView titleView;
	private View contentLayout;

	private WebView webView;
	private String url;
	private ProgressBar progressBar;
	private View backIcon;
	private ImageView rightIcon;
	private String title;
    private View noContentLayout;
    private MediaPickPresenter fileSelector;
    /**
     * Pending callback from a page file input, answered once (null on cancel) and then cleared so
     * the next chooser request starts fresh.
     */
    private ValueCallback<Uri> uploadMessage;
	private ValueCallback<Uri[]> uploadMessageArray;
	private PhotoPickerPresenter pickerMenu;
	/**
	 * Every non-empty path reported by the picker, even when no callback was waiting; all are
	 * deleted in onDestroy.
	 */
	private List<String> tempFilePaths;
	private String funCode;
	/**
	 * Set by the first load of a URL ending in webroot/decision/url/mobile; a second such URL
	 * finishes the activity instead of loading.
	 */
	private boolean decisionRedirected = false;

	@Override
	protected void addOnListener() {
		rightIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleOrientation();

			}
		});
		backIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goBackOrFinish();
			}
		});
	}

	@Override
	public void cancelMyLoadingDialog() {
		cancelLoadingDialog();
	}

	@Override
	public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callBack) {
		requestRunPermission(permissions,callBack);
	}

	@Override
	protected void findId() {
		webView = (WebView) findViewById(R.id.webView);
		progressBar = (ProgressBar) findViewById(R.id.progress);
		noContentLayout= findViewById(R.id.no_content_layout);
        contentLayout = findViewById(R.id.content_layout);
		backIcon = findViewById(R.id.web_rl_back_icon);
		titleLayout = findViewById(R.id.title_layout);
		rightIcon = findViewById(R.id.web_iv_right);
		titleView = findViewById(R.id.web_title);

	}

	@Override
	protected void loadActivityLayout() {
		setContentView(R.layout.common_web_activity);
		setCommonImmersive(true);
		//拦截进入页头栏设置为隐藏
		setTitleBarIsShow(false);
	}

    // 切换横竖屏
    public void toggleOrientation() {
        // Any orientation other than portrait, including undefined, switches to portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

	@Override
	public void showContent() {
	}

	@Override
	public void showNoContent(String message) {
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the picker presenter receives camera and album results and a cancel can
        // release the page's file input.
        handleActivityResult(requestCode,resultCode,data);
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Landscape goes fullscreen; returning to portrait clears that flag and sets the
		// layout-fullscreen system UI flag through rightIcon.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			rightIcon.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
		super.onConfigurationChanged(newConfig);
		Log.e("TAG", "onConfigurationChanged");
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();

        if (null != webView) {
			webView.destroy();
		}
        // 关闭帮助与反馈页面时发送消息事件
        if ("帮助与反馈".equals(title)) {
            EventBusHelper.post(new MsgEvent<>(2104));
        }
        deleteTempFiles();
	}

	@Override
	protected void processDatas() {
		// Created first because onFileChosen adds to it as soon as picker callbacks start
		// arriving.
		tempFilePaths = new ArrayList<>();
        fileSelector = new MediaPickPresenter(this,this);
        // The two flags are added together so the menu offers both taking a photo and picking from
        // the album.
        pickerMenu = new PhotoPickerPresenter(this,fileSelector, PhotoPickerPresenter.TAKE_PHOTO_FLAG + PhotoPickerPresenter.PICK_ALBUM_FLAG);
		// Any item click reported here answers the pending file callbacks with null and clears
		// them.
		pickerMenu.setCallback(new ObjectClickListener() {
			@Override
			public void onItemClick(Object obj) {
				resetFileCallbacks();
			}
		});
		pickerMenu.setCancelable(false);
		fileSelector.setCallback(new WeakWebListener(this));
		// Must run before initWebView, which checks funCode, and sets the title text and bar from
		// the extras.
		readIntentExtras();
		// Any exception during layout, WebView setup or the first loadUrl shows the no-content
		// view instead.
		try {
			// Read before adjustWebViewLayout and initWebView, which both branch on it.
			hasTitlebar = getIntent().getBooleanExtra("webHasTitlebar", false);// 加载网页时，显示普通模式标题栏
			adjustWebViewLayout();
			initOptionalFeatures();
			url = getIntent().getStringExtra("url");
			initWebView();
			loadStartTime = System.currentTimeMillis();
			LogUtil2.debug(url);
            webView.loadUrl(url);

		} catch (Exception e) {
			showErrorView();
		}
	}
    /**
     * Returns early if processDatas has not created the presenter yet. On a cancelled result the
     * pending callbacks get null first, so the page's file input is released even though nothing
     * was picked; the presenter still receives every result.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil2.debug("requestCode =" + requestCode + "====resultCode====" + resultCode);
        if (null == fileSelector) {
            return;
        }
        if(Activity.RESULT_CANCELED == resultCode){
            resetFileCallbacks();
        }
        fileSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setShownTitle(String s) {
        this.titleView.setText(s);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void stopRefresh() {

    }
    /**
     * A null value tells WebView the chooser ended with no file; nulling the fields keeps a
     * callback from being answered twice.
     */
    private void resetFileCallbacks(){
        if (null != uploadMessageArray) {
            uploadMessageArray.onReceiveValue(null);
            uploadMessageArray = null;
        }
        if (null != uploadMessage) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
    }
    private void deleteLocalFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }
    /**
     * A null or empty list means nothing was picked or processDatas never ran.
     */
    private void deleteTempFiles() {
        if (tempFilePaths == null || tempFilePaths.size() == 0) {
            return;
        }
        for (String filePath : tempFilePaths) {
            deleteLocalFile(filePath);
        }
    }

	private void initWebView() {
		WebSettings settings = webView.getSettings();
		// 是否允许webview加载插件
		settings.setPluginState(WebSettings.PluginState.ON);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
		settings.setSupportMultipleWindows(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setAppCacheMaxSize(5 * 1024 * 1024L);
		settings.setAppCacheEnabled(true);
		settings.setJavaScriptEnabled(true);
		// 设置可以访问文件
		settings.setAllowFileAccess(true);
		// 开启数据库存储
		settings.setDatabaseEnabled(true);
		// 不阻止加载网络图片
		settings.setBlockNetworkImage(false);
		// 开启DOM存储
		settings.setDomStorageEnabled(true);
		// 设置用户地理位置
		settings.setGeolocationEnabled(true);
        WebViewConfigurator.configure(webView);

        // 设置可以支持缩放
        settings.setSupportZoom(true);
		// 设置出现缩放工具
		settings.setBuiltInZoomControls(true);
		// 隐藏缩放控件
		settings.setDisplayZoomControls(false);

		settings.setDatabaseEnabled(true);

		// Mixed-content mode and third-party cookies need API 21; older devices keep the WebView
		// defaults for both.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			/**
			 *  MIXED_CONTENT_ALWAYS_ALLOW :
			 *  允许从一个安全的来源加载一个非安全的内容，而不保证不安全的内容的安全性
			 *  该模式使用与严格控制和不兼容模式的WebView
			 *
			 * MIXED_CONTENT_NEVER_ALLOW
			 * 总是不允许从安全源加载不安全的内容
			 *
			 *  MIXED_CONTENT_COMPATIBILITY_MODE
			 *  模式是WebView试图在安全之间取得平衡
			 *  兼容性和现代化的web,包括被动的混合内容，例如图像，或音频。
			 *  一些内容评级某些页面随着分类的增加而改变。
			 **/
			settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptThirdPartyCookies(webView, true);
		}

		// 传入的参数加密后附加到 UserAgent
		String params = getIntent().getStringExtra("params");
		String userAgentStr = UserAgent.getUserAgent();
		if (!TextUtils.isEmpty(params)) {
			try {
				params =  NativeCryptoHelper.commonEncrypt(params);
			} catch (Exception e) {
				e.printStackTrace();
			}
			userAgentStr = userAgentStr + " Params/" + params;
		}
		LogUtil2.debug("userAgentStr=" + userAgentStr);
		settings.setUserAgentString(userAgentStr);
		// Runs before any page is loaded, so this feature code starts with no cookies at all.
		if ("FUNCTION_009".equals(funCode)) {
			// 指定功能页面清除所有 Cookie
			CookieManager.getInstance().removeAllCookie();
		}
		webView.setWebViewClient(new WebViewClient() {
			//页面加载完成时调用 
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				long loadEndTime = System.currentTimeMillis();
				// After 500 ms, shows rightIcon and sets the title bar, which ends up hidden when
				// hasTitlebar is true and shown otherwise.
				view.postDelayed(new Runnable() {
					@Override
					public void run() {

					    rightIcon.setVisibility(View.VISIBLE);

						if (hasTitlebar) {// 加载网页时，显示普通模式标题栏
							setTitleBarVisible(false);
						} else {
							setTitleBarVisible(true);
						}

					}
				}, 500);

				LogUtil2.debug("网页加载耗时=" + (loadEndTime - loadStartTime)/1000.0);
				LogUtil2.debug("Cookies", "Cookies set = " + (CookieManager.getInstance().getCookie(url) != null));
			}
            @Override
            public void onReceivedSslError(WebView view,

                                      SslErrorHandler handler,

                                      SslError error) {
                // Any SSL error cancels that load.
                handler.cancel();
            }
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				LogUtil2.debug("重定向地址==" + url);
				//左上角返回，最外层返回
				if (url.equals("holoke://window.history.back(-1)")) {
                    finishActivityWithAnim();
				} else if (url.equals("holoke://hiddennav")) {// 隐藏导航栏
					// Uses the same 500 ms delay as onPageFinished, so it lands after the title
					// bar change posted by a page finishing at about the same time.
					view.postDelayed(new Runnable() {
						@Override
						public void run() {
							setTitleBarVisible(false);
						}
					}, 500);
				} else if (url.equals("holoke://shownav")) {// 显示导航栏
					view.postDelayed(new Runnable() {
						@Override
						public void run() {
							setTitleBarVisible(true);
						}
					}, 500);
				} else if (isInpatientUrl(url)) {
					// A missing or empty patientId shows a toast and stays on the page; otherwise
					// the decoded id goes to the patient home screen in a Bundle.
					String patientId = UrlParamUtils.getDecodedUrlParam(url, "patientId");
					if (StringUtils.isEmpty(patientId)) {
						ToastUtils.showShortToast("患者数据异常");
					} else {
						Bundle bd = new Bundle();
						bd.putString("patientId", patientId);
						RouterNavigator.navigateWithBundleReversed("nursebedcard://NursePatientHomePageActivity", bd, CommonWebActivity.this);
					}
				} else {
					// Trace: the first URL ending in the decision path finds the flag false, sets
					// it and loads; any later such URL finishes the page.
					if (decisionRedirected && url.endsWith("webroot/decision/url/mobile")) {
						finishActivityWithAnim();
					} else {
						if(url.endsWith("webroot/decision/url/mobile")){
							decisionRedirected = true;
						}
						webView.loadUrl(url);
					}
				}

				return true;
			}

			
		});

		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The bar is visible below 80 and hidden from 80 up, e.g. 79 shows it and 80 hides
				// it; the progress value is set either way.
				if (newProgress < 80) {
					progressBar.setVisibility(View.VISIBLE);
				} else {
					progressBar.setVisibility(View.GONE);
				}

				progressBar.setProgress(newProgress);
			}

			@Override
			public void onReceivedTitle(WebView view, String mytitle) {
				super.onReceivedTitle(view, mytitle);
				// With hasTitlebar the page title is never shown; non-empty titles contained in
				// the current URL are also skipped, e.g. a title equal to the host name.
				if (hasTitlebar) {
					return;
				}
				if (!StringUtils.isEmpty(mytitle)) {
                    if (!view.getUrl().contains(mytitle)) {
                        setShownTitle(mytitle);
                    }
				}
			}

			//For Android 3.0+
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                // The three openFileChooser overloads carry no @Override; each stores the
                // single-Uri callback and opens the same picker menu.
                LogUtil2.debug("openFileChooser2 For Android 3.0+ 2");
                uploadMessage = valueCallback;
                pickerMenu.show();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                LogUtil2.debug("openFileChooser2 For Android 3.0+ 1");
                uploadMessage = valueCallback;
                pickerMenu.show();
            }
			public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture){
                LogUtil2.debug("openFileChooser For Android 4.1");
				uploadMessage = uploadMsg;
                pickerMenu.show();
			}
			// For Android 5.0+
			@Override
			public boolean onShowFileChooser(WebView webView,
					ValueCallback<Uri[]> filePathCallback,
					FileChooserParams fileChooserParams) {
				// Returning true tells WebView the chooser is handled here, so uploadMessageArray
				// must later be answered by onFileChosen or resetFileCallbacks.
				LogUtil2.debug("onShowFileChooser For Android 5.0");
				uploadMessageArray = filePathCallback;
				pickerMenu.show();
				return true;
			}
		});

	}


    /**
     * 是否是住院查询跳转url
     * @param url
     * @return
     */
    private boolean isInpatientUrl(String url) {
	    // Only the two exact prefixes match; a link with any other casing of the scheme falls
	    // through to the generic branch and is loaded as a URL.
	    return !StringUtils.isEmpty(url)
                && (url.startsWith("Holoke://Inpatient?") || url.startsWith("holoke://inpatient?"));
    }


    private void onFileChosen(String filePath, String format) {
		if (TextUtils.isEmpty(filePath)) {
			return;
		}
		tempFilePaths.add(filePath);
		if (null == uploadMessage && null == uploadMessageArray) {
			return;
		}
		if (null != uploadMessage) {
			uploadMessage.onReceiveValue(Uri.fromFile(new File(filePath)));
			uploadMessage = null;
		} else if (null != uploadMessageArray) {
			uploadMessageArray.onReceiveValue(new Uri[] { Uri.fromFile(new File(filePath)) });
			uploadMessageArray = null;
		}
	}

	// 调整webview位置
	private void adjustWebViewLayout() {
		// The parent is a FrameLayout, so children overlap; without hasTitlebar the WebView is
		// pushed down by the title bar height so the title layout does not cover it.
		if (!hasTitlebar) {
			int titleBarHeight = (int) this.getResources().getDimensionPixelOffset(R.dimen.web_titlebar_height);
			FrameLayout.LayoutParams noRefreshLayParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT);
			noRefreshLayParams.topMargin = titleBarHeight;
			webView.setLayoutParams(noRefreshLayParams);
		}
	}

	// 请求无数据
	private void showErrorView() {
		noContentLayout.setVisibility(View.VISIBLE);
	}

	private void readIntentExtras() {
		title = getIntent().getStringExtra("title");
		funCode = getIntent().getStringExtra("funCode");

		// An empty title clears the text; a non-empty one also forces the title bar visible.
		if (TextUtils.isEmpty(title)) {
			setTitleText("");
		} else {
            setTitleBarVisible(true);
			setTitleText(title);
		}
	}

	/**
	 * Takes a boxed Boolean, so passing null throws when it is unboxed.
	 */
	public void setTitleBarVisible(Boolean bol) {
		if (!bol) {
			titleLayout.setVisibility(View.GONE);
		} else {
			titleLayout.setVisibility(View.VISIBLE);
		}
	}

	private void setTitleText(String str) {
		if (null != str && null != titleView) {
			titleView.setText(str);
		}
	}

	private void initOptionalFeatures() {

	}

	/**
	* 如果可以返回上一页则返回，否则关闭该页面
	*/
	private void goBackOrFinish() {
		// Walks the WebView history first; only when there is no page to go back to does the
		// activity close.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finishActivityWithAnim();
		}
	}

    /**
     * Adapts the media picker callbacks to onFileChosen: upload and rename events both forward the
     * path and format, while failure and file-ready events do nothing.
     */
    static class WeakWebListener implements ImagePickerCallback {
		private WeakReference<CommonWebActivity> activityRef;
		private CommonWebActivity activity;
		public WeakWebListener(CommonWebActivity activity){
			activityRef =new WeakReference<>(activity);
			this.activity = this.activityRef.get();
		}
		@Override
		public void onUploaded(String s, String s1, int i) {
			if(null!=activity){
				activity.onFileChosen(s, s1);
			}
		}

		@Override
		public void onNameChanged(String s, String s1, int i) {
            if(null!=activity){
                activity.onFileChosen(s, s1);
            }
		}

		@Override
		public void onFailed(String s, String s1, int i) {

		}

		@Override
		public void onFileReady(File file, int i) {

		}

	}
}
