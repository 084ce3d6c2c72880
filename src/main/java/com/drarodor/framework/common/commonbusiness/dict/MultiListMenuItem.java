package com.drarodor.framework.common.commonbusiness.dict;

import java.io.Serializable;

/**
 * Stored menu item of the multi-level list menus; the schema registers its table.
 */
public class MultiListMenuItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    public MultiListMenuItem(Long id) {
        this.id = id;
    }

    public MultiListMenuItem() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
