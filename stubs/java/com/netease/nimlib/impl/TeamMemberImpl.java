// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): a plain in-process replacement, members the app calls only.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.team.model.TeamMember;

public class TeamMemberImpl implements TeamMember {
    private final String tid;
    private final String account;
    private final long joinTime = System.currentTimeMillis();

    TeamMemberImpl(String tid, String account) {
        this.tid = tid;
        this.account = account;
    }

    @Override
    public String getTid() {
        return tid;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getTeamNick() {
        return null;
    }

    @Override
    public long getJoinTime() {
        return joinTime;
    }

    @Override
    public boolean isInTeam() {
        TeamImpl team = NimCore.get().team(tid);
        return team != null && team.members.contains(this);
    }
}
