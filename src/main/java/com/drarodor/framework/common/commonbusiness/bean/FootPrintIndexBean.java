/*
 * One string key/value pair, the element type of FootPrintBean's indexList. It is serializable so
 * it can be written out together with its parent.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import java.io.Serializable;

public class FootPrintIndexBean implements  Serializable {

    private String indexKey;

    private String indexValue;

    public String getIndexKey() {
        return indexKey;
    }

    public void setIndexKey(String indexKey) {
        this.indexKey = indexKey;
    }

    public String getIndexValue() {
        return indexValue;
    }

    public void setIndexValue(String indexValue) {
        this.indexValue = indexValue;
    }

}
