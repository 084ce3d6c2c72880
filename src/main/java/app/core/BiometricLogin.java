/*
 * Runs a device identity check and reports the outcome to a LoadCallback. On API 28 and up it
 * builds a system BiometricPrompt, but only when fingerprint hardware exists and a fingerprint is
 * enrolled. On API 29 and up the prompt itself accepts the lock-screen credential; on API 28 a
 * negative button opens the keyguard confirmation screen instead. Below API 28 the check is handed
 * to FingerprintVerifier. setCallback must be called before authenticate, and the host Activity
 * must forward onActivityResult here so the keyguard result reaches the callback.
 */
package app.core;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import app.clinic2.LoadCallback;
import app.util2.LogUtil2;
import app.util2.StringUtils;

import com.drarodor.framework.common.widget.AlertDialogUtil;

import app.common.FingerprintVerifier;

import java.util.concurrent.Executor;

/**
 * 指纹工具类
 */

public class BiometricLogin {
    /**
     * Stays null when initPrompt finds no support, and authenticate then reports failure at once.
     */
    private BiometricPrompt prompt;
    private Activity activity;
    private Executor executor;
    /**
     * Shared between authenticate and onDialogCancel; once cancelled it cannot be reused, so
     * authenticate replaces it.
     */
    private CancellationSignal cancellationSignal;
    /**
     * Receives success or failure text from every path: the prompt, the keyguard result and the
     * legacy verifier.
     */
    private LoadCallback<String> callback;
    /**
     * for fingerprintIdentify
     */
    private LifecycleOwner lifecycleOwner;

    /**
     * The prompt is built here, once, so the support checks run only at construction time.
     */
    public BiometricLogin(Activity activity, LifecycleOwner owner) {
        this.activity = activity;
        this.lifecycleOwner = owner;
        initPrompt(activity);
    }

    /**
     * 提示弹窗
     */
    private void showMessageDialog(String message) {
        // An empty or null message falls back to the default question; the confirm button leads to
        // the keyguard screen and the cancel button does nothing, so no callback fires on cancel.
        String msg = StringUtils.isEmpty(message) ? "指纹暂不可用，是否使用锁屏密码认证" : message;
        AlertDialogUtil.showDialog(activity,
                msg,
                "确定",
                "取消",
                this::onDialogConfirm, (dialog, which) -> doNothing(dialog, which));
    }

    private static void doNothing(DialogInterface dialog, int which) {
        // pass
    }

    private void onDialogConfirm(DialogInterface dialog, int which) {
        launchDeviceCredential(activity);
    }

    /**
     * initBiometricPrompt
     */
    private void initPrompt(Activity activity) {
        // Both checks must pass; otherwise no prompt, executor or signal is created.
        if (supportsBiometricPrompt() && canUseFingerprint()) {
            cancellationSignal = new CancellationSignal();
            executor = ContextCompat.getMainExecutor(activity);

            BiometricPrompt.Builder builder = new BiometricPrompt.Builder(activity);
            builder.setTitle("身份验证");
            builder.setSubtitle("");
            builder.setDescription("");
            // API 29+ lets the prompt offer the credential itself; API 28 has no such option, so a
            // negative button routes to the keyguard intent.
            if (supportsDeviceCredentialOption()) {
                PromptDeviceCredential.applyDeviceCredential(builder, true);
                PromptConfirmation.applyConfirmationRequired(builder, true);
            } else {
                builder.setNegativeButton("使用锁屏密码", executor, (dialog, which) -> onDialogCancel(activity, dialog, which));
            }
            prompt = builder.build();
        }
    }

    /**
     * 人脸/指纹 是否可用
     */
    private boolean canUseFingerprint() {
        if (supportsBiometricPrompt()) {
            if (isHardwareDetected()) {
                boolean flage = true;
                // This branch is always taken here, because canUseFingerprint returns false below
                // API 28, so the result is the enrolled-fingerprint check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    flage = false;
                    FingerprintManager fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
                    if (fingerprintManager != null) {
                        try {
                            // SecurityException is treated as no fingerprints, so a missing
                            // permission turns the prompt off instead of crashing.
                            flage = fingerprintManager.hasEnrolledFingerprints();
                        } catch (SecurityException securityException) {
                            flage = false;
                        }
                    }
                }
                return flage;
            }
        }
        return false;
    }

    private boolean isHardwareDetected() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null) {
                try {
                    return fingerprintManager.isHardwareDetected();
                } catch (SecurityException securityException) {
                    return false;
                }
            }
        }
        return false;
    }

    private boolean supportsBiometricPrompt() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    private boolean supportsDeviceCredentialOption() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * 锁屏密码验证
     */
    private void launchDeviceCredential(Activity activity) {
        try {
            KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = keyguardManager.createConfirmDeviceCredentialIntent("身份验证", "请输入手机锁屏密码");
                if (intent != null) {
                    // Request code 111 must match the check in onActivityResult. A null intent,
                    // which happens when no secure lock screen is set, starts nothing and no
                    // callback fires.
                    activity.startActivityForResult(intent, 111);
                }
            }
        } catch (Exception e) {
            callback.loadFailed("认证失败");
        }
    }

    // 锁屏认证结果
    public void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        // Results with other request codes are ignored, so the host can forward all its results
        // here.
        if (requestCode == 111) {
            LogUtil2.info("onActivityResult=====" + resultCode);
            if (resultCode == Activity.RESULT_OK) {
                callback.loadSucess("认证成功");
            } else {
                callback.loadFailed("认证失败");
            }
        }
    }

    private void onDialogCancel(Activity activity, DialogInterface dialog, int which) {
        // 取消原生指纹
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }

        launchDeviceCredential(activity);
    }

    public void setCallback(LoadCallback<String> callback) {
        this.callback = callback;
    }

    /**
     * authenticate
     */
    public void authenticate() {
        if (supportsBiometricPrompt()) {
            if (prompt != null) {
                // A signal cancelled by onDialogCancel or by an earlier run is replaced, since a
                // cancelled signal would end the new prompt immediately.
                if (cancellationSignal == null || cancellationSignal.isCanceled()) {
                    cancellationSignal = new CancellationSignal();
                }
                prompt.authenticate(cancellationSignal, executor, new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        // 7: 锁定, 10: 用户取消, 11: 未录入生物特征
                        if (errorCode != 7) {
                            if (errorCode != 10) {
                                if (errorCode == 11) {
                                    if (supportsDeviceCredentialOption()) {
                                        launchDeviceCredential(activity);
                                    } else {
                                        launchDeviceCredential(activity);
                                    }
                                } else {
                                    callback.loadFailed("认证错误");
                                    showMessageDialog("");
                                }
                            }
                        } else {
                            launchDeviceCredential(activity);
                        }
                        LogUtil2.info("认证错误:" + errorCode + errString);
                    }

                    // Fires for each rejected attempt while the prompt stays open, so loadFailed
                    // may be called several times before a final success.
                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        callback.loadFailed("认证失败");
                    }

                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        callback.loadSucess("认证成功");
                    }
                });
            } else {
                callback.loadFailed("认证失败，设备不支持！");
            }
        } else {
            // Pre-API-28 path; a new verifier is built on each call.
            FingerprintVerifier fingerprintVerifier = new FingerprintVerifier(activity, lifecycleOwner);
            fingerprintVerifier.authenticate(new LoadCallback<String>() {
                @Override
                public void loadSucess(String o) {
                    callback.loadSucess("认证成功");
                }

                @Override
                public void loadFailed(String o) {
                    // These two messages fail silently with no dialog; any other failure shows the
                    // dialog offering the lock-screen password.
                    if ("系统API小于23".equals(o) || "没有开启锁屏密码".equals(o)) {
                        // 不提示
                        callback.loadFailed("认证失败");
                    } else {
                        showMessageDialog("");
                    }
                }
            });
        }
    }
}
