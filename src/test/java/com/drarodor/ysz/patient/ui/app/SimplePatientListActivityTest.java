package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import com.drarodor.ysz.patient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The floating patient list opens on the doctor's own patients, its one tab, selected; a tap on the blank side
 * closes it. (Its pager's pages come from the hospitalizedpatient route table, still pending.)
 */
@RunWith(RobolectricTestRunner.class)
public class SimplePatientListActivityTest {

    @Test
    public void opensOnMyPatientsAndTheBlankSideClosesIt() {
        SimplePatientListActivity screen = Robolectric.buildActivity(SimplePatientListActivity.class).setup().get();
        RadioButton my = screen.findViewById(R.id.my_patient_text);
        assertEquals(View.VISIBLE, my.getVisibility());
        assertEquals(screen.getResources().getColor(R.color.common_white), my.getCurrentTextColor());
        assertEquals(View.GONE, screen.findViewById(R.id.all_patient_text).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.group_patient_text).getVisibility());

        screen.findViewById(R.id.blank_view).performClick();
        assertTrue(screen.isFinishing());
    }
}
