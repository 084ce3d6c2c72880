/*
 * Robolectric test that opens the operation-time popup over a bare activity's decor view and
 * drives it twice through one date listener. First it clicks a quick label, then it sets the
 * embedded wheels and confirms. The popup is reshown between the two because each choice closes
 * it.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.drarodor.mobilenurse_library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.util2.DateUtils;

/**
 * The quick labels pick today + 0/1/2 days; "sure" under the embedded wheels picks the wheels' date.
 * Either choice goes to the listener and closes the popup.
 */
@RunWith(RobolectricTestRunner.class)
public class OperationTimePopupTest {

    @Test
    public void aQuickLabelOrTheWheelsPickTheDateAndClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OperationTimePopup popup = new OperationTimePopup(activity);
        // A one-element array lets the lambda store the delivered date, since a captured local
        // must stay effectively final.
        Date[] picked = {null};
        popup.setOnDateSelectListener(date -> picked[0] = date);
        View decor = activity.getWindow().getDecorView();

        popup.showAtLocation(decor, Gravity.BOTTOM, 0, 0);
        // Taken before the click, so the date the popup computes from the current time can only be
        // later than this.
        long before = DateUtils.now().getTime();
        popup.getContentView().findViewById(R.id.tv_operationTime_right).performClick();
        assertNotNull(picked[0]);
        // Both toHours and the division by 24 truncate, so the extra minute keeps a result just
        // short of 48 hours from dropping to 1. For example, 47h59m30s plus one minute is 48
        // hours, which gives 2.
        assertEquals(2, TimeUnit.MILLISECONDS.toHours(picked[0].getTime() - before + 60_000) / 24);
        assertFalse(popup.isShowing());

        Calendar chosen = Calendar.getInstance();
        // Only year, month and day are set; the time of day stays the current one, and only the
        // date fields are asserted.
        chosen.set(2025, Calendar.MARCH, 7);
        // Shown again because the quick-label click closed it.
        popup.showAtLocation(decor, Gravity.BOTTOM, 0, 0);
        popup.setSelectedDate(chosen.getTime());
        // Cleared so the assertions below prove the sure click delivered a new date rather than
        // reusing the earlier one.
        picked[0] = null;
        popup.getContentView().findViewById(R.id.tv_sure).performClick();
        assertNotNull(picked[0]);
        Calendar result = Calendar.getInstance();
        result.setTime(picked[0]);
        assertEquals(2025, result.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, result.get(Calendar.MONTH));
        assertEquals(7, result.get(Calendar.DAY_OF_MONTH));
        assertFalse(popup.isShowing());
    }
}
