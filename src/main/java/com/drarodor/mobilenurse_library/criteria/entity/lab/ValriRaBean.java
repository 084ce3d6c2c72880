/*
 * Splits one list of specimens into two groups and builds a tab label with a count for each group.
 * distributeRebuild groups by whether a distribution time is set, and samplingRebuild groups by
 * sampling state. Both write into the same two lists and the same two tab items, so whichever ran
 * last decides what the getters return. The collected and not-collected counts are plain stored
 * values that neither rebuild touches.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 标本采集数据
 */
public class ValriRaBean implements Serializable {
    private static final long serialVersionUID = 5885497182971691735L;
    // 标本列表
    private List<SpecimenItem> mnSpecimenPOJOList;

    // 已采集数量
    private int quantityCollected;
    // 未采集数量
    private int quantityNotCollected;

    // 采集tab上的标签项
    private FilterStatisticsBean samplingedTabItem;
    // 已采集列表
    private List<SpecimenItem> samplingedList;
    // 未采集tab上的标签项
    private FilterStatisticsBean unSamplingTabItem;
    // 未采集列表
    private List<SpecimenItem> unSamplingList;

    /**
     * 将已发放与未发放的标本分组
     */
    public void distributeRebuild(){
        // With no source items the method returns before touching anything, so the lists and tab
        // items from an earlier rebuild stay as they were instead of being emptied.
        if (mnSpecimenPOJOList == null || mnSpecimenPOJOList.isEmpty()) {
            return;
        }

        if (samplingedList == null) {
            samplingedList = new ArrayList<>();
        }
        // Existing lists are cleared and refilled in place, so a caller still holding a list from
        // an earlier getter call sees the new grouping, not a snapshot.
        samplingedList.clear();
        if (unSamplingList == null) {
            unSamplingList = new ArrayList<>();
        }
        unSamplingList.clear();

        for (SpecimenItem item : mnSpecimenPOJOList) {
            // Here the split is by distribution. For example, five items of which two have a
            // distribution time give two in samplingedList and three in unSamplingList, and tab
            // counts of 2 and 3.
            if (item.isDistributed()) {
                samplingedList.add(item);
            } else {
                unSamplingList.add(item);
            }
        }

        // 初始化已发放标签
        samplingedTabItem = new FilterStatisticsBean();
        // The id is the enum code turned into a string by concatenation, so this tab and the
        // sampled tab from samplingRebuild share the same id and differ only in their label.
        samplingedTabItem.setId(BooleanConvertEnum.TRUE.getCode() + "");
        samplingedTabItem.setName("已发放");
        // The count is taken after the loop and is not linked to the list afterwards; later
        // changes to the list leave it stale.
        samplingedTabItem.setQuantity( samplingedList.size());

        // 初始化未发放标签
        unSamplingTabItem = new FilterStatisticsBean();
        unSamplingTabItem.setId(BooleanConvertEnum.FALSE.getCode() + "");
        unSamplingTabItem.setName("未发放");
        unSamplingTabItem.setQuantity( unSamplingList.size());
    }

    public List<SpecimenItem> getMnSpecimenPOJOList() {
        return mnSpecimenPOJOList;
    }

    public int getQuantityCollected() {
        return quantityCollected;
    }

    public int getQuantityNotCollected() {
        return quantityNotCollected;
    }

    public List<SpecimenItem> getSamplingedList() {
        return samplingedList;
    }

    public FilterStatisticsBean getSamplingedTabItem() {
        return samplingedTabItem;
    }

    public List<SpecimenItem> getUnSamplingList() {
        return unSamplingList;
    }

    public FilterStatisticsBean getUnSamplingTabItem() {
        return unSamplingTabItem;
    }

    /**
     * 将已采集与没有采集的标本分组
     */
    public void samplingRebuild(){
        // Same early exit as distributeRebuild: null or empty input keeps the previous grouping
        // and tab items.
        if (mnSpecimenPOJOList == null || mnSpecimenPOJOList.isEmpty()) {
            return;
        }

        if (samplingedList == null) {
            samplingedList = new ArrayList<>();
        }
        samplingedList.clear();
        if (unSamplingList == null) {
            unSamplingList = new ArrayList<>();
        }
        unSamplingList.clear();

        for (SpecimenItem item : mnSpecimenPOJOList) {
            // Sampling state comes from SpecimenItem.isSamplinged, which reads the state string;
            // timestamps play no part.
            if (item.isSamplinged()) {
                samplingedList.add(item);
            } else {
                unSamplingList.add(item);
            }
        }

        // 初始化已采集标签
        samplingedTabItem = new FilterStatisticsBean();
        samplingedTabItem.setId(BooleanConvertEnum.TRUE.getCode() + "");
        samplingedTabItem.setName("已采集");
        samplingedTabItem.setQuantity( samplingedList.size());

        // 初始化未采集标签
        unSamplingTabItem = new FilterStatisticsBean();
        unSamplingTabItem.setId(BooleanConvertEnum.FALSE.getCode() + "");
        unSamplingTabItem.setName("未采集");
        unSamplingTabItem.setQuantity( unSamplingList.size());
    }

    public void setMnSpecimenPOJOList(List<SpecimenItem> mnSpecimenPOJOList) {
        this.mnSpecimenPOJOList = mnSpecimenPOJOList;
    }

    /**
     * Stored as given. The rebuild methods derive their counts from list sizes and never update
     * this value.
     */
    public void setQuantityCollected(int quantityCollected) {
        this.quantityCollected = quantityCollected;
    }

    public void setQuantityNotCollected(int quantityNotCollected) {
        this.quantityNotCollected = quantityNotCollected;
    }
}
