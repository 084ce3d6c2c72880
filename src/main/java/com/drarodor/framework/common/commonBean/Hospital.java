/*
 * Describes one hospital as the server sends it, and adds helpers that turn its string flags and
 * coordinates into usable values. parseHospital maps a fastjson array into a list of these
 * objects, and HospitalHolder stores several of the fields in preferences and rebuilds a hospital
 * from them. The flag helpers compare the stored strings exactly with "1" or "0". The numeric
 * getters catch parse errors and return a default, so they always give a number. distance,
 * firstLetter and isSelected hold list state that callers set themselves.
 */
package com.drarodor.framework.common.commonBean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.drarodor.framework.common.enums.HisTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Hospital implements Serializable {
    private String inputCode;
    private String hosId;
    private String hosName;
    private String hosPhoto;//url
    private String hosBaseUrl;


    /**
     * getDoctorIdsListStr flattens this list into one string before HospitalHolder saves it.
     */
    private List<String> doctorIdsList;



    private String ifVerifyCode;
    private String ifClosePasswordTips;


    private String hosIntranetIpScope;
    /**
     * May be null or empty in the object; getHisType hides that by substituting a default, so the
     * raw field and the getter can differ.
     */
    private String hisType;
    private String openInternet;
    private String switchHos;

    private String cityName;
    private String gisLat;
    private String gisLng;

    private String fendeNixType;//0 二维码，1 云签名

    private boolean isSelected;//选择医院时候的选中状态





    //用来临时存放距离
    private double distance;
    private String firstLetter;

    private String limitDistance;//最大距离范围

    private String defaultBaseUrl;



    /**
     * Returns a new list and never null, so callers can iterate the result without a check.
     */
    public static ArrayList<Hospital> parseHospital(JSONArray jsonArray){
        ArrayList<Hospital> hosListNew = new ArrayList<Hospital>();
        // Null input and an empty array both give the empty list.
        if (jsonArray == null || jsonArray.size() == 0) {
            return hosListNew;
        }
        int len = jsonArray.size();
        for (int i = 0; i < len; i++) {
            // Each element is rendered to JSON text and parsed into a Hospital by matching keys to
            // its properties; the array order is kept.
            Hospital hospital = JSON.parseObject(jsonArray.getJSONObject(i).toString(), Hospital.class);
            hosListNew.add(hospital);
        }
        return hosListNew;
    }


    //验证码开关
    public String getIfVerifyCode() {
        return ifVerifyCode;
    }

    //密码开关
    public String getIfClosePasswordTips() {
        return ifClosePasswordTips;
    }

    //内网ip
    public String getHosIntranetIpScope() {
        return hosIntranetIpScope;
    }


    /**
     * True only for exactly "1"; null, empty or any other text gives false.
     */
    public boolean isOpenInternet(){
        return TextUtils.equals("1", getOpenInternet());
    }



    public String getOpenInternet() {
        return openInternet;
    }

    public String getHisType() {
        // Null or empty hisType gives the type id of HisTypeEnum.FENG_HUANG, so callers never get
        // an empty value from this getter.
        return TextUtils.isEmpty(hisType)? HisTypeEnum.FENG_HUANG.getTypeId() :hisType;
    }

    public String getSwitchHos() {
        return switchHos;
    }

    //是否可以切换院区
    public boolean canSwitchHospital(){
        // Same exact-"1" rule as isOpenInternet.
        return TextUtils.equals("1",getSwitchHos());
    }


    public String getHosBaseUrl() {
        return hosBaseUrl;
    }


    //将登陆的白名单中的数组转换成字符串
    public String getDoctorIdsListStr() {
        // Each id is followed by the separator =&&&&=, so ["a","b"] gives "a=&&&&=b=&&&&=" with a
        // trailing separator; a null or empty list gives "".
        String returnValue="";
        if (doctorIdsList==null||doctorIdsList.size()==0) {
            return returnValue;
        }
        for (String tempValue: doctorIdsList) {
            returnValue=returnValue+tempValue+"=&&&&=";
        }
        return returnValue;
    }

    public List<String> getDoctorIdsList() {
        return doctorIdsList;
    }

    public void setDoctorIdsList(List<String> doctorIdsList) {
        this.doctorIdsList = doctorIdsList;
    }

    public String getInputCode() {
        return inputCode;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getHosName() {
        return hosName;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public String getHosPhoto() {
        return hosPhoto;
    }

    public void setHosPhoto(String hosPhoto) {
        this.hosPhoto = hosPhoto;
    }

    public void setIfVerifyCode(String ifVerifyCode) {
        this.ifVerifyCode = ifVerifyCode;
    }

    public void setIfClosePasswordTips(String ifClosePasswordTips) {
        this.ifClosePasswordTips = ifClosePasswordTips;
    }

    public void setHosIntranetIpScope(String hosIntranetIpScope) {
        this.hosIntranetIpScope = hosIntranetIpScope;
    }

    public void setHisType(String hisType) {
        this.hisType = hisType;
    }

    public void setOpenInternet(String openInternet) {
        this.openInternet = openInternet;
    }

    public void setSwitchHos(String switchHos) {
        this.switchHos = switchHos;
    }

    public void setHosBaseUrl(String hosBaseUrl) {
        this.hosBaseUrl = hosBaseUrl;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getGisLat() {
        return gisLat;
    }

    public double getGisLatDouble() {
        double result=0D;
        // Null, empty or non-numeric text all land in the catch and leave result at 0, so a
        // missing latitude reads the same as 0.
        try {
            result=Double.parseDouble(gisLat);
        } catch (Exception e) {

        }
	    return result;
    }




    public void setGisLat(String gisLat) {
        this.gisLat = gisLat;
    }

    public String getGisLng() {
        return gisLng;
    }

    public double getGisLngDouble() {
        double result=0D;
        // Same rule as the latitude: null or unparsable text gives 0.
        try {
            result=Double.parseDouble(gisLng);
        } catch (Exception e) {

        }
	    return result;
    }

    public void setGisLng(String gisLng) {
        this.gisLng = gisLng;
    }


    public String getFendeNixType() {
        return fendeNixType;
    }

    public boolean isQrCaLogin(){
        // Needs the exact string "0"; with null, empty or any other value, both this and
        // isMedisignLogin return false.
        return !TextUtils.isEmpty(fendeNixType) && "0".equals(fendeNixType);
    }

    public boolean isMedisignLogin(){
        return !TextUtils.isEmpty(fendeNixType) && "1".equals(fendeNixType);
    }

    public void setFendeNixType(String fendeNixType) {
        this.fendeNixType = fendeNixType;
    }

    public String getLimitDistance() {
        return limitDistance;
    }

    public void setLimitDistance(String limitDistance) {
        this.limitDistance = limitDistance;
    }

    public double getLimitDistanceDouble() {
        // A null field is overwritten with "10000", so after this call getLimitDistance also
        // returns "10000" instead of null.
        if(limitDistance==null){
            limitDistance="10000";
        }
        // The default also covers unparsable text: "abc" gives 10000, while "2500" gives 2500.
        double dou=10000D;
        try {
            dou=Double.parseDouble(limitDistance);
        } catch (Exception e) {
        }
        return dou;
    }

    public String getDefaultBaseUrl() {
        return defaultBaseUrl;
    }

    public void setDefaultBaseUrl(String defaultBaseUrl) {
        this.defaultBaseUrl = defaultBaseUrl;
    }


}
