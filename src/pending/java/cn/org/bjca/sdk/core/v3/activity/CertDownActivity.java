/*
 * Runs one certificate flow for a phone number taken from the Intent: certificate download,
 * signing-PIN reset or certificate update. Shortly after creation it asks for an SMS code and,
 * outside update mode, also sends requestCertDown. The user enters two six-character PINs and a
 * six-character code, then submit sends the PIN verification request. Each network reply comes
 * back through CertDownHandler, which routes it by message code to the SMS, result or agreement
 * handler on this activity. Every exit goes through finish, which reports success or cancellation
 * to ResultDispatcher unless an error dialog has already reported.
 */
package cn.org.bjca.sdk.core.v3.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.bjca.sdk.core.inner.bean.DataBean;
import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.utils.ResUtil;
import cn.org.bjca.sdk.core.utils.network.NetHeaderManager;
import cn.org.bjca.sdk.core.v3.activity.net.CertNetRequests;
import cn.org.bjca.sdk.core.v3.manage.ResultDispatcher;
import cn.org.bjca.sdk.core.v3.util.NoUnderlineSpan;
import cn.org.bjca.sdk.core.v3.views.CustomDialog;

import java.lang.ref.WeakReference;
import java.util.List;

public class CertDownActivity extends BaseYwxActivity implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Set only by a successful SMS-code reply, and shared with NetHeaderManager; submit refuses to
     * send while it is empty.
     */
    private String userId;
    private String clientId, firmId;
    /**
     * succeeded picks the status finish reports; errorShown stops finish from reporting again once
     * the SMS error dialog has sent its own result.
     */
    private boolean succeeded = false;
    private boolean errorShown = false;

    /**
     * Builds the result from succeeded: status "0" with a success message, otherwise "3000" with a
     * cancel message; data is always cleared before sending.
     */
    @Override
    public void finish() {
        dialog = null;
        NetBean bean = new NetBean();
        if (succeeded) {
            bean.setStatus("0");
            bean.setMessage("操作成功");
        } else {
            bean.setStatus("3000");
            bean.setMessage("操作取消");
        }
        bean.setData(null);
        // The SMS error dialog sends the failed NetBean itself and then calls finish, so this
        // check stops a second result from being sent.
        if (!errorShown) {
            ResultDispatcher.sendCertResult(bean.toJson());
        }
        super.finish();
    }

    @Override
    public void onClick(View view) {
        // Both the get-code button and the agreement row or text route here; tapping either
        // agreement view flips the checkbox.
        hideKeyboard();
        int id = view.getId();
        if (id == submitButton.getId()) {
            submit();
        } else if (id == getCodeButton.getId()) {
            DialogUtils.showLoading(this);
            CertNetRequests.requestSmsCode(phone, handler);
        } else if (id == agreementLayout.getId()) {

            agreementCheckBox.setChecked(!agreementCheckBox.isChecked());

        } else if (id == agreementText.getId()) {
            agreementCheckBox.setChecked(!agreementCheckBox.isChecked());
        }
    }

    private TextView titleText;

    /**
     * These hold the latest text of each input, mirrored by the text watchers and read by
     * refreshSubmitEnabled, onFocusChange and submit.
     */
    String pin = "";
    String pinAgain = "";
    String verifyCode = "";

    /**
     * Seconds left before the get-code button is enabled again; handleSmsResult sets it to 60 and
     * each countdown tick lowers it by one.
     */
    private int countdown = 0;

    EditText pinInput;

    private EditText pinAgainInput;

    private EditText verifyCodeInput;

    private TextView phoneText;

    TextView getCodeButton;

    private TextView submitButton;

    private LinearLayout agreementLayout;
    private CheckBox agreementCheckBox;
    private TextView agreementText;

    /**
     * True for reset and update modes; in those modes onCreate sends no requestCertDown.
     */
    boolean isUpdateMode;

    private final String agreementPrefix = "我已阅读并同意";

    TextView pinErrorTip;
    TextView pinAgainErrorTip;

    CertDownHandler handler;

    /**
     * The ongoing one-second tick. Setting it to null stops further reposts, both when it reaches
     * zero and in onDestroy.
     */
    Runnable countdownTask;
    private final String TAG = CertDownActivity.class.getSimpleName();

    String phone;

    @Override
    protected int getHeaderLayoutId() {
        return ResUtil.getLayoutId(this, "mo_ywx_module_header_cert_down");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(ResUtil.getLayoutId(this, "mo_ywx_module_activity_cert_down"));
        initHeader();
        initViews();
        loadIntentData();
        handler = new CertDownHandler(this);
        // The first requests run 300 ms after onCreate, on the main thread through the handler.
        // loadIntentData has already set phone and isUpdateMode by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getCodeButton.setEnabled(false);
                DialogUtils.showLoading(CertDownActivity.this, "请求中...");
                CertNetRequests.requestSmsCode(phone, handler);
                if (!isUpdateMode) {
                    Log.d(TAG, "run: =============>" + phone);
                    CertNetRequests.requestCertDown(phone, handler);
                }
            }
        }, 300);
    }

    @Override
    protected void onDestroy() {
        // Clearing the task before removing queued callbacks stops a tick that is already running
        // from posting itself again.
        countdownTask = null;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only on focus loss: a tip shows for a PIN that is non-empty but shorter than six
        // characters, and hides otherwise.
        if (!hasFocus) {
            if (v.getId() == pinInput.getId()) {
                int tipVisibility = !TextUtils.isEmpty(pin) && pin.length() < 6 ? View.VISIBLE : View.INVISIBLE;
                pinErrorTip.setVisibility(tipVisibility);
            } else if (v.getId() == pinAgainInput.getId()) {
                int tipVisibility = !TextUtils.isEmpty(pinAgain) && pinAgain.length() < 6 ? View.VISIBLE : View.INVISIBLE;
                pinAgainErrorTip.setVisibility(tipVisibility);
            }
        }
    }

    private CustomDialog dialog;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Colors the first occurrence of key within content blue. showPhone passes the masked number,
     * which sits at the end of the text.
     */
    public SpannableStringBuilder setStylePhoneStyle(String content, String key) {
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        int start = content.indexOf(key + "");
        int end1 = key.length();
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.0f);
        style.setSpan(sizeSpan, start, start + end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan oneSpan = new ForegroundColorSpan(Color.parseColor("#18ABFB"));
        style.setSpan(oneSpan, start, start + end1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }


    private void initViews() {
        titleText = findViewByName("mo_ywx_module_id_header_tv_title");

        pinInput = findViewByName("ywx_id_cert_down_et_pin");
        pinErrorTip = findViewByName("ywx_id_cert_down_tv_tip_pin_error");

        pinAgainInput = findViewByName("ywx_id_cert_down_et_pin_again");
        pinAgainErrorTip = findViewByName("ywx_id_cert_down_tv_tip_pin_again_error");

        verifyCodeInput = findViewByName("ywx_id_cert_down_et_verify_code");

        phoneText = findViewByName("ywx_id_cert_down_tv_phone");
        getCodeButton = findViewByName("ywx_id_cert_down_tv_verify_code_get");
        getCodeButton.setOnClickListener(this);

        submitButton = findViewByName("ywx_id_cert_down_tv_submit");
        submitButton.setOnClickListener(this);


        // Each watcher copies its field into the matching String and rechecks the submit button;
        // reaching six characters also hides that field's error tip.
        pinInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                pin = s.toString();

                if (pinInput.length() == 6) {
                    pinErrorTip.setVisibility(View.INVISIBLE);
                }

                refreshSubmitEnabled();
            }
        });

        verifyCodeInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                verifyCode = s.toString();
                refreshSubmitEnabled();
            }
        });

        pinAgainInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                pinAgain = s.toString();

                if (pinAgain.length() == 6) {
                    pinAgainErrorTip.setVisibility(View.INVISIBLE);
                }

                refreshSubmitEnabled();
            }
        });

        pinInput.setOnFocusChangeListener(this);
        pinAgainInput.setOnFocusChangeListener(this);


        agreementCheckBox = findViewByName("ywx_id_cert_down_check_box_agreement");

        agreementLayout = findViewByName("ywx_id_cert_down_ll_agreement");
        agreementLayout.setOnClickListener(this);

        agreementText = findViewByName("ywx_id_cert_down_text_agreements");
        agreementText.setOnClickListener(this);

    }

    /**
     * Empty TextWatcher, so the watchers above only need to override afterTextChanged.
     */
    class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Submit is enabled only when PIN, repeated PIN and code are each exactly six characters;
     * longer or shorter text keeps it disabled.
     */
    final void refreshSubmitEnabled() {
        boolean enabled = pin.length() == 6 && pinAgain.length() == 6 && verifyCode.length() == 6;
        submitButton.setEnabled(enabled);
    }

    private void loadIntentData() {
        Intent intent = getIntent();

        this.phone = intent.getStringExtra("phone");
        this.clientId = intent.getStringExtra("clientId");
        this.firmId = intent.getStringExtra("firmId");

        showPhone();
        // With no certDownType extra the default -1 matches no case, so the title stays unchanged
        // and isUpdateMode stays false.
        int certDownType = intent.getIntExtra("certDownType", -1);
        Log.d(TAG, "initDataView: =========>" + certDownType);
        switch (certDownType) {
            case 10:
                //下载
                setTitleText("证书下载");
                isUpdateMode = false;
                break;
            case 11:
                //重置密码
                setTitleText("签名密码重置");
                isUpdateMode = true;
                break;
            case 12:
                //更新
                setTitleText("证书更新");
                isUpdateMode = true;
                break;
        }
    }

    private void showPhone() {
        String phone = this.phone;

        // Masks characters 3 to 6: "12345678901" becomes "123****8901". Numbers shorter than eight
        // characters are shown unmasked.
        if (!TextUtils.isEmpty(phone) && phone.length() >= 8) {
            String starPhone = phone.substring(0, 3) + "****" + phone.substring(7);
            phoneText.setText(setStylePhoneStyle(getStringByName("mo_ywx_cert_down_verify_code_tip") + starPhone, starPhone));
        } else {
            phoneText.setText(phone);
        }
    }

    /**
     * Checks run in order: agreement (only while the agreement row is visible), PIN match, then a
     * userId from a successful SMS reply. The first failure shows a toast and stops.
     */
    private void submit() {

        if (agreementLayout.getVisibility() == View.VISIBLE) {
            if (!agreementCheckBox.isChecked()) {
                showToast("请先勾选同意服务协议");
                return;
            }
        }

        if (CertNetRequests.isDifferent(pin, pinAgain)) {
            showToast(getStringByName("mo_ywx_cert_down_pin_verify_error"));
            return;
        }

        if (TextUtils.isEmpty(userId)) {
            showToast("验证码获取可能存在异常，请重新获取后再试～");
            return;
        }

        DialogUtils.showLoading(this);
        // Disables submit for three seconds to block repeat taps; handleDownResult also re-enables
        // it when a reply arrives.
        submitButton.setEnabled(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                submitButton.setEnabled(true);
            }
        }, 3000);

        CertNetRequests.requestPinVerify(pin, verifyCode, userId, firmId, handler);
    }

    /**
     * If a countdown is already running, its task is run once immediately instead of creating a
     * new one.
     */
    private void startCountdown() {
        if (countdownTask != null) {
            countdownTask.run();
            return;
        }
        countdownTask = new Runnable() {
            @Override
            public void run() {
                // Each tick moves to the UI thread, lowers countdown and shows it as " 59S ", "
                // 58S " and so on; at zero it restores the button label and enables it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countdown--;

                        getCodeButton.setText(String.format(" %dS ", countdown));
                        getCodeButton.setEnabled(false);
                        if (countdown <= 0) {
                            getCodeButton.setText(getStringByName("mo_ywx_cert_down_verify_code_get"));
                            getCodeButton.setEnabled(true);
                            countdownTask = null;
                        } else {
                            // Reposts only while countdownTask is non-null, so onDestroy can stop
                            // the chain.
                            if (countdownTask != null)
                                handler.postDelayed(countdownTask, 1000);
                        }
                    }
                });
            }
        };

        handler.postDelayed(countdownTask, 1000);
    }

    private void setTitleText(String tittle) {
        if (titleText != null) {
            titleText.setText(tittle);
        }
    }

    /**
     * Looks up the view ID from a resource name, so the result is null if no view in the layout
     * has that name.
     */
    private <T extends View> T findViewByName(String name) {
        int id = getIdByName(name);
        return findViewById(id);

    }

    /**
     * Builds text such as "我已阅读并同意《A》、《B》", where each bracketed name opens AgreementActivity with
     * its own URL. An empty or null list hides the row, which also turns off the agreement check
     * in submit.
     */
    private void showAgreements(List<DataBean.DataListBean> agreementlist) {


        if (agreementlist == null || agreementlist.size() == 0) {
            agreementLayout.setVisibility(View.GONE);
            return;
        } else {

            SpannableStringBuilder builder = new SpannableStringBuilder(agreementPrefix);

            if (agreementlist.size() > 0) {
                for (int i = 0; i < agreementlist.size(); i++) {

                    DataBean.DataListBean bean = agreementlist.get(i);
                    final String name = bean.getAgreementName();
                    String agreementName = "《" + name + "》";
                    builder.append(agreementName);
                    if (i < agreementlist.size() - 1) {
                        builder.append("、");
                    }

                    final String url = bean.getAgreementUrl();

                    // Span bounds for name "A": the prefix is seven characters, so "《" is at index
                    // 7, lastChar = 8 - 1 = 7 and end = 7 + 1 + 2 = 10, which covers "《A》".
                    int lastChar = builder.toString().indexOf(name) - 1;
                    int start = name.length();

                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(CertDownActivity.this, AgreementActivity.class);
                            intent.putExtra("agreementUrl", url);
                            startActivity(intent);
                        }
                    };

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0089FF"));
                    builder.setSpan(clickableSpan, lastChar, lastChar + start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(colorSpan, lastChar, lastChar + start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // LinkMovementMethod is needed for the ClickableSpans to receive taps. The zero
                // auto-link mask keeps the text from being scanned for links.
                agreementText.setMovementMethod(LinkMovementMethod.getInstance());
                agreementText.setAutoLinkMask(0);

                builder.setSpan(new NoUnderlineSpan(), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                agreementText.setText(builder);
                agreementLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void handleAgreementResult(NetBean netBean) {
        if (netBean.check()) {
            DataBean dataBean = netBean.getDataBean();
            List<DataBean.DataListBean> list = dataBean.getList();
            showAgreements(list);
        } else {
            showToast(netBean.getMessage());
        }
    }

    /**
     * On success it stores userId for submit and for request headers, then starts a 60-second
     * countdown on the get-code button. On failure it re-enables the button and shows a dialog
     * that reports the failure and closes the activity.
     */
    void handleSmsResult(NetBean netBean) {
        if (netBean.check()) {
            DataBean dataBean = netBean.getDataBean();
            userId = dataBean.getUserId();
            NetHeaderManager.getStance().setUserId(userId);
            countdown = 60;
            getCodeButton.setEnabled(false);
            startCountdown();
        } else {
            // Set before the dialog shows, so the finish called from the dialog does not send a
            // second cancel result.
            errorShown = true;
            getCodeButton.setEnabled(true);
            dialog = new CustomDialog(this);
            dialog.setMessage(netBean.getMessage() + "[" + netBean.getStatus() + "]")
                    .setType(4)
                    .setOnPositiveClickListener(new CustomDialog.OnPositiveClickListener() {
                        @Override
                        public void onClick() {
                            netBean.setData(null);
                            ResultDispatcher.sendCertResult(netBean.toJson());
                            finish();
                        }
                    })
                    .show();
        }
    }

    /**
     * On success it saves the result under clientId and userId and finishes with status "0". On
     * failure it shows a toast and stays open.
     */
    void handleDownResult(NetBean netBean) {
        submitButton.setEnabled(true);
        if (netBean.check()) {
            succeeded = true;
            CertNetRequests.saveCertResult(clientId, userId, netBean);
            finish();
        } else {
            showToast(netBean.getMessage());
        }
    }

    /**
     * Holds the activity through a WeakReference, so queued replies do not keep a destroyed
     * activity alive.
     */
    public static class CertDownHandler extends Handler {

        WeakReference<CertDownActivity> activityRef;

        public CertDownHandler(CertDownActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CertDownActivity activity = activityRef.get();
            // The loading dialog closes before the null check, so it closes even when the activity
            // is gone.
            DialogUtils.closeLoading();

            if (activity == null)
                return;

            // Codes 1000, 1001 and 1002 go to the SMS, result and agreement handlers; any other
            // code is ignored.
            switch (msg.what) {
                case 1000:
                    activity.handleSmsResult((NetBean) msg.obj);
                    break;
                case 1001:
                    activity.handleDownResult((NetBean) msg.obj);
                    break;
                case 1002:
                    activity.handleAgreementResult((NetBean) msg.obj);
                    break;
            }

        }
    }
}
