/*
 * Serializable value for one round: the nurse name, a long time value and the PTIHistoryItem
 * entries recorded in it. equals and hashCode both use exactly these three fields, so two beans
 * match only when the names and times are equal and their item lists are equal element by element,
 * through PTIHistoryItem's own equals.
 */
package com.drarodor.mobilenurse_library.criteria.entity.pti;

import java.io.Serializable;
import java.util.List;

/**
 * PTI单次巡视数据体
 *
 */
public class PTIHistoryBean implements Serializable{
    /**
     * 护士姓名
     */
    private String nurseName;
    /**
     * 巡视时间
     */
    private long partalTime;
    /**
     * 巡视Item列表
     */
    private List<PTIHistoryItem> mnptipojoList;

    /**
     * nurseName and the list are compared null-safely, where null equals only null. List equality
     * depends on order, so the same items in a different order make two beans unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PTIHistoryBean that = (PTIHistoryBean) o;

        if (partalTime != that.partalTime) return false;
        if (nurseName != null ? !nurseName.equals(that.nurseName) : that.nurseName != null)
            return false;
        return mnptipojoList != null ? mnptipojoList.equals(that.mnptipojoList) : that.mnptipojoList == null;

    }

    public List<PTIHistoryItem> getMnptipojoList() {
        return mnptipojoList;
    }

    public String getNurseName() {
        return nurseName;
    }

    public long getPartalTime() {
        return partalTime;
    }

    /**
     * Uses the same three fields as equals, so equal beans hash alike. The long time is folded to
     * an int by XORing its high and low 32 bits before it is mixed in with the factor 31.
     */
    @Override
    public int hashCode() {
        int result = nurseName != null ? nurseName.hashCode() : 0;
        result = 31 * result + (int) (partalTime ^ (partalTime >>> 32));
        result = 31 * result + (mnptipojoList != null ? mnptipojoList.hashCode() : 0);
        return result;
    }

    public void setMnptipojoList(List<PTIHistoryItem> mnptipojoList) {
        this.mnptipojoList = mnptipojoList;
    }

    public void setNurseName(String nurseName) {
        this.nurseName = nurseName;
    }

    public void setPartalTime(long partalTime) {
        this.partalTime = partalTime;
    }
}
