/*
 * Plain holder for one response of nurse bed statistics: eight int counts, each with a getter and
 * setter, all zero until set and never validated. NurseFunctionCard copies seven of them into its
 * own fields when the response arrives and displays only the four care-level counts.
 */
package com.drarodor.ysz.home.bean;

public class NurseBedBaseInfo {

    /**
     * Copied into NurseFunctionCard by its onNext but not drawn by its setData.
     */
    private int freeBedCount;
    private int heavyCount;
    private int dangerCount;

    /**
     * Care-level counts; NurseFunctionCard shows them as grid cells 0 to 3 in this order.
     */
    private int superCareCount;
    private int primaryCareCount;
    private int secondaryCareCount;
    private int tertiaryCareCount;
    /**
     * Not read by NurseFunctionCard.
     */
    private int count;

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
}
