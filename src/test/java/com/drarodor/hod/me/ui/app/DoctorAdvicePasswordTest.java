/*
 * Sets the static app context and stores a hospital id and that hospital's login user in
 * PrefsHelper. KEY is the preference whose name ends with that user. The first test opens the
 * entry page with and without a stored value. The second drives the change page through change(),
 * which fills both fields and clicks complete. Stored values are compared with StringCodec.encode
 * of the same text, so the tests do not depend on how the hash is written out.
 */
package com.drarodor.hod.me.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.hod.me.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.storage.PrefsHelper;
import app.util2.StringCodec;

/**
 * The doctor-advice password of "me": kept per hospital and user as an MD5 hash; the change page
 * replaces it only when the old one matches.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorAdvicePasswordTest {

    /**
     * Ends with the user name set in setUp; a different user would read a different preference.
     */
    private static final String KEY = "doctorAdvicePasswordDoctor01";

    @Before
    public void setUp() {
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        PrefsHelper.putString("hospitalId", "H001");
        // The user's preference name carries the hospital id H001 set on the line above.
        PrefsHelper.putString("loginUserNameH001", "Doctor01");
    }

    private static ChangePasswordActivity change(String oldPassword, String newPassword) {
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_old_password)).setText(oldPassword);
        ((EditText) activity.findViewById(R.id.edit_new_password)).setText(newPassword);
        activity.findViewById(R.id.complete_button).performClick();
        return activity;
    }

    @Test
    public void theEntryPageSendsADoctorWithAPasswordOnToTheChangePage() {
        // With nothing stored under KEY the entry page stays open; once a value is stored, it
        // finishes itself.
        assertFalse(Robolectric.buildActivity(DoctorAdvicePasswordActivity.class).setup().get().isFinishing());
        PrefsHelper.putString(KEY, StringCodec.encode("1234", "UTF-8", true));
        assertTrue(Robolectric.buildActivity(DoctorAdvicePasswordActivity.class).setup().get().isFinishing());
    }

    @Test
    public void changeNeedsTheOldPasswordAndFourToThirtyTwoCharacters() {
        PrefsHelper.putString(KEY, StringCodec.encode("1234", "UTF-8", true));

        // "abc" is three characters, under the minimum of four, so the page stays open with the
        // length toast.
        assertFalse(change("1234", "abc").isFinishing());
        assertEquals("新密码长度必须为4~32位", ShadowToast.getTextOfLatestToast());

        // A wrong old password leaves the page open and the stored value as it was.
        assertFalse(change("9999", "5678").isFinishing());
        assertEquals("旧密码输入错误", ShadowToast.getTextOfLatestToast());
        assertEquals(StringCodec.encode("1234", "UTF-8", true), PrefsHelper.getString(KEY));

        // Only a matching old password with a valid new one finishes the page and stores the new
        // value.
        assertTrue(change("1234", "5678").isFinishing());
        assertEquals(StringCodec.encode("5678", "UTF-8", true), PrefsHelper.getString(KEY));
    }
}
