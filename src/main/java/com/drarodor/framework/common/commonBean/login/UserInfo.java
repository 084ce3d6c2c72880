/*
 * Holds user and session details from login. These cover hospital and branch, the selected
 * application and department, identity and contact fields, a token, role and permission strings,
 * and lists of groups and departments. Every member is a plain getter or setter over a private
 * field, with no checks, defaults or derived values. A getter therefore returns exactly what was
 * last set, or null (0 for the single int field) if nothing was set.
 */
package com.drarodor.framework.common.commonBean.login;

import java.util.List;

public class UserInfo {

    /**
     * Every String field here starts as null; the class itself never fills one in.
     */
    private String hospitalName;
    private String selectedApplication;
    private String selectedDeptCode;
    private String selectedDeptName;
    private String selectedBranchHosp;
    private String displayName;
    private String hosCode;
    private String hosId;
    private String employeeId;
    private String phone;
    private String legalName;
    private String herenId;
    private String token;
    private String title;
    private String accId;
    private String selectedAppId;
    private String docHisId; // 中间库云中his医生id
    private String role;
    private String prescCapability;//处方权
    private String staffAuth;//执业许可证
    /**
     * The getter returns this same list reference rather than a copy, and the field stays null
     * until setGroupList is called.
     */
    private List<GroupInfo> groupList;
    //申请权限（客户名字，大屏）
    private String authority;
    //大屏界面的options[{ label: '用药跟踪', value: '1' }, { label: '麻精管理', value: '2' },{ label: '手术管理', value: '3' }]
    private String secondaryMenu;
    /**
     * caLogin：是否需要进行CA登录
     * 1：是  0：否或者默认不配置
     */
    private String caLogin;
    //判断群组类别
    private String groupType;
    //登录科室列表
    private List<DeptInfo> deptList;
    //工作站类型：WARD（病区工作站）,OUTPATIENT(门/急诊工作站),OTHER
    private String workstationType;

    //全院性特征（三级权限中第二个权限，此权限登录控制）：0表示无  1表示有
    private int hospitalWideCharacteristics;

    private String specialty;

    public String getAccId() {
        return accId;
    }

    public String getAuthority() {
        return authority;
    }

    /**
     * caLogin is kept as a string, so callers compare it with "1" themselves. It may be null when
     * not configured, which the field comment groups with "0".
     */
    public String getCaLogin() {
        return caLogin;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object; it is null
     * until setDeptList is called.
     */
    public List<DeptInfo> getDeptList() {
        return deptList;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDocHisId() {
        return docHisId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public List<GroupInfo> getGroupList() {
        return groupList;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getHerenId() {
        return herenId;
    }

    public String getHosCode() {
        return hosCode;
    }

    public String getHosId() {
        return hosId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    /**
     * Being a primitive int, this reads 0 before any set, the value the field comment gives for
     * having no such feature. Callers therefore can't tell an unset value from an explicit 0.
     */
    public int getHospitalWideCharacteristics() {
        return hospitalWideCharacteristics;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrescCapability() {
        return prescCapability;
    }

    public String getRole() {
        return role;
    }

    /**
     * secondaryMenu is a single string; per the field comment its values look like "1", "2" or
     * "3". Any parsing of it into menu options is left to callers.
     */
    public String getSecondaryMenu() {
        return secondaryMenu;
    }

    public String getSelectedAppId() {
        return selectedAppId;
    }

    public String getSelectedApplication() {
        return selectedApplication;
    }

    public String getSelectedBranchHosp() {
        return selectedBranchHosp;
    }

    public String getSelectedDeptCode() {
        return selectedDeptCode;
    }

    public String getSelectedDeptName() {
        return selectedDeptName;
    }

    public String getSpecialty() {
        return specialty;
    }

    public String getStaffAuth() {
        return staffAuth;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public String getWorkstationType() {
        return workstationType;
    }

    /**
     * Each setter stores its argument as given, with no validation, trimming or copying, and null
     * or empty strings are accepted.
     */
    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setCaLogin(String caLogin) {
        this.caLogin = caLogin;
    }

    /**
     * Keeps the caller's list instance, so later edits to that list show up through getDeptList.
     */
    public void setDeptList(List<DeptInfo> deptList) {
        this.deptList = deptList;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDocHisId(String docHisId) {
        this.docHisId = docHisId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    /**
     * Keeps the caller's list instance, just as setDeptList does.
     */
    public void setGroupList(List<GroupInfo> groupList) {
        this.groupList = groupList;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }

    public void setHosCode(String hosCode) {
        this.hosCode = hosCode;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    /**
     * Accepts any int; nothing limits it to the 0 and 1 the field comment describes.
     */
    public void setHospitalWideCharacteristics(int hospitalWideCharacteristics) {
        this.hospitalWideCharacteristics = hospitalWideCharacteristics;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrescCapability(String prescCapability) {
        this.prescCapability = prescCapability;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSecondaryMenu(String secondaryMenu) {
        this.secondaryMenu = secondaryMenu;
    }

    public void setSelectedAppId(String selectedAppId) {
        this.selectedAppId = selectedAppId;
    }

    public void setSelectedApplication(String selectedApplication) {
        this.selectedApplication = selectedApplication;
    }

    public void setSelectedBranchHosp(String selectedBranchHosp) {
        this.selectedBranchHosp = selectedBranchHosp;
    }

    public void setSelectedDeptCode(String selectedDeptCode) {
        this.selectedDeptCode = selectedDeptCode;
    }

    public void setSelectedDeptName(String selectedDeptName) {
        this.selectedDeptName = selectedDeptName;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public void setStaffAuth(String staffAuth) {
        this.staffAuth = staffAuth;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The token is stored as given, and nothing here clears or replaces it until this setter is
     * called again.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Takes any string, so values other than WARD, OUTPATIENT and OTHER are stored without
     * complaint.
     */
    public void setWorkstationType(String workstationType) {
        this.workstationType = workstationType;
    }
}
