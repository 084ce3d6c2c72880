/*
 * Reads brand, model and Android release from the platform Build constants. getDeviceDescription
 * joins them with the 、 separator and returns getDeviceError if building the string throws.
 */
package app.util2;

import android.os.Build;

/**
 * 手机设备信息获取
 */

public class DeviceInfo {

    /**
     * 获取设备描述
     */
    public static String getDeviceDescription() {
        try {
            return getBrand() + "、" + getModel() + "、" + getOsVersion();
        } catch (Exception e) {
            return "getDeviceError";
        }
    }

    /**
     * 手机品牌
     */
    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * 手机型号
     */
    public static String getModel() {
        return android.os.Build.MODEL;
    }

    /**
     * Android系统版本
     */
    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }
}
