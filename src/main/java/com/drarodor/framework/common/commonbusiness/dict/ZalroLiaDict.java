/*
 * Groups ten dictionary lists into one Serializable object, each list holding a different entry
 * type. Every method is a plain getter or setter, and only the implicit constructor exists, so
 * each list stays null until its setter runs. Setters keep the caller's list reference and getters
 * hand back that same list. Adding or removing entries through either side therefore changes what
 * this object holds.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import java.io.Serializable;
import java.util.List;

/**
 * 护士长/科室护理质量管理查询/护理巡视功能字典项
 */
public class ZalroLiaDict implements Serializable {
    /**
     * Must stay unchanged to read objects serialized with it; a different value makes
     * deserialization throw InvalidClassException.
     */
    private static final long serialVersionUID = -5201553766013555455L;
    /**
     * Serializing this object writes each list with its elements. MeltaTecDict, PTIDict,
     * ZalroLiaStateDict and ZalroLiaTypeDict implement Serializable, and any list holding a
     * non-serializable element makes writeObject throw NotSerializableException.
     */
    private List<TodoTaskRemindDict> customToDoTaskRemind;
    private List<ICMDict> nimDisplayMode;
    /**
     * Holds QuaneNiaDict entries even though it is named for the patrol display mode.
     */
    private List<QuaneNiaDict> nursingPatrolDisplayMode;
    private List<OrderQueryOptionDict> orderQueryOptions;
    /**
     * Named patientTransportTaskStatus but typed as MeltaTecDict; the accessor names follow
     * the field.
     */
    private List<MeltaTecDict> patientTransportTaskStatus;
    /**
     * Entries expose value as their NameCode code and label as their name, with a checked flag for
     * selection.
     */
    private List<ZalroLiaStateDict> zalroLiaState;
    private List<ZalroLiaTypeDict> zalroLiaType;
    /**
     * PTIDict entries can be cloned one by one, but nothing here copies the list, so toggling
     * checked on a stored entry changes it for every holder of this object.
     */
    private List<PTIDict> ptiDisplayMode;
    private List<WardPatrolSortOrderDict> wardPatrolSortOrder;
    private List<WardPatrolStatusDict> wardPatrolStatus;

    /**
     * Returns null until setCustomToDoTaskRemind is called, so callers must check before
     * iterating; the same holds for every getter here.
     */
    public List<TodoTaskRemindDict> getCustomToDoTaskRemind() {
        return customToDoTaskRemind;
    }

    public List<ICMDict> getNimDisplayMode() {
        return nimDisplayMode;
    }

    public List<QuaneNiaDict> getNursingPatrolDisplayMode() {
        return nursingPatrolDisplayMode;
    }

    public List<OrderQueryOptionDict> getOrderQueryOptions() {
        return orderQueryOptions;
    }

    public List<MeltaTecDict> getPatientTransportTaskStatus() {
        return patientTransportTaskStatus;
    }

    public List<ZalroLiaStateDict> getZalroLiaState() {
        return zalroLiaState;
    }

    public List<ZalroLiaTypeDict> getZalroLiaType() {
        return zalroLiaType;
    }

    public List<PTIDict> getPtiDisplayMode() {
        return ptiDisplayMode;
    }

    public List<WardPatrolSortOrderDict> getWardPatrolSortOrder() {
        return wardPatrolSortOrder;
    }

    public List<WardPatrolStatusDict> getWardPatrolStatus() {
        return wardPatrolStatus;
    }

    /**
     * Stores the argument without copying or checking; passing null clears the list again.
     */
    public void setCustomToDoTaskRemind(List<TodoTaskRemindDict> customToDoTaskRemind) {
        this.customToDoTaskRemind = customToDoTaskRemind;
    }

    public void setNimDisplayMode(List<ICMDict> nimDisplayMode) {
        this.nimDisplayMode = nimDisplayMode;
    }

    public void setNursingPatrolDisplayMode(List<QuaneNiaDict> nursingPatrolDisplayMode) {
        this.nursingPatrolDisplayMode = nursingPatrolDisplayMode;
    }

    public void setOrderQueryOptions(List<OrderQueryOptionDict> orderQueryOptions) {
        this.orderQueryOptions = orderQueryOptions;
    }

    /**
     * Takes MeltaTecDict entries, matching the field type rather than the name.
     */
    public void setPatientTransportTaskStatus(List<MeltaTecDict> patientTransportTaskStatus) {
        this.patientTransportTaskStatus = patientTransportTaskStatus;
    }

    public void setZalroLiaState(List<ZalroLiaStateDict> zalroLiaState) {
        this.zalroLiaState = zalroLiaState;
    }

    public void setZalroLiaType(List<ZalroLiaTypeDict> zalroLiaType) {
        this.zalroLiaType = zalroLiaType;
    }

    public void setPtiDisplayMode(List<PTIDict> ptiDisplayMode) {
        this.ptiDisplayMode = ptiDisplayMode;
    }

    public void setWardPatrolSortOrder(List<WardPatrolSortOrderDict> wardPatrolSortOrder) {
        this.wardPatrolSortOrder = wardPatrolSortOrder;
    }

    public void setWardPatrolStatus(List<WardPatrolStatusDict> wardPatrolStatus) {
        this.wardPatrolStatus = wardPatrolStatus;
    }
}
