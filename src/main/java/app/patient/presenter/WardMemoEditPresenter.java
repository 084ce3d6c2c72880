/*
 * Runs the screen for writing or editing one ward memo for the patient in PatientCache, and saves
 * it through PatientRecordRepository as either a new memo or a change to an existing one. The
 * constructor reads any memo passed in the intent, fills the view and fetches the memo's stored
 * image; later view callbacks drive dictation, image picking, saving and handover. iFlytek
 * dictation inserts recognized text at the cursor position captured when listening starts, and a
 * 60-second countdown runs beside it. A save counts its finished steps in savedCount against
 * requiredSaveCount; server replies, EventBus messages and upload callbacks advance it, and
 * finishSaveFlow runs when the target is reached. onAction releases everything and sets view to
 * null, after which the callbacks that check view return early.
 */
package app.patient.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;
import app.util2.BitmapHelper;
import app.util2.ErrorHandler;
import app.util2.EventBusHelper;
import app.util2.Md5Util;
import app.util2.PermissionDialog;
import app.util2.ResultParser;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.VibratorHelper;

import app.storage.AppDirUtils;
import app.patient.api.PatientRecordRepository;
import app.patient.view.MemoEditView;
import app.patient.view.MemoImageController;
import app.patient.view.MemoImagePresenter;
import app.patient.view.WardMemoEditView;
import app.view2.ScrollView2;
import app.photo.PhotoPickerView;
import app.clinic2.ImageUploadPresenter;
import hospital.cache.PatientCache;
import app.permission.PermissionHelper;
import app.network4.ApiObserver;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.bean.OssImgBean;
import com.drarodor.framework.common.commonbusiness.constants.OssType;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.patient.bean.GetHisMemoImageArgs;
import com.drarodor.ysz.patient.bean.HisMemoImgBean;
import com.drarodor.ysz.patient.bean.MemoImgResource;
import com.drarodor.ysz.patient.bean.ModifyMemoArgs;
import com.drarodor.ysz.patient.bean.ModifyMemoSubject;
import com.drarodor.ysz.patient.bean.PostWardMemoArgs;
import com.drarodor.ysz.patient.bean.WardMemo;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.sunflower.FlowerCollector;

import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WardMemoEditPresenter implements MemoEditView {

    protected WardMemoEditView view;
    private SpeechUtility speechUtility;
    /**
     * Maps each recognition segment's "sn" to its text. LinkedHashMap keeps arrival order for
     * concatenation, and a repeated sn overwrites that segment's earlier text. Cleared on the last
     * result of a session.
     */
    private HashMap<String, String> resultMap = new LinkedHashMap<>();
    /**
     * Passed as ENGINE_TYPE on every start in setRecognizerParams.
     */
    private String engineType = "cloud";
    /**
     * Holds the return code of startListening; reset to 0 when a save is requested.
     */
    int listenResult = 0;
    /**
     * Collects the final result text of each finished dictation session.
     */
    private String confirmedText = "";
    /**
     * cursorPosition, textBeforeCursor and textAfterCursor are a snapshot taken by
     * splitTextAtCursor when listening starts; onResult rebuilds the text from them on every
     * partial result.
     */
    private int cursorPosition = 0;
    private String textBeforeCursor = "";
    private String textAfterCursor = "";
    private String fullText = "";
    /**
     * Filled by EventBus message type 2081 and cleared by type 2082 and by onSaveSuccess; while it
     * is non-empty, hasImages counts as an unsaved change.
     */
    protected List<String> uploadedImageUrls;
    protected String patientId;
    /**
     * Last image string returned by loadHisMemoImages. buildImageBase64 sends it again when the
     * user has added no image, so a change keeps the stored picture.
     */
    private String imageBase64;
    protected Context context;
    private SpeechRecognizer speechRecognizer;
    private ImageUploadPresenter ossUploader;
    protected MemoImageController imageManager;
    /**
     * Set when a save is requested while the recognizer is listening; the final onResult runs the
     * save and clears it.
     */
    private boolean pendingSaveAfterListen = false;
    private Toast toast;
    private boolean confirmSaveFlag = false;
    /**
     * Steps of the current save done so far. The save is complete when this equals
     * requiredSaveCount, which is 2 for new memos and 3 for existing ones.
     */
    protected int savedCount = 0;
    protected int requiredSaveCount;
    private List<OssImgBean> ossImages;
    protected boolean isNewMemo = true;
    protected WardMemo memo;
    private Observable modifySubscription;
    private CountDownTimer countDownTimer;
    protected LifecycleOwner lifecycleOwner;
    /**
     * False while a new memo's save is in progress, true after onSaveSuccess; a new memo with text
     * counts as unsaved only while it is false.
     */
    private boolean isSaved = false;

    /**
     * Order matters. patientId is read before loadMemoFromIntent because loadHisMemoImages puts it
     * in its request. imageManager must exist before the image request can answer. The speech
     * utility is created before the recognizer.
     */
    public WardMemoEditPresenter(WardMemoEditView scrollEditText2,
                                 ScrollView2 scrollView2,
                                 PhotoPickerView photoPickerView,
                                 Context context,
                                 LifecycleOwner owner) {
        this.context = context;
        view = scrollEditText2;
        this.lifecycleOwner = owner;

        createSpeechUtility();

        imageManager = new MemoImagePresenter(context, scrollView2, photoPickerView);

        speechRecognizer = SpeechRecognizer.createRecognizer(context, initListener);
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        patientId = PatientCache.getInstance().getPatient().getPatientId();
        ossImages = new ArrayList<>();
        uploadedImageUrls = new ArrayList<>();

        // Registers onImgDel for upload messages; onAction unregisters it.
        EventBusHelper.register(this);

        loadMemoFromIntent();

        // Caps the image manager at one image, which matches downloadAndShowImage showing one
        // resource and buildImageBase64 sending only the first local path.
        initImageMode(1);
    }

    /**
     * Needs memo to be non-null. TextUtils.equals is null-safe and treats two nulls as equal; the
     * result decides whether the edit button is shown.
     */
    private boolean isDoctorMemo() {
        if (TextUtils.equals(CommonBusiConstant.getInstance().getDoctorName(), memo.getDocName())) {
            return true;
        }
        return false;
    }

    /**
     * Decodes the Base64 image and saves it once, under a file name built from the MD5 of the
     * string, so a repeat load of the same image reuses the file. It shows the image as one
     * non-editable resource and enables save. An empty string disables save instead.
     */
    private void downloadAndShowImage(String imgBase64) {
        if (view == null) return;
        if (!StringUtils.isEmpty(imgBase64)) {
            List<MemoImgResource> imgResources = new ArrayList<>();
            MemoImgResource resource = new MemoImgResource();
            String imgPathMD5 = "external_image_" + Md5Util.md5(imgBase64) + ".jpg";
            String imagePath = AppDirUtils.getImagePath(imgPathMD5);
            if (!AppDirUtils.imageExists(imgPathMD5)) {
                BitmapHelper.saveBitmap(BitmapHelper.base64ToBitmap(imgBase64), imagePath);
            }
            resource.setDownLoadFilePath(imagePath);
            resource.setFileName(imgPathMD5);
            resource.setAddImg(false);
            resource.setEditMode(false);
            imgResources.add(resource);
            imageManager.setImages(imgResources);
            view.setSaveEnabled(true);
            view.setImageCount(1);
        } else {
            view.setSaveEnabled(false);
        }
    }

    /**
     * Null until getOssUploader has created the uploader on the first upload.
     */
    private List<String> getUploadFiles() {
        if (ossUploader != null) {
            return ossUploader.getUploadedPaths();
        } else {
            return null;
        }
    }

    /**
     * Adds up three 0/1 flags and reports a change when the sum is non-zero. Example: an existing
     * memo "A" edited to "AB" with no images gives 1+0+0, so the result is true. Emptying the text
     * of an existing memo does not count as a text change.
     */
    private boolean hasUnsavedChanges() {
        int modifyThings1, modifyThings2, modifyThings3, modifyThings;
        modifyThings1 = modifyThings2 = modifyThings3 = modifyThings = 0;

        String contentText = view.getInputText();

        // 第一项：判断文本内容是否发生了变化
        if (!isNewMemo) {
            // 获取原始的备忘录内容
            String oldContent = memo.getContent();
            if (!TextUtils.isEmpty(contentText) && !contentText.equals(oldContent)) {
                modifyThings1 = 1;
                LogUtil2.debug("modifyThings1=" + modifyThings1);
            }
        } else {
            // A new memo counts as changed when it has any text and has not yet been saved in this
            // screen.
            if (!TextUtils.isEmpty(contentText) && !isSaved) {
                modifyThings1 = 1;
            }
        }

        if (hasImages()) {
            modifyThings2 = 1;
        }

        modifyThings = modifyThings1 + modifyThings2;
        LogUtil2.debug("modifyThings2=" + modifyThings);

        if (hasRecordedImages()) {
            modifyThings3 = 1;
        }
        modifyThings = modifyThings + modifyThings3;
        LogUtil2.debug("modifyThings3=" + modifyThings);

        return modifyThings != 0;
    }

    /**
     * Copies the identity fields from memo, takes the editor fields from the current doctor, and
     * sends the current image count as a string.
     */
    private void submitModifyMemo(String content, String image) {
        ModifyMemoArgs args = new ModifyMemoArgs();
        args.setContent(content);
        args.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setDocName(CommonBusiConstant.getInstance().getDoctorName());
        args.setId(memo.getId());
        args.setUpdateBy(CommonBusiConstant.getInstance().getDoctorName());
        args.setPicNum("" + imageManager.getImageCount());
        args.setVisitNo(memo.getVisitNo());
        args.setHandoverFlag(memo.getHandoverFlag());
        args.setHosId(memo.getHosId());
        args.setRecordId(memo.getRecordId());
        args.setImage(image);
        args.setPatientId(patientId);

        modifyMemo(args, content);
    }

    /**
     * Puts the caret at the end of the content. Memos without the handover flag show the handover
     * button and hide submit; handover memos do the reverse. It then asks the server for the
     * memo's image again, so every redisplay after a save also reloads the picture.
     */
    private void showMemo(WardMemo memo) {
        if (memo != null) {
            String content = memo.getContent();
            view.setInputText(content, content.length());

            view.resetInputState();
            view.refreshEditor();

            if (!memo.isHandoverMemo()) {
                view.setHandoverVisible(true);
                view.setShowSubmit(false);
            } else {
                view.setHandoverVisible(false);
                view.setShowSubmit(true);
            }
            loadHisMemoImages(memo.getId());
        }
    }

    /**
     * While the recognizer is listening, only the listening UI is stopped. The save waits until
     * the final recognition result has been written into the editor, so the saved text includes
     * the last dictated words.
     */
    private void sendOrStopRecognition(String content) {
        listenResult = 0;
        if (speechRecognizer != null && speechRecognizer.isListening()) {
            view.stopListeningUi();
            pendingSaveAfterListen = true;
        } else {
            saveMemoContent(content);
        }
    }

    /**
     * The halves are split at the cursor when the text is non-empty and the cursor lies inside it.
     * Otherwise the whole text is placed before the cursor and nothing after it.
     */
    private void splitTextAtCursor() {
        fullText = view.getInputText();
        cursorPosition = view.getCursorPosition();

        // Example: "abcd" with cursor 2 splits into "ab" and "cd". A cursor past the end, or empty
        // text, falls through to the else branch.
        if (!TextUtils.isEmpty(fullText) && cursorPosition <= fullText.length()) {
            textBeforeCursor = fullText.substring(0, cursorPosition);
            textAfterCursor = fullText.substring(cursorPosition);
        } else {
            textBeforeCursor = TextUtils.isEmpty(fullText) ? "" : fullText;
            textAfterCursor = "";
            // Moves the cursor to the end of the text so that onResult puts the caret right after
            // the inserted text.
            cursorPosition = textBeforeCursor.length();
        }
    }

    /**
     * Shows the number of images in the message. Confirm sends the same paths through uploadImages
     * again, and cancel closes the screen.
     */
    private void showUploadRetryDialog(List<String> uploadFiles) {
        if (view == null) return;
        if (uploadFiles == null || uploadFiles.size() == 0) return;
        AlertDialogUtil.showDialog(context,
                "您有" + uploadFiles.size() + "张图片上传失败，是否重新上传",
                "确认",
                "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (uploadFiles == null || uploadFiles.size() == 0) {
                            Toast.makeText(context, "上传成功", Toast.LENGTH_SHORT).show();
                            closeView();
                        } else {
                            uploadImages(memo, uploadFiles);
                        }
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        closeView();
                    }
                },
                false
        );
    }

    /**
     * Confirm saves the current editor text through saveMemoContent and leaves the screen open;
     * cancel closes it and discards the changes.
     */
    private void showSaveConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setCancelable(true);
        builder.setMessage("保存此备忘录？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                confirmSaveFlag = true;
                String inputText = view.getInputText();
                saveMemoContent(inputText);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closeView();
            }
        });
        builder.create().show();
    }

    /**
     * Used when dictation ends: clears the recognition display and enables the record, tools and
     * photo buttons again.
     */
    private void showEditorTools() {
        view.disableInput();
        view.clearRecognition();
        view.setRecordEnabled(true);
        view.setToolsEnabled(true);
        view.setPhotoEnabled(true);
    }

    private void releaseImageManager() {
        if (imageManager != null) {
            imageManager.release();
        }
    }

    /**
     * Posts a plain String, so only subscribers that take a String receive it.
     */
    private void postRefreshEvent() {
        EventBus.getDefault().post("refreshMemo");
    }

    /**
     * Reuses the one Toast made in the constructor, so a new message replaces the text shown
     * instead of queuing another toast.
     */
    private void showSpeechToast(String message) {
        toast.setText(message);
        toast.show();
    }

    /**
     * Chooses the image to send. A locally picked image comes first; only its first path is read
     * and Base64-encoded, and a read failure leaves "". With no local image and no uploaded URLs,
     * the image loaded from the server is sent, which may be null if none was loaded. Uploaded
     * URLs with no local image give "".
     */
    private String buildImageBase64() {
        String imageBase64 = "";
        if (hasRecordedImages()) {
            List<String> images = imageManager.getLocalImagePaths();
            if (images != null && images.size() > 0) {
                String imgPath = images.get(0);
                try {
                    byte[] bytes = ImageUploadPresenter.readFileBytes(imgPath);
                    imageBase64 = Base64.encodeToString(bytes, Base64.DEFAULT);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (!hasImages()) {
            imageBase64 = this.imageBase64;
        }
        return imageBase64;
    }

    /**
     * Created once, on the first call with a non-null memo, using that memo's id. Later calls
     * return the same uploader whatever memo they pass; before that, a null memo gives null.
     */
    private ImageUploadPresenter getOssUploader(WardMemo memo) {
        if (ossUploader == null && memo != null) {
            String docId = memo.getId();
            ossUploader = new ImageUploadPresenter(OssType.WARDMEMO.getMode(),
                    docId, patientId, context, view);
            ossUploader.setListener(new OssUploadListener(this));
        }
        return ossUploader;
    }

    /**
     * A memo in the "wardMemo" extra opens edit mode, with its date string as the title or a
     * default title when that string is empty. Without one the screen starts a blank new memo.
     * updateSaveTarget runs last so the step target matches the mode just chosen.
     */
    private void loadMemoFromIntent() {
        memo = (WardMemo) view.getIntent().getSerializableExtra("wardMemo");
        if (memo != null) {
            isNewMemo = false;
            showMemo(memo);
            String title = memo.getGetDateStr();
            if (TextUtils.isEmpty(title)) {
                title = "备忘录";
            }
            view.setShownTitle(title);
        } else {
            isNewMemo = true;
            view.setShownTitle("新增备忘录");
            view.setSaveEnabled(true);
            view.setAddVisible(true);
            view.clearMemoFields();
        }
        updateSaveTarget();
    }

    /**
     * Used while dictating: locks editing and turns off the record, tools and photo buttons.
     */
    private void hideEditorTools() {
        view.disableEditing();
        view.enableEditing();
        view.setRecordEnabled(false);
        view.setToolsEnabled(false);
        view.setPhotoEnabled(false);
    }

    /**
     * Creates the speech SDK utility that the recognizer made in the constructor depends on;
     * onAction destroys it.
     */
    private void createSpeechUtility() {
        speechUtility = SpeechUtility.createUtility(context, "appid=" + "YOUR_APP_ID");
        LogUtil2.info("1讯飞初始化");
    }

    /**
     * Bound to lifecycleOwner through RxLife, so the reply is dropped once that owner ends. On
     * success the server's memo replaces the local one and isNewMemo becomes false, which raises
     * the target to 3, so any later save goes through the modify path.
     */
    protected void saveNewWardMemo(PostWardMemoArgs postMemoVarities) {
        isSaved = false;
        showLoading();
        PatientRecordRepository.getInstance().saveMemo(postMemoVarities)
                .as(RxLife.as(lifecycleOwner))
                .subscribe(new ApiObserver<WardMemo>() {
            @Override
            public void onNext(WardMemo wardMemo) {
                super.onNext(wardMemo);
                if (view == null) return;
                view.cancelMyLoadingDialog();
                memo = wardMemo;
                memo.setPicNum("" + imageManager.getImageCount());
                isNewMemo = false;
                updateSaveTarget();
                cancelLoadingDialog();
                onSaveSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) return;
                view.cancelMyLoadingDialog();
            }
        });
    }

    /**
     * Stops the timer and blanks the countdown label; this is safe to call when no timer is
     * running.
     */
    void resetCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (view != null) {
            view.setCountdownText("");
        }
    }

    @Override
    public void showInputEdit(boolean changeSubmit, EditText inputEditText, boolean isContained) {
        if (changeSubmit) {
            view.showInputBar();
            view.focusInput();
            if (!isContained) {
                showKeyboard(inputEditText);
            }
        } else {
            view.hideInputBar();
            view.unfocusInput();
            bindEditText(inputEditText);
        }
    }

    /**
     * Counts each unchanged part into savedCount: the same text, no uploaded URLs and no local
     * images. Example with savedCount at 0: nothing changed gives 3, which equals the target of 3,
     * so a "no changes" toast is shown. Changed text with no images gives 2, so the change is
     * submitted. The old text comes from the memo field; wardMemo is only checked for null.
     */
    public void saveModifiedMemo(WardMemo wardMemo, String content) {
        if (wardMemo == null) {
            return;
        }
        String oldContent = memo.getContent();
        if (!TextUtils.isEmpty(content)) {
            if (content.equals(oldContent)) {
                savedCount++;
            }
            boolean hasImages = hasImages();
            boolean hasRecordedImages = hasRecordedImages();
            if (!hasImages) {
                savedCount++;
            }
            if (!hasRecordedImages) {
                savedCount++;
            }
            if (savedCount != requiredSaveCount) {
                showLoading();
                submitModifyMemo(content, buildImageBase64());
            } else {
                Toast.makeText(context, "未进行修改，不需要保存", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Reached only when content is empty.
        Toast.makeText(context, "文本内容不能为空", Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing after onAction has cleared view.
     */
    public void closeView() {
        if (view != null) {
            view.close();
        }
    }

    protected void onSaveFailed() {
        cancelLoadingDialog();
    }

    /**
     * Only asks for the RECORD_AUDIO permission. A denial opens the permission dialog; a grant
     * does nothing more.
     */
    @Override
    public void clearInput() {
        view.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, new PermissionHelper.Callback() {
            @Override
            public void onDenied(List<String> list) {
                PermissionDialog.showPermissionDialog(context);
            }

            @Override
            public void onGranted() {
            }
        });
    }

    /**
     * Not bound to the lifecycle; the Observable is kept in modifySubscription for onAction. On
     * success the local content is updated and shown, checkSaveComplete counts the step, and
     * onSaveSuccess then runs.
     */
    protected void modifyMemo(ModifyMemoArgs modifyMemoVarities, String content) {
        showLoading();
        modifySubscription = PatientRecordRepository.getInstance().updateMemo(modifyMemoVarities);
        modifySubscription.subscribe(new ApiObserver<ModifyMemoSubject>() {
            @Override
            public void onNext(ModifyMemoSubject modifyMemoSubject) {
                super.onNext(modifyMemoSubject);

                if (view == null) return;
                memo.setContent(content);
                showMemo(memo);
                checkSaveComplete();
                onSaveSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (view != null) {
                    onSaveFailed();
                }
            }
        });
    }

    /**
     * Doctor fields come from CommonBusiConstant and the visit number from the cached patient;
     * memoType is the string that saveMemoContent passes.
     */
    public void saveNewMemo(String memoType, String content) {
        PostWardMemoArgs memoArgs = new PostWardMemoArgs();
        memoArgs.setHerenId(CommonBusiConstant.getInstance().getHerenId());
        memoArgs.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        memoArgs.setPatientId(patientId);
        memoArgs.setMimeType(memoType);
        memoArgs.setCreatedBy(CommonBusiConstant.getInstance().getDoctorName());
        memoArgs.setDocName(CommonBusiConstant.getInstance().getDoctorName());
        memoArgs.setContent(content);
        memoArgs.setVisitNo(PatientCache.getInstance().getPatient().getVisitNo());

        String imageBase64 = buildImageBase64();
        memoArgs.setImage(imageBase64);

        saveNewWardMemo(memoArgs);
    }

    /**
     * Needs an exact match. A counter that has already passed the target never triggers
     * finishSaveFlow again.
     */
    protected void checkSaveComplete() {
        savedCount++;
        if (savedCount == requiredSaveCount) {
            if (view != null) {
                view.cancelMyLoadingDialog();
                finishSaveFlow();
            }
        }
    }

    /**
     * If the uploader still reports paths, they are offered for re-upload through the dialog;
     * otherwise the save is reported as successful.
     */
    protected void finishSaveFlow() {
        if (hasUploadFiles()) {
            List<String> uploadFiles = getUploadFiles();
            showUploadRetryDialog(uploadFiles);
        } else {
            onSaveSuccess();
        }
    }

    /**
     * True while upload URLs reported by EventBus are waiting.
     */
    protected boolean hasImages() {
        return uploadedImageUrls != null && uploadedImageUrls.size() != 0;
    }

    protected void showLoading() {
        if (view != null) {
            view.showMyLoadingDialog();
        }
    }

    protected void showLoadingMessage(String message) {
        if (view != null) {
            view.setLoadMessage(message);
            view.showMyLoadingDialog();
        }
    }

    @Override
    public void setEnabledState(boolean isEditState) {
        if (isEditState) {
            hideEditorTools();
            startVoiceRecognition();
            startCountdown();
        } else {
            showEditorTools();
            stopRecognition();
            resetCountdown();
        }
    }

    @Override
    public void refreshData() {
        HospitalizedPatient patient = PatientCache.getInstance().getPatient();

        ModifyMemoArgs modifyMemoVarities = new ModifyMemoArgs();
        modifyMemoVarities.setContent(memo.getContent());
        modifyMemoVarities.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        modifyMemoVarities.setDocName(CommonBusiConstant.getInstance().getDoctorName());
        modifyMemoVarities.setId(memo.getId());
        modifyMemoVarities.setUpdateBy(CommonBusiConstant.getInstance().getDoctorName());
        modifyMemoVarities.setPicNum(memo.getPicNum());
        modifyMemoVarities.setVisitNo(patient.getVisitNo());
        modifyMemoVarities.setHandoverFlag("1");// 设置为交接班
        modifyMemoVarities.setHosId(CommonBusiConstant.getHosId());
        submitHandoverArgs(modifyMemoVarities);
    }

    @Override
    public void showEmptyView() {
        if (imageManager != null) {
            if (memo != null) {
                isNewMemo = false;
                updateSaveTarget();
            }
            imageManager.enterEditMode();
        }
    }

    public void stopRecognition() {
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
        }
    }

    /**
     * 有未保存的修改时先询问是否保存，否则直接关闭
     */
    @Override
    public void hideKeyboard() {
        if (hasUnsavedChanges()) {
            showSaveConfirmDialog();
        } else {
            closeView();
        }
    }

    /**
     * Sets savedCount to the target and clears uploadedImageUrls, so hasUnsavedChanges no longer
     * reports the finished save. showMemo also reloads the memo's image.
     */
    protected void onSaveSuccess() {
        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
        postRefreshEvent();
        showMemo(memo);
        isSaved = true;
        savedCount = requiredSaveCount;
        if (uploadedImageUrls != null
                && uploadedImageUrls.size() != 0) {
            uploadedImageUrls.clear();
        }
    }

    @Override
    public void bindEditText(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        }
    }

    /**
     * With no memo it cannot build the uploader, so it reports failure and dismisses the loading
     * dialog.
     */
    protected void uploadImages(WardMemo memo, List<String> paths) {
        if (memo != null) {
            showLoadingMessage("图片处理中..");
            getOssUploader(memo).showGroupList(paths);
        } else {
            Toast.makeText(context, "图片上传失败", Toast.LENGTH_SHORT).show();
            cancelLoadingDialog();
        }
    }

    /**
     * Replaces any running timer. Each tick shows whole seconds padded to two digits, for example
     * 5400 ms gives "5", shown as "00:05". When it finishes it stops the listening UI and
     * vibrates. The 60 seconds match KEY_SPEECH_TIMEOUT.
     */
    public void startCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String millisDes = "" + millisUntilFinished / 1000;
                if (!TextUtils.isEmpty(millisDes)) {
                    if (millisDes.length() == 1) {
                        millisDes = "0" + millisDes;
                    }
                    if (view != null) {
                        view.setCountdownText("00:" + millisDes);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (view != null) {
                    view.setCountdownText("");
                    view.stopListeningUi();
                    VibratorHelper
                            .vibrate(context, false);
                }
            }
        };
        countDownTimer.start();
    }

    public void saveMemoContent(String content) {
        // Empty text is rejected before either path. New memos are posted with type "1"; existing
        // ones go through the change check.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(context, "内容为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!isNewMemo) {
            saveModifiedMemo(memo, content);
        } else {
            saveNewMemo("1", content);
        }
    }

    public void showKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    protected void cancelLoadingDialog() {
        if (view != null) {
            view.cancelMyLoadingDialog();
        }
    }

    protected boolean hasRecordedImages() {
        List<String> imagePath = imageManager.getLocalImagePaths();
        return imagePath != null && imagePath.size() != 0;
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        if (imageManager != null) {
            imageManager.bindRecyclerView(recyclerView);
        }
    }

    /**
     * The cursor split is taken before listening so that every result is inserted at that spot.
     * Parameters are set again on each start because the first setParameter call clears them.
     */
    public void startVoiceRecognition() {
        FlowerCollector.onEvent(context, "iat_recognize");

        splitTextAtCursor();
        setRecognizerParams();
        listenResult = speechRecognizer.startListening(recognizerListener);
    }

    protected void initImageMode(int mode) {
        if (imageManager != null) {
            imageManager.setMaxCount(mode);
        }
    }

    protected boolean hasUploadFiles() {
        List<String> paths = getUploadFiles();
        return paths != null && paths.size() != 0;
    }

    // 保存流程需要完成的步骤数：新建为2，修改为3
    protected void updateSaveTarget() {
        // An existing memo counts three unchanged checks in saveModifiedMemo, which is why its
        // target is one higher.
        if (isNewMemo) {
            requiredSaveCount = 2;
        } else {
            requiredSaveCount = 3;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (imageManager != null) {
            imageManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Clears earlier parameters with PARAMS null. It then sets the cloud engine, JSON results and
     * Mandarin Chinese, 10 s of allowed silence before and after speech, a 60 s speech limit and
     * punctuation, and records the audio as a wav file under the app's root directory.
     */
    public void setRecognizerParams() {
        speechRecognizer.setParameter(SpeechConstant.PARAMS, null);
        speechRecognizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType);
        speechRecognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
        speechRecognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        speechRecognizer.setParameter(SpeechConstant.ACCENT, "mandarin");
        speechRecognizer.setParameter(SpeechConstant.VAD_BOS, "10000");
        speechRecognizer.setParameter(SpeechConstant.VAD_EOS, "10000");
        speechRecognizer.setParameter(SpeechConstant.KEY_SPEECH_TIMEOUT, "60000");
        speechRecognizer.setParameter(SpeechConstant.ASR_PTT, "1");
        speechRecognizer.setParameter(SpeechConstant.AUDIO_FORMAT,"wav");
        speechRecognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, AppDirUtils.getRootDir() + "/iat.wav");
    }

    /**
     * Runs on the main thread. Type 2081 carries one String URL to record. Type 2082 empties the
     * list and counts one save step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImgDel(MsgEvent msg) {
        if (msg == null) return;
        switch (msg.getMsgType()) {
            case 2081:
                String url = (String) msg.getMsgBean();
                uploadedImageUrls.add(url);
                break;
            case 2082:
                uploadedImageUrls.clear();
                checkSaveComplete();
                break;
        }
    }

    @Override
    public void saveMemo(String message) {
        sendOrStopRecognition(message);
    }

    /**
     * Not bound to the lifecycle. On success the local handover flag is set so showMemo hides the
     * handover button, a toast is shown and a refresh is posted.
     */
    protected void submitHandoverArgs(ModifyMemoArgs handoverMemoVarities) {
        showLoading();
        modifySubscription = PatientRecordRepository.getInstance().updateMemo(handoverMemoVarities);
        modifySubscription.subscribe(new ApiObserver<ModifyMemoSubject>() {
            @Override
            public void onNext(ModifyMemoSubject handoverMemoSubject) {
                super.onNext(handoverMemoSubject);
                if (view == null) return;
                view.cancelMyLoadingDialog();
                memo.setHandoverFlag("1");
                showMemo(memo);
                ToastUtils.showShortToast("保存至交接班成功");
                postRefreshEvent();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.cancelMyLoadingDialog();
                }
            }
        });
    }

    /**
     * Teardown, called once when the screen ends. It destroys the recognizer, cancels the timer
     * and uploads, and clears view so late callbacks return early. It releases the images and
     * EventBus registration, and destroys the speech utility last, after the recognizer.
     */
    @Override
    public void onAction() {
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }

        if (modifySubscription != null) {
            modifySubscription.unsubscribeOn(Schedulers.io());
            modifySubscription = null;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (ossUploader != null) {
            ossUploader.cancelAll();
        }

        view = null;

        releaseImageManager();

        EventBusHelper.unregister(this);

        if (speechUtility != null) {
            speechUtility.destroy();
        }
    }

    /**
     * An empty id skips the request. The request is bound to the lifecycle. On success the edit
     * button is shown only to the doctor who wrote the memo, and the returned image string is
     * stored for later saves before it is shown. Errors go to ErrorHandler with the view.
     */
    protected void loadHisMemoImages(String id) {
        if (TextUtils.isEmpty(id)) return;
        view.setImageLoading(false);
        view.setEditButtonVisible(false);
        GetHisMemoImageArgs args = new GetHisMemoImageArgs();
        args.setId(id);
        args.setPatientId(patientId);
        showLoading();
        PatientRecordRepository
                .getInstance()
                .getHisMemoImage(args)
                .as(RxLife.as(lifecycleOwner))
                .subscribe(new ApiObserver<HisMemoImgBean>() {
            @Override
            public void onNext(HisMemoImgBean bean) {
                super.onNext(bean);
                if (view == null) return;
                cancelLoadingDialog();
                view.showContent();
                if (isDoctorMemo()) {
                    view.setEditButtonVisible(true);
                }
                imageBase64 = bean.getFileStr();
                downloadAndShowImage(imageBase64);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) return;
                ErrorHandler.handleLoadError(view, e);
            }
        });
    }

    /**
     * Logs the recognizer's init code and shows a toast for any code other than success.
     */
    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            LogUtil2.debug("SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                Toast.makeText(context, "初始化失败，错误码：" + code, Toast.LENGTH_SHORT).show();
            }
        }
    };

    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            LogUtil2.debug("onBeginOfSpeech==");
        }

        // The recognizer found the end of speech; only the UI changes here, and the text still
        // arrives through onResult.
        @Override
        public void onEndOfSpeech() {
            if (view != null) {
                view.stopListeningUi();
            }
        }

        // Shows the SDK's description of the error in the shared toast. Error code 20006 adds a
        // second toast about the recording permission.
        @Override
        public void onError(SpeechError error) {
            if (view == null) return;
            showSpeechToast(error.getPlainDescription(false));
            view.stopListeningUi();
            if (20006 == error.getErrorCode()) {
                Toast.makeText(context, "您尚未开启录音权限，无法使用该功能", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }

        // parseResult returns all segments received so far, so each partial result replaces the
        // previous insertion. Example: before "ab", after "cd", cursor 2 and result "xy" give
        // "abxycd" with the caret at 4. The last result cancels the recognizer, clears the segment
        // map for the next session and runs any save that was waiting.
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            if (view == null) {
                return;
            }
            String result = parseResult(results);

            fullText = textBeforeCursor + result + textAfterCursor;

            view.setInputText(fullText, cursorPosition + result.length());

            if (isLast) {
                confirmedText += result;
                fullText = textBeforeCursor + result + textAfterCursor;
                speechRecognizer.cancel();
                resultMap.clear(); // 清空累积结果

                // 识别结束后执行之前挂起的保存
                if (pendingSaveAfterListen) {
                    String content = view.getInputText();
                    saveMemoContent(content);
                    pendingSaveAfterListen = false;
                }
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            if (view == null) {
                return;
            }
            view.setVolumeLevel(volume);
        }

        // ResultParser pulls the text out, and "sn" comes from the same JSON. If parsing fails, sn
        // stays null and that text is stored under a null key. The returned string joins every
        // segment in arrival order.
        private String parseResult(RecognizerResult results) {
            String result = ResultParser.parse(results.getResultString());
            String sn = null;
            try {
                JSONObject resultJson = new JSONObject(results.getResultString());
                sn = resultJson.optString("sn");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            resultMap.put(sn, result);

            // 拼接累积结果
            StringBuffer resultBuffer = new StringBuffer();
            for (String key : resultMap.keySet()) {
                resultBuffer.append(resultMap.get(key));
            }
            return resultBuffer.toString();
        }
    };

    /**
     * Passes upload events back to the presenter. onUploaded counts one save step for an existing
     * memo and ends a new memo's save directly; onComplete and onProgress update the loading
     * message; onError does nothing.
     */
    private static class OssUploadListener implements ImageUploadPresenter.UploadListener {

        private WeakReference<WardMemoEditPresenter> presenterRef;
        private WardMemoEditPresenter presenter;

        public OssUploadListener(WardMemoEditPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onUploaded(List<OssImgBean> urls) {
            if (presenter == null) return;

            if (!presenter.isNewMemo) {
                presenter.checkSaveComplete();
            } else {
                presenter.cancelLoadingDialog();
                presenter.finishSaveFlow();
            }
        }

        @Override
        public void onComplete() {
            if (presenter != null) {
                presenter.showLoadingMessage("图片上传中..");
            }
        }

        @Override
        public void onProgress(String message) {
            if (presenter == null) return;
            presenter.showLoadingMessage(message);
        }

        @Override
        public void onError(String e) {

        }
    }
}
