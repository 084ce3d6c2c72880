package com.igexin.sdk.message;

/** Stand-in for the Getui push SDK (com.igexin, not served): the answer to a command (10010 alias bound, 10011 alias unbound). */
public class GTCmdMessage {

    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
