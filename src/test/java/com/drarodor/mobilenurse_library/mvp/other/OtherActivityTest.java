/*
 * Checks the small-tools menu and four tool screens under Robolectric. The menu is opened through
 * its route, and its grid clicks are checked against the intents the shadow records. The tool
 * screens are built directly, filled through their views and read back from their result views.
 * The calculator tests share press, which types a key string by clicking pad buttons and then
 * drains the main looper.
 */
package com.drarodor.mobilenurse_library.mvp.other;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.enums.ModuleEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.tool.CalculatorActivity;
import com.drarodor.mobilenurse_library.mvp.tool.PainMeasuringScaleActivity;
import com.drarodor.mobilenurse_library.mvp.tool.PumpSpeedCalculationActivity;
import com.drarodor.mobilenurse_library.mvp.tool.StopwatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The small-tools menu opens from its route and opens each tool, and the tools do their sums. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class OtherActivityTest {

    @Test
    public void eachToolOpensFromTheMenu() {
        OtherActivity menu = (OtherActivity) AppHost.openRoute("mobilenurse://OtherActivity");
        GridView grid = menu.findViewById(R.id.gv_other_list);
        // These are parallel arrays: tools[i] is the screen expected after clicking grid position
        // positions[i], so the stopwatch is at 1, the pain scale at 3 and the pump speed at 4.
        Class<?>[] tools = {StopwatchActivity.class, PainMeasuringScaleActivity.class, PumpSpeedCalculationActivity.class};
        int[] positions = {1, 3, 4};
        for (int i = 0; i < tools.length; i++) {
            grid.performItemClick(null, positions[i], positions[i]);
            // getNextStartedActivity removes the intent it returns, so each round reads only the
            // start caused by its own click.
            assertEquals(tools[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        // Position 0 is not clicked; instead the menu's module list must begin with the
        // calculator.
        assertEquals(ModuleEnum.TOOL_CALCULATOR, menu.moduleList.get(0));
    }

    @Test
    public void thePumpSpeedIsWorkedOut() {
        Activity pump = Robolectric.buildActivity(PumpSpeedCalculationActivity.class).setup().get();
        ((EditText) pump.findViewById(R.id.edt_pump_dose)).setText("5");
        ((EditText) pump.findViewById(R.id.edt_pump_weight)).setText("60");
        ((EditText) pump.findViewById(R.id.edt_pump_drug)).setText("200");
        ((EditText) pump.findViewById(R.id.edt_pump_volume)).setText("50");
        pump.findViewById(R.id.tv_pump_calculation).performClick();
        assertEquals("4.5 ml/h", ((TextView) pump.findViewById(R.id.tv_pump_result)).getText().toString());
    }

    @Test
    public void theCalculatorChainsOperationsAndRefusesDivisionByZero() {
        Activity calc = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        TextView display = calc.findViewById(R.id.tv_calculator_display);
        // Keys are applied left to right with no precedence: 12+3 gives 15, then ×2 gives 30,
        // where precedence would give 18.
        press(calc, "12+3×2=");
        assertEquals("30", display.getText().toString());
        // C clears the 30 so that 7 starts a new entry; dividing by zero then shows the error text
        // instead of a number.
        press(calc, "C7÷0=");
        assertEquals("错误", display.getText().toString());
    }

    @Test
    public void equalsAfterADivisionByZeroKeepsTheError() {
        Activity calc = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        TextView display = calc.findViewById(R.id.tv_calculator_display);
        press(calc, "7÷0==");
        assertEquals("错误", display.getText().toString());
    }

    @Test
    public void aLoneDecimalPointGivesNoPumpSpeed() {
        OtherActivity menu = (OtherActivity) AppHost.openRoute("mobilenurse://OtherActivity");
        ((GridView) menu.findViewById(R.id.gv_other_list)).performItemClick(null, 4, 4);
        // The pump screen is built from the intent the menu actually started at position 4, so it
        // receives the same extras a real click would pass.
        Activity pump = Robolectric.buildActivity(PumpSpeedCalculationActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        ((EditText) pump.findViewById(R.id.edt_pump_dose)).setText(".");
        ((EditText) pump.findViewById(R.id.edt_pump_weight)).setText("60");
        ((EditText) pump.findViewById(R.id.edt_pump_drug)).setText("200");
        ((EditText) pump.findViewById(R.id.edt_pump_volume)).setText("50");
        pump.findViewById(R.id.tv_pump_calculation).performClick();
        // A dose of only "." is not a number, and the result stays empty rather than showing a
        // speed.
        assertEquals("", ((TextView) pump.findViewById(R.id.tv_pump_result)).getText().toString());
    }

    @Test
    public void theStopwatchRunsAndResets() {
        Activity watch = Robolectric.buildActivity(StopwatchActivity.class).setup().get();
        TextView start = watch.findViewById(R.id.tv_stopwatch_start);
        // Starting turns the button's label into the pause text, and reset turns it back to the
        // start text, so one view serves both actions.
        start.performClick();
        assertEquals("暂停", start.getText().toString());
        watch.findViewById(R.id.tv_stopwatch_reset).performClick();
        assertEquals("开始", start.getText().toString());
    }

    @Test
    public void thePainScoreNamesItsLevel() {
        Activity pain = Robolectric.buildActivity(PainMeasuringScaleActivity.class).setup().get();
        ((SeekBar) pain.findViewById(R.id.sb_pain_score)).setProgress(7);
        // Setting the progress fires the seek bar's listener, which writes the score together with
        // its level; 7 falls in the severe band.
        assertEquals("7分 重度疼痛", ((TextView) pain.findViewById(R.id.tv_pain_score)).getText().toString());
    }

    /**
     * For each character in keys, every pad button whose text starts with that character is
     * clicked, and characters with no button are skipped. Every pad child must be a TextView with
     * non-empty text, or the cast or charAt(0) throws.
     */
    private static void press(Activity calc, String keys) {
        ViewGroup pad = calc.findViewById(R.id.gl_calculator_keys);
        for (char key : keys.toCharArray()) {
            for (int i = 0; i < pad.getChildCount(); i++) {
                TextView button = (TextView) pad.getChildAt(i);
                if (button.getText().charAt(0) == key) button.performClick();
            }
        }
        // One drain after all the keys runs the work the clicks posted, before the caller reads
        // the display.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
