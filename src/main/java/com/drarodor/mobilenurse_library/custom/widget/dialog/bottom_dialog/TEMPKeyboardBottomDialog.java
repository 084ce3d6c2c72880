/*
 * A bottom-sheet keypad for typing a temperature: the builder supplies the context and starting
 * text, and the constructor inflates and binds the layout, then wires every key to onClick. Preset
 * keys replace the whole entry, digit and point keys append to it, and delete removes one
 * character (a long press clears it). The confirm and next-bed keys strip one trailing point and
 * range-check the text against the vital-sign item set through setVitalSignsItem. Only text that
 * passes reaches OnInputCallback. release unbinds the views, so the dialog must not be used after
 * it.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.ControlNodeParser;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.enums.IndicatorStatus;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;

import java.lang.reflect.Method;

import app.core.handle.Releasable;

import app.ui.helper.StringUtils;
import app.ui.helper.ViewUtils;

/**
 * 监护温度键盘
 */
public class TEMPKeyboardBottomDialog implements Releasable, View.OnClickListener {
    protected Context context;
    protected Dialog dialog;
    private View rootView;

    protected Unbinder unbinder;
    private OnInputCallback listener;

    /**
     * Source of the data type and limits used by validateInput; while it is null, every entry is
     * accepted.
     */
    private VitalSignsViewItem vitalSignsItem;
    @BindView(R2.id.et_TEMPKeyboardBottomDialog_content)
    EditText mEt_content;
    @BindView(R2.id.img_TEMPKeyboardBottomDialog_delete)
    ImageView mBtn_delete;

    /**
     * initDialog must run first because it inflates rootView and binds mEt_content and
     * mBtn_delete, which setupViews then reads.
     */
    protected TEMPKeyboardBottomDialog(TEMPKeyboardDialogBuilder builder) {
        this.context = builder.context;
        initDialog();

        setupViews(builder);
    }

    private View initDialog() {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_temp_keyboard_bottom, null);
        unbinder = ButterKnife.bind(this, rootView);

        // The dialog shows without a title, closes on an outside touch, and is pinned to the
        // bottom at full width with height fitted to its content.
        dialog = new Dialog(context, R.style.bottomDialog_fullStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialog_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        return rootView;
    }

    private void setupViews(TEMPKeyboardDialogBuilder builder) {
        // Both null and empty builder text give an empty field.
        if (!TextUtils.isEmpty(builder.text)) {
            mEt_content.setText(builder.text);
        } else {
            mEt_content.setText("");
        }

        // All nineteen keys share this object as their listener, so onClick tells them apart by
        // view id.
        rootView.findViewById(R.id.tv_TEMPKeyboardBottomDialog_35_).setOnClickListener(this);
        rootView.findViewById(R.id.tv_TEMPKeyboardBottomDialog_36_).setOnClickListener(this);
        rootView.findViewById(R.id.tv_TEMPKeyboardBottomDialog_37_).setOnClickListener(this);
        rootView.findViewById(R.id.tv_TEMPKeyboardBottomDialog_38_).setOnClickListener(this);
        rootView.findViewById(R.id.tv_TEMPKeyboardBottomDialog_39_).setOnClickListener(this);
        rootView.findViewById(R.id.tv_TEMPKeyboardBottomDialog_40_).setOnClickListener(this);
        rootView.findViewById(R.id.tv_TEMPKeyboardBottomDialog_one).setOnClickListener(this);
        rootView.findViewById(R.id.tv_TEMPKeyboardBottomDialog_two).setOnClickListener(this);
        rootView.findViewById(R.id.tv_TEMPKeyboardBottomDialog_tree).setOnClickListener(this);
        rootView.findViewById(R.id.tv_TEMPKeyboardBottomDialog_four).setOnClickListener(this);
        rootView.findViewById(R.id.tv_TEMPKeyboardBottomDialog_five).setOnClickListener(this);
        rootView.findViewById(R.id.tv_TEMPKeyboardBottomDialog_six).setOnClickListener(this);
        rootView.findViewById(R.id.tv_TEMPKeyboardBottomDialog_seven).setOnClickListener(this);
        rootView.findViewById(R.id.tv_TEMPKeyboardBottomDialog_eight).setOnClickListener(this);
        rootView.findViewById(R.id.tv_TEMPKeyboardBottomDialog_nine).setOnClickListener(this);
        rootView.findViewById(R.id.tv_TEMPKeyboardBottomDialog_zero).setOnClickListener(this);
        rootView.findViewById(R.id.tv_TEMPKeyboardBottomDialog_point).setOnClickListener(this);
        rootView.findViewById(R.id.tv_TEMPKeyboardBottomDialog_nextBed).setOnClickListener(this);
        rootView.findViewById(R.id.tv_TEMPKeyboardBottomDialog_sure).setOnClickListener(this);

        // Backspace: drops the last character, so "37.5" becomes "37."; an empty field is left as
        // it is.
        mBtn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mEt_content.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    content = content.substring(0, content.length() - 1);
                    mEt_content.setText(content);
                }
            }
        });
        mBtn_delete.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press clears the whole entry and returns true, so the press is consumed
                // and no short click follows.
                mEt_content.setText("");
                return true;
            }
        });

        // Calls setShowSoftInputOnFocus(false) by reflection so focusing the field does not bring
        // up the system keyboard over this keypad. If the lookup or call throws, the exception is
        // swallowed and the field keeps its default behaviour.
        try {
            Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(mEt_content, false);
        } catch (Exception e) {

        }
        mEt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every setText moves the cursor, so this puts it back after the last character
                // and keeps the field reading as one growing entry.
                String text = s.toString();
                if (!TextUtils.isEmpty(text)) {
                    mEt_content.setSelection(text.length());
                }
            }
        });
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        if (dialog == null) {
            return false;
        }

        return dialog.isShowing();
    }

    public void setListener(OnInputCallback listener) {
        this.listener = listener;
    }

    /**
     * 设置待输入内容
     */
    public void setValue(String value) {
        // Both null and empty values clear the field.
        mEt_content.setText(TextUtils.isEmpty(value) ? "" : value);
    }

    /**
     * 设置体征child的value
     */
    public void setVitalSignsItem(VitalSignsViewItem item) {
        // Storing the item also switches on range checking, and its current value becomes the
        // starting text; a null item clears both.
        this.vitalSignsItem = item;
        if (item == null) {
            setValue("");
        } else {
            setValue(item.getValue());
        }
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Preset keys overwrite the entry with their own label instead of appending to it.
        if (v.getId() == R.id.tv_TEMPKeyboardBottomDialog_35_
                || v.getId() == R.id.tv_TEMPKeyboardBottomDialog_36_
                || v.getId() == R.id.tv_TEMPKeyboardBottomDialog_37_
                || v.getId() == R.id.tv_TEMPKeyboardBottomDialog_38_
                || v.getId() == R.id.tv_TEMPKeyboardBottomDialog_39_
                || v.getId() == R.id.tv_TEMPKeyboardBottomDialog_40_) {
            TextView tv = (TextView) v;
            mEt_content.setText(tv.getText());
        } else if (v.getId() == R.id.tv_TEMPKeyboardBottomDialog_one
                || v.getId() == R.id.tv_TEMPKeyboardBottomDialog_two
                || v.getId() == R.id.tv_TEMPKeyboardBottomDialog_tree
                || v.getId() == R.id.tv_TEMPKeyboardBottomDialog_four
                || v.getId() == R.id.tv_TEMPKeyboardBottomDialog_five
                || v.getId() == R.id.tv_TEMPKeyboardBottomDialog_six
                || v.getId() == R.id.tv_TEMPKeyboardBottomDialog_seven
                || v.getId() == R.id.tv_TEMPKeyboardBottomDialog_eight
                || v.getId() == R.id.tv_TEMPKeyboardBottomDialog_nine
                || v.getId() == R.id.tv_TEMPKeyboardBottomDialog_zero
                || v.getId() == R.id.tv_TEMPKeyboardBottomDialog_point) {
            // Appends the key's label with no format check, so sequences such as "3..7" can be
            // built here and are only rejected later, when they fail to parse.
            String content = mEt_content.getText().toString();
            TextView tv = (TextView) v;
            mEt_content.setText(content + tv.getText());
        } else if (v.getId() == R.id.tv_TEMPKeyboardBottomDialog_sure) {
            // One trailing point is removed before the check, so "37." is sent as "37", while an
            // empty entry passes through unchanged.
            String content = mEt_content.getText().toString();
            if (!TextUtils.isEmpty(content) && content.endsWith(".")) {
                content = content.substring(0, content.length() - 1);
            }
            // On failure the error toast has already been shown by isInputValid and the listener
            // is not called.
            if (!isInputValid(content)) {
                return;
            }
            if (listener != null) {
                listener.onSure(content);
            }
        } else if (v.getId() == R.id.tv_TEMPKeyboardBottomDialog_nextBed) {
            // Does the same as the confirm key but calls onNextBed, so the caller can save the
            // value and move on to the next patient.
            String content = mEt_content.getText().toString();
            if (!TextUtils.isEmpty(content) && content.endsWith(".")) {
                content = content.substring(0, content.length() - 1);
            }
            if (!isInputValid(content)) {
                return;
            }
            if (listener != null) {
                listener.onNextBed(content);
            }
        }
    }

    @Override
    public void release() {
        // Unbinder.EMPTY has nothing to release, so it is skipped. After unbinding, mEt_content
        // and mBtn_delete are null, and setValue, onClick and the key listeners can no longer run.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }

    /**
     * 校验输入值
     */
    private boolean isInputValid(String value) {
        // Only ERROR blocks the entry; null, meaning no item is set, and any other status count as
        // valid.
        IndicatorStatus status = validateInput(value);
        if (status != null && status == IndicatorStatus.ERROR) {
            ViewUtils.showErrorToast(ArmsUtils.getString(context, R.string.error_outOfInputLimits));
            return false;
        }
        return true;
    }

    /**
     * 判定value取值范围是否合法
     */
    private IndicatorStatus validateInput(String value) {
        if (vitalSignsItem == null) {
            return null;
        }

        // Checks run in order: no item gives null, blank text gives NORMAL, a data type other than
        // "Number" or "TEMP" gives NORMAL, and text that does not parse gives ERROR.
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim())) {//值为空，不需要校验
            return IndicatorStatus.NORMAL;
        }

        String dataType = this.vitalSignsItem.getValueDataType();
        if (TextUtils.isEmpty(dataType) || !(dataType.equals("Number") || dataType.equals("TEMP"))) {//值数据类型非数字，不用校验
            return IndicatorStatus.NORMAL;
        }

        Double inputValue;
        try {
            inputValue = Double.valueOf(value);
        } catch (Exception ex) {
            //非法，则直接当做不合法处理
            return IndicatorStatus.ERROR;
        }

        if (inputValue == null) {
            return IndicatorStatus.ERROR;
        }

        // Passes the entry with the item's input upper and lower limits and then its upper and
        // lower limit values. Any limit that does not parse is passed as null.
        return ControlNodeParser.checkStatus(inputValue,
                StringUtils.parseDoubleOrNull(vitalSignsItem.getInputUpperLimit()),
                StringUtils.parseDoubleOrNull(vitalSignsItem.getInputLowerLimit()),
                StringUtils.parseDoubleOrNull(vitalSignsItem.getUpperLimitValue()),
                StringUtils.parseDoubleOrNull(vitalSignsItem.getLowerLimitValue()));
    }

    /**
     * Collects the context and optional starting text; build creates a new dialog each time it is
     * called.
     */
    public static final class TEMPKeyboardDialogBuilder {
        private Context context;
        private String text;

        public TEMPKeyboardDialogBuilder(Context context) {
            this.context = context;
        }

        public TEMPKeyboardDialogBuilder setText(String val) {
            text = val;
            return this;
        }

        public TEMPKeyboardBottomDialog build() {
            return new TEMPKeyboardBottomDialog(this);
        }
    }

    /**
     * Both methods receive the checked text with any trailing point removed; it may be empty.
     */
    public interface OnInputCallback {
        void onSure(String value);

        void onNextBed(String value);
    }

}
