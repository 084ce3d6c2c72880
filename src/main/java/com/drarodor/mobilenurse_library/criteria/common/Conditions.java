package com.drarodor.mobilenurse_library.criteria.common;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One group of filter items of a list screen (execute result, order class, perform label, execute
 * time ...), named by its conditionType; the checked items are what the query asks for.
 */
public class Conditions implements Serializable {

    public static final String ALL = "all";

    private String conditionType;
    private boolean multipleChoice;
    private boolean single;
    private List<ConditionItem> conditions = new ArrayList<>();

    /**
     * A group of the dictionary's entries (id = code) led by a checked "all" item; null when the
     * dictionary has no entries.
     */
    public static Conditions createConditions(String conditionType, List<? extends NameCode> dict) {
        if (dict == null || dict.isEmpty()) {
            return null;
        }
        Conditions conditions = new Conditions();
        conditions.setConditionType(conditionType);
        ConditionItem all = new ConditionItem();
        all.setId(ALL);
        all.setName("全部");
        all.setAll(true);
        all.setConditionType(conditionType);
        all.setChecked(true);
        conditions.getConditions().add(all);
        for (NameCode entry : dict) {
            ConditionItem item = new ConditionItem();
            item.setId(entry.getCode());
            item.setName(entry.getName());
            item.setConditionType(conditionType);
            conditions.getConditions().add(item);
        }
        return conditions;
    }

    public String getConditionType() {
        return conditionType;
    }

    public void setConditionType(String conditionType) {
        this.conditionType = conditionType;
    }

    public boolean isMultipleChoice() {
        return multipleChoice;
    }

    public void setMultipleChoice(boolean multipleChoice) {
        this.multipleChoice = multipleChoice;
    }

    public boolean isSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public List<ConditionItem> getConditions() {
        return conditions;
    }

    public void setConditions(List<ConditionItem> conditions) {
        this.conditions = conditions;
    }
}
