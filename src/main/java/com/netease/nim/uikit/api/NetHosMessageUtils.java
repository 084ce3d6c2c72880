/*
 * Helpers for IM messages tied to the current consultation order. Before MsgService sends a
 * message, it is stamped with the register id from CurrentOrderDataHolder under the
 * remote-extension key "registerId". The filtering helpers later compare that same key to keep
 * only the messages of one order, and they drop custom attachments that count as ignored. Other
 * members classify a chat by the prefix of its mobile string or by its session type, and detect
 * custom attachments whose type marks a finished contact. The rest look messages up by uuid
 * through the SDK's synchronous query.
 */
package com.netease.nim.uikit.api;

import android.text.TextUtils;

import app.util2.JsonUtils;
import app.util2.LogUtil2;
import app.util2.StringUtils;

import com.drarodor.ysz.neteast.customMessage.CustomAttachment;
import com.drarodor.ysz.neteast.customMessage.CustomAttachmentType;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.UrlMarkers;

public class NetHosMessageUtils {

    /**
     * Replaces the message's whole remote extension with a new map that holds only registerId.
     * When there is no current order, or its id is empty, the message is left untouched, and a
     * null message is ignored.
     */
    public static void fillRegistIdInMessage(IMMessage imMessage) {
        if (imMessage != null) {

            String registId = CurrentOrderDataHolder.getInstance().getRegistId();
            if (!TextUtils.isEmpty(registId)) {
                Map<String, Object> remoteExtension = new HashMap<>();
                remoteExtension.put("registerId", registId);
                imMessage.setRemoteExtension(remoteExtension);
                return;

            }
        }
    }


    /**
     * Stamps the register id first, so that filterMsgByRegsiterId and isThisOrderMessage can later
     * match the message to its order; resend is passed to the SDK unchanged.
     */
    public static InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {

        fillRegistIdInMessage(message);

        return NIMClient.getService(MsgService.class).sendMessage(message, resend);
    }

    /**
     * Same path as the overload that returns a future, with the callback attached to that future.
     */
    public static void sendMessage(final IMMessage message, final boolean resend, final RequestCallback<Void> callback) {

        sendMessage(message, resend).setCallback(callback);

    }

    /**
     * True only for a non-empty string that matches none of the three prefixes checked below, e.g.
     * "HLDJ01" gives false and "13800" gives true.
     */
    public static boolean chatIsNetHos(String mobile) {
        return !StringUtils.isEmpty(mobile)
                && !chatIsNursingHome(mobile)
                && !chatIsTfum(mobile)
                && !chatIsEllaDex(mobile);
    }


    public static boolean chatIsNursingHome(String mobile) {
        return !StringUtils.isEmpty(mobile) && mobile.startsWith("HLDJ");
    }

    public static boolean chatIsTfum(String mobile) {
        return !StringUtils.isEmpty(mobile) && mobile.startsWith("ZHGL");
    }

    public static boolean chatIsEllaDex(String mobile) {
        return !StringUtils.isEmpty(mobile) && mobile.startsWith("YTS");
    }


    /**
     * True only when accid is empty and one of two cases holds: a P2P session's mobile passes
     * UrlMarkers.isType1, or a Team session's mobile, used as the team id, names a team known to
     * the TeamProvider whose creator passes isType1. A non-empty accid, any other session type or
     * a null session type gives false.
     */
    public static boolean chatIsAddressBook(String mobile, String accid, SessionTypeEnum sessionType) {

        if (sessionType == null) {
            return false;
        }
        TeamProvider teamProvider = NimUIKit.getTeamProvider();


        boolean isAddressBookConsult = true;

        //判断是不是通讯录人员
        if (StringUtils.isEmpty(accid)) {
            if (sessionType == SessionTypeEnum.P2P) {
                if (StringUtils.isEmpty(mobile) || !UrlMarkers.isType1(mobile)) {
                    isAddressBookConsult = false;
                }
            } else if (sessionType == SessionTypeEnum.Team) {
                Team team = teamProvider.getTeamById(mobile);
                if (team == null || !UrlMarkers.isType1(team.getCreator())) {
                    isAddressBookConsult = false;
                }
            } else {
                isAddressBookConsult = false;
            }
        } else {
            isAddressBookConsult = false;
        }

        return isAddressBookConsult;
    }


    /**
     * The type is read from the "type" field of the attachment's JSON form, not from getType. A
     * custom attachment of type 111, or one that CustomAttachmentType cannot parse, is ignored,
     * while other attachments and no attachment are kept. The message itself must not be null.
     */
    public static boolean isIgnoreMessage(IMMessage message) {

        boolean isDeletedMsg = false;
        if (message.getAttachment() != null && message.getAttachment() instanceof CustomAttachment) {
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            int type = JsonUtils.getIntSafe("type", JsonUtils.parseJsonObject(attachment.toJson(false)));
            if (type == 111 || !CustomAttachmentType.isMsgCanParse(type + "")) {
                isDeletedMsg = true;
            }
        }

        return isDeletedMsg;
    }




    /**
     * Null or empty input gives a new empty list, and an empty registId returns the input list
     * itself rather than a copy. Otherwise a new list is built in input order, holding only the
     * messages that pass isThisOrderMessage.
     */
    public static List<IMMessage> filterMsgByRegsiterId(List<IMMessage> imMessages, String registId) {

        List<IMMessage> imMessageList = new ArrayList<>();
        if (imMessages == null || imMessages.size() == 0) {
            return imMessageList;
        }
        if (TextUtils.isEmpty(registId)) {
            return imMessages;
        }

        for (IMMessage imMessage : imMessages) {
            if (isThisOrderMessage(imMessage, registId)) {
                imMessageList.add(imMessage);
            }
        }
        return imMessageList;
    }

    /**
     * An empty registerId matches everything, even null or ignored messages. Otherwise the message
     * must be non-null, not ignored by isIgnoreMessage, and carry a remote-extension registerId
     * equal to the argument; a missing key gives false.
     */
    public static boolean isThisOrderMessage(IMMessage imMessage, String registerId) {
        boolean isDeletedMsg = false;
        if (StringUtils.isEmpty(registerId)) {
            return true;
        }
        if (imMessage != null) {
            if (isIgnoreMessage(imMessage)) {
                return false;
            }
            Map<String, Object> remoteExtension = imMessage.getRemoteExtension();
            if (remoteExtension != null) {
                // A value that is not a String makes the cast throw; the exception is swallowed
                // and the message counts as not matching.
                try {
                    String registerId2 = (String) remoteExtension.get("registerId");
                    isDeletedMsg = registerId.equals(registerId2);//相等的是本次就诊的信息
                } catch (Exception e) {
                }
            }
        }
        return isDeletedMsg;
    }

    /**
     * True only for a CustomAttachment whose getType is 7, 8 or 29; a null message or any other
     * attachment gives false.
     */
    public static boolean isFinishedContact(IMMessage message) {

        boolean isFinishedContact = false;
        if (message != null) {
            MsgAttachment attachment = message.getAttachment();
            if (attachment != null && attachment instanceof CustomAttachment) {
                CustomAttachment customAttachment = (CustomAttachment) attachment;
                int msgType = customAttachment.getType();
                if (7 == msgType || 8 == msgType || 29 == msgType) {
                    isFinishedContact = true;
                }
            }
        }
        return isFinishedContact;
    }

    /**
     * Same test as the IMMessage overload, applied to the attachment of a recent contact.
     */
    public static boolean isFinishedContact(RecentContact message) {

        boolean isFinishedContact = false;
        if (message != null) {
            MsgAttachment attachment = message.getAttachment();
            if (attachment != null && attachment instanceof CustomAttachment) {
                CustomAttachment customAttachment = (CustomAttachment) attachment;
                int msgType = customAttachment.getType();
                if (7 == msgType || 8 == msgType || 29 == msgType) {
                    isFinishedContact = true;
                }
            }
        }
        return isFinishedContact;
    }


    /**
     * Returns null for null or empty input. One id per contact is collected in contact order and
     * looked up in a single synchronous query, and the elapsed time is logged in seconds, e.g.
     * 1500 ms shows as 1.5.
     */
    public static List<IMMessage> getMsgListByMsgId(List<RecentContact> recentContacts) {
        if (recentContacts == null || recentContacts.size() == 0) {
            return null;
        }
        List<String> msgIdList = new ArrayList<>();
        for (RecentContact recentContact : recentContacts) {
            msgIdList.add(recentContact.getRecentMessageId());
        }
        double time = System.currentTimeMillis();

        List<IMMessage> msgList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(msgIdList);
        double time2 = System.currentTimeMillis();
        LogUtil2.info("根据最近会话列表获取消息列表耗时==" + ((time2 - time) / 1000) + "秒");

        return msgList;
    }

    /**
     * Same lookup for a set of ids; the set is copied into a list, so the query order follows the
     * set's iteration order.
     */
    public static List<IMMessage> getMsgListByMsgId(Set<String> msgIdSet) {

        if (msgIdSet == null || msgIdSet.size() == 0) {
            return null;
        }

        List<String> msgIdList2 = new ArrayList<>(msgIdSet);
        double time = System.currentTimeMillis();
        List<IMMessage> msgList2 = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(msgIdList2);
        double time2 = System.currentTimeMillis();
        LogUtil2.info("根据最近会话列表获取消息列表耗时==" + ((time2 - time) / 1000) + "秒");

        return msgList2;
    }

    public static IMMessage getIMMessageByMsgId(String msgId) {

        if (!StringUtils.isEmpty(msgId)) {
            List<String> msgIdList = new ArrayList<>();
            msgIdList.add(msgId);
            List<IMMessage> msgList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(msgIdList);
            // A message is returned only when exactly one comes back; zero results, several
            // results or an empty id give null.
            if (msgList != null && msgList.size() == 1) {
                return msgList.get(0);
            }
        }
        return null;
    }


    /**
     * Returns "" when the message, its remote extension or the registerId key is missing, but a
     * key that is present with a null value yields null.
     */
    public static String getRegistId(IMMessage imMessage) {
        String registId = "";
        if (imMessage != null) {
            Map<String, Object> remoteExtension = imMessage.getRemoteExtension();
            if (remoteExtension != null && remoteExtension.size() != 0 && remoteExtension.containsKey("registerId")) {
                registId = (String) remoteExtension.get("registerId");
            }
        }
        return registId;
    }


}
