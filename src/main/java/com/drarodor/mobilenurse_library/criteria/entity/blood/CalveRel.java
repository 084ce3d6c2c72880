/*
 * A serializable record for one inpatient transfusion blood bag. It holds patient identity, blood
 * product attributes, and the name, id and time of the nurse at each handling stage. From these
 * fields it derives display text and answers progress questions. getCurrentStatusOperateInfo picks
 * its source by calveRelStatus: the outbound time, the receive fields, the recycle fields, or the
 * matching entry in bloodExecutedRecordList. getNextExecuteStep walks a caller-supplied ordered
 * step list to find the status after the current one. Equality and hashing use only bloodId.
 */
package com.drarodor.mobilenurse_library.criteria.entity.blood;

import android.text.TextUtils;

import app.util2.DateUtils;

import com.drarodor.mobilenurse_library.criteria.enums.BloodStatusEnum;

import java.io.Serializable;
import java.util.List;

/**
 * 住院输血血袋
 */
@SuppressWarnings("all")
public class CalveRel implements Serializable {


    /**
     * Fixed serialization version id; changing it makes instances serialized with the old value
     * fail to deserialize.
     */
    private static final long   serialVersionUID = -6809553895001347441L;
    /**
     * 就诊号
     */
    private String              visitNo;
    /**
     * 病人条码号
     */
    private String              patientId;
    /**
     * 病人标签
     */
    private String              bedLabel;
    /**
     * 住院号
     */
    private String              inpNo;
    /**
     * 病人姓名
     */
    private String              name;
    /**
     * 性别
     */
    private String              sex;
    /**
     * 年龄
     */
    private String              age;
    /**
     * 科室名称
     */
    private String              deptName;
    /**
     * 诊断
     */
    private String              diagnosis;
    /**
     * 出生年月
     */
    private Long                dateOfBirth;
    /**
     * 血液编号
     */
    private String              bloodId;
    /**
     * 血袋类型
     */
    private String              codeName;
    /**
     * 血液Id
     */
    private String              fullBloodId;
    /**
     * 血液种类代码
     */
    private String              bloodTypeCode;
    /**
     * 血液种类
     */
    private String              bloodType;
    /**
     * 血量描述（容量）
     */
    private String              capacity;
    /**
     * 血量单位
     */
    private String              units;
    /**
     * 红细胞血型
     */
    private String              bloodAboType;
    /**
     * 血Rh型
     */
    private String              bloodRhType;
    /**
     * 输血医嘱ID
     */
    private String              orderId;

    /**
     * 收血护士姓名
     */
    private String              acceptor;
    /**
     * 收血护士ID
     */
    private String              acceptId;
    /**
     * 送血护士姓名
     */
    private String              distributor;
    /**
     * 送血护士工号
     */
    private String              distributorId;
    /**
     * 收血时间
     */
    private Long                acceptDateTime;

    /**
     * 交血护士姓名
     */
    private String              handoverer;
    /**
     * 交血护士ID
     */
    private String              handovererId;
    /**
     * 回收护士姓名
     */
    private String              receiver;
    /**
     * 回收护士ID
     */
    private String              receiverId;
    /**
     * 回收时间
     */
    private Long                handoverDate;

    /**
     * 領血护士的姓名
     */
    private String              bloodRecipient;
    /**
     * 領血护士ID
     */
    private String              bloodRecipientId;
    /**
     * 領血时间
     */
    private Long                bloodRecipientDateTime;

    /**
     * 送血护士的姓名
     */
    private String              sender;
    /**
     * 送血护士的ID
     */
    private String              senderId;
    /**
     * 送血时间
     */
    private Long                sendDate;

    /**
     * 出库时间
     */
    private Long                ioDate;
    /**
     * 血袋号
     */
    private String              bloodNum;

    /**
     * 临时收血申请单id
     */
    private String              infusionId;

    /**
     * 血袋状态枚举
     */
    private BloodStatusEnum     calveRelStatus;
    /**
     * 输血信息
     */
    private List<CalveRelExecutedRecord> bloodExecutedRecordList;
    /**
     * 是否是新增的
     */
    private boolean             newAccess;
    /**
     * 血品状态名称
     */
    private String              bloodStatusName;
    /**
     * 血袋分类
     */
    private String              bloodCategory;

    public BloodStatusEnum getCalveRelStatus() {
        return calveRelStatus;
    }

    public void setCalveRelStatus(BloodStatusEnum calveRelStatus) {
        this.calveRelStatus = calveRelStatus;
    }

    public Long getAcceptDateTime() {
        return acceptDateTime;
    }

    public String getAcceptId() {
        return acceptId;
    }

    public String getAcceptor() {
        return acceptor;
    }

    public String getAge() {
        return age;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public String getBloodAboType() {
        return bloodAboType;
    }

    /**
     * Builds a one-line product summary from ABO type, Rh type, product type and capacity. Each
     * non-empty part gets a leading space, so a non-empty result always starts with a space, and
     * the result is "" when every part is empty. For example, "A", "+", "RBC", "2" and "U" give "
     * A + RBC 2U".
     */
    public String getCalveRelInfo() {
        StringBuilder sb = new StringBuilder("");
        if (!TextUtils.isEmpty(getBloodAboType())) {
            sb.append(" ").append(getBloodAboType());
        }
        if (!TextUtils.isEmpty(getBloodRhType())) {
            sb.append(" ").append(getBloodRhType());
        }
        if (!TextUtils.isEmpty(getBloodType())) {
            sb.append(" ").append(getBloodType());
        }
        if (!TextUtils.isEmpty(getCapacity())) {
            sb.append(" ").append(getCapacity());
        }
        // Units are glued to the capacity with no space, and they are appended even when capacity
        // is empty. The emptiness check only skips appending "", because getUnits never returns
        // null.
        if (!TextUtils.isEmpty(getUnits())) {
            sb.append(getUnits());
        }
        return sb.toString();
    }

    public String getBloodCategory() {
        return bloodCategory;
    }

    /**
     * 得到已被执行的输血信息
     *
     * @param bloodStatusEnum
     *            输血进度
     * @return
     */
    public CalveRelExecutedRecord getBloodExecutedRecord(BloodStatusEnum bloodStatusEnum) {
        // A null status or a missing or empty record list yields null, which is what makes
        // isExecuted report false in those cases.
        if (bloodStatusEnum == null || bloodExecutedRecordList == null || bloodExecutedRecordList.isEmpty()) {
            return null;
        }
        // Matches a record whose step equals the status code and returns the first such record;
        // any later record with the same step is ignored.
        for (CalveRelExecutedRecord bagExecutedRecord : bloodExecutedRecordList) {
            if (bloodStatusEnum.getCode() == bagExecutedRecord.getStep()) {
                return bagExecutedRecord;
            }
        }
        return null;
    }

    /**
     * 得到已被执行的输血信息
     *
     * @return
     */
    public List<CalveRelExecutedRecord> getBloodExecutedRecordList() {
        return bloodExecutedRecordList;
    }

    public String getBloodId() {
        return bloodId;
    }

    public String getBloodNum() {
        return bloodNum;
    }

    public String getBloodRecipient() {
        return bloodRecipient;
    }

    public Long getBloodRecipientDateTime() {
        return bloodRecipientDateTime;
    }

    public String getBloodRecipientId() {
        return bloodRecipientId;
    }

    public String getBloodRhType() {
        return bloodRhType;
    }

    public String getBloodStatusName() {
        return bloodStatusName;
    }

    public String getBloodType() {
        return bloodType;
    }

    public String getBloodTypeCode() {
        return bloodTypeCode;
    }

    /**
     * 血量描述（容量）
     *
     * @return
     */
    public String getCapacity() {
        return capacity;
    }

    /**
     * 血液类型名称
     *
     * @return
     */
    public String getCodeName() {
        return codeName;
    }

    /**
     * Returns the operator-and-time text for the current status, or "" when no status is set.
     * Receive and recycle states reuse the same "name/name | time" layout as getReceiveInfo and
     * getRecyclerInfo. Every other state reads the executed record for that step.
     */
    public String getCurrentStatusOperateInfo() {
        if (calveRelStatus == null) {
            return "";
        }
        String info = "";
        // The outbound state shows only the formatted outbound time; without ioDate the result
        // stays "".
        if (calveRelStatus == BloodStatusEnum.OUT_OF_BLOOD_BANK) {
            if (ioDate != null) {
                info = DateUtils.formatDateTime(ioDate);
            }
        } else if (calveRelStatus == BloodStatusEnum.RECEIVED) {
            // The delivering nurse is added after a slash only when present. For example, acceptor
            // "A", distributor "B" and a set acceptDateTime give "A/B | <formatted time>".
            info = !TextUtils.isEmpty(distributor) ? acceptor + "/" + distributor : acceptor;
            if (acceptDateTime != null) {
                info = info + " | " + DateUtils.formatDateTime(acceptDateTime);
            }
        } else if (calveRelStatus == BloodStatusEnum.RECYCLE) {
            // Recycle text pairs handoverer with sender and uses handoverDate. The receiver fields
            // are not used here.
            info = !TextUtils.isEmpty(sender) ? handoverer + "/" + sender : handoverer;
            if (handoverDate != null) {
                info = info + " | " + DateUtils.formatDateTime(handoverDate);
            }
        } else {
            // The loop does not stop at a match, so if several records share the current step, the
            // last one wins. This differs from getBloodExecutedRecord, which returns the first.
            // With no match the result stays "".
            if (bloodExecutedRecordList != null && !bloodExecutedRecordList.isEmpty()) {
                for (CalveRelExecutedRecord executedRecord : bloodExecutedRecordList) {
                    if (executedRecord.getStep() == calveRelStatus.getCode()) {
                        info = executedRecord.getOperator1();
                        if (!TextUtils.isEmpty(executedRecord.getOperator2())) {
                            info = info + "/" + executedRecord.getOperator2();
                        }
                        if (executedRecord.getOperateDateTime() != null) {
                            info = info + " | " + DateUtils.formatDateTime(executedRecord.getOperateDateTime());
                        }
                    }
                }
            }
        }
        return info;
    }

    public Long getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getDistributor() {
        return distributor;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public String getFullBloodId() {
        return fullBloodId;
    }

    public Long getHandoverDate() {
        return handoverDate;
    }

    /**
     * 交血护士姓名
     *
     * @return
     */
    public String getHandoverer() {
        return handoverer;
    }

    public String getHandovererId() {
        return handovererId;
    }

    public String getInfusionId() {
        return infusionId;
    }

    public String getInpNo() {
        return inpNo;
    }

    public Long getIoDate() {
        return ioDate;
    }

    public String getName() {
        return name;
    }

    /**
     * 根据当前输血进度推算出还未执行的下一步骤
     *
     * @param bloodTransfusionStyleList
     *            输血流程组字典
     * @return 未执行下一步骤
     */
    public BloodStatusEnum getNextExecuteStep(List<BloodTransfusionStyle> bloodTransfusionStyleList) {
        // A missing status or an empty step list means no next step can be worked out, so the
        // method returns null.
        if (calveRelStatus == null || bloodTransfusionStyleList == null || bloodTransfusionStyleList.isEmpty()) {
            return null;
        }
        // A bag that has only left the blood bank has no next transfusion step here; it must be
        // received first.
        if (calveRelStatus == BloodStatusEnum.OUT_OF_BLOOD_BANK) {
            return null;
        } else if (calveRelStatus == BloodStatusEnum.RECEIVED) {
            // Once received, the next step is the first entry of the configured flow. Item codes
            // are parsed with Integer.valueOf, so a non-numeric code throws NumberFormatException.
            return BloodStatusEnum.getStatus(Integer.valueOf(bloodTransfusionStyleList.get(0).getItemCode()));
        } else {
            // 最后的输血步骤
            BloodTransfusionStyle lastTransfusionStep = bloodTransfusionStyleList.get(bloodTransfusionStyleList.size() - 1);
            // The last configured step means the flow is complete. This check runs before the
            // recycle check, so reaching the final step returns null whatever comes after it.
            if (calveRelStatus.getCode() == Integer.valueOf(lastTransfusionStep.getItemCode())) {
                // 当前状态是最后一步骤，则说明已经是完成，没有下一步了
                return null;
            } else if (calveRelStatus == BloodStatusEnum.RECYCLE) {
                return null;
            } else {
                // Finds the list position whose item code equals the current status code and
                // returns the status of the following entry. The i < size - 1 guard keeps get(i +
                // 1) inside the list. For example, codes [3, 4, 5] with status code 4 match at
                // index 1 and return getStatus(5).
                for (int i = 0; i < bloodTransfusionStyleList.size(); i++) {
                    BloodTransfusionStyle currentStep = bloodTransfusionStyleList.get(i);
                    if (calveRelStatus.getCode() == Integer.valueOf(currentStep.getItemCode()) && i < bloodTransfusionStyleList.size() - 1) {
                        BloodTransfusionStyle nextStep = bloodTransfusionStyleList.get(i + 1);
                        // A null entry after the match is skipped, and scanning continues with the
                        // following positions.
                        if (nextStep != null) {
                            return BloodStatusEnum.getStatus(Integer.valueOf(nextStep.getItemCode()));
                        }
                    }
                }
            }
        }
        // Reached when the current status code is not in the configured list, or when every match
        // is followed by a null entry.
        return null;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPatientId() {
        return patientId;
    }

    public Long getReceiveDate() {
        return receiveDate;
    }

    /**
     * Formats "acceptor[/distributor][ | time]" from the receive fields, using acceptDateTime
     * rather than receiveDate.
     */
    public String getReceiveInfo() {
        String info = acceptor;
        if (!TextUtils.isEmpty(distributor)) {
            info = info + "/" + distributor;
        }
        return acceptDateTime != null ? info + " | " + DateUtils.formatDateTime(acceptDateTime) : info;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverId() {
        return receiverId;
    }

    /**
     * Formats "handoverer[/sender][ | time]" with handoverDate, the same layout the recycle branch
     * of getCurrentStatusOperateInfo uses.
     */
    public String getRecyclerInfo() {
        String info = handoverer;
        if (!TextUtils.isEmpty(sender)) {
            info = info + "/" + sender;
        }
        return handoverDate != null ? info + " | " + DateUtils.formatDateTime(handoverDate) : info;
    }

    public Long getSendDate() {
        return sendDate;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Appends the formatted take-out time only when it is set; otherwise returns the recipient
     * name alone.
     */
    public String getTakeOutInfo() {
        return bloodRecipientDateTime != null ? bloodRecipient + " | " + DateUtils.formatDateTime(bloodRecipientDateTime)
                : bloodRecipient;
    }

    /**
     * setUnits stores the raw value, so the field itself can still be null or empty; only this
     * getter normalizes it.
     */
    public String getUnits() {
        // Returns "" instead of null so that getCalveRelInfo can append the units without a null
        // check.
        return TextUtils.isEmpty(units) ? "" : units;
    }

    public String getVisitNo() {
        return visitNo;
    }

    /**
     * 当前输血流程是否已被护士执行
     *
     * @param bloodStatusEnum
     *            输血流程
     * @return 是或否
     */
    public boolean isExecuted(BloodStatusEnum bloodStatusEnum) {
        // True when the record list holds an entry whose step equals the given status code; false
        // for a null status.
        return getBloodExecutedRecord(bloodStatusEnum) != null;
    }

    /**
     * 完成观察后（血袋完成且未回收）
     *
     * @return
     */
    public boolean isFinishedButNotRecycled() {
        // True when the status is FINISH or one BloodStatusEnum classes as after-finish
        // observation, and no recycle name is recorded. Recycling is judged from the names in
        // isRecycled, not from the status.
        return calveRelStatus != null && (calveRelStatus == BloodStatusEnum.FINISH || BloodStatusEnum.isAfterFinishObserve(calveRelStatus.getCode())) && !isRecycled();
    }

    public boolean isNewAccess() {
        return newAccess;
    }

    /**
     * Receipt is inferred only from a non-empty acceptor name. acceptDateTime and calveRelStatus
     * are not consulted.
     */
    public boolean isReceived() {
        return !TextUtils.isEmpty(acceptor);
    }

    public boolean isRecycled() {
        // Either a receiver or a handoverer name counts as recycled, so filling just one of them
        // is enough.
        return !TextUtils.isEmpty(receiver) || !TextUtils.isEmpty(handoverer);
    }

    /**
     * Take-out is judged by the presence of its time, not by the recipient name.
     */
    public boolean isTakeOut() {
        return bloodRecipientDateTime != null;
    }

    public boolean isTransfusing() {
        // True for START and for any status BloodStatusEnum classes as after-start observation.
        return calveRelStatus != null && (calveRelStatus == BloodStatusEnum.START || BloodStatusEnum.isAfterStartObserve(calveRelStatus.getCode()));
    }

    public void setAcceptDateTime(Long acceptDateTime) {
        this.acceptDateTime = acceptDateTime;
    }

    public void setAcceptId(String acceptId) {
        this.acceptId = acceptId;
    }

    public void setAcceptor(String acceptor) {
        this.acceptor = acceptor;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setBloodAboType(String bloodAboType) {
        this.bloodAboType = bloodAboType;
    }

    public void setBloodCategory(String bloodCategory) {
        this.bloodCategory = bloodCategory;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list are seen by
     * getBloodExecutedRecord and getCurrentStatusOperateInfo.
     */
    public void setBloodExecutedRecordList(List<CalveRelExecutedRecord> bloodExecutedRecordList) {
        this.bloodExecutedRecordList = bloodExecutedRecordList;
    }

    public void setBloodId(String bloodId) {
        this.bloodId = bloodId;
    }

    public void setBloodNum(String bloodNum) {
        this.bloodNum = bloodNum;
    }

    public void setBloodRecipient(String bloodRecipient) {
        this.bloodRecipient = bloodRecipient;
    }

    public void setBloodRecipientDateTime(Long bloodRecipientDateTime) {
        this.bloodRecipientDateTime = bloodRecipientDateTime;
    }

    public void setBloodRecipientId(String bloodRecipientId) {
        this.bloodRecipientId = bloodRecipientId;
    }

    public void setBloodRhType(String bloodRhType) {
        this.bloodRhType = bloodRhType;
    }

    public void setBloodStatusName(String bloodStatusName) {
        this.bloodStatusName = bloodStatusName;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public void setBloodTypeCode(String bloodTypeCode) {
        this.bloodTypeCode = bloodTypeCode;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public void setDateOfBirth(Long dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDistributor(String distributor) {
        this.distributor = distributor;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public void setFullBloodId(String fullBloodId) {
        this.fullBloodId = fullBloodId;
    }

    public void setHandoverDate(Long handoverDate) {
        this.handoverDate = handoverDate;
    }

    public void setHandoverer(String handoverer) {
        this.handoverer = handoverer;
    }

    public void setHandovererId(String handovererId) {
        this.handovererId = handovererId;
    }

    public void setInfusionId(String infusionId) {
        this.infusionId = infusionId;
    }

    public void setInpNo(String inpNo) {
        this.inpNo = inpNo;
    }

    public void setIoDate(Long ioDate) {
        this.ioDate = ioDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewAccess(boolean newAccess) {
        this.newAccess = newAccess;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    /**
     * receiveDate is kept apart from acceptDateTime; the receive text methods read acceptDateTime
     * only.
     */
    public void setReceiveDate(Long receiveDate) {
        this.receiveDate = receiveDate;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setSendDate(Long sendDate) {
        this.sendDate = sendDate;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    /**
     * 收血信息完成时间
     */
    private Long                receiveDate;

    /**
     * Two bags are equal when their bloodId values are equal, whatever their other fields hold.
     * Two copies of the same bag loaded at different times therefore compare equal in collections.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass never equals a CalveRel.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CalveRel other = (CalveRel) obj;
        // The comparison relies on this object's bloodId. When only the other object's bloodId is
        // null, String.equals returns false.
        return bloodId.equals(other.bloodId);
    }

    @Override
    public int hashCode() {
        // A null bloodId hashes to 0. Otherwise the String hash is used, which keeps the hash
        // consistent with equals on bloodId.
        return bloodId == null ? 0 : bloodId.hashCode();
    }
    
}
