/*
 * Parses the order-plan filter reply with Gson into SelectOrderPlanConditionBean and checks the
 * Conditions groups that createSelectOrderPlanConditionList builds from it. The time dictionary
 * becomes the conditionType_executeTime group, placed before the conditionType_executeResult
 * group. Each item keeps its code, range, format and sort number; the all code marks an item as
 * the all entry, and isDefault marks it checked. Entries without a code are dropped, and a
 * dictionary list missing from the reply adds no group.
 */
package com.drarodor.mobilenurse_library.criteria.entity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drarodor.mobilenurse_library.criteria.common.ConditionItem;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.List;

/** The order-plan filter dictionaries as the server sends them, turned into the screen's filter groups. */
public class SelectOrderPlanConditionBeanTest {

    private static SelectOrderPlanConditionBean parse(String json) {
        return new Gson().fromJson(json, SelectOrderPlanConditionBean.class);
    }

    @Test
    public void timeGroupComesFirstAndCarriesItsRange() {
        // The execute dictionary comes first in the JSON, yet the time group is expected first in
        // the output, so the bean sets the group order, not the reply.
        SelectOrderPlanConditionBean bean = parse("{"
                + "\"mnlpsqvExecuteDictPOJOList\":[{\"code\":\"all\",\"name\":\"全部\",\"isDefault\":true},"
                + "{\"code\":\"0\",\"name\":\"未执行\",\"sortNo\":2}],"
                + "\"mnlpsqvTimeDictPOJOList\":[{\"code\":\"today\",\"name\":\"今天\",\"format\":\"yyyy-MM-dd\","
                + "\"startDateTime\":1000,\"stopDateTime\":2000}]}");

        List<Conditions> groups = bean.createSelectOrderPlanConditionList();

        assertEquals(2, groups.size());
        assertEquals("conditionType_executeTime", groups.get(0).getConditionType());
        ConditionItem today = groups.get(0).getConditions().get(0);
        assertEquals("today", today.getCode());
        // The range values are boxed Longs, so they are compared with Long.valueOf rather than
        // with int literals.
        assertEquals(Long.valueOf(1000), today.getStartDateTime());
        assertEquals(Long.valueOf(2000), today.getStopDateTime());
        assertEquals("yyyy-MM-dd", today.getFormat());

        assertEquals("conditionType_executeResult", groups.get(1).getConditionType());
        List<ConditionItem> states = groups.get(1).getConditions();
        // The entry with code all and isDefault true is both the all entry and checked; the second
        // entry is neither, and keeps sortNo 2.
        assertTrue(states.get(0).isAll());
        assertTrue(states.get(0).isChecked());
        assertFalse(states.get(1).isAll());
        assertFalse(states.get(1).isChecked());
        assertEquals(2, states.get(1).getSortNo());
    }

    @Test
    public void entriesWithoutCodeAreDroppedAndMissingListsAddNoGroup() {
        // Only the execute list is present, and its first entry has no code, so one group with one
        // item is expected.
        SelectOrderPlanConditionBean bean = parse("{\"mnlpsqvExecuteDictPOJOList\":[{\"name\":\"无代码\"},"
                + "{\"code\":\"1\",\"name\":\"已执行\"}]}");

        List<Conditions> groups = bean.createSelectOrderPlanConditionList();

        assertEquals(1, groups.size());
        assertEquals(1, groups.get(0).getConditions().size());
        assertEquals("1", groups.get(0).getConditions().get(0).getCode());
    }
}
