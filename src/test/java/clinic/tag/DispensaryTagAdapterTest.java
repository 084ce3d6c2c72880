/*
 * Checks DispensaryTagAdapter with two dispensaries, the first one checked. It builds the second
 * one's tag view in a FlowLayout, clicks its text, and records what the click listener receives
 * through a method reference. The first click moves the check to the clicked dispensary and passes
 * it to the listener. A second click on the same tag leaves the record at one entry.
 */
package clinic.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.DispensaryBean;
import com.zhy.view.flowlayout.FlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DispensaryTagAdapterTest {

    /**
     * Builds a bean with only code, name and checked state set, which is all the adapter's tag
     * view and click handling use here.
     */
    private static DispensaryBean dispensary(String code, String name, boolean checked) {
        DispensaryBean bean = new DispensaryBean();
        bean.setDispensaryCode(code);
        bean.setDispensaryName(name);
        bean.setChecked(checked);
        return bean;
    }

    @Test
    public void clickingATagChecksThatDispensaryOnlyAndNotifiesTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        DispensaryBean west = dispensary("W", "West", true);
        DispensaryBean east = dispensary("E", "East", false);
        // West starts checked and east does not, so one click on east shows the check moving
        // between beans.
        DispensaryTagAdapter adapter = new DispensaryTagAdapter(Arrays.asList(west, east), context);
        List<Object> picked = new ArrayList<>();
        adapter.setItemClickListener(picked::add);

        // getView receives position 1 and the east bean; the text view inside shows the dispensary
        // name.
        TextView eastTag = adapter.getView(new FlowLayout(context), 1, east).findViewById(R.id.item_value_text);
        assertEquals("East", eastTag.getText().toString());
        eastTag.performClick();
        assertTrue(east.isChecked());
        assertFalse(west.isChecked());
        assertEquals(Arrays.asList(east), picked);

        // A click on the tag already chosen changes nothing and tells no one.
        eastTag.performClick();
        assertEquals(1, picked.size());
    }
}
