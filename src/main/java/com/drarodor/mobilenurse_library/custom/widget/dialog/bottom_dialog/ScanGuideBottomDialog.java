/*
 * Bottom sheet that guides a user through scanning some mix of an employee card, a patient code
 * and an operation order, showing only the sections named in scanTypes. Scan results arrive
 * through onScanResult, which fills the matching section and ticks it off in visibleTypes. When
 * every shown section has been filled, submit runs on its own; the confirm button runs it too.
 * submit checks each required section, shows a toast and plays a sound for the first gap, and
 * otherwise passes a list of results to DialogCallback.onPositive. Build it through
 * ScanGuideBuilder, then call setListener.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import scan2.ScanResultMsg;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.submit.LoginParam;

import java.util.ArrayList;
import java.util.List;

import app.listener.DialogCallback;

import app.ui.helper.SoundPlayUtils;
import app.ui.helper.ViewUtils;

public class ScanGuideBottomDialog extends BottomSheetDialog {

    private Context context;
    /**
     * Codes held as strings and compared against "205", "206" and "209". Their order decides the
     * order of the results list passed to onPositive.
     */
    private List<String> scanTypes;
    private DialogCallback listener;

    // 标题和说明
    private TextView titleView;
    private TextView messageView;
    private ImageView cameraScanView;
    // 扫描是否完成
    private ImageView empCardFinishView;
    private ImageView patientFinishView;
    private ImageView operationOrderFinishView;

    private LinearLayout empCardLayout;
    private LinearLayout patientLayout;
    private LinearLayout operationOrderLayout;

    // 用户名
    private EditText loginNameEdit;
    // 密码
    private EditText passwordEdit;
    private CheckBox passwordVisibilityBox;
    /**
     * User id taken from the last employee card scan. It is empty or null while the login name was
     * typed by hand, in which case submit sends name and password instead.
     */
    private String scannedUserId;

    // 扫描结果
    private TextView patientResultView;
    private TextView operationOrderResultView;
    // 取消确定
    private TextView cancelView;
    private TextView sureView;

    /**
     * Types shown but not yet scanned. onScanResult removes each one as its code arrives and
     * submits once the list is empty; typing a login name does not remove 205.
     */
    private List<Integer> visibleTypes = new ArrayList<>();

    @SuppressLint("MissingInflatedId")
    private void initViews(ScanGuideBuilder builder) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_scan_guide_bottom, null);
        setContentView(view);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        //设置选择器初始的高度
        view.measure(0, 0);
        // The UNSPECIFIED measure makes the peek height equal the content's full height.
        behavior.setPeekHeight(view.getMeasuredHeight());

        //展开弹窗
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        titleView = view.findViewById(R.id.tv_scanGuideBottomDialog_title);
        messageView = view.findViewById(R.id.tv_scanGuideBottomDialog_message);
        cameraScanView = view.findViewById(R.id.img_scanGuideBottomDialog_cameraScan);
        empCardFinishView = view.findViewById(R.id.img_scanGuideBottomDialog_scanEmpCardFinish);
        patientFinishView = view.findViewById(R.id.img_scanGuideBottomDialog_scanPatientFinish);
        operationOrderFinishView = view.findViewById(R.id.img_scanGuideBottomDialog_scanOperationOrderFinish);

        empCardLayout = view.findViewById(R.id.ll_scanGuideBottomDialog_scanEmpCard);
        patientLayout = view.findViewById(R.id.ll_scanGuideBottomDialog_scanPatient);
        operationOrderLayout = view.findViewById(R.id.ll_scanGuideBottomDialog_scanOperationOrder);

        loginNameEdit = view.findViewById(R.id.et_scanGuideBottomDialog_loginName);
        passwordEdit = view.findViewById(R.id.et_scanGuideBottomDialog_password);
        passwordVisibilityBox = view.findViewById(R.id.cb_scanGuideBottomDialog_passwordVisibility);
        patientResultView = view.findViewById(R.id.tv_scanGuideBottomDialog_scanPatientResult);
        operationOrderResultView = view.findViewById(R.id.tv_scanGuideBottomDialog_scanOperationOrderResult);

        cancelView = view.findViewById(R.id.tv_scanGuideBottomDialog_cancel);
        sureView = view.findViewById(R.id.tv_scanGuideBottomDialog_sure);

        //标题
        if (!TextUtils.isEmpty(builder.title)) {
            titleView.setText(builder.title);
        }

        //提示信息
        if (!TextUtils.isEmpty(builder.message)) {
            messageView.setText(builder.message);
        }

        //界面项重置
        empCardLayout.setVisibility(View.GONE);
        patientLayout.setVisibility(View.GONE);
        operationOrderLayout.setVisibility(View.GONE);

        // Every section starts hidden and empty; the loop below shows only the requested ones.
        loginNameEdit.setText("");
        passwordEdit.setText("");
        patientResultView.setText("");
        operationOrderResultView.setText("");

        empCardFinishView.setVisibility(View.GONE);
        patientFinishView.setVisibility(View.GONE);
        operationOrderFinishView.setVisibility(View.GONE);

        // With no scan types the method stops here, so the text watcher, the password toggle and
        // both button listeners are never attached.
        if (scanTypes == null || scanTypes.isEmpty()) {
            return;
        }

        // 205：工牌，206：患者，209：手术单
        visibleTypes.clear();
        // Codes other than the three known ones show no section.
        for (String type : scanTypes) {
            if (String.valueOf(205).equals(type)) {
                empCardLayout.setVisibility(View.VISIBLE);
                visibleTypes.add(205);
            } else if (String.valueOf(206).equals(type)) {
                patientLayout.setVisibility(View.VISIBLE);
                visibleTypes.add(206);
            } else if (String.valueOf(209).equals(type)) {
                operationOrderLayout.setVisibility(View.VISIBLE);
                visibleTypes.add(209);
            }
        }

        loginNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: a card scan sets scannedUserId to "u1", and setText("u1") lands in the
                // middle branch and keeps the id. Editing the name to "u12" clears scannedUserId,
                // so submit will then require a password.
                String loginName = s.toString();
                if (TextUtils.isEmpty(loginName)) {
                    scannedUserId = "";
                    empCardFinishView.setVisibility(View.GONE);
                } else if (loginName.equals(scannedUserId)) {
                    passwordEdit.setText("");
                    empCardFinishView.setVisibility(View.VISIBLE);
                } else {
                    scannedUserId = "";
                    // A hand-typed name still shows the finished mark.
                    empCardFinishView.setVisibility(View.VISIBLE);
                }
            }
        });

        passwordVisibilityBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changing the input type can move the cursor, so each branch puts it back at the
                // end of the text.
                if (isChecked) {
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordEdit.setSelection(passwordEdit.length());
                } else {
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordEdit.setSelection(passwordEdit.length());
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not dismiss the dialog; the callback decides.
                listener.onNegative();
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Nothing is submitted or reported when no scan types were set.
        if (scanTypes == null || scanTypes.isEmpty()) {
            return;
        }

        List<Object> results = new ArrayList<>();
        for (String type : scanTypes) {
            if (String.valueOf(205).equals(type)) {
                // A scanned card needs no password, so only the user id is sent.
                if (!TextUtils.isEmpty(scannedUserId)) {
                    LoginParam loginParam = new LoginParam();
                    loginParam.setUserId(scannedUserId);
                    results.add(loginParam);
                } else {
                    String loginName = loginNameEdit.getText().toString();
                    String password = passwordEdit.getText().toString();
                    // Both fields empty means nothing was scanned or typed, so the user is asked
                    // to scan a card; otherwise the message names the one missing field.
                    if (TextUtils.isEmpty(loginName) || TextUtils.isEmpty(password)) {
                        if(TextUtils.isEmpty(loginName) && TextUtils.isEmpty(password)) {
                            showError(ArmsUtils.getString(context, R.string.message_pleaseScanEmpCard));
                            return;
                        } else if(TextUtils.isEmpty(loginName)) {
                            showError(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                            return;
                        } else {
                            showError(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                            return;
                        }
                    }

                    LoginParam loginParam = new LoginParam();
                    loginParam.setUserId(loginName);
                    loginParam.setPassword(password);
                    results.add(loginParam);
                }
            } else if (String.valueOf(206).equals(type)) {
                // The patient id shown on screen is the value submitted.
                if (TextUtils.isEmpty(patientResultView.getText().toString())) {
                    showError(ArmsUtils.getString(context, R.string.message_pleaseScanPatientCode));
                    return;
                } else {
                    results.add(patientResultView.getText().toString());
                }
            } else if (String.valueOf(209).equals(type)) {
                if (TextUtils.isEmpty(operationOrderResultView.getText().toString())) {
                    showError(ArmsUtils.getString(context, R.string.message_pleaseScanOperationOrderCode));
                    return;
                } else {
                    results.add(operationOrderResultView.getText().toString());
                }
            }
        }

        // Each recognised type adds exactly one entry or returns early. The sizes therefore match
        // only when every scanTypes entry is 205, 206 or 209, and any other code keeps onPositive
        // from being called.
        if (results.size() == scanTypes.size()) {
            listener.onPositive(results);
        }
    }

    private void showError(@NonNull String msg) {
        ViewUtils.showErrorToast(msg);
        // Each validation failure also plays a feedback sound through the shared player.
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    public void setListener(DialogCallback listener, View.OnClickListener cameraListener) {
        this.listener = listener;
        // Handling of the camera icon tap is left entirely to the caller.
        cameraScanView.setOnClickListener(cameraListener);
    }

    public void onScanResult(final ScanResultMsg msg) {
        if (msg == null) {
            return;
        }
        // Unknown and numeric codes count as employee cards, but only while that section is shown;
        // a code matching no shown section changes nothing.
        if ((msg.isEmployeeCard() || msg.isUnknownCode() || msg.isNumberCode()) && empCardLayout.getVisibility() == View.VISIBLE) {
            // scannedUserId must be set before loginNameEdit.setText, because the text watcher
            // compares the new text with it and would otherwise clear it.
            scannedUserId = msg.getLoginName();
            if (TextUtils.isEmpty(scannedUserId)) {
                // Falls back to the raw code content when the scan carries no login name.
                scannedUserId = msg.getContent();
            }
            loginNameEdit.setText(scannedUserId);
            passwordEdit.setText("");
            // Integer.valueOf makes this remove the element 205 rather than the item at index 205.
            visibleTypes.remove(Integer.valueOf(205));
        } else if (msg.isPatientCode() && patientLayout.getVisibility() == View.VISIBLE) {
            patientResultView.setText(msg.getPatientId());
            patientFinishView.setVisibility(View.VISIBLE);
            visibleTypes.remove(Integer.valueOf(206));
        } else if (msg.isOperationOrder() && operationOrderLayout.getVisibility() == View.VISIBLE) {
            operationOrderResultView.setText(msg.getOrderNo());
            operationOrderFinishView.setVisibility(View.VISIBLE);
            visibleTypes.remove(Integer.valueOf(209));
        }
        // Once all shown types have been scanned, this scan and every later scan result call
        // submit.
        if (visibleTypes.isEmpty()) {
            submit();
        }
    }

    private ScanGuideBottomDialog(ScanGuideBuilder builder) {
        // Uses the default bottom sheet theme, unlike the other dialogs here, which pass
        // BottomListChoiceDialog.
        super(builder.context);

        context = builder.context;
        // Stored by reference; initViews reads it right after, so it must be assigned first.
        scanTypes = builder.scanTypes;

        initViews(builder);
    }

    public static class ScanGuideBuilder {
        private Context context;
        private List<String> scanTypes;
        private String title;
        private String message;

        public ScanGuideBuilder(@NonNull Context context) {
            this.context = context;
        }

        public ScanGuideBuilder setScanTypes(List<String> scanTypes) {
            this.scanTypes = scanTypes;
            return this;
        }

        /**
         * An empty or null title keeps the layout's own title text.
         */
        public ScanGuideBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The views are built at once, so setListener can be called right after build().
         */
        public ScanGuideBottomDialog build() {
            return new ScanGuideBottomDialog(this);
        }
    }

}
