/*
 * Maps each institution to a string id and a display name, and offers static checks that read the
 * current id from CommonBusiConstant.getHosId() and compare it with one or more constants' ids.
 * Each check calls getHosId() again, so its answer follows whatever that getter returns at call
 * time. Checks that group several constants, such as isShaoyifu or isGzy, return true when the
 * current id matches any one of them. The ids are held in mutable fields, so a setter call on a
 * constant changes the result of every check that reads that constant.
 */
package com.drarodor.framework.common.commonbusiness.constants;

import android.text.TextUtils;

import com.drarodor.framework.common.constant.CommonBusiConstant;

public enum HospitalCode {
    SHAOYIFU("452", "示例机构01"),
    SHENGRENMING("44901", "示例机构02"),
    HEREN("44900", "示例机构03"),
    FENGHUANG("44904", "凤凰演示医院"),
    HAITANWANG("450", "示例机构04"),
    JIANGXIFUYOU("451","示例机构05"),
    JXET("459","示例机构06"),
    XY3("453","示例机构07"),
    NSN("454","示例机构08"),

    FUSHUN("456","示例机构09"),

    DONGGE("457","示例机构10"),
    /**
     * XIANHU ("463") is read by both isGzy and isXYSY, so the current id "463" makes both return
     * true.
     */
    XIANHU("463","示例机构11"),
    YXSY("466", "示例机构12"),

    GXZY("455","示例机构13"),

    HZSHIS("469","示例机构14"),

    CHINA306("471","示例机构15"),

    SHAOYIFU_DEMO("45201","示例机构16"),

    /**
     * Shares "44900" with HEREN, so when the current id is "44900", isHeren, isZjsym, isZjsymMode
     * and isTaiYi all return true.
     */
    TAIYI_DEMO("44900","示例机构17"),
    TAIYI("467","示例机构18"),
    ZHESI("468","示例机构19"),
    WEINAN("470", "示例机构20"),

    JSSZYY("476", "示例机构21"),

    GANBUBAOJIAN("477","示例机构22"),

    DBZZQ("480","示例机构23"),
    HZSY("481","示例机构24"),
    JIAXING_ERYUAN("472","示例机构25"),
    HZSDYYY("474","示例机构26"),
    ANKANGZZY("490","示例机构27"),
    SXSRMYY("493","示例机构28"),
    NXZYY("485", "示例机构29"),
    YXSRMYY("522","示例机构30"),
    YUEQING("527","示例机构31"),
    XIANYANGDIYIRENMINYIYUAN("529", "示例机构32"),

    XASHHYY("593","示例机构33"),

    YUECHENG("597","示例机构34"),
    TONGCE("600","示例机构35"),
    SHAOYIFUSHAOXINGYUANQU("602","示例机构36"),

    WENFUER("599","示例机构37"),

    GZYKD("608","示例机构38"),

    WENZHOURENM("611","示例机构39"),

    YUNCHENGZHONGXINYIYUAN("482","示例机构40")
    ;

    /**
     * Compared by every is* check as the receiver of equals, so it must stay non-null or those
     * checks throw NullPointerException.
     */
    private String hospitalId;//医院编号
    private String hospitalName;//医院名称

    public static boolean isZjsym() {
        String hosId = CommonBusiConstant.getHosId();
        // True for "44901", "44900" or "597". Calling equals on the constant's id means a null
        // hosId gives false instead of throwing.
        return (SHENGRENMING.getHospitalId().equals(hosId) || HEREN.getHospitalId().equals(hosId) || YUECHENG.getHospitalId().equals(hosId));
    }


    public static boolean isShaoyifu() {
        String hosId = CommonBusiConstant.getHosId();
        // Matches the main id "452", the demo id "45201" and the campus id "602".
        return SHAOYIFU.getHospitalId().equals(hosId)||SHAOYIFU_DEMO.getHospitalId().equals(hosId)||SHAOYIFUSHAOXINGYUANQU.getHospitalId().equals(hosId);
    }

    public static boolean isZheSi(){
        String hosId = CommonBusiConstant.getHosId();
        return ZHESI.getHospitalId().equals(hosId);
    }
    public static boolean isWeiNan(){
        String hosId = CommonBusiConstant.getHosId();
        return WEINAN.getHospitalId().equals(hosId);
    }

    public static boolean isHeren() {
        String hosId = CommonBusiConstant.getHosId();
        return HEREN.getHospitalId().equals(hosId);
    }

    public static boolean isZjsymMode() {
        // isZjsym already includes HEREN's "44900", so this returns true for the same three ids as
        // isZjsym.
        return isZjsym() || isHeren();
    }

    /**
     * 判断当前APP是否在运营的 凤凰代码
     */
    public static boolean isFengHuang() {
        String hosId = CommonBusiConstant.getHosId();
        return FENGHUANG.getHospitalId().equals(hosId);
    }

    public static boolean isHaiTangWan() {
        String hosId = CommonBusiConstant.getHosId();
        return HAITANWANG.getHospitalId().equals(hosId);
    }

    public static boolean isJiangxifuyou(){
        String hosId = CommonBusiConstant.getHosId();
        return JIANGXIFUYOU.getHospitalId().equals(hosId);
    }

    public static boolean iSJXET(){
        String hosId = CommonBusiConstant.getHosId();
        return JXET.getHospitalId().equals(hosId);
    }

    public static boolean isXY3(){
        String hosId = CommonBusiConstant.getHosId();
        return XY3.getHospitalId().equals(hosId);
    }

    public static boolean iSNSN(){
        String hosId = CommonBusiConstant.getHosId();
        return NSN.getHospitalId().equals(hosId);
    }

    public static boolean isFuShun(){
        String hosId = CommonBusiConstant.getHosId();
        return FUSHUN.getHospitalId().equals(hosId);
    }

    public static boolean isDongBuZongZhanQu() {
        String hosId = CommonBusiConstant.getHosId();
        return DBZZQ.getHospitalId().equals(hosId);
    }
    /**
     * Groups DONGGE ("457") and XIANHU ("463").
     */
    public static boolean isGzy(){
        String hosId = CommonBusiConstant.getHosId();
        return XIANHU.getHospitalId().equals(hosId) ||
                DONGGE.getHospitalId().equals(hosId);
    }
    public static boolean isXYSY(){
        String hosId = CommonBusiConstant.getHosId();
        return YXSY.getHospitalId().equals(hosId) ||
                XIANHU.getHospitalId().equals(hosId) ;
    }

    public static boolean isGXZY(){
        String hosId = CommonBusiConstant.getHosId();
        return GXZY.getHospitalId().equals(hosId) ;
    }

    public static boolean is306(){
        String hosId = CommonBusiConstant.getHosId();
        return CHINA306.getHospitalId().equals(hosId) ;
    }

    public static boolean isHangzhouShiSan(){
        String hosId = CommonBusiConstant.getHosId();
        return HZSHIS.getHospitalId().equals(hosId) ;
    }

    public static boolean isTaiYi(){
        String hosId = CommonBusiConstant.getHosId();
        // Matches "467" or "44900", and the second id is also HEREN's, so isTaiYi and isHeren both
        // return true for it.
        return TAIYI.getHospitalId().equals(hosId)||TAIYI_DEMO.getHospitalId().equals(hosId);
    }

    public static boolean isShaoyifuDemo(){
        String hosId = CommonBusiConstant.getHosId();
        // Matches "45201" only; isShaoyifu also returns true for this id.
        return SHAOYIFU_DEMO.getHospitalId().equals(hosId);
    }


    // 判断传入的医院编号是否为区域医院
    public static boolean isAreaHos(String hospitalId) {
        // Unlike the other checks, this tests an id passed in by the caller instead of the current
        // one. TextUtils.equals returns true for two nulls and false when only one is null, so a
        // caller's null gives false here and only "600" returns true.
        return TextUtils.equals(hospitalId, TONGCE.getHospitalId());
    }
    public static boolean isJSSZYY(){
        String hosId = CommonBusiConstant.getHosId();
        return JSSZYY.getHospitalId().equals(hosId) ;

    }
    public static boolean isGanBuBaoJian(){
        String hosId = CommonBusiConstant.getHosId();
        return GANBUBAOJIAN.getHospitalId().equals(hosId) ;

    }

    public static boolean isHuZhouSanYuan(){
        String hosId = CommonBusiConstant.getHosId();
        return HZSY.getHospitalId().equals(hosId) ;
    }

    public static boolean isJiaXingErYuan(){
        String hosId = CommonBusiConstant.getHosId();
        return JIAXING_ERYUAN.getHospitalId().equals(hosId) ;
    }
    public static boolean isHuZhouDiYiRenMingYiYuan(){
        String hosId = CommonBusiConstant.getHosId();
        return HZSDYYY.getHospitalId().equals(hosId) ;
    }
    public static boolean isAnKangZhongYY(){
        String hosId = CommonBusiConstant.getHosId();
        return ANKANGZZY.getHospitalId().equals(hosId) ;
    }
    public static boolean isShaoXingShiRMYY(){
        String hosId = CommonBusiConstant.getHosId();
        return SXSRMYY.getHospitalId().equals(hosId) ;
    }

    public static boolean isNanXunZhongYiYuan(){
        String hosId = CommonBusiConstant.getHosId();
        return NXZYY.getHospitalId().equals(hosId) ;
    }
    public static boolean isYiXingShiRMYY(){
        String hosId = CommonBusiConstant.getHosId();
        return YXSRMYY.getHospitalId().equals(hosId) ;
    }

        public static boolean isXYDIRMYY() {
            String hosId = CommonBusiConstant.getHosId();
            return XIANYANGDIYIRENMINYIYUAN.getHospitalId().equals(hosId);
        }

        public static boolean isWenFuEr(){
            String hosId = CommonBusiConstant.getHosId();
            return WENFUER.getHospitalId().equals(hosId) ;
       }

        public static boolean isGuiZhouYiKeDa(){
            String hosId = CommonBusiConstant.getHosId();
            return GZYKD.getHospitalId().equals(hosId) ;
       }
        public static boolean isYueQing(){
            String hosId = CommonBusiConstant.getHosId();
            return YUEQING.getHospitalId().equals(hosId) ;
       }
       public static boolean isXiAnHongHui(){
            String hosId = CommonBusiConstant.getHosId();
            return XASHHYY.getHospitalId().equals(hosId) ;
       }

    /**
     * YUECHENG's "597" is also part of isZjsym, so both return true for that id.
     */
    public static boolean isYueCheng(){
        String hosId = CommonBusiConstant.getHosId();
        return YUECHENG.getHospitalId().equals(hosId) ;
    }

    public static boolean isWenZhouRenMing(){
        String hosId = CommonBusiConstant.getHosId();
        return WENZHOURENM.getHospitalId().equals(hosId) ;
    }
    public static boolean isYunChengZhongXinYiYuan(){
        String hosId = CommonBusiConstant.getHosId();
        return YUNCHENGZHONGXINYIYUAN.getHospitalId().equals(hosId) ;
    }


    /**
     * Runs once per constant when the enum class loads. Ids do not need to be unique, as the
     * shared "44900" shows.
     */
    HospitalCode(String hospitalId, String hospitalName) {
        this.hospitalId = hospitalId;
        this.hospitalName = hospitalName;
    }


    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    /**
     * Changes the shared constant for the whole process, so every later is* check that reads this
     * constant compares against the new id, and lookups by the old id stop matching.
     */
    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    /**
     * Changes only the display name and has no effect on any is* check.
     */
    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }


}
