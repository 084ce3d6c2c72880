// Stand-in for the NetEase audio/video call kit (com.netease.yunxin.nertc, not served): a plain replacement with no media; members the app calls only.
package com.netease.yunxin.nertc.ui.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.netease.yunxin.nertc.ui.CallScreen;

import java.util.ArrayList;

/** Team call with the picked accounts. */
public class TeamG2Activity extends CallScreen {
    public static final String EXTRA_TEAM_ID = "teamId";
    public static final String EXTRA_TEAM_NAME = "teamName";
    public static final String EXTRA_ACCOUNTS = "accounts";
    public static final String EXTRA_RECEIVED = "received";
    public static final String EXTRA_CHANNEL_TYPE = "channelType";

    public static void startActivity(Context context, boolean received, String teamId, ArrayList<String> accounts,
                                     String teamName, int channelType) {
        Intent intent = new Intent(context, TeamG2Activity.class)
                .putExtra(EXTRA_RECEIVED, received).putExtra(EXTRA_TEAM_ID, teamId)
                .putStringArrayListExtra(EXTRA_ACCOUNTS, accounts).putExtra(EXTRA_TEAM_NAME, teamName)
                .putExtra(EXTRA_CHANNEL_TYPE, channelType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Only the team name and accounts are shown; no team call is joined and no media starts,
     * unlike the kit this stands in for.
     */
    @Override
    protected String describe() {
        ArrayList<String> accounts = getIntent().getStringArrayListExtra(EXTRA_ACCOUNTS);
        return getIntent().getStringExtra(EXTRA_TEAM_NAME) + ": "
                + (accounts == null ? "" : TextUtils.join("、", accounts));
    }
}
