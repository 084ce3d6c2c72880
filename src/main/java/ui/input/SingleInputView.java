/*
 * Builds a single-field input row from a SingleInputBuilder, with optional prefix and suffix
 * labels around one EditText. Setup shows or hides the labels, fills the starting text, picks the
 * keyboard type, and, with validation on, styles the field from a range check. A text watcher then
 * re-checks the field on every edit and passes the status and text to the builder's listener.
 * setContent and setEnabled act on the field after it has been built.
 */
package ui.input;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import app.util2.ControlNodeParser;

import com.drarodor.framework.common.enums.IndicatorStatus;
import com.drarodor.mobilenurse_library.R;

import app.listener.StatusListener;

/**
 * ----------------------------------------
 * | (prefix) input (suffix)|
 * ----------------------------------------
 * <p>
 * 文件名称：SingleInputView <br/>
 * 功能描述：包含一个输入框<br/>
 *
 */
public class SingleInputView extends InputViewBase {

    private TextView prefixLabel;
    private TextView suffixLabel;
    private EditText input;

    /**
     * Private, so instances come only from SingleInputBuilder.build().
     */
    private SingleInputView(SingleInputBuilder builder) {
        super(builder.context);
        bindViews(builder);
    }

    private void bindViews(final SingleInputBuilder builder) {
        // Inflates into this layout, then looks up the prefix label, suffix label and field in
        // mn_single_input.
        View view = LayoutInflater.from(context).inflate(builder.layoutRes, this);
        prefixLabel = (TextView) view.findViewById(R.id.tv_mnSingleInput_prefix);
        suffixLabel = (TextView) view.findViewById(R.id.tv_mnSingleInput_suffix);
        input = (EditText) view.findViewById(R.id.et_mnSingleInput_input);
        if (!TextUtils.isEmpty(builder.prefix)) {
            prefixLabel.setVisibility(VISIBLE);
            prefixLabel.setText(builder.prefix);
        } else {
            prefixLabel.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(builder.suffix)) {
            suffixLabel.setVisibility(VISIBLE);
            suffixLabel.setText(builder.suffix);
        } else {
            suffixLabel.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(builder.value)) {
            input.setText(builder.value);
        }
        // "TEMP" gets the same decimal number keyboard as "Number".
        if (!TextUtils.isEmpty(builder.type) && ("Number".equals(builder.type) || "TEMP".equals(builder.type))) {
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            input.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // Styles the initial value before the watcher exists. With validation off, the field only
        // gets the default black border.
        if (builder.enableValidation) {
            // 根据输入内容设置样式
            validateInput(builder);
        } else {
            input.setBackgroundResource(R.drawable.shape_bg_edittext_black);
        }

        // The watcher is attached after setText, so the initial value does not call the listener.
        setInputListener(builder);
    }

    /**
     * 校验输入框状态
     *
     * @param builder builder
     *
     */
    private IndicatorStatus validateInput(SingleInputBuilder builder) {
        String valueStr = input.getText().toString();
        // Whitespace-only text is NORMAL rather than ERROR.
        if (TextUtils.isEmpty(valueStr) || TextUtils.isEmpty(valueStr.trim())) {
            applyStatus(input, IndicatorStatus.NORMAL);
            return IndicatorStatus.NORMAL;
        }
        String type = builder.type;
        if (TextUtils.isEmpty(type)) {
            applyStatus(input, IndicatorStatus.NORMAL);
            return IndicatorStatus.NORMAL;
        }
        // "TEMP" values are range-checked the same way as "Number" values. For example, type
        // "TEMP" with text "abc" fails to parse and shows ERROR.
        if (type.equals("Number") || type.equals("TEMP")) {
            Double value;
            try {
                value = Double.valueOf(valueStr);
            } catch (Exception e) {
                applyStatus(input, IndicatorStatus.ERROR);
                return IndicatorStatus.ERROR;
            }
            if (null == value) {
                applyStatus(input, IndicatorStatus.ERROR);
                return IndicatorStatus.ERROR;
            } else {
                // The status comes from the parsed value and the builder's four limits, which may
                // be null when not set.
                IndicatorStatus status = ControlNodeParser.getIndicatorStatus(value, builder.errorMin, builder.errorMax,
                        builder.warnMin, builder.warnMax);
                applyStatus(input, status);
                return status;
            }
        } else {
            applyStatus(input, IndicatorStatus.NORMAL);
            return IndicatorStatus.NORMAL;
        }
    }

    /**
     * The listener must be set, because it is called on every edit with no null check.
     */
    private void setInputListener(final SingleInputBuilder builder) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String valueStr = s.toString();
                // A null status tells the listener that validation is off, while the text is
                // always passed on.
                if (builder.enableValidation) {
                    IndicatorStatus status = validateInput(builder);
                    builder.listener.onStatusChanged(status, valueStr);
                } else {
                    builder.listener.onStatusChanged(null, valueStr);
                }
            }
        });
    }

    /**
     * Returns early if no field is bound.
     */
    public void setContent(String s) {
        if (null == input) {
            return;
        }
        // Null or empty input clears the field. setText triggers the watcher either way, so the
        // listener is called and the field is re-validated.
        if (TextUtils.isEmpty(s)) {
            input.setText("");
        } else {
            input.setText(s);
        }
    }

    @Override
    public void setEnabled(boolean enable) {
        // Only the EditText is enabled or disabled; the labels are not touched.
        input.setEnabled(enable);
    }

    /**
     * Builder
     */
    public static class SingleInputBuilder {
        /**
         * The type decides both the keyboard and the check: "Number" or "TEMP" get a numeric
         * keyboard and a range check, and anything else, including null, gives plain text that is
         * always NORMAL.
         */
        private String prefix, suffix, value, type;
        private Double errorMin, errorMax, warnMin, warnMax;
        private StatusListener listener;
        private boolean enableValidation;

        private Context context;
        @LayoutRes
        private int layoutRes;

        /**
         * The layout defaults to mn_single_input and has no setter here.
         */
        public SingleInputBuilder(Context context) {
            this.context = context;
            this.layoutRes = R.layout.mn_single_input;
        }

        /**
         * Each call creates a new view tied to this builder's current settings.
         */
        public SingleInputView build() {
            return new SingleInputView(this);
        }

        public SingleInputBuilder setValue(String value) {
            this.value = value;
            return this;
        }

        public SingleInputBuilder setType(String type) {
            this.type = type;
            return this;
        }

        public SingleInputBuilder setErrorMax(Double errorMax) {
            this.errorMax = errorMax;
            return this;
        }

        public SingleInputBuilder setErrorMin(Double errorMin) {
            this.errorMin = errorMin;
            return this;
        }

        public SingleInputBuilder setWarnMax(Double warnMax) {
            this.warnMax = warnMax;
            return this;
        }

        public SingleInputBuilder setWarnMin(Double warnMin) {
            this.warnMin = warnMin;
            return this;
        }

        public SingleInputBuilder setListener(StatusListener listener) {
            this.listener = listener;
            return this;
        }

        public SingleInputBuilder setPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public SingleInputBuilder setSuffix(String suffix) {
            this.suffix = suffix;
            return this;
        }

        public SingleInputBuilder setEnableValidation(boolean enableValidation) {
            this.enableValidation = enableValidation;
            return this;
        }
    }
}
