/*
 * Wraps NIM SDK team and session operations in static methods that report back through
 * LoadCallback. Most asynchronous SDK callbacks are routed into the private helpers onLoadSucess,
 * onLoadFailed and onLoadException. These helpers show a toast and then pass a message string to
 * the callback, skipping both when the callback is null. Team creation, cloud member fetches and
 * user lookups call the callback directly without toasts. The pin check, notify-type and
 * cached-member queries return their results synchronously.
 */
package com.drarodor.ysz.neteast.manager;

import app.util2.LogUtil2;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.framework.common.base.BaseApplication;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.clinic2.LoadCallback;

public class GroupManager {

    //消息免打扰
    public static void setMute(String teamId, boolean mute, final LoadCallback callback) {
        // Unmuting always sets All, so an earlier notify mode other than Mute is not restored.
        TeamMessageNotifyTypeEnum type = TeamMessageNotifyTypeEnum.All;
        if (mute) {
            type = TeamMessageNotifyTypeEnum.Mute;
        }
        NIMClient.getService(TeamService.class).muteTeam(teamId, type).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                onLoadSucess(callback);
            }

            @Override
            public void onFailed(int code) {
                onLoadFailed(callback, code);
            }

            @Override
            public void onException(Throwable exception) {
                onLoadException(callback, exception);
            }
        });
    }

    /**
     * 创建高级群
     *
     * @param teamName 群名称
     * @param members  成员
     * @param callback 回调
     */

    public static void createAdvancedTeam(String teamName, List<String> members, final LoadCallback<Team> callback) {
        // Both public creators delegate to creatTeam and differ only in the TeamTypeEnum passed.
        creatTeam(TeamTypeEnum.Advanced, teamName, members, callback);
    }

    /***
     * 创建普通群
     * @param teamName
     * @param members
     * @param callback
     */
    public static void createNormalTeam(String teamName, List<String> members, final LoadCallback<Team> callback) {
        creatTeam(TeamTypeEnum.Normal, teamName, members, callback);
    }

    private static void creatTeam(TeamTypeEnum type, String teamName, List<String> members, final LoadCallback<Team> callback) {
        // Validation failures only show a toast and return, and the callback is never invoked, so
        // a caller waiting on it gets no result.
        if (StringUtils.isEmpty(teamName)) {
            ToastUtils.showShortToast("群名称不能为空");
            return;
        }
        if (members == null || members.size() == 0) {
            ToastUtils.showShortToast("群成员不能为空");
            return;
        }
        // The fields let anyone join with Free verification, let all members invite, and add
        // invitees with NoAuth; the postscript sent with the request is empty.
        HashMap<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, teamName);
        fields.put(TeamFieldEnum.VerifyType, VerifyTypeEnum.Free);
        fields.put(TeamFieldEnum.InviteMode, TeamInviteModeEnum.All);
        fields.put(TeamFieldEnum.BeInviteMode, TeamBeInviteModeEnum.NoAuth);
        String postscript = "";

        NIMClient.getService(TeamService.class).createTeam(fields, type, postscript, members).setCallback(new RequestCallback<CreateTeamResult>() {

            @Override
            public void onSuccess(CreateTeamResult result) {
                // Success does not go through onLoadSucess: no toast is shown, and the callback
                // receives the created Team, or null when the SDK returns no result object.
                if (callback != null) {
                    if (result != null)
                        callback.loadSucess(result.getTeam());
                    else
                        callback.loadSucess(null);
                }
            }

            @Override
            public void onFailed(int code) {
                onLoadFailed(callback, code);
            }

            @Override
            public void onException(Throwable exception) {
                onLoadException(callback, exception);
            }
        });

    }

    //解散群
    public static void dismissTeam(String teamId, final LoadCallback callback) {
        NIMClient.getService(TeamService.class).dismissTeam(teamId).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                onLoadSucess(callback);
            }

            @Override
            public void onFailed(int code) {
                onLoadFailed(callback, code);
            }

            @Override
            public void onException(Throwable exception) {
                onLoadException(callback, exception);
            }
        });
    }

    /***
     * 会话置顶
     * @param topState 置顶状态
     * @param sessionId
     * @param sessionType
     * @param callback
     */
    public static void topSession(boolean topState, final String sessionId, final SessionTypeEnum sessionType, final LoadCallback<String> callback) {
        // An empty session id fails the callback immediately, without any SDK call.
        if (StringUtil.isEmpty(sessionId)) {
            callback.loadFailed("参数错误");
            return;
        }
        final MsgService msgService = NIMClient.getService(MsgService.class);
        // This local recent-contact lookup returns null when the session has no entry yet.
        RecentContact recentContact = msgService.queryRecentContact(sessionId, sessionType);
        if (topState) {
            if (recentContact == null) {
                // Pinning a session that has no recent contact first creates an empty one stamped
                // with the current time, so there is a contact to update after the pin succeeds.
                recentContact = msgService.createEmptyRecentContact(sessionId, sessionType, 0, System.currentTimeMillis(), true);
            }

            // The contact is copied into a final local so the anonymous callback can capture it.
            final RecentContact finalRecentContact = recentContact;
            msgService.addStickTopSession(sessionId, sessionType, "").setCallback(new RequestCallbackWrapper<StickTopSessionInfo>() {
                @Override
                public void onResult(int code, StickTopSessionInfo stickTopSessionInfo, Throwable throwable) {
                    // Code 200 is treated as success; the recent contact is then updated and
                    // observers notified, so the session list reflects the pin.
                    if (200 == code) {
                        msgService.updateRecentAndNotify(finalRecentContact);
                        onLoadSucess(callback);
                    } else {
                        onLoadFailed(callback, code);
                    }
                }
            });
        } else {
            final RecentContact finalRecentContact1 = recentContact;
            msgService.removeStickTopSession(sessionId, sessionType, "").setCallback(new RequestCallbackWrapper<Void>() {
                @Override
                public void onResult(int code, Void aVoid, Throwable throwable) {
                    // Unpinning reports failure when no recent contact exists, even if the server
                    // returned 200. For example, code 200 with a null contact still calls
                    // onLoadFailed(callback, 200).
                    if ((200 == code) && (finalRecentContact1 != null)) {
                        msgService.updateRecentAndNotify(finalRecentContact1);
                        onLoadSucess(callback);
                    } else {
                        onLoadFailed(callback, code);
                    }
                }
            });
        }
    }

    /***
     * 获取置顶状态
     * @param sessionId
     * @param sessionType
     * @return
     */
    public static boolean isTop(String sessionId, SessionTypeEnum sessionType) {
        // An empty id is reported as not pinned; otherwise the SDK's local state is queried
        // synchronously.
        if (StringUtils.isEmpty(sessionId)) {
            return false;
        } else {
            return NIMClient.getService(MsgService.class).isStickTopSession(sessionId, sessionType);
        }
    }

    //移除成员
    public static void removeMember(String teamId, List<String> members, final LoadCallback callback) {

        NIMClient.getService(TeamService.class).removeMembers(teamId, members)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        onLoadSucess(callback);
                    }

                    @Override
                    public void onFailed(int i) {
                        onLoadFailed(callback, i);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        onLoadException(callback, throwable);
                    }
                });

    }

    //添加成员
    public static void addMember(String teamId, List<String> members, final LoadCallback callback) {

        NIMClient.getService(TeamService.class).addMembers(teamId, members).setCallback(new RequestCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> members) {
                onLoadSucess(callback);
                // A non-empty result list is passed to TeamHelper.onMemberTeamNumOverrun, and this
                // happens after the success toast and callback have already fired.
                if (members != null && !members.isEmpty()) {
                    TeamHelper.onMemberTeamNumOverrun(members, BaseApplication.getAppContext());
                }
            }

            @Override
            public void onFailed(int code) {
                onLoadFailed(callback, code);
            }

            @Override
            public void onException(Throwable exception) {
                onLoadException(callback, exception);
            }
        });
    }

    //清除群聊信息
    public static void clearTeamHistoryMessage(String teamId) {
        // The server clear is fired without waiting for its result. The message list panel is told
        // to clear straight away, whatever the request's outcome.
        NIMClient.getService(MsgService.class).clearServerHistory(teamId, SessionTypeEnum.Team, true,"");
        // 通知消息列表刷新
        MessageListPanelHelper.getInstance().notifyClearMessages(teamId);
    }

    //退出群聊
    public static void quitTeam(String teamId, final LoadCallback callback) {
        NIMClient.getService(TeamService.class).quitTeam(teamId).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                onLoadSucess(callback);
            }

            @Override
            public void onFailed(int code) {
                onLoadFailed(callback, code);
            }

            @Override
            public void onException(Throwable exception) {
                onLoadException(callback, exception);
            }
        });
    }

    //更改群名称
    public static void updateName(String teamId, String name, final LoadCallback callback) {
        // An empty name returns silently, without a toast or any callback.
        if (StringUtils.isEmpty(name))
            return;

        NIMClient.getService(TeamService.class).updateName(teamId, name).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                onLoadSucess(callback);

            }

            @Override
            public void onFailed(int code) {
                onLoadFailed(callback, code);
            }

            @Override
            public void onException(Throwable exception) {
                onLoadException(callback, exception);
            }
        });
    }

    private static void onLoadException(LoadCallback callback, Throwable throwable) {
        if (callback != null) {
            // The message stays empty when the throwable or its message is missing, leaving only
            // the "操作失败：" prefix.
            String msg = "";
            if (throwable != null) {
                if (!StringUtils.isEmpty(throwable.getMessage())) {
                    msg = throwable.getMessage();
                }
            }
            ToastUtils.showShortToast("操作失败：" + msg);
            callback.loadFailed("操作失败：" + msg);
        }
    }

    private static void onLoadSucess(LoadCallback callback) {
        if (callback != null) {
            ToastUtils.showShortToast("操作成功");
            // Success always passes an empty string, whatever the callback's type parameter; for
            // example, topSession's LoadCallback<String> receives "".
            callback.loadSucess("");
        }
    }

    private static void onLoadFailed(LoadCallback callback, int code) {
        if (callback != null) {
            // The failure text carries the raw SDK code; for example, code 408 gives "操作失败：408" in
            // both the toast and the callback.
            ToastUtils.showShortToast("操作失败：" + code);
            callback.loadFailed("操作失败：" + code);
        }
    }

    /***
     * 获取群消息提醒状态
     *
     * @param team
     * @return
     */
    public static TeamMessageNotifyTypeEnum getTeamMessageNotifyType(Team team) {
        // A null team yields null rather than a default notify type.
        TeamMessageNotifyTypeEnum type = null;
        if (team != null) {

            type = team.getMessageNotifyType();
        }
        return type;
    }

    /***
     * 获取群成员缓存变量
     * @param teamId
     * @return
     */
    public static List<TeamMember> getMemberListFromCache(String teamId) {
        // An empty teamId returns a new empty list; otherwise the method returns whatever the team
        // provider's cache returns.
        List<TeamMember> list = new ArrayList<>();
        if (!StringUtils.isEmpty(teamId)) {
            list = NimUIKit.getTeamProvider().getTeamMemberList(teamId);
        }
        return list;
    }

    /***
     * 从云端获取讨论组成员列表
     *
     * @param teamId   讨论组ID
     * @param callback 回调
     */
    public static void getMemberListFromCloud(String teamId, final LoadCallback<List<TeamMember>> callback) {
        if (StringUtils.isEmpty(teamId)) {
            callback.loadFailed("请求参数错误");
            return;
        }
        NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean success, List<TeamMember> result, int code) {
                // Only code 200 with a non-null list counts as success, and the success flag is
                // ignored. A non-200 code is passed on as bare digits, for example "404".
                if (code == 200) {
                    if (result != null) {
                        callback.loadSucess(result);
                    } else {
                        callback.loadFailed("请求错误");
                    }
                } else {
                    callback.loadFailed("" + code);
                }
            }
        });

    }

    /***
     * 获取本地缓存群组列表
     * @param callback
     */
    public static void getTeamList(LoadCallback<List<Team>> callback) {
        LogUtil2.info("获取群组信息=====");
        // This is synchronous: the callback fires before the method returns, with every team the
        // provider holds locally.
        callback.loadSucess(NimUIKit.getTeamProvider().getAllTeams());
    }

    /***
     * 获取用户列表
     *
     * @param userAccID 用户IDs
     * @param callback
     */
    public static void getUserList(List<String> userAccID, final LoadCallback<List<UserInfo>> callback) {
        NimUIKit.getUserInfoProvider().getUserInfoAsync(userAccID, new SimpleCallback<List<UserInfo>>() {
            @Override
            public void onResult(boolean success, List<UserInfo> result, int code) {
                // Here the success flag decides the outcome, unlike getMemberListFromCloud, which
                // checks the code.
                if (success)
                    callback.loadSucess(result);
                else
                    callback.loadFailed("请求失败" + code);
            }
        });
    }
}
