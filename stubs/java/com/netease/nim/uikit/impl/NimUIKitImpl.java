// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; only some of its files are in the first commit, the rest is not served): plain replacement, members the app calls only.
package com.netease.nim.uikit.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.activity.SessionActivity;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** The kit's state behind NimUIKit. */
public final class NimUIKitImpl {
    private static Context context;
    private static UIKitOptions options;
    private static String account;
    private static IUserInfoProvider<? extends UserInfo> userInfoProvider;
    private static OnlineStateContentProvider onlineStateContentProvider;
    private static CustomPushContentProvider customPushContentProvider;
    private static MsgRevokeFilter msgRevokeFilter;
    private static MsgForwardFilter msgForwardFilter;
    private static Class<? extends MsgViewHolderBase> tipMsgViewHolder;
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    private static final Map<String, SessionCustomization> customizations = new HashMap<>();
    private static final OnlineStateChangeObservable onlineStateChangeObservable = new OnlineStateChangeObservable();
    private static final TeamChangedObservable teamChangedObservable = new TeamChangedObservable();
    private static final TeamProvider teamProvider = new TeamProvider() {
        @Override
        public Team getTeamById(String teamId) {
            return NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        }

        @Override
        public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
            Team team = getTeamById(teamId);
            // The answer comes from the local blocking query, and the callback runs before this
            // method returns. No request is made to a server, so a team that is not held locally
            // is reported as nonexistent at once.
            callback.onResult(team != null, team, team != null ? ResponseCode.RES_SUCCESS : ResponseCode.RES_ENONEXIST);
        }

        @Override
        public List<Team> getAllTeams() {
            return NIMClient.getService(TeamService.class).queryTeamListBlock();
        }

        @Override
        public List<TeamMember> getTeamMemberList(String teamId) {
            return NIMClient.getService(TeamService.class).queryMemberListBlock(teamId);
        }

        @Override
        public void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback) {
            Team team = getTeamById(teamId);
            if (team == null) {
                callback.onResult(false, null, ResponseCode.RES_ENONEXIST);
            } else {
                callback.onResult(true, getTeamMemberList(teamId), ResponseCode.RES_SUCCESS);
            }
        }
    };

    public static final class OnlineStateChangeObservable {
        private final List<OnlineStateChangeObserver> observers = new CopyOnWriteArrayList<>();

        public void registerOnlineStateChangeListeners(OnlineStateChangeObserver observer, boolean register) {
            if (register) {
                observers.add(observer);
            } else {
                observers.remove(observer);
            }
        }

        public void notifyOnlineStateChange(Set<String> accounts) {
            for (OnlineStateChangeObserver o : observers) {
                o.onlineStateChange(accounts);
            }
        }
    }

    public static final class TeamChangedObservable {
        private final List<TeamDataChangedObserver> observers = new CopyOnWriteArrayList<>();
        private final Observer<List<Team>> updateObserver = teams -> {
            for (TeamDataChangedObserver o : observers) {
                o.onUpdateTeams(teams);
            }
        };
        private final Observer<Team> removeObserver = team -> {
            for (TeamDataChangedObserver o : observers) {
                o.onRemoveTeam(team);
            }
        };

        void start() {
            NIMClient.getService(TeamServiceObserver.class).observeTeamUpdate(updateObserver, true);
            NIMClient.getService(TeamServiceObserver.class).observeTeamRemove(removeObserver, true);
        }

        public void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
            if (register) {
                observers.add(observer);
            } else {
                observers.remove(observer);
            }
        }
    }

    private NimUIKitImpl() {
    }

    public static void init(Context ctx, UIKitOptions opts, IUserInfoProvider<? extends UserInfo> users) {
        context = ctx.getApplicationContext();
        options = opts;
        userInfoProvider = users;
        // Setup here only keeps the three arguments and starts relaying the client's team update
        // and remove events. It sets up none of the kit's caches or other observers.
        teamChangedObservable.start();
    }

    public static Context getContext() {
        return context;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String acc) {
        account = acc;
    }

    @SuppressWarnings("unchecked")
    public static IUserInfoProvider<UserInfo> getUserInfoProvider() {
        return (IUserInfoProvider<UserInfo>) userInfoProvider;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return onlineStateChangeObservable;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return teamChangedObservable;
    }

    public static boolean enableOnlineState() {
        return onlineStateContentProvider != null;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return onlineStateContentProvider;
    }

    public static void setOnlineStateContentProvider(OnlineStateContentProvider provider) {
        onlineStateContentProvider = provider;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    public static MsgRevokeFilter getMsgRevokeFilter() {
        return msgRevokeFilter;
    }

    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    public static MsgForwardFilter getMsgForwardFilter() {
        return msgForwardFilter;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static Class<? extends MsgViewHolderBase> getMsgViewHolder(Class<? extends MsgAttachment> attach) {
        return viewHolders.get(attach);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipMsgViewHolder = viewHolder;
    }

    public static Class<? extends MsgViewHolderBase> getTipMsgViewHolder() {
        return tipMsgViewHolder;
    }

    public static String displayName(String acc) {
        UserInfo info = userInfoProvider == null ? null : userInfoProvider.getUserInfo(acc);
        return info != null && !TextUtils.isEmpty(info.getName()) ? info.getName() : acc;
    }

    private static String key(String acc, SessionTypeEnum type) {
        return type + "/" + acc;
    }

    /** The customization startChatting was given for the session, handed to its screen once. */
    public static synchronized SessionCustomization takeCustomization(String acc, SessionTypeEnum type) {
        return customizations.remove(key(acc, type));
    }

    public static void startChatting(Context ctx, String acc, SessionTypeEnum type, SessionCustomization customization, IMMessage anchor) {
        synchronized (NimUIKitImpl.class) {
            // The customization is kept here, keyed by session type and account, until the session
            // screen takes it once through takeCustomization. The kit instead passes it to the
            // screen with the intent. A second startChatting for the same account and type before
            // that take replaces the first customization. All session types open the one
            // SessionActivity here.
            customizations.put(key(acc, type), customization);
        }
        Intent intent = new Intent(ctx, SessionActivity.class);
        intent.putExtra(SessionActivity.EXTRA_ACCOUNT, acc);
        intent.putExtra(SessionActivity.EXTRA_TYPE, type);
        if (anchor != null) {
            intent.putExtra(SessionActivity.EXTRA_ANCHOR, anchor);
        }
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    public static void startContactSelector(Context ctx, ContactSelectActivity.Option option, int requestCode) {
        Intent intent = new Intent(ctx, ContactSelectActivity.class);
        intent.putExtra(ContactSelectActivity.EXTRA_DATA, option);
        if (ctx instanceof Activity) {
            ((Activity) ctx).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
    }
}
