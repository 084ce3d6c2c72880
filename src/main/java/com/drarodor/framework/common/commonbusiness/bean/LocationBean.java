/*
 * Holds an address broken into province, city and district, plus latitude and longitude, as a
 * serializable bean with plain accessors and no logic.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import java.io.Serializable;

public class LocationBean implements Serializable {

    /**
     * 详细地址
     */
    private String address;

    /**
     * 城市
     */
    private String cityName;

    /**
     * Plain string like the other address parts; nothing checks that it matches the city or
     * district.
     */
    private String province;

    /**
     * 区县
     */
    private String district;

    /**
     * 纬度
     */
    private double gisLat;

    /**
     * 经度
     */
    private double gisLng;


    public String getAddress() {
        return address;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Coordinates are primitive doubles, so a location whose coordinates were never set reads as
     * 0.0 rather than null.
     */
    public double getGisLat() {
        return gisLat;
    }

    public double getGisLng() {
        return gisLng;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setGisLat(double gisLat) {
        this.gisLat = gisLat;
    }

    public void setGisLng(double gisLng) {
        this.gisLng = gisLng;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
