/*
 * Represents one nursing to-do task with its patient, visit, timing and status fields, and decides
 * when the device should alert about it. isTimeToRemind combines four things: the read state, the
 * planned time, the task's creator, and a per-user lead time that getRemindAheadOfTime reads from
 * UserPreferences by task type. The two remindType checks choose the alert style. String flags
 * such as customFlag and expiredStatus become booleans through BooleanConvertEnum. The nested
 * CalveRelStringConvert moves a CalveRel to and from JSON text with fastjson.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import android.text.TextUtils;

import app.util2.DateUtils;

import com.alibaba.fastjson.JSON;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.enums.ModuleEnum;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.enums.TodoTaskStatusEnum;

import java.io.Serializable;

import app.prefs.UserPreferences;

/**
 * 描述：护理待办任务实体数据类
 */

public class CommonToDoTaskItem implements Serializable {

    private static final long serialVersionUID = 8295911132380140605L;
    /**
     * 床位号
     */
    private String bedLabel;
    /**
     * ST观察ID、待办任务ID
     */
    private String businessId;
    /**
     * 是否已经进行签名、是否已经二次确认
     */
    private String confirmStatus;
    /**
     * 待办事项的创建时间
     */
    private Long createDateTime;
    /**
     * 待办事件创建人ID
     */
    private String createNurseId;
    /**
     * 是否自定义待办，该值为 1 时，代表当前对象为自定义待办事项
     */
    private String customFlag;
    /**
     * 期望完成时间
     */
    private Long deadline;
    /**
     * 是否已过期
     */
    private String expiredStatus;

    /**
     *功能模块代码
     */
    private String functionCode;
    private String groupCode;
    private String id;
    private Long initiateDateTime;
    /**
     * 启动ID，任务实例ID
     */
    private String initiateDesc;
    /**
     * 账户是否被冻结、是否被自己启动
     */
    private boolean  isChecked;

    /**
     * A raw flag string, returned unchanged by getNewFlag and read as a boolean by isNew().
     */
    private String newFlag;
    private String nursingClassCode;
    /**
     * 周岁
     */
    private String patientAge;
    private String patientId;
    private String patientName;
    private String patientSex;
    /**
     * 計劃完成時間
     */
    private Long planToDoTime;

    /**
     * ST观察、输血观察、待执行医嘱 远程提醒的方式
     * 0代表提醒20秒,1代表单次提醒
     */
    private String remindType;
    /**
     * 从 PDA 端调用 /toDoTaskRemind/v1.0/getToDoTaskRemindList 接口获取
     * 所以该值在值班会话中一旦确定不可以更改
     * 当前用户是否被提醒；1 当前用户已经被提醒（选择了我，且很快消息会送达，会进行提醒），或当前并没有数据，0   当前用户未被提醒
     */
    private String remindFlag="0";

    /**
     * 待办状态: 1 未读, 2 已读,3 已完成,4 已失效,默认 1
     */
    private int readStatus=1;
    /**
     * 护理待办类型  1：体征数据录入，2：ST观察，3：输血观察，4：医嘱执行，5:血袋信息核对,6:医嘱/护理任务/作业执行
     */
    private String taskDesc;
    /**
     * 护理待办任务类型主键ID
     */
    private String taskTypeId;
    /**
     * 护理待办任务类型名称、功能模块名称
     */
    private String taskTypeName;
    /**
     * 就诊ID
     */
    private String visitId;
    private String visitNo;

    /**
     * True when remindType is null, empty or "0", so a task with no type set falls back to the
     * looping alert.
     */
    public  boolean isPlayLoopWithVibration20s(){
        return (TextUtils.isEmpty(remindType)||"0".equals(remindType))?true:false;
    }

    /**
     * True only for "1". Any value other than null, empty, "0" or "1" makes both this check and
     * isPlayLoopWithVibration20s false, so neither alert style is chosen.
     */
    public  boolean isPlayOnceWithoutVibration(){
        return (!TextUtils.isEmpty(remindType)&&"1".equals(remindType))?true:false;
    }

    /**
     * Returns the lead time configured for userCode, chosen by task type: ST observation,
     * transfusion observation and order execution each read their own UserPreferences setting. A
     * null userCode, or any other task type, gives 0, so such tasks remind only once the planned
     * time is reached. An empty userCode is not null, so it still queries the preferences with
     * that empty key.
     */
    private long getRemindAheadOfTime(String userCode) {

        if (userCode==null){

            return 0;
        }

        long remindAheadTime=0;

        // Calls equals on the ModuleEnum id rather than on taskTypeId, so a null taskTypeId
        // matches no branch and falls through to 0 instead of throwing.
        if(ModuleEnum.SUBMODULE_ST_OBSERVE.id().equals(getTaskTypeId())){

            remindAheadTime=UserPreferences.getInstance().getStRemindAheadOfTime(userCode);
        }else if(ModuleEnum.SUBMODULE_TRANSFUSION_OBSERVE.id().equals(getTaskTypeId())){

            remindAheadTime=UserPreferences.getInstance().getTransfusionObserveRemindAheadOfTime(userCode);
        }else if(ModuleEnum.SUBMODULE_EXECUTE_ORDER.id().equals(getTaskTypeId())){

            remindAheadTime=UserPreferences.getInstance().getExecuteOrderRemindAheadOfTime(userCode);
        }

        return remindAheadTime;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public Long getCreateDateTime() {
        return createDateTime;
    }

    public String getCreateNurseId() {
        return createNurseId;
    }

    public String getCustomFlag() {
        return customFlag;
    }

    public Long getDeadline() {
        return deadline;
    }

    public String getExpiredStatus() {
        return expiredStatus;
    }
    public String getFunctionCode() {
        return functionCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getId() {
        return id;
    }

    public Long getInitiateDateTime() {
        return initiateDateTime;
    }

    public String getInitiateDesc() {
        return initiateDesc;
    }

    public String getNewFlag() {
        return newFlag;
    }

    public String getNursingClassCode() {
        return nursingClassCode;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    /**
     * Puts the bed label and "床 " before the name when a label is present: bed "12" gives "12床 "
     * followed by the patient name. With no label, only the name is returned.
     */
    public String getPatientTitle() {
        return !TextUtils.isEmpty(bedLabel) ? bedLabel + "床 " + patientName : patientName;
    }

    public Long getPlanToDoTime() {
        return planToDoTime;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getRemindFlag() {
        return remindFlag;
    }

    public String getRemindType() {
        return remindType;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public String getTaskTypeId() {
        return taskTypeId;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * This check and the three below derive booleans from the stored string flags through
     * BooleanConvertEnum on each call. The raw strings stay unchanged for their getters.
     */
    public boolean isConfirmed() {
        return BooleanConvertEnum.booleanConvert(this.confirmStatus);
    }

    public boolean isCustom() {
        return BooleanConvertEnum.booleanConvert(this.customFlag);
    }

    public boolean isExpired() {
        return BooleanConvertEnum.booleanConvert(this.expiredStatus);
    }

    public boolean isNew() {
        return BooleanConvertEnum.booleanConvert(this.newFlag);
    }

    /**
     * Only the READ status code counts as read; every other readStatus value is treated as unread
     * by isTimeToRemind.
     */
    public boolean isRead() {
        return readStatus==TodoTaskStatusEnum.READ.getTaskStatusCode();
    }

    /**
     * The result starts false and only the guarded branch can change it. A read task, a missing
     * planned time, or a non-empty userCode that differs from createNurseId always gives false.
     */
    public boolean isTimeToRemind(String userCode){

        boolean isTimeToRemind=false;

        // 未读，且未指定用户或由该用户创建时，判断是否已到提前提醒时间
        if (!isRead()&&getPlanToDoTime()!=null&&(TextUtils.isEmpty(userCode)||userCode.equals(getCreateNurseId()))){

            // Unboxes planToDoTime; a null planned time never reaches this point.
            long timeToDo=getPlanToDoTime();
            // Takes now as epoch milliseconds from a Date. The subtraction below compares directly
            // against the lead time, so planToDoTime and the preference value need the same unit.
            long currentTime= DateUtils.now().getTime();

            // Example: a task planned 600000 ms from now with a 900000 lead gives 600000 <=
            // 900000, which is true. An overdue task has a negative gap and qualifies with any
            // lead of zero or more.
            isTimeToRemind= timeToDo-currentTime<=getRemindAheadOfTime(userCode);
        }

        return isTimeToRemind;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public void setCreateDateTime(Long createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setCreateNurseId(String createNurseId) {
        this.createNurseId = createNurseId;
    }

    public void setCustomFlag(String customFlag) {
        this.customFlag = customFlag;
    }

    public void setDeadline(Long deadline) {
        this.deadline = deadline;
    }

    public void setExpiredStatus(String expiredStatus) {
        this.expiredStatus = expiredStatus;
    }
    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitiateDateTime(Long initiateDateTime) {
        this.initiateDateTime = initiateDateTime;
    }

    public void setInitiateDesc(String initiateDesc) {
        this.initiateDesc = initiateDesc;
    }

    public void setNewFlag(String newFlag) {
        this.newFlag = newFlag;
    }

    public void setNursingClassCode(String nursingClassCode) {
        this.nursingClassCode = nursingClassCode;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public void setPlanToDoTime(Long planToDoTime) {
        this.planToDoTime = planToDoTime;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setRemindFlag(String remindFlag) {
        this.remindFlag = remindFlag;
    }

    public void setRemindType(String remindType) {
        this.remindType = remindType;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public void setTaskTypeId(String taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    /**
     * Converts a CalveRel to and from JSON text. The Object overloads cast their argument and
     * throw ClassCastException on any other type.
     */
    public static class CalveRelStringConvert  {

        /**
         * Builds a CalveRel from JSON text with fastjson. convertToDatabaseValue is the reverse,
         * so text written by one can be read back by the other.
         */
        public CalveRel convertToEntityProperty(String databaseValue) {

            return JSON.parseObject(databaseValue, CalveRel.class);
        }

        public String convertToDatabaseValue(CalveRel entityProperty) {
            return JSON.toJSONString(entityProperty);
        }

        public Object convertToDatabaseValue(Object entityProperty) {
            return convertToDatabaseValue((CalveRel)entityProperty);
        }

        public Object convertToEntityProperty(Object databaseValue) {
            return convertToEntityProperty((String) databaseValue);
        }
    }
}
