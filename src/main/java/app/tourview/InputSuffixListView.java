/*
 * Shows an editable field bound to a TourRecordViewItem, with an optional prefix label and a unit
 * suffix that can be chosen from a popup list. Input type, starting text and hint come from the
 * item. Each edit writes the full text back to the item and notifies the text listener. The prefix
 * comes from the item's value view rule, while the suffix text comes from the item's own suffix.
 * When the item has suffix options, tapping the suffix area opens a popup; picking an entry tells
 * the item which position was chosen and updates the shown suffix.
 */
package app.tourview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import app.adapter3.SelectableNameCodeAdapter;
import app.listener.StatusListener;
import app.util2.ControlNodeParser;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.R;

import java.util.List;

public class InputSuffixListView extends LinearLayout {
    private Context context;
    private EditText editText;
    private TourRecordViewItem item;
    private TextView prefixView;
    private LinearLayout suffixLayout;
    private TextView suffixView;
    private ImageView suffixArrowView;
    private StatusListener textChangedListener;

    public InputSuffixListView(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.item = builder.item;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.nursing_tour_input_suffix_list, this, true);
        editText = (EditText) view.findViewById(R.id.edt_quaneNiaInputSuffixListView_content);
        prefixView = (TextView) view.findViewById(R.id.tv_quaneNiaInputSuffixListView_prefix);
        suffixLayout = (LinearLayout) view.findViewById(R.id.ll_quaneNiaInputSuffixListView_suffix);
        suffixView = (TextView) view.findViewById(R.id.tv_quaneNiaInputSuffixListView_suffix);
        suffixArrowView = (ImageView) view.findViewById(R.id.img_quaneNiaInputSuffixListView_suffix);
        // A non-editable item still shows its value, but the field cannot be typed into.
        editText.setEnabled(item.isEditable());
        String valueDataType = item.getValueDataType();
        // Number and TEMP values accept decimals, such as 36.5, through the numeric keyboard, and
        // every other data type gets plain text input.
        if (!TextUtils.isEmpty(valueDataType) && ("Number".equals(valueDataType) || "TEMP".equals(valueDataType))) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // The stored value is put into the field before the watcher is attached, so filling it in
        // does not write back to the item or notify the listener.
        if (!TextUtils.isEmpty(item.getValue())) {
            editText.setText(item.getValue());
        }
        if (!TextUtils.isEmpty(item.getHint())) {
            editText.setHint(item.getHint());
        } else {
            editText.setHint(ArmsUtils.getString(context, R.string.message_pleaseInput));
        }
        editText.addTextChangedListener(new TextWatcher() {
            // Every change, clearing included, writes the field's whole current text into the item
            // and passes the same text to the listener with a null first argument.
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
        // Only the prefix, at index 0, is taken from the parsed rule; the suffix shown beside the
        // field is the item's own suffix.
        String[] valueViewRuleStrings = ControlNodeParser.parsePrefixAndSuffix(item.getValueViewRule());
        String prefixString = valueViewRuleStrings[0];
        String suffixString = item.getSuffix();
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

        // The click handler and arrow appear only when there are suffix options, so a fixed suffix
        // cannot be tapped.
        if (item.getSuffixList() != null && !item.getSuffixList().isEmpty()) {
            suffixArrowView.setVisibility(View.VISIBLE);
            suffixLayout.setOnClickListener(v -> onSuffixClick(v));
        } else {
            suffixArrowView.setVisibility(View.GONE);
        }
    }

    private void onSuffixClick(View v) {
        showSuffixPopup();
    }

    /**
     * The position indexes the same list the popup adapter shows. The item records the choice
     * first, then the label switches to that entry's name and the popup closes.
     */
    private void onSuffixSelected(List<CommonKeyValue> suffixList, ListPopupWindow popupWindow, AdapterView<?> parent, View view, int position, long id) {
        item.onSuffixItemChecked(position);
        suffixView.setText(suffixList.get(position).getName());
        popupWindow.dismiss();
    }

    /**
     * A new popup is built on each open and anchored under the suffix area. The popup is skipped
     * when the item or its option list is missing or empty.
     */
    private void showSuffixPopup() {
        if (item == null) {
            return;
        }
        List<CommonKeyValue> suffixList = item.getSuffixList();
        if (suffixList == null || suffixList.isEmpty()) {
            return;
        }
        ListPopupWindow popupWindow = new ListPopupWindow(context);
        SelectableNameCodeAdapter<CommonKeyValue> adapter = new SelectableNameCodeAdapter<>(context, suffixList);
        popupWindow.setAdapter(adapter);
        // Both the content width and the popup width are fixed at the dp_100 dimension, and the
        // height wraps the list.
        popupWindow.setContentWidth(ArmsUtils.getDimens(context, R.dimen.dp_100));
        popupWindow.setWidth(ArmsUtils.getDimens(context, R.dimen.dp_100));
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        popupWindow.setAnchorView(suffixLayout);
        popupWindow.setOnItemClickListener((parent, view, position, id) -> onSuffixSelected(suffixList, popupWindow, parent, view, position, id));
        popupWindow.show();
    }

    public void setOnTextChangedListener(StatusListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    static public class Builder {
        private Context context;
        private TourRecordViewItem item;

        public Builder(Context context) {
            this.context = context;
        }

        public InputSuffixListView build() {
            return new InputSuffixListView(this);
        }

        public Builder setItem(TourRecordViewItem item) {
            this.item = item;
            return this;
        }
    }
}
