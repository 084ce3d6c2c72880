/*
 * Parses Order rows from JSON with Gson and checks the OrderGroupBean built from each one. The
 * bean copies the record's group and nurse ids and treats repeatIndicator 0 as a temporary order.
 * It allows manual execution for the executeResult and executeType pairs tested as true, and
 * refuses executeType 1, executeResult 9 and a missing type. The last test checks that
 * Order.setOrderListGroup marks runs of equal recordGroupId as start, middle and end; a lone
 * record is both start and end but not a group.
 */
package com.drarodor.mobilenurse_library.criteria.entity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The order-query rows: a group built from the server's execute record, its order type and whether it can be executed by hand. */
public class OrderGroupBeanTest {

    private static Order order(String json) {
        return new Gson().fromJson(json, Order.class);
    }

    @Test
    public void groupTakesTheRecordAndTellsTemporaryFromLongTermOrders() {
        OrderGroupBean temporary = new OrderGroupBean(order("{\"recordGroupId\":\"RG1\",\"patientId\":\"P0001\","
                + "\"repeatIndicator\":\"0\",\"executeResult\":\"0\",\"executeType\":\"2\",\"processingNurseId\":\"N01\"}"));
        assertEquals("RG1", temporary.getRecordGroupId());
        assertEquals("N01", temporary.getProcessingNurseId());
        assertTrue(temporary.isTemporaryMedicalOrder());
        assertTrue(temporary.canManualExecuteExcludePausing());

        // Here executeResult is a JSON number, while the first row gave it as a string; both
        // parse. Result 8 with type * still allows manual execution, and repeatIndicator 1 is not
        // temporary.
        OrderGroupBean longTerm = new OrderGroupBean(order("{\"repeatIndicator\":\"1\",\"executeResult\":8,\"executeType\":\"*\"}"));
        assertFalse(longTerm.isTemporaryMedicalOrder());
        assertTrue(longTerm.canManualExecuteExcludePausing());
    }

    @Test
    public void scanOnlyPausedOrUntypedOrdersCannotBeExecutedByHand() {
        assertFalse(new OrderGroupBean(order("{\"executeResult\":0,\"executeType\":\"1\"}")).canManualExecuteExcludePausing());
        assertFalse(new OrderGroupBean(order("{\"executeResult\":9,\"executeType\":\"*\"}")).canManualExecuteExcludePausing());
        assertFalse(new OrderGroupBean(order("{\"executeResult\":0}")).canManualExecuteExcludePausing());
        assertFalse(new OrderGroupBean(order("{}")).isTemporaryMedicalOrder());
    }

    @Test
    public void consecutiveRecordsOfOneGroupAreMarkedStartMiddleEnd() {
        List<Order> orders = Arrays.asList(order("{\"recordGroupId\":\"A\"}"), order("{\"recordGroupId\":\"A\"}"),
                order("{\"recordGroupId\":\"A\"}"), order("{\"recordGroupId\":\"B\"}"));
        // Works on the list in place, setting each Order's flags from its neighbours'
        // recordGroupId: A, A, A, B gives start, middle and end for the A run, and both start and
        // end for B.
        Order.setOrderListGroup(orders);
        assertTrue(orders.get(0).isGroupStart());
        assertFalse(orders.get(0).isGroupEnd());
        assertFalse(orders.get(1).isGroupStart() || orders.get(1).isGroupEnd());
        assertTrue(orders.get(2).isGroupEnd());
        assertTrue(orders.get(3).isGroupStart() && orders.get(3).isGroupEnd());
        // A run of one record is not a group, while the middle record of a longer run is.
        assertFalse(orders.get(3).isGroup());
        assertTrue(orders.get(1).isGroup());
    }
}
