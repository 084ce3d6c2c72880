/*
 * Converts between booleans and the integer codes 1 and 0. It accepts either an Integer or a
 * numeric string, and it returns false for null, empty or unparsable input. getCode and getCodeStr
 * turn a boolean back into its code.
 */
package com.drarodor.framework.common.commonBean.enums;

import android.text.TextUtils;

/**
 * description: Boolean类型转码
 **/
public enum  BooleanConvertEnum {

    TRUE(1,"true"),
    FALSE(0,"false");

    /**
     * code and name can be changed through the setters, and enum constants are shared. Calling
     * setCode on TRUE would therefore change what every conversion method here treats as true.
     */
    private int code;
    private String name;
    BooleanConvertEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public static boolean booleanConvert(Integer age){
        if(age==null){
            return false;
        }
        return age.intValue()==TRUE.getCode();
    }

    /**
     * Integer.valueOf does no trimming, so "1" gives true while "2", "01x" or " 1" give false. A
     * parse failure prints its stack trace and also returns false.
     */
    public static boolean booleanConvert(String age){
        if(TextUtils.isEmpty(age)){
            return false;
        }
        int age2 = 0;
        try {
            age2 =Integer.valueOf(age);
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return age2==TRUE.getCode();
    }

    public static int getCode(boolean age){
        if(age){
            return TRUE.getCode();
        }
        return FALSE.getCode();
    }

    public static String getCodeStr(boolean age){
        if(age){
            return String.valueOf(TRUE.getCode());
        }
        return String.valueOf(FALSE.getCode());
    }


    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

}
