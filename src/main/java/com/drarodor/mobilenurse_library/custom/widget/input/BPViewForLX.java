/*
 * Blood pressure input that keeps several readings, each with a left and a right value, and edits
 * one at a time in two text fields. The readings come from a space-separated string, and the list
 * always ends in one empty slot ready for a new reading. A popup anchored on the title picks which
 * reading is shown. Every text change writes into the selected reading, optionally checks the
 * number against warning and alarm bounds, compacts the list and reports the re-formatted string
 * and the current index to the builder's listener. The builder must carry a listener, because the
 * watchers call it without a null check.
 */
package com.drarodor.mobilenurse_library.custom.widget.input;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.ListPopupWindow;

import app.util2.ControlNodeParser;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.framework.common.enums.IndicatorStatus;
import com.drarodor.mobilenurse_library.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.helper.ViewUtils;

import ui.input.InputViewBase;

/**
 * 血压录入控件
 */
public class BPViewForLX extends InputViewBase {

    private TextView titleView;
    private EditText leftInput;
    private EditText rightInput;
    private TextView suffixView;

    /**
     * Index into values of the reading shown in the two inputs, shown in the title counted from 1.
     */
    private int selectedIndex = 0;
    private String initialValue;
    /**
     * Shared with the popup adapter, so changes to this list change the popup rows after
     * notifyDataSetChanged.
     */
    private List<LinXiaVitalBPValue> values = new ArrayList<>();

    private BPValueAdapter adapter;

    private ListPopupWindow popupWindow;

    public BPViewForLX(BPViewBuilder builder) {
        super(builder.context);
        // initViews runs first because it creates the adapter and watchers that loadValues uses;
        // the selected index and initial string are assigned only after it.
        initViews(builder);

        this.selectedIndex = builder.selectedIndex;
        this.initialValue = builder.title;

        loadValues();
    }

    /**
     * Skips empty readings and joins the rest with single spaces, writing "left/right" or just the
     * side that is filled. Example: [("120","80"), ("","90"), ("130","")] gives "120/80 90 130".
     */
    private String formatValues(List<LinXiaVitalBPValue> values) {
        if (values == null || values.size() == 0) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            LinXiaVitalBPValue value = values.get(i);
            if (value.isEmpty()) {
                continue;
            }

            String resultValue = null;
            if (TextUtils.isEmpty(value.getLeftValue())) {
                resultValue = value.getRightValue();
            } else if (TextUtils.isEmpty(value.getRightValue())) {
                resultValue = value.getLeftValue();
            } else {
                resultValue = value.getLeftValue() + "/" + value.getRightValue();
            }

            if (TextUtils.isEmpty(builder.toString())) {
                builder.append(resultValue);
            } else {
                builder.append(" " + resultValue);
            }
        }
        return builder.toString();
    }

    /**
     * Splits on spaces, skips empty tokens, and splits each token on "/". Tokens with more than
     * two parts are dropped. Example: "120/80  130 1/2/3 /85" gives ("120","80"), ("130",""),
     * ("","85"); a lone number always goes to the left side, and "120/" also yields ("120","")
     * because split drops trailing empties.
     */
    private List<LinXiaVitalBPValue> parseValues(String postionValue) {
        if (TextUtils.isEmpty(postionValue)) {
            return null;
        }
        postionValue = postionValue.trim();
        String[] valueItems = postionValue.split(" ");
        if (valueItems == null || valueItems.length == 0) {
            return null;
        }

        List<LinXiaVitalBPValue> bpValues = new ArrayList<>();
        for (String valueItem : valueItems) {
            if (TextUtils.isEmpty(valueItem)) {
                continue;
            }
            valueItem = valueItem.trim();
            if (TextUtils.isEmpty(valueItem)) {
                continue;
            }

            String[] innerItem = valueItem.split("/");
            if (innerItem == null || innerItem.length == 0 || innerItem.length > 2) {
                continue;
            }

            if (innerItem.length == 1) {
                bpValues.add(new LinXiaVitalBPValue(innerItem[0], ""));
            } else {
                bpValues.add(new LinXiaVitalBPValue(innerItem[0], innerItem[1]));
            }
        }

        return bpValues;
    }

    /**
     * 默认一组 加上 空的更多血压
     */
    private void loadValues() {
        // A null or empty initial string yields null here, leaving just the single empty slot
        // added below.
        List<LinXiaVitalBPValue> initialValues = parseValues(initialValue);
        this.values.clear();
        if (initialValues != null) {
            this.values.addAll(initialValues);
        }
        this.values.add(new LinXiaVitalBPValue());
        adapter.notifyDataSetChanged();

        // refreshViews sets the input texts, which fires the text watchers, so the listener can
        // already be called during construction.
        refreshViews();
    }

    /**
     * The popup lists one row per entry in values, including the trailing empty slot; picking a
     * row makes that reading current and loads it into the inputs.
     */
    private void setupPopup() {
        adapter = new BPValueAdapter(context, values);

        popupWindow = ViewUtils.createListPopupWindow(context, adapter, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, titleView, 0, 0);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();

                BPViewForLX.this.selectedIndex = position;
                refreshViews();
            }
        });
    }

    private void initViews(BPViewBuilder builder) {
        View bpView = LayoutInflater.from(context).inflate(builder.layoutRes, this);

        titleView = (TextView) bpView.findViewById(R.id.tv_bpViewLx_itemName);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.show();
                }
            }
        });

        suffixView = (TextView) bpView.findViewById(R.id.tv_bpViewLx_suffix);
        leftInput = (EditText) bpView.findViewById(R.id.et_bpViewLx_inputLeft);

        if (!TextUtils.isEmpty(builder.suffix)) {
            suffixView.setVisibility(View.VISIBLE);
            suffixView.setText(builder.suffix);
        } else {
            suffixView.setVisibility(View.GONE);
        }

        // Only the exact string "Number" gives a decimal number keyboard; any other or missing
        // type falls back to plain text.
        if (!TextUtils.isEmpty(builder.leftInputType) && "Number".equals(builder.leftInputType)) {
            leftInput.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
        } else {
            leftInput.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        // At this point the input is still empty, so validation only applies the NORMAL status
        // style.
        if (builder.validateLeft) {
            validateLeft(builder);
        } else {
            leftInput.setBackgroundResource(R.drawable.shape_bg_edittext_black);
        }

        rightInput = (EditText) bpView.findViewById(R.id.et_bpViewLx_inputRight);

        if (!TextUtils.isEmpty(builder.rightInputType) && "Number".equals(builder.rightInputType)) {
            rightInput.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
        } else {
            rightInput.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        if (builder.validateRight) {
            validateRight(builder);
        } else {
            rightInput.setBackgroundResource(R.drawable.shape_bg_edittext_black);
        }

        setInputListener(builder);
        setupPopup();
    }

    /**
     * Removes every reading whose two sides are both empty and then appends one fresh empty
     * reading, so afterwards the list has exactly one empty entry and it is last. Example: [A,
     * empty, B, empty] becomes [A, B, empty].
     */
    private void removeEmptyValues() {
        Iterator iterator = values.iterator();
        while(iterator.hasNext()) {
            LinXiaVitalBPValue value = (LinXiaVitalBPValue) iterator.next();
            if (TextUtils.isEmpty(value.getLeftValue())
                    && TextUtils.isEmpty(value.getRightValue())) {
                iterator.remove();
            }
        }
        values.add(new LinXiaVitalBPValue());
    }

    private void refreshViews() {
        // The title is written from the raw index first and rewritten below if the index had to be
        // pulled back.
        titleView.setText("血压" + (selectedIndex + 1));

        // An index past the list end moves to the trailing empty reading and clears both inputs.
        if ((values.size() - 1) < selectedIndex) {
            // Example: with one reading plus the empty slot (size 2) and selectedIndex 5, the
            // index becomes 1, the title shows 血压2 and both inputs are cleared.
            selectedIndex = values.size() - 1;
            titleView.setText("血压" + (selectedIndex + 1));
            leftInput.setText("");
            rightInput.setText("");
        } else {
            LinXiaVitalBPValue value = values.get(selectedIndex);
            // Null sides are shown as empty text.
            leftInput.setText(value.getLeftValue() == null ? "" : value.getLeftValue());
            rightInput.setText(value.getRightValue() == null ? "" : value.getRightValue());
        }
    }

    /**
     * 左侧输入框验证
     */
    private IndicatorStatus validateLeft(BPViewBuilder builder) {
        //验证左侧
        String leftContent = leftInput.getText().toString();
        // Blank input counts as NORMAL, so an unfilled side never shows an error.
        if (TextUtils.isEmpty(leftContent) || TextUtils.isEmpty(leftContent.trim())) {
            applyStatus(leftInput, IndicatorStatus.NORMAL);
            return IndicatorStatus.NORMAL;
        }

        String leftType = builder.leftInputType;
        // Non-numeric input types are not range-checked.
        if (TextUtils.isEmpty(leftType) || !leftType.equals("Number")) {
            applyStatus(leftInput, IndicatorStatus.NORMAL);
            return IndicatorStatus.NORMAL;
        }

        Double rsultValue = null;
        try {
            // Text that cannot be parsed as a Double is reported as ERROR.
            rsultValue = Double.valueOf(leftContent);
        } catch (Exception e) {
            applyStatus(leftInput, IndicatorStatus.ERROR);
            return IndicatorStatus.ERROR;
        }

        if (rsultValue == null) {
            applyStatus(leftInput, IndicatorStatus.ERROR);
            return IndicatorStatus.ERROR;
        }

        // The parsed number and the builder's four bounds, any of which may be null when not set,
        // are handed to ControlNodeParser, and the status it returns is applied to the input.
        IndicatorStatus status = ControlNodeParser.getIndicatorStatus(rsultValue,
                builder.leftLowerWarn, builder.leftUpperWarn,
                builder.leftLowerAlarm, builder.leftUpperAlarm);
        applyStatus(leftInput, status);

        return status;
    }

    /**
     * 右侧输入框验证
     */
    private IndicatorStatus validateRight(BPViewBuilder builder) {
        //验证右侧
        String rightContent = rightInput.getText().toString();
        // Mirrors validateLeft for the right input and the right-side bounds.
        if (TextUtils.isEmpty(rightContent) || TextUtils.isEmpty(rightContent.trim())) {
            applyStatus(rightInput, IndicatorStatus.NORMAL);
            return IndicatorStatus.NORMAL;
        }

        String rightType = builder.rightInputType;
        if (TextUtils.isEmpty(rightType) || !rightType.equals("Number")) {
            applyStatus(rightInput, IndicatorStatus.NORMAL);
            return IndicatorStatus.NORMAL;
        }

        Double rsultValue = null;
        try {
            rsultValue = Double.valueOf(rightContent);
        } catch (Exception e) {
            applyStatus(rightInput, IndicatorStatus.ERROR);
            return IndicatorStatus.ERROR;
        }

        if (rsultValue == null) {
            applyStatus(rightInput, IndicatorStatus.ERROR);
            return IndicatorStatus.ERROR;
        }

        IndicatorStatus status = ControlNodeParser.getIndicatorStatus(rsultValue,
                builder.rightLowerWarn, builder.rightUpperWarn,
                builder.rightLowerAlarm, builder.rightUpperAlarm);
        applyStatus(rightInput, status);

        return status;
    }

    private void setInputListener(final BPViewBuilder builder) {
        leftInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String leftInputText = editable.toString();
                // The selected reading is fetched before compacting, so the same object is updated
                // even if removeEmptyValues then shifts its position.
                LinXiaVitalBPValue bpValue = values.get(selectedIndex);

                if (builder.validateLeft) {
                    IndicatorStatus status = validateLeft(builder);
                    if (status != null && status == IndicatorStatus.ERROR) {
                        // An ERROR value is stored as empty while the typed text stays in the
                        // field, so invalid numbers never reach the reported string.
                        bpValue.setLeftValue("");
                    } else {
                        bpValue.setLeftValue(leftInputText);
                    }
                } else {
                    bpValue.setLeftValue(leftInputText);
                }

                // Compacting can shift readings, so a cleared reading moves the selection to the
                // trailing empty slot; the listener is required and is called without a null check.
                removeEmptyValues();
                if (bpValue.isEmpty()) {
                    // Example: values [A, B, empty] with A selected; clearing both of A's sides
                    // removes A, giving [B, empty], so the index becomes 1 and the title 血压2.
                    // Typing into the trailing slot instead makes it non-empty, and
                    // removeEmptyValues appends a new empty slot after it.
                    selectedIndex = values.size() - 1;
                    titleView.setText("血压" + (selectedIndex + 1));
                }
                builder.valueChangeListener.onValuesChanged(formatValues(values), selectedIndex);
            }
        });

        rightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String rightInputText = editable.toString();
                // Same flow as the left watcher, applied to the right side of the selected
                // reading.
                LinXiaVitalBPValue bpValue = values.get(selectedIndex);

                if (builder.validateRight) {
                    IndicatorStatus status = validateRight(builder);
                    if (status != null && status == IndicatorStatus.ERROR) {
                        bpValue.setRightValue("");
                    } else {
                        bpValue.setRightValue(rightInputText);
                    }
                } else {
                    bpValue.setRightValue(rightInputText);
                }

                // Compacting can shift readings, so a cleared reading moves the selection to the
                // trailing empty slot; the listener is required and is called without a null check.
                removeEmptyValues();
                if (bpValue.isEmpty()) {
                    selectedIndex = values.size() - 1;
                    titleView.setText("血压" + (selectedIndex + 1));
                }
                builder.valueChangeListener.onValuesChanged(formatValues(values), selectedIndex);
            }
        });
    }

    /**
     * Each popup row is labelled only by its position, from 血压1 upwards, not by the reading's
     * values.
     */
    private class BPValueAdapter extends CommonAdapter<LinXiaVitalBPValue> {

        public BPValueAdapter(Context context, List<LinXiaVitalBPValue> datas) {
            super(context, datas, R.layout.item_common_text);
        }

        @Override
        protected void convert(ViewHolder viewHolder, LinXiaVitalBPValue item, int position) {
            viewHolder.setText(R.id.tv_item_text_text, "血压" + (position + 1));
        }
    }

    /**
     * 血压数据
     */
    public static class LinXiaVitalBPValue implements Serializable {
        public String leftValue;
        public String rightValue;

        public String getLeftValue() {
            return leftValue;
        }

        public String getRightValue() {
            return rightValue;
        }

        /**
         * True when both sides are null or empty; this is the test used for skipping in formatting
         * and for removal during compacting.
         */
        public boolean isEmpty() {
            return TextUtils.isEmpty(leftValue) && TextUtils.isEmpty(rightValue);
        }

        public void setLeftValue(String leftValue) {
            this.leftValue = leftValue;
        }

        public void setRightValue(String rightValue) {
            this.rightValue = rightValue;
        }

        public LinXiaVitalBPValue() {
        }

        public LinXiaVitalBPValue(String leftValue, String rightValue) {
            this.leftValue = leftValue;
            this.rightValue = rightValue;
        }
    }

    /**
     * 血压控件数据变更监听
     */
    public interface BPValueChangeListener {
        /**
         * Receives the space-separated string produced by formatValues and the index of the
         * reading now selected.
         */
        void onValuesChanged(String newValuesStr, int index);
    }

    public static class BPViewBuilder {
        private Context context;
        @LayoutRes
        private int layoutRes;

        /**
         * Holds the initial readings string in the format parseValues reads, not a heading text.
         */
        private String title;
        private int selectedIndex;

        private String suffix;

        private String leftInputType;
        private String rightInputType;

        private boolean validateLeft;
        private boolean validateRight;

        private Double leftLowerWarn; //左侧低警戒
        private Double leftUpperWarn; //左侧高警戒
        private Double leftUpperAlarm;//左侧高报警
        private Double leftLowerAlarm;//左侧低报警

        private Double rightLowerWarn;  //右侧低警戒
        private Double rightUpperWarn;  //右侧高警戒
        private Double rightUpperAlarm; //右侧高报警
        private Double rightLowerAlarm; //右侧低报警

        private BPValueChangeListener valueChangeListener;

        /**
         * Defaults to the bp_view_lx layout and the first reading; the input types, bounds and
         * listener stay null and both validations stay off until set.
         */
        public BPViewBuilder(Context context) {
            this.context = context;
            this.layoutRes = R.layout.bp_view_lx;
            this.selectedIndex = 0;
        }

        public BPViewBuilder setRightLowerWarn(Double rightLowerWarn) {
            this.rightLowerWarn = rightLowerWarn;
            return this;
        }

        public BPViewBuilder setLeftUpperAlarm(Double leftUpperAlarm) {
            this.leftUpperAlarm = leftUpperAlarm;
            return this;
        }

        public BPViewBuilder setRightUpperAlarm(Double rightUpperAlarm) {
            this.rightUpperAlarm = rightUpperAlarm;
            return this;
        }

        public BPViewBuilder setLeftLowerAlarm(Double leftLowerAlarm) {
            this.leftLowerAlarm = leftLowerAlarm;
            return this;
        }

        public BPViewBuilder setRightLowerAlarm(Double rightLowerAlarm) {
            this.rightLowerAlarm = rightLowerAlarm;
            return this;
        }

        public BPViewBuilder setValueChangeListener(BPValueChangeListener valueChangeListener) {
            this.valueChangeListener = valueChangeListener;
            return this;
        }

        public BPViewBuilder setSuffix(String suffix) {
            this.suffix = suffix;
            return this;
        }

        public BPViewBuilder setValidateLeft(boolean validateLeft) {
            this.validateLeft = validateLeft;
            return this;
        }

        public BPViewBuilder setValidateRight(boolean validateRight) {
            this.validateRight = validateRight;
            return this;
        }

        public BPViewForLX build() {
            return new BPViewForLX(this);
        }

        public BPViewBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public BPViewBuilder setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            return this;
        }

        public BPViewBuilder setLeftInputType(String leftInputType) {
            this.leftInputType = leftInputType;
            return this;
        }

        public BPViewBuilder setRightInputType(String rightInputType) {
            this.rightInputType = rightInputType;
            return this;
        }
        public BPViewBuilder setLeftUpperWarn(Double leftUpperWarn) {
            this.leftUpperWarn = leftUpperWarn;
            return this;
        }

        public BPViewBuilder setRightUpperWarn(Double rightUpperWarn) {
            this.rightUpperWarn = rightUpperWarn;
            return this;
        }

        public BPViewBuilder setLeftLowerWarn(Double leftLowerWarn) {
            this.leftLowerWarn = leftLowerWarn;
            return this;
        }
    }

}
