/*
 * Binds one row per vital-sign item to a name label and a value field, writes edits back into the
 * item, and turns the field red when its value falls outside the item's limits. A Group item that
 * merges sub-items shows its currently chosen child and opens a single-choice dialog to switch it;
 * any other Group item hides its row. Temperature fields are not focusable and take input through
 * one shared bottom keyboard dialog, handled by the two listener classes in this package. Other
 * fields use a text watcher that is attached only while the field has focus. Every recorded change
 * marks the patient record as to be continued, so setPatientVitalSigns must be called before the
 * first edit.
 */
package com.drarodor.mobilenurse_library.custom.adapter.vital_signs;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter3.SelectableNameCodeAdapter;
import app.listener.KeyboardVisibilityWatcher;
import app.ui.helper.StringUtils;
import app.ui.helper.ViewUtils;
import app.util2.ControlNodeParser;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.enums.IndicatorStatus;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.PatientVitalSigns;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;
import com.drarodor.mobilenurse_library.custom.widget.dialog.ListDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.TEMPKeyboardBottomDialog;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class DeptVitalSignsItemAdapter extends CommonAdapter<VitalSignsViewItem> {

    /**
     * Set only through setPatientVitalSigns; onValueChanged dereferences it without a null check.
     */
    private PatientVitalSigns patientVitalSigns;
    private Date date;
    /**
     * The watcher attached to the focused field, if any. It is replaced on each focus gain and
     * detached before a row is rebound, so a recycled view does not write text into another item.
     */
    private ValueTextWatcher valueWatcher;
    /**
     * One dialog shared by every temperature row; TempFieldClickListener points it at the tapped
     * item and installs a new callback before showing it.
     */
    TEMPKeyboardBottomDialog keyboardDialog;

    public DeptVitalSignsItemAdapter(Context context, List<VitalSignsViewItem> datas) {
        super(context, R.layout.item_dept_vital_signs_record, datas);

        // registerKeyboardListener casts the context to Activity, so this adapter must be built
        // with an Activity context.
        registerKeyboardListener();

        keyboardDialog = new TEMPKeyboardBottomDialog.TEMPKeyboardDialogBuilder(mContext)
                .setText("")
                .build();
    }


    /**
     * Builds a new adapter and dialog over the group's child nodes on each bind. Picking a
     * position stores it as the group's current sub-index, and the refresh lets convert show that
     * child's name and value.
     */
    private void bindSubItemDialog(View view, final VitalSignsViewItem vs) {
        List list = vs.getSonNodeList();
        SelectableNameCodeAdapter adapter = new SelectableNameCodeAdapter<>(mContext, list);
        final ListDialog dialog = ViewUtils.createSingleChoiceDialog(mContext, vs.getItemName(), adapter);
        dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                vs.setCurrentSubIndex(position);
                DeptVitalSignsItemAdapter.this.notifyDataSetChanged();
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
    }

    /**
     * Shared by the text watcher and both temperature keyboard callbacks, so typed and dialog
     * input recolour the field and mark the record in the same way.
     */
    final void onValueChanged(EditText et, String value, VitalSignsViewItem item) {
        updateValueColor(et, value, item);
        patientVitalSigns.setToBeContinued(true);
    }


    /**
     * 注册键盘监听
     */
    private void registerKeyboardListener() {
        // Every time the soft keyboard appears, all rows are rebound; convert then attaches a
        // watcher directly to whichever field already holds focus.
        KeyboardVisibilityWatcher.watch((Activity) mContext, new KeyboardVisibilityWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                notifyDataSetChanged();
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {

            }
        });
    }

    /**
     * The value and all four limits are parsed to Double, or null when they do not parse. Any
     * status other than NORMAL paints red, and a null or NORMAL status paints black. A null item
     * leaves the colour unchanged.
     */
    private void updateValueColor(EditText et, String value, VitalSignsViewItem item) {
        if (item != null) {
            IndicatorStatus status = ControlNodeParser.evaluateIndicatorStatus(
                    StringUtils.parseDoubleOrNull(value),
                    StringUtils.parseDoubleOrNull(item.getInputUpperLimit()),
                    StringUtils.parseDoubleOrNull(item.getInputLowerLimit()),
                    StringUtils.parseDoubleOrNull(item.getUpperLimitValue()),
                    StringUtils.parseDoubleOrNull(item.getLowerLimitValue())
            );
            if (status != null && status != IndicatorStatus.NORMAL) {
                et.setTextColor(ArmsUtils.getColor(mContext, R.color.red));
            } else {
                et.setTextColor(ArmsUtils.getColor(mContext, R.color.black));
            }
        }
    }

    /**
     * Rows are bound only through the item overload below; this map overload does nothing.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> stringObjectMap, int position) {

    }

    @Override
    protected void convert(final ViewHolder holder, final VitalSignsViewItem rawVS, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_item_vitalSignsRecord_itemName);
        ImageView imgName = (ImageView) holder.getView(R.id.img_item_vitalSignsRecord_itemName);
        EditText etValue = (EditText) holder.getView(R.id.et_item_vitalSignsRecord_singleInput);

        LinearLayout llNameContainer = (LinearLayout) holder.getView(R.id.ll_item_vitalSignsRecord_itemName);
        final VitalSignsViewItem vs;
        String itemType = rawVS.getItemType();
        // For a merged group the row edits the selected child. If no child is selected, vs is
        // null, the name is blanked and the row is hidden further down.
        if ("Group".equals(itemType) && rawVS.isMergeSubItem()) {               // 合并项
            vs = rawVS.getCurrentSubIndexViewItem();
            if (vs == null) {
                tvName.setText("");
            } else {
                tvName.setText(vs.getitemNameAndUnit());
            }

            imgName.setVisibility(View.VISIBLE);
            bindSubItemDialog(llNameContainer, rawVS);
        } else if (!"Group".equals(itemType)) {
            vs = rawVS;
            imgName.setVisibility(View.GONE);
            // Clears a click listener that a recycled view may still carry from a merged-group
            // row.
            llNameContainer.setOnClickListener(null);
            tvName.setText(vs.getitemNameAndUnit());
        } else {
            // A Group that does not merge its sub-items gets no row of its own: vs stays null and
            // the view is hidden.
            vs = null;
        }

        if (vs != null) {
            // Needed because a recycled view may have been hidden by an earlier bind.
            holder.getConvertView().setVisibility(View.VISIBLE);

            // The text is set while no watcher is attached, so binding does not write back into
            // the item.
            etValue.removeTextChangedListener(valueWatcher);
            // A null or empty value clears the field, so a recycled view does not keep the
            // previous row's text.
            if (!TextUtils.isEmpty(vs.getValue())) {
                etValue.setText(vs.getValue());
            } else {
                etValue.setText("");
            }
            updateValueColor(etValue, vs.getValue(), vs);


            // A non-focusable field never gets the focus listener's watcher; the keyboard dialog
            // callback writes the value instead.
            if ("TEMP".equals(vs.getValueDataType())) {//温度输入框
                etValue.setFocusable(false);
                etValue.setOnClickListener(new TempFieldClickListener(this, vs, etValue));
            } else {
                // Restores the click and focus state that a recycled temperature row would have
                // changed.
                etValue.setOnClickListener(null);
                etValue.setFocusable(true);
                // This check comes before the Number check, so a matching blood-pressure item gets
                // text input even when its data type is Number.
                if ("MNDoubleInputView".equals(vs.getValueViewType())
                        && !TextUtils.isEmpty(vs.getItemName())
                        && vs.getItemName().contains("血压")) {            // 特殊处理 -- 血压输入框
                    etValue.setInputType(InputType.TYPE_CLASS_TEXT);
                } else if ("Number".equals(vs.getValueDataType())) {
                    etValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                } else {
                    etValue.setInputType(InputType.TYPE_CLASS_TEXT);
                }

                final EditText currentEdit = etValue;
                final VitalSignsViewItem currentItem = vs;
                // On focus loss the listener removes whatever watcher the field currently holds,
                // which is the one added on this field's most recent focus gain.
                etValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if(hasFocus){
                            valueWatcher = new ValueTextWatcher(currentItem,currentEdit);
                            currentEdit.addTextChangedListener(valueWatcher);
                        }else{
                            currentEdit.removeTextChangedListener(valueWatcher);
                        }
                    }
                });
                // A field that already has focus at bind time, such as after the
                // keyboard-triggered rebind, gets no focus-change event, so its watcher is
                // attached here.
                if (etValue.hasFocus()) {
                    valueWatcher = new ValueTextWatcher(vs, etValue);
                    etValue.addTextChangedListener(valueWatcher);
                }
            }

        } else {
            holder.getConvertView().setVisibility(View.GONE);
        }
    }

    public void setPatientVitalSigns(PatientVitalSigns patientVitalSigns) {
        this.patientVitalSigns = patientVitalSigns;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Gives the listeners in this package access to the adapter's context.
     */
    Context getAdapterContext() {
        return mContext;
    }

    /**
     * Tied to a single item and field. It stores the trimmed text on every edit and then runs
     * onValueChanged.
     */
    private class ValueTextWatcher implements TextWatcher {

        private VitalSignsViewItem item;
        private EditText editText;

        public ValueTextWatcher(VitalSignsViewItem item, EditText editText) {
            this.item = item;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Non-empty text is trimmed before it is stored. For example, " 36.5 " is stored as
            // "36.5" while the field keeps the spaces, and "  " becomes "".
            String value = s.toString();
            if (!TextUtils.isEmpty(value)) {
                value = value.trim();
            }
            item.setValue(value);
            onValueChanged(editText, value, item);
        }
    }
}
