/*
 * Pairs the authentication page URL with its transaction id as two plain, unchecked string
 * properties; the class fills neither itself.
 */
package com.drarodor.mobilenurse_library.criteria.entity.ca;

public class DalsaVexWebUrlEntity {
    //认证页面地址，展示在WebView中进行扫码登录
    private String oauthURL;

    //认证链接编号
    private String transactionId;

    public String getOauthURL() {
        return oauthURL;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setOauthURL(String oauthURL) {
        this.oauthURL = oauthURL;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
