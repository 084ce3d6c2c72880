/*
 * Robolectric test that logs in by writing preference keys, then uses reflection to find every
 * public static boolean setter on UserPreferences. For each setter it flips the value and reads it
 * back through the matching getter. It then checks that the flipped value does not appear for
 * another user of the same hospital.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonBusiConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** Each user's switches are read back under the key they were saved under, per hospital and user. */
@RunWith(RobolectricTestRunner.class)
public class UserPreferencesTest {

    /**
     * The user name key is suffixed with the hospital id, so each hospital keeps its own logged-in
     * name. The assertion checks the shared constant reads back the same hospital.
     */
    private void loginAs(String hosId, String userName) {
        PrefsHelper.putString("hospitalId", hosId);
        PrefsHelper.putString("loginUserName" + hosId, userName);
        assertEquals(hosId, CommonBusiConstant.getHosId());
    }

    @Test
    public void everySwitchReadsBackWhatItsSetterSavedForThatUserOnly() throws Exception {
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        loginAs("H001", "nurse01");
        int switches = 0;
        for (Method setter : UserPreferences.class.getDeclaredMethods()) {
            // Keeps only public setters taking exactly one boolean; each such setter must have a
            // public "is" getter with the same suffix, or getMethod throws.
            if (!Modifier.isPublic(setter.getModifiers()) || !setter.getName().startsWith("set")
                    || setter.getParameterTypes().length != 1 || setter.getParameterTypes()[0] != boolean.class) {
                continue;
            }
            Method getter = UserPreferences.class.getMethod("is" + setter.getName().substring(3));
            // Invoked with a null target because the preferences are static.
            boolean before = (Boolean) getter.invoke(null);
            // Writes the opposite of the current value, so the read-back proves a write happened
            // whatever the default is.
            setter.invoke(null, !before);
            assertEquals(setter.getName(), !before, getter.invoke(null));

            // A second user must still see the value from before the flip.
            loginAs("H001", "nurse02");
            assertEquals(setter.getName() + " leaks to another user", before, getter.invoke(null));
            loginAs("H001", "nurse01");
            switches++;
        }
        // A lower bound, so a filter that matched nothing would fail instead of passing vacuously.
        assertTrue(switches >= 13);

        // The channel type is an int, so the boolean loop above skips it.
        UserPreferences.setTransfusionChannelType(2);
        assertEquals(2, UserPreferences.getTransfusionChannelType());
    }
}
