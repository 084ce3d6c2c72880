/*
 * Turns two dictionaries, execute states and time options, into Conditions groups for an order
 * plan filter. createSelectOrderPlanConditionList calls one static builder for each non-null list.
 * Each builder tags its group with a type key, clears the multiple-choice and single flags, and
 * converts every entry to a ConditionItem.
 */
package com.drarodor.mobilenurse_library.criteria.entity.order;

import com.drarodor.mobilenurse_library.criteria.common.ConditionItem;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonConditionEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonTimeConditionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 医嘱执行单查询条件业务实体
 */
public class SelectOrderPlanConditionBean {
    /**
     * 执行状态列表
     */
    private List<CommonConditionEntity> mnlpsqvExecuteDictPOJOList;

    /**
     * 时间条件列表
     */
    private List<CommonTimeConditionEntity> mnlpsqvTimeDictPOJOList;

    private static Conditions createExecuteResultConditions(List<CommonConditionEntity> executeConditions) {
        Conditions conditions = new Conditions();
        conditions.setConditionType("conditionType_executeResult");
        conditions.setMultipleChoice(false);
        conditions.setSingle(false);
        final List<ConditionItem> conditionItemList = new ArrayList<>();
        for (final CommonConditionEntity executeCondition : executeConditions) {
            final ConditionItem item = executeCondition.convertToConditionItem();
            // Entries whose conversion returns null are skipped, so the group can hold fewer items
            // than the input list; an empty input gives a group with an empty item list.
            if (null != item) {
                conditionItemList.add(item);

            }
        }
        conditions.setConditions(conditionItemList);
        return conditions;
    }

    /**
     * Same steps as createExecuteResultConditions, with the time type key; the argument must not
     * be null, since the loop iterates it directly.
     */
    private static Conditions createExecuteTimeConditions(List<CommonTimeConditionEntity> executeTimeConditions) {
        Conditions conditions = new Conditions();
        conditions.setConditionType("conditionType_executeTime");
        conditions.setMultipleChoice(false);
        conditions.setSingle(false);
        final List<ConditionItem> conditionItemList = new ArrayList<>();
        for (final CommonTimeConditionEntity executeCondition : executeTimeConditions) {
            final ConditionItem item = executeCondition.convertToConditionItem();
            if (null != item) {
                conditionItemList.add(item);
            }
        }
        conditions.setConditions(conditionItemList);
        return conditions;
    }

    public List<Conditions> createSelectOrderPlanConditionList() {
        final List<Conditions> conditionsList = new ArrayList<>();
        // A null dictionary is skipped entirely rather than producing an empty group.
        if (null != mnlpsqvExecuteDictPOJOList) {
            Conditions conditions = createExecuteResultConditions(mnlpsqvExecuteDictPOJOList);
            conditionsList.add(conditions);
        }
        if (null != mnlpsqvTimeDictPOJOList) {
            Conditions conditions = createExecuteTimeConditions(mnlpsqvTimeDictPOJOList);
            // Inserted at index 0 so the time group comes first even though it is built second.
            // With both lists set the result is [time, executeResult], with only the execute list
            // it is [executeResult], and with neither it is empty.
            conditionsList.add(0, conditions);
        }
        return conditionsList;
    }


    public List<CommonConditionEntity> getMnlpsqvExecuteDictPOJOList() {
        return mnlpsqvExecuteDictPOJOList;
    }

    public List<CommonTimeConditionEntity> getMnlpsqvTimeDictPOJOList() {
        return mnlpsqvTimeDictPOJOList;
    }

    public void setMnlpsqvExecuteDictPOJOList(List<CommonConditionEntity> mnlpsqvExecuteDictPOJOList) {
        this.mnlpsqvExecuteDictPOJOList = mnlpsqvExecuteDictPOJOList;
    }

    public void setMnlpsqvTimeDictPOJOList(List<CommonTimeConditionEntity> mnlpsqvTimeDictPOJOList) {
        this.mnlpsqvTimeDictPOJOList = mnlpsqvTimeDictPOJOList;
    }


}
