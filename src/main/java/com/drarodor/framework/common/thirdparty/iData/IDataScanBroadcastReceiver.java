/*
 * Provides one shared receiver that reads scans from the Intent's "value" string extra. It also
 * has a static check of the running device's model name against a fixed list. The list is filled
 * once, when the class loads, so isSupportedModel works without calling getInstance first.
 */
package com.drarodor.framework.common.thirdparty.iData;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.drarodor.framework.common.thirdparty.ScanBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;

public class IDataScanBroadcastReceiver extends ScanBroadcastReceiver {

    public static IDataScanBroadcastReceiver instance;
    /**
     * Holds the exact model strings accepted by isSupportedModel. Spelling variants such as "T1
     * PLUS" and "T1Plus" each need their own entry.
     */
    private static List<String> SUPPORTED_MODELS = new ArrayList<>();
    static {
        SUPPORTED_MODELS.add("T1");
        SUPPORTED_MODELS.add("T1 PLUS");
        SUPPORTED_MODELS.add("T1Plus");
        SUPPORTED_MODELS.add("T3");
        SUPPORTED_MODELS.add("T2");
        SUPPORTED_MODELS.add("T2S");
        SUPPORTED_MODELS.add("T2HC");
        SUPPORTED_MODELS.add("T2SHC");
        SUPPORTED_MODELS.add("55HC");
        SUPPORTED_MODELS.add("50 Series");
    }

    private IDataScanBroadcastReceiver() {

    }

    // 单例模式，懒汉
    public static IDataScanBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new IDataScanBroadcastReceiver();
        }
        return instance;
    }

    /**
     * 是否为支持的设备型号
     */
    public static boolean isSupportedModel(){
        String model = Build.MODEL;
        // A null or empty model name returns false before the list is searched.
        if (TextUtils.isEmpty(model)) {
            return false;
        }
        // List.contains compares with equals, so the match is exact and case-sensitive. For
        // example, "T2" matches, but "t2" or "T2 " returns false.
        return SUPPORTED_MODELS.contains(model);
    }

    @Override
    protected String parseBarcode(Intent intent) {
        // The method returns null when the "value" extra is absent.
        return intent.getStringExtra("value");
    }


}
