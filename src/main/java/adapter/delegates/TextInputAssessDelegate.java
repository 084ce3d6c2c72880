/*
 * Binds rows with view name "AssessTextInputView": an optional name, an input field, an optional
 * unit, a result line for the sub model summary, and a "more" button that calls
 * showSubModelDialog. On each bind the old watcher is detached from the field's untyped tag, the
 * text is refilled, and a fresh watcher is attached. That watcher writes each edit to the data
 * value and builds the display string through buildShowValue. When the item has sub models and a
 * sub show value, that value appears in the result line and is appended in parentheses to the
 * display string.
 */
package adapter.delegates;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.ui.helper.CommonUtils;

import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.nur_doc.AssessDialogAdapter;

public class TextInputAssessDelegate extends AssessItemDelegate {
    public TextInputAssessDelegate(Context context, AssessDialogAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public boolean isForViewType(AssessViewItem item, int position) {
        return "AssessTextInputView".equals(item.getViewName());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_assess_dialog_textinputview;
    }


    @Override
    public void convert(final ViewHolder holder, final AssessViewItem viewItem, int position) {
        super.convert(holder, viewItem, position);

        final String name = viewItem.getText();
        String dataValue = viewItem.getDataValue();
        String unit = viewItem.getUnit();


        if (!TextUtils.isEmpty(name)){
            holder.setVisible(R.id.tv_item_assess_dialog_textInputView_name,true);
            holder.setText(R.id.tv_item_assess_dialog_textInputView_name,name);
        }else {
            holder.setVisible(R.id.tv_item_assess_dialog_textInputView_name,false);
        }

        EditText editText = holder.getView(R.id.et_item_assess_dialog_textInputView_content);
        // This field keeps its watcher in the view's untyped tag, not a keyed one. The instanceof
        // check skips any tag that is not a watcher, including null.
        Object tag = editText.getTag();
        if(tag!=null && tag instanceof TextWatcher){
            editText.removeTextChangedListener((TextWatcher)tag);
        }
        // The refill happens after the old watcher is removed, so setText does not write into the
        // item bound before.
        if (!TextUtils.isEmpty(dataValue)){
            editText.setText(dataValue);
        }else {
            editText.setText("");
        }

        // Read once at bind time. The watcher uses this captured copy, so a later change to the
        // item's sub show value reaches the display string only after the next bind.
        final String subShowValue = viewItem.getSubShowValue();

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String data = s.toString();
                viewItem.setDataValue(data);
                // Example: text "W", data "60", unit "kg" and sub show value "S" give "W:60
                // kg(S)". With the data emptied the result is "(S)", because buildShowValue
                // returns "".
                if(viewItem.getSubModel()!=null && !viewItem.getSubModel().isEmpty()
                        && !TextUtils.isEmpty(subShowValue)){//说明这个评估项有内容选择，放到showValue中
                    String showDataValue = buildShowValue(viewItem,data);
                    viewItem.setShowDataValue(showDataValue+"("+subShowValue+")");
                }else{
                    viewItem.setShowDataValue(buildShowValue(viewItem,data));
                }
            }
        };
        editText.addTextChangedListener(textWatcher);
        // The tag is set right after the watcher is added, so the next bind can find and remove
        // it.
        editText.setTag(textWatcher);

        //设置editText的输入类型
        if ("数值".equals(viewItem.getDataType())){
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        //显示单位信息
        if(!TextUtils.isEmpty(unit)){
            holder.setVisible(R.id.tv_item_assess_dialog_textInputView_unit,true);
            holder.setText(R.id.tv_item_assess_dialog_textInputView_unit,unit);
        }else {
            holder.setVisible(R.id.tv_item_assess_dialog_textInputView_unit,false);
        }
        //显示其他内容，根据子项中的内容，和本页面的评估结果
        if(viewItem.getSubModel()!=null && !viewItem.getSubModel().isEmpty() && !TextUtils.isEmpty(subShowValue)){
            holder.setVisible(R.id.tv_assess_dialog_addHandleResult,true);
            holder.setText(R.id.tv_assess_dialog_addHandleResult,subShowValue);
        }else{
            holder.setVisible(R.id.tv_assess_dialog_addHandleResult,false);
        }

        //展示更多的按钮
        View rl_more = holder.getView(R.id.rl_item_assess_dialog_textInputView_more);
        //查看更多按钮点击是否有触发事件
        if (viewItem.isReadOnly() || viewItem.getSubModel() == null || viewItem.getSubModel().isEmpty()) {
            rl_more.setVisibility(View.GONE);
        } else {
            rl_more.setVisibility(View.VISIBLE);
            rl_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSubModelDialog(viewItem);
                }
            });
        }

        // Applied last, so the field's enabled state matches the current item's read-only flag
        // whatever the previous bind set.
        CommonUtils.setEditTextEnabled(editText, !viewItem.isReadOnly());
    }


    /**
     * Shared by both watcher branches; the parenthesised sub-value suffix is added by the caller,
     * not here.
     */
    private String buildShowValue(AssessViewItem viewItem,String data){
        // Empty data gives "" with no label; otherwise "text:data unit", and a null unit shows as
        // empty text.
        return TextUtils.isEmpty(data) ? "" : (TextUtils.isEmpty(viewItem.getText()) ? "" : viewItem.getText() + ":") + data + " " + (viewItem.getUnit() == null ? "" : viewItem.getUnit());
    }
}
