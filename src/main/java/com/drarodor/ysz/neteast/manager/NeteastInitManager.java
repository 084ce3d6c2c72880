/*
 * Sets up and drives the NIM instant-messaging client. initNeteast configures the SDK with
 * options() and, when a cached login flag is set, also with credentials for automatic login;
 * initUiKit then registers the UI kit, the custom attachment parser, a message filter, view
 * holders and providers. Credentials come from getNeteastCountInfo, which prefers the cached
 * doctor's accid and token and falls back to CommonBusiConstant; getAccId, getToken and
 * getAppCacheLoginInfo all read that two-element list. doNeteastLogin logs in manually only when a
 * qualifying feature is enabled and the client is neither logged in nor logging in. A successful
 * login sets the flag that lets the next initNeteast auto-login, and logout clears it.
 */
package com.drarodor.ysz.neteast.manager;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import app.storage.AppDirUtils;
import app.config.EnvConfig;
import app.home.HospitalFeatureFlags;
import app.util2.BuildEnvUtil;
import util.DeviceVersionUtils;
import app.util2.LogUtil2;
import app.util2.ScreenUtils;
import app.util2.StringUtils;

import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.neteast.customMessage.CaseShareAttachment;
import com.drarodor.ysz.neteast.customMessage.CommonImNoticeAttachment;
import com.drarodor.ysz.neteast.customMessage.CommonMsgForwardFilter;
import com.drarodor.ysz.neteast.customMessage.CommonMsgRevokeFilter;
import com.drarodor.ysz.neteast.customMessage.CustomAttachParser;
import com.drarodor.ysz.neteast.customMessage.FinishRegistAttachment;
import com.drarodor.ysz.neteast.customMessage.MrAttachment;
import com.drarodor.ysz.neteast.customMessage.MsgViewHolderCaseShare;
import com.drarodor.ysz.neteast.customMessage.MsgViewHolderCommonNotice;
import com.drarodor.ysz.neteast.customMessage.MsgViewHolderFinishRegister;
import com.drarodor.ysz.neteast.customMessage.MsgViewHolderMr;
import com.drarodor.ysz.neteast.customMessage.MsgViewHolderMultLink;
import com.drarodor.ysz.neteast.customMessage.MsgViewHolderPatientNotice;
import com.drarodor.ysz.neteast.customMessage.MsgViewHolderRegistInfo;
import com.drarodor.ysz.neteast.customMessage.MsgViewHolderReturnRegister;
import com.drarodor.ysz.neteast.customMessage.MsgViewHolderTips;
import com.drarodor.ysz.neteast.customMessage.MultLinkAttachment;
import com.drarodor.ysz.neteast.customMessage.PatientNoticeAttachment;
import com.drarodor.ysz.neteast.customMessage.RegistInfoAttachment;
import com.drarodor.ysz.neteast.customMessage.ReturnRegistAttachment;
import com.drarodor.ysz.neteast.event.OnlineStateContentProvider;
import com.huawei.hms.support.common.ActivityMgr;
import com.netease.nim.uikit.api.NetHosMessageUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.impl.provider.DefaultUserInfoProvider;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;

import hospital.cache.DoctorSessionCache;

import process.ProcessUtils;


import java.util.ArrayList;
import java.util.List;

public class NeteastInitManager {

    /**
     * App key returned by getNeteastAppKey, and so used both by options() for NIMClient and by
     * NeteastVideoManager for the video engine.
     */
    public static final String productAppKey = "YOUR_NIM_APP_KEY";
    public static final String debugAppKey = "YOUR_NIM_APP_KEY";
    

    /**
     * 获取登录的状态
     */
    public static int getLoginStatus() {
        // Any exception from querying the SDK is reported as the UNLOGIN value, so isLogined and
        // isLogining always get a status code to compare.
        try {
            StatusCode login = NIMClient.getStatus();
            return login.getValue();
        } catch (Exception e) {
            return StatusCode.UNLOGIN.getValue();
        }

    }


    /**
     * 初始化网易云信SDK
     */
    public void initNeteast(Application context) {

        // Returns before NIMClient.config, so on these devices no SDK options, auto-login
        // credentials or observers are set up.
        if (DeviceVersionUtils.isLowVersion()) {
            //低版本设备，不初始化网易云信
            LogUtil2.info("Android低版本设备，不能初始化网易云信");
            return;
        }
        try {
            LogUtil2.info("初始化网易云信");
            LoginInfo loginInfo = null;
            // The flag is set in doLogin's onSuccess and cleared in logout, so only a user who
            // logged in successfully and did not log out gets auto-login. loginInfo stays null
            // otherwise, and can still be null if the cached account or token is empty.
            boolean loginFlag = CommonBusiConstant.getInstance().hasImLoginInfo();
            if (loginFlag) {
                LogUtil2.info("有loginInfo信息，执行自动登录");
                loginInfo = getAppCacheLoginInfo();
            } else {
                LogUtil2.info("没有loginInfo信息");
            }
            // sdk初始化，有登录信息时传入以便自动登录
            NIMClient.config(context, loginInfo, options());
            // 仅在主进程或推送进程中注册监听器
            if (ProcessUtils.isMainProcess(context) || ProcessUtils.isPushProcess(context)) {
                LogUtil2.debug("注册网易云信监听器");
                // Runs only in the processes checked above; any other process gets the SDK
                // configuration but no ActivityMgr setup and no online-status observer.
                ActivityMgr.INST.init(context);
                NeteastEventManger.registerOnlineStatusObserver();
            }
        } catch (Exception e) {
            LogUtil2.debug("AAAA"+e.getMessage());
        }

    }

    /**
     * Index 0 of getNeteastCountInfo's list. That list always has exactly two entries, so the size
     * check passes and the result is the account or an empty string.
     */
    public static String getAccId() {
        List<String> list = getNeteastCountInfo();
        if (list != null && list.size() == 2) {
            String accId = list.get(0);
            return accId;
        }
        return "";
    }

    /**
     * Same two-element list as getAccId; index 1 holds the token, or an empty string when none is
     * cached.
     */
    public static String getToken() {
        List<String> list = getNeteastCountInfo();
        if (list != null && list.size() == 2) {
            String token = list.get(1);
            return token;
        }
        return "";
    }

    /**
     * Directory under the app root used as sdkStorageRootPath in options() and as appCacheDir in
     * initUiKit; both set it only once the protocol is agreed.
     */
    static String getAppCacheDir(){
        return AppDirUtils.getRootDir()+"/nim";
    }

    /**
     * Returns null when either the account or the token is empty, or when any step throws. Because
     * getNeteastCountInfo always returns two entries, the non-empty check guarantees that
     * list.get(1) is a valid index.
     */
    public static LoginInfo getAppCacheLoginInfo() {
        LoginInfo loginInfo = null;
        try {
            List<String> list = getNeteastCountInfo();
            String account = "";
            String token = "";
            if (list != null && list.size() != 0) {
                account = list.get(0);
                token = list.get(1);
            }
            if (!StringUtils.isEmpty(account) && !StringUtils.isEmpty(token)) {
                loginInfo = newLoginInfo(account, token);
            }
        } catch (Exception e) {

        }
        return loginInfo;
    }


    /**
     * 是否已登录
     */
    public static boolean isLogined() {
        // True only when the status equals LOGINED. When getLoginStatus falls back to UNLOGIN
        // after an error, this returns false.
        try {
            int loginStatus = getLoginStatus();
            LogUtil2.info("loginStatus==" + loginStatus);

            if (StatusCode.LOGINED.getValue() == loginStatus) {
                return true;
            }
        } catch (Exception e) {

        }

        return false;
    }


    /**
     * 是否正在登录
     */
    public static boolean isLogining() {
        try {
            // LOGINING and CONNECTING both count as in progress, so doNeteastLogin does not start
            // a second request while the SDK is logging in or reconnecting.
            if (StatusCode.LOGINING.getValue() == getLoginStatus() || StatusCode.CONNECTING.getValue() == getLoginStatus()) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }


    /**
     * Order matters: system message observing stops first, then the auto-login flag and cached
     * doctor are cleared, so a later init cannot auto-login with stale data; the IM session ends
     * last, so the next user's login (doNeteastLogin) is not taken as already done.
     */
    public void logout() {
        // All five steps share one try, so an exception in any step skips every step after it.
        try {
            // 关闭在线消息监听
            SystemMessageManager.observeSystemMessage(false);
            /**
             * 清除自动登录标志
             */
            CommonBusiConstant.getInstance().setHasImLoginInfo(false);
            // 清理医生对象
            DoctorSessionCache.getInstance().clearDoctor();
            // 退出网易视频
            NERTCVideoCall.sharedInstance().logout();
            // 退出网易云信
            NIMClient.getService(AuthService.class).logout();
        } catch (Exception e) {

        }

    }

    // 设置UI kit 的一些配置和函数调用
    public void initUiKit(Context context) {
        // All registrations share one try, so an exception at any step leaves the later filters,
        // parser, view holders and providers unregistered.
        try {
            // 初始化
            UIKitOptions options = new UIKitOptions();
            // 设置app图片/音频/日志等缓存目录
            if (HospitalFeatureFlags.isProtocolAgreed()) {
                // Without protocol agreement, appCacheDir is left at the UI kit's own default.
                options.appCacheDir = getAppCacheDir();
            }
            options.aitTeamMember=true;
            NimUIKit.init(context, options, new DefaultUserInfoProvider(), null);

            // 设置自定义消息撤回过滤器。 如果不需要监听或拦截撤回消息，可以不设置
            NimUIKit.setMsgRevokeFilter(new CommonMsgRevokeFilter());

            // 设置会话转发过滤器。如果不需要定制转发消息的内容，可以不设置
            NimUIKit.setMsgForwardFilter(new CommonMsgForwardFilter());

            // The view holders registered below are keyed by attachment class, so they are used
            // only for messages whose attachments come out as those classes.
            NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());

            // Each incoming message is checked by NetHosMessageUtils.isIgnoreMessage; when it
            // returns true, the SDK treats the message as ignored.
            NIMClient.getService(MsgService.class).registerIMMessageFilter(new IMMessageFilter() {
                @Override
                public boolean shouldIgnore(IMMessage imMessage) {
                    return NetHosMessageUtils.isIgnoreMessage(imMessage);
                }
            });


            // 注册视图扩展类
            NimUIKit.registerMsgItemViewHolder(RegistInfoAttachment.class, MsgViewHolderRegistInfo.class);
            NimUIKit.registerMsgItemViewHolder(MrAttachment.class, MsgViewHolderMr.class);
            NimUIKit.registerMsgItemViewHolder(CaseShareAttachment.class, MsgViewHolderCaseShare.class);
            NimUIKit.registerMsgItemViewHolder(ReturnRegistAttachment.class, MsgViewHolderReturnRegister.class);
            NimUIKit.registerMsgItemViewHolder(FinishRegistAttachment.class, MsgViewHolderFinishRegister.class);
            NimUIKit.registerMsgItemViewHolder(PatientNoticeAttachment.class, MsgViewHolderPatientNotice.class);
            NimUIKit.registerMsgItemViewHolder(CommonImNoticeAttachment.class, MsgViewHolderCommonNotice.class);
            NimUIKit.registerMsgItemViewHolder(MultLinkAttachment.class, MsgViewHolderMultLink.class);
            //注册消息提示
            NimUIKit.registerTipMsgViewHolder(MsgViewHolderTips.class);

            // 设置在线状态内容提供者
            NimUIKit.setOnlineStateContentProvider(new OnlineStateContentProvider());

            // 设置自定义推送文案以及选项
            NimUIKit.setCustomPushContentProvider(new NeteastPushContentProvider());

        } catch (Exception e) {

        }

    }

    /**
     * Each call builds a new SDKOptions object, which initNeteast passes to NIMClient.config. The
     * vendor push credentials are read from EnvConfig every time.
     */
    public SDKOptions options() {
        SDKOptions options = new SDKOptions();

        // 开启置顶会话通知
        options.notifyStickTopSession = true;

        // 配置保存图片，文件，log, 音视频录制等目录
        if (HospitalFeatureFlags.isProtocolAgreed()) {
            options.sdkStorageRootPath = getAppCacheDir();
        }


        // 配置消息提醒
        options.messageNotifierCustomization = new CustomMsgNotifier();
        // 配置网易云信SDK的appKey
        options.appKey = getNeteastAppKey();
        // 缩略图尺寸为屏幕宽度的一半
        options.thumbnailSize = ScreenUtils.screenWidth / 2;

        // 用户资料提供者, 用于新消息通知栏中显示消息来源的头像和昵称
        options.userInfoProvider = new UserInfoProvider() {
            // All four callbacks return null, so notifications get no user info, display name,
            // avatar or title from the app.
            @Override
            public UserInfo getUserInfo(String s) {
                return null;
            }

            @Override
            public String getDisplayNameForMessageNotifier(String s, String s1, SessionTypeEnum sessionTypeEnum) {
                return null;
            }

            @Override
            public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionTypeEnum, String s) {
                return null;
            }

            @Override
            public String getDisplayTitleForMessageNotifier(IMMessage imMessage) {
                return null;
            }
        };
        // Vendor push ids, keys and certificate names are copied from EnvConfig into one
        // MixPushConfig, which is attached as mixPushConfig before the options are returned.
        MixPushConfig config = new MixPushConfig();
        config.hwAppId = EnvConfig.getVivoAppId();
        config.hwCertificateName = EnvConfig.getEnvTag();
        config.xmAppId = EnvConfig.getXiaomiAppId();
        config.xmAppKey = EnvConfig.getXiaomiAppSecret();
        config.xmCertificateName = EnvConfig.getXiaomiPushKey();
        config.vivoCertificateName = EnvConfig.getVivoPushKey();
        LogUtil2.info("vovi证书名称==" + config.vivoCertificateName);

        config.oppoAppId = EnvConfig.getAppIdentifier();
        config.oppoAppKey = EnvConfig.getAppSecret();
        config.oppoAppSercet = EnvConfig.getAppKey();
        config.oppoCertificateName = EnvConfig.getOppoPushKey();
        options.mixPushConfig = config;
        options.asyncInitSDK = true;
        return options;
    }


    /**
     * Initialises the build environment on first use as a side effect, then returns productAppKey
     * in every case.
     */
    public static String getNeteastAppKey() {
        if (!BuildEnvUtil.isEnvInitialized()) {
            BuildEnvUtil.initEnv();
        }
        return productAppKey;
    }

    /**
     * 获取网易云信帐号和token
     */
    public static List<String> getNeteastCountInfo() {

        // The doctor cache is read first. If either its accid or its token is empty, both are
        // replaced from CommonBusiConstant, so the account and token always come from one source.
        // Example: a doctor with an accid but an empty token leads to both values being read from
        // CommonBusiConstant. Empty values are then set to "", and the list always holds the
        // account followed by the token.
        PlatDocBean doctor = DoctorSessionCache.getInstance().getDoctor();
        String account = "";
        String token = "";
        if (doctor != null) {
            account = doctor.getAccid();
            token = doctor.getNeteaseToken();
        }
        if (StringUtils.isEmpty(account) || StringUtils.isEmpty(token)) {
            account = CommonBusiConstant.getInstance().getAccId();
            token = CommonBusiConstant.getInstance().getNeteastToken();
        }
        if (StringUtils.isEmpty(account)) {
            account = "";

        }
        if (StringUtils.isEmpty(token)) {
            token = "";
        }
        List<String> list = new ArrayList<>();
        list.add(account);
        list.add(token);
        return list;
    }


    /**
     * SDK是否不会自动登录，状态未知时返回true
     */
    public static boolean wontAutoLogin() {
        // A null status is treated as "won't auto-login", so callers see true whenever the SDK
        // reports no state.
        StatusCode status = NIMClient.getStatus();
        if (status != null) {
            boolean b = status.wontAutoLogin();
            return b;
        } else {
            return true;
        }
    }


    /**
     * Returns null if either argument is empty. If the environment is not yet initialised and
     * initEnv fails, the two-argument constructor is used. Otherwise, whether the environment was
     * already initialised or initEnv succeeds, the four-argument form with an empty string and 10
     * is used.
     */
    private static LoginInfo newLoginInfo(String userName, String token) {
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userName)) {
            if (!BuildEnvUtil.isEnvInitialized()) {
                if (!BuildEnvUtil.initEnv()) return new LoginInfo(userName, token);
            }
            return new LoginInfo(userName, token, "", 10);
        } else {
            return null;
        }
    }

    public void doNeteastLogin() {
        // Login goes ahead if any one of the five checks holds: network-hospital doctor, nursing
        // service, address book shown, chronic-disease doctor, or hasFunction071.
        if (!DoctorSessionCache.getInstance().isNethosDoctor() && !DoctorSessionCache.getInstance().hasNursingService() && !HospitalFeatureFlags.isAddressBookShown()
                && !DoctorSessionCache.getInstance().isChronicDiseaseDoctor() && !HospitalFeatureFlags.hasFunction071()) {
            //没有开通相关功能，则不用登录网易云信
            LogUtil2.info("没有开通网络医院或者通讯录、诊后管理、云探视，不需要执行网易云信的登录");
        } else {
            LogUtil2.debug("开通了网络医院、护理到家或者通讯录、诊后管理、云探视，执行网易云信的登录");
            // Skips while the status is LOGINED, LOGINING or CONNECTING, so an auto-login started
            // by initNeteast is not repeated by a manual one.
            if (isLogined() || isLogining()) {
                LogUtil2.debug("正在登录中或者已经登录，不需要重复登录");
                return;
            }
            try {
                LoginInfo loginInfo = getAppCacheLoginInfo();
                if (loginInfo != null) {
                    LogUtil2.debug("手动登录accid =" + loginInfo.getAccount());
                    doLogin(loginInfo);
                } else {
                    LogUtil2.warn("neteast===", "账号信息不全，不执行登录");
                }
            } catch (Exception e) {

            }

        }

    }

    /**
     * Starts an asynchronous login whose result arrives only in the callback. Success sets the
     * auto-login flag that initNeteast reads at the next start; failures and exceptions are only
     * logged and leave the flag unchanged.
     */
    private void doLogin(LoginInfo loginInfo) {


        try {

            RequestCallback<LoginInfo> callback =
                    new RequestCallback<LoginInfo>() {
                        @Override
                        public void onSuccess(LoginInfo loginInfo) {
                            CommonBusiConstant.getInstance().setHasImLoginInfo(true);
                            LogUtil2.error("neteast==", "网易云信登录成功（手动登录）");
                        }

                        @Override
                        public void onFailed(int code) {
                            LogUtil2.error("neteast==", "网易云信登录失败，code=" + code);
                            // No retry here; a later doNeteastLogin call starts a new attempt.
                        }

                        @Override
                        public void onException(Throwable exception) {
                            if (exception != null) {
                                LogUtil2.error("neteast==", "网易云信登录异常===" + exception.getMessage());
                            } else {
                                LogUtil2.error("neteast==", "网易云信登录异常===");
                            }
                        }
                    };
            // The callback is attached to the future only after login() returns it.
            AbortableFuture<LoginInfo> loginRequest = NIMClient.getService(AuthService.class).login(loginInfo);
            loginRequest.setCallback(callback);

        } catch (Exception e) {

        }

    }

}
