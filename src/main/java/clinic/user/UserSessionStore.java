/*
 * Persists the signed-in user's profile, login credentials and per-module department selections
 * into preferences through PrefsHelper, and keeps one UserInfo in memory. saveUserInfo writes the
 * profile as one putAll batch and then replaces the cached user. Each save...Selection method
 * writes the chosen department, app and branch under keys suffixed with herenId or docHisId.
 * getCurrentUser refills the cached object from preferences and the shared constants whenever it
 * has no selected department code, so its values come from whatever saveDeptSelection last stored.
 */
package clinic.user;

import android.text.TextUtils;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.login.DeptInfo;
import com.drarodor.framework.common.commonBean.login.GroupInfo;
import com.drarodor.framework.common.commonBean.login.NewLoginArgs;
import com.drarodor.framework.common.commonBean.login.UserInfo;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;

import app.storage.PrefsHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 业务用户状态存储
 */
public class UserSessionStore {

    /**
     * Starts as an empty UserInfo. saveUserInfo and setCurrentUser replace it, and getCurrentUser
     * fills it in place.
     */
    private static UserInfo userInfo = new UserInfo();

    /**
     * 保存个人信息
     */
    public static void saveUserInfo(UserInfo user) {
        if (user == null) {
            return;
        }
        // The doctor HIS id is written on its own, outside the batch below, and also becomes the
        // application's session key.
        PrefsHelper.commitString("doctorHisId", user.getDocHisId());
        BaseApplication.getInstance().setSessionKey(user.getDocHisId());
        String herenId = user.getHerenId();
        String hosId = user.getHosId();
        // Many keys get the id they belong to appended (docHisId, hosId or herenId), so values for
        // different doctors or hospitals sit side by side. For example, with hosId "H1" the token
        // lands under "tokenH1".
        Map<String, String> map = new HashMap();
        map.put("herenId", herenId);
        map.put("prescCapability" + user.getDocHisId(), user.getPrescCapability());

        map.put("name", user.getLegalName());
        map.put("caLogin", user.getCaLogin());
        //登录token
        map.put("token" + hosId, user.getToken());

        //员工工号
        map.put("employeeId", user.getEmployeeId());
        //当前院区编码
        map.put("hosCode", user.getHosCode());
        //医生手机号
        map.put("phoneNum" + user.getDocHisId(), user.getPhone());
        //职称
        map.put("staffAuth" + user.getDocHisId(), user.getStaffAuth());
        map.put("accId" + herenId, user.getAccId());
        map.put("authority" + hosId, user.getAuthority());
        // The same login token is stored a second time under a key suffixed with herenId instead
        // of hosId.
        map.put("neteastToken" + herenId, user.getToken());

        //取科室列表中的第一个科室
        List<DeptInfo> deptList = user.getDeptList();
        // Only the first department is kept. A null or empty list stores empty strings, which
        // overwrites any department saved earlier for this hosId.
        if (deptList == null || deptList.size() == 0) {
            map.put("deptCode" + hosId, "");
            map.put("deptName", "");
        } else {
            DeptInfo deptInfo = deptList.get(0);
            map.put("deptCode" + hosId, deptInfo.getDeptId());
            map.put("deptName", deptInfo.getDeptName());
        }
        // Group values keep only the first entry and use unsuffixed keys, so each login overwrites
        // the previous user's group.
        List<GroupInfo> groupList = user.getGroupList();
        if (groupList == null || groupList.size() == 0) {
            map.put("groupCode", "");
            map.put("groupName", "");
        } else {
            GroupInfo groupInfo = groupList.get(0);
            map.put("groupCode", groupInfo.getGroupCode());
            map.put("groupName", groupInfo.getGroupName());
        }
        // The whole map is written in one call. The cached user is swapped only after that, and
        // only for non-null input, because null returns early.
        PrefsHelper.putAll(map);
        userInfo = user;
    }

    /**
     * 保存登录参数
     */
    public static void saveLoginArgs(NewLoginArgs user, String mobile) {
        if (user == null) {
            return;
        }
        String userName = user.getUserName();
        String password = user.getPassword();
        // Both branches store the user name and password under keys suffixed with mobile. An empty
        // password also sets a flag keyed by mobile plus userName: with mobile "138" and user "a"
        // it sets isAuthoredLogin138a to true. A non-empty password stores the DES timestamp
        // instead.
        if (TextUtils.isEmpty(password)){
            PrefsHelper.putString("loginUserName" + mobile, userName);
            PrefsHelper.putString("loginPassword" + mobile, password);
            PrefsHelper.putBoolean("isAuthoredLogin" + mobile + userName, true);
        } else {
            PrefsHelper.putString("loginUserName" + mobile, userName);
            PrefsHelper.putString("loginPassword" + mobile, password);
            PrefsHelper.putString("desTimestamp" + mobile, user.getDesTimestamp());
        }
    }

    /**
     * 选择科室
     */
    public static void saveDeptSelection(UserInfo user) {
        if (user == null) {
            return;
        }
        // These keys are suffixed with herenId. getCurrentUser reads the department code,
        // department name and app id back from the same prefixes.
        PrefsHelper.putString("selectedDeptCode" + user.getHerenId(), user.getSelectedDeptCode());
        PrefsHelper.putString("selectedDeptName" + user.getHerenId(), user.getSelectedDeptName());
        PrefsHelper.putString("selectedAppId" + user.getHerenId(), user.getSelectedAppId());
        PrefsHelper.putString("selectedApplication" + user.getHerenId(), user.getSelectedApplication());
        PrefsHelper.putString("branchHosp" + user.getHerenId(), user.getSelectedBranchHosp());
        PrefsHelper.putString("selectedAppType" + user.getHerenId(), user.getWorkstationType());//选中的应用类型
        PrefsHelper.putString("hasSelectedBranchHosId" + user.getHerenId(), "selected");//是否已选过院区，角色
        PrefsHelper.putString("selectedAppGroupType" + user.getHerenId(), user.getGroupType());//所选应用，角色组类型
        PrefsHelper.putInt("selectedAllWard" + user.getHerenId(), user.getHospitalWideCharacteristics());// 全院标志

        PrefsHelper.putString("selectedHomeCardMenu" + user.getHerenId(), user.getSecondaryMenu());// 首页科室卡片权限菜单
        PrefsHelper.putString("selectedRole" + user.getHerenId(), user.getRole());//选中的角色
    }

    /**
     * 手术麻醉选择科室
     */
    public static void saveOperationSelection(UserInfo user) {
        if (user == null) {
            return;
        }
        // Each module has its own key prefix, so its selection never overwrites the general one
        // written by saveDeptSelection. This module is keyed by herenId.
        PrefsHelper.putString("selectedOperationDeptCode" + user.getHerenId(), user.getSelectedDeptCode());
        PrefsHelper.putString("selectedOperationDeptName" + user.getHerenId(), user.getSelectedDeptName());
        PrefsHelper.putString("selectedOperationAppId" + user.getHerenId(), user.getSelectedAppId());
        PrefsHelper.putString("selectedOperationApplication" + user.getHerenId(), user.getSelectedApplication());
        PrefsHelper.putString("branchOperationHosp" + user.getHerenId(), user.getSelectedBranchHosp());
    }

    /**
     * 护理选择科室
     */
    public static void saveNurseSelection(UserInfo user) {
        if (user == null) {
            return;
        }
        PrefsHelper.putString("selectedNurseDeptCode" + user.getHerenId(), user.getSelectedDeptCode());
        PrefsHelper.putString("selectedNurseDeptName" + user.getHerenId(), user.getSelectedDeptName());
        PrefsHelper.putString("selectedNurseAppId" + user.getHerenId(), user.getSelectedAppId());
        // Among the per-module selections, only this one also stores the workstation type. Readers
        // must use this exact key literal.
        PrefsHelper.putString("selectedNurerAppType"+ user.getHerenId(), user.getWorkstationType());
        PrefsHelper.putString("selectedNurseApplication" + user.getHerenId(), user.getSelectedApplication());
        PrefsHelper.putString("branchNurseHosp" + user.getHerenId(), user.getSelectedBranchHosp());
    }

    /**
     * 医嘱执行选择科室
     */
    public static void saveOrderPerformSelection(UserInfo user) {
        if (user == null) {
            return;
        }
        // Order-perform, observation, emergency and green-channel selections are keyed by
        // docHisId. The general, operation, nursing, inpatient and clinic selections use herenId.
        PrefsHelper.putString("selectedOrderPerformDeptCode" + user.getDocHisId(), user.getSelectedDeptCode());
        PrefsHelper.putString("selectedOrderPerformDeptName" + user.getDocHisId(), user.getSelectedDeptName());
        PrefsHelper.putString("selectedOrderPerformAppId" + user.getDocHisId(), user.getSelectedAppId());
        PrefsHelper.putString("selectedOrderPerformApplication" + user.getDocHisId(), user.getSelectedApplication());
        PrefsHelper.putString("branchOrderPerformHosp" + user.getDocHisId(), user.getSelectedBranchHosp());
    }

    /**
     * 留观选择科室
     */
    public static void saveLiuguanEmeSelection(UserInfo user) {
        if (user == null) {
            return;
        }
        PrefsHelper.putString("selectedLiuguanEmeDeptCode" + user.getDocHisId(), user.getSelectedDeptCode());
        PrefsHelper.putString("selectedLiuguanEmeDeptName" + user.getDocHisId(), user.getSelectedDeptName());
        PrefsHelper.putString("selectedLiuguanEmeAppId" + user.getDocHisId(), user.getSelectedAppId());
        PrefsHelper.putString("selectedLiuguanEmeApplication" + user.getDocHisId(), user.getSelectedApplication());
        PrefsHelper.putString("branchLiuguanEmeHosp" + user.getDocHisId(), user.getSelectedBranchHosp());
    }

    /**
     * 急诊选择科室
     */
    public static void saveRedEmeSelection(UserInfo user) {
        if (user == null) {
            return;
        }
        PrefsHelper.putString("selectedRedEmeDeptCode" + user.getDocHisId(), user.getSelectedDeptCode());
        PrefsHelper.putString("selectedRedEmeDeptName" + user.getDocHisId(), user.getSelectedDeptName());
        PrefsHelper.putString("selectedRedEmeAppId" + user.getDocHisId(), user.getSelectedAppId());
        PrefsHelper.putString("selectedRedEmeApplication" + user.getDocHisId(), user.getSelectedApplication());
        PrefsHelper.putString("branchRedEmeHosp" + user.getDocHisId(), user.getSelectedBranchHosp());
    }

    /**
     * 绿色通道选择科室
     */
    public static void saveGreenEmeSelection(UserInfo user) {
        if (user == null) {
            return;
        }
        PrefsHelper.putString("selectedGreenEmeDeptCode" + user.getDocHisId(), user.getSelectedDeptCode());
        PrefsHelper.putString("selectedGreenEmeDeptName" + user.getDocHisId(), user.getSelectedDeptName());
        PrefsHelper.putString("selectedGreenEmeAppId" + user.getDocHisId(), user.getSelectedAppId());
        PrefsHelper.putString("selectedGreenEmeApplication" + user.getDocHisId(), user.getSelectedApplication());
        PrefsHelper.putString("branchGreenEmeHosp" + user.getDocHisId(), user.getSelectedBranchHosp());
    }

    /**
     * 选择住院科室
     */
    public static void savehospitalSelection(UserInfo user) {
        if (user == null) {
            return;
        }
        // Keyed by herenId, the same way as saveDeptSelection.
        PrefsHelper.putString("selectedHospitalDeptCode" + user.getHerenId(), user.getSelectedDeptCode());
        PrefsHelper.putString("selectedHospitalDeptName" + user.getHerenId(), user.getSelectedDeptName());
        PrefsHelper.putString("selectedHospitalAppId" + user.getHerenId(), user.getSelectedAppId());
        PrefsHelper.putString("selectedHospitalApplication" + user.getHerenId(), user.getSelectedApplication());
        PrefsHelper.putString("branchHospitalHosp" + user.getHerenId(), user.getSelectedBranchHosp());
    }

    /**
     * 选择门诊科室
     */
    public static void saveClinicSelection(UserInfo user) {
        if (user == null) {
            return;
        }
        // Same five fields as the other module selections, under the clinic prefixes.
        PrefsHelper.putString("selectedClinicDeptCode" + user.getHerenId(), user.getSelectedDeptCode());
        PrefsHelper.putString("selectedClinicDeptName" + user.getHerenId(), user.getSelectedDeptName());
        PrefsHelper.putString("selectedClinicAppId" + user.getHerenId(), user.getSelectedAppId());
        PrefsHelper.putString("selectedClinicApplication" + user.getHerenId(), user.getSelectedApplication());
        PrefsHelper.putString("branchClinicHosp" + user.getHerenId(), user.getSelectedBranchHosp());
    }

    /**
     * The refill runs when the cached selected department code is null or empty. Ids come from
     * CommonBusiConstant, the name and selection from preferences, and the application name from
     * HnaaBusiConstant. If the stored code is also empty, the refill repeats on every call. Other
     * fields keep whatever the cached object already held.
     */
    public static UserInfo getCurrentUser() {
        if (TextUtils.isEmpty(userInfo.getSelectedDeptCode())) {
            userInfo.setHerenId(CommonBusiConstant.getInstance().getHerenId());
            userInfo.setLegalName(PrefsHelper.getString("name"));
            userInfo.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
            userInfo.setEmployeeId(CommonBusiConstant.getInstance().getEmpId());
            // The key suffix is the herenId from CommonBusiConstant. It matches what
            // saveDeptSelection wrote only when that herenId equals the saved user's.
            userInfo.setSelectedDeptCode(PrefsHelper.getString("selectedDeptCode" + CommonBusiConstant.getInstance().getHerenId()));
            userInfo.setSelectedDeptName(PrefsHelper.getString("selectedDeptName" + CommonBusiConstant.getInstance().getHerenId()));
            userInfo.setSelectedApplication(HnaaBusiConstant.getInstance().getGlobalAppName());
            userInfo.setSelectedAppId(PrefsHelper.getString("selectedAppId" + CommonBusiConstant.getInstance().getHerenId()));
        }
        return userInfo;
    }

    /**
     * The cache is replaced before persisting, so it changes even for a null user, in which case
     * saveUserInfo writes nothing.
     */
    public static void setCurrentUser(UserInfo user) {
        userInfo = user;
        saveUserInfo(user);
    }
}
