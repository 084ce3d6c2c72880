// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; only some of its files are in the first commit, the rest is not served): plain replacement, members the app calls only.
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public interface TeamDataChangedObserver {
    void onUpdateTeams(List<Team> teams);

    void onRemoveTeam(Team team);
}
