/*
 * Steps applyStatus through a series of statuses on one EditText, comparing the text colour with
 * resolved resource colours and the background by identity.
 */
package ui.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import com.drarodor.framework.common.enums.IndicatorStatus;
import com.drarodor.mobilenurse_library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An input shows black on its normal frame, red on the error frame for a warning or an error, and
 * keeps its look when no status is given.
 */
@RunWith(RobolectricTestRunner.class)
public class InputViewBaseTest {

    @Test
    public void statusSwitchesTheInputsLook() {
        Context context = RuntimeEnvironment.getApplication();
        InputViewBase view = new InputViewBase(context);
        EditText input = new EditText(context);
        // Colours are resolved from the library's resources, so the comparisons use the same
        // values the view applies.
        int black = context.getColor(R.color.black);
        int red = context.getColor(R.color.red);

        view.applyStatus(input, IndicatorStatus.WARNING);
        assertEquals(red, input.getCurrentTextColor());
        // The error frame is kept so later steps can check its identity.
        Drawable errorFrame = input.getBackground();

        // A null status leaves both the red text and the error frame in place.
        view.applyStatus(input, null);
        assertEquals(red, input.getCurrentTextColor());
        assertSame(errorFrame, input.getBackground());

        view.applyStatus(input, IndicatorStatus.NORMAL);
        assertEquals(black, input.getCurrentTextColor());
        // NORMAL gives back black text and a different background object, the normal frame.
        assertNotSame(errorFrame, input.getBackground());

        view.applyStatus(input, IndicatorStatus.ERROR);
        // ERROR turns the text red, as WARNING does.
        assertEquals(red, input.getCurrentTextColor());
    }
}
