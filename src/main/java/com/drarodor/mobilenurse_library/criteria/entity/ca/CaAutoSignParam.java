/*
 * Holds the three values of an automatic-sign request: dalsaVexData, velteZaSignData and userId.
 * It is a Serializable bean with plain getters and setters and no validation, so each field stays
 * null until its setter is called.
 */
package com.drarodor.mobilenurse_library.criteria.entity.ca;

import java.io.Serializable;

/**
 * 自动签名请求数据。
 */
public class CaAutoSignParam implements Serializable {

    private static final long serialVersionUID = 3858869685884401500L;
    //CA验签数据
    private String dalsaVexData;
    //护理文书验签数据
    private String velteZaSignData;

    /**
     * No check is made here: a null or empty id is stored and returned exactly as given.
     */
    private String userId;

    public String getDalsaVexData() {
        return dalsaVexData;
    }

    public String getVelteZaSignData() {
        return velteZaSignData;
    }

    public String getUserId() {
        return userId;
    }

    public void setDalsaVexData(String dalsaVexData) {
        this.dalsaVexData = dalsaVexData;
    }

    public void setVelteZaSignData(String velteZaSignData) {
        this.velteZaSignData = velteZaSignData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
