/*
 * Identity-check dialog built on BaseDialog. It sends an account and a hashed password to
 * LoginApi.verifyAccountPassword, together with a function code and a comparison user name that
 * are set beforehand. The confirm button validates both fields, hashes the password and calls
 * verify; startVerification instead verifies a given user name with no password. On success the
 * account row switches to the returned legal name and the caller's DialogCallback receives the
 * user, while the cancel button forwards to onNegative. The account row, password toggle, QR scan
 * icon, id lookup and loading dialog work as in the plain account-password dialog.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.login.UserInfo;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.entity.UserInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.AccountPwdVerifParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.api.LoginApi;

import app.listener.DialogCallback;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.ui.helper.ImagePicker;
import app.ui.helper.StringUtils;
import app.ui.helper.ViewUtils;

public class AccountPwdVerifDialog extends BaseDialog {

    @BindView(R2.id.tv_accountVerifyDialog_userName)
    TextView mTv_userName;
    @BindView(R2.id.et_accountVerifyDialog_account)
    EditText mEt_account;
    @BindView(R2.id.img_accountVerifyDialog_accountRight)
    ImageView mImg_accountRight;
    @BindView(R2.id.et_accountVerifyDialog_password)
    EditText mEt_password;
    @BindView(R2.id.cb_accountVerifyDialog_passwordVisibility)
    CheckBox mCb_passwordVisible;
    @BindView(R2.id.tv_accountVerifyDialog_message)
    TextView mTv_message;
    @BindView(R2.id.img_accountVerifyDialog_scan)
    ImageView mImg_scan;

    /**
     * Created on first use and reused; shared by verify and queryUserInfo.
     */
    private LoadingDialog loadingDialog;
    /**
     * Used only by the scan icon; when null, that tap does nothing.
     */
    private FragmentActivity activity;
    /**
     * Set through setCallback and may stay null, in which case a successful verify and the cancel
     * button notify nobody.
     */
    private DialogCallback callback;
    private String message;
    /**
     * Sent with every verify request; null unless setCompareUserName was called.
     */
    private String compareUserName;
    /**
     * Also sent with every verify request; null until setFunctionCode is called.
     */
    private String functionCode;

    /**
     * The Builder default of false keeps the message label hidden.
     */
    private boolean messageVisible;

    AccountPwdVerifDialog(Builder builder) {
        super(builder);
    }


    /**
     * true shows the editable account field with a search icon; false hides it behind the name
     * label with a close icon. The right icon's click handler uses the label's visibility to
     * choose between close and lookup.
     */
    private void setAccountEditMode(boolean isEdit) {
        if (isEdit) {
            mEt_account.setVisibility(View.VISIBLE);
            mTv_userName.setVisibility(View.GONE);
            mImg_accountRight.setImageResource(R.mipmap.ic_search);
        } else {
            mEt_account.setVisibility(View.GONE);
            mTv_userName.setVisibility(View.VISIBLE);
            mImg_accountRight.setImageResource(R.mipmap.ic_close);
        }
    }

    /**
     * Lazily creates one loading dialog with the base context and shows it.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
    }

    /**
     * Builds the request from the given user name and password plus the stored functionCode and
     * compareUserName, then posts it on an IO thread. The loading dialog opens from doOnSubscribe
     * on the subscribing thread and closes in doFinally on the main thread after success, error or
     * disposal. password may be null, as startVerification sends it.
     */
    private void verify(String userName, @Nullable String password) {
        AccountPwdVerifParam params = new AccountPwdVerifParam();
        params.setUserName(userName);
        params.setPassword(password);
        params.setFunctionCode(functionCode);
        params.setCompareUserName(compareUserName);

        LoginApi loginApi = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(LoginApi.class);
        loginApi.verifyAccountPassword(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result<UserInfo>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(Result<UserInfo> userRequestResultResult) {

                        // A failure or null data only shows a toast; the callback fires only for a
                        // successful, non-null user.
                        if (userRequestResultResult.isSuccessful()) {
                            UserInfo user = userRequestResultResult.getData();
                            if (user == null) {
                                ViewUtils.showErrorToast(ArmsUtils.getString(context, R.string.message_queryEmptyData));
                            } else {
                                // Switching to the name label first means the row already shows
                                // the verified legal name when the callback runs.
                                setAccountEditMode(false);
                                mTv_userName.setText(user.getLegalName());
                                if (callback != null) {
                                    callback.onPositive(user);
                                }

                            }

                        } else {
                            ViewUtils.showErrorToast(userRequestResultResult.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any request error ends as a toast with the throwable's message, and the
                        // callback is not told.
                        ViewUtils.showErrorToast(t.getMessage());
                    }

                });
    }

    /**
     * Does nothing if no request ever opened the loading dialog.
     */
    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Looks up the typed id through LoginApi.validateUserId only to show a staff name; unlike
     * verify, it sends no password and never calls the callback.
     */
    private void queryUserInfo(String id) {

        UserGroup requestUser = new UserGroup();
        requestUser.setUserId(id);

        LoginApi loginApi = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(LoginApi.class);
        loginApi.validateUserId(requestUser)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result<UserInfoBean>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(Result<UserInfoBean> userRequestResultResult) {

                        // A failed result or null data leaves edit mode in place; only a returned
                        // user switches the row.
                        if (userRequestResultResult.isSuccessful()) {
                            UserInfoBean user = userRequestResultResult.getData();
                            if (user == null) {
                                ViewUtils.showErrorToast(ArmsUtils.getString(context, R.string.message_queryEmptyData));
                            } else {
                                setAccountEditMode(false);
                                mTv_userName.setText(user.getStaffName());
                            }

                        } else {
                            ViewUtils.showErrorToast(userRequestResultResult.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        ViewUtils.showErrorToast(t.getMessage());
                    }

                });

    }

    /**
     * Adding the visible-password variation shows the text plainly; without it the field masks
     * input. setInputType replaces the whole value, so both branches repeat the text class.
     */
    private void onPasswordVisibilityChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            mEt_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mEt_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    /**
     * Handles the positive button. Both fields must be non-empty, and the account is checked
     * first; for example, account "n1" with an empty password stops at the second check, and no
     * request is sent.
     */
    private void onConfirm(View view) {
        String account = mEt_account.getText().toString();
        String password = mEt_password.getText().toString();

        if (TextUtils.isEmpty(account)) {
            ViewUtils.showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ViewUtils.showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
            return;
        }
        //对密码进行加密
        password = StringUtils.md5(password);
        // verify receives the hashed value, never the typed text.
        verify(account, password);
    }

    /**
     * Cancel only notifies the callback; this method does not dismiss the dialog itself.
     */
    private void onCancel(View view) {
        if (callback != null) {
            callback.onNegative();
        }
    }

    /**
     * Stored for the next verify call; it sends nothing by itself.
     */
    public void setCompareUserName(String compareUserName) {
        this.compareUserName = compareUserName;
    }

    /**
     * Read by verify at request time, so it must be set before confirming or calling
     * startVerification.
     */
    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    /**
     * Replaces the text at once; visibility stays as the Builder set it.
     */
    public void setMessage(String message) {
        this.message = message;
        mTv_message.setText(message);
    }

    @Override
    protected <T extends BaseBuilder> void applyBuilder(T builder) {
        // The cast requires this class's Builder; any other BaseBuilder throws ClassCastException.
        Builder reBuilder = (Builder) builder;
        activity = reBuilder.activity;
        message = reBuilder.message;
        messageVisible = reBuilder.messageVisible;
    }

    @Override
    public void reset() {
        // Wipes the credentials and returns to edit mode before the base reset, so a reused dialog
        // opens empty.
        mEt_account.setText("");
        mEt_password.setText("");
        setAccountEditMode(true);
        super.reset();
    }

    /**
     * Replaces any earlier callback; null is allowed, since every use checks for it.
     */
    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void setupViews(View v) {

        // Touches outside the dialog do not cancel it.
        dialog.setCanceledOnTouchOutside(false);

        mImg_accountRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The name label shows only after a successful lookup or verify, so the tap then
                // returns to editing.
                if (ViewUtils.isViewVisible(mTv_userName)) {
                    setAccountEditMode(true);
                } else {

                    String account = mEt_account.getText().toString();
                    // An empty account gets a toast, and no lookup request is sent.
                    if (TextUtils.isEmpty(account)) {
                        ViewUtils.showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                        return;
                    }

                    queryUserInfo(account);

                }

            }
        });

        mCb_passwordVisible.setOnCheckedChangeListener((buttonView, isChecked) -> onPasswordVisibilityChanged(buttonView, isChecked));

        // A null or empty message leaves the layout's own text.
        if (!TextUtils.isEmpty(message)) {
            mTv_message.setText(message);
        }

        // Text and visibility are independent; a message stays hidden unless the Builder enabled
        // it.
        if (messageVisible) {
            mTv_message.setVisibility(View.VISIBLE);
        } else {
            mTv_message.setVisibility(View.GONE);
        }

        dialog.setCanceledOnTouchOutside(false);

        mImg_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The scan needs the hosting activity; with none the tap is ignored.
                if (activity == null) {
                    return;
                }

                ImagePicker.scanQrCode(activity, 10001);

            }
        });

        // Both buttons are wired here, so callers supply only setCallback.
        mTv_positive.setOnClickListener(view -> onConfirm(view));
        mTv_negative.setOnClickListener(view -> onCancel(view));


    }

    @Override
    public void clear() {
        // Same cleanup as reset, ahead of the base clear.
        mEt_account.setText("");
        mEt_password.setText("");
        setAccountEditMode(true);
        super.clear();
    }

    /**
     * Carries the activity, message and message visibility, which applyBuilder copies into the
     * dialog.
     */
    public static final class Builder extends BaseBuilder<Builder> {

        private FragmentActivity activity;

        private String message;

        private boolean messageVisible;


        public Builder(Context context, FragmentActivity activity) {
            // Same layout as the plain account-password dialog, so both bind identical view ids.
            super(context, R.layout.dialog_account_verify);
            this.activity = activity;
            // The message stays hidden unless setMessageVisible(true) is called.
            messageVisible = false;
        }

        public AccountPwdVerifDialog build() {
            return new AccountPwdVerifDialog(this);
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageVisible(boolean visible) {
            this.messageVisible = visible;
            return this;
        }
    }

    /**
     * Verifies a known user name without asking for a password. It shows the name in the account
     * field, empties the password and sends a null password with the stored function code. An
     * empty or null name stops with a toast before any request is made.
     */
    public void startVerification(String userName) {
        if (TextUtils.isEmpty(userName)) {
            ViewUtils.showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
            return;
        }
        fillAccountAndPassword(userName, "");
        verify(userName, null);
    }

    /**
     * Edit mode comes first so the filled account is visible. A null or empty value clears the
     * field; for example, ("u1", null) leaves the password empty. A later verify may switch the
     * row to the name label.
     */
    public void fillAccountAndPassword(String account, String password) {
        setAccountEditMode(true);
        if (!TextUtils.isEmpty(account)) {
            mEt_account.setText(account);
        } else {
            mEt_account.setText("");
        }
        if (!TextUtils.isEmpty(password)) {
            mEt_password.setText(password);
        } else {
            mEt_password.setText("");
        }
    }
}
