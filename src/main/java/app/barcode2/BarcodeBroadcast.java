/*
 * Holds one shared IntentFilter for the barcode value broadcast action.
 */
package app.barcode2;

import android.content.IntentFilter;

public class BarcodeBroadcast {
    public static final IntentFilter BARCODE_VALUE_FILTER = new IntentFilter("lachesis_barcode_value_notice_broadcast");
}
