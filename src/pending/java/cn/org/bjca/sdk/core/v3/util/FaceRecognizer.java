/*
 * Runs face authentication through a FaceManager that is looked up lazily and kept in static
 * fields, together with the caller's callback and the open dialog. authenticate stores the
 * callback and checks availability, which creates the manager on first use. It then either shows a
 * FaceAuthDialog or calls usePin at once. The dialog reports back through FaceCallbackHandler
 * messages, which dismiss the dialog and pass the outcome to the stored callback. Because this
 * state is static, a new authenticate call replaces the callback and dialog of any earlier one.
 */
package cn.org.bjca.sdk.core.v3.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.org.bjca.sdk.core.utils.face.IFace;
import cn.org.bjca.sdk.core.v3.views.FaceAuthDialog;

import com.huawei.facerecognition.FaceManager;
import com.huawei.facerecognition.HwFaceManagerFactory;

public class FaceRecognizer {

    static String logTag = "d";
    private static IFace faceCallback;
    private static FaceAuthDialog faceDialog;
    static FaceManager faceManager;

    /**
     * 初始化华为人脸识别管理器
     */
    public static void initFaceManager(Context context) {
        try {
            if (Build.VERSION.SDK_INT < 29) {
                Log.e("FaceRecognize", "The current version does not support face recognition");
            }
            // The reflective lookup acts as a probe: if the class or its getFaceManager(Context)
            // method is absent, the exception is logged and faceManager stays null, so
            // isFaceAvailable returns false.
            Class<?> sdkInterfaceManage = Class.forName("com.huawei.facerecognition.FaceManagerFactory");
            sdkInterfaceManage.getDeclaredMethod("getFaceManager", Context.class);
            faceManager = HwFaceManagerFactory.getFaceManager(context.getApplicationContext());
        } catch (ClassNotFoundException e) {
            Log.i("FaceRecognize", "Throw exception: ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.i("FaceRecognize", "Throw exception: NoSuchMethodException");
        } catch (RuntimeException e) {
            Log.i("FaceRecognize", "Throw exception: IllegalAccessException");
        }
    }

    /**
     * 判断人脸是否可用
     */
    public synchronized static boolean isFaceAvailable(Context context) {
        if (faceManager == null) {
            initFaceManager(context);
        }
        if (faceManager != null) {
            Log.e(logTag, String.format("isHardwareDetected = %s \t hasEnrolledTemplates = %s", faceManager.isHardwareDetected(), faceManager.hasEnrolledTemplates()));
            // Face is available only when the hardware is detected and enrolled face templates
            // exist.
            return faceManager.isHardwareDetected() && faceManager.hasEnrolledTemplates();
        }
        return false;
    }

    /**
     * 取消自定义的人脸登录Dialog
     */
    public static void dismissDialog() {
        if (faceDialog != null) {
            // The handler is released before dismissing, so the dialog's own dismiss cannot post a
            // cancel message back here.
            faceDialog.releaseHandler();
            faceDialog.dismiss();
            faceDialog = null;
        }
    }

    public static FaceManager getFaceManager() {
        return faceManager;
    }

    /**
     * It is created with the no-argument Handler constructor in authenticate, so it runs on the
     * looper of the thread that called authenticate.
     */
    private static class FaceCallbackHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 8110:
                    if (faceCallback != null) {
                        if (faceDialog != null && faceDialog.isShowing()) {
                            faceDialog.showFailTip();
                        }
                    }
                    break;
                case 8111:
                    // Clearing queued messages first stops a later message from the same dialog
                    // from reporting a second outcome.
                    removeCallbacksAndMessages(null);
                    dismissDialog();
                    faceCallback.success();
                    break;
                case 8112:
                    removeCallbacksAndMessages(null);
                    dismissDialog();
                    faceCallback.cancel();
                    break;
                case 8113:
                    removeCallbacksAndMessages(null);
                    dismissDialog();
                    faceCallback.usePin();
                    break;
            }
        }
    }

    /**
     * 人脸识别登录，人脸不可用时用PIN码登录
     */
    public static void authenticate(Context context, IFace callBack) {

        faceCallback = callBack;

        if (isFaceAvailable(context)) {
            faceDialog = new FaceAuthDialog(context, new FaceCallbackHandler());
            faceDialog.showDialog();
        } else {
            callBack.usePin();
        }
    }
}
