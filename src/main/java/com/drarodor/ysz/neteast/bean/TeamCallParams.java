/*
 * Groups a NIM signalling ChannelType with a list of account strings; both start null until set.
 */
package com.drarodor.ysz.neteast.bean;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import java.util.ArrayList;

public class TeamCallParams {

    private ChannelType channelType;
    private ArrayList<String> accounts;

    public ArrayList<String> getAccounts() {
        // Returns the list held by the bean, not a copy, so adding to the result changes this
        // bean's accounts.
        return accounts;
    }

    public ChannelType getChannelType() {
        return channelType;
    }

    public void setAccounts(ArrayList<String> accounts) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // through here; null is accepted.
        this.accounts = accounts;
    }

    public void setChannelType(ChannelType channelType) {
        this.channelType = channelType;
    }
}
