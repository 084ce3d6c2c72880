/*
 * Carries a set of ward bed and patient tallies as int fields, each with its own getter and
 * setter.
 */
package com.drarodor.ysz.nurse.bean;

public class NurseBedBaseInfo {

    /**
     * As primitive ints, all of these start at 0, so a tally that was never set reads as 0 and
     * cannot be told apart from a real zero.
     */
    private int count;    //床位次数
    private int dangerCount;    //危急重症
    private int freeBedCount;   //空床数
    private int heavyCount;   //病重床位
    private int icuCareCount;   //特护
    private int newPatientCount;   //新入次数
    private int primaryCareCount;   //一级护理
    private int secondaryCareCount;   //二级护理
    private int superCareCount;   //超级护理
    private int tertiaryCareCount;   //三级护理
    /**
     * Both surgery tallies are plain stored numbers; no date logic here decides which day counts
     * as today or tomorrow.
     */
    private int todayOperaCount;   //今日手术
    private int tomorrowOperaCount;   //明日手术

    /**
     * Returns the stored total as it is; it is not computed from the other tallies.
     */
    public int getCount() {
        return count;
    }

    public int getDangerCount() {
        return dangerCount;
    }

    public int getFreeBedCount() {
        return freeBedCount;
    }

    public int getHeavyCount() {
        return heavyCount;
    }

    public int getIcuCareCount() {
        return icuCareCount;
    }

    public int getNewPatientCount() {
        return newPatientCount;
    }

    public int getPrimaryCareCount() {
        return primaryCareCount;
    }

    public int getSecondaryCareCount() {
        return secondaryCareCount;
    }

    public int getSuperCareCount() {
        return superCareCount;
    }

    public int getTertiaryCareCount() {
        return tertiaryCareCount;
    }

    public int getTodayOperaCount() {
        return todayOperaCount;
    }

    public int getTomorrowOperaCount() {
        return tomorrowOperaCount;
    }

    /**
     * Accepts any int, negative values included, and makes no check against the other tallies, for
     * example whether the care-level counts add up to this total.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setDangerCount(int dangerCount) {
        this.dangerCount = dangerCount;
    }

    public void setFreeBedCount(int freeBedCount) {
        this.freeBedCount = freeBedCount;
    }

    public void setHeavyCount(int heavyCount) {
        this.heavyCount = heavyCount;
    }

    public void setIcuCareCount(int icuCareCount) {
        this.icuCareCount = icuCareCount;
    }

    public void setNewPatientCount(int newPatientCount) {
        this.newPatientCount = newPatientCount;
    }

    public void setPrimaryCareCount(int primaryCareCount) {
        this.primaryCareCount = primaryCareCount;
    }

    public void setSecondaryCareCount(int secondaryCareCount) {
        this.secondaryCareCount = secondaryCareCount;
    }

    public void setSuperCareCount(int superCareCount) {
        this.superCareCount = superCareCount;
    }

    public void setTertiaryCareCount(int tertiaryCareCount) {
        this.tertiaryCareCount = tertiaryCareCount;
    }

    public void setTodayOperaCount(int todayOperaCount) {
        this.todayOperaCount = todayOperaCount;
    }

    public void setTomorrowOperaCount(int tomorrowOperaCount) {
        this.tomorrowOperaCount = tomorrowOperaCount;
    }
}
