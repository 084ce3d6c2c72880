/*
 * Account-and-password dialog built on BaseDialog. A Builder carries the hosting activity and an
 * optional message into the dialog, applyBuilder copies them into fields, and setupViews wires the
 * widgets from those fields. The account row has two states, switched by setAccountEditMode: an
 * editable account field with a search icon, or a staff-name label with a close icon once a server
 * lookup by user id succeeds. The password checkbox switches the field between masked and plain
 * input, and the scan icon starts QR scanning through the stored activity. Typed credentials reach
 * the caller only through the DialogCallback given to setOnDialogClickListener, without any
 * checks.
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

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.entity.UserInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.api.LoginApi;

import app.listener.DialogCallback;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.ui.helper.ImagePicker;
import app.ui.helper.ViewUtils;

public class AccountPwdDialog extends BaseDialog {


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
     * Created on the first request and reused afterward; showLoading and hideLoading are its only
     * users.
     */
    private LoadingDialog loadingDialog;

    /**
     * Only used for QR scanning; when null the scan icon does nothing.
     */
    private FragmentActivity activity;

    /**
     * Copied from the Builder and applied by setupViews only when non-empty; setMessage overwrites
     * it later.
     */
    private String message;

    /**
     * Defaults to false through the Builder, so the message label stays hidden unless the caller
     * turns it on.
     */
    private boolean messageVisible;

    AccountPwdDialog(Builder builder) {
        super(builder);
    }

    /**
     * Lazily creates the loading dialog with the base dialog's context, so repeated lookups reuse
     * one instance.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if showLoading never ran, since the field is then still null.
     */
    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Sends the typed id to LoginApi.validateUserId and shows the result in the account row. The
     * request runs on an IO thread. Because doOnSubscribe sits below subscribeOn, the loading
     * dialog opens on the subscribing thread. doFinally, placed after observeOn, hides it on the
     * main thread whether the call succeeds, fails or is disposed.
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

                        // A failed result and a successful result with null data both leave the
                        // dialog in edit mode; only non-null data switches it to the name label.
                        if (userRequestResultResult.isSuccessful()) {
                            UserInfoBean user = userRequestResultResult.getData();
                            if (user == null) {
                                ViewUtils.showErrorToast(ArmsUtils.getString(context, R.string.message_queryEmptyData));
                            } else {
                                // Hides the account field and shows the staff name, so the next
                                // tap on the right icon returns to editing instead of querying
                                // again.
                                setAccountEditMode(false);
                                mTv_userName.setText(user.getStaffName());
                            }

                        } else {
                            ViewUtils.showErrorToast(userRequestResultResult.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any error from the request ends here as a toast carrying the throwable's
                        // message.
                        ViewUtils.showErrorToast(t.getMessage());
                    }

                });

    }

    /**
     * Adding the visible-password variation shows the typed characters; leaving it out masks them
     * again. setInputType replaces the whole value, so both branches restate the text class.
     */
    private void onPasswordVisibilityChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            mEt_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mEt_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    /**
     * true gives the editable account field and search icon with the name label gone; false gives
     * the reverse with a close icon. The right icon's click handler reads this state back through
     * the name label's visibility.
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
     * Updates both the inherited title field and the title view, so the views must already be
     * bound when this is called.
     */
    public void setTitle(String title) {
        this.title = title;
        mTv_title.setText(title);
    }

    @Override
    protected <T extends BaseBuilder> void applyBuilder(T builder) {
        // The cast assumes this class's Builder; any other BaseBuilder subclass throws
        // ClassCastException.
        Builder reBuilder = (Builder) builder;
        activity = reBuilder.activity;
        message = reBuilder.message;
        messageVisible = reBuilder.messageVisible;
    }

    @Override
    public void reset() {
        // Wipes the credentials and hides any looked-up name before delegating, so a reused dialog
        // opens empty and editable.
        mEt_account.setText("");
        mEt_password.setText("");
        setAccountEditMode(true);
        super.reset();
    }

    @Override
    protected void setupViews(View v) {

        mImg_accountRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The name label is visible only after a successful lookup, so here the tap means
                // close and returns to editing the account.
                if (ViewUtils.isViewVisible(mTv_userName)) {
                    setAccountEditMode(true);
                } else {

                    String account = mEt_account.getText().toString();
                    // An empty account is rejected with a toast, and no request is sent.
                    if (TextUtils.isEmpty(account)) {
                        ViewUtils.showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                        return;
                    }

                    queryUserInfo(account);

                }

            }
        });

        mCb_passwordVisible.setOnCheckedChangeListener((buttonView, isChecked) -> onPasswordVisibilityChanged(buttonView, isChecked));

        // A null or empty message keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(message)) {
            mTv_message.setText(message);
        }

        // Visibility does not depend on the text: a message set without setMessageVisible(true)
        // stays hidden.
        if (messageVisible) {
            mTv_message.setVisibility(View.VISIBLE);
        } else {
            mTv_message.setVisibility(View.GONE);
        }

        // By default, touches outside the dialog do not cancel it; setOutsideCancelable can change
        // that afterward.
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

    }

    @Override
    public void clear() {
        // Mirrors reset, so either path leaves the account row empty and editable before the base
        // method runs.
        mEt_account.setText("");
        mEt_password.setText("");
        setAccountEditMode(true);
        super.clear();
    }

    public void setAccountHint(String hint) {
        // A null or empty hint leaves the current hint unchanged rather than clearing it.
        if (!TextUtils.isEmpty(hint)) {
            mEt_account.setHint(hint);
        }
    }

    //为true时点击窗外不取消窗口，为false时点击窗外可取消
    public void setOutsideCancelable(boolean cancelable) {
        if (cancelable) {
            setCancelable(true, false);
            dialog.setCanceledOnTouchOutside(false);
        } else {
            setCancelable(true, true);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Changes only the text; whether the label shows still depends on the messageVisible value set
     * at build time.
     */
    public void setMessage(String message) {
        this.message = message;
        mTv_message.setText(message);
    }

    public void setPasswordHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            mEt_password.setHint(hint);
        }
    }

    /**
     * Replaces any click listeners on the base positive and negative buttons. The positive button
     * passes the raw account and password strings, possibly empty, with no validation or hashing.
     * callback must be non-null, because each click dereferences it.
     */
    public void setOnDialogClickListener(DialogCallback callback) {
        mTv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String account = mEt_account.getText().toString();
                String password = mEt_password.getText().toString();

                callback.onPositive(account, password);

            }
        });
        mTv_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onNegative();
            }
        });
    }

    /**
     * Collects the hosting activity, message text and message visibility; the dialog's
     * applyBuilder reads these three fields back.
     */
    public static final class Builder extends BaseBuilder<Builder> {

        private FragmentActivity activity;

        private String message;

        private boolean messageVisible;


        public Builder(Context context, FragmentActivity activity) {
            // Both dialogs in this package inflate this same account-verification layout.
            super(context, R.layout.dialog_account_verify);
            this.activity = activity;
            // The message stays hidden unless setMessageVisible(true) is called.
            messageVisible = false;
        }

        public AccountPwdDialog build() {
            return new AccountPwdDialog(this);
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
     * Switches to edit mode first so the filled account is visible and editable. A null or empty
     * value clears the matching field; for example, (null, "abc") leaves the account blank and the
     * password "abc".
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
