/*
 * A dialog-style screen that asks for the nurse's CA PIN and signs the "signData" extra with it
 * through SyvaTroDialogPresenter. The sure button checks that the PIN is not empty and starts the
 * request. showSignResult then either shows an error and leaves the dialog open, or saves the sign
 * result, returns its key and closes. Cancel closes without setting a result.
 */
package com.drarodor.mobilenurse_library.mvp.ca.pin;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicCommonActivity;
import com.drarodor.mobilenurse_library.criteria.entity.ca.FendeNixSignResult;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import app.di.activity3.DaggerSyvaTroDialogComponent;
import app.dictcache.AppConstants;
import fendenix.FendeNixSignUtils;
import scan2.ScanResultMsg;
import syvatro.SyvaTroView;

/**
 * CA signature by PIN for the logged-in nurse: on success the key is kept (FendeNixSignUtils) and
 * returned as "fendeNixKey" with result code 20222; a refused PIN keeps the dialog open.
 */
@Route("mobilenurse://SyvaTroDialogActivity")
public class SyvaTroDialogActivity extends BasicCommonActivity<SyvaTroDialogPresenter> implements SyvaTroView {

    EditText et_loginName;
    EditText et_password;
    CheckBox cb_passwordVisibility;
    TextView tv_cancel;
    TextView tv_sure;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // module(this) gives the module this activity as the SyvaTroView that the presenter
        // reports to.
        DaggerSyvaTroDialogComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_syva_tro_dialog;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        et_loginName = findViewById(R.id.et_caSignatureDialog_loginName);
        et_password = findViewById(R.id.et_caSignatureDialog_password);
        cb_passwordVisibility = findViewById(R.id.cb_caSignatureDialog_passwordVisibility);
        tv_cancel = findViewById(R.id.tv_caSignatureDialog_cancel);
        tv_sure = findViewById(R.id.tv_caSignatureDialog_sure);

        // The login name is only filled in for display; the sign request sends the user id that
        // the model reads from AppConstants, not this field.
        et_loginName.setText(AppConstants.getUserName());
        // Switches between visible and masked password input while keeping the text class.
        cb_passwordVisibility.setOnCheckedChangeListener((button, visible) -> et_password.setInputType(visible
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // finish without setResult leaves the caller with RESULT_CANCELED.
        tv_cancel.setOnClickListener(v -> finish());
        tv_sure.setOnClickListener(v -> {
            String pin = et_password.getText().toString();
            // An empty PIN is stopped here with a toast, so no request is sent for it.
            if (TextUtils.isEmpty(pin)) {
                showErrorToast(ArmsUtils.getString(context, R.string.message_pleaseInputCAPassword));
                return;
            }
            // signData comes from the launching Intent; getStringExtra gives null if the caller
            // left it out.
            mPresenter.signFendeNix(pin, getIntent().getStringExtra("signData"));
        });
    }

    @Override
    public void showSignResult(Result<FendeNixSignResult> result) {
        FendeNixSignResult sign = result.getData();
        // Three cases keep the dialog open: an unsuccessful Result shows the server's message,
        // while a successful one with no data or an empty auth key shows error_emptyFendeNixKEY.
        if (!result.isSuccessful() || sign == null || TextUtils.isEmpty(sign.getAuthKEY())) {
            showErrorToast(result.isSuccessful() ? ArmsUtils.getString(context, R.string.error_emptyFendeNixKEY) : result.getMessage());
            return;
        }
        FendeNixSignUtils.saveAuthSign(sign);
        Intent data = new Intent();
        data.putExtra("fendeNixKey", sign.getAuthKEY());
        setResult(20222, data);
        finish();
    }

    @Override
    public void onScanResult(ScanResultMsg result) {
    }

    @Override
    public void showLoading() {
        // The presenter calls showLoading from doOnSubscribe and hideLoading from doFinally, so
        // every dialog shown here is dismissed again.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
