/*
 * Row with two text inputs joined by a connector. The item's unit string supplies a left unit, the
 * connector and a right unit, and the stored value is split at the connector to fill the two
 * fields. Each field carries its own TextWatcher, which rebuilds the combined data value and
 * display text on every edit. The watcher reads the other half back from the item's stored value.
 * Watchers are kept in view tags, so a recycled row can detach the previous item's watchers before
 * new text is set and setText cannot write into the wrong item.
 */
package adapter.delegates;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.nur_doc.AssessDialogAdapter;

import app.ui.helper.CommonUtils;

/**
 * 双输入文本框
 */
public class DoubleInputItemDelegate extends AssessItemDelegate {
    public DoubleInputItemDelegate(Context context, AssessDialogAdapter adapter) {
        super(context, adapter);
    }

    // 以连接符首次出现的位置将字符串分割成前后两个字符串（该位置的字符不计入任意一个字符串中）
    private String[] splitAtConnector(String differenceType, String connector) {
        // Example: "120/80" with connector "/" gives {"120", "80"}, and "120/" gives {"120", ""}.
        // Null is returned when either argument is empty, when the connector is absent, or when
        // both halves come out empty, as for "/" alone. Callers treat null as two empty inputs.
        String left = "";
        String rightt = "";
        if(!TextUtils.isEmpty(differenceType) && !TextUtils.isEmpty(connector)) {
            if(differenceType.contains(connector)) {
                char[] characters = differenceType.toCharArray();
                // Only the first occurrence counts, and only the one character at that index is
                // dropped, so "1/2/3" splits into "1" and "2/3".
                int connectorIndex = differenceType.indexOf(connector);
                for(int i = 0; i < characters.length; i++) {
                    char c = characters[i];
                    if(i < connectorIndex) { // 左边字符串
                        left += c;
                    } else if (i > connectorIndex) { // 右边字符串
                        rightt += c;
                    }
                }
            }
        }

        if(TextUtils.isEmpty(left) && TextUtils.isEmpty(rightt)) {
            return null;
        }

        return new String[]{left, rightt};
    }

    /**
     * The unit is expected as "unit1 connector unit2" separated by single spaces, either unit may
     * be empty; callers ignore any result that does not have exactly three parts.
     */
    private String[] splitUnit(String unit) {
        if(TextUtils.isEmpty(unit)) {
            return null;
        }

        // The -1 limit keeps trailing empty strings. So " / " yields {"", "/", ""}, three parts
        // with both units empty, while "mmHg / mmHg" yields {"mmHg", "/", "mmHg"}.
        return unit.split(" ", -1);
    }

    @Override
    public void convert(ViewHolder holder, AssessViewItem data, int position) {
        super.convert(holder, data, position);
        // 实体字段对应的符号及属性
        String itemName = data.getText();
        String [] units = splitUnit(data.getUnit());
        String unit1 = "";
        String connector = ""; // 连接符
        String unit2 = "";
        // Any other shape leaves the connector empty. splitAtConnector then returns null, so both
        // inputs start empty.
        if(units != null && units.length == 3) {
            unit1 = units[0];
            connector = units[1];
            unit2 = units[2];
        }
        String [] values = splitAtConnector(data.getDataValue(), connector);
        String input1 = ""; // 输入文本1
        String input2 = "";
        if(values != null) {
            input1 = values[0];
            input2 = values[1];
        }
        // 更新item对应的属性
        if(!TextUtils.isEmpty(itemName)) {
            holder.setVisible(R.id.tv_item_Assess_dialog_doubleInput_name, true);
            holder.setText(R.id.tv_item_Assess_dialog_doubleInput_name, itemName);
        } else {
            holder.setVisible(R.id.tv_item_Assess_dialog_doubleInput_name, false);
        }
        // This must run before setText below. The old watchers still point at the item previously
        // bound to this row and would otherwise overwrite that item's value with this item's text.
        removeDoubleInputWatcher(holder, R.id.et_item_Assess_dialog_doubleInput_input1);
        removeDoubleInputWatcher(holder, R.id.et_item_Assess_dialog_doubleInput_input2);
        if(!TextUtils.isEmpty(input1)) {
            holder.setText(R.id.et_item_Assess_dialog_doubleInput_input1, input1);
        } else {
            holder.setText(R.id.et_item_Assess_dialog_doubleInput_input1, "");
        }
        if(!TextUtils.isEmpty(input2)) {
            holder.setText(R.id.et_item_Assess_dialog_doubleInput_input2, input2);
        } else {
            holder.setText(R.id.et_item_Assess_dialog_doubleInput_input2, "");
        }

        if(!TextUtils.isEmpty(unit1)) {
            holder.setVisible(R.id.tv_item_Assess_dialog_doubleInput_unit1, true);
            holder.setText(R.id.tv_item_Assess_dialog_doubleInput_unit1, unit1);
        } else {
            holder.setVisible(R.id.tv_item_Assess_dialog_doubleInput_unit1, false);
        }
        if(!TextUtils.isEmpty(unit2)) {
            holder.setVisible(R.id.tv_item_Assess_dialog_doubleInput_unit2, true);
            holder.setText(R.id.tv_item_Assess_dialog_doubleInput_unit2, unit2);
        } else {
            holder.setVisible(R.id.tv_item_Assess_dialog_doubleInput_unit2, false);
        }

        if(!TextUtils.isEmpty(connector)) {
            holder.setVisible(R.id.tv_item_Assess_dialog_doubleInput_connector, true);
            holder.setText(R.id.tv_item_Assess_dialog_doubleInput_connector, connector);
        } else {
            holder.setVisible(R.id.tv_item_Assess_dialog_doubleInput_connector, false);
        }

        final EditText input1Et = holder.getView(R.id.et_item_Assess_dialog_doubleInput_input1);
        final EditText input2Et = holder.getView(R.id.et_item_Assess_dialog_doubleInput_input2);
        // Read-only items get both fields disabled, but the watchers below are still attached.
        CommonUtils.setEditTextEnabled(input1Et, !data.isReadOnly());
        CommonUtils.setEditTextEnabled(input2Et, !data.isReadOnly());

        // The watchers from the previous bind are removed before the text is set above; the new
        // ones are remembered on the view so the next bind can remove them.
        DoubleInputWatcher watcher1 = new DoubleInputWatcher(data, connector, "left");
        DoubleInputWatcher watcher2 = new DoubleInputWatcher(data, connector, "right");
        // The view id doubles as the tag key, matching the lookup in removeDoubleInputWatcher.
        input1Et.setTag(R.id.et_item_Assess_dialog_doubleInput_input1, watcher1);
        input2Et.setTag(R.id.et_item_Assess_dialog_doubleInput_input2, watcher2);
        holder.addTextChangedListener(R.id.et_item_Assess_dialog_doubleInput_input1, watcher1);
        holder.addTextChangedListener(R.id.et_item_Assess_dialog_doubleInput_input2, watcher2);
    }

    private void removeDoubleInputWatcher(ViewHolder holder, int viewId) {
        // On a first bind the tag is still unset, so nothing is removed.
        EditText editText = holder.getView(viewId);
        Object watcher = editText.getTag(viewId);
        if(watcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) watcher);
        }
    }

    /**
     * 监听输入框的变化，改变 item
     */
    class DoubleInputWatcher implements TextWatcher {
        private AssessViewItem item;
        private String connector;
        /**
         * Either "left" or "right". Any other value changes neither half.
         */
        private String side;

        public DoubleInputWatcher(AssessViewItem item, String connector, String side) {
            this.item = item;
            this.connector = connector;
            this.side = side;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            String textInput = s.toString();
            // 输入的值
            String [] values = splitAtConnector(item.getDataValue(), connector);
            String input1 = ""; // 输入文本1
            String input2 = "";
            if(values != null) {
                input1 = values[0];
                input2 = values[1];
            }

            if("left".equals(side)) {
                input1 = textInput;
            } else if("right".equals(side)) {
                input2 = textInput;
            }

            // 文本前后的符号
            String [] units = splitUnit(item.getUnit());
            String unit1 = "";
            String unit2 = "";
            if(units != null && units.length == 3) {
                unit1 = units[0];
                unit2 = units[2];
            }

            String dataValue, showDataValue;
            // 数据输入
            if (TextUtils.isEmpty(input1) && TextUtils.isEmpty(input2)) {
                dataValue = "";
                showDataValue = "";
            } else {
                dataValue = input1 + connector + input2;
                // 两边同时显示的情况：前面需要将左边的输入内容和单位连起来，中间有一个 connector
                String showDataLeft = TextUtils.isEmpty(input1) ? "" : input1 + " " + unit1;
                String showDataRight = TextUtils.isEmpty(input2) ? "" : input2 + " " + unit2;
                showDataValue = showDataLeft + connector + showDataRight;
            }

            // 给 item 设置最终的值
            item.setDataValue(dataValue);
            item.setShowDataValue(TextUtils.isEmpty(item.getText()) ? showDataValue : item.getText() + ":" + showDataValue);
        }
    }

    @Override
    public boolean isForViewType(AssessViewItem item, int position) {
        // Chosen only when the item's view name is exactly "AssessDoubleInputView".
        return "AssessDoubleInputView".equals(item.getViewName());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_assess_dialog_doubleinputview;
    }
}
