package com.drarodor.mobilenurse_library.custom.adapter.vital_signs;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.chart.TalmeDorActivity;

import java.util.List;
import java.util.Map;

import app.ui.helper.EventCenter;

/**
 * Binds one vital-sign row of a single patient: the item's name and unit and the value typed for it.
 * A merged group shows its current sub-item; a group that is not merged has no row. An item with no
 * value view is a check item: tapping its name checks or unchecks it; tapping a value item's name opens its
 * three-day trend chart (TalmeDorActivity).
 */
public class VitalSignsItemAdapter extends CommonAdapter<VitalSignsViewItem> {

    /**
     * Event the recording screen registered (EventCenter) to show an item's nursing measures; a
     * long press on a row's name posts it with that item. Null when editing one item.
     */
    private String eventId;

    public VitalSignsItemAdapter(Context context, List<VitalSignsViewItem> datas, String eventId) {
        super(context, R.layout.item_dept_vital_signs_record, datas);
        this.eventId = eventId;
    }

    /**
     * @param operationType 1012 when one item is edited (the app's 1028 new / 1012 edit / 1014 view codes); rows bind the same.
     */
    public VitalSignsItemAdapter(Context context, List<VitalSignsViewItem> datas, int operationType) {
        super(context, R.layout.item_dept_vital_signs_record, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {
    }

    @Override
    protected void convert(ViewHolder holder, VitalSignsViewItem rawVS, int position) {
        TextView tvName = holder.getView(R.id.tv_item_vitalSignsRecord_itemName);
        EditText etValue = holder.getView(R.id.et_item_vitalSignsRecord_singleInput);
        holder.getView(R.id.img_item_vitalSignsRecord_itemName).setVisibility(View.GONE);
        VitalSignsViewItem vs = "Group".equals(rawVS.getItemType())
                ? (rawVS.isMergeSubItem() ? rawVS.getCurrentSubIndexViewItem() : null) : rawVS;
        if (vs == null) {
            holder.getConvertView().setVisibility(View.GONE);
            return;
        }
        holder.getConvertView().setVisibility(View.VISIBLE);
        tvName.setText(vs.getitemNameAndUnit());
        // A check item of a merged group takes its checked state on the group, as the save reads it.
        VitalSignsViewItem checkTarget = vs == rawVS ? vs : rawVS;
        boolean valueItem = vs.isUseValueView() || vs.isUseSpecialValueView();
        tvName.setSelected(!valueItem && checkTarget.isChecked());
        tvName.setOnClickListener(valueItem ? v -> mContext.startActivity(new Intent(mContext, TalmeDorActivity.class)
                .putExtra("itemCode", vs.getItemCode()).putExtra("itemName", vs.getItemName())) : v -> {
            checkTarget.setChecked(!checkTarget.isChecked());
            v.setSelected(checkTarget.isChecked());
        });
        tvName.setOnLongClickListener(eventId == null ? null : v -> {
            EventCenter.postEvent(eventId, vs);
            return true;
        });

        // The watcher of a recycled row is dropped before the new item's value is shown.
        TextWatcher old = (TextWatcher) etValue.getTag(R.id.et_item_vitalSignsRecord_singleInput);
        if (old != null) {
            etValue.removeTextChangedListener(old);
        }
        etValue.setVisibility(valueItem ? View.VISIBLE : View.GONE);
        etValue.setInputType("Number".equals(vs.getValueDataType())
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_TEXT);
        etValue.setText(TextUtils.isEmpty(vs.getValue()) ? "" : vs.getValue());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                vs.setValue(s.toString().trim());
            }
        };
        etValue.addTextChangedListener(watcher);
        etValue.setTag(R.id.et_item_vitalSignsRecord_singleInput, watcher);
    }
}
