package com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver;

import java.io.Serializable;
import java.util.List;

/**
 * The specimen statistics of one ward: its rows, each a list of cells keyed by the column code
 * (TableHeaderConfigTO.code).
 */
public class WardStatisticsTO implements Serializable {
    private String wardName;
    private List<List<TableData>> tableData;

    public String getWardName() {
        return wardName;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public List<List<TableData>> getTableData() {
        return tableData;
    }

    public void setTableData(List<List<TableData>> tableData) {
        this.tableData = tableData;
    }

    /** One cell: the column code and the value shown. */
    public static class TableData implements Serializable {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
