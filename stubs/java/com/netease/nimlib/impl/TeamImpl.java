// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): a plain in-process replacement, members the app calls only.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

/** A team kept by the stand-in, with its members in joining order. */
public class TeamImpl implements Team {
    private final String id;
    String name;
    private final TeamTypeEnum type;
    private final String creator;
    private final long createTime = System.currentTimeMillis();
    TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;
    boolean dismissed;
    final List<TeamMemberImpl> members = new ArrayList<>();

    TeamImpl(String id, String name, TeamTypeEnum type, String creator) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.creator = creator;
    }

    List<TeamMember> memberList() {
        return new ArrayList<TeamMember>(members);
    }

    TeamMemberImpl member(String account) {
        for (TeamMemberImpl m : members) {
            if (m.getAccount().equals(account)) {
                return m;
            }
        }
        return null;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIcon() {
        // The icon is always null in this stub, whereas the SDK's Team gives back the icon that
        // was set for the team.
        return null;
    }

    @Override
    public TeamTypeEnum getType() {
        return type;
    }

    @Override
    public String getCreator() {
        return creator;
    }

    @Override
    public int getMemberCount() {
        return members.size();
    }

    @Override
    public int getMemberLimit() {
        // Every team here reports the same fixed limit from NimCore, whereas the SDK's Team
        // reports the member limit stored for that particular team.
        return NimCore.TEAM_MEMBER_LIMIT;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public boolean isMyTeam() {
        return !dismissed && member(NimCore.get().getAccount()) != null;
    }

    @Override
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return notifyType;
    }
}
