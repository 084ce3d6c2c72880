/*
 * Holds one staff member's address-book record as plain String fields plus an int tree level, each
 * with a getter and setter. The only derived value is getSubName, which shortens the name to at
 * most its last two characters. Because every field is a String or an int, default Java
 * serialization carries the whole record.
 */
package com.drarodor.ysz.addressbook.bean;

import app.util2.StringUtils;

import java.io.Serializable;

/**
 * equals and hashCode are not overridden. Two instances with the same accId or empNo1 therefore
 * compare unequal, and both stay in a HashSet.
 */
public class AddressPersonBean implements Serializable {
    private String accId;//cba_base系统中的人员账号id(与用户帐号系统绑定的用户标识)
    private String hospitalCode;//hospital_id	医院ID(兼容性用字段保留 目前不启用或者用于显示编码)
    /**
     * Kept separate from hospitalCode; a person can carry both, and nothing checks that one
     * belongs to the other.
     */
    private String subHospitalCode;//开通“通讯录”的分院ID(人员所在院区)
    private String enterCode;//园区信息编码	园区信息编码
    private String enterName;//园区信息名称	园区信息名称
    /**
     * Held as text, like every date field in this class (dob, entryDate, graduateDate,
     * effectiveStartDate and the others). Its format is whatever the setter received, and nothing
     * here parses or validates it, so comparing two such values orders them as text, not as dates.
     */
    private String enterDate;
    private String deptCode;//部门编码
    private String deptName;//部门名称
    /**
     * Uniqueness is not enforced here; the setter stores any value, including null or a value
     * another instance already holds.
     */
    private String empNo1;//员工号(基础系统中全局唯一)
    private String empNo2;//员工号(第三方系统回写)
    private String empNo3;//员工号(预留记录其他医院员工号)
    private String name;//姓名
    private String pyName;//拼音名
    private String engName;//英文名
    /**
     * Code and name fields come in pairs: sex, title1, title2, degree, nation, citizenship, entry
     * way, education, job class and in-service indicator. Each half has its own setter and nothing
     * keeps a pair in step, so updating a code leaves its name unchanged.
     */
    private String sexCode;//性别代码
    private String sexName;//性别名称
    private String idno;//身份证号
    private String dob;//出生日期
    private String profile;//履历
    private String title1Code;//一级职称代码
    private String title1Name;//一级职称名称
    private String degreeCode;//学位代码
    private String degreeName;//学位名称
    private String title2Code;//二级职称代码
    private String title2Name;//二级职称名称
    private String empType;//员工类型
    /**
     * Both sort fields are Strings, so sorting by them compares text unless the caller parses them
     * first. For example, "10".compareTo("9") is negative because '1' comes before '9', so "10"
     * orders before "9".
     */
    private String deptSort;//科室内序号
    private String globalSort;//全局排序号
    private String effectiveStartDate;//数据生效日期
    private String effectiveEndDate;//数据失效日期
    /**
     * Stored as a String code, so any check against it compares text, and nothing here restricts
     * the values it can take.
     */
    private String inserviceIndicator;//人员在职状态用于权限控制代码
    private String inserviceIndicatorName;//人员在职状态用于权限控制名称
    private String entryDate;//入职日期
    private String startWorkDate;//初次参加工作时间
    /**
     * These four his fields are independent of deptCode, deptName and docId; nothing copies or
     * reconciles values between them.
     */
    private String busEmpId;//his号(his主动放置)
    private String hisDeptCode;//his科室号(his主动放置)
    private String hisDocId;//his人员所属科室的号(his主动放置)
    private String hisDeptName;//his科室名(his主动放置)
    private String birthPlace;//出生地
    private String nationCode;//民族代码
    private String nationName;//民族名称
    private String citizenshipCode;//国籍代码
    private String citizenshipName;//国籍名称
    private String intraPhoneNo;//内线号码
    private String phoneNo;//手机号码
    private String email;//邮箱
    private String address;//住址
    private String introduction;//简介
    private String dingtalkId;//钉钉ID
    private String wechatId;//微信ID
    private String docId;// (工作人员ID)	(原系统中的ID用于在重要字段不全的情况下追溯员工信息)
    private String entryWayCode;//入职方式代码
    private String entryWayName;//入职方式名称
    private String graduateDate;//毕业时间
    private String educationCode;//学历代码
    private String educationName;//学历名称
    private String jobClassCode;//工种代码
    private String jobClassName;//工种名称
    private String major;//所获学位专业
    private String lastEditor;//最后编辑用户id
    private String lastEditorName;//最后编辑用户名
    private String lasterEditDate;//最后编辑时间
    private String otherSocialId;//其他社交id
    private String orgCode;//单位代码
    private String orgName;//单位名称
    /**
     * Defaults to 0 and the setter accepts any int, negative included. It is a separate value from
     * GovArchBean's archLevel, and nothing here copies one to the other.
     */
    private int archLevel=0;//组织构架树层次



    /**
     * hosId and hosName are separate from hospitalCode and subHospitalCode above, and nothing ties
     * their values together.
     */
    private String hosId;
    private String hosName;
    private String summaryProfile;
    /**
     * Stored as given; getPicture returns it unchanged, or null if it was never set.
     */
    private String picture;

    /**
     * Getters return the stored reference unchanged. A field that was never set comes back null,
     * except archLevel, which comes back 0.
     */
    public String getAccId() {
        return accId;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getBusEmpId() {
        return busEmpId;
    }

    public String getCitizenshipCode() {
        return citizenshipCode;
    }

    public String getCitizenshipName() {
        return citizenshipName;
    }

    public String getDegreeCode() {
        return degreeCode;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptSort() {
        return deptSort;
    }

    public String getDingtalkId() {
        return dingtalkId;
    }

    public String getDob() {
        return dob;
    }

    public String getDocId() {
        return docId;
    }

    public String getEducationCode() {
        return educationCode;
    }

    public String getEducationName() {
        return educationName;
    }

    public String getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public String getEffectiveStartDate() {
        return effectiveStartDate;
    }

    public String getEmail() {
        return email;
    }

    public String getEmpNo1() {
        return empNo1;
    }

    public String getEmpNo2() {
        return empNo2;
    }

    public String getEmpNo3() {
        return empNo3;
    }

    public String getEmpType() {
        return empType;
    }

    public String getEngName() {
        return engName;
    }

    public String getEnterCode() {
        return enterCode;
    }

    public String getEnterDate() {
        return enterDate;
    }

    public String getEnterName() {
        return enterName;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getEntryWayCode() {
        return entryWayCode;
    }

    public String getEntryWayName() {
        return entryWayName;
    }

    public String getGlobalSort() {
        return globalSort;
    }

    public String getGraduateDate() {
        return graduateDate;
    }

    public String getHisDeptCode() {
        return hisDeptCode;
    }

    public String getHisDeptName() {
        return hisDeptName;
    }

    public String getHisDocId() {
        return hisDocId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getHosName() {
        return hosName;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public String getIdno() {
        return idno;
    }

    public String getInserviceIndicator() {
        return inserviceIndicator;
    }

    public String getInserviceIndicatorName() {
        return inserviceIndicatorName;
    }

    public String getIntraPhoneNo() {
        return intraPhoneNo;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getJobClassCode() {
        return jobClassCode;
    }

    public String getJobClassName() {
        return jobClassName;
    }

    public String getLastEditor() {
        return lastEditor;
    }

    public String getLastEditorName() {
        return lastEditorName;
    }

    public String getLasterEditDate() {
        return lasterEditDate;
    }

    public String getMajor() {
        return major;
    }

    public String getName() {
        return name;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getNationName() {
        return nationName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOtherSocialId() {
        return otherSocialId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPicture() {
        return picture;
    }

    public String getProfile() {
        return profile;
    }

    public String getPyName() {
        return pyName;
    }

    public String getSexCode() {
        return sexCode;
    }

    public String getSexName() {
        return sexName;
    }

    public String getStartWorkDate() {
        return startWorkDate;
    }

    public String getSubHospitalCode() {
        return subHospitalCode;
    }

    public String getSummaryProfile() {
        return summaryProfile;
    }

    public String getTitle1Code() {
        return title1Code;
    }

    public String getTitle1Name() {
        return title1Name;
    }

    public String getTitle2Code() {
        return title2Code;
    }

    public String getTitle2Name() {
        return title2Name;
    }

    public String getWechatId() {
        return wechatId;
    }

    /**
     * Setters store the argument as it is, with no trimming, null check or format check, so an
     * empty string and null stay distinct values.
     */
    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setBusEmpId(String busEmpId) {
        this.busEmpId = busEmpId;
    }

    public void setCitizenshipCode(String citizenshipCode) {
        this.citizenshipCode = citizenshipCode;
    }

    public void setCitizenshipName(String citizenshipName) {
        this.citizenshipName = citizenshipName;
    }

    public void setDegreeCode(String degreeCode) {
        this.degreeCode = degreeCode;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDeptSort(String deptSort) {
        this.deptSort = deptSort;
    }

    public void setDingtalkId(String dingtalkId) {
        this.dingtalkId = dingtalkId;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setEducationCode(String educationCode) {
        this.educationCode = educationCode;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public void setEffectiveEndDate(String effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public void setEffectiveStartDate(String effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmpNo1(String empNo1) {
        this.empNo1 = empNo1;
    }

    public void setEmpNo2(String empNo2) {
        this.empNo2 = empNo2;
    }

    public void setEmpNo3(String empNo3) {
        this.empNo3 = empNo3;
    }

    public void setEmpType(String empType) {
        this.empType = empType;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    public void setEnterCode(String enterCode) {
        this.enterCode = enterCode;
    }

    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
    }

    public void setEnterName(String enterName) {
        this.enterName = enterName;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public void setEntryWayCode(String entryWayCode) {
        this.entryWayCode = entryWayCode;
    }

    public void setEntryWayName(String entryWayName) {
        this.entryWayName = entryWayName;
    }

    public void setGlobalSort(String globalSort) {
        this.globalSort = globalSort;
    }

    public void setGraduateDate(String graduateDate) {
        this.graduateDate = graduateDate;
    }

    public void setHisDeptCode(String hisDeptCode) {
        this.hisDeptCode = hisDeptCode;
    }

    public void setHisDeptName(String hisDeptName) {
        this.hisDeptName = hisDeptName;
    }

    public void setHisDocId(String hisDocId) {
        this.hisDocId = hisDocId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public void setInserviceIndicator(String inserviceIndicator) {
        this.inserviceIndicator = inserviceIndicator;
    }

    public void setInserviceIndicatorName(String inserviceIndicatorName) {
        this.inserviceIndicatorName = inserviceIndicatorName;
    }

    public void setIntraPhoneNo(String intraPhoneNo) {
        this.intraPhoneNo = intraPhoneNo;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setJobClassCode(String jobClassCode) {
        this.jobClassCode = jobClassCode;
    }

    public void setJobClassName(String jobClassName) {
        this.jobClassName = jobClassName;
    }

    public void setLastEditor(String lastEditor) {
        this.lastEditor = lastEditor;
    }

    public void setLastEditorName(String lastEditorName) {
        this.lastEditorName = lastEditorName;
    }

    public void setLasterEditDate(String lasterEditDate) {
        this.lasterEditDate = lasterEditDate;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOtherSocialId(String otherSocialId) {
        this.otherSocialId = otherSocialId;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setPyName(String pyName) {
        this.pyName = pyName;
    }

    public void setSexCode(String sexCode) {
        this.sexCode = sexCode;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public void setStartWorkDate(String startWorkDate) {
        this.startWorkDate = startWorkDate;
    }

    public void setSubHospitalCode(String subHospitalCode) {
        this.subHospitalCode = subHospitalCode;
    }

    public void setSummaryProfile(String summaryProfile) {
        this.summaryProfile = summaryProfile;
    }

    public void setTitle1Code(String title1Code) {
        this.title1Code = title1Code;
    }

    public void setTitle1Name(String title1Name) {
        this.title1Name = title1Name;
    }

    public void setTitle2Code(String title2Code) {
        this.title2Code = title2Code;
    }

    public void setTitle2Name(String title2Name) {
        this.title2Name = title2Name;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }


    /**
     * Returns the last two characters of name, or the whole name when it is one or two characters
     * long, and an empty string when StringUtils.isEmpty(name) is true. It never returns null:
     * each path either returns a non-null String or throws.
     */
    public String getSubName(){
        // Only a name that StringUtils.isEmpty reports as non-empty reaches the length and
        // substring calls below.
        if (!StringUtils.isEmpty(name)) {
            // A name of length two or less is returned as it is, since there is nothing to cut.
            if (name.length()<=2) {
                return name;
            } else {
                // Keeps the final two chars. length counts UTF-16 code units, so a five-unit name
                // gives substring(5 - 2) = substring(3), and "ABC" gives substring(1) = "BC".
                return name.substring(name.length()-2);
            }
        }
        // Returned for an empty name, so callers get "" here rather than null.
        return "";
    }

    public int getArchLevel() {
        return archLevel;
    }

    public void setArchLevel(int archLevel) {
        this.archLevel = archLevel;
    }
}
