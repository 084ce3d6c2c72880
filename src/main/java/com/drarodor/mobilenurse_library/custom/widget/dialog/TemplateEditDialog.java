/*
 * Bottom-sheet dialog for editing one text value, with a title, a text field and cancel/confirm
 * buttons. The field starts with the given content and hint, and a TextWatcher copies every edit
 * into the content field. Each button hands that current content to the DialogCallback set with
 * setListener. Neither button closes the dialog, so the callback decides whether to dismiss it,
 * and a tap outside the sheet cancels it.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarodor.mobilenurse_library.R;

import app.listener.DialogCallback;

public class TemplateEditDialog extends BottomSheetDialog {

    private TextView leftButton;
    private TextView rightButton;
    private EditText contentEdit;

    private String hint;
    private String content;
    private String title;

    private DialogCallback listener;

    public TemplateEditDialog(@NonNull Context context, String title, String content, String hint) {
        super(context, R.style.BottomSheetStyle);
        this.title = title;
        this.content = content;
        this.hint = hint;

        initView(context);
    }

    /**
     * The constructor calls this after assigning title, content and hint, because the method reads
     * all three.
     */
    public void initView(Context mContextParam) {
        View mv_contentView = LayoutInflater.from(mContextParam).inflate(R.layout.dialog_template_edit, null);
        setContentView(mv_contentView);

        // 底部按钮
        leftButton = mv_contentView.findViewById(R.id.tv_bottomTwoButton_left);
        rightButton = mv_contentView.findViewById(R.id.tv_bottomTwoButton_right);
        leftButton.setText(R.string.btn_cancel);
        rightButton.setText(R.string.btn_sure);

        // 内容输入框
        contentEdit = mv_contentView.findViewById(R.id.et_templateEdit_content);

        // 允许触摸摸外消失
        setCanceledOnTouchOutside(true);
        TextView tvTitle = (TextView) mv_contentView.findViewById(R.id.tv_templateEdit_title);
        // An empty title leaves the title text that the layout already has.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // A null hint or null content becomes an empty string, so the field never keeps a value
        // from the layout.
        if (this.hint != null) {
            contentEdit.setHint(hint);
        } else {
            contentEdit.setHint("");
        }

        if (this.content != null) {
            contentEdit.setText(content);
        } else {
            contentEdit.setText("");
        }
        // The watcher is added after the initial setText, so that text does not go through
        // afterTextChanged. If the dialog opens with null content and is never edited, the
        // callbacks receive null.
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps content equal to the field text, so the button handlers read it without
                // touching the view.
                content = editable.toString();
            }
        });

        leftButton.setOnClickListener(v -> onNegativeClicked(v));
        rightButton.setOnClickListener(v -> onPositiveClicked(v));
    }

    /**
     * Does nothing when no listener is set. The field text is passed to the callback as is,
     * including an empty string.
     */
    private void onNegativeClicked(View paramView) {
        if (this.listener != null) {
            this.listener.onNegative(content);
        }
    }

    private void onPositiveClicked(View paramView) {
        if (this.listener != null) {
            this.listener.onPositive(content);
        }
    }

    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }
}
