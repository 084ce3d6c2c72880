/*
 * Holds a person record as dozens of String fields plus one int, each read and written through its
 * own getter and setter with no validation or conversion. Codes, names, dates and sort keys are
 * all plain text, so their format is whatever the caller sets, and changing one field never
 * changes another. Unlike JumpBean and NeteastCommonWordBean, it does not implement Serializable.
 */
package com.drarodor.ysz.neteast.bean;

public class PlatUserInfo {
    /**
     * Every String field starts as null, so each getter returns null until its setter runs, and a
     * setter given null clears the field again.
     */
    private String accId;
    private String address;
    private String birthPlace;
    private String busEmpId;
    private String citizenshipCode;
    private String citizenshipName;
    private String degreeCode;
    private String degreeName;
    /**
     * deptCode and deptName are set separately, as is every Code/Name pair here, so changing one
     * never updates its partner; a caller replacing a code must set the name too or the two
     * disagree.
     */
    private String deptCode;
    private String deptName;
    /**
     * deptSort and globalSort are strings, so ordering by them with String.compareTo is
     * lexicographic: "10" sorts before "9" unless the values are zero-padded or parsed to numbers
     * first.
     */
    private String deptSort;
    private String dingtalkId;
    /**
     * dob and the other date fields (effectiveStartDate, effectiveEndDate, enterDate, entryDate,
     * graduateDate, lasterEditDate, startWorkDate) are unparsed text, so no format is enforced and
     * nothing checks that effectiveStartDate is not after effectiveEndDate.
     */
    private String dob;
    private String docId;
    private String effectiveEndDate;

    private String educationCode;
    private String educationName;
    private String effectiveStartDate;
    private String email;
    /**
     * empNo1, empNo2 and empNo3 are three independent slots; nothing ties them together or rejects
     * the same value in two of them.
     */
    private String empNo1;
    private String empNo2;
    private String empNo3;

    private String empType;
    private String engName;
    private String enterCode;
    private String enterDate;
    private String enterName;
    private String entryDate;
    private String entryWayCode;
    private String entryWayName;
    private String globalSort;
    private String graduateDate;
    private String hisDeptCode;
    private String hisDeptName;
    private String hisDocId;
    private String hosId;
    private String hosName;
    private String hospitalCode;
    /**
     * idno, phoneNo, email and the other contact values are stored exactly as given, with no
     * trimming or format check.
     */
    private String idno;
    private String inserviceIndicator;
    private String inserviceIndicatorName;
    private String intraPhoneNo;
    /**
     * introduction, profile and summaryProfile are separate free-text fields; setting one does not
     * fill, derive or shorten another.
     */
    private String introduction;
    private String jobClassCode;
    private String jobClassName;
    private String lastEditor;
    private String lastEditorName;
    private String lasterEditDate;
    private String major;
    private String name;
    private String nationCode;
    private String nationName;
    private String orgCode;
    private String orgName;

    private String otherSocialId;
    private String phoneNo;
    private String picture;
    private String profile;
    private String pyName;
    private String sexCode;
    private String sexName;
    private String startWorkDate;
    private String subHospitalCode;
    private String summaryProfile;
    private String title1Code;
    private String title1Name;
    private String title2Code;
    private String title2Name;
    private String wechatId;
    /**
     * The only primitive field, so its unset value is 0 rather than null, and a reader cannot tell
     * an explicit 0 from a value never assigned.
     */
    private int archLevel=0 ;





    // 获取
    public String getAccId() {
        return accId;
    }

    // 获取
    public String getAddress() {
        return address;
    }

    // 获取
    public String getBirthPlace() {
        return birthPlace;
    }

    // 获取
    public String getBusEmpId() {
        return busEmpId;
    }

    // 获取
    public String getCitizenshipCode() {
        return citizenshipCode;
    }

    // 获取
    public String getCitizenshipName() {
        return citizenshipName;
    }

    // 获取
    public String getDegreeCode() {
        return degreeCode;
    }

    // 获取
    public String getDegreeName() {
        return degreeName;
    }

    // 获取
    public String getDeptCode() {
        return deptCode;
    }

    // 获取
    public String getDeptName() {
        return deptName;
    }

    // 获取
    public String getDeptSort() {
        return deptSort;
    }

    // 获取
    public String getDingtalkId() {
        return dingtalkId;
    }

    // 获取
    public String getDob() {
        // Returns the raw text, so a caller needing a date must parse it itself and handle null
        // and whatever format the source supplied.
        return dob;
    }

    // 获取
    public String getDocId() {
        return docId;
    }

    // 获取
    public String getEducationCode() {
        return educationCode;
    }

    // 获取
    public String getEducationName() {
        return educationName;
    }

    // 获取
    public String getEffectiveEndDate() {
        return effectiveEndDate;
    }

    // 获取
    public String getEffectiveStartDate() {
        return effectiveStartDate;
    }

    // 获取
    public String getEmail() {
        return email;
    }

    // 获取
    public String getEmpNo1() {
        return empNo1;
    }

    // 获取
    public String getEmpNo2() {
        return empNo2;
    }

    // 获取
    public String getEmpNo3() {
        return empNo3;
    }

    // 获取
    public String getEmpType() {
        return empType;
    }

    // 获取
    public String getEngName() {
        return engName;
    }

    // 获取
    public String getEnterCode() {
        return enterCode;
    }

    // 获取
    public String getEnterDate() {
        return enterDate;
    }

    // 获取
    public String getEnterName() {
        return enterName;
    }

    // 获取
    public String getEntryDate() {
        return entryDate;
    }

    // 获取
    public String getEntryWayCode() {
        return entryWayCode;
    }

    // 获取
    public String getEntryWayName() {
        return entryWayName;
    }

    // 获取
    public String getGlobalSort() {
        return globalSort;
    }

    // 获取
    public String getGraduateDate() {
        return graduateDate;
    }

    // 获取
    public String getHisDeptCode() {
        return hisDeptCode;
    }

    // 获取
    public String getHisDeptName() {
        return hisDeptName;
    }

    // 获取
    public String getHisDocId() {
        return hisDocId;
    }

    // 获取
    public String getHosId() {
        return hosId;
    }

    // 获取
    public String getHosName() {
        return hosName;
    }

    // 获取
    public String getHospitalCode() {
        return hospitalCode;
    }

    // 获取
    public String getIdno() {
        return idno;
    }

    // 获取
    public String getInserviceIndicator() {
        return inserviceIndicator;
    }

    // 获取
    public String getInserviceIndicatorName() {
        return inserviceIndicatorName;
    }

    // 获取
    public String getIntraPhoneNo() {
        return intraPhoneNo;
    }

    // 获取
    public String getIntroduction() {
        return introduction;
    }

    // 获取
    public String getJobClassCode() {
        return jobClassCode;
    }

    // 获取
    public String getJobClassName() {
        return jobClassName;
    }

    // 获取
    public String getLastEditor() {
        return lastEditor;
    }

    // 获取
    public String getLastEditorName() {
        return lastEditorName;
    }

    // 获取
    public String getLasterEditDate() {
        return lasterEditDate;
    }

    // 获取
    public String getMajor() {
        return major;
    }

    // 获取
    public String getName() {
        return name;
    }

    // 获取
    public String getNationCode() {
        return nationCode;
    }

    // 获取
    public String getNationName() {
        return nationName;
    }

    // 获取
    public String getOrgCode() {
        return orgCode;
    }

    // 获取
    public String getOrgName() {
        return orgName;
    }

    // 获取
    public String getOtherSocialId() {
        return otherSocialId;
    }

    // 获取
    public String getPhoneNo() {
        // Returns the text as stored, which may be null, empty or contain separators, so normalize
        // it before comparing two numbers.
        return phoneNo;
    }

    // 获取
    public String getPicture() {
        return picture;
    }

    // 获取
    public String getProfile() {
        return profile;
    }

    // 获取
    public String getPyName() {
        return pyName;
    }

    // 获取
    public String getSexCode() {
        return sexCode;
    }

    // 获取
    public String getSexName() {
        return sexName;
    }

    // 获取
    public String getStartWorkDate() {
        return startWorkDate;
    }

    // 获取
    public String getSubHospitalCode() {
        return subHospitalCode;
    }

    // 获取
    public String getSummaryProfile() {
        return summaryProfile;
    }

    // 获取
    public String getTitle1Code() {
        return title1Code;
    }

    // 获取
    public String getTitle1Name() {
        return title1Name;
    }

    // 获取
    public String getTitle2Code() {
        return title2Code;
    }

    // 获取
    public String getTitle2Name() {
        return title2Name;
    }

    // 获取
    public String getWechatId() {
        return wechatId;
    }

    // 设置
    public void setAccId(String accId) {
        // Overwrites unconditionally with no equality check, so setting the same value again is
        // harmless and repeated calls leave only the last value.
        this.accId = accId;
    }

    // 设置
    public void setAddress(String address) {
        this.address = address;
    }

    // 设置
    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    // 设置
    public void setBusEmpId(String busEmpId) {
        this.busEmpId = busEmpId;
    }

    // 设置
    public void setCitizenshipCode(String citizenshipCode) {
        this.citizenshipCode = citizenshipCode;
    }

    // 设置
    public void setCitizenshipName(String citizenshipName) {
        this.citizenshipName = citizenshipName;
    }

    // 设置
    public void setDegreeCode(String degreeCode) {
        this.degreeCode = degreeCode;
    }

    // 设置
    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    // 设置
    public void setDeptCode(String deptCode) {
        // Leaves deptName, deptSort, hisDeptCode and hisDeptName as they were; update those in the
        // same step when replacing the code.
        this.deptCode = deptCode;
    }

    // 设置
    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    // 设置
    public void setDeptSort(String deptSort) {
        this.deptSort = deptSort;
    }

    // 设置
    public void setDingtalkId(String dingtalkId) {
        this.dingtalkId = dingtalkId;
    }

    // 设置
    public void setDob(String dob) {
        this.dob = dob;
    }

    // 设置
    public void setDocId(String docId) {
        this.docId = docId;
    }

    // 设置
    public void setEducationCode(String educationCode) {
        this.educationCode = educationCode;
    }

    // 设置
    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    // 设置
    public void setEffectiveEndDate(String effectiveEndDate) {
        // Accepts a value earlier than effectiveStartDate or in a different format from it; order
        // and format are left to the caller.
        this.effectiveEndDate = effectiveEndDate;
    }

    // 设置
    public void setEffectiveStartDate(String effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }

    // 设置
    public void setEmail(String email) {
        this.email = email;
    }

    // 设置
    public void setEmpNo1(String empNo1) {
        this.empNo1 = empNo1;
    }

    // 设置
    public void setEmpNo2(String empNo2) {
        this.empNo2 = empNo2;
    }

    // 设置
    public void setEmpNo3(String empNo3) {
        this.empNo3 = empNo3;
    }

    // 设置
    public void setEmpType(String empType) {
        this.empType = empType;
    }

    // 设置
    public void setEngName(String engName) {
        this.engName = engName;
    }

    // 设置
    public void setEnterCode(String enterCode) {
        this.enterCode = enterCode;
    }

    // 设置
    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
    }

    // 设置
    public void setEnterName(String enterName) {
        this.enterName = enterName;
    }

    // 设置
    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    // 设置
    public void setEntryWayCode(String entryWayCode) {
        this.entryWayCode = entryWayCode;
    }

    // 设置
    public void setEntryWayName(String entryWayName) {
        this.entryWayName = entryWayName;
    }

    // 设置
    public void setGlobalSort(String globalSort) {
        this.globalSort = globalSort;
    }

    // 设置
    public void setGraduateDate(String graduateDate) {
        this.graduateDate = graduateDate;
    }

    // 设置
    public void setHisDeptCode(String hisDeptCode) {
        this.hisDeptCode = hisDeptCode;
    }

    // 设置
    public void setHisDeptName(String hisDeptName) {
        this.hisDeptName = hisDeptName;
    }

    // 设置
    public void setHisDocId(String hisDocId) {
        this.hisDocId = hisDocId;
    }

    // 设置
    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    // 设置
    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    // 设置
    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    // 设置
    public void setIdno(String idno) {
        // Stores the value exactly, including surrounding spaces or an empty string, so trim or
        // validate before calling if lookups compare on it.
        this.idno = idno;
    }

    // 设置
    public void setInserviceIndicator(String inserviceIndicator) {
        // Does not touch inserviceIndicatorName, so the indicator and its name can disagree if
        // only one of them is set.
        this.inserviceIndicator = inserviceIndicator;
    }

    // 设置
    public void setInserviceIndicatorName(String inserviceIndicatorName) {
        this.inserviceIndicatorName = inserviceIndicatorName;
    }

    // 设置
    public void setIntraPhoneNo(String intraPhoneNo) {
        this.intraPhoneNo = intraPhoneNo;
    }

    // 设置
    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    // 设置
    public void setJobClassCode(String jobClassCode) {
        this.jobClassCode = jobClassCode;
    }

    // 设置
    public void setJobClassName(String jobClassName) {
        this.jobClassName = jobClassName;
    }

    // 设置
    public void setLastEditor(String lastEditor) {
        this.lastEditor = lastEditor;
    }

    // 设置
    public void setLastEditorName(String lastEditorName) {
        this.lastEditorName = lastEditorName;
    }

    // 设置
    public void setLasterEditDate(String lasterEditDate) {
        // Does not update lastEditor or lastEditorName; set all three together so the edit record
        // stays consistent.
        this.lasterEditDate = lasterEditDate;
    }

    // 设置
    public void setMajor(String major) {
        this.major = major;
    }

    // 设置
    public void setName(String name) {
        // Changes only name; engName and pyName keep their old values, so set them together when a
        // name changes.
        this.name = name;
    }

    // 设置
    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    // 设置
    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    // 设置
    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    // 设置
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    // 设置
    public void setOtherSocialId(String otherSocialId) {
        this.otherSocialId = otherSocialId;
    }

    // 设置
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    // 设置
    public void setPicture(String picture) {
        this.picture = picture;
    }

    // 设置
    public void setProfile(String profile) {
        this.profile = profile;
    }

    // 设置
    public void setPyName(String pyName) {
        this.pyName = pyName;
    }

    // 设置
    public void setSexCode(String sexCode) {
        this.sexCode = sexCode;
    }

    // 设置
    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    // 设置
    public void setStartWorkDate(String startWorkDate) {
        this.startWorkDate = startWorkDate;
    }

    // 设置
    public void setSubHospitalCode(String subHospitalCode) {
        // Independent of hospitalCode, hosId and hosName; nothing here keeps it consistent with
        // them.
        this.subHospitalCode = subHospitalCode;
    }

    // 设置
    public void setSummaryProfile(String summaryProfile) {
        this.summaryProfile = summaryProfile;
    }

    // 设置
    public void setTitle1Code(String title1Code) {
        this.title1Code = title1Code;
    }

    // 设置
    public void setTitle1Name(String title1Name) {
        this.title1Name = title1Name;
    }

    // 设置
    public void setTitle2Code(String title2Code) {
        this.title2Code = title2Code;
    }

    // 设置
    public void setTitle2Name(String title2Name) {
        this.title2Name = title2Name;
    }

    // 设置
    public void setWechatId(String wechatId) {
        // Like dingtalkId and otherSocialId, a plain string with no format rule, and an empty
        // string is kept as empty rather than turned into null.
        this.wechatId = wechatId;
    }
}
