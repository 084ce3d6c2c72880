/*
 * Builds the order status query screen with no intent extras and no server, and hands it a scan
 * without the 02| prefix. It then checks that the dialog shown carries the
 * please-scan-an-order-barcode message.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.status;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import scan2.PrefixedScanResult;

/** The order status query opens with its injected list and takes only order codes from the scanner. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class OrderStatusQueryActivityTest {

    @Test
    public void aScanThatIsNoOrderCodeIsRefused() {
        OrderStatusQueryActivity screen = Robolectric.buildActivity(OrderStatusQueryActivity.class).setup().get();
        screen.onScanResult(new PrefixedScanResult("ABC"));
        // Idling runs any main-thread work posted by the scan handler before the dialog is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog gives the most recently shown dialog; if the scan were accepted instead,
        // there would be no such dialog to read.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message);
        assertEquals(screen.getString(R.string.message_pleaseScanOrderBarCode), message.getText().toString());
    }
}
