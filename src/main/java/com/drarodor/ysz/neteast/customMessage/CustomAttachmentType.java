/*
 * Defines the integer codes of the custom message types, plus a list of the same codes as decimal
 * strings that isMsgCanParse checks. The static block fills the list once, and it holds exactly
 * the codes that CustomAttachParser.parse has a case for. A code added to the switch but not to
 * the list leaves isMsgCanParse false for it.
 */
package com.drarodor.ysz.neteast.customMessage;

import app.util2.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义消息类型
 */

public class CustomAttachmentType {
    public static final int HOSPITAL_CARD = 41;// 就诊卡推送
    public static final int CTT_CONSULTATION = 45;// 专科联盟
    /**
     * Also the type the parser gives a prescription message (12) when prescriptions are turned
     * off.
     */
    public static final int ORDER_HAS_SEND = 23;
    public static final int DAOYINDAN = 25;//道引单
    public static final int NETHOS_CHECKREPORT_NOTICE = 27;
    public static final int NETHOS_DRUG_READY = 31;

    // 以下是留言
    public static final int patient_notice = 9;// 患者不方便回复医生留言后，患者收到
    public static final int registInfo = 6;// 患者与医生开始交流 医生收到
    public static final int returnRegist = 8;// 医生放弃接单
    public static final int finishRegist = 7;// 服务完成，医生端点击完成挂号，患者端收到

    public static final int NETHOS_MR = 26; // mr自定义消息
    public static final int DURGSTORE = 34; // 取药通知
    public static final int CLOUD_MEDICAL_RECORD = 35;// 电子病历
    public static final int NETHOS_ADD_REPLY_COUNT_SUCESS = 28; // 增加咨询轮数成功
    public static final int NETHOS_ADDED_REPLY_COUNT_FINISHED = 29;// 增加咨询轮数剩余为0
    public static final int CHUFANG_WRITED = 12;// 处方已开立
    public static final int TEST_REPORT_WRITED = 13;// 检验报告已出
    public static final int CHECK_REPORT_WRITED = 14;// 检查报告单已出
    public static final int PATIENT_HAS_PAYED = 15;// 患者费用已支付
    public static final int logistics = 16;    // 物流信息推送
    public static final int MR = 10;// mr_tag
    public static final int NURSING_ARRIVE_HOME = 32;// 护士到家
    public static final int NURSING_HOME_ADD_FEE = 33;// 护士到家加诊费
    public static final int ORDER_HAS_RESERVED = 24;   // 用户预约成功通知

    /**
     * Guess and IgnoreMessage are not added to localMsgTypeList and have no case in the parser,
     * which builds DefaultCustomAttachment for them.
     */
    public static final int Guess = 0x01;//猜拳
    //定义一个特殊Id的猜拳，表示此条消息已发送过，不能再发送
    public static final int IgnoreMessage = 0x6F;
    // 检验报告
    public static final int HUJUBAO_CHECKREPORT = 113;
    public static final int HUJUBAO_CHECKREPORT1 = 114;
    public static final int MULT_LINK  = 110;// 多系统联动各中类消息 -- 转到院内服务链接
    public static final int COMMON_NOTICE_TYPE = 90;// 通用通知类型 -- 进入一个可以跳转界面
    public static final int COMMON_NOTICE_HAS_NOT_URL = 115;// 通用通知类型
    public static final int COMMON_NOTICE_TYPE_PATIENT_2_DOCTOR = 91;// 通用通知类型（患者向医生发送消息）
    public static final int SHARE_PATIENT_CASE = 46;// 共享患者病例

    /**
     * Holds codes as strings, so lookups compare text: "46" matches SHARE_PATIENT_CASE, while
     * "046" or " 46" do not.
     */
    public static List<String> localMsgTypeList = new ArrayList<>();

    /**
     * Returns false for a null or empty msgType before checking the list. Otherwise it returns
     * true only when msgType equals one of the listed strings, so "110" gives true and "1" gives
     * false.
     */
    public static boolean isMsgCanParse(String msgType) {
        return !StringUtils.isEmpty(msgType) && localMsgTypeList.contains(msgType);
    }

    static {
        // String concatenation turns each code into its decimal text, e.g. CTT_CONSULTATION
        // becomes "45".
        localMsgTypeList.add(registInfo + "");
        localMsgTypeList.add(returnRegist + "");
        localMsgTypeList.add(finishRegist + "");
        localMsgTypeList.add(patient_notice + "");
        localMsgTypeList.add(MR + "");
        localMsgTypeList.add(CHUFANG_WRITED + "");
        localMsgTypeList.add(TEST_REPORT_WRITED + "");
        localMsgTypeList.add(CHECK_REPORT_WRITED + "");
        localMsgTypeList.add(PATIENT_HAS_PAYED + "");
        localMsgTypeList.add(logistics + "");
        localMsgTypeList.add(ORDER_HAS_SEND + "");
        localMsgTypeList.add(ORDER_HAS_RESERVED + "");
        localMsgTypeList.add(DAOYINDAN + "");
        localMsgTypeList.add(NETHOS_MR + "");
        localMsgTypeList.add(NETHOS_CHECKREPORT_NOTICE + "");
        localMsgTypeList.add(NETHOS_ADD_REPLY_COUNT_SUCESS + "");
        localMsgTypeList.add(NETHOS_ADDED_REPLY_COUNT_FINISHED + "");
        localMsgTypeList.add(NETHOS_DRUG_READY + "");
        localMsgTypeList.add(NURSING_ARRIVE_HOME + "");
        localMsgTypeList.add(NURSING_HOME_ADD_FEE + "");
        localMsgTypeList.add(DURGSTORE + "");
        localMsgTypeList.add(CLOUD_MEDICAL_RECORD + "");
        localMsgTypeList.add(HOSPITAL_CARD + "");
        localMsgTypeList.add(CTT_CONSULTATION + "");
        localMsgTypeList.add(SHARE_PATIENT_CASE+"");
        // 公共类型通知
        localMsgTypeList.add(COMMON_NOTICE_TYPE + "");
        localMsgTypeList.add(COMMON_NOTICE_TYPE_PATIENT_2_DOCTOR + "");
        localMsgTypeList.add(MULT_LINK + "");
        localMsgTypeList.add(HUJUBAO_CHECKREPORT + "");
        localMsgTypeList.add(HUJUBAO_CHECKREPORT1 + "");
        localMsgTypeList.add(COMMON_NOTICE_HAS_NOT_URL + "");
    }

}
