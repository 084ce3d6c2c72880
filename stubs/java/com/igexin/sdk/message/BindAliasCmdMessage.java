package com.igexin.sdk.message;

/** Stand-in for the Getui push SDK (com.igexin, not served): the result of binding an alias (action 10010); code "0" is success. */
public class BindAliasCmdMessage extends GTCmdMessage {

    private final String sn;
    private final String code;

    public BindAliasCmdMessage(String sn, String code) {
        super(10010);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
