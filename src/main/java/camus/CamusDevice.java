package camus;

import android.content.IntentFilter;

/**
 * 东软Camus的扫码广播; CamusScanBroadcastReceiver reads its "scanner_value" extra.
 */
public class CamusDevice {

    public static final IntentFilter filter = new IntentFilter("com.neusoft.camus.SCAN_RESULT");
}
