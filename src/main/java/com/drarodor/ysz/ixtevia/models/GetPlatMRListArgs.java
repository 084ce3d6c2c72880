package com.drarodor.ysz.ixtevia.models;

/**
 * Arguments for the platform records of one registration.
 */
public class GetPlatMRListArgs {

    private String registerId;

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }
}
