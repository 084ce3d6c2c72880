package lonbon;

import android.content.IntentFilter;

/**
 * 来邦(Lonbon)终端的扫码广播; LonbonScanBroadcastReceiver reads its "value" extra.
 */
public class LonbonDevice {

    public static final IntentFilter filter = new IntentFilter("com.lonbon.scan.RESULT");
}
