/*
 * Connects the messaging SDK's login status, recent-contact changes and custom notifications to
 * the app's EventBus events, preferences and screens. registerOnlineStatusObserver is the hub. On
 * a LOGINED status it posts events, sets the UI kit account, starts the push, system-message and
 * recent-contact observers, and then calls updateUserInfoAndInitVideoServer. That method pushes
 * the doctor's name, gender and avatar to the user service. When the doctor's flags or hospital
 * feature flags allow video or voice, it also sets up and logs into the video-call SDK, then
 * installs a token provider backed by getImToken. Kick-out statuses clear the saved password and
 * login flags and show a dialog that leads back to the login route.
 */
package com.drarodor.ysz.neteast.manager;

import app.home.HospitalFeatureFlags;
import app.dravivik.WordService;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import app.util2.ActivityStackManager;
import app.util2.EventBusHelper;
import app.util2.Logger;
import app.util2.StringUtils;
import app.clinic2.LoadCallback;
import hospital.cache.DoctorSessionCache;
import app.network4.ApiObserver;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.CommonSex;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.neteast.R;
import com.drarodor.ysz.neteast.bean.ImServerToken;
import com.drarodor.ysz.neteast.models.GetImTokenArgs;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.nertcvideocall.model.TokenService;
import com.netease.yunxin.nertc.nertcvideocall.model.UIService;
import com.netease.yunxin.nertc.nertcvideocall.model.VideoCallOptions;
import com.netease.yunxin.nertc.ui.NERTCVideoCallActivity;
import com.netease.yunxin.nertc.ui.team.TeamG2Activity;
import com.netease.yunxin.nertc.ui.team.model.ProfileManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NeteastEventManger {


    /**
     * This is kept as one static instance so that observeRecentContacts(false) passes the same
     * object that observeRecentContacts(true) registered. Each change list is wrapped in event
     * code 2071 and posted.
     */
    private static Observer<List<RecentContact>> RecentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            Logger.info("最近会话列表发生变化===============================");
            MsgEvent<List<RecentContact>> msgEvent=new MsgEvent(2071);
            msgEvent.setMsgBean(recentContacts);
            EventBusHelper.post(msgEvent);
        }
    };

    /**
     * The password and authorization keys carry the hospital id, so only the current hospital's
     * entries are cleared. The user name is read first because it is part of the authorization
     * key: hospital "H1" with user "u" clears "isAuthoredLogin" + "H1u". The "loginSucess" flag is
     * not per hospital.
     */
    private static void clearLoginStatus() {
        //清除密码
        String hospitalId= CommonBusiConstant.getHosId();
        String loginUserName=PrefsHelper.getString("loginUserName"+hospitalId,"");
        PrefsHelper.putString("loginPassword"+hospitalId, "");
        PrefsHelper.putBoolean("loginSucess", false);
        //置空数据
        CommonBusiConstant.getInstance().setHasImLoginInfo(false);
        PrefsHelper.putBoolean("isAuthoredLogin"+hospitalId+loginUserName,false);

    }

    /**
     * 获取最近联系人信息
     */
    public static void getRecentContact(final LoadCallback<List<RecentContact>> loadCallback){

        // Success needs both code 200 and a non-null list. Any other case calls loadFailed with a
        // fixed message, and the code and throwable are dropped.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(
                new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recentContacts, Throwable e) {
                        if (code == 200 && recentContacts != null) {
                            loadCallback.loadSucess(recentContacts);
                        } else {
                            loadCallback.loadFailed("获取最近联系人失败");
                        }
                    }
                }
        );
    }

    /**
     * 初始化音视频服务并登录
     */

    synchronized private static void initVideoServer(String accid, String token) {

        //初始化音视频服务相关
        Logger.debug("初始化音视频服务=="+accid);
        Context context= BaseApplication.getAppContext();
        // The app key is registered with a UI service that maps group calls to TeamG2Activity and
        // both one-to-one audio and video calls to NERTCVideoCallActivity, using the app logo for
        // notifications. The method is synchronized on the class, so two concurrent setups cannot
        // interleave their setup and login steps.
        NERTCVideoCall.sharedInstance().setupAppKey(context, NeteastInitManager.getNeteastAppKey(), new VideoCallOptions(null, new UIService() {
            @Override
            public Class<? extends Activity> getGroupVideoChat() {
                Logger.debug("getGroupVideoChat====");
                return TeamG2Activity.class;
            }

            @Override
            public int getNotificationIcon() {
                Logger.debug("getNotificationIcon====");
                return R.drawable.ic_logo;
            }

            @Override
            public int getNotificationSmallIcon() {
                return R.drawable.ic_logo;
            }

            @Override
            public Class<? extends Activity> getOneToOneAudioChat() {
                Logger.debug("getOneToOneAudioChat====");
                return NERTCVideoCallActivity.class;
            }

            @Override
            public Class<? extends Activity> getOneToOneVideoChat() {
                Logger.debug("getOneToOneVideoChat====");
                return NERTCVideoCallActivity.class;
            }
        }, ProfileManager.getInstance()));
        Logger.debug("音视频登录服务=="+accid);

        // Every login outcome is ignored, so a failed video-call login leaves no trace here.
        NERTCVideoCall.sharedInstance().login(accid, token, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
            }

            @Override
            public void onFailed(int i) {
            }

            @Override
            public void onException(Throwable throwable) {
            }
        });

    }

    /**
     * 监听最近联系人
     */
    public static void observeRecentContacts(boolean register) {
        try {
            // Passing true adds the shared observer and false removes it; any exception is
            // swallowed.
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(RecentContactObserver, register);
        }catch (Exception e){

        }
    }

    public static void registerOnlineStatusObserver() {
        try {
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(new Observer<StatusCode>(){
                @Override
                public void onEvent(StatusCode statusCode) {
                    Logger.trace("监听登录状态=="+statusCode);
                    // Any status other than LOGINED posts at most one event and returns early, so
                    // the setup below runs only on LOGINED.
                    if (statusCode != StatusCode.LOGINED) {
                        Logger.debug("监听登录状态===登录失败" + statusCode);
                        // Login state is cleared before the dialog is shown. If the dialog cannot
                        // be shown, the saved password and flags are already gone.
                        if (statusCode == StatusCode.KICKOUT ||
                                statusCode == StatusCode.KICK_BY_OTHER_CLIENT) {
                            Logger.debug("监听登录状态===登录失败,被其它端T掉了");
                            //清除登录状态
                            clearLoginStatus();
                            try {
                                showTickOutDialog();
                            }catch (Exception e){

                            }
                        }else if(statusCode==StatusCode.NET_BROKEN){
                            // NET_BROKEN posts 2162 and CONNECTING posts 2163. Every other
                            // non-logged-in status except the kick-outs is only logged.
                            EventBusHelper.postEvent(new MsgEvent(2162));
                        }
                        else if(statusCode==StatusCode.CONNECTING){
                            EventBusHelper.postEvent(new MsgEvent(2163));
                        }
                        return;
                    }
                    //登录成功的通知
                    EventBusHelper.postEvent(new MsgEvent(2164));
                    // 用户登录成功，初始化会话列表
                    List<String> userInfo = NeteastInitManager.getNeteastCountInfo();
                    String accid="";
                    if(userInfo!=null&&userInfo.size()!=0){
                        accid= userInfo.get(0);
                    }
                    Logger.debug("网易云信登录成功（注册的监听）  accid=="+accid);
                    if(!TextUtils.isEmpty(accid)){
                        NimUIKit.setAccount(accid); // 保存云信的id
                        NimUIKit.loginSuccess(accid);
                    }

                    MsgEvent initSessionListMsgEvent=new MsgEvent(131);
                    // The event is posted sticky, so subscribers that register after login still
                    // receive event 131.
                    EventBus.getDefault().postSticky(initSessionListMsgEvent);

                    //推送设置控制
                    PushSettingManager.controlPush();
                    // Each LOGINED event runs these registrations again.
                    SystemMessageManager.observeSystemMessage(true);
                    NeteastEventManger.observeRecentContacts(true);

                    //更新用户信息，并初始化音视频服务
                    updateUserInfoAndInitVideoServer();

                }
            },true);
        }catch (Exception e){

        }
    }

    /**
     * 发送自定指令
     */
    public static void sendVideoCommand(String userId, String state,String registerId){
        //点对点发送
        CustomNotification customNotification = new CustomNotification();
        // The notification goes to a single user as a P2P session. Push and unread counting are
        // both turned off for it.
        customNotification.setSessionId(userId);
        customNotification.setSessionType(SessionTypeEnum.P2P);
        //不推送、不计未读数
        CustomNotificationConfig config = new CustomNotificationConfig();
        config.enablePush = false;
        config.enableUnreadCount = false;
        customNotification.setConfig(config);
        // The content is a JSON object with a fixed "id" of "2" plus the given state and
        // registerId, for example {"id":"2","state":s,"registerId":r}.
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("id","2");
        jsonObject.put("state",state);
        jsonObject.put("registerId", registerId);
        customNotification.setContent(jsonObject.toString());
        NIMClient.getService(MsgService.class).sendCustomNotification(customNotification);
    }

    private static void setVideoToken(){
        Logger.debug("setVideoToken======");
        // Each time the video SDK asks for a token, the SDK's uid is sent to getImToken with an
        // empty channel name, and the answer is returned through the SDK callback.
        NERTCVideoCall.sharedInstance().setTokenService(new TokenService() {
            @Override
            public void getToken(long imUid, final RequestCallback<String> callback) {
                Logger.debug("getToken======");
               GetImTokenArgs getImTokenArgs=new GetImTokenArgs();
               getImTokenArgs.setChannelName("");
               getImTokenArgs.setUid(imUid);
               WordService.getInstance().getImToken(getImTokenArgs).subscribe(new ApiObserver<ImServerToken>(){
                   @Override
                   public void onNext(ImServerToken imServerToken) {
                       super.onNext(imServerToken);
                       if(callback!=null){
                           // A null response or an empty token both fail with -1, the same code
                           // used for a network error below, so the SDK sees one failure code for
                           // every case.
                           if(imServerToken==null||StringUtils.isEmpty(imServerToken.getToken())){
                               callback.onFailed(-1);
                           }else{
                               Logger.debug("获取imToken成功===="+imServerToken.getToken());
                               callback.onSuccess(imServerToken.getToken());
                           }
                       }
                   }

                   @Override
                   public void onError(Throwable throwable) {
                       super.onError(throwable);
                       if(callback!=null){
                           if(throwable!=null){
                               Logger.debug("获取imToken失败===="+throwable.getMessage());
                           }
                           callback.onFailed(-1);
                       }
                   }
               });

            }
        });
    }

    /**
     * 显示强制退出对话框
     */
    private static void showTickOutDialog() {
        Activity currentActivity = BaseApplication.getInstance().getCurrentActivity();
        // With no current activity there is no dialog and so no move to the login page, although
        // the login state was already cleared.
        if(currentActivity==null){
            return;
        }
        AlertDialogUtil.showAlert(currentActivity, "您的账号于另一台设备上登录", false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                toLoginActivity();
            }
        });
    }

    /**
     * 跳转到登录页
     */
    private static void toLoginActivity() {

        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean("showHospitalDialog",true);
            // The login route opens from the foreground activity with showHospitalDialog set to
            // true. After that, the activity stack is finished.
            RouterNavigator.navigateWithBundle("login://YszLoginActivity", BaseApplication.getInstance().getForegroundActivity(), bundle);
            ActivityStackManager.getInstance().finishAllActivities();
        } catch (Exception e) {
        }
    }

    private static void updateDocInfo(final String name, int sex, String iconUrl) {
        //更新用户信息
        final Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
        // Only non-empty values are sent. For example, name "A", sex -1 and iconUrl "" give a map
        // holding only Name. If every value is empty, an empty map is still sent.
        if (!StringUtils.isEmpty(iconUrl)) {
            fields.put(UserInfoFieldEnum.AVATAR, iconUrl);
        }
        if (sex != -1) {
            //gender 1 男 2 女
            fields.put(UserInfoFieldEnum.GENDER, sex);
        }
        if (!StringUtils.isEmpty(name)) {
            fields.put(UserInfoFieldEnum.Name, name);
        }
        NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // Code 200 logs how many fields were sent. Failures are logged only when an
                // exception is present.
                if (code == 200) {
                    Logger.debug("更新用户信息成功=="+fields.size());
                } else {
                    if(exception!=null){
                        Logger.debug("更新用户信息失败=="+exception.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 更新用户信息，并按需初始化音视频服务
     */
    public static void updateUserInfoAndInitVideoServer(){
        LoginInfo loginInfo=NeteastInitManager.getAppCacheLoginInfo();
        PlatDocBean platDocBean = DoctorSessionCache.getInstance().getDoctor();
        // Without cached login info, neither the profile update nor the video setup happens.
        if (loginInfo==null) {
            return;
        }
        // When the address book is shown, a null platDocBean passes this check and the doctor
        // details are then skipped.
        if(platDocBean == null&&!HospitalFeatureFlags.isAddressBookShown()){
            Logger.debug("platDocBean或者登陆信息为空");
            return;
        }
        boolean neHosFlag=false;
        boolean chronicFlag=false;
        String name="";
        String photoUrl="";
        int gender=-1;
        // neHosFlag is true only when the doctor exists and its nethos flag equals 1.
        neHosFlag = platDocBean != null && platDocBean.getNethosFlag() == 1;
        chronicFlag = DoctorSessionCache.getInstance().isChronicDiseaseDoctor();
        // Doctor details are read only for nethos or chronic-disease doctors. Otherwise gender
        // stays -1 and the photo stays empty.
        if(platDocBean != null && (neHosFlag || chronicFlag)){
            int sourceFalg=platDocBean.getReceptionModeAuthority();
            boolean allowVideo = HospitalFeatureFlags.isVideoUseAllowed() || HospitalFeatureFlags.isReCategoryVideoOpen();
            // The reception mode is a bit set: 4 means video and 2 means voice. For example, 6
            // enables both, 4 only video, and 0 neither unless a feature flag adds them.
            boolean videoFlag = (sourceFalg & 4) == 4;
            boolean voiceFlag = (sourceFalg & 2) == 2;
            boolean allowAudio = HospitalFeatureFlags.isReCategoryPhoneOpen() || HospitalFeatureFlags.isAudioUseAllowed();
            // Chronic-disease doctors always end up with video allowed.
            videoFlag = videoFlag || allowVideo || chronicFlag;
            voiceFlag = voiceFlag || allowAudio;
            //获取医生相关的信息
            name = platDocBean.getDocName();
            if(StringUtils.isEmpty(name)){//防止得到的医生信息为空
                name= CommonBusiConstant.getInstance().getDoctorName();
            }
            String  sex= CommonSex.getSex(platDocBean.getDocSex());
            // The gender text maps to 1 for "男" and 2 for "女". Anything else gives -1, which
            // updateDocInfo skips.
            gender="男".equals(sex)?1:"女".equals(sex)?2:-1;
            photoUrl=platDocBean.getDocPhoto();
            // From here on these two variables carry video and voice permission, not the original
            // flags read above.
            neHosFlag=videoFlag;
            chronicFlag=voiceFlag;
        }else{

            // name is always empty on this path, so the cached doctor name is always used.
            if(StringUtils.isEmpty(name)){//防止得到的医生信息为空
                name= CommonBusiConstant.getInstance().getDoctorName();
            }
        }
        updateDocInfo(name,gender,photoUrl);
        boolean videoManual = HospitalFeatureFlags.isAddressBookVideoSupported();
        // Despite its name, this holds address-book phone support and feeds voiceFlag.
        boolean allowVideo = HospitalFeatureFlags.isAddressBookPhoneSupported();
        boolean videoFlag=neHosFlag || videoManual;
        boolean voiceFlag=chronicFlag || allowVideo;
        // For example, with no doctor permissions but address-book video support on, videoFlag is
        // true and setup runs. The video SDK is set up and logged in before its token service is
        // installed.
        if(videoFlag||voiceFlag){
            initVideoServer(loginInfo.getAccount(),loginInfo.getToken());
            setVideoToken();
        }else{
            Logger.debug("没有视频问诊号源，不需要加载音视频模块");
        }
    }

    /**
     *获取最近联系人列表
     */
    public static List<RecentContact> getRecentContact() {
       // The query blocks the calling thread until the SDK returns the list.
       List<RecentContact> recentContacts=NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        Logger.debug("获取最近联系人列表"+recentContacts);
        return recentContacts;
    }

    public static boolean observeRecentContacts(boolean b, final RecentContactListener listener) {
        try {
            // Each call wraps the listener in a new observer object. The method returns false only
            // when the SDK call throws.
            Observer<List<RecentContact>> observer = new Observer<List<RecentContact>>() {
                @Override
                public void onEvent(List<RecentContact> recentContacts) {
                    if(listener!=null){
                        listener.onRecentContactNotify(recentContacts);
                    }
                }
            };
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, b);
            return true;
        }catch (Exception e){
            return false;
        }
    }



    /**
     * Implemented by callers of observeRecentContacts(boolean, RecentContactListener) to receive
     * each changed contact list.
     */
    public static interface  RecentContactListener{
        /**
         *通知
         */
        public void onRecentContactNotify(List<RecentContact> messages);
    }

}
