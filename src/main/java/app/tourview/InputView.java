/*
 * Shows a single editable field bound to a TourRecordViewItem, with optional prefix and suffix
 * labels. Input type, starting text and hint come from the item. Every edit writes the full text
 * back to the item and passes it to the text listener. Unlike the suffix-list variant, both the
 * prefix and the suffix are taken from the parsed value view rule, so the suffix is fixed text.
 */
package app.tourview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listener.StatusListener;
import app.util2.ControlNodeParser;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.R;

public class InputView extends LinearLayout {
    private Context context;
    private EditText editText;
    private TourRecordViewItem item;
    private TextView prefixView;
    private TextView suffixView;
    private StatusListener textChangedListener;

    public InputView(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.item = builder.item;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.nursing_tour_input, this, true);
        editText = (EditText) view.findViewById(R.id.edt_quaneNiaListChoice_content);
        prefixView = (TextView) view.findViewById(R.id.tv_quaneNiaListChoice_prefix);
        suffixView = (TextView) view.findViewById(R.id.tv_quaneNiaListChoice_suffix);
        // A non-editable item still displays its stored value.
        editText.setEnabled(item.isEditable());
        String valueDataType = item.getValueDataType();
        // Number and TEMP allow decimal numeric entry, while any other or empty data type falls
        // back to plain text.
        if (!TextUtils.isEmpty(valueDataType) && ("Number".equals(valueDataType) || "TEMP".equals(valueDataType))) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // The value is filled in before the watcher is added, so the initial text is not reported
        // as an edit.
        if (!TextUtils.isEmpty(item.getValue())) {
            editText.setText(item.getValue());
        }
        if (!TextUtils.isEmpty(item.getHint())) {
            editText.setHint(item.getHint());
        } else {
            editText.setHint(ArmsUtils.getString(context, R.string.message_pleaseInput));
        }
        editText.addTextChangedListener(new TextWatcher() {
            // The item value always mirrors the field exactly, including an empty string after
            // clearing, and the listener receives null as its first argument.
            public void afterTextChanged(Editable editable) {
                String input = editable.toString();
                item.setValue(input);
                if (textChangedListener != null) {
                    textChangedListener.onStatusChanged(null, input);
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        // Index 0 of the parsed rule is the prefix and index 1 is the suffix; each label is hidden
        // when its part is empty.
        String[] valueViewRuleStrings = ControlNodeParser.parsePrefixAndSuffix(item.getValueViewRule());
        String prefixString = valueViewRuleStrings[0];
        String suffixString = valueViewRuleStrings[1];
        if (!TextUtils.isEmpty(prefixString)) {
            prefixView.setVisibility(View.VISIBLE);
            prefixView.setText(prefixString);
        } else {
            prefixView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(suffixString)) {
            suffixView.setVisibility(View.VISIBLE);
            suffixView.setText(suffixString);
        } else {
            suffixView.setVisibility(View.GONE);
        }
    }

    public void setOnTextChangedListener(StatusListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    /**
     * The item must be set before build(), since the constructor reads it immediately.
     */
    static public class Builder {
        private Context context;
        private TourRecordViewItem item;

        public Builder(Context context) {
            this.context = context;
        }

        public InputView build() {
            return new InputView(this);
        }

        public Builder setItem(TourRecordViewItem item) {
            this.item = item;
            return this;
        }
    }
}
