// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): a plain in-process replacement, members the app calls only.
package com.netease.nimlib.sdk;

/** Result codes the stand-in reports. */
public final class ResponseCode {
    public static final int RES_SUCCESS = 200;
    public static final int RES_EUNAUTHORIZED = 302;
    public static final int RES_ENONEXIST = 404;
    public static final int RES_EPARAM = 414;
    public static final int RES_EEXCEPTION = 1000;
    public static final int RES_EXCEPTION = 1000;

    private ResponseCode() {
    }
}
