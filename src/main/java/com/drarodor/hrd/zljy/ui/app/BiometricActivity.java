/*
 * Shows the signed-in doctor's photo and names, then runs a biometric check shortly after the data
 * step and routes on its outcome. processDatas fills the profile views and posts delayedAuth 200
 * ms later. That call, and taps on the finger image or tip text, go through authenticate, which
 * wraps startAuth in an Observable. startAuth builds a BiometricLogin whose callbacks feed the
 * emitter. Success opens the home route with updateWorkSpace=1; failure toasts the message and
 * opens the password login route. Either way this screen finishes.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.clinic2.LoadCallback;
import app.core.BiometricLogin;
import app.router.RouterNavigator;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import hospital.cache.DoctorSessionCache;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.hrd.zljy.databinding.BiometricActivityBinding;
import com.iflytek.voicedemo.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import image.ImageLoader2;

import app.network4.ApiObserver;

@Route("login://BiometricActivity")
public class BiometricActivity extends BaseActivity {
    /**
     * Inflated in loadActivityLayout; addOnListener and processDatas read its views.
     */
    private BiometricActivityBinding binding;
    /**
     * Replaced on every authenticate call, so only the latest attempt receives forwarded activity
     * results.
     */
    private BiometricLogin biometricAuth;

    private void authenticate() {
        // Both subscription and delivery run on the main thread, so the prompt is built and the
        // observer callbacks run on the UI thread.
        Observable.create((ObservableOnSubscribe<String>) emitter -> BiometricActivity.this.startAuth(emitter)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The message comes from the error string that loadFailed wrapped in an
                        // Exception.
                        ToastUtils.showShortToast(e.getMessage());
                        RouterNavigator.navigateSlideRight("login://YszLoginActivity", BiometricActivity.this);
                        finishActivityWithAnim();
                    }

                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        Bundle bundle = new Bundle();
                        // The home route is opened with a bundle; this screen then finishes so it
                        // is not left behind it.
                        bundle.putInt("updateWorkSpace", 1);
                        RouterNavigator.navigateWithBundleReversed("yszApp://HomeActivity", bundle, BiometricActivity.this);
                        finishActivityWithAnim();
                    }
                });
    }

    private void onUnlockClick(View view) {
        authenticate();
    }

    private void onRetryClick(View view) {
        authenticate();
    }

    /**
     * Each call makes a new BiometricLogin and callback bound to this emitter, so a retry tap
     * starts a new attempt instead of reusing the old one.
     */
    private void startAuth(ObservableEmitter emitter) throws Exception {
        biometricAuth = new BiometricLogin(this, this);
        biometricAuth.setCallback(new LoadCallback<String>() {
            @Override
            public void loadSucess(String data) {
                emitter.onNext(data);
            }

            @Override
            public void loadFailed(String error) {
                emitter.onError(new Exception(error));
            }
        });
        biometricAuth.authenticate();
    }

    private void delayedAuth() {
        authenticate();
    }

    @Override
    protected void findId() {

    }

    @Override
    protected void addOnListener() {
        binding.fingerImage.setOnClickListener(view -> onUnlockClick(view));
        binding.tipText.setOnClickListener(view -> onRetryClick(view));
    }

    @Override
    protected void loadActivityLayout() {
        binding = BiometricActivityBinding.inflate(getLayoutInflater(), base_content, false);
        setContentView(binding.getRoot());
        setCommonImmersive(true, R.color.common_ui_bg_color);
        setTitleBarIsShow(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null until the first authenticate call builds it, so early results are ignored.
        if (biometricAuth != null) {
            biometricAuth.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void processDatas() {
        PlatDocBean doctorBean = DoctorSessionCache.getInstance().getDoctor();
        if (doctorBean != null) {
            String photoUrl = doctorBean.getDocPhoto();
            if (!StringUtils.isEmpty(photoUrl)) {
                ImageLoader2.load(this, photoUrl, binding.profileImage, com.drarodor.mobilenurse.R.mipmap.me_default_image);
            }
        }
        binding.userNameText.setText(CommonBusiConstant.getInstance().getUserName());
        binding.nameText.setText(CommonBusiConstant.getInstance().getDoctorName());
        // Posted on a view so the check starts on the UI thread 200 ms after the names and photo
        // are set.
        binding.nameText.postDelayed(() -> delayedAuth(), 200);
    }
}
