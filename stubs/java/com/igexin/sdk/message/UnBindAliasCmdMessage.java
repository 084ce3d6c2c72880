package com.igexin.sdk.message;

/** Stand-in for the Getui push SDK (com.igexin, not served): the result of unbinding an alias (action 10011); code "0" is success. */
public class UnBindAliasCmdMessage extends GTCmdMessage {

    private final String sn;
    private final String code;

    public UnBindAliasCmdMessage(String sn, String code) {
        super(10011);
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
