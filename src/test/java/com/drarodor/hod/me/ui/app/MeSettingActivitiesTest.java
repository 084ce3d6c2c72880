/*
 * Builds each setting activity directly with Robolectric rather than through a route. It checks
 * that the radio button for the stored UserPreferences value is checked, and that a tap writes the
 * new value back.
 */
package com.drarodor.hod.me.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.hod.me.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.storage.UserPreferences;

/**
 * The "me" settings screens: each shows the user's stored choice and stores the one tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class MeSettingActivitiesTest {

    @Before
    public void setUp() {
        // Sets the static application context to Robolectric's application before any activity or
        // preference is used.
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void transfusionChannelShowsTheStoredTypeAndStoresTheTappedOne() {
        // Type 1 shows as the multi-channel button; tapping single stores 0.
        UserPreferences.setTransfusionChannelType(1);
        TransfusionSettingActivity activity = Robolectric.buildActivity(TransfusionSettingActivity.class).setup().get();
        RadioButton single = activity.findViewById(R.id.rg_transfusionChannelSetting_single);
        assertTrue(((RadioButton) activity.findViewById(R.id.rg_transfusionChannelSetting_multi)).isChecked());

        single.performClick();
        assertEquals(0, UserPreferences.getTransfusionChannelType());
    }

    @Test
    public void textToSpeechIsOnUntilTheUserTurnsItOff() {
        // Nothing is stored first, so the open button being checked shows text-to-speech is on by
        // default.
        TextToSpeechSettingActivity activity = Robolectric.buildActivity(TextToSpeechSettingActivity.class).setup().get();
        assertTrue(((RadioButton) activity.findViewById(R.id.rg_textToSpeechSetting_open)).isChecked());

        ((RadioButton) activity.findViewById(R.id.rg_textToSpeechSetting_close)).performClick();
        assertFalse(UserPreferences.isOpenTextToSpeech());
    }
}
