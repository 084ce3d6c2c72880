/*
 * Builds a two-field input row from a DoubleInputBuilder: an optional prefix label, the first
 * field with an optional suffix, and the second field with an optional suffix. Each field is set
 * up on its own from the builder's value, type, validation flag and limits. When validation is on,
 * a field typed "Number" is parsed and checked against its error and warning limits, and its look
 * is set through the inherited applyStatus. After setup, a text watcher re-checks the field on
 * every edit and reports the status and text to that field's listener.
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
 * --------------------------------------------------------------------
 * | (prefix) input1 (suffix)   |   input2(suffix)   |
 * ---------------------------------------------------------------------
 * <p>
 * 文件名称：DoubleInputView <br/>
 * 功能描述：包含两个输入框<br/>
 *
 */
public class DoubleInputView extends InputViewBase {

    /**
     * The First Prefix
     */
    private TextView  prefixLabel;
    /**
     * Suffix labels for the two fields; each is hidden when its suffix text is empty.
     */
    private TextView  suffix1Label, suffix2Label;
    /**
     * The two fields; the builder's fields ending in 1 and 2 configure input1 and input2.
     */
    private EditText  input1, input2;

    /**
     * The builder's context must be non-null before the views are inflated, because the base
     * constructor stores it and bindViews inflates with it.
     */
    public DoubleInputView(DoubleInputBuilder builder) {
        super(builder.context);
        bindViews(builder);
    }

    /**
     * Sets up field 1 and then field 2 in the same order: label visibility, initial text, input
     * type, then initial styling. Watchers are attached only at the end.
     */
    private void bindViews(final DoubleInputBuilder builder) {
        // Passing this as the parent adds the inflated children to this layout. The returned view
        // is the layout itself, so the findViewById lookups search those children.
        View view = LayoutInflater.from(context).inflate(builder.layoutRes, this);
        prefixLabel = (TextView) view.findViewById(R.id.tv_mnDoubleInput_prefix);
        // Only one prefix exists, and it sits before input1; input2 has no prefix label.
        if (!TextUtils.isEmpty(builder.prefix1)) {
            prefixLabel.setVisibility(VISIBLE);
            prefixLabel.setText(builder.prefix1);
        } else {
            prefixLabel.setVisibility(GONE);
        }
        suffix1Label = (TextView) view.findViewById(R.id.tv_mnDoubleInput_suffix1);
        input1 = (EditText) view.findViewById(R.id.et_mnDoubleInput_input1);
        if (!TextUtils.isEmpty(builder.suffix1)) {
            suffix1Label.setVisibility(VISIBLE);
            suffix1Label.setText(builder.suffix1);
        } else {
            suffix1Label.setVisibility(GONE);
        }
        // A null or empty value leaves the field's text as it is in the layout.
        if (!TextUtils.isEmpty(builder.value1)) {
            input1.setText(builder.value1);
        }
        // 需要根据显示内容设置输入类型
        if (!TextUtils.isEmpty(builder.type1) && "Number".equals(builder.type1)) {
            // "Number" allows digits with a decimal point. Any other type, including null, gives
            // plain text input.
            input1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            input1.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // The initial text is styled here. For example, a value of "200" with limits that rule it
        // out is shown red before the user types anything. With validation off, the field keeps
        // the default black border.
        if (builder.enableValidation1) {
            // 根据输入内容设置样式
            validateInput1(builder);
        } else {
            input1.setBackgroundResource(R.drawable.shape_bg_edittext_black);
        }

        suffix2Label = (TextView) view.findViewById(R.id.tv_mnDoubleInput_suffix2);
        input2 = (EditText) view.findViewById(R.id.et_mnDoubleInput_input2);
        if (!TextUtils.isEmpty(builder.suffix2)) {
            suffix2Label.setVisibility(VISIBLE);
            suffix2Label.setText(builder.suffix2);
        } else {
            suffix2Label.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(builder.value2)) {
            input2.setText(builder.value2);
        }
        if (!TextUtils.isEmpty(builder.type2) && "Number".equals(builder.type2)) {
            input2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            input2.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        if (builder.enableValidation2) {
            // 根据输入内容设置样式
            validateInput2(builder);
        } else {
            input2.setBackgroundResource(R.drawable.shape_bg_edittext_black);
        }

        // Watchers are added after the initial setText calls, so filling in the starting values
        // does not notify listener1 or listener2.
        setInputListener(builder);
    }

    /**
     * 校验输入框状态
     *
     * @param builder
     */
    private IndicatorStatus validateInput1(DoubleInputBuilder builder) {
        // Reads the field's current text rather than builder.value1, so the same method works for
        // the initial check and for later edits.
        String valueStr = input1.getText().toString();
        // Empty or whitespace-only text, such as "   ", counts as NORMAL. A cleared field is never
        // flagged.
        if (TextUtils.isEmpty(valueStr) || TextUtils.isEmpty(valueStr.trim())) {
            applyStatus(input1, IndicatorStatus.NORMAL);
            return IndicatorStatus.NORMAL;
        }
        String type = builder.type1;
        // With no type set, no check can be done, so any text is NORMAL.
        if (TextUtils.isEmpty(type)) {
            applyStatus(input1, IndicatorStatus.NORMAL);
            return IndicatorStatus.NORMAL;
        }
        // Only the exact string "Number" is range-checked. Any other type, such as "Text", reaches
        // the final branch and is NORMAL whatever was typed.
        if (type.equals("Number")) {
            Double value;
            try {
                // Text that does not parse as a number, for example "12a", throws and is shown as
                // ERROR. Text such as "36.5" parses and goes on to the limit check.
                value = Double.valueOf(valueStr);
            } catch (Exception e) {
                applyStatus(input1, IndicatorStatus.ERROR);
                return IndicatorStatus.ERROR;
            }
            if (null == value) {
                applyStatus(input1, IndicatorStatus.ERROR);
                return IndicatorStatus.ERROR;
            } else {
                // The parsed value and the four limits for field 1 (any of which may be null)
                // decide the status. That status both styles the field and is returned to the
                // watcher.
                IndicatorStatus status = ControlNodeParser.getIndicatorStatus(value, builder.errorMin1, builder.errorMax1,
                        builder.warnMin1, builder.warnMax1);
                applyStatus(input1, status);
                return status;
            }
        } else {
            applyStatus(input1, IndicatorStatus.NORMAL);
            return IndicatorStatus.NORMAL;
        }
    }

    /**
     * 校验输入框状态
     *
     */
    private IndicatorStatus validateInput2(DoubleInputBuilder builder) {
        // Same steps as validateInput1, but it reads input2 and uses type2 and the limits ending
        // in 2.
        String valueStr = input2.getText().toString();
        if (TextUtils.isEmpty(valueStr) || TextUtils.isEmpty(valueStr.trim())) {
            applyStatus(input2, IndicatorStatus.NORMAL);
            return IndicatorStatus.NORMAL;
        }
        String type = builder.type2;
        if (TextUtils.isEmpty(type)) {
            applyStatus(input2, IndicatorStatus.NORMAL);
            return IndicatorStatus.NORMAL;
        }
        if (type.equals("Number")) {
            Double value;
            try {
                value = Double.valueOf(valueStr);
            } catch (Exception e) {
                applyStatus(input2, IndicatorStatus.ERROR);
                return IndicatorStatus.ERROR;
            }
            if (null == value) {
                applyStatus(input2, IndicatorStatus.ERROR);
                return IndicatorStatus.ERROR;
            } else {
                IndicatorStatus status = ControlNodeParser.getIndicatorStatus(value, builder.errorMin2, builder.errorMax2,
                        builder.warnMin2, builder.warnMax2);
                applyStatus(input2, status);
                return status;
            }
        } else {
            applyStatus(input2, IndicatorStatus.NORMAL);
            return IndicatorStatus.NORMAL;
        }
    }

    /**
     * Each watcher captures the builder, so the limits and flags stay readable for the life of the
     * view. Later changes to the builder would affect the checks as well.
     */
    private void setInputListener(final DoubleInputBuilder builder) {
        input1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs after every change, including setText calls made after
                // construction.
                String valueStr = s.toString();
                // With validation on, the field is re-styled first and then the listener gets the
                // new status. With validation off, the listener gets a null status and the styling
                // is left alone.
                if (builder.enableValidation1) {
                    IndicatorStatus status = validateInput1(builder);
                    // listener1 is called without a null check, so it must be set before build().
                    builder.listener1.onStatusChanged(status, valueStr);
                } else {
                    builder.listener1.onStatusChanged(null, valueStr);
                }
            }
        });

        // Mirrors the first watcher for input2, using enableValidation2 and listener2.
        input2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String valueStr = s.toString();
                if (builder.enableValidation2) {
                    IndicatorStatus status = validateInput2(builder);
                    builder.listener2.onStatusChanged(status, valueStr);
                } else {
                    builder.listener2.onStatusChanged(null, valueStr);
                }
            }
        });
    }

    /**
     * Builder
     */
    public static class DoubleInputBuilder {
        /**
         * Display strings and types for the two fields. Only prefix1 has a matching label, and
         * type values other than "Number" disable numeric input and range checks.
         */
        private String prefix1, suffix1, suffix2, value1, value2, type1, type2;
        /**
         * Error and warning limits for each field, passed to ControlNodeParser.getIndicatorStatus.
         * They stay null unless set.
         */
        private Double     errorMin1, errorMax1, warnMin1, warnMax1, errorMin2, errorMax2, warnMin2, warnMax2;
        /**
         * Receive status and text on each edit; both are required because the watchers call them
         * directly.
         */
        private StatusListener listener1, listener2;
        /**
         * Default to false, so a field is only validated when its flag is enabled.
         */
        private boolean    enableValidation1, enableValidation2;
        private Context    context;
        @LayoutRes
        private int        layoutRes;

        /**
         * The context is used both to build the view and to inflate its layout.
         */
        public DoubleInputBuilder(Context context) {
            this.context = context;
            this.layoutRes = R.layout.mn_double_input;
        }

        public DoubleInputBuilder setErrorMax1(Double errorMax1) {
            this.errorMax1 = errorMax1;
            return this;
        }

        public DoubleInputBuilder setErrorMax2(Double errorMax2) {
            this.errorMax2 = errorMax2;
            return this;
        }

        public DoubleInputBuilder setErrorMin1(Double errorMin1) {
            this.errorMin1 = errorMin1;
            return this;
        }

        public DoubleInputBuilder setErrorMin2(Double errorMin2) {
            this.errorMin2 = errorMin2;
            return this;
        }

        public DoubleInputBuilder setWarnMax1(Double warnMax1) {
            this.warnMax1 = warnMax1;
            return this;
        }

        public DoubleInputBuilder setWarnMax2(Double warnMax2) {
            this.warnMax2 = warnMax2;
            return this;
        }

        public DoubleInputBuilder setWarnMin1(Double warnMin1) {
            this.warnMin1 = warnMin1;
            return this;
        }

        public DoubleInputBuilder setWarnMin2(Double warnMin2) {
            this.warnMin2 = warnMin2;
            return this;
        }

        public DoubleInputBuilder setListener1(StatusListener listener1) {
            this.listener1 = listener1;
            return this;
        }

        public DoubleInputBuilder setListener2(StatusListener listener2) {
            this.listener2 = listener2;
            return this;
        }

        public DoubleInputBuilder setSuffix1(String suffix1) {
            this.suffix1 = suffix1;
            return this;
        }

        public DoubleInputBuilder setSuffix2(String suffix2) {
            this.suffix2 = suffix2;
            return this;
        }

        public DoubleInputBuilder setEnableValidation1(boolean enableValidation1) {
            this.enableValidation1 = enableValidation1;
            return this;
        }

        public DoubleInputBuilder setEnableValidation2(boolean enableValidation2) {
            this.enableValidation2 = enableValidation2;
            return this;
        }

        /**
         * Each call inflates and returns a new view, which keeps a reference to this builder
         * through its watchers.
         */
        public DoubleInputView build() {
            return new DoubleInputView(this);
        }

        public DoubleInputBuilder setValue1(String value1) {
            this.value1 = value1;
            return this;
        }

        public DoubleInputBuilder setValue2(String value2) {
            this.value2 = value2;
            return this;
        }

        public DoubleInputBuilder setType1(String type1) {
            this.type1 = type1;
            return this;
        }

        public DoubleInputBuilder setType2(String type2) {
            this.type2 = type2;
            return this;
        }
    }
}
