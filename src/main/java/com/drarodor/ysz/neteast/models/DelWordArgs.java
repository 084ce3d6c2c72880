/*
 * Request body carrying the id of one common-words entry. The id is null until set.
 */
package com.drarodor.ysz.neteast.models;

/**
 * @des 常用语id
 */
public class DelWordArgs {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
