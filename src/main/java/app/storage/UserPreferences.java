/*
 * Reads and writes per-hospital, per-user settings through PrefsHelper: an offline flag, a
 * text-to-speech flag, a set of push toggles and an integer transfusion channel type. Each key
 * concatenates CommonBusiConstant.getHosId(), the current user name and a fixed suffix, so one
 * suffix keeps separate values for each hospital and user pair. Getters fall back to defaults for
 * keys never written, and setters write through PrefsHelper's apply.
 */
package app.storage;

import com.drarodor.framework.common.constant.CommonBusiConstant;

/**
 * 用户偏好设置
 */
public class UserPreferences {

    // region ------------- get ---------------
    /**
     * 是否离线
     *
     * @return
     */
    public static boolean isOffline() {
        // Keys are joined with no separator: hosId "H1" and user "ann" give "H1annoffline". If
        // getUserName() returns null, Java string concatenation inserts the text "null", giving
        // "H1nulloffline". The default is false, so a user counts as online until setOffline(true)
        // runs.
        return PrefsHelper.getBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "offline", false);
    }

    /**
     * 是否需要文字转语音功能
     *
     * @return
     */
    public static boolean isOpenTextToSpeech() {
        // Defaults to true, so speech stays on for any hospital and user pair that has never
        // called setOpenTextToSpeech.
        return PrefsHelper.getBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "openTextToSpeech", true);
    }

    /**
     * 是否需要气囊体位监控推送
     *
     * @return
     */
    public static boolean isNeedMelviToPush() {
        // Shares the suffix "needMelviToPush" with setNeedMelviToPush; the getter and setter only
        // meet if both strings match exactly.
        return PrefsHelper.getBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needMelviToPush", true);
    }

    /**
     * 是否需要输血推送
     *
     * @return
     */
    public static boolean isNeedBloodTransferPush() {
        // Like every push toggle here, a key never written reads as true, so pushes are on by
        // default.
        return PrefsHelper.getBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needBloodTransferPush", true);
    }

    /**
     * 是否需要变更医嘱推送
     *
     * @return
     */
    public static boolean isNeedChangeOrderPush() {
        return PrefsHelper.getBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needChangeOrderPush", true);
    }

    /**
     * 是否需要危急值推送
     *
     * @return
     */
    public static boolean isNeedCriticalValuePush() {
        return PrefsHelper.getBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needCriticalValuePush", true);
    }

    /**
     * 是否需要自定义提醒推送
     *
     * @return
     */
    public static boolean isNeedCustomRemindPush() {
        return PrefsHelper.getBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needCustomRemindPush", true);
    }

    /**
     * 是否需要执行医嘱推送
     *
     * @return
     */
    public static boolean isNeedExecuteOrderPush() {
        return PrefsHelper.getBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needExecuteOrderPush", true);
    }

    /**
     * 是否需要入院评估待办推送
     *
     * @return
     */
    public static boolean isAcceptAdmissionAssessment() {
        // Reads the suffix "needAdmissionAssessmentPush", which differs from the method name; it
        // defaults to true.
        return PrefsHelper.getBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needAdmissionAssessmentPush", true);
    }

    /**
     * 是否需要高危护理记录待办推送
     *
     * @return
     */
    public static boolean isAcceptHighRiskNursingRecord() {
        // Reads the suffix "needHighRiskNursingRecordPush" and defaults to true.
        return PrefsHelper.getBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needHighRiskNursingRecordPush", true);
    }

    /**
     * 是否需要护理巡视推送
     *
     * @return
     */
    public static boolean isNeedQuaneNiaPush() {
        return PrefsHelper.getBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needQuaneNiaPush", true);
    }

    /**
     * 是否需要皮试推送
     *
     * @return
     */
    public static boolean isNeedSkinTestPush() {
        return PrefsHelper.getBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needSkinTestPush", true);
    }

    /**
     * 是否需要标本送检推送
     *
     * @return
     */
    public static boolean isNeedSyviMexPush() {
        return PrefsHelper.getBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needSyviMexPush", true);
    }

    /**
     * 是否需要待签名推送
     *
     * @return
     */
    public static boolean isNeedTodoSignPush() {
        return PrefsHelper.getBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needTodoSignPush", true);
    }

    /**
     * 是否需要输液观察推送
     *
     * @return
     */
    public static boolean isNeedTransfusionObservePush() {
        return PrefsHelper.getBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needTransfusionObservePush", true);
    }

    /**
     * 输液通道类型
     *
     * @return
     */
    public static int getTransfusionChannelType() {
        // Unset keys read as 0. SharedPreferences.getInt throws ClassCastException if a non-int
        // value was stored under this key.
        return PrefsHelper.getInt(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "transfusionChannelType", 0);
    }

    // endregion

    // region ------------- set ---------------
    public static void setNeedMelviToPush(boolean b) {
        // PrefsHelper.putBoolean uses apply, which updates the in-memory preferences at once, so a
        // following isNeedMelviToPush call sees the new value while the disk write finishes in the
        // background.
        PrefsHelper.putBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needMelviToPush", b);
    }

    public static void setNeedBloodTransferPush(boolean b) {
        PrefsHelper.putBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needBloodTransferPush", b);
    }

    /**
     * Each setter rebuilds the key from the current hosId and user, so a call made after a user
     * switch changes only the new user's setting.
     */
    public static void setNeedChangeOrderPush(boolean b) {
        PrefsHelper.putBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needChangeOrderPush", b);
    }

    public static void setNeedCriticalValuePush(boolean b) {
        PrefsHelper.putBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needCriticalValuePush", b);
    }

    public static void setNeedCustomRemindPush(boolean b) {
        PrefsHelper.putBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needCustomRemindPush", b);
    }

    public static void setNeedExecuteOrderPush(boolean b) {
        PrefsHelper.putBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needExecuteOrderPush", b);
    }

    public static void setNeedQuaneNiaPush(boolean b) {
        PrefsHelper.putBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needQuaneNiaPush", b);
    }

    public static void setNeedSkinTestPush(boolean b) {
        PrefsHelper.putBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needSkinTestPush", b);
    }

    public static void setNeedSyviMexPush(boolean b) {
        PrefsHelper.putBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needSyviMexPush", b);
    }

    public static void setNeedTodoSignPush(boolean b) {
        PrefsHelper.putBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needTodoSignPush", b);
    }

    public static void setNeedTransfusionObservePush(boolean b) {
        PrefsHelper.putBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "needTransfusionObservePush", b);
    }

    public static void setOffline(boolean offline) {
        // Writes the same key that isOffline reads, and only for the current hospital and user.
        PrefsHelper.putBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "offline", offline);
    }

    public static void setOpenTextToSpeech(boolean open) {
        PrefsHelper.putBoolean(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "openTextToSpeech", open);
    }


    public static void setTransfusionChannelType(int type) {
        // Any int is stored as given, with no range check, and getTransfusionChannelType returns
        // it unchanged.
        PrefsHelper.putInt(CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getUserName() + "transfusionChannelType", type);
    }
    // endregion
}
