/*
 * Maps plan item type codes to Chinese labels and tells which types come with a document. The
 * codes skip "9", so looking that code up falls through to the unknown label.
 */
package com.drarodor.ysz.tfuManager.constants;

import android.text.TextUtils;

public enum TfumPlanType {

    FUZHEN ("1" , "复诊")  ,
    JIANKANGXUANJIAO ("2" , "健康宣教"),
    QUESTION("3" , "问卷")  ,
    GUANXINTIXING("4" , "关心提醒"),
    YONGYAOJIHUA("5" , "用药计划"),
    JINAKANGJIANCE("6" , "健康监测"),
    KANGFUXUNLIAN("7" , "康复训练"),
    DIANHUASUIFANG ("8" , "电话随访"),
    JINAYAN("10" , "检验"),
    JIANCHA("11" , "检查"),
    ;

    private String type;
    private String tpeName;

    TfumPlanType(String type, String tpeName) {
        this.type = type;
        this.tpeName = tpeName;
    }

    /**
     * Linear scan over the constants; a null or unmatched code returns 未知类型.
     */
    public static String getTypeNameByType(String code){
        for (TfumPlanType temp : TfumPlanType.values()) {
            if(temp.getType().equals(code)){
                return temp.getTpeName();
            }
        }
        return "未知类型";
    }

    public static boolean typeHasDoc(String code){
        // TextUtils.equals would treat two nulls as equal, but each of these codes is non-null, so
        // a null code gives false. Only the codes "2", "3" and "7" return true.
        return (TextUtils.equals(code , JIANKANGXUANJIAO.getType())
                ||TextUtils.equals(code , QUESTION.getType())
                ||TextUtils.equals(code , KANGFUXUNLIAN.getType())
        );
    }


    public String getTpeName() {
        return tpeName;
    }

    public String getType() {
        return type;
    }

    public void setTpeName(String tpeName) {
        this.tpeName = tpeName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
