/*
 * Carries the single registration id that a details request is built from, through a plain
 * accessor pair.
 */
package com.drarodor.ysz.ixtevia.models;

/**
 * Arguments for one registration's details.
 */
public class GetRegistDetailsArgs {

    private String registerId;

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }
}
