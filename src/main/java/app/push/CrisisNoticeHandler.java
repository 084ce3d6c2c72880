/*
 * Handles an incoming crisis or work notice in handleNotice, choosing where its confirmation
 * screen points based on the message type code. Type 1 notices are first checked against the
 * logged-in user and saved in CrisisNoticeCache; all other types are only displayed. For every
 * type except 11, when AppForegroundTracker reports the app in the foreground, a transparent
 * dialog activity opens over the current activity with the notice in its bundle. Every branch that
 * gets past its checks then shows a system notification, and tapping it launches the activity the
 * notice names. getUnconfirmedCount counts the unconfirmed notices held in the cache.
 */
package app.push;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.clinic2.ReserveEventChecker;
import app.clinic2.UnreadFeedbackPresenter;
import app.core.BadgeCounter;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import app.util2.JsonUtils;
import app.util2.NotificationHelper;
import app.util2.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.notice.bean.CrisisNotice;

import java.util.ArrayList;
import java.util.Random;

public class CrisisNoticeHandler {
    public static CrisisNoticeHandler instance = new CrisisNoticeHandler();

    private CrisisNoticeHandler() {

    }

    /**
     * The intent launches an activity of this app in the LAUNCHER category, whose class name comes
     * from notice.getActivityUrl, and carries the notice as the crisisNotice extra. A null notice
     * gives a null intent.
     */
    private static PendingIntent buildContentIntent(CrisisNotice notice) {
        if (notice == null) {
            return  null;
        }
        Context context = BaseApplication.getAppContext();
        Intent notificationIntent = new Intent(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.putExtra("crisisNotice", notice);
        notificationIntent.setComponent(new ComponentName(context.getPackageName(), notice.getActivityUrl()));

        // The request code is a random value below 100000 plus the current epoch seconds, narrowed
        // to int by the compound assignment; for example, 42 plus 1000 gives 1042. Varying the
        // codes keeps FLAG_UPDATE_CURRENT from overwriting the extras held by an earlier
        // notification's PendingIntent.
        Random rand = new Random();
        int requestCode = rand.nextInt(100000);
        requestCode += System.currentTimeMillis() / 1000;
        return PendingIntent.getActivity(context, requestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private boolean isForCurrentUser(CrisisNotice notice) {
        boolean result = false;

        // The receiver id is compared with the herenId saved in preferences. A notice with no
        // receiver id is treated as not meant for this user.
        if (notice != null && notice.getMsgReceiverId() != null) {
            String currentHerenId = PrefsHelper.getString("herenId", "");

            if (notice.getMsgReceiverId().equals(currentHerenId)) {
                result = true;
            }
        }

        return result;
    }

    public static CrisisNoticeHandler getInstance(){
        return instance;
    }
    public static void showSystemNotification(CrisisNotice notice) {
        if (notice != null) {
            Context context =BaseApplication.getAppContext();
            PendingIntent pendingIntent = buildContentIntent(notice);
            NotificationHelper helper = new NotificationHelper(context);
            helper.withDefaults()
                    .withWhen(System.currentTimeMillis())
                    .withContentTitle(notice.getMsgTitle())
                    .withContentText(notice.getMsgContent())
                    .withContentIntent(pendingIntent);

            // Content of 20 or more characters switches the notification to the expanded big-text
            // style, with the title as its heading.
            if (notice.getMsgContent().length() >= 20) {
                helper.showBigText(notice.getMsgContent(), notice.getMsgTitle());
            }

            // The notification id is a random integer from 0 to 99,999. Each call therefore
            // usually posts a new notification rather than replacing the previous one.
            double randomValue = Math.random();
            int randomNum = (int) (randomValue * 100 * 1000);
            helper.show(randomNum);
        }

    }

    public int getUnconfirmedCount() {
        int result = 0;
        // getAllNotices also prunes the stored index, so counting can rewrite the cache.
        ArrayList<CrisisNotice> notices = CrisisNoticeCache.getInstance().getAllNotices();

        if (notices != null && notices.size() != 0) {
            for (CrisisNotice n : notices) {
                if(n!=null){
                    if (!n.isConfirmed()) {
                        result += 1;
                    }
                }
            }
        }

        return result;
    }

    public void handleNotice(CrisisNotice notice){
        boolean foreground = AppForegroundTracker.getInstance().isForeground();
        String msgType = notice.getMsgTypeCode();
        // The badge count rises by one for every incoming notice before any type check. This
        // includes type 1 notices that are then dropped because they belong to another user.
        BadgeCounter.getInstance().add(1);

        if (("1").equals(msgType)) {
            // Only type 1 is filtered by receiver and saved to the cache. The other branches
            // display the notice without storing it.
            if(!isForCurrentUser(notice)){
                return;
            }


            CrisisNoticeCache.getInstance().saveNotice(notice);
            notice.setConfirmActivityUrl("notice://CrisisConfirmActivity");

            if (foreground) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("crisisNotice", notice);
                RouterNavigator.navigateWithBundle("notice://TransprentDialogActivity",
                        BaseApplication.getInstance().getForegroundActivity(), bundle);
            }

            showSystemNotification(notice);
        }

        // 抗菌药物会诊消息
        else if (("2").equals(msgType)) {
            String modelContent = notice.getExtension();

            if (!StringUtils.isEmpty(modelContent)) {
                JSONObject modelJson = JsonUtils.parseJsonObject(modelContent);

                if (modelJson != null) {
                    String startDate =  JsonUtils.getStringSafe("startDate",modelJson);
                    String flag = JsonUtils.getStringSafe("proStatus", modelJson);
                    String patientId =  JsonUtils.getStringSafe("patientId", modelJson);
                    String orderID =  JsonUtils.getStringSafe("orderId", modelJson);

                    // For type 2, the detail screen is chosen only when startDate, proStatus,
                    // patientId and orderId are all present. A missing field, an extension that
                    // does not parse, or an empty extension falls back to the list screen.
                    if (StringUtils.isEmpty(startDate) || StringUtils.isEmpty(flag) || StringUtils.isEmpty(patientId) || StringUtils.isEmpty(orderID)) {
                        notice.setConfirmActivityUrl("antibioticConsultation://AntibioticListActivity");
                    } else {
                        notice.setConfirmActivityUrl("antibioticConsultation://AntibioticDetailsActivity");
                    }
                } else {
                    notice.setConfirmActivityUrl("antibioticConsultation://AntibioticListActivity");
                }
            } else {
                notice.setConfirmActivityUrl("antibioticConsultation://AntibioticListActivity");
            }

            if (foreground) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("crisisNotice", notice);
                RouterNavigator.navigateWithBundle("notice://TransprentDialogActivity",
                        BaseApplication.getInstance().getForegroundActivity(), bundle);
            }

            showSystemNotification(notice);
        }


        // 会诊消息
        else if (("10").equals(msgType)) {
            String modelContent = notice.getExtension();

            if (!StringUtils.isEmpty(modelContent)) {
                JSONObject modelJson = JsonUtils.parseJsonObject(modelContent);

                if (modelJson != null) {
                    String orderId = JsonUtils.getStringSafe("consultationOrderId",modelJson);
                    String noticeType = JsonUtils.getStringSafe("noticeType",modelJson);

                    // The consultation detail screen is set only when both consultationOrderId and
                    // noticeType are present. Otherwise the confirm URL keeps whatever value the
                    // notice arrived with.
                    if (!StringUtils.isEmpty(orderId) && !StringUtils.isEmpty(noticeType)) {
                        notice.setConfirmActivityUrl("consultation://CttDetailsActivity");
                    }
                }
            }


            if (foreground) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("crisisNotice", notice);
                RouterNavigator.navigateWithBundle("notice://TransprentDialogActivity",
                        BaseApplication.getInstance().getForegroundActivity(), bundle);
            }

            showSystemNotification(notice);
        }

        else if (("18").equals(msgType) || ("17").equals(msgType)) {
            String modelContent = notice.getExtension();

            if (!StringUtils.isEmpty(modelContent)) {
                JSONObject modelJson = JsonUtils.parseJsonObject(modelContent);

                if (modelJson != null) {
                    String ifInHos = JsonUtils.getStringSafe("ifInHos",modelJson);
                    String patientId = JsonUtils.getStringSafe("patientId",modelJson);
                    if (!StringUtils.isEmpty(ifInHos) && !StringUtils.isEmpty(patientId)) {
                        // For types 17 and 18, an ifInHos of "0" opens the case details and "1"
                        // opens the inpatient home page. Any other value, or a missing patientId,
                        // leaves the confirm URL unchanged.
                        if (("0").equals(ifInHos)) {
                            notice.setConfirmActivityUrl("casesearch://CaseDetailsActivity");
                        } else if (("1").equals(ifInHos)) {
                            notice.setConfirmActivityUrl("hospitalizedpatient://PatientHomePageActivity");
                        }

                    }
                }
            }

            if (foreground) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("crisisNotice", notice);
                RouterNavigator.navigateWithBundle("notice://TransprentDialogActivity",
                        BaseApplication.getInstance().getForegroundActivity(), bundle);
            }
            showSystemNotification(notice);
        }

        else if (("3").equals(msgType) || ("33").equals(msgType)) {

            if (foreground) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("crisisNotice", notice);
                RouterNavigator.navigateWithBundle("notice://TransprentDialogActivity",
                        BaseApplication.getInstance().getForegroundActivity(), bundle);
            }

            showSystemNotification(notice);
        }
        else if (("29").equals(msgType)) {
            if (foreground) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("crisisNotice", notice);
                RouterNavigator.navigateWithBundle("notice://TransprentDialogActivity",
                        BaseApplication.getInstance().getForegroundActivity(), bundle);
            }

            showSystemNotification(notice);
        }

        else if (("4").equals(msgType)) {

            if (foreground) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("crisisNotice", notice);
                RouterNavigator.navigateWithBundle("notice://TransprentDialogActivity",
                        BaseApplication.getInstance().getForegroundActivity(), bundle);
            }

            showSystemNotification(notice);
        }

        else if (("5").equals(msgType)) {

            if (foreground) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("crisisNotice", notice);
                RouterNavigator.navigateWithBundle("notice://TransprentDialogActivity",
                        BaseApplication.getInstance().getForegroundActivity(), bundle);
            }

            showSystemNotification(notice);
        }


        else if (("11").equals(msgType)) {
            // Type 11 shows no in-app dialog even in the foreground. After posting the
            // notification it asks UnreadFeedbackPresenter to check for unread feedback.
            showSystemNotification(notice);
            new UnreadFeedbackPresenter().checkUnreadFeedback();
        }

        // 门诊病历修改审批,课程信息管理,专家停诊审批,不良事件
        else if (("19").equals(msgType) || ("20").equals(msgType) || ("21").equals(msgType) ||("30").equals(msgType)) {
            String modelContent = notice.getExtension();

            if (!TextUtils.isEmpty(modelContent)) {
                JSONObject modelJson = JsonUtils.parseJsonObject(modelContent);
                if (modelJson != null) {
                    String url =  JsonUtils.getStringSafe("url",modelJson);
                    String title = "";

                    // For types 19, 20, 21 and 30, the extension's url opens in a common web
                    // screen without the web title bar, with a fixed title for each type. Without
                    // a url, the notice keeps its own confirm URL. Type 30 also triggers a check
                    // for unread reserve events.
                    if (!TextUtils.isEmpty(url)) {
                        notice.setWebHasTitlebar(false);
                        notice.setUrl(url);

                        if (("19").equals(msgType)) {
                            title = "门诊病历修改审批";
                        }
                        // 课程信息管理
                        else if (("20").equals(msgType)) {
                            title = "课程信息管理";
                        }
                        // 专家停诊审批
                        else if (("21").equals(msgType)) {
                            title = "专家停诊审批";
                        }// 不良事件
                        else if (("30").equals(msgType)) {
                            new ReserveEventChecker().checkUnreadReserve();
                            title = "不良事件";
                        }
                        notice.setWebTitle(title);
                        notice.setConfirmActivityUrl("common://CommonApiWebActivity");

                    }
                }
            }

            if (foreground) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("crisisNotice", notice);
                RouterNavigator.navigateWithBundle("notice://TransprentDialogActivity",
                        BaseApplication.getInstance().getForegroundActivity(), bundle);
            }

            showSystemNotification(notice);
        }


        // 其他类型消息：前台时弹窗，并发送系统通知
        else {
            // Unlisted type codes get the same treatment as types 3, 4 and 5: a dialog when in the
            // foreground, then a system notification.
            if (foreground) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("crisisNotice", notice);
                RouterNavigator.navigateWithBundle("notice://TransprentDialogActivity",
                        BaseApplication.getInstance().getForegroundActivity(), bundle);
            }

            showSystemNotification(notice);
        }
    }
}
