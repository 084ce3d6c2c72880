/*
 * Sets a LimitScopeEditText to numeric input with an allowed range of 30 to 45 and a normal range
 * of 36 to 37.5, then checks the status each entered value gets.
 */
package com.drarodor.mobilenurse_library.custom.widget.input;

import static org.junit.Assert.assertEquals;

import com.drarodor.framework.common.enums.IndicatorStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A number field with an allowed range and a normal range, as the blood transfusion form sets them. */
@RunWith(RobolectricTestRunner.class)
public class LimitScopeEditTextTest {

    @Test
    public void valuesOutsideTheNormalOrAllowedRangeAreFlagged() {
        // A null attribute set builds the field in code, so every limit comes from the setters
        // below.
        LimitScopeEditText field = new LimitScopeEditText(RuntimeEnvironment.getApplication(), null);
        field.setInputTextType("Number");
        field.setInputValueLimitLower("30");
        field.setInputValueLimitUpper("45");
        field.setNormalValueLimitLower("36");
        field.setNormalValueLimitUpper("37.5");

        field.setText("36.8");
        assertEquals(IndicatorStatus.NORMAL, field.getIndicatorStatus());
        field.setText("38.2");
        // 38.2 lies inside 30 to 45 but above 37.5, so it is a warning rather than an error; 46 is
        // past the upper allowed bound.
        assertEquals(IndicatorStatus.WARNING, field.getIndicatorStatus());
        field.setText("46");
        assertEquals(IndicatorStatus.ERROR, field.getIndicatorStatus());
        assertEquals("允许输入值的范围30~45", field.getInputLimitScopeDesc());
    }
}
