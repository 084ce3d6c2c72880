// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): a plain in-process replacement, members the app calls only.
package com.netease.nimlib.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stand-in's one client: the login state, and the sessions, messages, recent contacts and teams the app
 * makes, kept in this process. There is no IM server, so what the app sends is stored as delivered and
 * nothing arrives from other accounts, but for the messages its own data holds (loadHistory). The accounts' profiles
 * (their names) are those the stand-in hospital server keeps for its users (stubs/server/data/users.json: accId,
 * name), as an IM server holds every account's.
 */
public final class NimCore {
    static final int TEAM_MEMBER_LIMIT = 200;
    private static final NimCore INSTANCE = new NimCore();

    private Context context;
    private SDKOptions options;
    private StatusCode status = StatusCode.UNLOGIN;
    private LoginInfo loginInfo;
    private MsgAttachmentParser attachmentParser;
    private IMMessageFilter messageFilter;
    private String chattingAccount;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;
    private boolean notificationOn = true;
    private boolean pushOn = true;
    private long nextTeamId = 1000001;

    /** One account's sessions: its messages, recent contacts and stick-top marks. */
    private static final class Box {
        final Map<String, List<IMMessage>> messages = new HashMap<>();
        final Map<String, RecentContactImpl> recents = new LinkedHashMap<>();
        final Map<String, StickTopSessionInfo> stickTop = new HashMap<>();
    }

    private final Map<String, Box> boxes = new HashMap<>();
    private final Map<String, TeamImpl> teams = new LinkedHashMap<>();
    private final Map<String, UserInfoImpl> users = new HashMap<>();
    private final Set<String> mutedAccounts = new HashSet<>();

    private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<Integer>> unreadObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<Team>>> teamUpdateObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<Team>> teamRemoveObservers = new CopyOnWriteArrayList<>();

    private final Map<Class<?>, Object> services = new HashMap<>();

    private NimCore() {
        services.put(AuthService.class, new Auth());
        services.put(AuthServiceObserver.class, (AuthServiceObserver) (o, r) -> register(statusObservers, o, r));
        services.put(MsgService.class, new Msg());
        services.put(MsgServiceObserve.class, new MsgObserve());
        // The system-message unread count is always 0 here, as this client keeps no system
        // messages. The SDK counts the unread ones it has stored.
        services.put(SystemMessageService.class, (SystemMessageService) () -> 0);
        services.put(SystemMessageObserver.class, (SystemMessageObserver) (o, r) -> register(unreadObservers, o, r));
        services.put(TeamService.class, new Teams());
        services.put(TeamServiceObserver.class, new TeamServiceObserver() {
            @Override
            public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
                register(teamUpdateObservers, observer, register);
            }

            @Override
            public void observeTeamRemove(Observer<Team> observer, boolean register) {
                register(teamRemoveObservers, observer, register);
            }
        });
        services.put(UserService.class, new Users());
        services.put(MixPushService.class, new MixPush());
        services.put(FriendService.class, new Friends());
    }

    public static NimCore get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> T service(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            throw new IllegalArgumentException("no service " + clazz.getName());
        }
        return (T) service;
    }

    // ---- client state ----

    /**
     * NIMClient.config: keeps the settings; with login info the client logs in by itself once started.
     * Another application is another process (as each Robolectric test's): its client starts logged
     * out, with none of the observers the last one registered.
     */
    public synchronized void config(Context context, LoginInfo autoLogin, SDKOptions options) {
        Context app = context == null ? null : context.getApplicationContext();
        if (app != this.context) {
            status = StatusCode.UNLOGIN;
            loginInfo = null;
            for (List<?> observers : Arrays.asList(statusObservers, recentObservers, receiveObservers,
                    notificationObservers, unreadObservers, teamUpdateObservers, teamRemoveObservers)) {
                observers.clear();
            }
        }
        this.context = app;
        this.options = options;
        if (autoLogin != null && status != StatusCode.LOGINED) {
            setStatus(StatusCode.LOGINING);
            // as the SDK does, the automatic login ends after the app has registered its observers
            Looper looper = Looper.getMainLooper();
            if (looper != null) {
                new Handler(looper).post(() -> doLogin(autoLogin));
            } else {
                doLogin(autoLogin);
            }
        }
    }

    public Context getContext() {
        return context;
    }

    public SDKOptions getOptions() {
        return options;
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    public synchronized String getAccount() {
        return status == StatusCode.LOGINED && loginInfo != null ? loginInfo.getAccount() : null;
    }

    private boolean loggedIn() {
        return status == StatusCode.LOGINED;
    }

    private int doLogin(LoginInfo info) {
        // Any non-empty account and token are accepted, with no password check. A new account gets
        // an empty profile unless the directory names it. The SDK checks the token with its
        // server.
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            setStatus(StatusCode.PWD_ERROR);
            return ResponseCode.RES_EUNAUTHORIZED;
        }
        synchronized (this) {
            loginInfo = info;
            if (profile(info.getAccount()) == null) {
                users.put(info.getAccount(), new UserInfoImpl(info.getAccount()));
            }
        }
        setStatus(StatusCode.LOGINED);
        return ResponseCode.RES_SUCCESS;
    }

    private void setStatus(StatusCode code) {
        synchronized (this) {
            if (status == code) {
                return;
            }
            status = code;
        }
        for (Observer<StatusCode> o : statusObservers) {
            o.onEvent(code);
        }
    }

    public void setNotificationOn(boolean on) {
        notificationOn = on;
    }

    public boolean isNotificationOn() {
        return notificationOn;
    }

    public synchronized String displayName(String account) {
        UserInfoImpl info = profile(account);
        return info != null && !TextUtils.isEmpty(info.name) ? info.name : account;
    }

    /** Each account's name as the stand-in server's users.json has it (read once; empty when it can't be read). */
    private Map<String, String> directory;

    private synchronized Map<String, String> directory() {
        if (directory == null) {
            directory = new HashMap<>();
            File file = new File(System.getProperty("stubserver.data", "stubs/server/data"), "users.json");
            try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                for (JsonElement e : JsonParser.parseReader(in).getAsJsonArray()) {
                    JsonObject user = e.getAsJsonObject();
                    if (user.has("accId") && user.has("name")) {
                        directory.put(user.get("accId").getAsString(), user.get("name").getAsString());
                    }
                }
            } catch (IOException | RuntimeException e) {
                // no directory: only the accounts that logged in here have a profile
            }
        }
        return directory;
    }

    /** The account's profile: as it has set it here, else as the directory has it; null for an account nobody knows. */
    private synchronized UserInfoImpl profile(String account) {
        UserInfoImpl info = account == null ? null : users.get(account);
        if (info == null && account != null && directory().containsKey(account)) {
            info = new UserInfoImpl(account);
            info.name = directory().get(account);
            users.put(account, info);
        }
        return info;
    }

    synchronized TeamImpl team(String id) {
        return id == null ? null : teams.get(id);
    }

    private static <T> void register(List<T> list, T observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    /** The sessions of an account (of the logged-in one when null; an empty box when nobody is logged in). */
    private synchronized Box box(String account) {
        if (account == null) {
            account = getAccount();
        }
        if (account == null) {
            return new Box();
        }
        Box box = boxes.get(account);
        if (box == null) {
            box = new Box();
            boxes.put(account, box);
            loadHistory(account);
        }
        return box;
    }

    /**
     * Puts into a new box the account's messages that the stand-in's own data holds (stubs/im/data/messages.json:
     * from, to, time and the custom attachment packed as the sender's app packs it), as an IM server keeps them:
     * the registration cards that patients' apps send to their doctors.
     */
    private void loadHistory(String account) {
        File file = new File("stubs/im/data/messages.json");
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            for (JsonElement e : JsonParser.parseReader(in).getAsJsonArray()) {
                JsonObject m = e.getAsJsonObject();
                String from = m.get("from").getAsString();
                String to = m.get("to").getAsString();
                if (!account.equals(from) && !account.equals(to)) {
                    continue;
                }
                MessageImpl message = new MessageImpl(account.equals(from) ? to : from, SessionTypeEnum.P2P, MsgTypeEnum.custom, from);
                message.setTime(m.get("time").getAsLong());
                message.status = MsgStatusEnum.success;
                message.attachText = m.get("attach").toString();
                store(account, message);
            }
        } catch (IOException | RuntimeException e) {
            // no history: the account's sessions start empty
        }
    }

    /** A stored attachment read by the parser the app registered (none yet: read later). */
    MsgAttachment parseAttachment(String text) {
        MsgAttachmentParser parser;
        synchronized (this) {
            parser = attachmentParser;
        }
        return parser == null ? null : parser.parse(text);
    }

    private static String key(String id, SessionTypeEnum type) {
        return type + "/" + id;
    }

    private void notifyRecent(List<RecentContact> changed) {
        for (Observer<List<RecentContact>> o : recentObservers) {
            o.onEvent(changed);
        }
    }

    private void teamUpdated(Team team) {
        for (Observer<List<Team>> o : teamUpdateObservers) {
            o.onEvent(Collections.singletonList(team));
        }
    }

    private void teamRemoved(Team team) {
        for (Observer<Team> o : teamRemoveObservers) {
            o.onEvent(team);
        }
    }

    private void notifyUnread() {
        int count = service(MsgService.class).getTotalUnreadCount();
        for (Observer<Integer> o : unreadObservers) {
            o.onEvent(count);
        }
    }

    /** Stores a message in its session of the account's box and puts the session at the head of its recent contacts. */
    private RecentContactImpl store(String account, MessageImpl message) {
        String key = key(message.getSessionId(), message.getSessionType());
        synchronized (this) {
            Map<String, List<IMMessage>> messages = box(account).messages;
            Map<String, RecentContactImpl> recents = box(account).recents;
            List<IMMessage> list = messages.get(key);
            if (list == null) {
                list = new ArrayList<>();
                messages.put(key, list);
            }
            if (!list.contains(message)) {
                list.add(message);
            }
            RecentContactImpl recent = recents.remove(key);
            if (recent == null) {
                recent = new RecentContactImpl(message.getSessionId(), message.getSessionType(), message.getTime());
            }
            recent.setLastMessage(message);
            recents.put(key, recent);
            return recent;
        }
    }

    // ---- services ----

    private final class Auth implements AuthService {
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            // Login is finished before the future is returned: status goes from LOGINING to
            // LOGINED (or PWD_ERROR) at once. A callback set on the future then runs immediately
            // rather than later, as it would with the SDK.
            setStatus(StatusCode.LOGINING);
            int code = doLogin(info);
            return code == ResponseCode.RES_SUCCESS ? DoneFuture.success(info) : DoneFuture.<LoginInfo>failed(code);
        }

        @Override
        public void logout() {
            synchronized (NimCore.this) {
                loginInfo = null;
            }
            setStatus(StatusCode.UNLOGIN);
        }
    }

    private final class MsgObserve implements MsgServiceObserve {
        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            register(recentObservers, observer, register);
        }

        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            register(receiveObservers, observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            register(notificationObservers, observer, register);
        }
    }

    private final class Msg implements MsgService {
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            if (!(message instanceof MessageImpl) || TextUtils.isEmpty(message.getSessionId())) {
                return DoneFuture.failed(ResponseCode.RES_EPARAM);
            }
            MessageImpl impl = (MessageImpl) message;
            if (!loggedIn() || !canSendTo(impl)) {
                impl.status = MsgStatusEnum.fail;
                return DoneFuture.failed(loggedIn() ? ResponseCode.RES_ENONEXIST : ResponseCode.RES_EUNAUTHORIZED);
            }
            if (!resend) {
                impl.setTime(System.currentTimeMillis());
            }
            impl.status = MsgStatusEnum.success;
            RecentContactImpl recent = store(null, impl);
            // Delivery stores unread copies in the other accounts' boxes but calls no receive
            // observer. Those copies are seen only when that account logs in and queries its
            // sessions. The sent message goes straight to success, with no sending state in
            // between.
            deliver(impl);
            notifyRecent(Collections.<RecentContact>singletonList(recent));
            return DoneFuture.success(null);
        }

        /** A team message goes only to a team the sender is in. */
        private boolean canSendTo(MessageImpl message) {
            if (message.getSessionType() != SessionTypeEnum.Team) {
                return true;
            }
            TeamImpl team = team(message.getSessionId());
            return team != null && team.isMyTeam();
        }

        /** The message as the other accounts of the session receive it: unread in their own session with the sender or team. */
        private void deliver(MessageImpl message) {
            List<String> to = new ArrayList<>();
            String session = message.getSessionId();
            if (message.getSessionType() == SessionTypeEnum.P2P) {
                to.add(message.getSessionId());
                session = message.getFromAccount();
            } else if (message.getSessionType() == SessionTypeEnum.Team) {
                TeamImpl team = team(message.getSessionId());
                for (TeamMemberImpl m : team.members) {
                    to.add(m.getAccount());
                }
            }
            for (String account : to) {
                if (account.equals(message.getFromAccount())) {
                    continue;
                }
                MessageImpl received = message.copyTo(session);
                synchronized (NimCore.this) {
                    store(account, received).unreadCount++;
                }
            }
        }

        @Override
        public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
            if (!loggedIn()) {
                return DoneFuture.failed(ResponseCode.RES_EUNAUTHORIZED);
            }
            notification.setFromAccount(getAccount());
            notification.setTime(System.currentTimeMillis());
            // The notification is only stamped with its sender and time. It is never delivered,
            // and no custom-notification observer is ever called, whereas the SDK sends it through
            // its server to the receiver.
            return DoneFuture.success(null);
        }

        @Override
        public synchronized List<IMMessage> queryMessageListBlock(String sessionId, SessionTypeEnum sessionType, int limit) {
            List<IMMessage> list = box(null).messages.get(key(sessionId, sessionType));
            if (list == null) {
                return new ArrayList<>();
            }
            int from = limit > 0 ? Math.max(0, list.size() - limit) : 0;
            return new ArrayList<>(list.subList(from, list.size()));
        }

        @Override
        public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
            List<IMMessage> found = new ArrayList<>();
            if (uuids == null) {
                return found;
            }
            synchronized (NimCore.this) {
                for (List<IMMessage> list : box(null).messages.values()) {
                    for (IMMessage m : list) {
                        if (uuids.contains(m.getUuid())) {
                            found.add(m);
                        }
                    }
                }
            }
            return found;
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            return DoneFuture.success(queryRecentContactsBlock());
        }

        @Override
        public List<RecentContact> queryRecentContactsBlock() {
            List<RecentContact> list;
            synchronized (NimCore.this) {
                list = new ArrayList<RecentContact>(box(null).recents.values());
            }
            Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
            return list;
        }

        @Override
        public synchronized RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
            return box(null).recents.get(key(contactId, sessionType));
        }

        @Override
        public RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB) {
            RecentContactImpl recent = new RecentContactImpl(contactId, sessionType, time);
            recent.setTag(tag);
            if (saveToDB) {
                synchronized (NimCore.this) {
                    String key = key(contactId, sessionType);
                    if (!box(null).recents.containsKey(key)) {
                        box(null).recents.put(key, recent);
                    }
                }
            }
            return recent;
        }

        @Override
        public void updateRecentAndNotify(RecentContact recent) {
            if (recent == null) {
                return;
            }
            synchronized (NimCore.this) {
                String key = key(recent.getContactId(), recent.getSessionType());
                if (recent instanceof RecentContactImpl && !box(null).recents.containsKey(key)) {
                    box(null).recents.put(key, (RecentContactImpl) recent);
                }
            }
            notifyRecent(Collections.singletonList(recent));
        }

        @Override
        public void deleteRecentContact(RecentContact recent) {
            if (recent == null) {
                return;
            }
            synchronized (NimCore.this) {
                box(null).recents.remove(key(recent.getContactId(), recent.getSessionType()));
            }
            notifyUnread();
        }

        @Override
        public InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
            if (!loggedIn() || TextUtils.isEmpty(sessionId)) {
                return DoneFuture.failed(loggedIn() ? ResponseCode.RES_EPARAM : ResponseCode.RES_EUNAUTHORIZED);
            }
            StickTopSessionInfo info = new StickTopSessionInfo(sessionId, sessionType, ext, System.currentTimeMillis());
            synchronized (NimCore.this) {
                box(null).stickTop.put(key(sessionId, sessionType), info);
            }
            return DoneFuture.success(info);
        }

        @Override
        public InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
            if (!loggedIn()) {
                return DoneFuture.failed(ResponseCode.RES_EUNAUTHORIZED);
            }
            synchronized (NimCore.this) {
                box(null).stickTop.remove(key(sessionId, sessionType));
            }
            return DoneFuture.success(null);
        }

        @Override
        public synchronized boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType) {
            return box(null).stickTop.containsKey(key(sessionId, sessionType));
        }

        @Override
        public void clearServerHistory(String sessionId, SessionTypeEnum sessionType, boolean sync, String ext) {
            synchronized (NimCore.this) {
                box(null).messages.remove(key(sessionId, sessionType));
            }
        }

        @Override
        public synchronized int getTotalUnreadCount() {
            int count = 0;
            for (RecentContactImpl r : box(null).recents.values()) {
                count += r.unreadCount;
            }
            return count;
        }

        @Override
        public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
            RecentContactImpl recent;
            synchronized (NimCore.this) {
                recent = box(null).recents.get(key(account, sessionType));
                if (recent == null || recent.unreadCount == 0) {
                    return;
                }
                recent.unreadCount = 0;
            }
            notifyRecent(Collections.<RecentContact>singletonList(recent));
            notifyUnread();
        }

        @Override
        public synchronized void setChattingAccount(String account, SessionTypeEnum sessionType) {
            // The chatting session is only recorded here. Unlike the SDK, nothing here reads it,
            // so unread counts and notifications are not affected by it.
            chattingAccount = account;
            chattingType = sessionType;
        }

        @Override
        public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            attachmentParser = parser;
        }

        @Override
        public synchronized void registerIMMessageFilter(IMMessageFilter filter) {
            // The filter is only kept. No code here consults it when messages are stored.
            messageFilter = filter;
        }
    }

    private final class Teams implements TeamService {
        @Override
        public InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type,
                                                             String postscript, List<String> members) {
            if (!loggedIn()) {
                return DoneFuture.failed(ResponseCode.RES_EUNAUTHORIZED);
            }
            Serializable name = fields == null ? null : fields.get(TeamFieldEnum.Name);
            ArrayList<String> failed = new ArrayList<>();
            TeamImpl team;
            synchronized (NimCore.this) {
                // Team ids are counted up locally from 1000001, so they are unique only within
                // this process.
                String id = String.valueOf(nextTeamId++);
                team = new TeamImpl(id, name == null ? null : name.toString(), type, getAccount());
                team.members.add(new TeamMemberImpl(id, getAccount()));
                addAll(team, members, failed);
                teams.put(id, team);
            }
            teamUpdated(team);
            return DoneFuture.success(new CreateTeamResult(team, failed));
        }

        private void addAll(TeamImpl team, List<String> accounts, List<String> failed) {
            if (accounts == null) {
                return;
            }
            for (String account : accounts) {
                if (TextUtils.isEmpty(account) || team.member(account) != null) {
                    continue;
                }
                // Members join at once, with no invitation or acceptance. Past the fixed cap of
                // 200, including the creator, each further account is listed as failed instead of
                // added.
                if (team.members.size() >= TEAM_MEMBER_LIMIT) {
                    failed.add(account);
                } else {
                    team.members.add(new TeamMemberImpl(team.getId(), account));
                }
            }
        }

        /** The team, when the logged-in account may change it (owner only when ownerOnly). */
        private TeamImpl editable(String teamId, boolean ownerOnly) {
            TeamImpl team = team(teamId);
            if (team == null || !team.isMyTeam()) {
                return null;
            }
            if (ownerOnly && !team.getCreator().equals(getAccount())) {
                return null;
            }
            return team;
        }

        private int failure() {
            return loggedIn() ? ResponseCode.RES_ENONEXIST : ResponseCode.RES_EUNAUTHORIZED;
        }

        @Override
        public InvocationFuture<Void> dismissTeam(String teamId) {
            TeamImpl team;
            synchronized (NimCore.this) {
                team = loggedIn() ? editable(teamId, true) : null;
                if (team == null) {
                    return DoneFuture.failed(failure());
                }
                team.dismissed = true;
                teams.remove(teamId);
            }
            teamRemoved(team);
            return DoneFuture.success(null);
        }

        @Override
        public InvocationFuture<Void> quitTeam(String teamId) {
            TeamImpl team;
            synchronized (NimCore.this) {
                team = loggedIn() ? editable(teamId, false) : null;
                if (team == null) {
                    return DoneFuture.failed(failure());
                }
                team.members.remove(team.member(getAccount()));
            }
            teamRemoved(team);
            return DoneFuture.success(null);
        }

        @Override
        public InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts) {
            ArrayList<String> failed = new ArrayList<>();
            TeamImpl team;
            synchronized (NimCore.this) {
                team = loggedIn() ? editable(teamId, false) : null;
                if (team == null) {
                    return DoneFuture.failed(failure());
                }
                addAll(team, accounts, failed);
            }
            teamUpdated(team);
            return DoneFuture.<List<String>>success(failed);
        }

        @Override
        public InvocationFuture<Void> removeMembers(String teamId, List<String> accounts) {
            TeamImpl team;
            synchronized (NimCore.this) {
                team = loggedIn() ? editable(teamId, true) : null;
                if (team == null) {
                    return DoneFuture.failed(failure());
                }
                if (accounts != null) {
                    for (String account : accounts) {
                        if (!account.equals(team.getCreator())) {
                            team.members.remove(team.member(account));
                        }
                    }
                }
            }
            teamUpdated(team);
            return DoneFuture.success(null);
        }

        @Override
        public InvocationFuture<Void> updateName(String teamId, String name) {
            TeamImpl team;
            synchronized (NimCore.this) {
                team = loggedIn() ? editable(teamId, false) : null;
                if (team == null) {
                    return DoneFuture.failed(failure());
                }
                team.name = name;
            }
            teamUpdated(team);
            return DoneFuture.success(null);
        }

        @Override
        public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
            TeamImpl team;
            synchronized (NimCore.this) {
                team = loggedIn() ? editable(teamId, false) : null;
                if (team == null) {
                    return DoneFuture.failed(failure());
                }
                team.notifyType = notifyType;
            }
            teamUpdated(team);
            return DoneFuture.success(null);
        }

        @Override
        public Team queryTeamBlock(String teamId) {
            return team(teamId);
        }

        @Override
        public List<Team> queryTeamListBlock() {
            List<Team> mine = new ArrayList<>();
            synchronized (NimCore.this) {
                for (TeamImpl team : teams.values()) {
                    if (team.isMyTeam()) {
                        mine.add(team);
                    }
                }
            }
            return mine;
        }

        @Override
        public List<TeamMember> queryMemberListBlock(String teamId) {
            synchronized (NimCore.this) {
                TeamImpl team = team(teamId);
                return team == null ? new ArrayList<TeamMember>() : team.memberList();
            }
        }
    }

    private final class Users implements UserService {
        @Override
        public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
            if (!loggedIn()) {
                return DoneFuture.failed(ResponseCode.RES_EUNAUTHORIZED);
            }
            synchronized (NimCore.this) {
                UserInfoImpl me = users.get(getAccount());
                for (Map.Entry<UserInfoFieldEnum, Object> e : fields.entrySet()) {
                    switch (e.getKey()) {
                        case Name:
                            me.name = String.valueOf(e.getValue());
                            break;
                        case AVATAR:
                            me.avatar = String.valueOf(e.getValue());
                            break;
                        case GENDER:
                            me.gender = (Integer) e.getValue();
                            break;
                        // Only the name, avatar and gender are stored here. Every other profile
                        // field in the map is dropped without error, where the SDK keeps them. A
                        // gender value that is not an Integer throws ClassCastException.
                        default:
                            break;
                    }
                }
            }
            return DoneFuture.success(null);
        }

        @Override
        public synchronized NimUserInfo getUserInfo(String account) {
            synchronized (NimCore.this) {
                return profile(account);
            }
        }
    }

    private final class MixPush implements MixPushService {
        @Override
        public InvocationFuture<Void> enable(boolean enable) {
            // Only the flag is kept. There is no push channel here for it to turn on or off.
            pushOn = enable;
            return DoneFuture.success(null);
        }

        @Override
        public boolean isEnable() {
            return pushOn;
        }
    }

    private final class Friends implements FriendService {
        @Override
        public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
            synchronized (NimCore.this) {
                if (notify) {
                    mutedAccounts.remove(account);
                } else {
                    mutedAccounts.add(account);
                }
            }
            return DoneFuture.success(null);
        }

        @Override
        public boolean isNeedMessageNotify(String account) {
            synchronized (NimCore.this) {
                return !mutedAccounts.contains(account);
            }
        }
    }
}
