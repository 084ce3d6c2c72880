/*
 * Activity that shows a BI report in the web view inherited from CommonApiWebActivity.
 * processDatas shows a VPN notice with a clickable guide link when the feature flag content is
 * non-empty, then requests a BI token using the login name and password stored for the current
 * hospital id. A successful reply becomes a report URL that carries the token as a query
 * parameter, with matching cookies set before it loads; failures show a no-content message.
 * onDestroy clears webView, and the request callbacks check it so that late replies are ignored.
 */
package com.drarodor.ysz.jsApi.ui.app;

import app.router.RouterNavigator;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.util2.CookieUtils;
import app.util2.LinkSpanHelper;
import app.util2.StringUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.commonbusiness.bean.BiTokenBean;
import com.drarodor.framework.common.commonbusiness.models.GetBiTokenArgs;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.hiJsApi.R;

import app.storage.PrefsHelper;

import app.ui.helper.DensityUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.api2.NurseApiService;
import app.home.HospitalFeatureFlags;

import app.network4.ApiObserver;

/**
 * Bi报表页面
 */
@Route("common://BiWebActivity")
public class BiWebActivity extends CommonApiWebActivity {
    private Observable biRequest;
    private View noticeLayout;
    private TextView noticeTextView;
    /**
     * Holds the BI notice content from the feature flags; hasVpnHost and updateWebViewLayout treat
     * any non-empty value as meaning the VPN notice is shown.
     */
    private String vpnHost;




    @Override
    protected void findId() {
        super.findId();
        noticeTextView = (TextView) findViewById(R.id.noticeTextView);
        noticeLayout = findViewById(R.id.noticeLayout);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.bi_web_activity);
        setCommonImmersive(true);
        setTitleBarIsShow(false);
    }

    @Override
    protected void processDatas() {
        vpnHost = HospitalFeatureFlags.getBiNoticeContent();
        if (!StringUtils.isEmpty(vpnHost)) {
            noticeLayout.setVisibility(View.VISIBLE);
            // LinkMovementMethod is needed for the link spans to react to taps; clicks go to
            // openLink.
            noticeTextView.setMovementMethod(LinkMovementMethod.getInstance());
            Spanned spanned = LinkSpanHelper.buildLinkSpannable(this, Html.fromHtml("访问BI报表需要开启VPN，点击查看<a href='https://vpn-guide.example/static/app/srm/operation/operation.html'>《VPN使用说明》</a>"), this::openLink);
            noticeTextView.setText(spanned);
        } else {
            noticeLayout.setVisibility(View.GONE);
        }
        super.processDatas();
        loadBiToken();
    }


    /**
     * 获取bi的token url
     */
    private void loadBiToken() {
        GetBiTokenArgs args = new GetBiTokenArgs();
        String hosId = CommonBusiConstant.getHosId();
        // Credentials are read from preference keys ending with the hospital id, so each hospital
        // has its own stored login.
        String name = "loginUserName" + hosId;
        String uName = PrefsHelper.getString(name);
        String pw = PrefsHelper.getString("loginPassword" + hosId);
        args.setLoginName(uName);
        args.setPassword(pw);
        showMyLoadingDialog();
        biRequest = NurseApiService.getInstance().getBiToken(args);
        biRequest.subscribe(new ApiObserver<BiTokenBean>() {
            @Override
            public void onNext(BiTokenBean o) {
                super.onNext(o);
                // webView is set to null in onDestroy, so a reply arriving after the activity is
                // destroyed is dropped here without touching the dialog or the views.
                if (webView == null) {
                    return;
                }
                cancelMyLoadingDialog();
                openBiReport(o);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (webView == null) {
                    return;
                }
                cancelMyLoadingDialog();
                String msg = "加载失败";
                // Falls back to the generic failure text when the error is null or its message is
                // empty.
                if (e != null && !StringUtils.isEmpty(e.getMessage())) {
                    msg = e.getMessage();
                }
                showNoContent(msg);
            }
        });
    }

    @Override
    protected void updateWebViewLayout() {
        int topMargin = 0;
        if (!hasTitleBar) {
            // Without the title bar, the web view is still pushed down by the title bar height.
            topMargin = getResources().getDimensionPixelOffset(R.dimen.web_titlebar_height);
        }
        if (hasVpnHost()) {
            // A further 30dp is reserved when the VPN notice is shown.
            topMargin += DensityUtils.dpToPx(this, 30);
        }
        // -1 for width and height is MATCH_PARENT, so only the top margin changes where the web
        // view sits.
        FrameLayout.LayoutParams params = new
                FrameLayout.LayoutParams(-1, -1);
        params.topMargin = topMargin;
        webView.setLayoutParams(params);
    }

    /**
     * 检查是否有vpn提示
     */
    private boolean hasVpnHost() {
        return !StringUtils.isEmpty(vpnHost);
    }

    /**
     * 打开BI报表
     */
    private void openBiReport(BiTokenBean bean) {
        if (bean == null) {
            showNoContent("登录失败");
        } else {
            String url = bean.getBiUrl();
            String token = bean.getToken();
            String tokenName = bean.getTokenName();
            // A missing token name falls back to the parameter name token.
            if (StringUtils.isEmpty(tokenName)) {
                tokenName = "token";
            }

            if (StringUtils.isEmpty(url)) {
                showNoContent("获取报表地址失败");
            } else {
                if (StringUtils.isEmpty(token)) {
                    showNoContent("登录失败或无报表权限");
                } else {
                    if (url.contains("?")) {
                        if (url.endsWith("?")) {
                            url += (tokenName + "=" + token);
                        } else {
                            url += ("&" + tokenName + "=" + token);
                        }
                    } else {
                        url += ("?" + tokenName + "=" + token);
                    }
                    // By this point the URL always contains a question mark, so the timestamp is
                    // appended with an ampersand; the current time keeps each load's URL distinct.
                    url += "&timestamp=" + System.currentTimeMillis();
                    List<String> cookies = new ArrayList<>();
                    // The token is also set as cookies for the report URL before that URL is
                    // loaded.
                    String cookieSessionValue = "fine_auth_token=" + token;
                    cookies.add(cookieSessionValue);
                    cookies.add("fine_remember_login=-1");

                    try {
                        CookieUtils.setCookies(url, cookies);
                        loadUrlIfValid(url);
                    } catch (Exception e) {
                        // An exception with an empty message shows nothing on screen and is only
                        // printed.
                        if (!StringUtils.isEmpty(e.getMessage())) {
                            showNoContent("token或者url加载失败" + e.getMessage());
                        }
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    private void openLink(String address) {
        if (!StringUtils.isEmpty(address)) {
            // Only addresses starting with http, which includes https, open in
            // CommonApiWebActivity through the router; all other addresses are ignored.
            if (address.startsWith("http")) {
                Bundle bundle = new Bundle();
                bundle.putString("url", address);
                RouterNavigator.navigateWithBundle("common://CommonApiWebActivity", this, bundle);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (biRequest != null) {
            biRequest.unsubscribeOn(Schedulers.io());
            biRequest = null;
        }
        webView = null;
    }

}
