/*
 * Shows a full-screen popup that runs face authentication with the FaceManager held by
 * FaceRecognizer. Each outcome goes to the given handler as a message: 8110 for a failed try, 8111
 * for success, 8112 for cancel and 8113 to switch to PIN. Authentication starts in the
 * constructor, before showDialog is called. After a failed try the user can double-tap the layout
 * to start again, and the cancel and use-PIN buttons end the session. The finished flag records
 * that an ending message was sent, so dismiss only adds a cancel message when none was.
 */
package cn.org.bjca.sdk.core.v3.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.org.bjca.sdk.core.utils.ResUtil;
import cn.org.bjca.sdk.core.v3.util.FaceRecognizer;

import com.huawei.facerecognition.FaceManager;

import java.util.Date;

/**
 * 华为人脸识别弹框
 */
public class FaceAuthDialog extends PopupWindow implements View.OnClickListener {

    private TextView tipView;
    private ImageView iconView;
    private Animation fingerAnimation;
    /**
     * Receives the outcome messages; releaseHandler sets it to null, after which sendMessage sends
     * nothing.
     */
    Handler handler;
    private View contentView;
    private Context context;
    FaceManager faceManager;
    /**
     * Time in milliseconds of the last tap on the layout, used to detect a double tap.
     */
    private long lastClickPhotoTime = 0;
    /**
     * Set after a failed try and cleared when a retry starts, so a retry can run once per failure.
     */
    private boolean canRecognize = false;
    private boolean finished = false;
    private static String className = FaceAuthDialog.class.getSimpleName();
    private final String layoutKey = "ywx_id_dialog_face_layout";

    public FaceAuthDialog(Context context, Handler handler) {
        super(context);
        this.context = context;
        this.handler = handler;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(ResUtil.getLayoutId(context, "mo_ywx_module_dialog_face"), null);
        setFocusable(true);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        bindViews();
        bindClickListeners();
        startAuthentication();
    }

    private void bindViews() {
        tipView = (TextView) findViewByName("ywx_id_dialog_face_tv_tip");
        iconView = (ImageView) findViewByName("ywx_id_dialog_face_icon");
    }

    // 启动指示灯动画
    private void startFingerAnimation() {
        fingerAnimation = AnimationUtils.loadAnimation(context, ResUtil.getAnimId(context, "ywx_animation_finger"));
        iconView.startAnimation(fingerAnimation);
    }

    private void startAuthentication() {
        FaceManager.AuthenticationCallback faceLoginCallback1 = createAuthCallback();
        FaceManager faceManager = FaceRecognizer.getFaceManager();
        this.faceManager = faceManager;
        // Without a manager the popup falls straight back to PIN by sending 8113, here from inside
        // the constructor.
        if (faceManager == null) {
            onUsePin();
        } else {
            faceManager.authenticate(null, null, 0, faceLoginCallback1, null);
        }
    }

    private void retryAuthentication() {
        if (canRecognize) {
            showSigningTip();
            // Clearing the flag before restarting stops further double taps from starting another
            // session until the next failure.
            canRecognize = false;
            startAuthentication();
        }
    }

    private void onAuthFail() {
        if (iconView == null) return;
        startFingerAnimation();
        Log.e("TAG", "fail");
        // The handler in FaceRecognizer answers 8110 by showing the fail tip while the popup is
        // showing.
        sendMessage(8110);
        canRecognize = true;
    }

    private void onAuthSuccess() {
        // Set before dismiss so that dismiss does not also send 8112.
        finished = true;
        sendMessage(8111);
        dismiss();
    }

    private void onCancel() {
        finished = true;
        sendMessage(8112);
    }

    private void onUsePin() {
        finished = true;
        sendMessage(8113);
    }

    /**
     * Errors and unrecognised faces both go through onAuthFail; help messages are only logged and
     * change no state.
     */
    private FaceManager.AuthenticationCallback createAuthCallback() {
        return new FaceManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                Log.e(className, String.format("errMsgId = %s \t errString = %s ", errMsgId, errString));
                onAuthFail();
                handleAuthError(errMsgId);
            }

            @Override
            public void onAuthenticationSucceeded(FaceManager.AuthenticationResult result) {
                Log.i(className, "onAuthenticationSucceeded result ");
                onAuthSuccess();
            }

            // 面部未识别
            @Override
            public void onAuthenticationFailed() {
                Log.e(className, "onAuthenticationFailed");
                onAuthFail();
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                Log.i(className, String.format("onAuthenticationHelp helpMsgId = %s \t helpString = %s ", helpMsgId, helpString));
            }
        };
    }

    private void bindClickListeners() {
        findViewByName(layoutKey).setOnClickListener(this);
        findViewByName("ywx_id_dialog_face_cancel").setOnClickListener(this);
        findViewByName("ywx_id_dialog_face_use_pin").setOnClickListener(this);
    }

    public void showSigningTip() {
        tipView.setText(ResUtil.getStringId(context, "mo_ywx_face_sign_doing"));
        tipView.setTextColor(Color.parseColor("#999999"));
    }

    public void showFailTip() {
        tipView.setText(ResUtil.getStringId(context, "mo_ywx_face_sign_fail"));
        tipView.setTextColor(Color.parseColor("#F83F3F"));
    }

    @Override
    public void dismiss() {
        if (fingerAnimation != null && !fingerAnimation.hasEnded()) {
            fingerAnimation.cancel();
        }
        // Any dismissal that happens before an outcome was sent is reported as cancel (8112).
        if (!finished)
            sendMessage(8112);
        faceManager = null;
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == getViewId(layoutKey)) {
            long currentTime = new Date().getTime();
            // Two taps within one second trigger a retry: taps at 5000 ms and 5600 ms differ by
            // 600 and retry, while the very first tap is compared with 0 and does not.
            if (currentTime - lastClickPhotoTime < 1000) {
                retryAuthentication();
            }
            lastClickPhotoTime = currentTime;
        } else if (viewId == getViewId("ywx_id_dialog_face_cancel")) {
            onCancel();
        } else if (viewId == getViewId("ywx_id_dialog_face_use_pin")) {
            onUsePin();
        }
    }

    public void releaseHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    private <T extends View> T findViewByName(String name) {
        return (T) contentView.findViewById(ResUtil.getId(context, name));
    }

    public FaceAuthDialog showDialog() {
        // The context must be an Activity, or the cast throws ClassCastException.
        View decorView = ((Activity) context).getWindow().getDecorView();
        showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
        return this;
    }

    private void sendMessage(int messageId) {
        if (handler != null) {
            handler.sendEmptyMessage(messageId);
        }
    }

    private int getViewId(String name) {
        return ResUtil.getId(context, name);
    }

    private void handleAuthError(int errMsgId) {
        // Error ids 1 and 3 keep the popup open in the failed state; any other id ends the session
        // with 8113, which FaceRecognizer passes on as usePin.
        if (errMsgId == 1 || errMsgId == 3) {
            onAuthFail();
        } else {
            finished = true;
            sendMessage(8113);
        }
    }
}
