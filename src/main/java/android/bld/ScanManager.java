/*
 * Declares a barcode scanner control API covering several areas: getting an instance, opening and
 * closing the scanner, connecting the decoder, starting and stopping decoding, and enabling
 * symbologies. It also reads and writes settings such as output mode, sound, vibration, interval
 * time, multi-decode count, end mark, broadcast key and action, and prefix and suffix. Most
 * settings come as setter and getter pairs with matching value types. Every body, the constructor
 * included, throws a RuntimeException with the message "Stub!", so no call here returns normally
 * and no state is kept between calls.
 */
package android.bld;

import android.bld.scan.aidl.FatherData;
import android.content.Context;

import java.util.ArrayList;

/**
 * 扫描服务类，主要功能包括连接、断开条码头，启动、停止解码，启用/禁用某种码制，设置条码头输出模式等。
 */
public class ScanManager {
     /**
      * Package-private, so code outside android.bld cannot construct the class with new;
      * getDefaultInstance is the public static way to ask for one. Even here, construction throws.
      */
     ScanManager() {
        throw new RuntimeException("Stub!");
     }

    /**
     * 获取ScanManager实例
     * getDefaultInstance(Context context)方法
     * @param context 应用上下文
     * @return 返回ScanManger实例
     */

    public static ScanManager getDefaultInstance(Context context) {
        // The call throws before the context is used, so passing null or a real context makes no
        // difference to the result here.
        throw new RuntimeException("Stub!");
    }

    /**
     * 关闭扫描平台
     */

    public boolean closeScanner() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 启动解码
     * startDecode()方法
     * @return 操作成功，返回true；操作失败，返回false
     */
    public boolean startDecode() {
        // The boolean result is never produced because the body throws; a caller's check for false
        // is never reached, and the exception propagates instead.
        throw new RuntimeException("Stub!");
    }

    /**
     * 重置扫描
     */
    public void resetScan() {
        throw new RuntimeException("Stub!");
    }

    /**
     * The filter is a plain String read back by getFilter; the code gives no format or meaning for
     * its contents.
     */
    public void setFilter(String filter) {
        throw new RuntimeException("Stub!");
    }

    public String getFilter() {
        throw new RuntimeException("Stub!");
    }

    /**
     * The 1D and 2D switches take one boolean each, while enableSYM takes the symbology as an int
     * and enableAllSYM covers every type at once.
     */
    public void enableSYM1D(boolean enable) {
        throw new RuntimeException("Stub!");
    }

    public void enableSYM2D(boolean enable) {
        throw new RuntimeException("Stub!");
    }

    /**
     * No constants for symType are declared in this class, so valid values must come from
     * elsewhere.
     */
    public void enableSYM(boolean enable, int symType) {
        throw new RuntimeException("Stub!");
    }

    public void enableAllSYM(boolean enable) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Reads settings for several symbology types in one call, from an int array of types to an int
     * array of values; setSYMValueInts below takes types and values as two separate arrays.
     */
    public int[] getSYMValueInts(int[] symType) {
        throw new RuntimeException("Stub!");
    }

    public void setSYMValueInts(int[] symType, int[] value) {
        throw new RuntimeException("Stub!");
    }

    public void initSymbologySettings() {
        throw new RuntimeException("Stub!");
    }

    public int getScannerType() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Paired by name with startDecode and, like it, reports its outcome as a boolean.
     */
    public boolean stopDecode() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 设置扫码成功时是否播放提示音
     *
     * @param play 是否开启
     */
    public void setPlaySound(boolean play) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 获取提示音是否开启状态
     *
     * @return 如果开启返回true, 否则返回false
     */
    public boolean getPlaySound() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 设置是否开启震动。如果开启，则扫码成功时手机会震动
     *
     * @param vibrate 是否开启
     */
    public void setVibrate(boolean vibrate) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 获取震动模式是否开启状态
     *
     * @return 如果开启返回true, 否则返回false
     */
    public boolean getVibrate() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 连接条码头
     */
    @Deprecated
    public void DecoderConnect() {
        // Deprecated; decoderConnect below has the same empty signature apart from the capital D
        // and is not deprecated. The same holds for DecoderDisconnect against decoderDisconnect,
        // and getDecoderStatus against isDecoderConnected.
        throw new RuntimeException("Stub!");
    }

    /**
     * 断开条码头
     */
    @Deprecated
    public void DecoderDisconnect() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 获取条码头当前是否激活
     *
     * @return 如果激活返回true，否则返回false
     */
    @Deprecated
    public boolean getDecoderStatus() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 条码头连接
     * decoderConnect（）方法
     */
    public void decoderConnect() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 条码头断开连接
     * decoderDisconnect（）方法
     */
    public void decoderDisconnect() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 获取条码头状态
     * isDecoderConnected（）方法
     * @return true：已连接
     *         false：未连接
     */
    public boolean isDecoderConnected() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 设置条码头输出模式
     *
     * @param mode 输出模式类型
     */
    public void setOPMode(int mode) {
        // The mode is an int and getOPMode returns an int; this class declares no named values for
        // it.
        throw new RuntimeException("Stub!");
    }

    /**
     * 获取条码头设置的输出模式
     *
     * @return 输出模式类型。
     */
    public int getOPMode() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 停留自动解码开关
     * setContinueScan(boolean enable)方法
     * @param enable true:开启；false:关闭
     */
    public void setContinueScan(boolean enable) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 获取停留自动解码状态
     * getContinueScan（）方法
     * @return true：处于持续解码 false：未处于持续解码
     */
    public boolean getContinueScan() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 解码后提升停止功能
     * setLiftToStop（）方法
     * @param enable true:开启；false:关闭
     */
    public void setLiftToStop(boolean enable) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 获取提升停止功能打开的状态
     * getLiftToStop（）方法
     * @return 返回提升停止功能打开的状态
     */
    public boolean getLiftToStop() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 多次扫描结果去重开关
     * setDisableSameBarcode方法
     * @param enable true:开启；false:关闭
     */
    public void setDisableSameBarcode(boolean enable) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 获取多次扫描结果去重状态
     * getDisableSameBarcode（）方法
     * @return true：处去重状态 false：未处于去重状态
     */
    public boolean getDisableSameBarcode() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 停留自动解码间隔时间
     * setIntervalTime(int time)方法
     * @param time 输入的间隔时间
     * @return true 设置成功;
     */
    public boolean setIntervalTime(int time) {
        // Unlike the other setters here, which return void, this one returns a boolean, documented
        // as true when the time was set.
        throw new RuntimeException("Stub!");
    }

    /**
     * 获取停留解码间隔时间
     *
     * @return 获取停留解码间隔时间
     */
    public int getIntervalTime() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 设置是否自动开关条码头
     *
     * @param auto 是否自动开关
     */
    public void setHandleKey(boolean auto) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 获取是否自动开关条码头
     *
     * @return 是否自动开关
     */
    public boolean getHandleKey() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 多次解码
     * setMultiDecode(boolean enable)方法
     * @param enable true:开启；false:关闭
     */
    public void setMultiDecode(boolean enable) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 获取多次解码模式开关
     * getMultiDecode()
     * @return true:多次解码开启，false：多次解码未开启
     */
    public boolean getMultiDecode() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 多次解码模式解码个数
     * setMultiReadNumber(int MultiReadNumber)方法
     * @param MultiReadNumber 条码个数
     */
    public void setMultiReadNumber(int MultiReadNumber) {
        // Takes the count as a plain int with no range stated in the signature; per the
        // surrounding docs it applies when multi-decode is switched on through setMultiDecode.
        throw new RuntimeException("Stub!");
    }

    /**
     * 获取多次解码模式解码个数
     * getMultiReadNumber()方法
     * @return 条码个数
     */
    public int getMultiReadNumber() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 设置触发解码模式
     *
     * @param mode 触发解码模式
     */
    public void setDecodeMode(int mode) {
        // Decode mode, decode timeout and end mark are each set and read as ints, with no named
        // values declared in this class.
        throw new RuntimeException("Stub!");
    }

    /**
     * 获取触发解码模式
     *
     * @return 触发解码模式类型。
     */
    public int getDecodeMode() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 设置条码头解码超时个数
     *
     * @param count 设定超时时间。
     */
    public void setDecodeTimeout(int count) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 获取条码头解码超时个数
     */
    public int getDecodeTimeout() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 设置条码头扫描条码结束标记
     *
     * @param mode 结束标记类型
     */
    public void setEndMark(int mode) {
        throw new RuntimeException("Stub!");
    }

    /**
     * 获取条码头扫描条码结束标记
     *
     * @return 结束标记类型
     */
    public int getEndMark() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Open state, opening and conflict checks all report through booleans.
     */
    public boolean isScannerOpen() {
        throw new RuntimeException("Stub!");
    }

    /**
     * openScanner is the counterpart by name of closeScanner above; both return a boolean.
     */
    public boolean openScanner() {
        throw new RuntimeException("Stub!");
    }

    public boolean isScannerConflicted() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Both checks take a single int symbology type, the same kind of value enableSYM takes.
     */
    public boolean isSYMEnabled(int args) {
        throw new RuntimeException("Stub!");
    }

    public boolean isSYMSupported(int args) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Returns an ArrayList of FatherData, the one type this class imports from
     * android.bld.scan.aidl.
     */
    public ArrayList <FatherData> getSymbologyList() {
        throw new RuntimeException("Stub!");
    }

    /**
     * setBroadcastKey 设置扫码广播的键
     *
     * @param type 广播键
     */
    public void setBroadcastKey(String type) {
        // The broadcast key and action are plain Strings, each read back by its own getter below.
        throw new RuntimeException("Stub!");
    }

    /**
     * setBroadcastAction 设置扫码广播过滤
     *
     * @param action 广播INTENT
     */
    public void setBroadcastAction(String action) {
        throw new RuntimeException("Stub!");
    }

    /**
     * getBroadcastKey 获取扫码广播的键
     *
     * @return 广播键
     */
    public String getBroadcastKey() {
        throw new RuntimeException("Stub!");
    }

    /**
     * getBroadcastAction 获取扫码广播过滤
     *
     * @return 广播INTENT
     */
    public String getBroadcastAction() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Suffix and prefix are set and read as Strings; their setters are declared before their
     * getters.
     */
    public void setSuffix(String suffix) {
        throw new RuntimeException("Stub!");
    }

    public void setPrefix(String prefix) {
        throw new RuntimeException("Stub!");
    }

    public String getSuffix() {
        throw new RuntimeException("Stub!");
    }

    public String getPrefix() {
        throw new RuntimeException("Stub!");
    }
}
