/*
 * Holds one patrol history entry: the nurse name, the patrol time as a primitive long, and the
 * list of recorded item data, with equals and hashCode computed over all three fields.
 */
package com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds;

import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;

import java.io.Serializable;
import java.util.List;

/**
 * 描述:巡视历史记录实体
 */
public class QuaneNiaHistoryBean implements Serializable {
    /**
     * 护士姓名
     */
    private String nurseName;
    /**
     * 项目数据集合
     */
    private List<NordeVikHistoryItem> nursingPartalData;
    /**
     * 巡视时间
     */
    private long partalTime;

    public String getNurseName() {
        return nurseName;
    }

    public List<NordeVikHistoryItem> getNursingPartalData() {
        return nursingPartalData;
    }

    public long getPartalTime() {
        return partalTime;
    }

    public void setNurseName(String nurseName) {
        this.nurseName = nurseName;
    }

    public void setNursingPartalData(List<NordeVikHistoryItem> nursingPartalData) {
        this.nursingPartalData = nursingPartalData;
    }

    public void setPartalTime(long partalTime) {
        this.partalTime = partalTime;
    }


    /**
     * Two entries are equal only when both are this exact class, their times match, and each of
     * name and list is either equal in both or null in both.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QuaneNiaHistoryBean that = (QuaneNiaHistoryBean) o;

        if (partalTime != that.partalTime) return false;
        if (nurseName != null ? !nurseName.equals(that.nurseName) : that.nurseName != null)
            return false;
        // List equality is element-wise, so it depends on NordeVikHistoryItem's own equals.
        return nursingPartalData != null ? nursingPartalData.equals(that.nursingPartalData) : that.nursingPartalData == null;

    }

    @Override
    public int hashCode() {
        int result = nurseName != null ? nurseName.hashCode() : 0;
        // Folds the 64-bit time into 32 bits by XORing its high half into its low half, the same
        // mix Long.hashCode uses. For example, 0x100000001 gives 0x100000000, and casting that to
        // int gives 0.
        result = 31 * result + (int) (partalTime ^ (partalTime >>> 32));
        result = 31 * result + (nursingPartalData != null ? nursingPartalData.hashCode() : 0);
        return result;
    }
}
