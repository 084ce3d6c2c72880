/*
 * Keeps one shared copy of the task-type and status options from an escort dictionary and answers
 * filter questions from them. Until loadDict has run with a non-null dict, both lists are empty,
 * so getCheckedTypeCode returns an empty string and both fill methods use their built-in name and
 * id. Each later loadDict replaces what the last one stored.
 */
package ixrevel.escort;

import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortDict;

import java.util.ArrayList;
import java.util.List;

public class AideEscortFilterHolder {
    private List<CommonKeyValue> taskTypeItems = new ArrayList<>();
    private List<CommonKeyValue> statusItems = new ArrayList<>();

    /**
     * Created lazily by getInstance and never reset, so every caller shares the same two lists.
     */
    private static AideEscortFilterHolder instance;

    private AideEscortFilterHolder() {
    }

    public static AideEscortFilterHolder getInstance() {
        if (instance == null) {
            synchronized (AideEscortFilterHolder.class) {
                if (instance == null) {
                    instance = new AideEscortFilterHolder();
                }
            }
        }
        return instance;
    }

    public void loadDict(IxreVelEscortDict ixreVelEscortDict) {
        // Both lists are cleared before the null check, so a null dict, or one missing a list,
        // leaves no options from an earlier load.
        statusItems.clear();
        taskTypeItems.clear();
        if (ixreVelEscortDict == null) {
            return;
        }
        if (ixreVelEscortDict.getApplyStatusDict() != null) {
            statusItems.addAll(ixreVelEscortDict.getApplyStatusDict());
        }
        if (ixreVelEscortDict.getApplyTaskTypeDict() != null) {
            taskTypeItems.addAll(ixreVelEscortDict.getApplyTaskTypeDict());
        }
    }

    public String getCheckedTypeCode() {
        if (taskTypeItems.isEmpty()) {
            return "";
        }
        // Returns the code of the first checked item in list order. Later checked items are
        // ignored, and with none checked the result is an empty string.
        for (CommonKeyValue taskTypeItem : taskTypeItems) {
            if (taskTypeItem.isChecked()) {
                return taskTypeItem.getCode();
            }
        }
        return "";
    }

    /**
     * Uses the second dict status when the dict has exactly two, otherwise a built-in default.
     */
    public void fillCompletedStatus(FilterStatisticsBean taskFilterItem) {
        if (taskFilterItem == null) {
            return;
        }
        // Only an exact size of two selects dict entries. For example, a dict with one or three
        // statuses yields the built-in defaults instead.
        if (statusItems.size() == 2) {
            CommonKeyValue commonKeyValue = statusItems.get(1);
            taskFilterItem.setName(commonKeyValue.getName());
            taskFilterItem.setId(commonKeyValue.getCode());
        } else {//已完成
            taskFilterItem.setName("已完成");
            taskFilterItem.setId("3");
        }
    }

    /**
     * Uses the first dict status when the dict has exactly two, otherwise a built-in default.
     */
    public void fillScheduledStatus(FilterStatisticsBean taskFilterItem) {
        if (taskFilterItem == null) {
            return;
        }
        if (statusItems.size() == 2) {
            CommonKeyValue commonKeyValue = statusItems.get(0);
            taskFilterItem.setName(commonKeyValue.getName());
            taskFilterItem.setId(commonKeyValue.getCode());
        } else {//已安排
            taskFilterItem.setName("已安排");
            taskFilterItem.setId("2");
        }
    }
}
