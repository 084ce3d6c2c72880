/*
 * Builds a conditionType_executeResult group from ExecuteResultDict entries with
 * Conditions.createConditions, then checks the query that OrderListQuery.createQueryByPatientId
 * makes from it. The query's executeResult is the group's checked codes joined with commas,
 * starting from all for a new group. changeCondition rewrites the checks of the group whose type
 * it names and leaves other groups alone, and choosing all brings back all. The second test checks
 * that an empty dictionary gives a null group, and that the date setters accept a date alone as
 * well as a date with a time.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.drarodor.framework.common.commonbusiness.dict.ExecuteResultDict;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The order list filter: dictionary groups, the checked codes, and the query built from them. */
public class OrderListQueryTest {

    private static ExecuteResultDict result(String code, String name) {
        ExecuteResultDict dict = new ExecuteResultDict();
        dict.setExecuteResultCode(code);
        dict.setExecuteResultName(name);
        return dict;
    }

    @Test
    public void theCheckedExecuteResultsGoIntoThePatientsQuery() {
        List<Conditions> conditions = new ArrayList<>();
        conditions.add(Conditions.createConditions("conditionType_executeResult",
                Arrays.asList(result("0", "未执行"), result("1", "执行中"), result("2", "已执行"))));

        // a new group asks for all
        OrderListQuery all = OrderListQuery.createQueryByPatientId("P0001", "1", conditions);
        assertEquals("all", all.getExecuteResult());
        assertEquals("P0001", all.getPatientId());
        assertEquals("1", all.getVisitId());

        // Checking codes 0 and 1 gives the joined value 0,1.
        OrderListQuery.changeCondition(conditions, "conditionType_executeResult", Arrays.asList("0", "1"));
        assertEquals("0,1", OrderListQuery.createQueryByPatientId("P0001", "1", conditions).getExecuteResult());

        // another group's type leaves this one as it is
        OrderListQuery.changeCondition(conditions, "conditionType_orderClass", Collections.singletonList("all"));
        assertEquals("0,1", OrderListQuery.createQueryByPatientId("P0001", "1", conditions).getExecuteResult());

        // Selecting all again replaces the two codes, and the query goes back to all.
        OrderListQuery.changeCondition(conditions, "conditionType_executeResult", Collections.singletonList("all"));
        assertEquals("all", OrderListQuery.createQueryByPatientId("P0001", "1", conditions).getExecuteResult());
    }

    @Test
    public void anEmptyDictionaryGivesNoGroupAndTimesParse() {
        assertNull(Conditions.createConditions("conditionType_orderClass", Collections.<ExecuteResultDict>emptyList()));

        OrderListQuery query = new OrderListQuery();
        query.setStartDateTime("2026-12-14");
        query.setStopDateTime("2026-12-14 23:59:59");
        // A date alone parses to the start of that day and the stop value to 23:59:59, so the
        // difference is a day less one second: 86,400,000 − 1,000 = 86,399,000 ms.
        assertEquals(24 * 3600 * 1000L - 1000L, query.getStopDateTime() - query.getStartDateTime());
    }
}
