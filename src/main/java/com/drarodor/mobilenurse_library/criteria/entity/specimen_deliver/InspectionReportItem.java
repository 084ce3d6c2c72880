/*
 * Holds the result of an inspection list request: the status items, the table header
 * configurations and the statistics for each ward. The three lists are independent of each other,
 * and each one is null until it is set.
 */
package com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver;

import java.util.List;

/**
 * describe : 检验列表的条目
 */

public class InspectionReportItem {

    private List<StatStatusItem> statusList;
    private List<TableHeaderConfigTO> tableHeaderConfigs;
    private List<WardStatisticsTO> wardStatisticsList;

    public List<StatStatusItem> getStatusList() {
        return statusList;
    }

    public List<TableHeaderConfigTO> getTableHeaderConfigs() {
        return tableHeaderConfigs;
    }

    public List<WardStatisticsTO> getWardStatisticsList() {
        return wardStatisticsList;
    }

    public void setStatusList(List<StatStatusItem> statusList) {
        this.statusList = statusList;
    }

    public void setTableHeaderConfigs(List<TableHeaderConfigTO> tableHeaderConfigs) {
        this.tableHeaderConfigs = tableHeaderConfigs;
    }

    public void setWardStatisticsList(List<WardStatisticsTO> wardStatisticsList) {
        this.wardStatisticsList = wardStatisticsList;
    }
}
