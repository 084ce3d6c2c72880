/*
 * Robolectric check of DisMedConfirmPopup shown over a bare activity's decor view. Clicks go to
 * the yes, no and shadow views found in the popup's content view. The yes click sets a flag and
 * leaves the popup open, while the other two views close it.
 */
package app.popup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.drarodor.mobilenurse_library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * "No" and the shade close the confirmation; "yes" goes to the caller's listener and leaves the
 * closing to it.
 */
@RunWith(RobolectricTestRunner.class)
public class DisMedConfirmPopupTest {

    @Test
    public void yesGoesToTheCallerAndNoCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] confirmed = {false};
        // The listener only sets the flag and never dismisses, so closing after yes is up to the
        // caller.
        DisMedConfirmPopup popup = new DisMedConfirmPopup(activity, v -> confirmed[0] = true);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        View content = popup.getContentView();

        content.findViewById(R.id.tv_disMedConfirmDialog_yes).performClick();
        assertTrue(confirmed[0]);
        // Still showing, because the yes click did not close the popup itself.
        assertTrue(popup.isShowing());

        content.findViewById(R.id.tv_disMedConfirmDialog_no).performClick();
        assertFalse(popup.isShowing());

        // Shown again so the shadow click is checked on an open popup.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        content.findViewById(R.id.view_disMedConfirmDialog_shadow).performClick();
        assertFalse(popup.isShowing());
    }
}
