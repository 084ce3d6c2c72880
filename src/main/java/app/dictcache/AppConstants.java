/*
 * Static read-only facade over two session singletons from the shared framework. Hospital, user
 * and doctor details come from CommonBusiConstant. The app id and name, the selected work
 * department and the application group type come from HnaaBusiConstant. Each value is read again
 * on every call, so results follow whatever the singletons hold at that moment. Each is...Group
 * predicate compares the current group type with one ApplicationsGroupTypeEnum code, and the
 * combined predicates OR two of them.
 */
package app.dictcache;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.framework.common.enums.ApplicationsGroupTypeEnum;

public class AppConstants {
    /**
     * 获取分院医院ID
     *
     * @return 分院医院ID
     */
    public static String getBranchHospitalId() {
        return CommonBusiConstant.getInstance().getBranchHosid();
    }


    /**
     * 获取应用信息的ID
     */
    public static String getAppId() {
        return HnaaBusiConstant.getInstance().getGlobalAppId();
    }

    /**
     * 获取应用名称
     */
    public static String getAppName() {
        return HnaaBusiConstant.getInstance().getGlobalAppName();
    }

    /**
     * 获取工作组类型
     */
    public static String getGroupType() {
        return HnaaBusiConstant.getInstance().getGloableApplicationGroupType();
    }

    /**
     * 获取医院的ID
     */
    public static String getHospitalId() {
        // Unlike the other getters, this reads through a static accessor rather than the singleton
        // instance.
        return CommonBusiConstant.getHosId();
    }


    public static String getUserName() {
        return CommonBusiConstant.getInstance().getUserName();
    }

    /**
     * 获取医生的HIS ID
     */
    public static String getDoctorHisId() {
        return CommonBusiConstant.getInstance().getDoctorHisId();
    }

    /**
     * 获取医生姓名
     */
    public static String getDoctorName() {
        return CommonBusiConstant.getInstance().getDoctorName();
    }

    // 下面是当前选择的工作科室

    /**
     * 当前选择的工作科室 code
     */
    public static String getDeptCode() {
        return HnaaBusiConstant.getInstance().getGlobalSelectWorkspaceDeptCode();

    }

    /**
     * 当前选择的工作科室 name
     */
    public static String getDeptName() {
        return HnaaBusiConstant.getInstance().getGlobalSelectWorkspaceDeptName();
    }


    public static boolean isCommonGroup() {
        // Equality is tested on the enum's code, so a group type that matches no code makes every
        // predicate here return false.
        return ApplicationsGroupTypeEnum.COMMON_GROUP.getGroupTypeCode().equals(getGroupType());
    }

    public static boolean isCommonOrEmergencyGroup() {
        // True when either check matches; each of the two calls reads the group type again.
        return isCommonGroup() || isEmergencyGroup();
    }

    public static boolean isEmergencyGroup() {
        return ApplicationsGroupTypeEnum.EMERGENCY_GROUP.getGroupTypeCode().equals(getGroupType());
    }

    public static boolean isFullTimeSpecNurGroup() {
        return ApplicationsGroupTypeEnum.FULL_TIME_SPEC_NUR.getGroupTypeCode().equals(getGroupType());
    }

    public static boolean isIcuGroup() {
        return ApplicationsGroupTypeEnum.ICU_GROUP.getGroupTypeCode().equals(getGroupType());
    }

    public static boolean isInterventionGroup() {
        return ApplicationsGroupTypeEnum.INTERVENTION_GROUP.getGroupTypeCode().equals(getGroupType());
    }

    public static boolean isNursingAssistantGroup() {
        return ApplicationsGroupTypeEnum.NURSING_ASSISTANT_GROUP.getGroupTypeCode().equals(getGroupType());
    }

    public static boolean isOperationGroup() {
        return ApplicationsGroupTypeEnum.OPERATION_GROUP.getGroupTypeCode().equals(getGroupType());
    }

    public static boolean isOperationWaitingRoomGroup() {
        return ApplicationsGroupTypeEnum.OPERATION_WAITING_ROOM_GROUP.getGroupTypeCode().equals(getGroupType());
    }

    public static boolean isPacuGroup() {
        return ApplicationsGroupTypeEnum.PACU_GROUP.getGroupTypeCode().equals(getGroupType());
    }

    public static boolean isPacuOrInterventionGroup() {
        return isPacuGroup() || isInterventionGroup();
    }

}
