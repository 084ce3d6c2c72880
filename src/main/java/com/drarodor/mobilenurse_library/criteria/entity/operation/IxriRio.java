/*
 * Holds one patient's surgical handover record and works out where each configured handover step
 * stands. It does this from the current handover status code and the time and staff id recorded
 * for each step. The step list comes from DictCache, and useOperationWaitingRoom and usePACU read
 * that same list to decide whether the optional waiting-room and PACU steps exist; that changes
 * which step counts as next. isNotArrive, isArrive, isPassed and isMissed each classify one step
 * code against handoverStatus, and buildTransferStatusList applies them in that order to build
 * display nodes. The right checks split pipe-separated status lists and combine these predicates
 * with the user-group tests in AppConstants.
 */
package com.drarodor.mobilenurse_library.criteria.entity.operation;

import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.DocType;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.enums.FlowLineNodeStatusEnum;
import com.drarodor.mobilenurse_library.criteria.enums.BrimeVoStatusEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;

public class IxriRio implements Serializable {

    /**
     * Fixed so Java serialization does not depend on a computed UID; changing it makes instances
     * serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -666766304150061544L;

    private String anaesthesiaMethod;
    private String docType;
    private String doctor;
    private String doctorDeptName;
    private String doctorId;
    private String groupNo;
    private String handoverDocId;
    /**
     * Code of the latest handover step reached. Every status predicate resolves it through
     * BrimeVoStatusEnum and compares by sort number, and null or empty means no step has been
     * reached.
     */
    private String handoverStatus;
    private String handoverStatusColor;
    private String handoverStatusName;
    private Long icuReceiveDate;
    private String icuReceiveEmp;
    private String icuReceiveEmpId;
    private Long icuSendDate;
    private String icuSendEmp;
    private String icuSendEmpId;
    private Long inPacuDateTime;
    private List<DocType> mnOperationTypePOJOList;
    private List<Order> mnPerformOrderPOJOList;
    private String velteZaHtmlUrl;
    private String operatingRoom;
    private String operatingRoomName;
    private String operationName;
    private String operationPosition;
    private String operationRoomNo;
    private Long operationRoomReceiveDate;
    private String operationRoomReceiveEmp;
    private String operationRoomReceiveEmpId;
    private Long operationRoomSendDate;
    private String operationRoomSendEmp;
    private String operationRoomSendEmpId;
    private String operationSequence;
    private Long operationWaitingRoomReceiveDate;
    private String operationWaitingRoomReceiveEmp;
    private String operationWaitingRoomReceiveEmpId;
    private Long operationWaitingRoomOutDate;
    private String operationWaitingRoomOutEmp;
    private String operationWaitingRoomOutEmpId;
    private String operatorDoctor;
    private String operatorDoctorDeptName;
    private String operatorDoctorId;
    private String orderId;
    private Long outPacuDateTime;
    private String pacuReceiveEmp;
    private String pacuReceiveEmpId;
    private String pacuSendEmp;
    private String pacuSendEmpId;
    private String patientId;
    private String patientName;
    /**
     * Text flag read by isWaitingForPatientReady through BooleanConvertEnum; an empty value means
     * the patient is not treated as waiting.
     */
    private String patientReadyStatus;
    private Long scheduledDateTime;
    /**
     * Any non-empty value makes needToWriteSkinAssess return true.
     */
    private String skinEvaluationDocType;
    private String visitNo;
    /**
     * Each step's date and its matching EmpId field together mark that step as recorded; isPassed
     * and isMissed require both, so a date with no staff id counts as not done.
     */
    private Long wardOutDate;
    private String wardOutEmp;
    private String wardOutEmpId;
    private Long wardReceiveDate;
    private String wardReceiveEmp;
    private String wardReceiveEmpId;

    /**
     * Builds one flow-line node per configured handover step, in the order DictCache returns them,
     * with each node's status taken from the four step predicates. An empty or missing
     * configuration yields an empty list rather than null.
     */
    public List<BaseFlowLineNode> buildTransferStatusList() {
        List<BaseFlowLineNode> baseFlowLineNodeList = new ArrayList<>();
        // Read fresh on every call, so the nodes follow whatever the dictionary cache holds at
        // that moment.
        List<String> transferStatusList = DictCache.getInstance().getBrimeVoStatusList();
        if (transferStatusList == null || transferStatusList.isEmpty()) {
            return baseFlowLineNodeList;
        }
        for (String status : transferStatusList) {
            // Blank codes are skipped, so the node count can be smaller than the configured list
            // size.
            if (TextUtils.isEmpty(status)) {
                continue;
            }
            BaseFlowLineNode baseFlowLineNode = new BaseFlowLineNode();
            // 节点名称
            baseFlowLineNode.setNodeName(BrimeVoStatusEnum.getTransferNameByCode(status));
            baseFlowLineNode.setNodeCode(status);
            // Status text is blanked and hidden, and folding is off, so only the node name and its
            // status code drive the display.
            baseFlowLineNode.setNodeStatusText("");
            baseFlowLineNode.setFoldable(false);
            baseFlowLineNode.setNodeStatusVisible(false);
            // Order matters because the predicates overlap. isNotArrive is true for an empty
            // handoverStatus or an unknown code, and it is tried first, so such nodes show as
            // NOT_ARRIVE even though isArrive or isPassed would also say true for an unknown code.
            // For example, with handover sort number n, a step at n+1 is not NOT_ARRIVE (n is not
            // greater than n) but is ARRIVE.
            if (isNotArrive(status)) {
                baseFlowLineNode.setNodeStatus(FlowLineNodeStatusEnum.NOT_ARRIVE.getCode());
            } else if (isArrive(status)) {
                baseFlowLineNode.setNodeStatus(FlowLineNodeStatusEnum.ARRIVE.getCode());
            } else if (isPassed(status)) {
                baseFlowLineNode.setNodeStatus(FlowLineNodeStatusEnum.PASSED.getCode());
            } else if (isMissed(status)) {
                baseFlowLineNode.setNodeStatus(FlowLineNodeStatusEnum.MISSED.getCode());
            }
            // The node is added even when no branch matched; its status is then whatever
            // BaseFlowLineNode holds by default.
            baseFlowLineNodeList.add(baseFlowLineNode);
        }
        return baseFlowLineNodeList;
    }

    public String getAnaesthesiaMethod() {
        return anaesthesiaMethod;
    }

    public String getDocType() {
        return docType;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getDoctorDeptName() {
        return doctorDeptName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public String getHandoverDocId() {
        return handoverDocId;
    }

    public String getHandoverStatus() {
        return handoverStatus;
    }

    public String getHandoverStatusColor() {
        return handoverStatusColor;
    }

    public String getHandoverStatusName() {
        return handoverStatusName;
    }

    public Long getIcuReceiveDate() {
        return icuReceiveDate;
    }

    public String getIcuReceiveEmp() {
        return icuReceiveEmp;
    }

    public String getIcuReceiveEmpId() {
        return icuReceiveEmpId;
    }

    public Long getIcuSendDate() {
        return icuSendDate;
    }

    public String getIcuSendEmp() {
        return icuSendEmp;
    }

    public String getIcuSendEmpId() {
        return icuSendEmpId;
    }

    public Long getInPacuDateTime() {
        return inPacuDateTime;
    }

    public List<DocType> getMnOperationTypePOJOList() {
        return mnOperationTypePOJOList;
    }

    public List<Order> getMnPerformOrderPOJOList() {
        return mnPerformOrderPOJOList;
    }

    public String getVelteZaHtmlUrl() {
        return velteZaHtmlUrl;
    }

    public String getOperatingRoom() {
        return operatingRoom;
    }

    public String getOperatingRoomName() {
        return operatingRoomName;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getOperationPosition() {
        return operationPosition;
    }

    public String getOperationRoomNo() {
        return operationRoomNo;
    }

    public Long getOperationRoomReceiveDate() {
        return operationRoomReceiveDate;
    }

    public String getOperationRoomReceiveEmp() {
        return operationRoomReceiveEmp;
    }

    public String getOperationRoomReceiveEmpId() {
        return operationRoomReceiveEmpId;
    }

    public Long getOperationRoomSendDate() {
        return operationRoomSendDate;
    }

    public String getOperationRoomSendEmp() {
        return operationRoomSendEmp;
    }

    public String getOperationRoomSendEmpId() {
        return operationRoomSendEmpId;
    }

    public String getOperationSequence() {
        return operationSequence;
    }

    public Long getOperationWaitingRoomOutDate() {
        return operationWaitingRoomOutDate;
    }

    public String getOperationWaitingRoomOutEmp() {
        return operationWaitingRoomOutEmp;
    }

    public String getOperationWaitingRoomOutEmpId() {
        return operationWaitingRoomOutEmpId;
    }

    public Long getOperationWaitingRoomReceiveDate() {
        return operationWaitingRoomReceiveDate;
    }

    public String getOperationWaitingRoomReceiveEmp() {
        return operationWaitingRoomReceiveEmp;
    }

    public String getOperationWaitingRoomReceiveEmpId() {
        return operationWaitingRoomReceiveEmpId;
    }

    public String getOperatorDoctor() {
        return operatorDoctor;
    }

    public String getOperatorDoctorDeptName() {
        return operatorDoctorDeptName;
    }

    public String getOperatorDoctorId() {
        return operatorDoctorId;
    }

    public String getOrderId() {
        return orderId;
    }

    public Long getOutPacuDateTime() {
        return outPacuDateTime;
    }

    public String getPacuReceiveEmp() {
        return pacuReceiveEmp;
    }

    public String getPacuReceiveEmpId() {
        return pacuReceiveEmpId;
    }

    public String getPacuSendEmp() {
        return pacuSendEmp;
    }

    public String getPacuSendEmpId() {
        return pacuSendEmpId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientReadyStatus() {
        return patientReadyStatus;
    }

    public Long getScheduledDateTime() {
        return scheduledDateTime;
    }

    public String getSkinEvaluationDocType() {
        return skinEvaluationDocType;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public Long getWardOutDate() {
        return wardOutDate;
    }

    public String getWardOutEmp() {
        return wardOutEmp;
    }

    public String getWardOutEmpId() {
        return wardOutEmpId;
    }

    public Long getWardReceiveDate() {
        return wardReceiveDate;
    }

    public String getWardReceiveEmp() {
        return wardReceiveEmp;
    }

    public String getWardReceiveEmpId() {
        return wardReceiveEmpId;
    }


    /**
     * 是否有编辑转接信息权限
     *
     * @param missedEditRight 漏接后可编辑的转接状态
     */
    public boolean haveEditRight(String missedEditRight) {
        // No configured list means no edit right at all.
        if (TextUtils.isEmpty(missedEditRight)) {
            return false;
        }
        // The pipe is escaped because split takes a regular expression, where a bare pipe would
        // mean alternation.
        String[] rightArray = missedEditRight.split("\\|");
        // Split never yields null, but a value made only of separators, such as "||", drops its
        // trailing empty strings and yields an empty array.
        if (rightArray == null || rightArray.length == 0) {
            return false;
        }
        for (String status : rightArray) {
            // Editing needs both conditions: the listed step must be the next one after the
            // current handover status, and the user's group must own that step through rightMatch.
            // Either one alone is not enough.
            if (isArrive(status) && rightMatch(status)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 是否有阅读转接信息权限
     *
     * @param arriveVisibleStatus 需要可见的转接状态
     */
    public boolean haveReadRight(String arriveVisibleStatus) {
        if (TextUtils.isEmpty(arriveVisibleStatus)) {
            return false;
        }
        String[] rightArray = arriveVisibleStatus.split("\\|");
        if (rightArray == null || rightArray.length == 0) {
            return false;
        }
        for (String status : rightArray) {
            // Unlike haveEditRight, no group check is done; any listed step being the next step
            // grants reading.
            if (isArrive(status)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 是否有发起转接权限
     */
    public boolean haveTransferRight(String arriveVisibleStatus) {
        // Takes a single status code, not a pipe-separated list; it must be the next step after
        // the current status.
        if (!isArrive(arriveVisibleStatus)) {
            return false;
        }
        // Needed because isArrive returns true for unknown codes; this second lookup rejects them.
        BrimeVoStatusEnum visibleStatusEnum = BrimeVoStatusEnum.getStatusByCode(arriveVisibleStatus);
        if (visibleStatusEnum == null) {
            return false;
        }
        // Groups are tested in this order and the first one that matches decides. Each group may
        // start a transfer only at its own receive or send-out step; a user in none of these
        // groups never can.
        if (AppConstants.isCommonOrEmergencyGroup()) {
            return visibleStatusEnum == BrimeVoStatusEnum.WARD_SENT_OUT || visibleStatusEnum == BrimeVoStatusEnum.WARD_RECEIVE;
        } else if (AppConstants.isOperationWaitingRoomGroup()) {
            return visibleStatusEnum == BrimeVoStatusEnum.OPERATION_WAITING_ROOM_RECEIVE || visibleStatusEnum == BrimeVoStatusEnum.OPERATION_WAITING_ROOM_SENT_OUT;
        } else if (AppConstants.isPacuGroup()) {
            return visibleStatusEnum == BrimeVoStatusEnum.PACU_RECEIVE || visibleStatusEnum == BrimeVoStatusEnum.PACU_SENT_OUT;
        } else if (AppConstants.isOperationGroup()) {
            return visibleStatusEnum == BrimeVoStatusEnum.OPERATION_ROOM_RECEIVE || visibleStatusEnum == BrimeVoStatusEnum.OPERATION_ROOM_SENT_OUT;
        }
        return false;
    }

    /**
     * 是否有看见转接信息权限
     *
     * @param arriveVisibleStatus 需要可见的转接状态
     */
    public boolean haveVisibleRight(String arriveVisibleStatus) {
        // 如果流程已经结束，就允许查看转接信息即可
        if (isFinish()) {
            return true;
        }
        // When the flow is not finished, an empty list grants nothing.
        if (TextUtils.isEmpty(arriveVisibleStatus)) {
            return false;
        }
        String[] rightArray = arriveVisibleStatus.split("\\|");
        if (rightArray == null || rightArray.length == 0) {
            return false;
        }
        for (String status : rightArray) {
            // A step that is next or already recorded as passed is enough to make the information
            // visible.
            if (isArrive(status) || isPassed(status)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the given code is the step directly after handoverStatus, taking the optional
     * waiting-room and PACU steps and the user's group into account.
     */
    public boolean isArrive(String arriveVisibleStatus) {
        // With no current status or no candidate, nothing counts as the next step.
        if (TextUtils.isEmpty(handoverStatus) || TextUtils.isEmpty(arriveVisibleStatus)) {
            return false;
        }
        boolean isArrived = true;
        try {
            BrimeVoStatusEnum lastStatusEnum = BrimeVoStatusEnum.getStatusByCode(handoverStatus);
            BrimeVoStatusEnum nextStatusEnum = BrimeVoStatusEnum.getStatusByCode(arriveVisibleStatus);
            // Unknown codes are treated leniently as arrived; buildTransferStatusList still shows
            // them as NOT_ARRIVE because isNotArrive is checked first.
            if (lastStatusEnum == null || nextStatusEnum == null) {
                isArrived = true;
            } else if (lastStatusEnum.getSortNo() < BrimeVoStatusEnum.WAIT_FOR_START.getSortNo()) {
                isArrived = false;
            } else if (lastStatusEnum == BrimeVoStatusEnum.WARD_SENT_OUT) {
                if (useOperationWaitingRoom()) {
                    if (AppConstants.isOperationGroup()) {
                        isArrived = nextStatusEnum == BrimeVoStatusEnum.OPERATION_ROOM_RECEIVE;
                    } else {
                        isArrived = nextStatusEnum == BrimeVoStatusEnum.OPERATION_WAITING_ROOM_RECEIVE;
                    }
                } else {
                    isArrived = nextStatusEnum == BrimeVoStatusEnum.OPERATION_ROOM_RECEIVE;
                }
            } else if (lastStatusEnum == BrimeVoStatusEnum.OPERATION_ROOM_SENT_OUT) {
                if (usePACU()) {
                    if (AppConstants.isCommonGroup()) {
                        isArrived = nextStatusEnum.getSortNo() == BrimeVoStatusEnum.WARD_RECEIVE.getSortNo();
                    } else {
                        isArrived = nextStatusEnum.getSortNo() == BrimeVoStatusEnum.PACU_RECEIVE.getSortNo();
                    }
                } else {
                    isArrived = nextStatusEnum.getSortNo() == BrimeVoStatusEnum.WARD_RECEIVE.getSortNo();
                }
            } else {
                // Default case: the candidate is next only if its sort number is exactly one more.
                // For example, a current sort number of 4 makes 5 arrived, while 4 and 6 are not.
                isArrived = lastStatusEnum.getSortNo() + 1 == nextStatusEnum.getSortNo();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while resolving or comparing is logged and treated as arrived,
            // consistent with the handling of unknown codes.
            isArrived = true;
        }
        return isArrived;
    }

    /**
     * 流程是否已经结束
     */
    public boolean isFinish() {
        // A handover with no status yet is never finished.
        if (handoverStatus == null) {
            return false;
        }
        try {
            // The flow counts as finished only when the current status is exactly the ward-receive
            // code; any other code, including later ones, does not.
            return handoverStatus.equals(BrimeVoStatusEnum.WARD_RECEIVE.getStatusCode());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 已漏接
     */
    public boolean isMissed(String missedStatus) {
        // With no current status or no candidate, nothing is reported as missed.
        if (TextUtils.isEmpty(handoverStatus) || TextUtils.isEmpty(missedStatus)) {
            return false;
        }
        boolean isMissed = false;
        try {
            BrimeVoStatusEnum handoverStatusEnum = BrimeVoStatusEnum.getStatusByCode(handoverStatus);
            BrimeVoStatusEnum missedStatusEnum = BrimeVoStatusEnum.getStatusByCode(missedStatus);
            // Unknown codes count as missed, and this returns early, so the later comparisons only
            // ever see two resolved enums.
            if (handoverStatusEnum == null || missedStatusEnum == null) {
                isMissed = true;
            } else if (handoverStatusEnum.getSortNo() < BrimeVoStatusEnum.WARD_SENT_OUT.getSortNo()) {
                isMissed = false;
            } else if (missedStatusEnum == BrimeVoStatusEnum.PACU_RECEIVE || missedStatusEnum == BrimeVoStatusEnum.PACU_SENT_OUT) {
                if (!usePACU()) {
                    isMissed = true;
                } else if (handoverStatusEnum == BrimeVoStatusEnum.OPERATION_ROOM_SENT_OUT && AppConstants.isCommonGroup()) {
                    isMissed = true;
                }
            } else if (missedStatusEnum == BrimeVoStatusEnum.OPERATION_WAITING_ROOM_RECEIVE || missedStatusEnum == BrimeVoStatusEnum.OPERATION_WAITING_ROOM_SENT_OUT) {
                if (!useOperationWaitingRoom()) {
                    isMissed = true;
                } else if (handoverStatusEnum == BrimeVoStatusEnum.WARD_SENT_OUT && AppConstants.isOperationGroup()) {
                    isMissed = true;
                }
            }
            // A missed result from the configuration rules is returned at once; otherwise the
            // recorded-data checks below decide.
            if (isMissed) {
                return isMissed;
            }
            // A step at or after the current status cannot be missed yet. For an earlier step, it
            // is missed when its date or staff id was never recorded. For example, at
            // operation-room send-out, operation-room receive with a null date counts as missed.
            if (missedStatusEnum.getSortNo() >= handoverStatusEnum.getSortNo()) {
                isMissed = false;
            } else if (missedStatusEnum == BrimeVoStatusEnum.WARD_SENT_OUT) {
                isMissed = wardOutDate == null || TextUtils.isEmpty(wardOutEmpId);
            } else if (missedStatusEnum == BrimeVoStatusEnum.OPERATION_WAITING_ROOM_RECEIVE) {
                isMissed = operationWaitingRoomReceiveDate == null || TextUtils.isEmpty(operationWaitingRoomReceiveEmpId);
            } else if (missedStatusEnum == BrimeVoStatusEnum.OPERATION_WAITING_ROOM_SENT_OUT) {
                isMissed = operationWaitingRoomOutDate == null || TextUtils.isEmpty(operationWaitingRoomOutEmpId);
            } else if (missedStatusEnum == BrimeVoStatusEnum.OPERATION_ROOM_RECEIVE) {
                isMissed = operationRoomReceiveDate == null || TextUtils.isEmpty(operationRoomReceiveEmpId);
            } else if (missedStatusEnum == BrimeVoStatusEnum.OPERATION_ROOM_SENT_OUT) {
                isMissed = operationRoomSendDate == null || TextUtils.isEmpty(operationRoomSendEmpId);
            } else if (missedStatusEnum == BrimeVoStatusEnum.PACU_RECEIVE) {
                isMissed = inPacuDateTime == null || TextUtils.isEmpty(pacuReceiveEmpId);
            } else if (missedStatusEnum == BrimeVoStatusEnum.PACU_SENT_OUT) {
                isMissed = outPacuDateTime == null || TextUtils.isEmpty(pacuSendEmpId);
            } else {
                isMissed = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure is logged and reported as missed.
            isMissed = true;
        }
        return isMissed;
    }

    /**
     * 尚未进行该转接步骤
     */
    public boolean isNotArrive(String notArriveStatus) {
        // Opposite default to the other predicates: an empty status or candidate means the step
        // has not been reached.
        if (TextUtils.isEmpty(handoverStatus) || TextUtils.isEmpty(notArriveStatus)) {
            return true;
        }
        boolean isNotArrived = true;
        try {
            BrimeVoStatusEnum lastStatusEnum = BrimeVoStatusEnum.getStatusByCode(handoverStatus);
            BrimeVoStatusEnum nextStatusEnum = BrimeVoStatusEnum.getStatusByCode(notArriveStatus);
            // Unknown codes, and a handover that has not reached WAIT_FOR_START, leave every step
            // not arrived.
            if (lastStatusEnum == null || nextStatusEnum == null) {
                isNotArrived = true;
            } else if (lastStatusEnum.getSortNo() < BrimeVoStatusEnum.WAIT_FOR_START.getSortNo()) {
                isNotArrived = true;
            } else if (lastStatusEnum == BrimeVoStatusEnum.WARD_SENT_OUT) {
                if (useOperationWaitingRoom()) {
                    if (AppConstants.isOperationGroup()) {
                        isNotArrived = nextStatusEnum.getSortNo() > BrimeVoStatusEnum.OPERATION_ROOM_RECEIVE.getSortNo();
                    } else {
                        isNotArrived = nextStatusEnum.getSortNo() > BrimeVoStatusEnum.OPERATION_WAITING_ROOM_RECEIVE.getSortNo();
                    }
                } else {
                    isNotArrived = nextStatusEnum.getSortNo() >= BrimeVoStatusEnum.OPERATION_ROOM_SENT_OUT.getSortNo();
                }
            } else if (lastStatusEnum == BrimeVoStatusEnum.OPERATION_ROOM_SENT_OUT) {
                // After operation-room send-out, nothing is reported as not arrived when PACU is
                // absent or the user is in the common group; isArrive and isPassed then classify
                // the remaining steps.
                if (!usePACU()) {
                    return false;
                }
                if (AppConstants.isCommonGroup()) {
                    return false;
                }
                // Not arrived means more than one step ahead. For example, a current sort number
                // of 4 makes 6 not arrived (5 > 4), while 5 is not (4 > 4 is false) and is left to
                // isArrive.
                isNotArrived = nextStatusEnum.getSortNo() - 1 > lastStatusEnum.getSortNo();
            } else {
                isNotArrived = nextStatusEnum.getSortNo() - 1 > lastStatusEnum.getSortNo();
            }
        } catch (Exception e) {
            e.printStackTrace();
            isNotArrived = true;
        }
        return isNotArrived;
    }

    /**
     * True when the given step is at or before the current status and its date and staff id were
     * both recorded.
     */
    public boolean isPassed(String passedStatus) {
        if (TextUtils.isEmpty(handoverStatus) || TextUtils.isEmpty(passedStatus)) {
            return false;
        }
        boolean isPassed = false;
        try {
            BrimeVoStatusEnum handoverStatusEnum = BrimeVoStatusEnum.getStatusByCode(handoverStatus);
            BrimeVoStatusEnum passedStatusEnum = BrimeVoStatusEnum.getStatusByCode(passedStatus);
            // Unknown codes count as passed, consistent with the lenient handling in isArrive.
            if (handoverStatusEnum == null || passedStatusEnum == null) {
                isPassed = true;
            } else if (handoverStatusEnum.getSortNo() < BrimeVoStatusEnum.WAIT_FOR_START.getSortNo()) {
                isPassed = false;
            } else if (passedStatusEnum.getSortNo() > handoverStatusEnum.getSortNo()) {
                isPassed = false;
            } else if (passedStatusEnum == BrimeVoStatusEnum.WARD_SENT_OUT) {
                isPassed = wardOutDate != null && !TextUtils.isEmpty(wardOutEmpId);
            } else if (passedStatusEnum == BrimeVoStatusEnum.OPERATION_WAITING_ROOM_RECEIVE) {
                isPassed = operationWaitingRoomReceiveDate != null && !TextUtils.isEmpty(operationWaitingRoomReceiveEmpId);
            } else if (passedStatusEnum == BrimeVoStatusEnum.OPERATION_WAITING_ROOM_SENT_OUT) {
                isPassed = operationWaitingRoomOutDate != null && !TextUtils.isEmpty(operationWaitingRoomOutEmpId);
            } else if (passedStatusEnum == BrimeVoStatusEnum.OPERATION_ROOM_RECEIVE) {
                isPassed = operationRoomReceiveDate != null && !TextUtils.isEmpty(operationRoomReceiveEmpId);
            } else if (passedStatusEnum == BrimeVoStatusEnum.OPERATION_ROOM_SENT_OUT) {
                isPassed = operationRoomSendDate != null && !TextUtils.isEmpty(operationRoomSendEmpId);
            } else if (passedStatusEnum == BrimeVoStatusEnum.PACU_RECEIVE) {
                isPassed = inPacuDateTime != null && !TextUtils.isEmpty(pacuReceiveEmpId);
            } else if (passedStatusEnum == BrimeVoStatusEnum.PACU_SENT_OUT) {
                isPassed = outPacuDateTime != null && !TextUtils.isEmpty(pacuSendEmpId);
            } else if (passedStatusEnum == BrimeVoStatusEnum.WARD_RECEIVE) {
                isPassed = wardReceiveDate != null && !TextUtils.isEmpty(wardReceiveEmpId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure is logged and reported as passed.
            isPassed = true;
        }

        return isPassed;
    }

    /**
     * Returns true when the requirement is met: at least one of the pipe-separated steps has been
     * passed. A missing requirement, an empty split result or a handover with no status also count
     * as met.
     */
    public boolean isSatisfyNeedPassedStep(String needPassedStep) {
        // 如果流程已经结束，就允许查看需要经过某一步骤的内容即可
        if (isFinish()) {
            return true;
        }
        if (TextUtils.isEmpty(needPassedStep)) {
            return true;
        }
        String[] stepArray = needPassedStep.split("\\|");
        if (stepArray == null || stepArray.length == 0) {
            return true;
        }
        // With no status yet there is nothing to check, so the content is allowed instead of
        // blocked.
        if (TextUtils.isEmpty(handoverStatus)) {
            return true;
        }
        for (String status : stepArray) {
            if (isPassed(status)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when a non-empty ready flag converts to false; an empty flag never means waiting.
     */
    public boolean isWaitingForPatientReady() {
        if (TextUtils.isEmpty(patientReadyStatus)) {
            return false;
        }
        return !BooleanConvertEnum.booleanConvert(patientReadyStatus);
    }

    /**
     * A skin assessment is required whenever a skin evaluation document type is present.
     */
    public boolean needToWriteSkinAssess() {
        return !TextUtils.isEmpty(skinEvaluationDocType);
    }

    /**
     * Maps each receive and send-out step pair to the user group that owns it: ward steps to the
     * common or emergency group, waiting-room steps to the waiting-room group, operation-room
     * steps to the operation group and PACU steps to the PACU group.
     */
    public boolean rightMatch(String missedEditRight) {
        if (BrimeVoStatusEnum.WARD_SENT_OUT.getStatusCode().equals(missedEditRight) || BrimeVoStatusEnum.WARD_RECEIVE.getStatusCode().equals(missedEditRight)) {
            return AppConstants.isCommonOrEmergencyGroup();
        } else if (BrimeVoStatusEnum.OPERATION_WAITING_ROOM_RECEIVE.getStatusCode().equals(missedEditRight) || BrimeVoStatusEnum.OPERATION_WAITING_ROOM_SENT_OUT.getStatusCode().equals(missedEditRight)) {
            return AppConstants.isOperationWaitingRoomGroup();
        } else if (BrimeVoStatusEnum.OPERATION_ROOM_RECEIVE.getStatusCode().equals(missedEditRight) || BrimeVoStatusEnum.OPERATION_ROOM_SENT_OUT.getStatusCode().equals(missedEditRight)) {
            return AppConstants.isOperationGroup();
        } else if (BrimeVoStatusEnum.PACU_RECEIVE.getStatusCode().equals(missedEditRight) || BrimeVoStatusEnum.PACU_SENT_OUT.getStatusCode().equals(missedEditRight)) {
            return AppConstants.isPacuGroup();
        }
        // Codes outside these pairs, and a null argument, belong to no group and grant nothing.
        return false;
    }

    public void setAnaesthesiaMethod(String anaesthesiaMethod) {
        this.anaesthesiaMethod = anaesthesiaMethod;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public void setDoctorDeptName(String doctorDeptName) {
        this.doctorDeptName = doctorDeptName;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setHandoverDocId(String handoverDocId) {
        this.handoverDocId = handoverDocId;
    }

    public void setHandoverStatus(String handoverStatus) {
        this.handoverStatus = handoverStatus;
    }

    public void setHandoverStatusColor(String handoverStatusColor) {
        this.handoverStatusColor = handoverStatusColor;
    }

    public void setHandoverStatusName(String handoverStatusName) {
        this.handoverStatusName = handoverStatusName;
    }

    public void setIcuReceiveDate(Long icuReceiveDate) {
        this.icuReceiveDate = icuReceiveDate;
    }

    public void setIcuReceiveEmp(String icuReceiveEmp) {
        this.icuReceiveEmp = icuReceiveEmp;
    }

    public void setIcuReceiveEmpId(String icuReceiveEmpId) {
        this.icuReceiveEmpId = icuReceiveEmpId;
    }

    public void setIcuSendDate(Long icuSendDate) {
        this.icuSendDate = icuSendDate;
    }

    public void setIcuSendEmp(String icuSendEmp) {
        this.icuSendEmp = icuSendEmp;
    }

    public void setIcuSendEmpId(String icuSendEmpId) {
        this.icuSendEmpId = icuSendEmpId;
    }

    public void setInPacuDateTime(Long inPacuDateTime) {
        this.inPacuDateTime = inPacuDateTime;
    }

    public void setMnOperationTypePOJOList(List<DocType> mnOperationTypePOJOList) {
        this.mnOperationTypePOJOList = mnOperationTypePOJOList;
    }

    public void setMnPerformOrderPOJOList(List<Order> mnPerformOrderPOJOList) {
        this.mnPerformOrderPOJOList = mnPerformOrderPOJOList;
    }

    public void setVelteZaHtmlUrl(String velteZaHtmlUrl) {
        this.velteZaHtmlUrl = velteZaHtmlUrl;
    }

    public void setOperatingRoom(String operatingRoom) {
        this.operatingRoom = operatingRoom;
    }

    public void setOperatingRoomName(String operatingRoomName) {
        this.operatingRoomName = operatingRoomName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setOperationPosition(String operationPosition) {
        this.operationPosition = operationPosition;
    }

    public void setOperationRoomNo(String operationRoomNo) {
        this.operationRoomNo = operationRoomNo;
    }

    public void setOperationRoomReceiveDate(Long operationRoomReceiveDate) {
        this.operationRoomReceiveDate = operationRoomReceiveDate;
    }

    public void setOperationRoomReceiveEmp(String operationRoomReceiveEmp) {
        this.operationRoomReceiveEmp = operationRoomReceiveEmp;
    }

    public void setOperationRoomReceiveEmpId(String operationRoomReceiveEmpId) {
        this.operationRoomReceiveEmpId = operationRoomReceiveEmpId;
    }

    public void setOperationRoomSendDate(Long operationRoomSendDate) {
        this.operationRoomSendDate = operationRoomSendDate;
    }

    public void setOperationRoomSendEmp(String operationRoomSendEmp) {
        this.operationRoomSendEmp = operationRoomSendEmp;
    }

    public void setOperationRoomSendEmpId(String operationRoomSendEmpId) {
        this.operationRoomSendEmpId = operationRoomSendEmpId;
    }

    public void setOperationSequence(String operationSequence) {
        this.operationSequence = operationSequence;
    }

    public void setOperationWaitingRoomOutDate(Long operationWaitingRoomOutDate) {
        this.operationWaitingRoomOutDate = operationWaitingRoomOutDate;
    }

    public void setOperationWaitingRoomOutEmp(String operationWaitingRoomOutEmp) {
        this.operationWaitingRoomOutEmp = operationWaitingRoomOutEmp;
    }

    public void setOperationWaitingRoomOutEmpId(String operationWaitingRoomOutEmpId) {
        this.operationWaitingRoomOutEmpId = operationWaitingRoomOutEmpId;
    }

    public void setOperationWaitingRoomReceiveDate(Long operationWaitingRoomReceiveDate) {
        this.operationWaitingRoomReceiveDate = operationWaitingRoomReceiveDate;
    }

    public void setOperationWaitingRoomReceiveEmp(String operationWaitingRoomReceiveEmp) {
        this.operationWaitingRoomReceiveEmp = operationWaitingRoomReceiveEmp;
    }

    public void setOperationWaitingRoomReceiveEmpId(String operationWaitingRoomReceiveEmpId) {
        this.operationWaitingRoomReceiveEmpId = operationWaitingRoomReceiveEmpId;
    }

    public void setOperatorDoctor(String operatorDoctor) {
        this.operatorDoctor = operatorDoctor;
    }

    public void setOperatorDoctorDeptName(String operatorDoctorDeptName) {
        this.operatorDoctorDeptName = operatorDoctorDeptName;
    }

    public void setOperatorDoctorId(String operatorDoctorId) {
        this.operatorDoctorId = operatorDoctorId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOutPacuDateTime(Long outPacuDateTime) {
        this.outPacuDateTime = outPacuDateTime;
    }

    public void setPacuReceiveEmp(String pacuReceiveEmp) {
        this.pacuReceiveEmp = pacuReceiveEmp;
    }

    public void setPacuReceiveEmpId(String pacuReceiveEmpId) {
        this.pacuReceiveEmpId = pacuReceiveEmpId;
    }

    public void setPacuSendEmp(String pacuSendEmp) {
        this.pacuSendEmp = pacuSendEmp;
    }

    public void setPacuSendEmpId(String pacuSendEmpId) {
        this.pacuSendEmpId = pacuSendEmpId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientReadyStatus(String patientReadyStatus) {
        this.patientReadyStatus = patientReadyStatus;
    }

    public void setScheduledDateTime(Long scheduledDateTime) {
        this.scheduledDateTime = scheduledDateTime;
    }

    public void setSkinEvaluationDocType(String skinEvaluationDocType) {
        this.skinEvaluationDocType = skinEvaluationDocType;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setWardOutDate(Long wardOutDate) {
        this.wardOutDate = wardOutDate;
    }

    public void setWardOutEmp(String wardOutEmp) {
        this.wardOutEmp = wardOutEmp;
    }

    public void setWardOutEmpId(String wardOutEmpId) {
        this.wardOutEmpId = wardOutEmpId;
    }

    public void setWardReceiveDate(Long wardReceiveDate) {
        this.wardReceiveDate = wardReceiveDate;
    }

    public void setWardReceiveEmp(String wardReceiveEmp) {
        this.wardReceiveEmp = wardReceiveEmp;
    }

    public void setWardReceiveEmpId(String wardReceiveEmpId) {
        this.wardReceiveEmpId = wardReceiveEmpId;
    }

    /**
     * The waiting room is in use when the configured step list holds either of its step codes. The
     * list is read on every call, so repeated use inside one predicate re-reads the cache.
     */
    public boolean useOperationWaitingRoom() {
        List<String> transferStatusList = DictCache.getInstance().getBrimeVoStatusList();
        if (transferStatusList == null || transferStatusList.isEmpty()) {
            return false;
        }
        return transferStatusList.contains(BrimeVoStatusEnum.OPERATION_WAITING_ROOM_RECEIVE.getStatusCode()) || transferStatusList.contains(BrimeVoStatusEnum.OPERATION_WAITING_ROOM_SENT_OUT.getStatusCode());
    }

    /**
     * Same rule as useOperationWaitingRoom applied to the PACU receive and send-out codes; an
     * empty or missing list means no PACU.
     */
    public boolean usePACU() {
        List<String> transferStatusList = DictCache.getInstance().getBrimeVoStatusList();
        if (transferStatusList == null || transferStatusList.isEmpty()) {
            return false;
        }
        return transferStatusList.contains(BrimeVoStatusEnum.PACU_RECEIVE.getStatusCode()) || transferStatusList.contains(BrimeVoStatusEnum.PACU_SENT_OUT.getStatusCode());
    }
}
