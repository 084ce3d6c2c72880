/*
 * Holds connect and read timeouts, both 30000, as mutable statics that any caller may reassign at
 * runtime.
 */
package com.drarodor.framework.common.constant;

public class NetWorkConfig {
    public static int CONNECT_TIMEOUT = 30000;
    public static int READ_TIMEOUT = 30000;
}
