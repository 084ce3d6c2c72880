/*
 * BI access details: an address, a token and a token name. Only the token getter replaces null.
 */
package com.drarodor.framework.common.commonbusiness.bean;

public class BiTokenBean {
    /**
     * BI地址
     */
    private String biUrl;
    /**
     * token值
     */
    private String token;

    /**
     * TOKEN名称
     */
    private String tokenName;

    public String getBiUrl() {
        return biUrl;
    }

    public String getToken() {
        // A null token is replaced by "" and written back, so from the first call on both this
        // getter and the field are non-null. biUrl and tokenName may still return null.
        if (token == null) {
            token = "";
        }
        return token;
    }

    public String getTokenName() {
        return tokenName;
    }

    public void setBiUrl(String biUrl) {
        this.biUrl = biUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }
}
