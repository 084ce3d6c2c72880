/*
 * Pairs a NIM TeamMember with an int type tag; member starts null and type starts at 0.
 */
package com.drarodor.ysz.neteast.bean;

import com.netease.nimlib.sdk.team.model.TeamMember;

public class TeamGroupPersonBean {

    private TeamMember member;
    /**
     * No allowed values are defined here, and an unset type cannot be told apart from an explicit
     * 0.
     */
    private int type;

    public TeamMember getMember() {
        return member;
    }

    public int getType() {
        return type;
    }

    public void setMember(TeamMember member) {
        this.member = member;
    }

    public void setType(int type) {
        this.type = type;
    }
}
