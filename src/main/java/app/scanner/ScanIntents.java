/*
 * Holds one shared, static IntentFilter matching a single broadcast action.
 */
package app.scanner;

import android.content.IntentFilter;

public class ScanIntents {
	public final static IntentFilter SCAN_FILTER = new IntentFilter("com.honeywell.ACTION");
}
