/*
 * Turns the JSON content of an incoming custom message into a typed attachment, and provides the
 * matching envelope writer. parse reads the top-level type, data and registerId, picks an
 * attachment class by type, and hands data to fromJson. CustomAttachment.toJson calls the static
 * packData to wrap a subclass's data object back into the same type/data envelope. For the finish
 * and return registration types, parse also posts an event on the event bus before building the
 * attachment.
 */
package com.drarodor.ysz.neteast.customMessage;

import android.text.TextUtils;

import app.home.HospitalFeatureFlags;
import app.util2.EventBusHelper;
import app.util2.JsonUtils;
import app.util2.LogUtil2;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息附件解析器
 */

public class CustomAttachParser implements MsgAttachmentParser {
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    /**
     * Builds the envelope that parse reads back: type 46 with a data object gives
     * {"type":46,"data":{...}}. Null data, as DefaultCustomAttachment.packData gives for text that
     * does not parse, leaves the data key out entirely.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }

        return object.toJSONString();
    }

    @Override
    public MsgAttachment parse(String content) {
        LogUtil2.log("自定义消息content ====" + content);
        CustomAttachment attachment = null;
        try {
            JSONObject object = JsonUtils.parseJsonObject(content);
            int type = JsonUtils.getIntSafe(KEY_TYPE, object);
            JSONObject data = object.getJSONObject(KEY_DATA);
            // registerId is read from the top level of the envelope, not from data, and only the
            // two registration cases that post the hide-input event use it.
            String registId = JsonUtils.getStringSafe("registerId", object);
            if (TextUtils.isEmpty(registId)) {
                registId = "";
            }
            switch (type) {
                // When the flag says prescriptions are not needed, the attachment is built with
                // type 23 instead of 12, so its getType and any toJson output report
                // ORDER_HAS_SEND.
                case CustomAttachmentType.CHUFANG_WRITED:
                    if (!HospitalFeatureFlags.isPrescriptionNeeded()) {// 针对屏蔽处方消息 只需改这一处
                        attachment = new MrAttachment(CustomAttachmentType.ORDER_HAS_SEND);
                    } else {
                        attachment = new MrAttachment(CustomAttachmentType.CHUFANG_WRITED);
                    }
                    break;
                case CustomAttachmentType.TEST_REPORT_WRITED:
                case CustomAttachmentType.CHECK_REPORT_WRITED:
                case CustomAttachmentType.logistics:
                case CustomAttachmentType.CTT_CONSULTATION:
                case CustomAttachmentType.HOSPITAL_CARD:
                case CustomAttachmentType.MR:// mr_tag
                case CustomAttachmentType.CLOUD_MEDICAL_RECORD:// 通知患者电子病历
                    attachment = new MrAttachment(type);
                    break;
                case CustomAttachmentType.registInfo:
                    attachment = new RegistInfoAttachment(type);// 患者与医生开始交流 医生收到
                    break;
                case CustomAttachmentType.finishRegist:
                    // The event is posted before the attachment is built and filled, so it goes
                    // out even if fromJson later throws.
                    sendMsgHideInputPanel(registId);
                    attachment = new FinishRegistAttachment(type);
                    break;
                case CustomAttachmentType.returnRegist:
                    sendMsgHideInputPanel(registId);
                    attachment = new ReturnRegistAttachment(type);
                    break;
                case CustomAttachmentType.patient_notice:// 患者不方便回复医生留言后，患者收到
                    attachment = new PatientNoticeAttachment(type);
                    break;
                case CustomAttachmentType.ORDER_HAS_SEND:
                case CustomAttachmentType.DAOYINDAN:
                    attachment = new MrAttachment(type);
                    break;
                case CustomAttachmentType.NETHOS_MR:// mr_tag
                case CustomAttachmentType.DURGSTORE:// 取药通知
                case CustomAttachmentType.NETHOS_CHECKREPORT_NOTICE:
                    attachment = new MrAttachment(type);
                    break;
                case CustomAttachmentType.NETHOS_DRUG_READY:
                    attachment = new MrAttachment(type);
                    break;
                case CustomAttachmentType.PATIENT_HAS_PAYED:// 费用支付
                case CustomAttachmentType.ORDER_HAS_RESERVED:
                case CustomAttachmentType.NETHOS_ADDED_REPLY_COUNT_FINISHED:// 订单增加的咨询轮数已用完
                case CustomAttachmentType.NETHOS_ADD_REPLY_COUNT_SUCESS:// 订单增加咨询轮数成功
                case CustomAttachmentType.NURSING_ARRIVE_HOME:// 护士到家消息
                case CustomAttachmentType.NURSING_HOME_ADD_FEE:// 护士到家加诊费
                case CustomAttachmentType.HUJUBAO_CHECKREPORT:
                case CustomAttachmentType.HUJUBAO_CHECKREPORT1:
                    attachment = new CommonImNoticeAttachment(type);
                    break;
                case CustomAttachmentType.COMMON_NOTICE_TYPE:
                case CustomAttachmentType.COMMON_NOTICE_TYPE_PATIENT_2_DOCTOR:
                case CustomAttachmentType.COMMON_NOTICE_HAS_NOT_URL:
                    attachment = new CommonImNoticeAttachment(type);
                    break;
                case CustomAttachmentType.MULT_LINK:
                    attachment = new MultLinkAttachment(type);
                    break;
                case CustomAttachmentType.SHARE_PATIENT_CASE:
                    attachment=new CaseShareAttachment(type);
                    break;
                // Any type without a case, such as Guess or IgnoreMessage, gets
                // DefaultCustomAttachment, which keeps the data object as raw JSON text.
                default:
                    attachment = new DefaultCustomAttachment(type);
                    break;
            }
            // fromJson skips parseData when data is null, so a message with no data key yields an
            // attachment with only its type set.
            attachment.fromJson(data);
        } catch (Exception e) {
        }

        // Any exception from parsing the content or filling the attachment is dropped. If it is
        // thrown before the switch assigns attachment, null is returned; if fromJson throws, the
        // partly filled attachment is returned.
        return attachment;
    }

    /**
     * Posts the event only when CurrentOrderDataHolder holds an order whose registStatus is not 6;
     * with no current order, nothing is posted. The registId passed in becomes the event's bean,
     * and is "" when the envelope had none.
     */
    private void sendMsgHideInputPanel(String registId) {
        NetHosOrderInfo netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (netHosOrderInfo != null && netHosOrderInfo.getRegistStatus() != 6) {// 服务完成的表示本次诊疗ending,无法输入，不作特殊处理
            // 137: 通知隐藏输入面板
            MsgEvent<String> msgEvent = new MsgEvent<>(137);
            msgEvent.setMsgBean(registId);
            EventBusHelper.post(msgEvent);
        }

    }
}
