/*
 * Binds rows with view name "AssessRadioGroup": a prefix label, a value field that opens a
 * single-choice popup list when tapped, an optional unit suffix, and a delete icon. The choices
 * are parsed from the item's value data list on every tap, not once at bind time. Picking a choice
 * or tapping delete updates the item, then refreshes the whole adapter.
 */
package adapter.delegates;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import app.adapter3.SingleChoiceTextAdapter;
import app.ui.helper.ViewUtils;
import app.util2.ControlNodeParser;

import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.nur_doc.AssessDialogAdapter;

import java.util.List;

public class RadioGroupAssessDelegate extends AssessItemDelegate {
    public RadioGroupAssessDelegate(Context context, AssessDialogAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public boolean isForViewType(AssessViewItem item, int position) {
        return "AssessRadioGroup".equals(item.getViewName());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_assess_dialog_radiogroup;
    }

    @Override
    public void convert(ViewHolder holder, final AssessViewItem viewItem, int position) {
        super.convert(holder, viewItem, position);
        // The prefix is set even when the item's text is empty; unlike the unit suffix, it is
        // never hidden.
        holder.setText(R.id.tv_item_assess_dialog_radioGroup_prefix, viewItem.getText());
        //显示单位
        if (!TextUtils.isEmpty(viewItem.getUnit())) {
            holder.setVisible(R.id.tv_item_assess_dialog_radioGroup_suffix, true);
            holder.setText(R.id.tv_item_assess_dialog_radioGroup_suffix, viewItem.getUnit());
        } else {
            holder.setVisible(R.id.tv_item_assess_dialog_radioGroup_suffix, false);
        }

        final TextView valueView = (TextView) holder.getView(R.id.tv_item_assess_dialog_radioGroup_content);
        String dataValue = viewItem.getDataValue();
        // An empty value writes "", so a recycled row shows no earlier choice.
        if(!TextUtils.isEmpty(dataValue)){
            valueView.setText(dataValue);
        } else {
            valueView.setText("");
        }
        holder.setOnClickListener(R.id.tv_item_assess_dialog_radioGroup_content,
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        //获取并初始化下拉列表框中的数据
                        final List<String> list = ControlNodeParser.parseValueList(viewItem.getValueDataList());
                        // A null or empty parsed list opens no popup, so the tap does nothing.
                        if (null == list || list.isEmpty()) return;
                        //创建ListPopupWindow
                        final ListPopupWindow window =
                            ViewUtils.createListPopupWindow(
                                    context,
                                    new SingleChoiceTextAdapter(context, list), //文本数组适配器
                                    valueView.getWidth(),//下拉框显示的宽度为textview的宽度
                                    ViewGroup.LayoutParams.WRAP_CONTENT, //高度
                                    valueView, 0, 0);
                        // The popup is as wide as the value field, anchored to it with zero
                        // offsets, and uses wrap-content height.
                        window.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The chosen string becomes the data value, the field text and the
                                // display string alike, with no label or unit added.
                                // notifyDataSetChanged then rebinds every row.
                                window.dismiss();
                                String dataValue = list.get(position);
                                viewItem.setDataValue(dataValue);
                                valueView.setText(dataValue);
                                viewItem.setShowDataValue(dataValue);
                                adapter.notifyDataSetChanged();
                            }
                        });
                        window.show();
                    }
                });

        //删除操作
        holder.setOnClickListener(R.id.img_item_assess_dialog_radioGroup_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*已选值置空*/
                valueView.setText("");
                // The field is emptied directly and the item's clearData is called, then every row
                // is rebound through the adapter.
                viewItem.clearData();
                adapter.notifyDataSetChanged();
            }
        });

    }
}
