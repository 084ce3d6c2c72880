/*
 * Case tables for SimpleScanResult, covering wristbands, order labels, surgery orders, bare
 * numbers and malformed or null input.
 */
package scan2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Parsing of the plain scan codes: patient wristbands, order labels and bare numbers. */
@RunWith(RobolectricTestRunner.class)
public class SimpleScanResultTest {

    @Test
    public void aWristbandGivesThePatientAndVisit() {
        // The leading space and trailing newline do not stop parsing; the three bar-separated
        // parts give patient "P0001" and visit "3".
        SimpleScanResult result = new SimpleScanResult(" BR|P0001|3\n");

        assertTrue(result.isPatientCode());
        assertEquals("P0001", result.getPatientId());
        assertEquals("3", result.getVisitId());
    }

    @Test
    public void orderLabelsAndNumbersAreTold() {
        SimpleScanResult order = new SimpleScanResult("02|A100");
        assertTrue(order.isOrderCode());
        assertEquals("A100", order.getOrderNo());

        // Prefix 30 counts as a common order only, not as an order code.
        SimpleScanResult surgeryOrder = new SimpleScanResult("30|A200");
        assertTrue(surgeryOrder.isCommonOrderCode());
        assertFalse(surgeryOrder.isOrderCode());

        // An all-digit code is a number code, and its digits double as the order number.
        SimpleScanResult number = new SimpleScanResult("123456");
        assertTrue(number.isNumberCode());
        assertEquals("123456", number.getOrderNo());
    }

    @Test
    public void malformedCodesAreUnknown() {
        // Unknown cases are a wristband without a visit, a code with an extra bar and a mixed
        // "12AB"; null is unknown rather than an exception.
        assertTrue(new SimpleScanResult("BR|P0001").isUnknownCode());
        assertTrue(new SimpleScanResult("02|A|B").isUnknownCode());
        assertTrue(new SimpleScanResult("12AB").isUnknownCode());
        assertTrue(new SimpleScanResult(null).isUnknownCode());
    }
}
