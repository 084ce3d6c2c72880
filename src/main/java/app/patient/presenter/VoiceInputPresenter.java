/*
 * Lets a user dictate or type the text of a medical record note and save it, either as a new
 * record or as an edit of a record passed in the intent. The constructor creates the speech
 * recognizer and reads the "tempInstrument" extra, which sets the page title and decides whether
 * saveText adds or modifies. setEnabledState(true) locks the controls, splits the current text at
 * the cursor, starts listening and starts a 60-second countdown. Recognizer results are merged by
 * their sn field and spliced between the two saved halves. A save requested while listening is
 * held in pendingCommit until the final result or an error arrives.
 */
package app.patient.presenter;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.patient.api.PatientDataApi;
import app.patient.api.PatientRecordRepository;
import app.patient.view.InputView;
import app.storage.PrefsHelper;
import app.util2.JsonUtils;
import app.util2.LogUtil2;
import app.util2.PermissionDialog;
import app.util2.VibratorHelper;
import ui.BaseView;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.patient.bean.AddMedicalRecordDataArgs;
import com.drarodor.ysz.patient.bean.ModifyMedicalRecordDataArgs;
import com.drarodor.ysz.patient.bean.ModifyRecordResultSubject;
import com.drarodor.ysz.patient.bean.TemporaryMedicalRecordInstrument;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.sunflower.FlowerCollector;

import app.permission.PermissionHelper;

import app.util2.ResultParser;

import hospital.cache.PatientCache;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import app.network3.JsonCallback;

import app.network4.ApiObserver;

public class VoiceInputPresenter implements InputView {
    private Context context;
    private BaseView view;
    //语音转文字对象
    private SpeechRecognizer recognizer;
    /**
     * The record being edited, taken from the intent. When it is null the page creates a new
     * record, and saveText calls addRecord.
     */
    private TemporaryMedicalRecordInstrument tempRecord;
    private CountDownTimer countDownTimer;
    private Toast toast;
    //解析结果
    private HashMap<String, String> resultMap = new LinkedHashMap<>();
    //联机或者本地
    private String engineType = "cloud";
    int startResultCode = 0;
    /**
     * Each session's final recognized text is appended here in onResult.
     */
    private String confirmedText = "";
    /**
     * splitTextAtCursor captures these four values at the start of each dictation, and they stay
     * fixed while results stream in. Each partial result therefore replaces the earlier display
     * instead of stacking on it.
     */
    private int cursorPosition = 0;
    private String textBeforeCursor = "";
    private String textAfterCursor = "";
    private String fullText = "";
    /**
     * Modify-request observable, kept so that onAction can release it when the page is torn down.
     */
    private Observable saveObservable;
    /**
     * Set to true after a successful add or modify. closeEditor then posts "modifyRecordData" so
     * other screens can refresh.
     */
    private boolean saved;
    /**
     * Set when a save is requested while the recognizer is listening. The final onResult or
     * onError clears it and runs the save.
     */
    private boolean pendingCommit = false;
    /**
     * Set only by the confirm dialog, so that a successful modify also closes the page.
     */
    private boolean saveAndExit = false;

    /**
     * The initListener and recognizerListener field initializers run before this body, so they are
     * non-null when passed in. readIntentExtras must run before initTitle, because initTitle reads
     * tempRecord.
     */
    public VoiceInputPresenter(BaseView baseView, Context context) {
        this.context = context;
        this.view = baseView;
        // 初始化识别对象
        recognizer = SpeechRecognizer.createRecognizer(context, initListener);
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        this.readIntentExtras();
        this.initTitle();
    }

    /**
     * Reverses lockControls: restores the idle state and re-enables the right button, back button
     * and input.
     */
    private void unlockControls() {
        view.showIdleState();
        view.hideRecordingAnimation();
        view.setRightButtonEnabled(true);
        view.setBackButtonEnabled(true);
        view.setInputEnabled(true);
    }

    /**
     * While dictation runs, the final text is not in the input yet. So this stops recording and
     * defers the save to the recognizer callback, which re-reads the input and ignores content.
     * Otherwise it saves content at once.
     */
    private void toggleRecognition(String content) {
        if (recognizer != null && recognizer.isListening()) {
            view.stopRecording();
            pendingCommit = true;
        } else {
            this.saveText(content);
        }
    }

    private void showLoading() {
        if (view != null) {
            view.showMyLoadingDialog();
        }
    }

    /**
     * For a new record, any text counts as unsaved. For an edit, text counts only if it is
     * non-empty and differs from the stored content, so an emptied field counts as no change.
     */
    private boolean hasUnsavedText() {
        String content = view.getInputText();
        if (tempRecord == null) {
            return !TextUtils.isEmpty(content);
        } else {
            String saved = tempRecord.getTextContent();
            return !(TextUtils.isEmpty(content) || content.equals(saved));
        }
    }

    /**
     * Confirm saves and sets saveAndExit so a successful modify closes the page. Cancel closes
     * without saving. A successful add closes the page whether or not saveAndExit is set.
     */
    private void confirmSave() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setCancelable(true);
        builder.setMessage("保存病历文书？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                saveAndExit = true;
                saveText(view.getInputText());
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closeEditor();
            }
        });
        builder.create().show();
    }

    private void readIntentExtras() {
        Intent data = view.getIntent();
        if (data != null) {
            tempRecord = data.getParcelableExtra("tempInstrument");
        }
    }

    /**
     * A record with content prefills the input with the cursor at its end and labels the button
     * 保存. Otherwise the button reads 完成. The title falls back to 新增病历文书 when there is no formatted
     * memo title.
     */
    private void initTitle() {
        String title = "新增病历文书";
        if (this.tempRecord != null) {
            String textContent = this.tempRecord.getTextContent();
            if (textContent != null) {
                view.setInputText(textContent, textContent.length());
                view.setRightText("保存");
            } else {
                view.setRightText("完成");
            }
            String memoTitle = this.tempRecord.getMomoTitleFormat();
            if (!TextUtils.isEmpty(memoTitle)) {
                title = memoTitle;
            }

            view.setShownTitle(title);
        } else {
            view.setRightText("完成");
            view.setShownTitle("新增病历文书");
        }
    }

    private void cancelLoadingDialog() {
        if (view != null) {
            view.cancelMyLoadingDialog();
        }
    }

    /**
     * Reuses the single toast made in the constructor, so a new error replaces the one already
     * showing.
     */
    private void showError(String text) {
        toast.setText(text);
        toast.show();
    }

    /**
     * Captures the text on each side of the cursor before dictation so results are inserted at the
     * cursor. Empty text clears both sides; a cursor beyond the end keeps the previous split values.
     */
    private void splitTextAtCursor() {
        this.fullText = view.getInputText();
        this.cursorPosition = view.getCursorPosition();
        // Example: text "abcd" with cursor 2 splits into "ab" and "cd". A result "XY" then shows
        // "abXYcd" with the cursor at 2 + 2 = 4.
        if (!TextUtils.isEmpty(this.fullText) && this.cursorPosition <= this.fullText.length()) {
            this.textBeforeCursor = this.fullText.substring(0, this.cursorPosition);
            this.textAfterCursor = this.fullText.substring(cursorPosition);
        } else if (TextUtils.isEmpty(this.fullText)) {
            this.textBeforeCursor = "";
            this.textAfterCursor = "";
        }
    }

    private void showToast(String s) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Disables the right button, back button and input while recording, so the text cannot change
     * under the split captured by splitTextAtCursor.
     */
    private void lockControls() {
        view.showRecordingState();
        view.showRecordingAnimation();
        view.setRightButtonEnabled(false);
        view.setBackButtonEnabled(false);
        view.setInputEnabled(false);
    }

    /**
     * 添加病历
     *
     * @param content 添加的内容
     */
    public void addRecord(String content) {
        // Empty content only shows a toast, and no request is sent.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(context, "内容为空", Toast.LENGTH_SHORT).show();
        } else {
            AddMedicalRecordDataArgs addArgs = new AddMedicalRecordDataArgs();
            // Patient identity comes from PatientCache. The code assumes a cached patient is
            // present here.
            HospitalizedPatient patient = PatientCache.getInstance().getPatient();
            String patientID = patient.getPatientId();
            String patientName = patient.getName();
            String visitNo = patient.getVisitNo();

            // The memo title is the current time in epoch milliseconds.
            addArgs.setMemoTitle(Long.toString((new Date()).getTime()));
            addArgs.setPatientID(patientID);
            addArgs.setPatientName(patientName);
            addArgs.setVisitID(visitNo);
            addArgs.setCreatorID(CommonBusiConstant.getInstance().getDoctorHisId());
            addArgs.setCreatorName(PrefsHelper.getString("name"));
            addArgs.setTextContent(content);
            // SaveCallback hides the loading dialog shown below, and on success it marks the page
            // saved and closes it.
            JsonCallback addCallback = new SaveCallback(this);
            showLoading();
            PatientDataApi.getInstance().addMemo(addArgs, addCallback);
        }
    }

    @Override
    public void showInputEdit(boolean open, EditText editText, boolean focused) {
        // Opening shows the edit panel and raises the keyboard only if the field is not already
        // focused. Closing returns to the voice panel and hides the keyboard.
        if (open) {
            view.showEditPanel();
            view.hideVoicePanel();
            if (!focused) {
                showKeyboard(editText);
            }
        } else {
            view.hideEditPanel();
            view.showVoicePanel();
            this.bindEditText(editText);
        }
    }

    public void stopRecognition() {
        if (this.recognizer != null) {
            this.recognizer.stopListening();
        }
    }

    @Override
    public void clearInput() {
        // Only asks for the recording permission. A grant does nothing more, and a denial shows
        // the permission dialog.
        this.view.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied(List<String> deniedList) {
                PermissionDialog.showPermissionDialog(context);
            }
        });
    }

    public void startCountdown() {
        // Any running timer is cancelled first, so two countdowns never update the label at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Formats the remaining whole seconds as 00:SS. For example, 5400 ms becomes "5",
                // which is padded to "00:05".
                String sec = millisUntilFinished / 1000 + "";
                if (sec != null && sec.length() == 1) {
                    sec = "0" + sec;
                }
                if (null != view) {
                    view.setCountdownText("00:" + sec);
                }
            }

            @Override
            public void onFinish() {
                // When 60 s run out, this stops recording and vibrates. That matches the 60000 ms
                // speech_timeout set in configureRecognizer.
                if (null != view) {
                    view.setCountdownText("");
                    view.stopRecording();
                    VibratorHelper.vibrate(context, false);
                }
            }
        };
        countDownTimer.start();
    }

    public void showKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    @Override
    public void setEnabledState(boolean enabled) {
        // true starts a dictation session (lock, listen, countdown). false ends it in reverse
        // (unlock, stop listening, clear countdown).
        if (enabled) {
            lockControls();
            startRecognition();
            startCountdown();
        } else {
            unlockControls();
            stopRecognition();
            clearCountdown();
        }
    }

    public void closeEditor() {
        // The refresh event is posted only when something was saved during this page's life.
        if (this.saved) {
            EventBus.getDefault().post("modifyRecordData");
        }
        this.view.finishPage();
    }

    @Override
    public void showMessage(String content) {
        this.toggleRecognition(content);
    }

    @Override
    public void hideKeyboard() {
        // Asks whether to save when hasUnsavedText reports changes, and otherwise closes directly.
        if (hasUnsavedText()) {
            confirmSave();
        } else {
            closeEditor();
        }
    }

    @Override
    public void bindEditText(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 修改病历内容
     *
     * @param content 修改的内容
     */
    public void updateRecord(String content) {
        // Assumes tempRecord is non-null; saveText calls this only in that case.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(context, "内容为空", Toast.LENGTH_SHORT).show();
        } else {
            String textContent = tempRecord.getTextContent();
            // Unchanged text is rejected with a toast, so no request is sent.
            if (textContent != null && textContent.equals(content)) {
                Toast.makeText(context, "内容无修改", Toast.LENGTH_SHORT).show();
            } else {
                view.showMyLoadingDialog();
                // Every field except the text is copied from tempRecord, so the server record
                // keeps its identity, creator and status.
                ModifyMedicalRecordDataArgs modifyArgs = new ModifyMedicalRecordDataArgs();
                modifyArgs.setCreateTime(tempRecord.getCreateTime());
                modifyArgs.setMemoTitle(tempRecord.getMemoTitle());
                modifyArgs.setPatientID(tempRecord.getPatientID());
                modifyArgs.setMemoID(tempRecord.getMemoID());
                modifyArgs.setPatientName(tempRecord.getPatientName());
                modifyArgs.setVisitID(tempRecord.getVisitID());
                modifyArgs.setCreatorID(tempRecord.getCreatorID());
                modifyArgs.setCreatorName(tempRecord.getCreatorName());
                modifyArgs.setTextContent(content);
                modifyArgs.setMemoStatus(tempRecord.getMemoStatus());
                saveObservable = PatientRecordRepository.getInstance().modifyMedicalRecordData(modifyArgs);
                saveObservable.subscribe(new ApiObserver<ModifyRecordResultSubject>() {
                    @Override
                    public void onNext(ModifyRecordResultSubject modifyRecordResultSubject) {
                        super.onNext(modifyRecordResultSubject);
                        view.cancelMyLoadingDialog();
                        Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show();
                        saved = true;
                        if (tempRecord != null) {
                            //更新页面数据
                            tempRecord.setTextContent(content);
                        }
                        // Closes only when the save came from the confirm dialog. A save from the
                        // button leaves the page open.
                        if (saveAndExit) {
                            closeEditor();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Toast.makeText(context, "修改失败", Toast.LENGTH_SHORT).show();
                        view.cancelMyLoadingDialog();
                    }
                });
            }
        }
    }

    /**
     * 开始识别
     */
    public void startRecognition() {
        // 移动数据分析，收集开始听写事件
        FlowerCollector.onEvent(context, "iat_recognize");
        // Must run before listening starts, so that results are spliced around the text as it was
        // when dictation began.
        this.splitTextAtCursor();
        //设置参数
        this.configureRecognizer();
        this.startResultCode = this.recognizer.startListening(recognizerListener);
    }

    /**
     * Tear-down: destroys the recognizer, which then cannot be used again, drops the save
     * observable and cancels the countdown.
     */
    @Override
    public void onAction() {
        if (this.recognizer != null) {
            recognizer.destroy();
        }
        if (this.saveObservable != null) {
            saveObservable.unsubscribeOn(Schedulers.io());
            saveObservable = null;
        }
        //取消倒计时
        if (null != this.countDownTimer) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    public void saveText(String content) {
        // tempRecord alone decides between modifying the passed record and adding a new one.
        if (this.tempRecord != null) {
            //修改
            this.updateRecord(content);
        } else {
            this.addRecord(content);
        }
    }

    /**
     * 参数设置
     */
    public void configureRecognizer() {
        // The 60000 ms speech_timeout set below matches the countdown length, so both limits end a
        // session at about the same time.
        String paramStr = null;
        recognizer.setParameter(SpeechConstant.PARAMS, paramStr);
        // 设置听写引擎
        recognizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType);
        // 设置返回结果格式
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
        //设置语言
        recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        //设置语言区域
        recognizer.setParameter(SpeechConstant.ACCENT, "mandarin");
        //设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        recognizer.setParameter(SpeechConstant.VAD_BOS, "10000");
        //设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        recognizer.setParameter(SpeechConstant.VAD_EOS, "10000");
        //最大超时时间
        recognizer.setParameter("speech_timeout", "60000");
        //设置标点符号 设置为"0"返回结果无标点,设置为"1"返回结果有标点
        recognizer.setParameter(SpeechConstant.ASR_PTT, "1");
        // 设置音频保存格式
        recognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // 设置音频保存路径
        recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, context.getFilesDir() + "/msc/iat.wav");
    }

    //=================================语音解析监听
    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            view.updateVolume(volume);
        }

        @Override
        public void onBeginOfSpeech() {
            LogUtil2.debug("onBeginOfSpeech==");
        }

        // The recognizer's end-point detection ends recording in the view just as a manual stop
        // would.
        @Override
        public void onEndOfSpeech() {
            if (view != null) {
                view.stopRecording();
            }
        }

        // Each callback rebuilds the display from the captured halves plus all results so far. The
        // cursor is placed right after the inserted text.
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            String resultText = this.accumulateResult(results);
            //将识别的文字重新显示在文本编辑框
            fullText = textBeforeCursor + resultText + textAfterCursor;
            if (null != view) {
                view.setInputText(fullText, cursorPosition + resultText.length());
            }

            // On the final result, the recognizer is cancelled and resultMap cleared so the next
            // session starts fresh. A deferred save runs now that the input holds the final text.
            if (isLast) {
                confirmedText = confirmedText + resultText;
                fullText = textBeforeCursor + resultText + textAfterCursor;
                //isLast 这次语音解析结束
                recognizer.cancel();
                resultMap.clear();
                if (pendingCommit) {
                    saveText(view.getInputText());
                    pendingCommit = false;
                }
            }
        }

        // Shows the error text and stops recording. A deferred save still runs, so a save
        // requested during listening is not lost. Error code 20006 also gets a message about
        // recording permission.
        @Override
        public void onError(SpeechError error) {
            showError(error.getPlainDescription(false));
            if (null != view) {
                view.stopRecording();
            }
            if (pendingCommit) {
                pendingCommit = false;
                saveText(view.getInputText());
            }
            if (20006 == error.getErrorCode()) {
                Toast.makeText(context, "您尚未开启录音权限，无法使用该功能", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }

        // Stores each parsed result under its sn field and joins all stored results in insertion
        // order. For example, sn 1 "今天" and sn 2 "天气" give "今天天气". If the JSON does not parse, sn
        // stays null and the result is kept under the null key.
        private String accumulateResult(RecognizerResult results) {
            String resultText = ResultParser.parse(results.getResultString());
            String sn = null;
            // 读取json结果中的sn字段
            try {
                JSONObject resultJson = new JSONObject(results.getResultString());
                sn = resultJson.optString("sn");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            resultMap.put(sn, resultText);

            StringBuffer resultBuffer = new StringBuffer();
            for (String key : resultMap.keySet()) {
                resultBuffer.append(resultMap.get(key));
            }
            return resultBuffer.toString();
        }
    };
    //初始化监听。
    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            LogUtil2.debug("SpeechRecognizer init() code = " + code);
            // A non-zero init code is shown to the user. The recognizer is still used afterwards.
            if (code != 0) {
                Toast.makeText(context, "初始化失败，错误码：" + code, Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * Unlike onFinish, this also blanks the label when no timer is running.
     */
    void clearCountdown() {
        if (null != this.countDownTimer) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        if (null != view) {
            this.view.setCountdownText("");
        }
    }

    /**
     * 数据保存结果回调
     */
    static class SaveCallback implements JsonCallback {
        private WeakReference<InputView> presenterRef;
        private VoiceInputPresenter presenter;

        /**
         * Keeps both a weak reference and a direct cast of it. The cast assumes the InputView
         * passed in is a VoiceInputPresenter.
         */
        public SaveCallback(InputView presenter) {
            this.presenterRef = new WeakReference<>(presenter);
            this.presenter = (VoiceInputPresenter) this.presenterRef.get();
        }

        @Override
        public void onResult(com.alibaba.fastjson.JSONObject data, int requestCode) {
            // Always hides the loading dialog. Success marks the page saved and closes it, while a
            // failed response only shows a toast and leaves the page open.
            this.presenter.cancelLoadingDialog();
            if (this.presenterRef != null) {
                if (JsonUtils.isSuccess(data)) {
                    this.presenter.showToast("添加成功");
                    this.presenter.saved = true;
                    this.presenter.closeEditor();
                } else {
                    this.presenter.showToast("添加失败");
                }

            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            // Network failure hides the loading dialog and reports failure, and the text stays in
            // the editor.
            this.presenter.cancelLoadingDialog();
            this.presenter.showToast("添加失败");
        }
    }
}
