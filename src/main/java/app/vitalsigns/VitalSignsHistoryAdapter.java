/*
 * Fills each row of a vital-signs history list from one record: time, item name, unit, an optional
 * memo row and a value cell. The value is built as HTML by ControlNodeParser formatters from the
 * record's limit fields, falls back to the record's special value when empty, and is hidden for
 * one fixed memo text. Each branch sets both visibility and text because list rows are reused.
 */
package app.vitalsigns;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.util2.ControlNodeParser;
import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;

import java.util.List;

public class VitalSignsHistoryAdapter extends CommonAdapter<VitalSignsItem> {

    public VitalSignsHistoryAdapter(Context context, List<VitalSignsItem> datas) {
        // The row layout must contain every view id that convert reads.
        super(context, datas, R.layout.item_vital_signs_history);
    }

    @Override
    protected void convert(ViewHolder holder, VitalSignsItem t, int position) {
        // Any exception is only logged; the value view is then cleared so a bad item does not
        // show a recycled value.
        try {
            // 时间点
            if (null != t.getTimePoint()) {
                // Only a non-null time point is formatted; otherwise the cell is set to an empty
                // string so a reused row does not keep its old time.
                holder.setText(R.id.tv_item_vitalSignsHistory_time, DateUtils.formatDateTime(t.getTimePoint()));
            } else {
                // 空字符串，string类型
                holder.setText(R.id.tv_item_vitalSignsHistory_time, "");
            }
            // 款目名称
            holder.setText(R.id.tv_item_vitalSignsHistory_name, t.getItemName());
            // 款目单位
            if (!TextUtils.isEmpty(t.getUnit())) {
                holder.setText(R.id.tv_item_vitalSignsHistory_unit, t.getUnit());
            } else {
                holder.setText(R.id.tv_item_vitalSignsHistory_unit, "");
            }
            // 备注
            if (!TextUtils.isEmpty(t.getMemo())) {
                // The whole memo container is hidden for a null or empty memo, not just its text.
                holder.setVisibility(R.id.ll_item_vitalSignsHistory_memo, View.VISIBLE);
                holder.setText(R.id.tv_item_vitalSignsHistory_memo, t.getMemo());
            } else {
                holder.setVisibility(R.id.ll_item_vitalSignsHistory_memo, View.GONE);
            }

            TextView tv_item_vitalSignsHistory_value = holder.getView(R.id.tv_item_vitalSignsHistory_value);
            // When the memo equals this fixed text, the value cell is hidden and its text is left
            // as it was.
            if ("\u4e8b\u4ef6".equals(t.getMemo())) {
                tv_item_vitalSignsHistory_value.setVisibility(View.GONE);
            } else {
                tv_item_vitalSignsHistory_value.setVisibility(View.VISIBLE);
                String itemValue = t.getItemValue();
                if (!TextUtils.isEmpty(itemValue)) {
                    // 款目值
                    String name = t.getItemName();
                    // A null item name throws here; the catch below then clears the value cell.
                    if (name.equals("\u8840\u538b")) {  // 血压值单独处理
                        // This item gets only the upper and lower limit values, while the general
                        // formatter below also receives the input limits.
                        tv_item_vitalSignsHistory_value.setText(Html.fromHtml(ControlNodeParser.formatBloodPressureHtml(itemValue, t.getUpperLimitValue(), t.getLowerLimitValue())));
                    } else {
                        tv_item_vitalSignsHistory_value.setText(Html.fromHtml(ControlNodeParser.formatValueHtml(itemValue, t.getInputUpperLimit(), t.getInputLowerLimit(), t.getUpperLimitValue(), t.getLowerLimitValue())));
                    }
                } else {
                    // 款目值为空时，取特殊值显示
                    String specialValue = t.getSpecialValue();
                    // The special value is set as plain text, not HTML, and is used only when the
                    // item value is empty.
                    if (!TextUtils.isEmpty(specialValue)) {
                        // 款目值
                        tv_item_vitalSignsHistory_value.setText(specialValue);
                    } else {
                        tv_item_vitalSignsHistory_value.setText("");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.setText(R.id.tv_item_vitalSignsHistory_value, "");
        }
    }
}
