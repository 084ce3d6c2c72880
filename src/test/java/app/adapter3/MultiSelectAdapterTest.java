/*
 * Builds an adapter over two items, one unchecked and one checked, and inflates both rows into a
 * plain FrameLayout parent. Each box starts from its item's flag, yet getIds starts empty although
 * the second item is checked, so the id list only tracks taps made through the adapter. Two clicks
 * on the first row must set and then clear the item flag, the box and position 0 in getIds
 * together.
 */
package app.adapter3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.mobilenurse_library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * Each row shows its item's name and check state; tapping a row flips the item, its box and the
 * list of checked positions together.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiSelectAdapterTest {

    @Test
    public void tappingARowTogglesItsItemAndTheCheckedPositions() {
        List<SelectNameCode> items = Arrays.asList(
                new SelectNameCode("体温", "1", false), new SelectNameCode("脉搏", "2", true));
        MultiSelectAdapter<SelectNameCode> adapter =
                new MultiSelectAdapter<>(RuntimeEnvironment.getApplication(), items);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        View first = adapter.getView(0, null, parent);
        View second = adapter.getView(1, null, parent);
        CheckBox firstBox = first.findViewById(R.id.cb_item_commonSelectBoxText);
        assertEquals("体温", ((TextView) first.findViewById(R.id.tv_item_commonSelectBoxText)).getText().toString());
        assertFalse(firstBox.isChecked());
        assertTrue(((CheckBox) second.findViewById(R.id.cb_item_commonSelectBoxText)).isChecked());
        assertTrue(adapter.getIds().isEmpty());

        // The click goes to the row view, not the box, so the whole row must act as the toggle.
        first.performClick();
        assertTrue(items.get(0).isChecked());
        assertTrue(firstBox.isChecked());
        assertEquals(Arrays.asList(0), adapter.getIds());

        // A second click on the same row must remove position 0, not add it again.
        first.performClick();
        assertFalse(items.get(0).isChecked());
        assertFalse(firstBox.isChecked());
        assertTrue(adapter.getIds().isEmpty());
    }
}
