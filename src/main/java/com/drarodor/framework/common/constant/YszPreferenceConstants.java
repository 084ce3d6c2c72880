/*
 * Holds a flat set of public static String constants, most of them equal to their own field name,
 * that other code can use instead of writing the literal strings. The class has no methods or
 * state of its own. Each constant is a compile-time literal, so any caller ends up using the
 * string itself, not the field name. Several groups follow a shared pattern, such as one
 * Application, AppId, DeptCode and DeptName constant per branch. A few values differ from their
 * field names.
 */
package com.drarodor.framework.common.constant;

/**
 * Only constants are declared and nothing is computed at run time. Because static final String
 * literals are compile-time constants, their values are copied into the classes that use them, so
 * changing a value needs those callers rebuilt.
 */
public class YszPreferenceConstants {

    /**
     * The value of each of these two constants is exactly its field name. Renaming the field
     * leaves the string unchanged, while editing the string changes what every caller uses.
     */
    public static final String loginUserName = "loginUserName";
    public static final String loginPassword = "loginPassword";

    /**
     * Unlike most of its neighbours, this constant is upper-case in both name and value, and
     * callers receive the string exactly as written.
     */
    public static final String CURRENT_SELECTED_FUNCODE = "CURRENT_SELECTED_FUNCODE";
    /**
     * 登陆医院编码
     */
    public static final String hosCode = "hosCode";

    public static final String platCode = "platCode";

    public static final String employeeId = "employeeId";

    public static final String showWorkSpace = "showWorkSpace";

    public static final String subgroupId = "subgroupId";

    public static final String subgroupName = "subgroupName";

    public static final String subgroupNotTip = "subgroupNotTip";

    //----------------------医院分支信息--------------------------------
    //门诊医生分支
    public static final String branchClinicHosp = "branchClinicHosp";

    //手术麻醉分支
    public static final String branchOperationHosp = "branchOperationHosp";

    //护士分支
    public static final String branchNurseHosp = "branchNurseHosp";

    //住院医生分支
    public static final String branchHospitalHosp = "branchHospitalHosp";

    //医嘱执行分支
    public static final String branchOrderPerformHosp = "branchOrderPerformHosp";

    //普通分支
    public static final String branchHosp = "branchHosp";

    //绿色急诊分支
    public static final String branchGreenEmeHosp = "branchGreenEmeHosp";

    //黄色急诊分支
    public static final String branchLiuguanEmeHosp = "branchLiuguanEmeHosp";

    //红色急诊分支
    public static final String branchRedEmeHosp = "branchRedEmeHosp";
    //------------------------------------------------------

    public static final String selectedApplication = "selectedApplication";

    /**
     * Together with selectedApplication above and selectedAppId below, this forms the general
     * selection set. The per-branch sets further down repeat the same names with a branch word
     * inserted, for example selectedClinicAppId.
     */
    public static final String selectedAppType = "selectedAppType";

    public static final String selectedAppId = "selectedAppId";

    public static final String authority = "authority";

    public static final String staffAuth = "staffAuth";

    public static final String accId = "accId";

    public static final String prescCapability = "prescCapability";//开处方能力

    public static final String antibioticAuthority = "antibioticAuthority";//抗生素权限

    public static final String deptName = "deptName";

    public static final String deptCode = "deptCode";

    public static final String groupName = "groupName";

    public static final String groupCode = "groupCode";

    public static final String name = "name";

    public static final String doctorHisId = "doctorHisId";

    public static final String hospitalName = "hospitalName";

    public static final String hospitalImage = "hospitalImage";

    public static final String userName = "userName";

    public static final String token = "token";

    public static final String herenId = "herenId";

    public static final String deviceId = "deviceId";

    public static final String selectedDeptCode = "selectedDeptCode";

    public static final String selectedDeptName = "selectedDeptName";


    /**
     * From here, each branch group repeats four constants (Application, AppId, DeptCode and
     * DeptName) with the branch word between selected and the suffix: Clinic, Hospital, GreenEme,
     * LiuguanEme, RedEme, Nurse, OrderPerform or Operation. Adding a branch means adding all four
     * to keep the pattern.
     */
    public static final String selectedClinicApplication = "selectedClinicApplication";

    public static final String selectedClinicAppId = "selectedClinicAppId";

    public static final String selectedClinicDeptCode = "selectedClinicDeptCode";

    public static final String selectedClinicDeptName = "selectedClinicDeptName";

    public static final String selectedHospitalApplication = "selectedHospitalApplication";

    public static final String selectedHospitalAppId = "selectedHospitalAppId";

    public static final String selectedHospitalDeptCode = "selectedHospitalDeptCode";

    public static final String selectedHospitalDeptName = "selectedHospitalDeptName";

    public static final String selectedGreenEmeApplication = "selectedGreenEmeApplication";

    public static final String selectedGreenEmeAppId = "selectedGreenEmeAppId";

    public static final String selectedGreenEmeDeptCode = "selectedGreenEmeDeptCode";

    public static final String selectedGreenEmeDeptName = "selectedGreenEmeDeptName";

    public static final String greenEmergencyScope = "greenEmergencyScope";

    public static final String selectedLiuguanEmeApplication = "selectedLiuguanEmeApplication";

    public static final String selectedLiuguanEmeAppId = "selectedLiuguanEmeAppId";

    public static final String selectedLiuguanEmeDeptCode = "selectedLiuguanEmeDeptCode";

    public static final String selectedLiuguanEmeDeptName = "selectedLiuguanEmeDeptName";

    /**
     * This scope constant uses the word yellow, while the four constants before it use LiuguanEme.
     * That is the same pairing the branch comment above makes for branchLiuguanEmeHosp.
     */
    public static final String yellowEmergencyScope = "yellowEmergencyScope";

    public static final String selectedRedEmeApplication = "selectedRedEmeApplication";

    public static final String selectedRedEmeAppId = "selectedRedEmeAppId";

    public static final String selectedRedEmeDeptCode = "selectedRedEmeDeptCode";

    public static final String selectedRedEmeDeptName = "selectedRedEmeDeptName";

    public static final String redEmergencyScope = "redEmergencyScope";

    public static final String selectedNurseApplication = "selectedNurseApplication";

    public static final String selectedNurseAppId = "selectedNurseAppId";

    public static final String selectedNurseDeptCode = "selectedNurseDeptCode";

    public static final String selectedNurseDeptName = "selectedNurseDeptName";

    public static final String selectedOrderPerformApplication = "selectedOrderPerformApplication";

    public static final String selectedOrderPerformAppId = "selectedOrderPerformAppId";

    public static final String selectedOrderPerformDeptCode = "selectedOrderPerformDeptCode";

    public static final String selectedOrderPerformDeptName = "selectedOrderPerformDeptName";

    public static final String phoneNum = "phoneNum";

    /**
     * The field is spelled selectedNurerAppType and its value matches that spelling, so callers
     * must use it as written.
     */
    public static final String selectedNurerAppType = "selectedNurerAppType";

    /**
     * The field is named nurseRecordTypeId, but its value is nurseRecordId, without Type. Changing
     * the value to match the name would change the string every caller uses.
     */
    public static final String nurseRecordTypeId = "nurseRecordId";

    public static final String nurseRecordTypeName = "nurseRecordTypeName";

    public static final String selectedOperationApplication = "selectedOperationApplication";

    public static final String selectedOperationAppId = "selectedOperationAppId";

    public static final String selectedOperationDeptCode = "selectedOperationDeptCode";

    public static final String selectedOperationDeptName = "selectedOperationDeptName";



    /**
     * The value begins with syfAttr while the field begins with cttr. Callers get the string as
     * written, and cttrFilterName below follows the same form.
     */
    public static final String cttrFilterCode = "syfAttrFilterCode";

    public static final String cttrFilterName = "syfAttrFilterName";

    /**
     * This constant has its own string, separate from cttrFilterCode, so each name reads and writes
     * its own stored entry.
     */
    public static final String familyDocWaitRenewal = "familyDocWaitRenewal";

    public static final String hasUptodate = "hasUptodate";

    /**
     * 接受程序过期的版本号
     */
    public static final String logoutVersionToken = "logoutVersionToken";

    public static final String isFootPrintShowed = "isFootPrintShowed";

    public static final String isShowedLookReportNotice = "isShowedLookReportNotice";

    public static final String latestVersion = "latestVersion";

    public static final String hospitalId = "hospitalId";

    public static final String specimenStatistics = "specimenStatistics";

    /**
     * The trailing 6 is part of the value, so a string without it is a different string from this
     * constant.
     */
    public static final String isMagicNoticeShowed = "isMagicNoticeShowed6";

    public static final String isHttps = "isHttps";

    public static final String configMapStr = "configMapStr";

    public static final String doctorAdvicePassword = "doctorAdvicePassword";

    /**
     *首次点击诊疗计划
     */
    public static final String firstUseClinicPlan = "firstUseClinicPlan";

    public static final String hasSelectedBranchHosId = "hasSelectedBranchHosId";

    /**
     * 是否医院需要验证
     */
    public static final String hospitalIfverifyCode = "hospitalIfverifyCode";

    /**
     * 动态修改ip的edit节点
     */
    public static final String editIp = "editIp";

    /**
     * 院内跳过登录
     */
    public static final String skip_login = "skip_login";

    /**
     * 清除记录在本地的登录信息
     */
    public static final String isClearGZYLoginInfo = "isClearGZYLoginInfo";

    /**
     * 屏幕的宽度
     */
    public static final String screenWidth = "screenWidth";
    /**
     * 屏幕的高度
     */
    public static final String screenHeight = "screenHeight";

    public static final String isAuthoredLogin = "isAuthoredLogin";

    public static final String loginWhiteList = "loginWhiteList";

    public static final String isCaLogin = "isCaLogin";

    public static final String systemConfig = "systemConfig";

    /**
     * Like isMagicNoticeShowed, this value carries a trailing digit that the field name lacks.
     */
    public static final String caDownloadedPhone = "caDownloadedPhone1";
    /**
     * 获取ca期间是否忽略点击了button
     */
    public static final String homeNeedNoticeDownCa = "homeNeedNoticeDownCa";

    public static final String isApkDownloaded = "isApkDownloaded";

    public static final String isCacheedNewConfig = "isCacheedNewConfig";

    public static final String caLoginUserName = "caLoginUserName";

    /**
     * caLogin, isCaLogin and caLoginUserName are three separate strings, even though their names
     * overlap.
     */
    public static final String caLogin = "caLogin";

    /**
     * The value uses an underscore, protocol_checked, unlike the camel-case field name. It is also
     * a separate string from isAgreenProtocal just below.
     */
    public static final String protocolChecked = "protocol_checked";
    /**
     * 是否同意过用户协议
     */
    public static final String isAgreenProtocal = "isAgreenProtocal";

    public static final String lastViewPatientId = "lastViewPatientId";

    public static final String loginSucess = "loginSucess";

    public static final String debug_env = "debug_env";

    public static final String isSavePatientInfo = "isSavePatientInfo";

    public static final String neteastToken = "neteastToken";
    public static final String neteastImLoginSucess = "neteastImLoginSucess";
    public static final String neteastAudioMode = "neteastAudioMode";
    public static final String needNeteastPush = "needNeteastPush";
    public static final String updateNeteastUserInfoDate = "updateNeteastUserInfoDate";

    public static final String uptodateUrl = "uptodateUrl";

    public static final String ignoreCheckNotificationDate = "ignoreCheckNotificationDate";

    public static final String ifClosePasswordTips = "ifClosePasswordTips";
    public static final String clickPatientSituation = "clickPatientSituation";
    public static final String clickPatientSituationTab = "clickPatientSituationTab";
    /**
     * This value differs from deviceId above, so the two constants never name the same string.
     */
    public static final String uniqueDeviceId = "uniqueDeviceId";

    /**
     * 悬浮按钮移动后x点记录
     */
    public static final String attachButtonRawX = "attachButtonRawX";

    /**
     * 悬浮按钮移动后y点记录
     */
    public static final String attachButtonRawY = "attachButtonRawY";

    /**
     * 暂时保存手术患者未完成的表单信息
     */
    public static final String savedMrInfo = "savedMrInfo";

    /**
     * 写医嘱选中的上次选中的患者id
     */
    public static final String savedDrugOrderPatientId = "savedDrugOrderPatientId";

    /**
     * 写医嘱选中的诊断
     */
    public static final String savedDrugOrderDiagnoses = "savedDrugOrderDiagnoses";

    public static final String desTimestamp = "desTimestamp";
}
