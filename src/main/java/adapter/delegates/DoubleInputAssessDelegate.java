/*
 * Binds rows whose view name is "NewAssessDoubleInputView" to a layout with a title and two
 * labelled inputs, each backed by one of exactly two sub models of the item. convert fills the
 * title, both inputs, their labels and their units from the sub models, sets input type and
 * editability, then attaches one DoubleInputWatcher per field. Each watcher writes its field's
 * text into its own sub model and rebuilds the combined display string on the parent item, so the
 * two watchers share the parent's sub model list as state. Old watchers are detached before the
 * fields are refilled, so a recycled row does not write back into the item it showed before.
 */
package adapter.delegates;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.helper.CommonUtils;

import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.nur_doc.AssessDialogAdapter;

import java.util.List;

public class DoubleInputAssessDelegate extends AssessItemDelegate {
    public DoubleInputAssessDelegate(Context context, AssessDialogAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public boolean isForViewType(AssessViewItem item, int position) {
        return "NewAssessDoubleInputView".equals(item.getViewName());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_assess_dialog_newdoubleinputview;
    }

    @Override
    public void convert(ViewHolder holder, final AssessViewItem item, int position) {
        super.convert(holder, item, position);
        List<AssessViewItem> subModel = item.getSubModel();
        // Any other sub model count leaves the rest of the row unbound; the watcher indexes sub
        // models 0 and 1 without checks, so this guard keeps those reads in range.
        if (subModel == null || subModel.size()!=2) return;
        AssessViewItem itemModel1 = subModel.get(0);
        AssessViewItem itemModel2 = subModel.get(1);
        String name = item.getText();
        String text1 = itemModel1.getText();
        String text2 = itemModel2.getText();
        String unit1 = itemModel1.getUnit();
        String unit2 = itemModel2.getUnit();
        String dataValue1 = itemModel1.getDataValue();
        String dataValue2 = itemModel2.getDataValue();


        TextView tv_name = holder.getView(R.id.tv_item_Assess_dialog_doubleInput_name);
        TextView tv_text1 = holder.getView(R.id.tv_item_Assess_dialog_doubleInput_text1);
        TextView tv_text2 = holder.getView(R.id.tv_item_Assess_dialog_doubleInput_text2);
        EditText et_input1 = holder.getView(R.id.et_item_Assess_dialog_doubleInput_input1);
        EditText et_input2 = holder.getView(R.id.et_item_Assess_dialog_doubleInput_input2);
        TextView tv_unit1 = holder.getView(R.id.tv_item_Assess_dialog_doubleInput_unit1);
        TextView tv_unit2 = holder.getView(R.id.tv_item_Assess_dialog_doubleInput_unit2);
        if (!TextUtils.isEmpty(name)) {
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(name);
        }else{
            tv_name.setVisibility(View.GONE);
        }
        // The previous watcher is kept as a tag keyed by the field's own id. Removing it before
        // setText below stops the refill from firing afterTextChanged into the item this view was
        // bound to before.
        Object oldWatcher1 = et_input1.getTag(R.id.et_item_Assess_dialog_doubleInput_input1);
        if (oldWatcher1 instanceof TextWatcher) et_input1.removeTextChangedListener((TextWatcher) oldWatcher1);
        Object oldWatcher2 = et_input2.getTag(R.id.et_item_Assess_dialog_doubleInput_input2);
        if (oldWatcher2 instanceof TextWatcher) et_input2.removeTextChangedListener((TextWatcher) oldWatcher2);
        // An empty value sets "" rather than skipping, so a recycled view does not keep another
        // item's input.
        if (!TextUtils.isEmpty(dataValue1)) {
            et_input1.setText(dataValue1);
        }else{
            et_input1.setText("");
        }
        if (!TextUtils.isEmpty(dataValue2)) {
            et_input2.setText(dataValue2);
        }else{
            et_input2.setText("");
        }

        // Only the data type "数值" gets a decimal numeric keyboard; any other type, including null,
        // falls back to plain text.
        if("数值".equals(itemModel1.getDataType())){
            et_input1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }else{
            et_input1.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        if("数值".equals(itemModel2.getDataType())){
            et_input2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }else{
            et_input2.setInputType(InputType.TYPE_CLASS_TEXT);
        }


        // Units, labels and the title each switch to GONE when empty, so the row leaves no blank
        // gap for them.
        if (!TextUtils.isEmpty(unit1)) {
            tv_unit1.setVisibility(View.VISIBLE);
            tv_unit1.setText(unit1);
        } else {
            tv_unit1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(unit2)) {
            tv_unit2.setText(unit2);
            tv_unit2.setVisibility(View.VISIBLE);
        } else {
            tv_unit2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(text1)) {
            tv_text1.setVisibility(View.VISIBLE);
            tv_text1.setText(text1);
        } else {
            tv_text1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(text2)) {
            tv_text2.setVisibility(View.VISIBLE);
            tv_text2.setText(text2);
        } else {
            tv_text2.setVisibility(View.GONE);
        }

        // Both fields follow the parent item's read-only flag, not any flag on the sub models.
        CommonUtils.setEditTextEnabled(et_input1, !item.isReadOnly());
        CommonUtils.setEditTextEnabled(et_input2, !item.isReadOnly());


        // Watchers from earlier binds are removed above; the side string picks which sub model a
        // watcher writes to.
        DoubleInputWatcher watcher1 = new DoubleInputWatcher(item, "left");
        DoubleInputWatcher watcher2 = new DoubleInputWatcher(item, "right");
        // Tagging under the same key that is read at the top of convert lets the next bind of this
        // view find and remove these watchers.
        et_input1.setTag(R.id.et_item_Assess_dialog_doubleInput_input1, watcher1);
        et_input2.setTag(R.id.et_item_Assess_dialog_doubleInput_input2, watcher2);
        holder.addTextChangedListener(R.id.et_item_Assess_dialog_doubleInput_input1, watcher1);
        holder.addTextChangedListener(R.id.et_item_Assess_dialog_doubleInput_input2, watcher2);
    }

    /**
     * Writes one field's text into sub model 0 ("left") or sub model 1 ("right"), then recomputes
     * the parent's display string from both sub models. Any other side string changes no sub model
     * but still recomputes the parent.
     */
    class DoubleInputWatcher implements TextWatcher {
        private AssessViewItem item;
        private String side;

        public DoubleInputWatcher(AssessViewItem item, String side) {
            this.item = item;
            this.side = side;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String data = s.toString();
            String text1 = item.getSubModel().get(0).getText();
            String text2 = item.getSubModel().get(1).getText();
            // Null units become "" so they do not print as "null" in the display strings built
            // below.
            String unit1 = item.getSubModel().get(0).getUnit() == null ? "" : item.getSubModel().get(0).getUnit();
            String unit2 = item.getSubModel().get(1).getUnit() == null ? "" : item.getSubModel().get(1).getUnit();
            // Both stored values are read before the update, and the edited side then overrides
            // its own copy with the fresh text. The combined string therefore uses the new value
            // on one side and the stored value on the other.
            String dataValue1 = item.getSubModel().get(0).getDataValue();
            String dataValue2 = item.getSubModel().get(1).getDataValue();
            //判断在哪个插入点输入
            if ("left".equals(side)) {
                item.getSubModel().get(0).setDataValue(data);
                // A sub model's display string is "text data unit" joined by spaces, or "" once
                // its field is emptied.
                item.getSubModel().get(0).setShowDataValue(TextUtils.isEmpty(data)?"":(text1 + " " + data + " " + unit1));
                dataValue1 = data;
            } else if ("right".equals(side)) {
                item.getSubModel().get(1).setDataValue(data);
                item.getSubModel().get(1).setShowDataValue(TextUtils.isEmpty(data)?"":(text2 + " " + data + " " + unit2));
                dataValue2 = data;
            }
            // Example: text1 "A", value "1", unit1 "cm", with side two empty, gives "A 1 cm" + " "
            // + "" = "A 1 cm ". When both values are empty the result is "".
            if (!TextUtils.isEmpty(dataValue1) || !TextUtils.isEmpty(dataValue2)) {
                data = (TextUtils.isEmpty(dataValue1)?"":(text1 + " " + dataValue1 + " " + unit1)) + " "
                        + (TextUtils.isEmpty(dataValue2)?"":(text2 + " " + dataValue2 + " " + unit2));
            } else {
                data = "";
            }
            // The parent's own text and a colon are prefixed when it has text, e.g. "X:A 1 cm ".
            item.setShowDataValue(TextUtils.isEmpty(item.getText()) ? data : item.getText() + ":" + data);
        }
    }
}
