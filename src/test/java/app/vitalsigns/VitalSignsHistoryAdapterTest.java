/*
 * Robolectric test that builds VitalSignsHistoryAdapter rows with getView and inspects their text.
 * It checks where red spans fall on each row's value and whether the memo area is hidden or
 * showing.
 */
package app.vitalsigns;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * A history row marks a reading outside its limits; a blood pressure's two readings are checked
 * against the same-placed parts of its limits.
 */
@RunWith(RobolectricTestRunner.class)
public class VitalSignsHistoryAdapterTest {

    @Test
    public void readingsOutsideTheirLimitsAreRedAndAMissingMemoIsHidden() {
        Application app = RuntimeEnvironment.getApplication();
        // 150/80 against upper 140/90 and lower 90/60: 150 > 140, so it is marked, while 80 lies
        // between 60 and 90, so it is not.
        VitalSignsItem bp = item("血压", "150/80", "140/90", "90/60");
        // 72 lies between 60 and 100, so the pulse value gets no span.
        VitalSignsItem pulse = item("脉搏", "72", "100", "60");
        pulse.setMemo("复测");
        VitalSignsHistoryAdapter adapter = new VitalSignsHistoryAdapter(app, Arrays.asList(bp, pulse));

        // A null convertView makes the adapter inflate a new row; the FrameLayout only serves as
        // its parent.
        View bpRow = adapter.getView(0, null, new FrameLayout(app));
        Spanned bpValue = (Spanned) ((TextView) bpRow.findViewById(R.id.tv_item_vitalSignsHistory_value)).getText();
        assertEquals("150/80", bpValue.toString());
        ForegroundColorSpan[] red = bpValue.getSpans(0, bpValue.length(), ForegroundColorSpan.class);
        assertEquals(1, red.length);
        // The span covers just the systolic part, not the whole text.
        assertEquals("150", bpValue.subSequence(bpValue.getSpanStart(red[0]), bpValue.getSpanEnd(red[0])).toString());
        // The blood pressure item has no memo, so its memo area is hidden.
        assertEquals(View.GONE, bpRow.findViewById(R.id.ll_item_vitalSignsHistory_memo).getVisibility());

        View pulseRow = adapter.getView(1, null, new FrameLayout(app));
        Spanned pulseValue = (Spanned) ((TextView) pulseRow.findViewById(R.id.tv_item_vitalSignsHistory_value)).getText();
        assertEquals(0, pulseValue.getSpans(0, pulseValue.length(), ForegroundColorSpan.class).length);
        // A set memo is shown as given.
        assertEquals("复测", ((TextView) pulseRow.findViewById(R.id.tv_item_vitalSignsHistory_memo)).getText().toString());
    }

    private static VitalSignsItem item(String name, String value, String upper, String lower) {
        VitalSignsItem item = new VitalSignsItem();
        item.setItemName(name);
        item.setItemValue(value);
        item.setUpperLimitValue(upper);
        item.setLowerLimitValue(lower);
        return item;
    }
}
