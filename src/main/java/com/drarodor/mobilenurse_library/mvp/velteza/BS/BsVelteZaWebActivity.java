/*
 * Hosts a web-based nursing document in a WebView and passes the current nurse and patient context
 * into the page. The page URL, title and message parameters come from the launching Intent in
 * initBusinessData, which then calls loadPageUrl. Each page start injects a Promise.allSettled
 * polyfill. When the base class fires onPageCallback, renderNurseDoc fills an asset script
 * template with escaped values and runs it in the page. In debug packages, a one-time JS error
 * hook is installed once pageUrl finishes loading, and an extra title button opens the collected
 * WebView log.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.BS;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import app.util2.BuildEnvUtil;
import app.util2.LogUtil2;

import butterknife.BindView;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicWebViewActivity;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.BsVelteZaPostMessageParams;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.mvp.tool.CommonTextActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.helper.FileUtils;
import app.ui.helper.SoundPlayUtils;

import webcache.CacheWebSettingsApplier;

/**
 * 网页类文书容器。
 * 提供以下功能：
 * <pre>
 *     1.提供一个WebView加载网页类文书，并实现与网页的交互；
 *     2.显示指定的文书类型；
 * </pre>
 */
public class BsVelteZaWebActivity extends BasicWebViewActivity<com.drarodor.arms.mvp.BasePresenter> {

    /**
     * Container that the base class receives through getWebContainer; the WebView is placed inside
     * it.
     */
    @BindView(R2.id.fl_webView_container)
    FrameLayout mContainer;
    /**
     * Load progress indicator handed to the base class through getProgressBar.
     */
    @BindView(R2.id.pb_webView)
    ProgressBar mProsBar;

    /**
     * URL read from the "url" extra; reloadPage reuses it, and onPageLoaded compares against it to
     * decide when to install the error hook.
     */
    private String pageUrl;
    /**
     * Values for the page's render script, read from the "BsVelteZaPostMessageParams" extra; stays
     * null when the extra is absent, and renderNurseDoc then does nothing.
     */
    private BsVelteZaPostMessageParams postMessageParams;


    /**
     * Ensures the debug error hook runs at most once per explicit load; loadPageUrl resets it to
     * false.
     */
    private boolean errorHookInjected = false;


    /**
     * Adds Promise.allSettled only when the page's JS engine lacks it; the guard makes repeated
     * injection on every page start harmless.
     */
    private void injectPromisePolyfill(){

        String ployfillJs ="if (!Promise.allSettled) {" +
                "  Promise.allSettled = function(promises) {" +
                "    return Promise.all(promises.map(p => " +
                "      Promise.resolve(p).then(" +
                "        value => ({ status: 'fulfilled', value })," +
                "        reason => ({ status: 'rejected', reason })" +
                "      )" +
                "    ));" +
                "  };" +
                "}";


        callJsMethod(ployfillJs);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * 加载指定的网页文书地址到WebView中。
     *
     * @param url 文书的web页面地址
     */
    private void loadPageUrl(String url) {
        // An empty URL is ignored, so neither the hook flag nor the WebView changes.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Cleared before each load so onPageLoaded installs the error hook again for the new page.
        errorHookInjected = false;
        loadContentWithParams(url, null, "url");
    }

    /**
     * 调用网页方法，加载指定的文书类型，并显示到web页面中。
     *
     * @param postMessageParams 传递给web页面的参数
     */
    private void renderNurseDoc(BsVelteZaPostMessageParams postMessageParams) {
        if (postMessageParams == null) {
            return;
        }
        // The template must take exactly seven format arguments in this order: empId, userName,
        // patientId, patientName, visitId, wardCode, wardName.
        String format = FileUtils.readAssetJson("post_message_render_nurse_doc.js");
        String json = String.format(format,
                escapeJsString(postMessageParams.getEmpId()),
                escapeJsString(postMessageParams.getUserName()),
                escapeJsString(postMessageParams.getPatientId()),
                escapeJsString(postMessageParams.getPatientName()),
                escapeJsString(postMessageParams.getVisitId()),
                escapeJsString(postMessageParams.getWardCode()),
                escapeJsString(postMessageParams.getWardName())
        );
        callJsMethod(json);
    }

    /**
     * 将文本转义为可放入JavaScript字符串字面量中的形式，非文本值原样返回。
     */
    private static Object escapeJsString(Object value) {
        // Non-text values, null included, reach String.format unchanged.
        if (!(value instanceof CharSequence)) {
            return value;
        }
        CharSequence text = (CharSequence) value;
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x20 || c == '"' || c == '\'' || c == '`' || c == '\\' || c == '<' || c == '>'
                    || c == '&' || c == '$' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * clearWebCache runs before the reload so the page is fetched again rather than served from
     * cache. The reload also resets the debug hook flag through loadPageUrl.
     */
    private void reloadPage() {
        // 清空Web缓存
        clearWebCache();
        // 刷新URL
        if (!TextUtils.isEmpty(pageUrl)) {
            loadPageUrl(pageUrl);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.include_webview;
    }

    /**
     * 初始化Activity的数据：获取web页面URL。
     */
    @Override
    public void initBusinessData(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // The cache settings applier is set before the base initialization runs, so that step
        // already has it.
        setWebCleaner(new CacheWebSettingsApplier(this));
        super.initBusinessData(savedInstanceState);

        // 获取web页面URL，没有URL则提示错误
        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("title_name");
            // Falls back to the default title string when "title_name" is missing or empty.
            setTitle(TextUtils.isEmpty(title) ? ArmsUtils.getString(context, R.string.title_velteZa) : title);
            pageUrl = intent.getStringExtra("url");
            LogUtil2.log("url=" + pageUrl);
            // Without a URL, only an error toast and a result sound are given. postMessageParams
            // stays null and nothing loads.
            if (TextUtils.isEmpty(pageUrl)) {
                showErrorToast(ArmsUtils.getString(context, R.string.error_emptyWebUrl));
                SoundPlayUtils.getInstance().playExecuteResult();
            } else {
                postMessageParams = (BsVelteZaPostMessageParams) intent.getSerializableExtra("BsVelteZaPostMessageParams");
                loadPageUrl(pageUrl);
            }
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.drawable.common_titlebar_back_black);
        setTitleLeftClickListener(this::onBackClick);
        setTitleRight1Icon(R.drawable.ic_refresh);
        setTitleRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadPage();
            }
        });

        // The log button exists only in debug packages, matching the IMG_TV_IMGIMG title bar
        // chosen in getTitleBarType.
        if (debugMode) {

            setTitleRight2Icon(R.mipmap.ic_title_history_black);
            setTitleRight2ClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BsVelteZaWebActivity.this, CommonTextActivity.class);
                    intent.putExtra("title", "WebView日志记录");
                    StringBuilder sb = new StringBuilder();
                    for (String debugLog : debugLogs) {
                        sb.append(debugLog).append("\n");
                    }
                    String logsString = sb.toString();
                    // 日志过长时只保留最新的部分
                    if (logsString.getBytes().length > 512000) {
                        List<String> logs = new ArrayList<>();
                        int length = 0;
                        for (int i = debugLogs.size() - 1; i >= 0; i--) {
                            String item = debugLogs.get(i) + "\n";
                            length += item.getBytes().length;
                            if (length > 512000) {
                                break;
                            } else {
                                logs.add(0, debugLogs.get(i));
                            }
                        }
                        StringBuilder subSb = new StringBuilder();
                        for (String log : logs) {
                            subSb.append(log).append("\n");
                        }
                        logsString = subSb.toString();
                    }

                    intent.putExtra("text", logsString);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected ProgressBar getProgressBar() {
        return mProsBar;
    }

    @Override
    protected ViewGroup getWebContainer() {
        return mContainer;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        // The debug layout provides the second right icon slot that applyTitleBar fills with the
        // log viewer.
        if (debugMode) {
            return TitleBarTypeEnum.IMG_TV_IMGIMG;
        } else {
            return TitleBarTypeEnum.IMG_TV_IMG;
        }
    }

    @Override
    protected void onPageCallback() {
        // Each time the base class signals the page is ready, the render script runs again with
        // the same parameters.
        super.onPageCallback();
        renderNurseDoc(postMessageParams);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any read of debugMode during the base class setup
        // sees the final value.
        debugMode = BuildEnvUtil.isDebugPackage();
        super.onCreate(savedInstanceState);
        clearCacheIfOversized();
    }

    @Override
    protected void onPageLoaded(String url) {
        // The hook runs only in debug packages, only once per load, and only when the finished URL
        // equals pageUrl exactly; a redirected final URL does not qualify. Returning true from
        // window.onerror stops the browser's default error reporting after logging to the console.
        if (!TextUtils.isEmpty(url) && url.equals(pageUrl) && !errorHookInjected && debugMode) {
            String errorJsHook = "window.onerror = function(message, source, lineno, colno, error) {" +
                    "    console.error('JS Error: ' + message + ' at ' + source + ':' + lineno + ':' + colno);" +
                    "    return true;" +
                    "};" +

                    "window.addEventListener('unhandledrejection', function(event) {" +
                    "    console.error('Unhandled Promise Rejection: ' + event.reason);" +
                    "});";
            callJsMethod(errorJsHook);
            errorHookInjected = true;
        }
    }

    @Override
    protected void onPageStartedHook(String curUrl) {
        // Runs on every page start, redirects included, so the polyfill is present before page
        // scripts need it.
        super.onPageStartedHook(curUrl);
        injectPromisePolyfill();
    }
}
