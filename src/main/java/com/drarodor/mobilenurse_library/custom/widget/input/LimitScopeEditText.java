/*
 * Wraps an EditText that checks its text against configurable input and normal limits and shows
 * the result through its colours. A TextWatcher re-validates the text after every change and
 * stores the resulting status. validateInput returns NORMAL for blank text or non-numeric types,
 * ERROR for numbers that fail to parse, and otherwise hands the value and all four limits to
 * ControlNodeParser. setInputStatus restyles the view, and an optional StatusListener receives the
 * status together with the text.
 */
package com.drarodor.mobilenurse_library.custom.widget.input;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import app.util2.ControlNodeParser;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.enums.IndicatorStatus;
import com.drarodor.mobilenurse_library.R;

import app.listener.StatusListener;

/**
 * 限定上下限值的输入框
 */
@SuppressLint("AppCompatCustomView")
public class LimitScopeEditText extends EditText {

    /**
     * Optional listener that is told the new status and text after each edit; if it is null, only
     * the styling changes.
     */
    private StatusListener onTextChangedListener;
    /**
     * Only the exact, case-sensitive values "Number" and "TEMP" turn on range checking; null,
     * empty or any other type always yields NORMAL.
     */
    private String inputTextType;//文本类型 数字类型则需要根据控制节点判断文本合理性  其他情况直接为normal
    private String normalValueLimitUpper;//正常值上限
    private String normalValueLimitLower;//正常值下限
    private String inputValueLimitUpper;//合理的输入值的上限范围（文本框上限）
    private String inputValueLimitLower;//合理的输入值的下限范围（文本框下限）
    /**
     * Stays null until the first text change, so getIndicatorStatus returns null before any edit.
     */
    private IndicatorStatus indicatorStatus;

    public LimitScopeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTextWatcher();
    }

    // 设置输入值监听
    private void setupTextWatcher() {
        // Validation runs only from this watcher, so it also fires for text set in code, but
        // changing the type or limits does not re-check text that is already entered.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                indicatorStatus = validateInput();
                if (onTextChangedListener != null) {
                    // The listener gets the freshly computed status and the current text, read
                    // again from the view.
                    onTextChangedListener.onStatusChanged(indicatorStatus,getText().toString());
                }
            }
        });
    }

    /**
     * Early returns apply in this order: blank, then type, then parse, so blank text is NORMAL
     * even when the type is numeric.
     */
    private IndicatorStatus validateInput() {
        String value = getText().toString();
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim())) {
            IndicatorStatus inputStatus = IndicatorStatus.NORMAL;
            setInputStatus(inputStatus);
            return inputStatus;
        }
        if (TextUtils.isEmpty(inputTextType) || !(inputTextType.equals("Number") || inputTextType.equals("TEMP"))) {
            IndicatorStatus inputStatus = IndicatorStatus.NORMAL;
            setInputStatus(inputStatus);
            return inputStatus;
        }
        Double valueDbl = null;
        // With the type "Number", the text "abc" throws here and gives ERROR, while "36.5" parses
        // to 36.5 and reaches the limit evaluation.
        try {
            valueDbl = Double.valueOf(value);
        } catch (Exception e) {
            IndicatorStatus inputStatus = IndicatorStatus.ERROR;
            setInputStatus(inputStatus);
            return inputStatus;
        }
        if (valueDbl == null) {
            IndicatorStatus inputStatus = IndicatorStatus.ERROR;
            setInputStatus(inputStatus);
            return inputStatus;
        }

        // Passes the limits as raw strings: the input upper and lower first, then the normal upper
        // and lower.
        IndicatorStatus inputStatus = ControlNodeParser.evaluateStatus(valueDbl, inputValueLimitUpper, inputValueLimitLower, normalValueLimitUpper, normalValueLimitLower);
        setInputStatus(inputStatus);
        return inputStatus;
    }

    private void setInputStatus(IndicatorStatus indicatorStatus) {
        // WARNING and ERROR get the same red text and stroked background; null or NORMAL restores
        // the default look, and any other status leaves the look unchanged.
        if (indicatorStatus != null && indicatorStatus != IndicatorStatus.NORMAL) {
            if (indicatorStatus == IndicatorStatus.WARNING) {
                setTextColor(ArmsUtils.getColor(getContext(), R.color.red));
                //设置背景色
                setBackgroundResource(R.drawable.shape_bg_gray_solid_black_stroke);
            } else if (indicatorStatus == IndicatorStatus.ERROR) {
                setTextColor(ArmsUtils.getColor(getContext(), R.color.red));
                //设置背景色
                setBackgroundResource(R.drawable.shape_bg_gray_solid_black_stroke);
            }
        } else {
            setTextColor(ArmsUtils.getColor(getContext(), R.color.light_black));
            //设置背景色
            setBackgroundResource(R.drawable.shape_bg_edittext_black);
        }
    }

    public IndicatorStatus getIndicatorStatus() {
        return indicatorStatus;
    }

    public String getInputLimitScopeDesc() {
        // Uses only the input limits, lower bound first; an empty result yields "", otherwise a
        // Chinese "allowed input range" label is put before it.
        String strScope = ControlNodeParser.formatScope(inputValueLimitLower, inputValueLimitUpper);
        if (TextUtils.isEmpty(strScope)) {
            return "";
        }
        return "允许输入值的范围" + strScope;
    }

    public String getInputValueLimitLower() {
        return inputValueLimitLower;
    }

    public String getInputValueLimitUpper() {
        return inputValueLimitUpper;
    }

    public String getNormalValueLimitLower() {
        return normalValueLimitLower;
    }

    public String getNormalValueLimitUpper() {
        return normalValueLimitUpper;
    }

    public void setInputTextType(String inputTextType) {
        this.inputTextType = inputTextType;
    }

    public void setInputValueLimitLower(String inputValueLimitLower) {
        this.inputValueLimitLower = inputValueLimitLower;
    }

    public void setInputValueLimitUpper(String inputValueLimitUpper) {
        this.inputValueLimitUpper = inputValueLimitUpper;
    }

    public void setNormalValueLimitLower(String normalValueLimitLower) {
        this.normalValueLimitLower = normalValueLimitLower;
    }

    public void setNormalValueLimitUpper(String normalValueLimitUpper) {
        this.normalValueLimitUpper = normalValueLimitUpper;
    }

    public void setOnTextChangedListener(StatusListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }
}
