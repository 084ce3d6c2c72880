/*
 * Case tables for PrefixedScanResult. Each case builds a result from a raw string and checks its
 * kind flags and parsed fields, both for well-formed codes and for malformed ones.
 */
package scan2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Parsing of the prefixed scan codes: "prefix|value", employee cards, plain numbers and "05;" lab labels. */
@RunWith(RobolectricTestRunner.class)
public class PrefixedScanResultTest {

    @Test
    public void prefixesTellPatientOrderAndCatheter() {
        // The part after the bar is split at the dash: patient "P0001", visit "2".
        PrefixedScanResult patient = new PrefixedScanResult("01|P0001-2");
        assertTrue(patient.isPatientCode());
        assertEquals("P0001", patient.getPatientId());
        assertEquals("2", patient.getVisitNo());

        PrefixedScanResult order = new PrefixedScanResult("04|A100");
        assertTrue(order.isOrderCode());
        assertEquals("A100", order.getOrderNo());

        // The doc id is the third dash part, "77"; with only two parts, "A1-2" is unknown.
        PrefixedScanResult catheter = new PrefixedScanResult("10|A1-2-77");
        assertTrue(catheter.isCatheterCode());
        assertEquals("77", catheter.getDocId());

        // Lab labels use a semicolon after "05" and count as orders, with the rest as the order
        // number.
        PrefixedScanResult lab = new PrefixedScanResult("05;123");
        assertTrue(lab.isOrderCode());
        assertEquals("123", lab.getOrderNo());
    }

    @Test
    public void employeeCardGivesTheLoginName() {
        // The braces hold key:value pairs separated by semicolons, and user gives the login name;
        // the same card without dept is unknown.
        PrefixedScanResult card = new PrefixedScanResult("LH_CONF:{id:7;dept:W01;user:nurse01}");
        assertTrue(card.isEmployeeCard());
        assertEquals("nurse01", card.getLoginName());
    }

    @Test
    public void malformedCodesAreUnknown() {
        // Unknown cases are an empty value, an extra bar, an unrecognised prefix 98 and a catheter
        // code that is too short.
        assertTrue(new PrefixedScanResult("01|").isUnknownCode());
        assertTrue(new PrefixedScanResult("02|A|B").isUnknownCode());
        assertTrue(new PrefixedScanResult("98|X").isUnknownCode());
        assertTrue(new PrefixedScanResult("10|A1-2").isUnknownCode());
        assertTrue(new PrefixedScanResult("LH_CONF:{id:7;user:nurse01}").isUnknownCode());
        PrefixedScanResult empty = new PrefixedScanResult("");
        assertTrue(empty.isUnknownCode());
        // Empty input yields no order number at all, null.
        assertNull(empty.getOrderNo());
    }
}
