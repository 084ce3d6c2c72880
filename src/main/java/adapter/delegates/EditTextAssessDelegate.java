/*
 * Binds rows with view name "EditText" to a single edit field whose text mirrors the item's data
 * value. On each bind convert detaches the previous watcher stored in the field's tag, refills the
 * text, and sets input type and editability. It then attaches a fresh watcher that writes every
 * edit back to the item's data value and display string.
 */
package adapter.delegates;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import app.ui.helper.CommonUtils;

import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.nur_doc.AssessDialogAdapter;

/**
 * <p>描述：AssessDialog中EditText类型评估项</p>
 */
public class EditTextAssessDelegate extends AssessItemDelegate {
    public EditTextAssessDelegate(Context context, AssessDialogAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public boolean isForViewType(AssessViewItem item, int position) {
        return "EditText".equals(item.getViewName());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_assess_dialog_edittext;
    }


    @Override
    public void convert(final ViewHolder holder, final AssessViewItem viewItem, int position) {
        super.convert(holder, viewItem, position);
        EditText boundEditText = holder.getView(R.id.et_item_assess_dialog_editText);
        // The watcher from the last bind is stored with the field's own id as its tag key. It must
        // be removed before the text is set below, or the refill would write into the item this
        // view showed before.
        Object oldWatcher = boundEditText.getTag(R.id.et_item_assess_dialog_editText);
        if (oldWatcher instanceof TextWatcher) {
            boundEditText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        String dataValue = viewItem.getDataValue();
        // An empty value clears the field, so a recycled view does not show the previous item's input.
        if (!TextUtils.isEmpty(dataValue)){
            holder.setText(R.id.et_item_assess_dialog_editText,dataValue);
        } else {
            holder.setText(R.id.et_item_assess_dialog_editText, "");
        }

        //设置editText的输入类型
        EditText editText = holder.getView(R.id.et_item_assess_dialog_editText);
        // "数值" gives decimal numeric input; any other or null data type gives plain text.
        if ("数值".equals(viewItem.getDataType())){
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // Editability is reapplied on every bind, because a recycled field may have been disabled
        // for another item.
        CommonUtils.setEditTextEnabled((EditText) holder.getView(R.id.et_item_assess_dialog_editText), !viewItem.isReadOnly());

        // A new watcher is added on every bind; the one from the previous bind is removed above.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including clearing the field to "", overwrites the data value. The
                // display string is "text:data", or the bare data when the item has no text, e.g.
                // "Name:abc"; an emptied field leaves "text:".
                String data = s.toString();
                viewItem.setDataValue(data);
                viewItem.setShowDataValue(TextUtils.isEmpty(viewItem.getText()) ? data : viewItem.getText() + ":" + data);
            }
        };
        holder.addTextChangedListener(R.id.et_item_assess_dialog_editText, watcher);
        // Stored under the same key read at the start of convert, so the next bind can detach it.
        boundEditText.setTag(R.id.et_item_assess_dialog_editText, watcher);
    }
}
