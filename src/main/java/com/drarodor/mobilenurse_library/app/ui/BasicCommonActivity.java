/*
 * Base activity that gives every screen of the nurse app one shared set of tools: status-bar
 * styling, loading dialogs and toasts, prebuilt dialogs, permission-gated calls and downloads,
 * camera, gallery and face photos, and scan input. Scan codes reach subclasses by three paths (the
 * camera scanner result, an NFC tag looked up through BedApi, and EventBus scan messages), and all
 * three end in onScanResult after the current fragment is told. Face recognition runs from a photo
 * through a Base64 upload to a patient list, and ends in onSoldevikSelected. Every dialog or toast
 * made here is added to openWidgets, which onCreate creates and onDestroy releases. Photo and
 * camera requests keep their target file in SyncState between the launch and onActivityResult.
 */
package com.drarodor.mobilenurse_library.app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import app.util2.ActivityStackManager;
import app.util2.DateUtils;
import app.util2.LogUtil2;
import app.util2.NfcHelper;
import app.util2.ToastUtils;
import app.util2.TtsManager;

import com.drarodor.arms.base.BaseActivity;
import com.drarodor.arms.integration.AppManager;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.PermissionUtil;
import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;
import com.drarodor.framework.common.commonBean.msg.ClientTimeErrorMsg;
import com.drarodor.framework.common.commonBean.msg.NotificationMessage;
import com.drarodor.framework.common.commonbusiness.dict.BaseSkinTestResultDict;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PatientHeadParam;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.NoticeLevelEnum;
import com.drarodor.mobilenurse_library.custom.widget.barview.BarView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AccountPwdDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AccountPwdVerifDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.CommonInputDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.DoubleInputDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.DownloadDialogDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.IOSDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.ListDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.ListPopupWindowDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.LoadingDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.STResultAndAccountVerifyDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.STResultRecordDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.SingleInputDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.FaceRecognitionPatientListDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.ScanOrPhotoSelectorDialog;
import com.drarodor.mobilenurse_library.custom.widget.toast.DialogNoticeLandToast;
import com.drarodor.mobilenurse_library.custom.widget.toast.DialogNoticeToast;
import com.drarodor.mobilenurse_library.custom.widget.toast.NoticeToast;
import com.drarodor.progressmanager.body.ProgressInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import app.api.AppDownloadApi;
import app.api.BedApi;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.handle.Releasable;

import app.core.WorkRecordSaver;
import app.listener.ConfirmDialogs;

import app.listener.DialogCallback;
import app.listener.FileCallback;

import app.nurse.core.AppContextHolder;
import app.nurse.core.ApkInstaller;

import app.ui.helper.DensityUtils;
import app.ui.helper.FileUtils;
import app.ui.helper.ImagePicker;
import app.ui.helper.ImageUtils;

import logging.ErrorLogger;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import app.progress2.ProgressListener;
import progress.ProgressRegistry;

import app.adapter3.SelectableNameCodeAdapter;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import app.dictcache.SyncState;

import app.storage.UserPreferences;

import app.scan.ScanCodeManager;

import app.scan2.DeviceScanManager;

import scan2.ScanResultMsg;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BasicCommonActivity<P extends BasePresenter> extends BaseActivity<P> {
  /**
   * Holds every dialog and toast made by the create and show helpers so that onDestroy can release
   * them. It is created in onCreate and set to null in releaseOpenWidgets, so those helpers must
   * run only between onCreate and onDestroy.
   */
  protected List<Releasable> openWidgets;
  /**
   * Made lazily by showLoadingDialog and reused for the activity's life. It is kept apart from
   * openWidgets and released on its own at the start of onDestroy.
   */
  private LoadingDialog loadingDialog;
  /**
   * Set to this activity in onCreate before super.onCreate runs, so anything that runs during
   * super.onCreate already sees a non-null context.
   */
  protected Context context;
  /**
   * Created on the first onResume when useNFC is true, then reused. onPause turns its foreground
   * reading off again, and handleNfcIntent reads tag ids through it.
   */
  private NfcHelper nfcReader;
  /**
   * 扫描结果回调
   *
   * @param result 扫描信息
   */
  public abstract void onScanResult(ScanResultMsg result);

  /**
   * Runs only after the face-recognition upload, on success or failure. It deletes the captured
   * photo and, only when FileUtils.deleteSingleFile reports true, broadcasts a media-scan for that
   * path so the system media index updates the entry.
   */
  private void scanMediaFile(String path) {
    if (FileUtils.deleteSingleFile(path)) {
      // 通知系统扫描这个文件
      Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
      File file = new File(path);
      Uri contentUri = Uri.fromFile(file);
      intent.setData(contentUri);
      context.sendBroadcast(intent);
    }
  }

  /**
   * The loading dialog opens before the pipeline and closes on both outcomes. Encoding and the
   * request run on an io thread and the result comes back on the main thread. The photo file is
   * removed in both branches, and errors go to the shared RxErrorHandler first and then to a
   * toast.
   */
  private void recognizeFace(String path) {
    showLoadingDialog();
    Observable<String> stringObservable =
        Observable.create(emitter -> encodeImageToBase64(path, emitter));
    stringObservable
        .subscribeOn(Schedulers.io())
        .flatMap(result -> buildFaceRecognitionRequest(result))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new ErrorHandleSubscriber<Result<List<Soldevik>>>(
                ArmsUtils.obtainAppComponentFromContext(this.context).rxErrorHandler()) {
              @Override
              public void onNext(Result<List<Soldevik>> result) {
                dismissLoadingDialog();
                if (result.isSuccessful()) {
                  List<Soldevik> dalroRen = result.getData();
                  onDalroRenResult(dalroRen);
                } else {
                  showErrorToast(result.getMessage());
                }
                scanMediaFile(path);
              }

              @Override
              public void onError(Throwable t) {
                super.onError(t);
                scanMediaFile(path);
                dismissLoadingDialog();
                showErrorToast(t.getMessage());
              }
            });
  }

  /**
   * Chooses by the number of matches: null or empty gives an error toast, exactly one goes
   * straight to onSoldevikSelected, and two or more open the list dialog so the user can pick one.
   */
  private void onDalroRenResult(List<Soldevik> dalroRen) {
    if (dalroRen == null || dalroRen.isEmpty()) {
      showErrorToast(ArmsUtils.getString(context, R.string.error_faceRecognitionEmptyResult));
    } else if (dalroRen.size() == 1) {
      onSoldevikSelected(dalroRen.get(0));
    } else {
      showFacePatientList(dalroRen);
    }
  }

  /**
   * Each chooser option closes the dialog before acting. Scan starts the QR scanner (request
   * 10001) and photo starts the face camera (request 10010).
   */
  private void onScanOptionClicked(ScanOrPhotoSelectorDialog dialog, View v) {
    dialog.dismiss();
    openScanner();
  }

  private void onPhotoOptionClicked(ScanOrPhotoSelectorDialog dialog, View v) {
    dialog.dismiss();
    launchFaceCamera();
  }

  private static void onCancelOptionClicked(ScanOrPhotoSelectorDialog dialog, View v) {
    dialog.dismiss();
  }

  /**
   * Asks for external-storage read and write first and does nothing more until they are granted.
   * The file is written into FileUtils.getDownloadDir() under the given name, and on success it
   * goes to ApkInstaller. A refusal, including "never ask again", only shows a toast.
   */
  private void downloadFileWithPermission(String url, String fileName) {
    requestPermissionsAndRun(
        new String[] {
          Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        },
        new PermissionUtil.RequestPermission() {
          @Override
          public void onRequestPermissionSuccess() {
            // The progress dialog is closed from three places: the finishing progress event sent
            // by downloadFile's doFinally, a progress error, or FileCallback.onFinish on a failed
            // download.
            DownloadDialogDialog downLoadDialog = new DownloadDialogDialog(context);
            downLoadDialog.show();
            File file = new File(FileUtils.getDownloadDir(), fileName);
            downloadFile(
                url,
                file,
                new FileCallback() {
                  @Override
                  public void onFileReady(File file) {
                    ApkInstaller.getInstance().installOrRequestPermission(file);
                  }

                  @Override
                  public void onFinish() {
                    downLoadDialog.dismiss();
                  }
                },
                new ProgressListener() {
                  @Override
                  public void onProgress(ProgressInfo progressInfo) {
                    // For example, at 42 percent the message becomes the "completed" resource
                    // string followed by "42%", and the bar is set to 42.
                    int p = progressInfo.getPercent();
                    downLoadDialog.setMessage(
                        ArmsUtils.getString(context, R.string.message_completed) + p + "%");
                    downLoadDialog.setProgress(p);
                    if (progressInfo.isFinish()) {
                      downLoadDialog.dismiss();
                    }
                  }

                  @Override
                  public void onError(long id, Exception e) {
                    downLoadDialog.dismiss();
                  }
                });
          }

          @Override
          public void onRequestPermissionFailure(List<String> permissions) {
            showErrorToast("当前操作需要读写设备外部存储权限，请开启");
          }

          @Override
          public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            showErrorToast("当前操作需要读写设备外部存储权限，请开启");
          }
        });
  }

  /**
   * The optional listener is registered in ProgressRegistry under the URL, so progress for that
   * request reaches it. The response body is turned into a stream and written to the file on the
   * computation scheduler, and the callback runs on the main thread. On success only onFileReady
   * is called; on failure only onFinish, after the shared error handler has seen the error.
   */
  protected void downloadFile(
      String url, File file, FileCallback callback, ProgressListener listener) {
    if (listener != null) {
      ProgressRegistry.getInstance().addResponseListener(url, listener);
    }
    ErrorLogger.log("开始下载......" + url);
    ArmsUtils.obtainAppComponentFromContext(this.context)
        .repositoryManager()
        .obtainRetrofitService(AppDownloadApi.class)
        .downloadFile(url)
        .unsubscribeOn(Schedulers.io())
        .map(responseBody -> getByteStream(responseBody))
        .observeOn(Schedulers.computation())
        .doOnNext(inputStream -> saveStreamToFile(file, inputStream))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(
            new Action() {
              // Runs after success and after error. It sends a synthetic ProgressInfo with finish
              // set to true, so the listener always gets a final event even if real progress never
              // reached 100.
              @Override
              public void run() throws Exception {
                // 下载结束时通知进度监听已完成
                ProgressInfo progressInfo = new ProgressInfo(0L);
                progressInfo.setFinish(true);
                if (listener != null) {
                  listener.onProgress(progressInfo);
                }
              }
            })
        .subscribe(
            new ErrorHandleSubscriber<InputStream>(
                ArmsUtils.obtainAppComponentFromContext(this.context).rxErrorHandler()) {
              @Override
              public void onNext(InputStream inputStream) {
                ErrorLogger.log("下载完成......" + url);
                callback.onFileReady(file);
              }

              @Override
              public void onError(Throwable t) {
                super.onError(t);
                callback.onFinish();
              }
            });
  }

  /**
   * Checks run in order: no NFC hardware gives a toast, NFC switched off opens the system NFC
   * settings, and otherwise the tag id is read. A non-empty id goes on to onNFCResult, and an
   * empty one gives a "cannot recognize" toast. Needs nfcReader, which onResume sets whenever
   * useNFC is true.
   */
  private void handleNfcIntent(Intent intent) {
    final NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
    if (nfcAdapter == null) {
      showErrorToast(ArmsUtils.getString(context, R.string.message_deviceNotSupportNFC));
    } else if (!nfcAdapter.isEnabled()) {
      startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
    } else {
      try {
        String tagId = nfcReader.readTagId(intent);
        if (!TextUtils.isEmpty(tagId)) {
          onNFCResult(tagId);
        } else {
          showErrorToast(ArmsUtils.getString(context, R.string.message_canNotRecognize));
        }
      } catch (UnsupportedEncodingException e) {
        // An encoding failure while reading the tag is only printed; the user sees nothing.
        e.printStackTrace();
      }
    }
  }

  private static InputStream getByteStream(final ResponseBody responseBody) throws Exception {
    return responseBody.byteStream();
  }

  private static void saveStreamToFile(File targetFile, InputStream inputStream) throws Exception {
    FileUtils.writeStreamToFile(inputStream, targetFile);
  }

  /**
   * Decodes the file, scales and compresses the bitmap, and emits it as a JPEG data URI, so the
   * server gets "data:image/jpeg;base64," followed by the encoded bytes. An empty encoding ends
   * the stream with an error, which recognizeFace shows as a toast.
   */
  private static void encodeImageToBase64(String path, ObservableEmitter emitter)
      throws Exception {
    String base64 =
        ImageUtils.encodeBitmapToBase64(
            ImageUtils.scaleAndCompress(BitmapFactory.decodeFile(path), 200, 600f, 800f));
    if (!TextUtils.isEmpty(base64)) {
      emitter.onNext("data:image/jpeg;base64," + base64);
    } else {
      emitter.onError(new Throwable("图片获取失败"));
    }
    emitter.onComplete();
  }

  /**
   * Builds the request body from the app id as the group code and the data-URI string as the head
   * image, and returns the BedApi call. Its result drives onDalroRenResult.
   */
  private ObservableSource<Result<List<Soldevik>>> buildFaceRecognitionRequest(String base64)
      throws Exception {
    PatientHeadParam param = new PatientHeadParam();
    param.setGroupCode(AppConstants.getAppId());
    param.setPatientHead(base64);
    return ArmsUtils.obtainAppComponentFromContext(context)
        .repositoryManager()
        .obtainRetrofitService(BedApi.class)
        .getPatListByPatientHead(param);
  }

  private void dispatchCameraScan(ScanResultMsg msg) {
    onCameraScanResult(msg);
  }

  private void onFacePhotoPath(String path) {
    recognizeFace(path);
  }

  /**
   * Releases each widget and removes it while iterating, then drops the list. Any helper that adds
   * to openWidgets after this point would hit a null list.
   */
  private void releaseOpenWidgets() {
    Iterator<Releasable> it = openWidgets.iterator();
    while (it.hasNext()) {
      it.next().release();
      it.remove();
    }
    openWidgets.clear();
    openWidgets = null;
  }

  /**
   * On Lollipop and later it clears the translucent flags and sets
   * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, because setStatusBarColor has no effect without it. On
   * older versions it paints a view over the status bar area instead.
   */
  private void applyStatusBarColor() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      final Window window = getWindow();
      // 取消设置Window半透明的Flag
      window.clearFlags(
          WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
              | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      // 设置Window为DrawSystemBarBackgrounds，
      // 这样状态栏的背景才能被系统栏重绘，才能调用setStatusBarColor()设置状态
      // 栏背景颜色
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      // 设置status bar的背景颜色
      window.setStatusBarColor(ArmsUtils.getColor(context, getStatusBarColorRes()));
    } else {
      ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
      int count = rootView.getChildCount();
      View v;
      // When the decor's last child is already a BarView it is only recolored, so repeated calls
      // don't stack extra bar views.
      if (count > 0 && rootView.getChildAt(count - 1) instanceof BarView) {
        v = rootView.getChildAt(count - 1);
        v.setBackgroundColor(ArmsUtils.getColor(context, getStatusBarColorRes()));
      } else {
        v =
            DensityUtils.createStatusBarView(
                context, ArmsUtils.getColor(context, getStatusBarColorRes()));
        rootView.addView(v);
      }
      // 内容向下移
      ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
      ViewGroup content = (ViewGroup) contentView.getChildAt(0);
      ViewCompat.setFitsSystemWindows(content, true);
      content.setClipToPadding(true);
    }
  }

  /**
   * Built lazily by showFacePatientList. It is not in openWidgets, so releaseOpenWidgets never
   * releases it.
   */
  private FaceRecognitionPatientListDialog faceListDialog;

  /**
   * The dialog is created once and reused; picking a patient passes exactly one Soldevik argument,
   * anything else is ignored after closing the dialog.
   */
  private void showFacePatientList(List<Soldevik> dalroRen) {
    if (faceListDialog == null) {
      faceListDialog = new FaceRecognitionPatientListDialog(this);
      faceListDialog.setListener(
          new DialogCallback() {
            @Override
            public void onNegative() {
              faceListDialog.dismiss();
            }

            @Override
            public void onNegative(Object... args) {
              ConfirmDialogs.callNegativeWithArgs(this, args);
            }

            @Override
            public void onPositive() {
              ConfirmDialogs.callPositive(this);
            }

            @Override
            public void onPositive(Object... args) {
              faceListDialog.dismiss();
              if (args != null && args.length == 1 && args[0] instanceof Soldevik) {
                onSoldevikSelected((Soldevik) args[0]);
              }
            }
          });
    }
    faceListDialog.setPatientList(dalroRen);
    faceListDialog.show();
  }

  /**
   * Hook for subclasses, called with the chosen patient once face recognition finds one match or
   * the user picks one from the list. The default does nothing.
   */
  protected void onSoldevikSelected(Soldevik soldevik) {}

  /**
   * A new chooser is built on every call. Each listener is handed the dialog so it can close it
   * before opening the scanner or the face camera.
   */
  protected void showScanOrPhotoChooser() {
    final ScanOrPhotoSelectorDialog dialog = new ScanOrPhotoSelectorDialog(this);
    dialog.setScanListener(v -> onScanOptionClicked(dialog, v));
    dialog.setTakePicturesListener(v -> onPhotoOptionClicked(dialog, v));
    dialog.setCancelListener(v -> onCancelOptionClicked(dialog, v));
    dialog.show();
  }

  protected LoadingDialog getLoadingDialog() {
    return loadingDialog;
  }

  /**
   * Subclasses that host a BasicCommonFragment override this; the default null turns off every
   * fragment dispatch in this class.
   */
  protected Fragment getCurrentFragment() {
    return null;
  }

  protected boolean isCameraScanEnabled() {
    return false;
  }

  /**
   * Camera-scan path. A patient code or a bed-patient merge first saves the patient and visit ids
   * to WorkRecordSaver, then the current fragment is told, and onScanResult is called last. Unlike
   * onRFIDScanResult, it runs even when this is not the current activity.
   */
  private void onCameraScanResult(ScanResultMsg result) {
    if (result.isPatientCode() || result.isBedPatientMerge()) {
      WorkRecordSaver.getInstance().save(result.getPatientId(), result.getVisitId());
    }
    Fragment fragment = getCurrentFragment();
    if (fragment != null && fragment instanceof BasicCommonFragment) {
      ((BasicCommonFragment) fragment).onResultReceived(result);
    }
    onScanResult(result);
  }

  /**
   * The file name is a formatted timestamp followed by the face suffix. The file goes into
   * SyncState because the camera returns no path; onActivityResult reads it back for request
   * 10010.
   */
  private void launchFaceCamera() {
    String fileName = DateUtils.format(DateUtils.now()) + "face_recognition.jpg";
    File file = new File(FileUtils.getPictureDir(), fileName);
    SyncState.getInstance().setCacheDir(file);
    ImagePicker.takePhoto(this, file, 10010);
  }

  /**
   * Same handoff as the face camera but for request 10003. A null target does nothing, so no
   * camera opens.
   */
  private void takePhotoToFile(File targetFile) {
    if (targetFile != null) {
      SyncState.getInstance().setCacheDir(targetFile);
      ImagePicker.takePhoto(this, targetFile, 10003);
    }
  }

  /**
   * Like every create helper below, it builds the dialog, adds it to openWidgets for release in
   * onDestroy, and returns it unshown.
   */
  protected SingleInputDialog createSingleInputDialog(String title, String hint, String text) {
    SingleInputDialog dialog =
        new SingleInputDialog.Builder(context)
            .setOutsideCancelable(false)
            .setHint(hint)
            .setTitle(title)
            .setText(text)
            .build();
    openWidgets.add(dialog);
    return dialog;
  }

  /**
   * Empty numbers are ignored. If CALL_PHONE is already granted the call starts at once; otherwise
   * it starts only after the permission request succeeds, and a refusal shows a toast.
   */
  protected void callPhone(final String telNumber) {
    if (TextUtils.isEmpty(telNumber)) {
      return;
    }
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
        != PackageManager.PERMISSION_GRANTED) {
      requestPermissionsAndRun(
          new String[] {Manifest.permission.CALL_PHONE},
          new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
              Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telNumber));
              startActivity(intent);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
              Toast.makeText(context, "当前操作需要拨打电话权限，请前往设置", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
              Toast.makeText(context, "当前操作需要拨打电话权限，请前往设置", Toast.LENGTH_SHORT).show();
            }
          });
    } else {
      Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telNumber));
      startActivity(intent);
    }
  }

  /**
   * True only when AppManager's current activity is this very instance. It is used to keep
   * broadcast scans to the foreground screen.
   */
  protected boolean isCurrentActivity() {
    return AppManager.getAppManager().getCurrentActivity() == this;
  }

  /**
   * True only when the dictionary cache allows offline use and the user has also chosen offline
   * mode.
   */
  protected boolean isServiceReady() {
    return DictCache.getInstance().isUseOffline() && UserPreferences.isOffline();
  }

  /**
   * Controls whether onResume and onPause register and unregister DeviceScanManager's receivers
   * for this activity.
   */
  protected boolean isAnalyticsEnabled() {
    return true;
  }

  /**
   * 设置状态栏颜色
   *
   * @return 颜色
   */
  @ColorRes
  @NonNull
  protected int getStatusBarColorRes() {
    return R.color.white;
  }

  protected boolean isStatusBarStyled() {
    return true;
  }

  protected boolean useNFC() {
    return true;
  }

  /**
   * Changes only the light-status-bar bit and keeps the other visibility flags. For example, true
   * ORs the flag in and false masks it out.
   */
  protected void setLightStatusBar(boolean lightStatusBar) {
    View decorView = getWindow().getDecorView();
    int vis = decorView.getSystemUiVisibility();
    if (lightStatusBar) {
      vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    } else {
      vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }
    decorView.setSystemUiVisibility(vis);
  }

  /**
   * Always posted to the UI thread. From Android M on, permissions go through RxPermissions with
   * an error handler whose listener is ResponseErrorListener.EMPTY. Before M, permissions are
   * granted at install, so success is reported straight away.
   */
  protected void requestPermissionsAndRun(
      String[] permissions, PermissionUtil.RequestPermission requestPermission) {
    runOnUiThread(
        (Runnable)
            () -> {
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionUtil.requestPermission(
                    requestPermission,
                    new RxPermissions(BasicCommonActivity.this),
                    RxErrorHandler.builder()
                        .with(context)
                        .responseErrorListener(ResponseErrorListener.EMPTY)
                        .build(),
                    permissions);
              } else {
                requestPermission.onRequestPermissionSuccess();
              }
            });
  }

  /** 显示加载框 */
  protected void showLoadingDialog() {
    // Skipped once the activity is finishing or destroyed, since showing a dialog then would fail.
    if (!isFinishing() && !isDestroyed()) {
      if (loadingDialog == null) {
        loadingDialog = createLoadingDialog();
      }
      loadingDialog.show();
    }
  }

  /**
   * Subclasses may override this to supply their own loading dialog; it is called once, on first
   * show.
   */
  public LoadingDialog createLoadingDialog() {
    return new LoadingDialog(context);
  }

  /**
   * Like the other toast helpers, a blank message is ignored and each call makes a new toast kept
   * in openWidgets. This one and showErrorDialogToast also catch and print any exception raised
   * while showing.
   */
  protected void showErrorToast(String message) {
    if (TextUtils.isEmpty(message)) {
      return;
    }
    try {
      DialogNoticeToast toast = new DialogNoticeToast(this.context);
      openWidgets.add(toast);
      toast.showShort(NoticeLevelEnum.ERROR, message);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected void showErrorNoticeToast(String message) {
    if (TextUtils.isEmpty(message)) {
      return;
    }
    // Cancel-on-release is turned off for NoticeToast, unlike the DialogNoticeToast helpers.
    NoticeToast toast = new NoticeToast(context);
    toast.setCancelOnRelease(false);
    openWidgets.add(toast);
    toast.show(message, NoticeLevelEnum.ERROR);
  }

  protected void showWarningToast(String message) {
    if (TextUtils.isEmpty(message)) {
      return;
    }
    DialogNoticeToast toast = new DialogNoticeToast(this.context);
    openWidgets.add(toast);
    toast.showShort(NoticeLevelEnum.WARNING, message);
  }

  protected void showNormalLandToast(String message) {
    if (TextUtils.isEmpty(message)) {
      return;
    }
    DialogNoticeLandToast toast = new DialogNoticeLandToast(this.context);
    openWidgets.add(toast);
    toast.showDefault(NoticeLevelEnum.NORMAL, message);
  }

  protected void showErrorLandToast(String message) {
    if (TextUtils.isEmpty(message)) {
      return;
    }
    DialogNoticeLandToast toast = new DialogNoticeLandToast(this.context);
    openWidgets.add(toast);
    toast.showDefault(NoticeLevelEnum.ERROR, message);
  }
  protected void showErrorDialogToast(String message) {
    if (TextUtils.isEmpty(message)) {
      return;
    }
    try {
      DialogNoticeToast toast = new DialogNoticeToast(this.context);
      openWidgets.add(toast);
      toast.showLong(NoticeLevelEnum.ERROR, message);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected void showNormalNoticeToast(String message) {
    if (TextUtils.isEmpty(message)) {
      return;
    }
    NoticeToast toast = new NoticeToast(context);
    toast.setCancelOnRelease(false);
    openWidgets.add(toast);
    toast.show(message, NoticeLevelEnum.NORMAL);
  }

  protected void showNormalToast(String message) {
    if (TextUtils.isEmpty(message)) {
      return;
    }
    DialogNoticeToast toast = new DialogNoticeToast(this.context);
    openWidgets.add(toast);
    toast.showShort(NoticeLevelEnum.NORMAL, message);
  }

  protected void showNormalDialogToast(String message) {
    if (TextUtils.isEmpty(message)) {
      return;
    }
    DialogNoticeToast toast = new DialogNoticeToast(this.context);
    openWidgets.add(toast);
    toast.showLong(NoticeLevelEnum.NORMAL, message);
  }

  /** 隐藏正在加载的框 */
  protected void dismissLoadingDialog() {
    // Only dismisses a dialog that is showing on a live activity; any exception from dismiss is
    // printed.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      try {
        if (!isFinishing() && !isDestroyed()) {
          loadingDialog.dismiss();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Speaks the content through TtsManager only when both the dictionary cache and the user
   * preference enable text-to-speech. The callback given to TtsManager fetches a file by URL and
   * name through downloadFileWithPermission.
   */
  public void pickImage(String content) {
    if (DictCache.getInstance().isUseTextToSpeech() && UserPreferences.isOpenTextToSpeech()) {
      TtsManager.getInstance().speak(context, content, (url, name)->downloadFileWithPermission(url, name));
    }
  }

  /**
   * Opens the gallery; the chosen image comes back in onActivityResult under request 10005.
   */
  public void openDocumentPicker() {
    ImagePicker.openGallery(this, 10005);
  }

  public void openScanner() {
    ImagePicker.scanQrCode(this, 10001);
  }

  /**
   * NFC path. The tag id is sent to BedApi to get a scan id, that id is run through
   * ScanCodeManager, and the result goes to onRFIDScanResult like any other scan. A failed
   * response shows its message as a toast.
   */
  protected void onNFCResult(String tagId) {
    if (TextUtils.isEmpty(tagId)) {
      return;
    }
    ArmsUtils.obtainAppComponentFromContext(context)
        .repositoryManager()
        .obtainRetrofitService(BedApi.class)
        .getBedDetailedInformationByNFC(tagId)
        .subscribeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new ErrorHandleSubscriber<Result<String>>(
                ArmsUtils.obtainAppComponentFromContext(BasicCommonActivity.this.context)
                    .rxErrorHandler()) {
              @Override
              public void onNext(Result<String> result) {
                if (result.isSuccessful()) {
                  String scanId = result.getData();
                  if (!TextUtils.isEmpty(scanId)) {
                    ScanCodeManager.getInstance().scan(scanId, this::dispatchScanResult);
                  }
                } else {
                  ToastUtils.showShortToast(result.getMessage());
                }
              }

              private void dispatchScanResult(ScanResultMsg msg) {
                onRFIDScanResult(msg);
              }

              // Empty and without super, so network errors on this lookup reach neither the user
              // nor the shared RxErrorHandler.
              @Override
              public void onError(Throwable t) {}
            });
  }

  /**
   * EventBus delivers this on the main thread. The isCurrentActivity check keeps a broadcast scan
   * to the foreground screen only. It then follows the same order as the camera path: save patient
   * and visit, tell the fragment, call onScanResult.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRFIDScanResult(ScanResultMsg scanResultMsg) {
    if (!isCurrentActivity()) {
      return;
    }
    if (scanResultMsg.isPatientCode() || scanResultMsg.isBedPatientMerge()) {
      WorkRecordSaver.getInstance().save(scanResultMsg.getPatientId(), scanResultMsg.getVisitId());
    }
    Fragment fragment = getCurrentFragment();
    if (fragment != null && fragment instanceof BasicCommonFragment) {
      ((BasicCommonFragment) fragment).onResultReceived(scanResultMsg);
    }
    onScanResult(scanResultMsg);
  }

  /**
   * Default no-op hooks for EventBus messages; subclasses override them to react.
   */
  @Subscribe
  protected void onClientTimeError(ClientTimeErrorMsg errorMsg) {}

  /**
   * 有消息通知时调用
   *
   * @param notificationMessage 消息通知对象
   */
  @Subscribe
  protected void onWebSocketMessage(NotificationMessage notificationMessage) {}

  /**
   * The builder gets both the context and this activity. The message line is always made visible.
   */
  public AccountPwdVerifDialog createAccountPwdVerifDialog(String title, String message) {
    AccountPwdVerifDialog dialog = new AccountPwdVerifDialog.Builder(context, this)
        .setTitle(title)
        .setMessage(message)
        .setMessageVisible(true)
        .build();
    openWidgets.add(dialog);
    return dialog;
  }

  public AccountPwdDialog createAccountPwdDialog(String title, String message) {
    AccountPwdDialog dialog = new AccountPwdDialog.Builder(context, this)
        .setTitle(title)
        .setMessage(message)
        .setMessageVisible(true)
        .build();
    openWidgets.add(dialog);
    return dialog;
  }

  public STResultAndAccountVerifyDialog createSkinTestResultAndVerifyDialog(String title,
      String message, String selectText, BaseSkinTestResultDict result,
      List<BaseSkinTestResultDict> results) {
    STResultAndAccountVerifyDialog dialog = new STResultAndAccountVerifyDialog.Builder(context, this)
        .setTitle(title)
        .setMessage(message)
        .setOrderText(selectText)
        .setStResult(result)
        .setStResultList(results)
        .setShowMessage(true)
        .build();
    openWidgets.add(dialog);
    return dialog;
  }

  /**
   * Can be closed both by touching outside and by the back key.
   */
  protected ListPopupWindowDialog createListPopupWindowDialog(String title, String message, SelectableNameCodeAdapter adapter) {
    ListPopupWindowDialog dialog = new ListPopupWindowDialog.Builder(context)
        .setAdapter(adapter)
        .setMessage(message)
        .setTitle(title)
        .setOutsideCancelable(true)
        .setCancelable(true)
        .build();
    openWidgets.add(dialog);
    return dialog;
  }

  protected CommonInputDialog createCommonInputDialog(String title, String hint, String text) {
    CommonInputDialog dialog = new CommonInputDialog.InputBuilder(context)
        .setHint(hint)
        .setTitle(title)
        .setText(text)
        .build();
    openWidgets.add(dialog);
    return dialog;
  }

  public void takePhotoWithTimestamp() {
    String fileName = DateUtils.format(DateUtils.now()) + ".jpg";
    File dir =
        new File(FileUtils.getPictureDir(), fileName);
    takePhotoToFile(dir);
  }

  protected void dispatchPhotoPathList(List<String> pathList) {
    Fragment fragment = getCurrentFragment();
    if (fragment != null && fragment instanceof BasicCommonFragment) {
      ((BasicCommonFragment) fragment).onStringListReceived(pathList);
    }
  }

  protected void dispatchPhotoPath(String path) {
    Fragment fragment = getCurrentFragment();
    if (fragment != null && fragment instanceof BasicCommonFragment) {
      ((BasicCommonFragment) fragment).onStringReceived(path);
    }
  }

  protected STResultRecordDialog createSkinTestResultRecordDialog(
      String message, List<? extends NameCode> skinTestResultDicts, boolean editEnable) {
    STResultRecordDialog dialog =
        new STResultRecordDialog.Builder(context)
            .setMessage(message)
            .setTitle(ArmsUtils.getString(context, R.string.common_STResult))
            .setItems(skinTestResultDicts)
            .setEditable(editEnable)
            .setCancelable(true)
            .build();
    openWidgets.add(dialog);
    return dialog;
  }

  /**
   * Multiple-choice list with a cancel button and the scan option shown, which touching outside
   * does not close.
   */
  protected ListDialog createMultipleChoiceDialog(String title, BaseAdapter adapter) {
    ListDialog dialog = new ListDialog.ListDialogBuilder(context)
        .setAdapter(adapter)
        .setShowCancelButton(true)
        .setOutsideCancelable(false)
        .setShowScan(true)
        .setChoiceType(ChoiceTypeEnum.MULTIPLE)
        .setTitle(title)
        .build();
    openWidgets.add(dialog);
    return dialog;
  }

  protected ListDialog createSingleChoiceDialog(String title, BaseAdapter adapter) {
    ListDialog dialog = new ListDialog.ListDialogBuilder(context)
        .setAdapter(adapter)
        .setShowCancelButton(false)
        .setChoiceType(ChoiceTypeEnum.SINGLE)
        .setTitle(title)
        .build();
    openWidgets.add(dialog);
    return dialog;
  }

  /**
   * Single choice with a message. Unlike the other single-choice builders, it also passes this
   * activity through setActivity(true, this).
   */
  protected ListDialog createCancelableChoiceDialog(String title, String message, BaseAdapter adapter) {
    ListDialog dialog = new ListDialog.ListDialogBuilder(context)
        .setAdapter(adapter)
        .setShowCancelButton(false)
        .setChoiceType(ChoiceTypeEnum.SINGLE)
        .setTitle(title)
        .setMessage(message)
        .setActivity(true, this)
        .build();
    openWidgets.add(dialog);
    return dialog;
  }

  protected ListDialog createSingleChoiceDialogWithSubtitle(String title, String message, BaseAdapter adapter) {
    ListDialog dialog = new ListDialog.ListDialogBuilder(context)
        .setAdapter(adapter)
        .setShowCancelButton(false)
        .setChoiceType(ChoiceTypeEnum.SINGLE)
        .setTitle(title)
        .setMessage(message)
        .build();
    openWidgets.add(dialog);
    return dialog;
  }

  protected IOSDialog createIosDialog(@NonNull String content, DialogCallback listener) {
    IOSDialog dialog = new IOSDialog.IOSDialogBuilder(context)
        .setContent(content)
        .setListener(listener)
        .build();
    openWidgets.add(dialog);
    return dialog;
  }

  protected NoticeDialog createNoticeDialogNoCancel(@NonNull String title, @NonNull String message) {
    NoticeDialog dialog = new NoticeDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setOutsideCancelable(false)
        .build();
    openWidgets.add(dialog);
    return dialog;
  }

  protected NoticeDialog createErrorNoticeDialog(@NonNull String title, @NonNull String message) {
    NoticeDialog dialog = new NoticeDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setOutsideCancelable(false)
        .setLevel(NoticeLevelEnum.ERROR)
        .build();
    openWidgets.add(dialog);
    return dialog;
  }

  protected NoticeDialog createNoticeDialog(@NonNull String title, @NonNull String message) {
    NoticeDialog dialog = new NoticeDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setLevel(NoticeLevelEnum.WARNING)
        .build();
    openWidgets.add(dialog);
    return dialog;
  }

  protected NoticeDialog createSimpleNoticeDialog(@NonNull String title, @NonNull String message) {
    NoticeDialog dialog = new NoticeDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .build();
    openWidgets.add(dialog);
    return dialog;
  }

  protected NoticeDialog createNoticeDialogWithButtons(@NonNull String title, String message,
      String positiveText, String negativeText) {
    NoticeDialog dialog = new NoticeDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButtonText(positiveText)
        .setNegativeButtonText(negativeText)
        .build();
    openWidgets.add(dialog);
    return dialog;
  }

  /**
   * The first field has a title and can be edited. The second field gets only a hint, from the
   * parameter named second, and text, with no title set.
   */
  public DoubleInputDialog createDoubleInputDialog(String title, String firstTitle, String firstHint, String firstText,
      String second, String text) {
    DoubleInputDialog dialog = new DoubleInputDialog.Builder(context)
        .setTitle(title)
        .setFirstVisible(true)
        .setSecondVisible(true)
        .setFirstTitle(firstTitle)
        .setFirstEditable(true)
        .setFirstHint(firstHint)
        .setFirstText(firstText)
        .setSecondHint(second)
        .setSecondText(text)
        .build();
    openWidgets.add(dialog);
    return dialog;
  }

  /**
   * Only configures the popup: it is neither shown nor added to openWidgets, so the caller shows
   * and dismisses it.
   */
  protected ListPopupWindow createListPopupWindow(ListAdapter adapter, int width, int height,
                                                  View anchor, int offsetX, int offsetY,
                                                  AdapterView.OnItemClickListener listener) {
    ListPopupWindow popupWindow = new ListPopupWindow(this.context);
    popupWindow.setAdapter(adapter);
    popupWindow.setWidth(width);
    popupWindow.setHeight(height);
    popupWindow.setAnchorView(anchor);
    popupWindow.setOnItemClickListener(listener);
    popupWindow.setHorizontalOffset(offsetX);
    popupWindow.setVerticalOffset(offsetY);
    return popupWindow;
  }

  /**
   * 蜂鸣响应默认单位毫秒
   */
  protected void vibrateDefault() {
    this.vibrate(800);
  }
  /**
   * 蜂鸣
   */
  protected void vibrate(long milliseconds) {
    // Devices without a vibrator return early. From Android O on, a one-shot VibrationEffect at
    // default amplitude is used; older versions use the millisecond overload.
    Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    if (!vibrator.hasVibrator()) {
      return;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
    } else {
      vibrator.vibrate(milliseconds);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every branch needs RESULT_OK; cancelled results are ignored and leave any stored SyncState
    // file in place. The scanner returns its text under the "codedContent" extra, which
    // ScanCodeManager turns into a ScanResultMsg for the camera-scan path.
    if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
      if (data != null) {
        String scanId = data.getStringExtra("codedContent");
        if (!TextUtils.isEmpty(scanId)) {
          ScanCodeManager.getInstance().scan(scanId, this::dispatchCameraScan);
        }
      }
    } else if (requestCode == 10003 && resultCode == Activity.RESULT_OK) {
      // Reads back the file stored by takePhotoToFile, then clears it so a later result can't
      // reuse a stale path.
      File uri = SyncState.getInstance().getCacheDir();
      if (uri == null) {
        showErrorToast(ArmsUtils.getString(context, R.string.error_errorPath));
        return;
      }
      String path = uri.getAbsolutePath();
      SyncState.getInstance().setCacheDir(null);
      if (TextUtils.isEmpty(path)) {
        showErrorToast(ArmsUtils.getString(context, R.string.error_errorPath));
        return;
      }
      dispatchPhotoPath(path);
    } else if (requestCode == 10010 && resultCode == Activity.RESULT_OK) {
      // Same handoff for the face camera; a valid path starts face recognition.
      File uri = SyncState.getInstance().getCacheDir();
      if (uri == null) {
        showErrorToast(ArmsUtils.getString(context, R.string.error_errorPath));
        return;
      }
      String path = uri.getAbsolutePath();
      SyncState.getInstance().setCacheDir(null);
      if (TextUtils.isEmpty(path)) {
        showErrorToast(ArmsUtils.getString(context, R.string.error_errorPath));
        return;
      }
      onFacePhotoPath(path);
    } else if (requestCode == 10005 && resultCode== Activity.RESULT_OK) {
      Uri uri = data.getData();
      String path = "";
      Log.d("uri=intent.getData :", uri + "");
      // Document URIs are mapped to a file path by their provider. For a media document whose id
      // is "image:57", the selection becomes "_id=57" against external images. A downloads
      // document with a digits-only id such as "12" is appended to the public downloads URI. A
      // plain content URI is queried as is.
      if (DocumentsContract.isDocumentUri(this, uri)) {
        //若是document类型的uri，则通过documentId来进行处理
        String documentId = DocumentsContract.getDocumentId(uri);
        if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
          String selection = MediaStore.Images.Media._ID + "=" + documentId.split(":")[1];
          path = ImageUtils.getFilePathFromUri(AppContextHolder.getInstance().getContext(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
        } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())
            && TextUtils.isDigitsOnly(documentId)) {
          Uri downloadUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
          path = ImageUtils.getFilePathFromUri(AppContextHolder.getInstance().getContext(), downloadUri, null);
        }
      } else if ("content".equalsIgnoreCase(uri.getScheme())) {
        path = ImageUtils.getFilePathFromUri(AppContextHolder.getInstance().getContext(), uri, null);
      }
      // The list always holds one entry. When no branch matched the URI, that entry is an empty
      // string.
      List<String> pathList = new ArrayList<>();
      pathList.add(path);
      dispatchPhotoPathList(pathList);
    } else if (20171 == requestCode && resultCode== Activity.RESULT_OK) {
      // Installs the APK kept in SyncState's backup directory when request 20171 returns OK.
      File backupDir = SyncState.getInstance().getBackupDir();
      ApkInstaller.getInstance().installApk(backupDir);
    }
  }



  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // The activity is registered in the stack, and the context and widget list are set, before
    // super.onCreate, so work done during base creation can already use them.
    ActivityStackManager.getInstance().addActivity(this);
    this.context = this;
    this.openWidgets = new ArrayList<>();
    super.onCreate(savedInstanceState);
    if (isStatusBarStyled()){
      applyStatusBarColor();
      setLightStatusBar(true);
    }
    LogUtil2.logInfo("===========================" + getClass().getSimpleName());
  }

  @Override
  protected void onDestroy() {
    // The loading dialog is released before super.onDestroy. The open widgets are released after
    // it, and the stack entry is removed last.
    if (loadingDialog != null) {
      loadingDialog.release();
      loadingDialog = null;
    }
    super.onDestroy();
    releaseOpenWidgets();
    ActivityStackManager.getInstance().removeActivity(this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Each new intent is treated as a possible NFC tag while useNFC is true.
    if (useNFC()) {
      handleNfcIntent(intent);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Undoes onResume. Scan receivers are unregistered and NFC foreground reading is turned off,
    // so a paused screen no longer takes scan input.
    if (isAnalyticsEnabled()) {
      DeviceScanManager.getInstance().unregisterReceivers(this.context);
    }
    if (useNFC()) {
      if (nfcReader != null) {
        nfcReader.disableForeground();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Scan receivers and NFC foreground reading are turned on only while the activity is resumed.
    // The NfcHelper is created on the first resume.
    if (isAnalyticsEnabled()) {
      DeviceScanManager.getInstance().registerReceivers(this.context);
    }
    if (useNFC()) {
      if (nfcReader == null) {
        nfcReader = new NfcHelper(this);
      }
      nfcReader.enableForeground();
    }
  }
}
