package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.io.Serializable;

/**
 * A request that names one record by its id.
 */
public class IdParam implements Serializable {
    private String id;

    public IdParam() {
    }

    public IdParam(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
