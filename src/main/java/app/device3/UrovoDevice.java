/*
 * Detects whether the device is one of a fixed set of scanner models, and exposes a filter for the
 * broadcast action that carries decoded scan data.
 */
package app.device3;

import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class UrovoDevice {
    public static final IntentFilter decodeDataFilter = new IntentFilter("android.intent.ACTION_DECODE_DATA");

    private static List<String> supportedModels = new ArrayList<>();
    static {
        supportedModels.add("i6310");
        supportedModels.add("i6310C");
        supportedModels.add("DT50");
        supportedModels.add("DT50H");
        supportedModels.add("DT50H Lite");
        supportedModels.add("DT50 5G");
        supportedModels.add("DT50_5G");

    }

    /**
     * 是否urovo扫描设备
     * */
    public static boolean isSupportedDevice(){
        String model = Build.MODEL;
        // The match is exact and case-sensitive, so a model string with any extra text returns
        // false.
        if(!TextUtils.isEmpty(model) && supportedModels.contains(model)){
            return true;
        }
        return false;
    }



}
