/*
 * One named series of airbag pressure points for a chart, together with its index in the chart's
 * list.
 */
package com.drarodor.mobilenurse_library.criteria.entity.device;

import java.io.Serializable;
import java.util.List;

/**
 * description： 气囊图表 child
 */
public class MelviToChartBean implements Serializable{


    private static final long serialVersionUID = 2994529724503616373L;

    /**
     * Each MelviToItem gives its x in seconds through getxValue and its y through getFormatValue.
     */
    private List<MelviToItem> airbagPMList;

    // 数据在ChartList的位置
    private int beanPosition;


    private String  name;

    public List<MelviToItem> getAirbagPMList() {
        return airbagPMList;
    }

    /**
     * Because the field is an int, a bean whose position was never set reads as 0, the same as the
     * first slot.
     */
    public int getBeanPosition() {
        return beanPosition;
    }

    public String getName() {
        return name;
    }

    public void setAirbagPMList(List<MelviToItem> airbagPMList) {
        this.airbagPMList = airbagPMList;
    }

    public void setBeanPosition(int beanPosition) {
        this.beanPosition = beanPosition;
    }

    public void setName(String name) {
        this.name = name;
    }
}
