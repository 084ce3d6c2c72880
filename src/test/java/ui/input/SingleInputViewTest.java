/*
 * Builds a SingleInputView with warning and error bounds and a recording listener, feeds it four
 * edits, and checks the status and text reported for each.
 */
package ui.input;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.EditText;

import com.drarodor.framework.common.enums.IndicatorStatus;
import com.drarodor.mobilenurse_library.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A numeric input checks each edit against its warning and error bounds and hands the status and
 * text to its listener; text that is no number is an error.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleInputViewTest {

    @Test
    public void editsAreCheckedAgainstTheBounds() {
        Context context = RuntimeEnvironment.getApplication();
        List<IndicatorStatus> statuses = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        // The warning range is 36.0–37.5 and the error range 35.0–42.0; the starting value 36.5
        // lies inside both.
        SingleInputView view = new SingleInputView.SingleInputBuilder(context)
                .setType("TEMP").setValue("36.5")
                .setWarnMin(36.0).setWarnMax(37.5).setErrorMin(35.0).setErrorMax(42.0)
                .setEnableValidation(true)
                .setListener((status, msg) -> { statuses.add(status); texts.add(msg); })
                .build();
        EditText input = view.findViewById(R.id.et_mnSingleInput_input);
        // The builder's value shows in the field; it reports nothing to the listener, since
        // exactly four entries follow from four edits.
        assertEquals("36.5", input.getText().toString());

        // 38.2 is above the warning maximum but within the error maximum, so WARNING. 43 is above
        // 42.0, so ERROR. "36,5" is no number, so ERROR. Empty text gives NORMAL.
        view.setContent("38.2");
        view.setContent("43");
        view.setContent("36,5");
        view.setContent("");

        assertEquals(List.of(IndicatorStatus.WARNING, IndicatorStatus.ERROR, IndicatorStatus.ERROR,
                IndicatorStatus.NORMAL), statuses);
        // Each text reaches the listener unchanged, next to its status.
        assertEquals(List.of("38.2", "43", "36,5", ""), texts);
    }
}
