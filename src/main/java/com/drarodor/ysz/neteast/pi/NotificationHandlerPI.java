/*
 * Routes a notification tap that launched the view. It either navigates to the home route with an
 * "indexPage" chosen from the notification's data, or opens a team chat directly. Two intent
 * shapes are handled in order. First comes the "msgType" int extra that SystemMessageManager puts
 * on its own notifications. Failing that, the NIM SDK's notify-content message list is used, and
 * the push payload of its first message decides the target. An indexPage of 0 means no extra is
 * sent. The lifecycle overrides only delegate to BasePI, and incoming events are ignored.
 */
package com.drarodor.ysz.neteast.pi;

import app.router.RouterNavigator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import app.util2.JsonParamsConverter;
import app.util2.Logger;
import app.util2.StringUtils;

import com.drarodor.framework.common.base.ActionListener;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.neteast.actions.CustomerImgAction;
import com.netease.nim.uikit.api.NetHosMessageUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.VideoAction;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.intent2.IntentView;

public class NotificationHandlerPI extends BasePI<IntentView> implements ActionListener, presenter.NotificationPresenter {
    /**
     * These three values are the indexPage numbers sent to the home route. Their numeric values
     * are also what handleMsgTypeIntent and handlePushPayload compare against.
     */
    private int netHosMsgType = 1;
    private int nursingHomeMsgType = 2;
    private int addressBookMsgType = 3;

    public NotificationHandlerPI(LifecycleOwner lo, Context context, IntentView view, boolean listenEvent) {
        super(lo, context, view, listenEvent);
    }

    @Override
    public void onLifecycleCreate() {
        super.onLifecycleCreate();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onLifecycleResume() {
        super.onLifecycleResume();
    }

    @Override
    public void onAction() {
        super.onAction();
    }

    @Override
    public void onNotificationClick() {
        Logger.debug("NimPushActivity=====onNotificationClick");
        Intent intent = view.getIntent();
        if (intent != null) {
            boolean isJpush = handleMsgTypeIntent(intent);
            if (!isJpush) {
                handlePushPayload(intent);
            }
        } else {
            openHomeActivity(0);
        }
    }

    /**
     * 处理自定义系统通知携带的msgType
     *
     * @param intent
     * @return
     */
    private boolean handleMsgTypeIntent(Intent intent) {
        // -1 means the extra is absent, which hands the intent on to handlePushPayload.
        int msgType = intent.getIntExtra("msgType", -1);
        if (msgType != -1) {
            // For example, msgType 101 gives page 2 and 100 or 103 gives page 1. Any other present
            // value, such as 102, gives 0, so home opens with no extra but the intent still counts
            // as handled.
            int indexPage = 0;
            if (msgType == 101) {
                indexPage = nursingHomeMsgType;
            } else if (msgType == 100 || msgType == 103) {
                indexPage = netHosMsgType;
            }
            openHomeActivity(indexPage);

            return true;
        } else {
            return false;
        }
    }

    /**
     * 处理普通消息通知的payload
     *
     * @param intent
     */
    private void handlePushPayload(Intent intent) {
        int indexPage = 0;
        // The list stored under the SDK's notify-content key is cast to IMMessage elements, and
        // only element 0 is examined.
        List messages = (List) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (messages != null && messages.size() != 0) {
            Logger.debug("NimPushActivity==通知中带有消息==" + messages.size());
            //只处理第一条消息
            IMMessage msg = (IMMessage) messages.get(0);
            if (msg != null) {
                Map<String, Object> payload = msg.getPushPayload();
                if (payload != null && payload.size() != 0) {
                    Logger.debug("NimPushActivity==消息中带有payload==" + JsonParamsConverter.toJson(payload));
                    if (payload.containsKey("registerId")) {
                        // The values are cast to String, so the payload must carry them as strings
                        // or a ClassCastException is thrown.
                        String registerId = (String) payload.get("registerId");
                        String sessionId = (String) payload.get("sessionId");
                        String sessionTypeStr = (String) payload.get("sessionType");
                        String from = (String) payload.get("from");

                        // typeEnum stays null for any sessionType other than "team" or "p2p",
                        // case-insensitive, and is used only by the address-book check.
                        SessionTypeEnum typeEnum = null;
                        if ("team".equalsIgnoreCase(sessionTypeStr)) {
                            typeEnum = SessionTypeEnum.Team;
                        } else if ("p2p".equalsIgnoreCase(sessionTypeStr)) {
                            typeEnum = SessionTypeEnum.P2P;
                        }

                        // All four fields must be non-empty to choose a target. "from" is only
                        // checked here and not used further. If any field is missing, control
                        // falls through to open home with page 0.
                        if (!StringUtils.isEmpty(registerId) && !StringUtils.isEmpty(sessionId)
                                && !StringUtils.isEmpty(sessionTypeStr) && !StringUtils.isEmpty(from)) {

                            // The checks run in a fixed order, and the first match wins. A tfum
                            // registerId opens the team chat and returns without going home. After
                            // that come a NetCallAttachment giving page 3, then net-hospital
                            // giving 1, nursing-home giving 2, and address-book giving 3. If
                            // nothing matches, the page stays 0.
                            if (NetHosMessageUtils.chatIsTfum(registerId)) {
                                NetHosOrderInfo orderInfo = new NetHosOrderInfo();
                                orderInfo.setFromAccid(CommonBusiConstant.getInstance().getAccId());
                                // sessionId serves as both the target account and the team id, and
                                // that team id is what startChattingWithOrder opens.
                                orderInfo.setToAccid(sessionId);
                                orderInfo.setTid(sessionId);
                                orderInfo.setToUserName("");
                                orderInfo.setFromPage("tfumDetails");
                                orderInfo.setReceptionMode(4096);
                                orderInfo.setRegistStatus(2);
                                orderInfo.setReceptionModeName("");
                                orderInfo.setRegisterId(registerId);
                                orderInfo.setOperationTime(System.currentTimeMillis() - 1471228928);
                                startChattingWithOrder(orderInfo, context);
                                return;
                            } else if (msg.getAttachment() != null && (msg.getAttachment() instanceof NetCallAttachment)) {
                                indexPage = 3;
                            } else if (NetHosMessageUtils.chatIsNetHos(registerId)) {
                                indexPage = netHosMsgType;
                            } else if (NetHosMessageUtils.chatIsNursingHome(registerId)) {
                                indexPage = nursingHomeMsgType;
                            } else if (NetHosMessageUtils.chatIsAddressBook(sessionId, registerId, typeEnum)) {
                                indexPage = addressBookMsgType;
                            }

                            openHomeActivity(indexPage);
                            return;
                        }
                    }
                } else {
                    Logger.debug("NimPushActivity==消息中没有payload==");
                }
            }
        }

        //跳转到主页
        openHomeActivity(indexPage);
    }

    private void openHomeActivity(int indexPage) {
        Bundle bundle = new Bundle();
        if (indexPage != 0) {
            bundle.putInt("indexPage", indexPage);
        }
        // The bundle is empty when indexPage is 0, so the home screen receives no "indexPage" key
        // at all.
        RouterNavigator.navigateWithBundleReversed("yszApp://HomeActivity", bundle, context);
    }

    /**
     * A null order does nothing. Otherwise the order is marked type 2 and stored in the
     * CurrentOrderDataHolder instance before the chat starts, and a team session is opened on the
     * order's tid with the custom action panel.
     */
    private static void startChattingWithOrder(NetHosOrderInfo netHosOrderInfo, Context context) {
        if (netHosOrderInfo == null) {
            return;
        }
        netHosOrderInfo.setType(2);
        CurrentOrderDataHolder currentOrderDataHolder = CurrentOrderDataHolder.getInstance();
        currentOrderDataHolder.setNetHosOrderInfo(netHosOrderInfo);
        SessionCustomization customization = new SessionCustomization();
        customization.actions = createSessionActions();
        NimUIKit.startChatting(context, netHosOrderInfo.getTid(), SessionTypeEnum.Team, customization, null);
    }

    /**
     * 自定义会话控制面板操作按钮
     *
     * @return
     */
    private static ArrayList<BaseAction> createSessionActions() {
        // The image action is added before the video action, and this list order is the order in
        // which they are handed to the session customization.
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new CustomerImgAction());
        actions.add(new VideoAction());

        return actions;
    }

    @Override
    public void onEventComming(MsgEvent msgEvent) {

    }
}
