/*
 * Robolectric test of how StringUtils treats "null" text and null references in its emptiness and
 * equality checks.
 */
package app.util2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void nullTextCountsAsEmptyOnlyInTheOrNullForm() {
        // The word "null" counts as empty in any case only for isEmptyOrNull; plain isEmpty treats
        // it as text.
        assertTrue(StringUtils.isEmptyOrNull("NULL"));
        assertFalse(StringUtils.isEmpty("null"));
        assertTrue(StringUtils.isBlank(" \t"));
        // Two nulls are not equal non-empty values, yet equalsSafe treats them as equal.
        assertFalse(StringUtils.isEqualNonEmpty(null, null));
        assertTrue(StringUtils.equalsSafe(null, null));
    }
}
