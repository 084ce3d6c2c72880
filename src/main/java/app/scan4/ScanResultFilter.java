/*
 * Shared static IntentFilter matching the android.intent.action.SCANRESULT broadcast.
 */
package app.scan4;

import android.content.IntentFilter;

/**
 * Description: 扫描intentfilter
 */

public class ScanResultFilter {
    public static final IntentFilter scanResultFilter = new IntentFilter("android.intent.action.SCANRESULT");
}
