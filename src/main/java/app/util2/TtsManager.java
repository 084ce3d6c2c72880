/*
 * Speaks text through the platform TextToSpeech service, held by one process-wide instance. speak
 * checks an init status (not initialized, initializing, ready, failed) plus flags for a
 * just-downloaded engine, a visited settings screen and Chinese support. Depending on them it
 * speaks, rebuilds the engine with the text pending, or shows an Activity dialog offering a
 * download or the settings screen. initEngine creates the TextToSpeech, and its init callback
 * configures the language and speaks the pending text. release tears the engine down and returns
 * to not initialized, so the next speak rebuilds it.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonUrlConstants;
import com.drarodor.framework.common.widget.AlertDialogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 文字转语音
 */
public class TtsManager extends UtteranceProgressListener {

    /**
     * Volatile so the double-checked locking in getInstance cannot hand out a partly built object.
     */
    private static volatile TtsManager instance = null;

    /**
     * Engine packages in preference order; findInstalledEnginePackage returns the first one
     * present on the device.
     */
    private static List<String> enginePackages = new ArrayList<>();

    private final String logTag = getClass().getSimpleName();

    /**
     * Four status values that are only compared with each other, so just their distinctness
     * matters.
     */
    private final int notInitStatus = -8;
    private final int initializingStatus = -7;
    private final int readyStatus = 0;
    private final int failedStatus = -1;

    private AlertDialog alertDialog;
    private TextToSpeech textToSpeech;

    /**
     * Starts as not initialized, so the first speak always goes through initEngine.
     */
    private int ttsInitStatus = notInitStatus;
    /**
     * Set by downloadEngine, so the first speak after the user installs an engine retries init
     * instead of asking for the settings.
     */
    private boolean engineJustInstalled = false;
    /**
     * Set when the user opens the TTS settings from the dialog. Like engineJustInstalled, it makes
     * the next failed-state speak retry init, and initEngine clears both.
     */
    private boolean settingsOpened = false;
    /**
     * Starts true and is refreshed only in configureEngine after a successful init.
     */
    private boolean chineseAvailable = true;

    /**
     * Built from the current configured host on each call, so a host change takes effect on the
     * next download.
     */
    private String getVoiceAppUrl() {
        String host = CommonUrlConstants.getInstance().getHost();
        String voiceAppUrl = host + "/service-mobile-nurse/vendor.example/mobileNurse/voiceHandler/getVoiceApp";
        return voiceAppUrl;
    }

    static {
        enginePackages.add("com.iflytek.speechcloud");
        enginePackages.add("com.xiaomi.mibrain.speech");
        enginePackages.add("com.google.android.tts");
        enginePackages.add("com.baidu.duersdk.opensdk");
    }

    private TtsManager() {

    }

    /**
     * Returns null when none of the listed packages is installed; the result is also passed as the
     * engine argument in initEngine.
     */
    private String findInstalledEnginePackage() {
        for (String enginePackage : enginePackages) {
            if (PackageUtil.isPackageInstalled(BaseApplication.getAppContext(), enginePackage)) {
                return enginePackage;
            }
        }
        return null;
    }

    public static TtsManager getInstance() {
        if (instance == null) {
            synchronized (TtsManager.class) {
                if (instance == null) {
                    instance = new TtsManager();
                }
            }
        }
        return instance;
    }

    private void showDialog(Context context, String tittle, String message,
                            String positiveButton, DialogInterface.OnClickListener postiveListener,
                            DialogInterface.OnClickListener negativeListener) {
        // Dismissing the dialog already showing first keeps at most one dialog from this class on
        // screen.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = AlertDialogUtil.createDialog(context, tittle, message, positiveButton, postiveListener, negativeListener);
        alertDialog.show();
    }

    public void speak(Context context, final String text, final ApkDownloader downloader) {
        // The first call, and any call after release, lands here: the text is handed to initEngine
        // and spoken from the init callback, not now.
        if (textToSpeech == null || ttsInitStatus == notInitStatus) {// 对象为空或者未初始化，重新创建对象
            LogUtil2.error(logTag, "语音播报出错了，播报内容：" + text
                    + "\n TextToSpeech=+" + textToSpeech
                    + ",tTSInitStatus=" + ttsInitStatus + "，TextToSpeech还未初始化");
            release();
            initEngine(text);
            return;
        }

        // Failed init: with no engine at all the user is offered a download. With engines present,
        // a pending install or settings visit triggers one retry; otherwise the settings dialog is
        // shown.
        if (ttsInitStatus == failedStatus) {
            List<TextToSpeech.EngineInfo> engines = textToSpeech.getEngines();
            if (engines == null || engines.isEmpty()) {// 未安装语音引擎
                LogUtil2.error(logTag, "语音播报出错了，播报内容：" + text
                        + "\n mTextToSpeech=" + textToSpeech
                        + ", tTSInitStatus=" + ttsInitStatus + ", TextToSpeech未安装语音引擎");
                showDialogOnUiThread(context, "您还未安装语音引擎，请点击”确定“按钮去下载安装语音引擎！", "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downloadEngine(downloader, dialog, which);
                    }
                }, null);
            } else {// 已经安装语音引擎
                if (engineJustInstalled) {
                    LogUtil2.error(logTag, "语音播报出错了，播报内容：" + text
                            + "\n TextToSpeech=+" + textToSpeech
                            + ",tTSInitStatus=" + ttsInitStatus + "，TextToSpeech刚刚安装了语音引擎，需要重新初始化");
                    release();
                    initEngine(text);
                    return;
                }
                if (settingsOpened) {
                    LogUtil2.error(logTag, "语音播报出错了，播报内容：" + text
                            + "\n TextToSpeech=+" + textToSpeech
                            + ",tTSInitStatus=" + ttsInitStatus + "，TextToSpeech刚刚完成了设置，此时需要重新初始化");
                    release();
                    initEngine(text);
                    return;
                }
                LogUtil2.error(logTag, "语音播报出错了，播报内容：" + text
                        + "\n mTextToSpeech=" + textToSpeech
                        + ", tTSInitStatus=" + ttsInitStatus + ", TextToSpeech语音引擎未设置");
                showDialogOnUiThread(context, "您需要先设置文字转语音（TTS）输出的首选引擎，然后才能够使用语音播报功能。", "去设置", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openTtsSettings(context, dialog, which);
                    }
                }, null);
            }
            return;
        }

        // TTS正常通过，不代表中文已经支持
        if (!chineseAvailable) {
            String enginePackage = findInstalledEnginePackage();
            if (TextUtils.isEmpty(enginePackage)) {// 未安装中文语音引擎
                LogUtil2.error(logTag, "语音播报出错了，播报内容：" + text
                        + "\n mTextToSpeech=" + textToSpeech
                        + ", tTSInitStatus=" + ttsInitStatus + ", isChineseAvailable=" + chineseAvailable + "TextToSpeech 不支持中文");
                showDialogOnUiThread(context, "您设备现有的语音引擎不支持中文，需要下载安装支持中文的语音引擎才能够播放中文语音！", "去下载", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Unlike downloadEngine, this sets no flag. After installing, the next
                        // speak finds the new package through findInstalledEnginePackage, provided
                        // it is one of the listed ones.
                        downloadChineseEngine(downloader, dialog, which);
                    }
                }, null);
            } else {// 已经安装中文语音引擎
                LogUtil2.error(logTag, "语音播报出错了，播报内容：" + text
                        + "\n TextToSpeech=+" + textToSpeech
                        + ",tTSInitStatus=" + ttsInitStatus + "，TextToSpeech安装了支持中文的语音引擎 需要重新初始化语音播报");
                release();
                initEngine(text);
            }
            return;
        }

        speakText(text);
    }

    private void showDialogOnUiThread(Context context, String tittle, String positive, String negative,
                                      DialogInterface.OnClickListener positiveClickListener,
                                      DialogInterface.OnClickListener negativeClickListener) {
        // The tittle text becomes the dialog message and the title stays null; with a context that
        // is not an Activity, nothing is shown.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(() ->
                    showDialog(context, null, tittle, positive, positiveClickListener, negativeClickListener));
        }
    }

    private void downloadEngine(ApkDownloader downloader, DialogInterface dialog, int which) {
        engineJustInstalled = true;
        downloader.download(getVoiceAppUrl(), "TTSEngine.apk");
    }

    private void downloadChineseEngine(ApkDownloader downloader, DialogInterface dialog, int which) {
        downloader.download(getVoiceAppUrl(), "TTSEngine.apk");
    }

    private void openTtsSettings(Context context, DialogInterface dialog, int which) {
        // Set before leaving, so the next speak in the failed state rebuilds the engine with
        // whatever the user chose in settings.
        settingsOpened = true;
        Intent intent = new Intent();
        intent.setAction("com.android.settings.TTS_SETTINGS");
        // NEW_TASK lets the settings screen start even when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void speakText(String text) {
        // QUEUE_FLUSH drops whatever is still queued or playing, so the newest text always wins.
        int speakCode = textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        if (speakCode != -1) {// 播报成功
            LogUtil2.info(logTag, "语音播报成功，播报内容：" + text
                    + "\n mTextToSpeech=" + textToSpeech
                    + ", tTSInitStatus=" + ttsInitStatus + ", isChineseAvailable=" + chineseAvailable);
        } else {// 播报失败
            // Wrapped so that a failure to show the toast still lets the logging and release run.
            try {
                ToastUtils.showShortToast("语音播报出错了");
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtil2.error(logTag, "语音播报出错了，播报内容：" + text
                    + "\n mTextToSpeech=" + textToSpeech
                    + ", tTSInitStatus=" + ttsInitStatus + ", isChineseAvailable=" + chineseAvailable);
            // Releasing returns to not initialized, so the next speak rebuilds the engine.
            release();
        }
    }

    /**
     * Can also be called directly with null text to prepare the engine without speaking.
     */
    public void initEngine(@Nullable final String text) {
        try {
            ttsInitStatus = initializingStatus;
            // Clearing both flags here means each install or settings visit buys exactly one
            // retry.
            engineJustInstalled = false;
            settingsOpened = false;
            LogUtil2.info(logTag, "TextToSpeechUtil 开始初始化......");
            // Init finishes asynchronously through this listener; until it reports, the status
            // stays initializing.
            textToSpeech = new TextToSpeech(BaseApplication.getAppContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int init) {
                    if (init == TextToSpeech.SUCCESS) {// 初始化成功
                        configureEngine();
                        if (!TextUtils.isEmpty(text)) {
                            speakText(text);
                        }
                    } else {// 初始化失败
                        ttsInitStatus = failedStatus;
                        LogUtil2.error(logTag, "TextToSpeech初始化失败，可能设备没有安装TTS引擎，或者连接不到引擎，或者用户禁用了TTS引擎引擎");
                    }
                }
            }, findInstalledEnginePackage());
        } catch (Exception e) {
            // If construction throws, textToSpeech keeps its previous value, which is null when
            // speak called release first, so the next speak takes the rebuild path.
            ttsInitStatus = failedStatus;
            e.printStackTrace();
        }
    }

    private void configureEngine() {
        ttsInitStatus = readyStatus;
        LogUtil2.info(logTag, "TextToSpeech初始化成功！！！");

        if (textToSpeech == null) {
            return;
        }

        textToSpeech.setPitch(1.0f);// 设置音调
        textToSpeech.setSpeechRate(1.0f);// 设置语速
        // This class itself receives the utterance callbacks, which only log.
        textToSpeech.setOnUtteranceProgressListener(this);// 设置回调对象
        // 判断设备是否支持中文
        int setLanguageCode = textToSpeech.setLanguage(Locale.CHINESE);
        // Missing data and not supported both count as no Chinese; any other result, including the
        // country-specific codes, counts as available.
        if (setLanguageCode == TextToSpeech.LANG_MISSING_DATA
                || setLanguageCode == TextToSpeech.LANG_NOT_SUPPORTED) {// 不支持中文
            chineseAvailable = false;
        } else {// 支持中文
            chineseAvailable = true;
        }
    }

    @Override
    public void onStart(String utteranceId) {
        LogUtil2.info(logTag, "TextToSpeechUtil onStart:" + utteranceId);
    }

    @Override
    public void onDone(String utteranceId) {
        LogUtil2.info(logTag, "TextToSpeechUtil onDone:" + utteranceId);
    }

    @Override
    public void onError(String utteranceId) {
        LogUtil2.info(logTag, "TextToSpeechUtil onError 语音播报出错了，utteranceId：" + utteranceId
                + "\n mTextToSpeech=" + textToSpeech
                + ", tTSInitStatus=" + ttsInitStatus + ", isChineseAvailable=" + chineseAvailable);
    }

    /**
     * 停止语音
     */
    public void stopSpeaking() {
        if (textToSpeech != null) {
            // stop interrupts the current utterance and discards queued ones; the engine stays
            // usable afterward.
            textToSpeech.stop();
        }
    }

    public void release() {
        LogUtil2.info(logTag, "TextToSpeechUtil 资源释放......");
        if (textToSpeech != null) {
            stopSpeaking();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        // Reset even when there was no instance, so the next speak always rebuilds.
        ttsInitStatus = notInitStatus;
    }

    public interface ApkDownloader {
        /**
         * Supplied by the caller of speak; this class passes only the URL and the file name.
         */
        void download(String url, String fileName);
    }

}
