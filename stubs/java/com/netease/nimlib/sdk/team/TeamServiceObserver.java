// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): a plain in-process replacement, members the app calls only.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public interface TeamServiceObserver {
    /** Told the teams that were made or changed. */
    void observeTeamUpdate(Observer<List<Team>> observer, boolean register);

    /** Told a team the logged-in account is no longer in (dismissed, quit or removed from). */
    void observeTeamRemove(Observer<Team> observer, boolean register);
}
