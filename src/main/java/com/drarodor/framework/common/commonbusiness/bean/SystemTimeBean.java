package com.drarodor.framework.common.commonbusiness.bean;

/**
 * The server time answered by the system time query (formatted text, compared as text).
 */
public class SystemTimeBean {

    private String timeStamp;

    public String getTimeStamp() {
        return timeStamp;
    }
}
