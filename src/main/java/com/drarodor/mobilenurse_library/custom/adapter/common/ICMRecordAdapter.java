/*
 * Binds each TourRecordViewItem row of a nursing record form either as a group header or as a
 * labelled value editor, and keeps computed rows up to date. convert picks the header or the value
 * layout, and bindValueView builds a new editor view for the row's value view type on every bind.
 * rebuildFormulaIndex maps each item code that a calculation formula references to the rows whose
 * formulas use it. After that, edits in those inputs call recalculateDependents, which puts values
 * into each formula, evaluates it with ExpressionUtils and refreshes the dependent rows. Stored
 * row indices follow the list order at rebuild time, so the index must be rebuilt after the list
 * changes.
 */
package com.drarodor.mobilenurse_library.custom.adapter.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util2.BigDecimalUtils;
import app.util2.ExpressionUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.framework.common.enums.IndicatorStatus;
import com.drarodor.mobilenurse_library.R;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.Callback;

import app.tourview.ExecuteChannelChoiceView;
import app.tourview.InputSuffixListView;
import app.tourview.InputView;
import app.tourview.TourListChoiceView;
import app.tourview.TourListChoiceView2;
import app.tourview.TourTimePointView;

import app.pellavik.PellaVikView;

/**
 * 描述：录入输入的适配器
 */
public class ICMRecordAdapter extends CommonAdapter<TourRecordViewItem> {

    /**
     * Selection mode passed to TourListChoiceView2 for the four popup view types; it is set once
     * in the constructor.
     */
    private int valueMode;
    /**
     * Passed to TourListChoiceView2 and TourListChoiceView as their action listener, but only when
     * it is non-null.
     */
    private Callback actionListener;
    // 被引用的项目编码 -> (引用它的行号, 计算公式)
    private HashMap<String, List<AbstractMap.SimpleEntry<Integer, String>>> formulaIndex;

    /**
     * formulaIndex starts out null, so no recalculation listeners are attached until
     * rebuildFormulaIndex has been called.
     */
    public ICMRecordAdapter(Context context, List<TourRecordViewItem> datas, int valueMode) {
        super(context, R.layout.item_icm_input, datas);
        this.valueMode = valueMode;
    }

    /**
     * Rows of item type Group become section headers. Every other row shows the value area and the
     * divider, either as a single named checkbox (CheckboxValue) or as a name label plus the
     * editor that bindValueView builds.
     */
    @Override
    protected void convert(ViewHolder holder, TourRecordViewItem item, int position) {
        LinearLayout llGroup = (LinearLayout) holder.getView(R.id.ll_item_nordeVik_group);
        TextView tvGroupName = (TextView) holder.getView(R.id.tv_item_nordeVik_groupName);
        FrameLayout flValue = (FrameLayout) holder.getView(R.id.fl_item_nordeVik_value);
        LinearLayout llValue = (LinearLayout) holder.getView(R.id.ll_item_nordeVik_value);
        TextView tvName = (TextView) holder.getView(R.id.tv_item_nordeVik_name);
        CheckBox cbCheckBoxName = (CheckBox) holder.getView(R.id.cb_item_nordeVik_checkBoxName);
        LinearLayout llContent = (LinearLayout) holder.getView(R.id.ll_item_nordeVik_content);
        View llLine = (View) holder.getView(R.id.ll_item_nordeVik_line);
        CheckBox cbChoice = (CheckBox) holder.getView(R.id.cb_item_nordeVik_choice);
        String itemType = item.getItemType();

        if ("Group".equals(itemType)) {
            llGroup.setVisibility(View.VISIBLE);
            flValue.setVisibility(View.GONE);
            cbCheckBoxName.setVisibility(View.GONE);
            llValue.setVisibility(View.GONE);
            llLine.setVisibility(View.GONE);

            String groupName = item.getItemName();
            tvGroupName.setText(groupName);
            // An empty group name is made INVISIBLE rather than GONE, so it still takes up its
            // space in the header.
            if (TextUtils.isEmpty(groupName)) {
                tvGroupName.setVisibility(View.INVISIBLE);
            } else {
                tvGroupName.setVisibility(View.VISIBLE);
            }

            String importNursingRecordSheet = item.getImportNursingRecordSheet();
            // The import checkbox appears only when the group's import flag is exactly "1". Its
            // checked state comes from the import status, where "1" also means checked.
            if (!TextUtils.isEmpty(importNursingRecordSheet) && "1".equals(importNursingRecordSheet)) {
                cbChoice.setVisibility(View.VISIBLE);
                String status = item.getImportNursingRecordStatus();
                // The old listener is removed before setChecked because the holder may be recycled
                // from another row. Otherwise, setting the state would fire that listener and
                // write to the wrong item.
                cbChoice.setOnCheckedChangeListener(null);
                cbChoice.setChecked(!TextUtils.isEmpty(status) && status.equals("1"));
                cbChoice.setOnCheckedChangeListener((compoundButton, b) -> onImportStatusChanged(item, compoundButton, b));
            } else {
                cbChoice.setVisibility(View.GONE);
            }

            // The header bar stays only if it has something to show: a visible name or a visible
            // import checkbox.
            if (tvGroupName.getVisibility() == View.VISIBLE || cbChoice.getVisibility() == View.VISIBLE) {
                llGroup.setVisibility(View.VISIBLE);
            } else {
                llGroup.setVisibility(View.GONE);
            }
        } else {
            llGroup.setVisibility(View.GONE);
            flValue.setVisibility(View.VISIBLE);
            llLine.setVisibility(View.VISIBLE);
            if (itemType.equals("CheckboxValue")) {
                llValue.setVisibility(View.GONE);
                cbCheckBoxName.setVisibility(View.VISIBLE);
                cbCheckBoxName.setText(item.getItemName());
                // Same detach-then-check order as the import checkbox, so restoring the state from
                // item.getValue() does not write back into the item.
                cbCheckBoxName.setOnCheckedChangeListener(null);
                cbCheckBoxName.setChecked(BooleanConvertEnum.booleanConvert(item.getValue()));
                cbCheckBoxName.setOnCheckedChangeListener((compoundButton, b) -> onCheckValueChanged(item, compoundButton, b));
            } else { // 展示Name
                // The checkbox listener is cleared even though the checkbox is hidden, so a
                // recycled holder cannot change a previous row's value.
                cbCheckBoxName.setOnCheckedChangeListener(null);
                cbCheckBoxName.setVisibility(View.GONE);
                llValue.setVisibility(View.VISIBLE);
                tvName.setText(item.getItemName());
                bindValueView(llContent, item);
            }
        }
    }

    /**
     * Picks the editor by the item's value view type, clears llContent and adds a newly built view
     * that fills the row width with wrap-content height (-1, -2). An empty type hides the content
     * area. A type that matches no branch leaves the area visible with whatever children it
     * already had.
     */
    private void bindValueView(LinearLayout llContent, TourRecordViewItem item) {
        String viewType = item.getValueViewType();
        if (TextUtils.isEmpty(viewType)) {
            llContent.setVisibility(View.GONE);
            return;
        }
        llContent.setVisibility(View.VISIBLE);

        // All four popup types share TourListChoiceView2, and valueMode sets its selection mode.
        if ("CytaNexPopupSingle".equals(viewType) ||
                "CytaNexPopupMultiple".equals(viewType) ||
                "NursingInputListPopupSingle".equals(viewType) ||
                "NursingInputListPopupMultiple".equals(viewType)) {

            TourListChoiceView2 choiceView2 = new TourListChoiceView2.TourListChoiceBuilder(mContext)
                    .setItem(item)
                    .setSelectMode(valueMode)
                    .build();
            choiceView2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            choiceView2.setGravity(Gravity.CENTER_VERTICAL);
            llContent.removeAllViews();
            llContent.addView(choiceView2);
            if (actionListener != null) {
                choiceView2.setOnActionListener(actionListener);
            }

        } else if ("NursingInputView".equals(viewType)) {

            InputView inputView = new InputView.Builder(mContext)
                    .setItem(item)
                    .build();
            inputView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            inputView.setGravity(Gravity.CENTER_VERTICAL);
            llContent.removeAllViews();
            llContent.addView(inputView);

            // Recalculation on text change is wired only once the formula index exists, and only
            // for items that some formula refers to; other inputs get a null listener. Before the
            // first rebuildFormulaIndex no listener is set at all.
            if (formulaIndex != null) {
                if (formulaIndex.containsKey(item.getItemCode())) {
                    inputView.setOnTextChangedListener((indicatorStatus, s) -> onFormulaInputChanged(item, indicatorStatus, s));
                } else {
                    inputView.setOnTextChangedListener(null);
                }
            }

        } else if ("QuaneNiaInputSuffixListView".equals(viewType)) {

            InputSuffixListView suffixListView = new InputSuffixListView.Builder(mContext)
                    .setItem(item)
                    .build();
            suffixListView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            suffixListView.setGravity(Gravity.CENTER_VERTICAL);
            llContent.removeAllViews();
            llContent.addView(suffixListView);
            // Same rule as for the plain input view: only item codes that a formula references
            // trigger recalculation.
            if (formulaIndex != null) {
                if (formulaIndex.containsKey(item.getItemCode())) {
                    suffixListView.setOnTextChangedListener((indicatorStatus, s) -> onSuffixInputChanged(item, indicatorStatus, s));
                } else {
                    suffixListView.setOnTextChangedListener(null);
                }
            }
        } else if ("NursingTimePoint".equals(viewType)) {

            TourTimePointView timePointView = new TourTimePointView.TourTimePointBuilder(mContext)
                    .setItem(item)
                    .build();
            timePointView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            timePointView.setGravity(Gravity.CENTER_VERTICAL);
            llContent.removeAllViews();
            llContent.addView(timePointView);
        } else if ("executeChannel".equals(viewType)) {

            ExecuteChannelChoiceView channelChoiceView = new ExecuteChannelChoiceView.Builder(mContext)
                    .setItem(item)
                    .build();
            channelChoiceView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            channelChoiceView.setGravity(Gravity.CENTER_VERTICAL);
            llContent.removeAllViews();
            llContent.addView(channelChoiceView);
        } else if ("injectionSite".equals(viewType)) {

            TourListChoiceView choiceView = new TourListChoiceView.Builder(mContext)
                    .setItem(item)
                    .build();
            choiceView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            choiceView.setGravity(Gravity.CENTER_VERTICAL);
            llContent.removeAllViews();
            llContent.addView(choiceView);
            if (actionListener != null) {
                choiceView.setOnActionListener(actionListener);
            }
        } else if ("PellaVikAndDisposal".equals(viewType)) {

            PellaVikView pellaVikView = new PellaVikView.Builder(mContext)
                    .setItem(item)
                    .build();
            pellaVikView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            pellaVikView.setGravity(Gravity.CENTER_VERTICAL);
            llContent.removeAllViews();
            llContent.addView(pellaVikView);
        }
    }

    /**
     * Stores the header checkbox state as "1" when checked and "0" when unchecked; convert reads
     * it back by comparing it with "1".
     */
    private static void onImportStatusChanged(TourRecordViewItem item, CompoundButton btn, boolean state) {
        if (state) {
            item.setImportNursingRecordStatus("1");
        } else {
            item.setImportNursingRecordStatus("0");
        }
    }

    /**
     * Checked stores the string form of BooleanConvertEnum.TRUE's code. Unchecked stores an empty
     * string rather than a false code.
     */
    private static void onCheckValueChanged(TourRecordViewItem tourRecordViewItem, CompoundButton button, boolean isCheck) {
        if (isCheck) {
            tourRecordViewItem.setValue(String.valueOf(BooleanConvertEnum.TRUE.getCode()));
        } else {
            tourRecordViewItem.setValue("");
        }
    }

    /**
     * Left empty; rows are bound through the TourRecordViewItem overload.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }

    /**
     * 提取公式中花括号内的名称
     */
    private List<String> parseBraceNames(String formula) {
        // Returns null for an empty formula or one with no braces. Otherwise each '{' marks where
        // a name starts, and the next '}' after it ends the name. Example: "{w}/({h}*{h})" gives
        // [w, h, h], in order and with repeats kept.
        if (TextUtils.isEmpty(formula)) {
            return null;
        }
        if (!formula.contains("{") && !formula.contains("}")) {
            return null;
        }

        List<String> names = new ArrayList<>();
        int start = 0;
        int end = 0;

        for (int i = 0; i < formula.length(); i++) {
            char c = formula.charAt(i);
            if (c == '{') {
                start = i + 1;
            } else if (c == '}') {
                end = i;
            }

            if (end > start) {
                String name = formula.substring(start, end);
                names.add(name);
                // Resetting both marks stops the same pair from being captured twice. An empty
                // pair "{}" never satisfies end > start, so it yields no name.
                start = end = 0;
            }
        }
        return names;
    }

    /**
     * The status and text arguments are ignored; recalculateDependents reads
     * changedItem.getValue() instead.
     */
    private void onFormulaInputChanged(TourRecordViewItem item, IndicatorStatus status, String value) {
        recalculateDependents(item);
    }

    private void onSuffixInputChanged(TourRecordViewItem item, IndicatorStatus status, String value) {
        recalculateDependents(item);
    }

    /**
     * 重新计算引用了该项目的公式项
     */
    private void recalculateDependents(@NonNull TourRecordViewItem changedItem) {
        // Does nothing before rebuildFormulaIndex has run, or when no formula references the
        // changed item's code.
        if (formulaIndex == null) {
            return;
        }

        List<AbstractMap.SimpleEntry<Integer, String>> dependents = formulaIndex.get(changedItem.getItemCode());
        if (dependents == null || mDatas == null) {
            return;
        }

        // Each entry pairs a dependent row position with its formula. Example: changed item w =
        // "60" and formula "{w}/{h}" gives "60/{h}". Then h is looked up by its code, say with
        // value "1.7", giving "60/1.7", which ExpressionUtils.calculate turns into the dependent
        // row's value.
        for (AbstractMap.SimpleEntry<Integer, String> dependent : dependents) {
            String formula = dependent.getValue();
            int index = dependent.getKey();
            if (TextUtils.isEmpty(formula) || !formula.contains(changedItem.getItemCode())) {
                continue;
            }

            String value = changedItem.getValue();
            // An empty or non-numeric value in the changed item clears the dependent result
            // instead of evaluating the formula. Values of the other referenced items are not
            // checked this way.
            if (TextUtils.isEmpty(value) || !BigDecimalUtils.isNumeric(value)) {
                mDatas.get(index).setValue(null);
                continue;
            }

            // Every occurrence of {code} for the changed item is replaced by its current value.
            String calculationExpression = formula.replaceAll("\\{" + changedItem.getItemCode() + "\\}", value);
            // Braces that remain mean the formula refers to other items, whose current values are
            // filled in next, one code at a time.
            if (calculationExpression.contains("{") && calculationExpression.contains("}")) {
                List<String> itemCodes = parseBraceNames(calculationExpression);
                if (itemCodes == null || itemCodes.isEmpty()) {
                    mDatas.get(index).setValue(null);
                    continue;
                } else {

                    for (String itemCode : itemCodes) {
                        TourRecordViewItem tourRecordViewItem = findItemByCode(itemCode);
                        // A missing row or an empty value skips the replacement for that code and
                        // leaves its placeholder, so the brace check after the loop clears the
                        // result.
                        if (tourRecordViewItem == null || TextUtils.isEmpty(tourRecordViewItem.getValue())) {
                            mDatas.get(index).setValue(null);
                            continue;
                        }

                        calculationExpression = calculationExpression.replaceAll("\\{" + itemCode + "\\}", tourRecordViewItem.getValue());
                    }

                    // Any placeholder still present means some input is unavailable, so the result
                    // is cleared instead of evaluated.
                    if (calculationExpression.contains("{") || calculationExpression.contains("}")) {
                        mDatas.get(index).setValue(null);
                        continue;
                    }

                }
                mDatas.get(index).setValue(ExpressionUtils.calculate(calculationExpression));

            } else if (calculationExpression.contains("{") || calculationExpression.contains("}")) {
                mDatas.get(index).setValue(null);
            } else {
                mDatas.get(index).setValue(ExpressionUtils.calculate(calculationExpression));
            }
        }

        // Refreshes each dependent row, whether its value was just computed or cleared.
        notifyDependents(changedItem);
    }

    /**
     * Linear scan that returns the first row whose item code equals code. Returns null when the
     * list is null or empty, or when nothing matches.
     */
    public TourRecordViewItem findItemByCode(@NonNull String code) {
        if (this.mDatas != null && !this.mDatas.isEmpty()) {
            for (TourRecordViewItem item : this.mDatas) {
                if (code.equals(item.getItemCode())) {
                    return item;
                }
            }
        }

        return null;
    }

    /**
     * Only dependent rows are rebound. The edited row is not notified, so bindValueView does not
     * rebuild its editor.
     */
    private void notifyDependents(TourRecordViewItem changedItem) {

        if (formulaIndex == null) {
            return;
        }

        List<AbstractMap.SimpleEntry<Integer, String>> dependents = formulaIndex.get(changedItem.getItemCode());
        if (dependents != null) {
            for (AbstractMap.SimpleEntry<Integer, String> entry : dependents) {
                int index = entry.getKey();
                notifyItemChanged(index);
            }
        }
    }

    /**
     * 根据各项的计算公式重建引用关系
     */
    public void rebuildFormulaIndex() {
        // Maps every code referenced in braces to the (row position, formula) pairs that use it. A
        // code used twice in one formula adds two entries, so that row is recalculated and
        // notified twice per edit. The final notifyDataSetChanged rebinds all rows so that inputs
        // gain or drop their recalculation listeners.
        if (null == formulaIndex) {
            this.formulaIndex = new HashMap<>();
        }
        formulaIndex.clear();

        if (this.mDatas != null && !this.mDatas.isEmpty()) {
            for (int i = 0; i < this.mDatas.size(); i++) {
                TourRecordViewItem item = this.mDatas.get(i);
                List<String> itemCodes = parseBraceNames(item.getCalculationFormula());
                if (itemCodes != null && !itemCodes.isEmpty()) {
                    for (String code : itemCodes) {
                        List<AbstractMap.SimpleEntry<Integer, String>> entries = formulaIndex.get(code);
                        if (entries == null) {
                            entries = new ArrayList<>();
                            formulaIndex.put(code, entries);
                        }

                        entries.add(new AbstractMap.SimpleEntry<>(i, item.getCalculationFormula()));
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

}
