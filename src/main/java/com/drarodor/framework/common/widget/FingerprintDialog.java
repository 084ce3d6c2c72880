/*
 * A fingerprint prompt dialog. onCreate calls initView, which inflates the layout, keeps the
 * message and icon views, and sends the cancel, close and password views to one shared click
 * handler. initView also widens the window to 80% of the screen width. Each button closes the
 * dialog through onBackPressed and then runs the matching callback if one is set. showError and
 * showNormal change the message view, which is only assigned in initView.
 */
package com.drarodor.framework.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.framework.common.R;

public class FingerprintDialog extends Dialog {
    private TextView messageText;
    private ImageView fingerprintIcon;
    /**
     * Both callbacks are optional and null-checked before use; their setters return this so calls
     * can be chained.
     */
    private CancelCallback cancelListener;
    private PasswordCallback passwordListener;
    private Context context;

    public FingerprintDialog(Context context) {
        super(context,R.style.MyFingerDialogStyle);
        this.context = context;
    }

    public interface CancelCallback {
        void onCancel();
    }

    public interface PasswordCallback {
        void onPasswordClick();
    }

    public void

    initView() {
        View view  = LayoutInflater.from(context).inflate(R.layout.finger_identify_layout,null);
        setContentView(view);
        TextView cancelTextView = (TextView) view.findViewById(R.id.cancel_text);
        ImageView closeImg = (ImageView) view.findViewById(R.id.closeIV);
        TextView passwordTextView = (TextView) view.findViewById(R.id.password_text);
        messageText = (TextView) view.findViewById(R.id.identify_text);
        fingerprintIcon = (ImageView) view.findViewById(R.id.fpv);
        // Tints the fingerprint icon with the common gray color resource.
        fingerprintIcon.setColorFilter(context.getResources().getColor(R.color.common_default_c_gray));
        ClickHandler handler = new ClickHandler();
        cancelTextView.setOnClickListener(handler);
        closeImg.setOnClickListener(handler);
        passwordTextView.setOnClickListener(handler);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Only the width is set, for example 864 px on a 1080 px wide display; the other window
        // attributes stay as they were.
        double i = context.getResources().getDisplayMetrics().widthPixels * 0.8;
        layoutParams.width = (int) i;
        window.setAttributes(layoutParams);
    }


    private class ClickHandler implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.cancel_text || id == R.id.closeIV) {
                // onBackPressed cancels the dialog when it is cancelable; only after that does the
                // callback run.
                FingerprintDialog.this.onBackPressed();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            } else if (id == R.id.password_text) {
                FingerprintDialog.this.onBackPressed();
                if (passwordListener != null) {
                    passwordListener.onPasswordClick();
                }
            }

        }
    }

    public FingerprintDialog setCancelListener(CancelCallback cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public FingerprintDialog setPasswordListener(PasswordCallback passwordListener) {
        this.passwordListener = passwordListener;
        return this;
    }

    public void showError() {
        if (fingerprintIcon != null) {
            // Shows the failure text in red. showNormal restores the black color but leaves this
            // text in place.
            messageText.setText("指纹识别失败，请重试");
            messageText.setTextColor(Color.RED);
        }
    }

    public void showNormal() {
        messageText.setTextColor(context.getResources().getColor(R.color.common_default_text_black));
    }

    public void setHint(String message) {

    }


    public void clearState() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
