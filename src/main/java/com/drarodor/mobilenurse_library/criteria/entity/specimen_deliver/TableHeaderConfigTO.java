package com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver;

import java.io.Serializable;

/**
 * One column of the specimen statistics table: the key the rows' cells use (code) and its title.
 */
public class TableHeaderConfigTO implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
