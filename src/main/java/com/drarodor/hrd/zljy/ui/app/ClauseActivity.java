/*
 * Shows the registration clause as HTML in a WebView. loadActivityLayout sets the layout and title
 * and hides the privacy-agree row, and findId binds the WebView. processDatas loads the agreement
 * HTML from AgreementConfig into the WebView. When the page finishes, it cancels the loading
 * dialog and reveals the WebView.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import app.patient.AgreementConfig;
import app.util2.WebViewConfigurator;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.mobilenurse.R;

@Route("login://ClauseActivity")
public class ClauseActivity extends BaseActivity {
    private WebView webView;

    @Override
    protected void findId() {
        webView = findViewById(R.id.web_view);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.login_activity_clause);
        setRightText("");
        setBackTvText("");
        setShownTitle(R.string.register_clause_title);
        setCommonImmersive(true);
        LinearLayout statementLayout = (LinearLayout) findViewById(R.id.ll_privacy_agree);
        statementLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void addOnListener() {
    }

    @Override
    protected void processDatas() {
        String htmlData = AgreementConfig.getAgreementFile();
        WebViewConfigurator.configure(webView);
        // No base URL is given, so relative links in the HTML have no page origin to resolve
        // against.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelLoadingDialog();
                // The WebView is made visible only after the page has finished, together with
                // dismissing the loading dialog.
                webView.setVisibility(View.VISIBLE);
            }
        });
    }

}
