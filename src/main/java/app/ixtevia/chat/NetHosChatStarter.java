/*
 * Opens a one-to-one or team chat session for a consultation order. It first converts a RegistBean
 * or RegistDetail into a NetHosOrderInfo and stores that order in CurrentOrderDataHolder. It then
 * builds the session's function panel from the order's reception mode and the hospital feature
 * flags, and hands everything to NimUIKit. The advisory and regist-detail entry points differ only
 * in their source bean and in the fromPage tag they record, and the team variants differ only in
 * using the order's tid and a Team session type.
 */
package app.ixtevia.chat;

import android.content.Context;

import app.home.HospitalFeatureFlags;

import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.ysz.neteast.actions.CustomerAudioAction;
import com.drarodor.ysz.neteast.actions.CustomerImgAction;
import com.drarodor.ysz.neteast.actions.CustomerTakePhotoAction;
import com.drarodor.ysz.neteast.actions.CustomerVideoAction;
import com.drarodor.ysz.neteast.actions.FinishVisitAction;
import com.drarodor.ysz.neteast.actions.OpenInspectionAction;
import com.drarodor.ysz.neteast.actions.ReturnVisitAction;
import com.drarodor.ysz.neteast.actions.WriteMrAction;
import com.drarodor.ysz.neteast.actions.WriteOrderAction;
import com.drarodor.ysz.neteast.actions.WriteReportAction;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.drarodor.ysz.ixtevia.bean.AdvisoyPatientBean;
import com.drarodor.ysz.ixtevia.bean.RegistBean;
import com.drarodor.ysz.ixtevia.bean.RegistDetail;
import com.drarodor.ysz.ixtevia.models.ReceptionMode;
import com.drarodor.ysz.ixtevia.presenterI.ClinicVideoPI;
import com.drarodor.ysz.ixtevia.presenterI.FinishVisitPI;
import com.drarodor.ysz.ixtevia.presenterI.OpenInspectionPI;
import com.drarodor.ysz.ixtevia.presenterI.ReturnVisitPI;
import com.drarodor.ysz.ixtevia.presenterI.WriteDrugOrderPI;
import com.drarodor.ysz.ixtevia.presenterI.WriteLabOrderPI;
import com.drarodor.ysz.ixtevia.presenterI.WriteMrPI;
import com.drarodor.ysz.ixtevia.presenterI.WritePlatMrPI;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;

public class NetHosChatStarter {

    /**
     * Starts from four base actions (image, take photo, finish visit, return visit) and appends
     * mode-specific actions in the order they appear below. The list order is therefore insertion
     * order. An order whose reception mode matches none of the branches keeps only the four base
     * actions.
     */
    private static ArrayList<BaseAction> buildActions(NetHosOrderInfo orderInfo) {
        ArrayList<BaseAction> functionList = new ArrayList<>();

        // These two actions are held in locals so that the nursing-home branch and the final
        // return-visit check can remove them from the list by identity.
        FinishVisitAction actionFinishVisit = new FinishVisitAction(new FinishVisitPI());
        ReturnVisitAction returnVisitAction = new ReturnVisitAction(new ReturnVisitPI());
        functionList.add(new CustomerImgAction());
        functionList.add(new CustomerTakePhotoAction());
        functionList.add(actionFinishVisit);
        functionList.add(returnVisitAction);

        // Only one branch runs per order. For example, a VIDEO order gets the four base actions
        // plus one video action, five in all, whatever the flags say.
        if (orderInfo.getReceptionMode() == ReceptionMode.TUWEN.getMode()) {
            // 是否开放写病历
            if(HospitalFeatureFlags.isPictureOpenMedicalRecord()) {
                functionList.add(new WriteMrAction(new WriteMrPI()));
            }
            // 是否开放写处方
            if(HospitalFeatureFlags.isPictureOpenPresc()) {
                WriteOrderAction writeOrderAction = new WriteOrderAction(new WriteDrugOrderPI());
                functionList.add(writeOrderAction);
            }
        } else if (orderInfo.getReceptionMode() == ReceptionMode.FUZHEN.getMode()) {
            if (HospitalFeatureFlags.isWriteMedRecordsOn()) {
                functionList.add(new WriteMrAction(new WriteMrPI()));
            }
            if (HospitalFeatureFlags.isWritePlatMedRecordsOn()) {
                functionList.add(new WriteMrAction(new WritePlatMrPI()));
            }
            if (HospitalFeatureFlags.isPrescriptionNeeded()) {
                WriteOrderAction writeOrderAction = new WriteOrderAction(new WriteDrugOrderPI());
                functionList.add(writeOrderAction);
            }
            if (HospitalFeatureFlags.isLabMakingNeeded()) {
                WriteReportAction writeReportAction = new WriteReportAction(new WriteLabOrderPI());
                functionList.add(writeReportAction);
            }
            if (HospitalFeatureFlags.isExamineInVisit()) {
                OpenInspectionAction openInspectionAction = new OpenInspectionAction(new OpenInspectionPI());
                functionList.add(openInspectionAction);
            }
            if (HospitalFeatureFlags.isReCategoryVideoOpen()) {
                CustomerVideoAction videoAction = new CustomerVideoAction(new ClinicVideoPI(ChannelType.VIDEO));
                functionList.add(videoAction);
            }
            if (HospitalFeatureFlags.isReCategoryPhoneOpen()) {
                CustomerAudioAction audioAction = new CustomerAudioAction(new ClinicVideoPI(ChannelType.AUDIO));
                functionList.add(audioAction);
            }
        } else if (orderInfo.getReceptionMode() == ReceptionMode.VIDEO.getMode()) {
            CustomerVideoAction videoAction = new CustomerVideoAction(new ClinicVideoPI(ChannelType.VIDEO));
            functionList.add(videoAction);
        } else if (orderInfo.getReceptionMode() == ReceptionMode.PHONE.getMode()) {
            CustomerAudioAction audioAction = new CustomerAudioAction(new ClinicVideoPI(ChannelType.AUDIO));
            functionList.add(audioAction);
        } else if (orderInfo.getReceptionMode() == ReceptionMode.SCHEDULING.getMode()) {
            if (HospitalFeatureFlags.isVideoUseAllowed()) {
                CustomerVideoAction videoAction = new CustomerVideoAction(new ClinicVideoPI(ChannelType.VIDEO));
                functionList.add(videoAction);
            }
            if (HospitalFeatureFlags.isAudioUseAllowed()) {
                CustomerAudioAction audioAction = new CustomerAudioAction(new ClinicVideoPI(ChannelType.AUDIO));
                functionList.add(audioAction);
            }
            if (HospitalFeatureFlags.isWriteMedRecordsOn()) {
                functionList.add(new WriteMrAction(new WriteMrPI()));
            }
            if (HospitalFeatureFlags.isPrescriptionNeeded()) {
                WriteOrderAction writeOrderAction = new WriteOrderAction(new WriteDrugOrderPI());
                functionList.add(writeOrderAction);
            }
            if (HospitalFeatureFlags.isLabMakingNeeded()) {
                WriteReportAction writeReportAction = new WriteReportAction(new WriteLabOrderPI());
                functionList.add(writeReportAction);
            }
            if (HospitalFeatureFlags.isExamineInVisit()) {
                OpenInspectionAction openInspectionAction = new OpenInspectionAction(new OpenInspectionPI());
                functionList.add(openInspectionAction);
            }
        } else if (orderInfo.getReceptionMode() == ReceptionMode.CLOUD_VISIT.getMode()) {
            CustomerVideoAction videoAction = new CustomerVideoAction(new ClinicVideoPI(ChannelType.VIDEO));
            functionList.add(videoAction);
            if (HospitalFeatureFlags.isEllaDexAudioCallNeeded()){
                CustomerAudioAction audioAction = new CustomerAudioAction(new ClinicVideoPI(ChannelType.AUDIO));
                functionList.add(audioAction);
            }
        }else if(orderInfo.getReceptionMode()==ReceptionMode.NURSING_HOME.getMode()) {
            // Nursing-home orders lose the finish and return-visit actions, leaving only image and
            // take-photo.
            functionList.remove(returnVisitAction);
            functionList.remove(actionFinishVisit);
        }

        // This check runs after every branch, so the flag hides the return-visit action in every
        // reception mode.
        if(HospitalFeatureFlags.isReturnVisitActionHidden()&&functionList.contains(returnVisitAction)){
            functionList.remove(returnVisitAction);
        }
        return functionList;
    }

    /**
     * The order is stored in the shared holder before the account check, so an order with an empty
     * accid still replaces the current order even though no chat opens.
     */
    private static void startChatting(NetHosOrderInfo orderInfo, Context context) {

        if (orderInfo == null) {
            return;
        }
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(orderInfo);

        SessionCustomization customization = new SessionCustomization();
        // Actions are built from the same order just stored, so the panel matches what the holder
        // reports.
        ArrayList<BaseAction> list = buildActions(orderInfo);
        customization.actions = list;

        String toAccid = orderInfo.getToAccid();

        // An empty patient account id shows a toast and returns without opening a session.
        if (StringUtils.isEmpty(toAccid)) {
            ToastUtils.showShortToast("数据异常，会话id为空");
            return;
        }
        NimUIKit.startChatting(context, toAccid, SessionTypeEnum.P2P, customization, null);
    }

    /**
     * Returns silently when either the advisory bean or its embedded RegistBean is null; otherwise
     * it opens a one-to-one chat.
     */
    public static void startFromAdvisory(AdvisoyPatientBean bean, Context context) {
        if (bean == null) {
            return;
        }
        RegistBean advRegistBean = bean.getRegistBean();

        if (advRegistBean == null) {
            return;
        }

        startChatting(registBeanToOrderInfo(advRegistBean), context);
    }

    /**
     * Returns silently on a null detail; otherwise it opens a one-to-one chat built from the
     * detail.
     */
    public static void startFromRegistDetail(RegistDetail detail, Context context) {
        if (detail == null) {
            return;
        }

        startChatting(registDetailToOrderInfo(detail), context);
    }

    /**
     * Same null checks as startFromAdvisory, but opens a team session.
     */
    public static void startTeamFromAdvisory(AdvisoyPatientBean bean, Context context) {
        if (bean == null) {
            return;
        }

        RegistBean advRegistBean = bean.getRegistBean();

        if (advRegistBean == null) {
            return;
        }
        startTeamChatting(registBeanToOrderInfo(advRegistBean), context);
    }

    public static void startTeamFromRegistDetail(RegistDetail detail, Context context) {
        if (detail == null) {
            return;
        }
        startTeamChatting(registDetailToOrderInfo(detail), context);
    }

    /**
     * Same steps as startChatting, including storing the order before the id check, but it takes
     * the session id from the order's tid and opens a Team session with the same action list.
     */
    private static void startTeamChatting(NetHosOrderInfo orderInfo, Context context) {
        if (orderInfo == null) {
            return;
        }
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(orderInfo);

        SessionCustomization customization = new SessionCustomization();
        ArrayList<BaseAction> list = buildActions(orderInfo);
        customization.actions = list;

        String teamId = orderInfo.getTid();
        if (StringUtils.isEmpty(teamId)) {
            ToastUtils.showShortToast("数据异常，会话id为空");
            return;
        }
        NimUIKit.startChatting(context, teamId, SessionTypeEnum.Team, customization, null);
    }

    /**
     * Copies the registration fields into a new order; bean must be non-null because its getters
     * are called directly. Both hosVisitNo and hosRegisterId receive the bean's hosRegisterId. The
     * reception mode name is derived from the mode together with the medical record JSON.
     */
    public static NetHosOrderInfo registBeanToOrderInfo(RegistBean bean) {
        NetHosOrderInfo orderInfo = new NetHosOrderInfo();
        orderInfo.setChannel(bean.getChannel());
        orderInfo.setOperationTime(bean.getOperationTime());
        orderInfo.setToAccid(bean.getAccid());
        orderInfo.setToUserName(bean.getPatName());
        orderInfo.setSex(bean.getSex());
        orderInfo.setRegisterId(bean.getRegisterId());
        orderInfo.setHosVisitNo(bean.getHosRegisterId());
        orderInfo.setCanceledFlag(bean.getCanceledFlag());
        orderInfo.setRegistStatus(bean.getRegisterState());
        orderInfo.setRemainTime(bean.getRemainTime());
        orderInfo.setRegisterCategoryId(bean.getRegisterCategoryId());
        orderInfo.setAge(bean.getAge());
        orderInfo.setEndTime(bean.getEndTime());
        orderInfo.setType(bean.getType());
        orderInfo.setTid(bean.getTid());
        orderInfo.setVisitingTime(bean.getVisitingTime());
        orderInfo.setHosPatientId(bean.getHosPatientId());
        orderInfo.setHerenId(bean.getPatientId());
        orderInfo.setAddReplyNumTime(bean.getAddReplyNumTime());
        orderInfo.setValidityTime(bean.getValidityTime());
        orderInfo.setReceptionMode(bean.getReceptionMode());
        orderInfo.setReceptionModeName(ReceptionMode.getModeName(bean.getReceptionMode(), bean.getMedicalRecordJson()));
        orderInfo.setConsultationInfo(bean.getConsultationInfo());
        orderInfo.setIfCanAddAnswerNum(bean.getIfCanAddAnswerNum());
        orderInfo.setReplyNum(bean.getReplyNum());
        // Tags the order as coming from the visiting page, unlike registDetailToOrderInfo, which
        // uses registDetails.
        orderInfo.setFromPage("visitingPage");
        orderInfo.setVisitFlag(bean.getVisitFlag());
        orderInfo.setTalkStatus(bean.getTalkStatus());
        orderInfo.setNursingServiceId(bean.getNursingServiceId());
        orderInfo.setNursingServiceName(bean.getNursingServiceName());
        orderInfo.setIfCurrentChannelCanVideo(bean.getIfCurrentChannelCanVideo());
        orderInfo.setGrabOrderFlag(bean.getGrabOrderFlag());
        orderInfo.setValiditySecond(bean.getValiditySecond());
        orderInfo.setWaitTime(bean.getWaitingTime());
        orderInfo.setNowDate(bean.getNowDate());
        orderInfo.setPassedSeconds(bean.getPassedSeconds());
        orderInfo.setHosDeptId(bean.getHosDeptId());
        orderInfo.setHosRegisterId(bean.getHosRegisterId());
        orderInfo.setPhone(bean.getPhone());
        orderInfo.setIdCode(bean.getIdCode());
        orderInfo.setHosMrId(bean.getHosMrId());
        orderInfo.setUpIdCode(bean.getUpIdCode());
        // The sender account comes from the locally initialised NIM account, not from the bean.
        orderInfo.setFromAccid(NeteastInitManager.getAccId());
        return orderInfo;
    }

    /**
     * Mirrors registBeanToOrderInfo for a RegistDetail, which must be non-null. It does not set
     * addReplyNumTime, ifCanAddAnswerNum or replyNum, so those keep NetHosOrderInfo's defaults.
     */
    public static NetHosOrderInfo registDetailToOrderInfo(RegistDetail detail) {
        NetHosOrderInfo orderInfo = new NetHosOrderInfo();
        orderInfo.setChannel(detail.getChannel());
        orderInfo.setOperationTime(detail.getOperationTime());
        orderInfo.setToAccid(detail.getAccid());
        orderInfo.setToUserName(detail.getPatName());
        orderInfo.setRegisterId(detail.getRegisterId());
        orderInfo.setHosVisitNo(detail.getHosRegisterId());
        orderInfo.setRemainTime(detail.getRemainTime());
        orderInfo.setSex(detail.getSex());
        orderInfo.setCanceledFlag(detail.getCanceledFlag());
        orderInfo.setRegistStatus(detail.getRegisterState());
        orderInfo.setEndTime(detail.getEndTime());
        orderInfo.setTid(detail.getTid());
        orderInfo.setType(detail.getType());
        orderInfo.setAge(detail.getAge());
        orderInfo.setValidityTime(detail.getValidityTime());
        orderInfo.setReceptionMode(detail.getReceptionMode());
        orderInfo.setVisitingTime(detail.getVisitingTime());
        orderInfo.setHosPatientId(detail.getHosPatientId());
        orderInfo.setRegisterCategoryId(detail.getRegisterCategoryId());
        orderInfo.setHerenId(detail.getPatientId());
        orderInfo.setReceptionModeName(ReceptionMode.getModeName(detail.getReceptionMode(), detail.getMedicalRecordJson()));
        orderInfo.setConsultationInfo(detail.getConsultationInfo());
        orderInfo.setFromPage("registDetails");
        orderInfo.setVisitFlag(detail.getVisitFlag());
        orderInfo.setTalkStatus(detail.getTalkStatus());
        orderInfo.setNursingServiceId(detail.getNursingServiceId());
        orderInfo.setNursingServiceName(detail.getNursingServiceName());
        orderInfo.setIfCurrentChannelCanVideo(detail.getIfCurrentChannelCanVideo());
        orderInfo.setGrabOrderFlag(detail.getGrabOrderFlag());
        orderInfo.setValiditySecond(detail.getValiditySecond());
        orderInfo.setWaitTime(detail.getWaitingTime());
        orderInfo.setNowDate(detail.getNowDate());
        orderInfo.setPassedSeconds(detail.getPassedSeconds());
        orderInfo.setHosDeptId(detail.getHosDeptId());
        orderInfo.setHosRegisterId(detail.getHosRegisterId());
        orderInfo.setPhone(detail.getPhone());
        orderInfo.setIdCode(detail.getIdCode());
        orderInfo.setHosMrId(detail.getHosMrId());
        orderInfo.setUpIdCode(detail.getUpIdCode());
        orderInfo.setFromAccid(NeteastInitManager.getAccId());
        return orderInfo;
    }
}
