package app.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import app.clinic2.PlatDocPresenter;
import app.config.ConfigCache;
import app.login.LoginRepository;
import app.network4.ApiObserver;
import app.storage.PrefsHelper;
import app.ui.TabFragmentView;
import app.util2.EventBusHelper;
import app.util2.VersionInfo;
import clinic.user.UserSessionStore;

import com.drarodor.app.view.HomeTabView;
import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.framework.common.commonBean.GetSystemConfigArgs;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.login.UserInfo;
import com.drarodor.framework.common.commonbusiness.bean.SystemFunctionConfigSubject;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;

import io.reactivex.disposables.Disposable;
import login.LoginPresenter2;

/**
 * The home page's work besides its tabs: the configuration of the workspace chosen at login, the
 * unread-message count on the contacts tab, the notification permission, the logged-in user and
 * the IM kit.
 */
public class HomePresenter implements ActionListener {

    /** The contacts tab, which shows the unread IM messages. */
    private static final int CONTACTS_TAB = 4;

    private Context context;
    private TabFragmentView view;
    private UserInfo user;
    private Disposable configRequest;

    public HomePresenter(Context context, TabFragmentView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Loads the system configuration of the workspace chosen ("selectedAppId" + herenId) and saves
     * it as the login does (ConfigCache); once it is stored, event 52 (onConfigChanged) has the
     * home page reload its functions.
     */
    public void refreshWorkSpace() {
        GetSystemConfigArgs args = new GetSystemConfigArgs();
        args.setConfigType("2");
        args.setPlatform("2");
        args.setVersion(VersionInfo.getVersionName(context));
        args.setSysCode(HnaaBusiConstant.getSysCode());
        args.setEmpId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setAppId(PrefsHelper.getString("selectedAppId" + CommonBusiConstant.getInstance().getHerenId()));
        LoginRepository.getInstance().getSystemConfig(args)
                .subscribe(new ApiObserver<SystemFunctionConfigSubject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        configRequest = d;
                    }

                    @Override
                    public void onNext(@NonNull SystemFunctionConfigSubject config) {
                        super.onNext(config);
                        if (view == null) {
                            return;
                        }
                        // saved as the login saves it, for the next start to compare with the server's
                        ConfigCache.setCached(ConfigCache.serialize(config));
                        // as LoginPresenter2.initCommonData after a login's config: the doctor's profile, then the IM login
                        PlatDocPresenter doctor = new PlatDocPresenter(context, view);
                        doctor.showTagList(new LoginPresenter2.NeteastLoginListener());
                        doctor.saveLabel(CommonBusiConstant.getInstance().getDoctorHisId(), CommonBusiConstant.getHosId(),
                                CommonBusiConstant.getInstance().getBranchHosid(), CommonBusiConstant.getInstance().getHerenId());
                        MsgEvent<SystemFunctionConfigSubject> event = new MsgEvent<>(4098);
                        event.setMsgBean(config);
                        EventBusHelper.post(event);
                        EventBusHelper.post(new MsgEvent(MsgEvent.onConfigChanged));
                    }
                });
    }

    /** Event 241 (UnreadImMsg): its message is the unread count, shown on the contacts tab. */
    public void handleDownloadEvent(MsgEvent event, HomeTabView tabView) {
        if (tabView == null || event == null || TextUtils.isEmpty(event.getMsg())) {
            return;
        }
        int count;
        try {
            count = Integer.parseInt(event.getMsg().trim());
        } catch (NumberFormatException e) {
            return;
        }
        tabView.setUnreadCount(CONTACTS_TAB, count);
    }

    /** With the app's notifications turned off, asks the user to turn them on in the settings. */
    public void checkNotifications() {
        if (view == null || NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return;
        }
        AlertDialogUtil.showConfirm(context, "通知已关闭，将收不到新消息提醒，是否前往设置开启？", (dialog, which) -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    /** The logged-in user, as saved at login (rebuilt from the saved session after a restart). */
    public void loadUserSession() {
        user = UserSessionStore.getCurrentUser();
    }

    /** Sets up the IM kit (chat screens, notifications) for the logged-in user. */
    public void initMessaging() {
        new NeteastInitManager().initUiKit(context);
    }

    @Override
    public void onAction() {
        if (configRequest != null) {
            configRequest.dispose();
            configRequest = null;
        }
        view = null;
    }
}
