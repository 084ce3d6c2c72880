/*
 * A four-function calculator built from one string of key characters. Each character becomes a
 * button, and every press goes to onKeyClick. onKeyClick keeps a running left operand, a pending
 * operator, and a flag that says whether the next digit starts a new number. Arithmetic uses
 * BigDecimal, and division by zero shows an error text instead of a number.
 */
package com.drarodor.mobilenurse_library.mvp.tool;

import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import scan2.ScanResultMsg;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 计算器：系统计算器打不开时使用的四则运算
 */
public class CalculatorActivity extends BasicBusinessActivity {
    /**
     * The key order here is the grid order: 17 characters, placed as the GridLayout from the
     * layout file arranges them.
     */
    private static final String KEYS = "789÷456×123-C0.+=";
    private TextView tvDisplay;
    private BigDecimal left;
    /**
     * 0 means no operator is pending.
     */
    private char operator;
    /**
     * True after C, an operator or a result, so the next digit replaces the display instead of
     * being appended.
     */
    private boolean newEntry = true;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_calculator;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(v -> finish());
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_activity_calculator));
        tvDisplay = findViewById(R.id.tv_calculator_display);
        GridLayout keys = findViewById(R.id.gl_calculator_keys);
        for (char key : KEYS.toCharArray()) {
            TextView button = new TextView(context);
            button.setText(String.valueOf(key));
            button.setTextSize(24);
            // Padding is in pixels; the text size is in sp.
            button.setPadding(40, 30, 40, 30);
            button.setBackgroundResource(key == '=' ? R.drawable.selector_bg_calculator_text_equal : R.drawable.selector_bg_calculator_text);
            button.setOnClickListener(this::onKeyClick);
            keys.addView(button);
        }
    }

    private void onKeyClick(View v) {
        // The key is read back from the button's own text, so KEYS alone defines what each key
        // means.
        char key = ((TextView) v).getText().charAt(0);
        String shown = tvDisplay.getText().toString();
        if (key == 'C') {
            left = null;
            operator = 0;
            newEntry = true;
            tvDisplay.setText("0");
        } else if (Character.isDigit(key) || key == '.') {
            if (newEntry) {
                // Starting a number with '.' gives "0."; starting with a digit gives that digit. A
                // second '.' in the same number is ignored.
                shown = key == '.' ? "0" : "";
                newEntry = false;
            } else if (key == '.' && shown.contains(".")) {
                return;
            }
            // A lone "0" is replaced by the next digit, so pressing 0 then 7 shows 7, not 07.
            tvDisplay.setText("0".equals(shown) && key != '.' ? String.valueOf(key) : shown + key);
        } else {
            // Evaluates when a number was just typed, or on '=' unless the error text is shown.
            // Pressing two operators in a row only swaps the pending one. Example: 12 + 3 = makes
            // left 12 at '+' and 15 at '='.
            if (!newEntry || key == '=' && !"错误".equals(shown)) {
                // With no pending operator or no left value, the displayed number becomes the left
                // operand. After an error left is null, so the next typed number starts a fresh
                // calculation.
                left = operator == 0 || left == null ? new BigDecimal(shown) : apply(left, operator, new BigDecimal(shown));
                if (left == null) {
                    tvDisplay.setText("错误");
                    operator = 0;
                    newEntry = true;
                    return;
                }
                // stripTrailingZeros turns 2.5000000000 from 10 ÷ 4 into 2.5. toPlainString keeps
                // 5 + 5 showing 10 instead of 1E+1.
                tvDisplay.setText(left.stripTrailingZeros().toPlainString());
            }
            operator = key == '=' ? 0 : key;
            newEntry = true;
        }
    }

    /**
     * @return null when dividing by zero
     */
    private static BigDecimal apply(BigDecimal a, char op, BigDecimal b) {
        switch (op) {
            case '+': return a.add(b);
            case '-': return a.subtract(b);
            case '×': return a.multiply(b);
            // Any other operator, in practice '÷', divides to 10 decimal places with half-up
            // rounding, so 1 ÷ 3 gives 0.3333333333.
            default: return b.signum() == 0 ? null : a.divide(b, 10, RoundingMode.HALF_UP);
        }
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    /**
     * Scans are not used on this screen.
     */
    @Override
    public void onScanResult(ScanResultMsg result) {

    }
}
