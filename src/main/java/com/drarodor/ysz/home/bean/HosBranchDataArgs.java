/*
 * Holds the arguments for the hospital branch details query: city, hospital ID, coordinates, query
 * type and a system code. Latitude and longitude are strings, so any number formatting is up to
 * the caller.
 */
package com.drarodor.ysz.home.bean;

import com.drarodor.framework.common.constant.HnaaBusiConstant;

public class HosBranchDataArgs {
    private String cityName;
    private String hosId;
    private String latitude;
    private String longitude;
    private String queryType;//1.全部 2.社会 3.互联网 4.自定义标签
    private String sysCode;
    /**
     * sysCode is read from HnaaBusiConstant once, when the object is built. A later change there
     * does not reach an existing instance unless setSysCode is called.
     */
    public HosBranchDataArgs() {
        sysCode = HnaaBusiConstant.getSysCode();
    }

    public String getCityName() {
        return cityName;
    }

    public String getHosId() {
        return hosId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getQueryType() {
        return queryType;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }
/**
 *
 * 获取医院分院详细信息接口
 *
 * */
}
