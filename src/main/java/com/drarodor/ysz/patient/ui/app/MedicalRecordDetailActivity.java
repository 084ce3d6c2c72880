/*
 * Shows one medical record document as HTML in a WebView and lets the doctor confirm a review of
 * it. processDatas reads the title, date and document ids from the intent, then sets up the
 * WebView. It creates a MedicalRecordReviewPresenter and asks it to load the record. The
 * MessageView callbacks then supply the HTML, show or hide the review bar, date bar and empty
 * layout, and set their texts. After each page load, injected script scrolls to the element whose
 * id is section_ followed by docId. The review button, date, time icon and doctor name call into
 * the presenter, and the zoom icon flips the orientation.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import java.util.Locale;

import app.util2.Logger;
import app.util2.WebViewConfigurator;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import app.util2.DateUtils2;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;

import app.storage.PrefsHelper;

import app.patient.presenter.MedicalRecordReviewPresenter;

import app.patient.view.ConfirmView;

import app.view2.MessageView;

import hospital.cache.PatientCache;

@Route("hospitalizedpatient://MedicalRecordDetailActivity")
public class MedicalRecordDetailActivity extends BaseActivity implements MessageView {

    /**
     * 复查按钮
     */
    private TextView reviewButton;
    //无内容布局
    private View noContentLayout;
    //标题
    private TextView titleText;
    //复查医生
    private TextView docNameText;
    //复查日期
    private TextView checkDateText;
    //复查日期标题
    private TextView checkDateTitleText;
    //webview
    private WebView webView;
    //全屏
    private ImageView zoomImage;
    //修改复查时间
    private ImageView modifyTimeImage;
    //返回按钮
    private ImageView backImage;
    //复查时间
    private String date;

    //控制逻辑的P层
    private ConfirmView recordPresenter;

    //水印布局
    private View waterMarkView;
    //复查内容布局
    private View checkLayout;
    //底部阴影
    private View bottomShadow;
    //复查日期那栏
    private View checkDateLayout;
    /**
     * Document id from the docId extra; it forms the section_ element id that the page scrolls to
     * after loading.
     */
    private String docId;
    private float screenWidth = 0;

    private void initDate() {
        Intent intent = getIntent();
        if (intent != null) {
            date = intent.getStringExtra("date");
        }
    }

    /**
     * Fills the review bar with the stored doctor name and the current time as yyyy-MM-dd HH:mm.
     * It runs after loadRecordDetail has been requested, so a date the presenter set before this
     * point is replaced by the current time.
     */
    private void initDocInfo() {
        String name = PrefsHelper.getString("name");
        String nowDate = DateUtils2.getNowFormatted("yyyy-MM-dd HH:mm");

        docNameText.setText(name);
        setCheckDateText(nowDate);
    }

    private static String toJsStringLiteral(String value) {
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_') {
                sb.append(c);
            } else {
                // Each UTF-16 unit gets four lowercase hex digits, so a surrogate pair becomes two
                // escapes that JavaScript joins back into one character.
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return sb.append('"').toString();
    }

    //这个方法是设置WebView
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void initWebView() {
        // The shared configurator runs first, so any setting below overrides what it set.
        WebViewConfigurator.configure(webView);

        WebSettings mWebSettings = webView.getSettings();

        mWebSettings.setPluginState(WebSettings.PluginState.ON);

        /**
         * 是否允许JavaScript自动打开新窗口
         */
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        /**
         * 是否允许 WebView 使用 JavaScript 打开多窗口。默认是 false。
         */
        mWebSettings.setSupportMultipleWindows(true);

        // Together with overview mode, the page is laid out at its own viewport width and zoomed
        // out to fit the screen.
        mWebSettings.setUseWideViewPort(true);

        mWebSettings.setLoadWithOverviewMode(true);

        /* 应用缓存大小 5MB */
        mWebSettings.setAppCacheMaxSize(1024 * 1024 * 5);
        mWebSettings.setAppCacheEnabled(true);

        //表示WebView在ViewGroup中获取焦点时将阻止任何其后代聚焦。
        webView.setDescendantFocusability(WebView.FOCUS_BLOCK_DESCENDANTS);

        mWebSettings.setJavaScriptEnabled(true); // 支持js
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setDatabaseEnabled(true);//启用或禁用HTML5数据库API

        /**
         * 是否阻塞加载网络图片,默认为false
         */
        mWebSettings.setBlockNetworkImage(false);

        /**
         * 启用或禁用DOM存储API,默认为false
         */
        mWebSettings.setDomStorageEnabled(true);

        mWebSettings.setGeolocationEnabled(true);//启用或禁用地理定位,默认为false

        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true); // 使用WebView内置的缩放机制
        mWebSettings.setDisplayZoomControls(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //用于设置在Android 5.0上的WebView可以加载混合内容
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        /**
         * 页面加载完成后滚动到对应文档的节点
         */
        webView.setWebViewClient(new WebViewClient() {

            // Adds a script element that defines completeLoading, then calls it through a second
            // javascript: URL. The function scrolls the element with id section_<docId> to the top
            // only when document.readyState is complete. If no element has that id, the scroll
            // call fails inside the page and the view stays put. Because Java string joining is
            // used, a null docId gives the id section_null.
            @Override
            public void onPageFinished(WebView webView, String url) {
                String js = "";
                String funcName = "completeLoading";
                String keyId = "section_" + docId;
                js = "var script = document.createElement('script');";
                js += "script.type = 'text/javascript';";

                String jsFunction = "function " + funcName + "() { " +
                        "if (document.readyState == \"complete\") { var tag = document.getElementById(" + toJsStringLiteral(keyId) + ");   tag.scrollIntoView(true);  }};";
                js += "script.text =" + jsFunction;
                js += "document.getElementsByTagName('head')[0].appendChild(script);";
                webView.loadUrl("javascript:" + js);
                funcName = "completeLoading()";
                webView.loadUrl("javascript:" + funcName);
                super.onPageFinished(webView, url);
                // The loading dialog closes on every finished page, after the scroll script has
                // been sent.
                cancelLoadingDialog();
            }


            @Override
            //不跳转到其他页面
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning true without loading anything makes the WebView ignore every
                // navigation, so links in the record do nothing.
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        // screenWidth is measured once here; onConfigurationChanged only logs the width again.
        screenWidth = ScreenUtils.getScreenWidth(this);
    }

    //设置上方的标题文字
    private void initTitle() {
        String medicalRecordTitle = "";
        Intent intent = getIntent();
        if (intent != null) {
            medicalRecordTitle = intent.getStringExtra("medicalRecordTitle");
        }
        // A missing or empty title extra falls back to the fixed default title.
        if (TextUtils.isEmpty(medicalRecordTitle)) {
            medicalRecordTitle = "病历文书";
        }
        titleText.setText(medicalRecordTitle);
    }

    @Override
    public void hideMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void loadHtml(String html) {

        // Input that StringUtils.isEmpty reports as empty loads nothing and leaves the current
        // page as it is.
        if (StringUtils.isEmpty(html)) {
            return;
        }
        // Entities are unescaped once before loading; "&amp;lt;" becomes "&lt;".
        if (html.contains("&amp;")) {
            html = html.replaceAll("&amp;", "&");
        }
        String bodyHtml = null;
        // Only a gray body background is swapped for white; both branches end with bodyHtml equal
        // to html.
        if (html.contains("<body bgcolor=\"Gray\"")) {
            html = html.replace("<body bgcolor=\"Gray\"", "<body bgcolor=\"White\"");
            bodyHtml = html;
        } else {
            bodyHtml = html;
        }
        //加载网页内容
        final String finalBodyHtml = bodyHtml;
        // Loads 100 ms later through the WebView's message queue. With a null base URL, relative
        // links and resources in the HTML have no base to resolve against.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.loadDataWithBaseURL(null, finalBodyHtml, "text/html", "utf-8", null);
            }
        }, 100);
    }

    @Override
    public void setCheckLayoutVisible(boolean visible) {
        // A cached patient whose canEdit equals No, in any letter case, hides the review bar
        // whatever visible says and leaves the shadow as it is. Otherwise the bar and shadow both
        // follow visible, unless either view is still unbound.
        HospitalizedPatient patient = PatientCache.getInstance().getPatient();
        if (patient != null && "No".equalsIgnoreCase(patient.getCanEdit())) {
            checkLayout.setVisibility(View.GONE);
        } else {
            if (checkLayout == null || bottomShadow == null) {
                return;
            }
            checkLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            bottomShadow.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setCheckDateLayoutVisible(boolean visible) {
        if (checkDateLayout != null) {
            checkDateLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setReviewText(String text) {
        if (reviewButton != null && text != null) {
            reviewButton.setText(text);
        }
    }

    @Override
    public void setCheckDateText(String date) {
        if (checkDateText != null) {
            if (date != null) {
                checkDateText.setText(date);
            }
        }
    }

    /**
     * 设置复查日期标题
     */
    @Override
    public void setCheckDateTitle(String title) {
        if (title != null && checkDateTitleText != null) {
            checkDateTitleText.setText(title);
        }
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void setNoContentVisible(boolean visible) {
        // The WebView and the no-content layout are always set to opposite visibilities.
        if (visible) {
            webView.setVisibility(View.GONE);
            noContentLayout.setVisibility(View.VISIBLE);
        } else {
            webView.setVisibility(View.VISIBLE);
            noContentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void addOnListener() {
        //全屏
        zoomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOrientation();
            }
        });
        //返回
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivityWithAnim();
            }
        });

        //复查
        reviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The review button asks to confirm the review; the date, time icon and doctor
                 // name all open the review time selector.
                 recordPresenter.confirmReview();
            }
        });

        //复查日期
        checkDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordPresenter.showTimeSelector();
            }
        });

        //修改复查时间图标
        modifyTimeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordPresenter.showTimeSelector();
            }
        });

        //复查中医生的名字
        docNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordPresenter.showTimeSelector();
            }
        });

        //长按不做任何操作
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Consuming the long press stops the WebView from starting text selection or its
                // context menu.
                return true;
            }
        });
    }

    /**
     * Asks for the orientation opposite to the current one. If the activity receives the change
     * through onConfigurationChanged, landscape then goes full screen and portrait leaves it.
     */
    public void toggleOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    @Override
    public void findId() {
        //无内容布局
        noContentLayout = findViewById(R.id.no_content_layout);
        //水印布局
        waterMarkView = findViewById(R.id.water_mark_view);
        //复查内容布局
        checkLayout = findViewById(R.id.check_layout);
        //底部阴影
        bottomShadow = findViewById(R.id.bottom_shadow);
        //复查日期那栏
        checkDateLayout = findViewById(R.id.check_date_layout);

        //这个webview用来放病历的详细内容，网页
        webView = (WebView) findViewById(R.id.webview);
        //全屏按钮
        zoomImage = (ImageView) findViewById(R.id.zoom_image);
        //修改复查时间按钮
        modifyTimeImage = (ImageView) findViewById(R.id.modify_time_img);
        //返回按钮
        backImage = (ImageView) findViewById(R.id.back_image);
        //标题
        titleText = (TextView) findViewById(R.id.title_text);
        //复查按钮
        reviewButton = (TextView) findViewById(R.id.review_button);
        //复查医生
        docNameText = (TextView) findViewById(R.id.doc_name_text);
        //复查日期
        checkDateText = (TextView) findViewById(R.id.check_date_text);
        //复查日期标题
        checkDateTitleText = (TextView) findViewById(R.id.check_date_title_text);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_medical_record_detail);
        setTitleBarIsShow(false);
        setBackTvText("");
        //设置沉浸式
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            setCommonImmersive(false);
        } else {
            setCommonImmersive(true);
        }
        //设置全屏图标
        setRightImage(R.mipmap.fullscreen);
    }

    //这个是配置为横行显示和纵向显示的方法
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape adds FLAG_FULLSCREEN; portrait clears it and sets layout-fullscreen system UI
        // flags on iv_right. Both branches log the screen width before the super call.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Logger.log("横屏kuandu==" + ScreenUtils.getScreenWidth(this));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            Logger.log("竖屏kuandu==" + ScreenUtils.getScreenWidth(this));
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            iv_right.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        super.onConfigurationChanged(newConfig);
        Log.e("TAG", "onConfigurationChanged");
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void processDatas() {
        //从页面的Intent中取出对应的数据
        initTitle();
        initDate();
        initWebView();  //初始化webview，设置各种属性
        // initWebView runs before the load request, so the WebView settings and clients are in
        // place before any HTML arrives through loadHtml.
        presenter = recordPresenter = new MedicalRecordReviewPresenter(this, this);

        //先判空
        Intent intent = getIntent();
        if (intent != null) {
            // The docSet, visitNo and docId extras go to the presenter as check, time and id; id
            // and docId read the same extra.
            String check = intent.getStringExtra("docSet");
            docId = intent.getStringExtra("docId");
            String time = intent.getStringExtra("visitNo");
            String id = intent.getStringExtra("docId");
            recordPresenter.loadRecordDetail(check, time, id);
        } else {
            // Without an intent nothing is requested, and only the no-content layout shows.
            setNoContentVisible(true);
        }
        initDocInfo(); //初始化复查医生和复查日期
    }
}
