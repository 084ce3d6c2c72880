/*
 * Query arguments for hospital data, holding a city, a hospital id, coordinates as strings, a
 * query type and a system code. Every field is stored as given, with no checks.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import com.drarodor.framework.common.constant.HnaaBusiConstant;

public class HospitalDataArgs {

    private String cityName;

    private String hosId;

    private String latitude;

    private String longitude;

    private String queryType;

    /**
     * Read from HnaaBusiConstant once when the object is built; later calls to getSysCode do not
     * affect an existing instance unless setSysCode is called.
     */
    private String sysCode = HnaaBusiConstant.getSysCode();

    public String getCityName(){return cityName;}
    public void setCityName(String cityName){this.cityName = cityName;}

    public String getHosId(){return hosId;}
    public void setHosId(String hosId){this.hosId = hosId;}

    public String getLatitude(){return latitude;}
    public void setLatitude(String latitude){this.latitude = latitude;}

    public String getLongitude(){return longitude;}
    public void setLongitude(String longitude){this.longitude = longitude;}

    public String getQueryType(){return queryType;}
    public void setQueryType(String queryType){this.queryType = queryType;}

    public String getSysCode() {
        return sysCode;
    }
    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }
}
