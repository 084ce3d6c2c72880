/*
 * Builds the hospitalized patients activity and checks, straight after setup, which scope tabs are
 * visible and that the first tab is drawn as selected. It then drives the scope radio group with
 * check() and expects the ward "more" image to follow the checked tab: visible on the department
 * tab and gone again on "my".
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.drarodor.ysz.patient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The hospitalized patients page shows the scope tabs its presenter chooses (my and department
 * patients here, "my" selected first); the department's ward choice shows only on the department tab.
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalizedPatientsActivityTest {

    @Test
    public void theScopeTabsAndTheDepartmentFilterFollowTheChosenTab() {
        HospitalizedPatientsActivity screen = Robolectric.buildActivity(HospitalizedPatientsActivity.class).setup().get();
        RadioButton my = screen.findViewById(R.id.my_patient_text);
        assertEquals(View.VISIBLE, my.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.all_patient_text).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.authy_patient_text).getVisibility());
        // The selected tab's text is expected in the common_white colour resource, which is how
        // "my" is shown as the first selection.
        assertEquals(screen.getResources().getColor(R.color.common_white), my.getCurrentTextColor());

        RadioGroup scopes = screen.findViewById(R.id.type_radiogroup);
        // check() fires the group's change listener just as a tap would, so the screen reacts
        // without a real click.
        scopes.check(R.id.all_patient_text);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.more_image).getVisibility());
        scopes.check(R.id.my_patient_text);
        assertEquals(View.GONE, screen.findViewById(R.id.more_image).getVisibility());
    }
}
