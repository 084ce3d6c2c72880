/*
 * Renders a form of tour-record items in a recycled list and keeps calculated fields up to date as
 * the user types. Each bind picks one of three row shapes: a group header with an optional import
 * checkbox, a checkbox-valued row, or a row whose editor view is built fresh from the item's
 * valueViewType. Calculated fields work in two steps. rebuildFormulaDependents scans every item's
 * calculation formula for {code} tokens and maps each referenced code to the positions and
 * formulas that use it. After that, text editors of referenced items get listeners that call
 * recalculateDependents, which substitutes values, evaluates the expression and writes the result
 * into the dependent items. Until rebuildFormulaDependents has run, the map is null and no text
 * listener is attached or cleared.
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

public class TourRecordAdapter extends CommonAdapter<TourRecordViewItem> {

    // 被依赖项编码 -> (计算项位置, 计算公式)
    private HashMap<String, List<AbstractMap.SimpleEntry<Integer, String>>> formulaDependents;
    /**
     * Passed only to TourListChoiceView2 as its select mode; the two shorter constructors leave it
     * at 0.
     */
    private int inputMode = 0;
    /**
     * May stay null. Only the two list-choice editors (TourListChoiceView2 and TourListChoiceView)
     * receive it, and only when it is non-null.
     */
    private Callback actionListener;

    /**
     * All constructors inflate the same row layout; this one keeps inputMode 0 and sets no action
     * listener.
     */
    public TourRecordAdapter(Context context, List<TourRecordViewItem> datas) {
        super(context, R.layout.item_nurse_tour_input, datas);
    }

    public TourRecordAdapter(Context context, List<TourRecordViewItem> datas, int inputModel) {
        super(context, R.layout.item_nurse_tour_input, datas);
        this.inputMode = inputModel;
    }

    public TourRecordAdapter(Context context, List<TourRecordViewItem> datas, int inputModel, Callback actionListener) {
        super(context, R.layout.item_nurse_tour_input, datas);
        this.actionListener = actionListener;
        this.inputMode = inputModel;
    }

    /**
     * The map-based overload binds nothing; rows are bound through the typed overload below.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> stringObjectMap, int position) {
    }


    @Override
    protected void convert(ViewHolder holder, TourRecordViewItem item, int position) {
        // Holders are recycled across row types, so each branch below sets the visibility of every
        // view it relies on. This stops a row reused for another type from showing stale parts.
        LinearLayout itemGroupView = holder.getView(R.id.ll_item_nordeVik_group);
        TextView groupName = holder.getView(R.id.tv_item_nordeVik_groupName);
        FrameLayout itemValueView = holder.getView(R.id.fl_item_nordeVik_value);
        LinearLayout itemValueLL = holder.getView(R.id.ll_item_nordeVik_value);
        TextView itemName = holder.getView(R.id.tv_item_nordeVik_name);
        CheckBox boxName = holder.getView(R.id.cb_item_nordeVik_checkBoxName);
        LinearLayout itemAddValue = holder.getView(R.id.ll_item_nordeVik_content);
        final CheckBox groupChoice = holder.getView(R.id.cb_item_nordeVik_choice);
        final View line = holder.getView(R.id.ll_item_nordeVik_line);

        String itemType = item.getItemType();
        // A "Group" row shows only the header area, hiding the value area, the checkbox name and
        // the divider line.
        if ("Group".equals(itemType)) {
            itemGroupView.setVisibility(View.VISIBLE);
            itemValueView.setVisibility(View.GONE);
            boxName.setVisibility(View.GONE);
            itemValueLL.setVisibility(View.GONE);
            line.setVisibility(View.GONE);

            String itemGroupName = item.getItemName();
            groupName.setText(itemGroupName);
            if (TextUtils.isEmpty(itemGroupName)) {
                groupName.setVisibility(View.INVISIBLE);
            } else {
                groupName.setVisibility(View.VISIBLE);
            }
            // 引入护理记录选择
            String importFlag = item.getImportNursingRecordSheet();
            // The import checkbox appears only when the flag is exactly "1", and it starts checked
            // only when the stored status is "1".
            if (!TextUtils.isEmpty(importFlag) && "1".equals(importFlag)) {
                groupChoice.setVisibility(View.VISIBLE);
                String importValue = item.getImportNursingRecordStatus();
                // The listener is detached before setChecked. Otherwise the listener of the item
                // previously bound to this recycled holder would fire and write its status from
                // this programmatic change.
                groupChoice.setOnCheckedChangeListener(null);
                groupChoice.setChecked(!TextUtils.isEmpty(importValue) && importValue.equals("1"));
                groupChoice.setOnCheckedChangeListener((buttonView, isChecked) -> onImportCheckChanged(item, buttonView, isChecked));
            } else {
                groupChoice.setVisibility(View.GONE);
            }
            // The header disappears entirely when it has nothing to show, for example an empty
            // name together with an import flag other than "1".
            if (groupName.getVisibility() == View.VISIBLE || groupChoice.getVisibility() == View.VISIBLE) {
                itemGroupView.setVisibility(View.VISIBLE);
            } else {
                itemGroupView.setVisibility(View.GONE);
            }
        } else {
            itemGroupView.setVisibility(View.GONE);
            itemValueView.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            // For a "CheckboxValue" row the checkbox carries the item name as its label, and its
            // state comes from the item's value through BooleanConvertEnum.
            if (itemType.equals("CheckboxValue")){
                itemValueLL.setVisibility(View.GONE);
                boxName.setVisibility(View.VISIBLE);
                boxName.setText(item.getItemName());
                boxName.setOnCheckedChangeListener(null);
                boxName.setChecked(BooleanConvertEnum.booleanConvert(item.getValue()));
                boxName.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckboxValueChanged(item, buttonView, isChecked));
            }else {
                // Other rows detach the checkbox listener too, so a hidden checkbox left over from
                // a recycled holder cannot change this item.
                boxName.setOnCheckedChangeListener(null);
                boxName.setVisibility(View.GONE);
                itemValueLL.setVisibility(View.VISIBLE);
                itemName.setText(item.getItemName());
                addValueView(itemAddValue, item);
            }
        }
    }

    /**
     * Each bind clears the container and adds a newly built editor chosen by valueViewType. An
     * empty type hides the container, and types not listed here add nothing.
     */
    private void addValueView(LinearLayout parentLinearLayout, TourRecordViewItem item) {
        String valueViewType = item.getValueViewType();
        if (TextUtils.isEmpty(valueViewType)) {
            parentLinearLayout.setVisibility(View.GONE);
            return;
        }
        parentLinearLayout.setVisibility(View.VISIBLE);
        // The four popup types share TourListChoiceView2. They differ only through the item passed
        // in, and they use the adapter-wide inputMode as select mode.
        if ("CytaNexPopupSingle".equals(valueViewType) ||
                "CytaNexPopupMultiple".equals(valueViewType)
                || "NursingInputListPopupSingle".equals(valueViewType)
                || "NursingInputListPopupMultiple".equals(valueViewType)) {//选择列表
            TourListChoiceView2 tourListChoiceView = new TourListChoiceView2.TourListChoiceBuilder(mContext)
                    .setItem(item)
                    .setSelectMode(inputMode)
                    .build();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tourListChoiceView.setLayoutParams(layoutParams);
            tourListChoiceView.setGravity(Gravity.CENTER_VERTICAL);
            // The container is reused between binds, so its old editor is removed before the new
            // one is added.
            parentLinearLayout.removeAllViews();
            parentLinearLayout.addView(tourListChoiceView);
            if (actionListener != null) {
                tourListChoiceView.setOnActionListener(actionListener);
            }
        } else if ("NursingInputView".equals(valueViewType)) {
            InputView inputView = new InputView.Builder(mContext)
                    .setItem(item)
                    .build();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            inputView.setLayoutParams(layoutParams);
            inputView.setGravity(Gravity.CENTER_VERTICAL);
            parentLinearLayout.removeAllViews();
            parentLinearLayout.addView(inputView);
            // A listener is attached only when some formula references this item's code; other
            // items get a null listener so typing in them triggers no recalculation.
            if (formulaDependents != null) {
                if (formulaDependents.containsKey(item.getItemCode())) {
                    // The indicator and text from the callback go unused; recalculation reads
                    // item.getValue(), so it sees whatever value the input view has stored on the
                    // item.
                    inputView.setOnTextChangedListener((indicator, editable) -> onInputTextChanged(item, indicator, editable));
                } else {
                    inputView.setOnTextChangedListener(null);
                }
            }
        } else if ("QuaneNiaInputSuffixListView".equals(valueViewType)) {
            InputSuffixListView suffixListView = new InputSuffixListView.Builder(mContext)
                    .setItem(item)
                    .build();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            suffixListView.setLayoutParams(layoutParams);
            suffixListView.setGravity(Gravity.CENTER_VERTICAL);
            parentLinearLayout.removeAllViews();
            parentLinearLayout.addView(suffixListView);
            if (formulaDependents != null) {
                if (formulaDependents.containsKey(item.getItemCode())) {
                    // Same rule as the plain input view: only items referenced by a formula
                    // trigger recalculation.
                    suffixListView.setOnTextChangedListener((indicator, editable) -> onSuffixTextChanged(item, indicator, editable));
                } else {
                    suffixListView.setOnTextChangedListener(null);
                }
            }
        } else if ("NursingTimePoint".equals(valueViewType)) {
            TourTimePointView timePointView = new TourTimePointView.TourTimePointBuilder(mContext)
                    .setItem(item)
                    .build();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            timePointView.setLayoutParams(layoutParams);
            timePointView.setGravity(Gravity.CENTER_VERTICAL);
            parentLinearLayout.removeAllViews();
            parentLinearLayout.addView(timePointView);
        } else if ("executeChannel".equals(valueViewType)) {//执行通道
            ExecuteChannelChoiceView choiceView = new ExecuteChannelChoiceView.Builder(mContext)
                    .setItem(item)
                    .build();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            choiceView.setLayoutParams(layoutParams);
            choiceView.setGravity(Gravity.CENTER_VERTICAL);
            parentLinearLayout.removeAllViews();
            parentLinearLayout.addView(choiceView);
        } else if ("injectionSite".equals(valueViewType)) {//注射部位
            TourListChoiceView tourListChoiceView = new TourListChoiceView.Builder(mContext)
                    .setItem(item)
                    .build();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tourListChoiceView.setLayoutParams(layoutParams);
            tourListChoiceView.setGravity(Gravity.CENTER_VERTICAL);
            parentLinearLayout.removeAllViews();
            parentLinearLayout.addView(tourListChoiceView);
            if (actionListener != null) {
                tourListChoiceView.setOnActionListener(actionListener);
            }
        } else if ("PellaVikAndDisposal".equals(valueViewType)) {//残余量和处置方式
            PellaVikView pellaVikView = new PellaVikView.Builder(mContext)
                    .setItem(item)
                    .build();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            pellaVikView.setLayoutParams(layoutParams);
            pellaVikView.setGravity(Gravity.CENTER_VERTICAL);
            parentLinearLayout.removeAllViews();
            parentLinearLayout.addView(pellaVikView);
        }
    }

    /**
     * Checked stores the code of BooleanConvertEnum.TRUE as a string. Unchecked stores an empty
     * string rather than a false code.
     */
    private static void onCheckboxValueChanged(TourRecordViewItem item, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            item.setValue(String.valueOf(BooleanConvertEnum.TRUE.getCode()));
        } else {
            item.setValue("");
        }
    }

    /**
     * Stores "1" or "0", which matches the "1" test convert uses to restore the checkbox.
     */
    private static void onImportCheckChanged(TourRecordViewItem item, CompoundButton buttonView, boolean isChecked) {
        item.setImportNursingRecordStatus(isChecked ? "1" : "0");
    }

    /**
     * Both text-change handlers discard the indicator and text and recalculate from the item
     * itself.
     */
    private void onInputTextChanged(final TourRecordViewItem item, final IndicatorStatus indicator, final String value) {
        recalculateDependents(item);
    }

    private void onSuffixTextChanged(final TourRecordViewItem item, final IndicatorStatus indicator, final String value) {
        recalculateDependents(item);
    }

    /**
     * Redraws every row whose formula references this item. A code that appears twice in one
     * formula produces two entries, so that row is notified twice.
     */
    private void notifyDependentsChanged(TourRecordViewItem item) {
        if (formulaDependents == null) {
            return;
        }
        String itemCode = item.getItemCode();
        List<AbstractMap.SimpleEntry<Integer, String>> integerList = formulaDependents.get(itemCode);
        if (integerList != null) {
            for (AbstractMap.SimpleEntry<Integer, String> entry : integerList) {
                notifyItemChanged(entry.getKey());
            }
        }
    }

    /**
     * For each dependent entry, fills in this item's value, then the values of any other
     * referenced items, and evaluates the result. Example: formula "{A}*{B}" at position 5 with A
     * = "2" and B = "3" becomes "2*{B}", then "2*3", and ExpressionUtils.calculate gives the value
     * stored at position 5. Any missing or unusable input clears the target value to null instead.
     */
    private void recalculateDependents(@NonNull TourRecordViewItem item) {
        if (formulaDependents == null) {
            return;
        }
        String itemCode = item.getItemCode();
        List<AbstractMap.SimpleEntry<Integer, String>> integerList = formulaDependents.get(itemCode);
        if (integerList == null || mDatas == null) {
            return;
        }
        for (AbstractMap.SimpleEntry<Integer, String> entry : integerList) {
            int position = entry.getKey();
            String formulaNames = entry.getValue();
            // 第一步替换当前项
            if (TextUtils.isEmpty(formulaNames) || !formulaNames.contains(item.getItemCode())) {
                continue;
            }
            String value = item.getValue();
            // An empty or non-numeric source value clears the dependent, so it never shows a
            // result from a partial expression.
            if (TextUtils.isEmpty(value) || !BigDecimalUtils.isNumeric(value)) {
                // 当前项的值不是一个数字
                mDatas.get(position).setValue(null);//清空相应值
                continue;
            }
            // 替换当前项值
            formulaNames = formulaNames.replaceAll("\\{" + item.getItemCode() + "\\}", value);
            // 判断替换后的数据是否存在{}，如果已经不存在{}，则说明已经不需要替换其他项直接触发重新计算即可
            if (formulaNames.contains("{") && formulaNames.contains("}")) {
                // The tokens still in braces are the formula's other inputs, which must come from
                // other rows.
                List<String> itemCodes = extractBracedNames(formulaNames);
                if (itemCodes == null || itemCodes.isEmpty()) {
                    mDatas.get(position).setValue(null);//清空相应值
                    continue;
                }
                // 存在多项需要替换的内容
                for (String code : itemCodes) {
                    TourRecordViewItem dependents = this.findItemByCode(code);
                    // A missing or empty input clears the target but the loop goes on. Its token
                    // stays in the formula, so the check after the loop clears it again. Unlike
                    // the current item, these values are not tested for being numeric.
                    if (dependents == null || TextUtils.isEmpty(dependents.getValue())) {
                        // 被依赖项值为空，则设置为空，清理需要的值
                        mDatas.get(position).setValue(null);//清空相应值
                    } else {
                        formulaNames = formulaNames.replaceAll("\\{" + code + "\\}", dependents.getValue());
                    }
                }
                // The expression is evaluated only when every token was replaced.
                if (!formulaNames.contains("{") && !formulaNames.contains("}")) {
                    mDatas.get(position).setValue(ExpressionUtils.calculate(formulaNames));
                } else {
                    mDatas.get(position).setValue(null);//清空相应值
                }
            } else if (!formulaNames.contains("{") && !formulaNames.contains("}")) {// 直接重新计算
                mDatas.get(position).setValue(ExpressionUtils.calculate(formulaNames));
            } else {
                mDatas.get(position).setValue(null);//清空相应值
            }
        }
        // Notification runs once, after all dependents are updated, so the redrawn rows read the
        // new values.
        notifyDependentsChanged(item);
    }

    /**
     * Scans the text once. A '{' marks the start of a name and a '}' marks its end, and a name is
     * recorded when the end lies after the start. Example: "{A}+{BC}" gives "A" (start 1, end 2)
     * and then "BC" (start 5, end 7). Returns null for empty text or text with no braces at all.
     */
    private List<String> extractBracedNames(String input) {
        if (TextUtils.isEmpty(input)) {
            return null;
        }
        if (!input.contains("{") && !input.contains("}")) {
            return null;
        }
        List<String> names = new ArrayList<>();
        int start = 0;
        int end = 0;
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c == '{') {
                start = i + 1;
            } else if (c == '}') {
                end = i;
            }
            if (end > start) {
                names.add(input.substring(start, end));
                start = 0;
                end = 0;
            }
        }
        return names;
    }

    /**
     * A linear search that returns the first item with a matching code, or null when the list is
     * empty or has no match.
     */
    public TourRecordViewItem findItemByCode(@NonNull String code) {
        if (mDatas == null || mDatas.isEmpty()) {
            return null;
        }
        for (TourRecordViewItem item : mDatas) {
            if (code.equals(item.getItemCode())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Must be called after the data is set, and again after items are inserted, removed or moved,
     * because the map stores list positions. The map object is reused and cleared, not replaced.
     */
    public void rebuildFormulaDependents() {
        if (formulaDependents == null) {
            formulaDependents = new HashMap<>();
        }
        formulaDependents.clear();
        if (mDatas != null && !mDatas.isEmpty()) {
            for (int i = 0; i < mDatas.size(); i++) {
                TourRecordViewItem item = mDatas.get(i);
                String formula = item.getCalculationFormula();
                List<String> itemCodes = extractBracedNames(formula);
                if (itemCodes == null || itemCodes.isEmpty()) {
                    continue;
                }
                for (String code : itemCodes) {
                    List<AbstractMap.SimpleEntry<Integer, String>> integerList = formulaDependents.get(code);
                    if (integerList == null) {
                        integerList = new ArrayList<>();
                        formulaDependents.put(code, integerList);
                    }
                    // The full formula is stored with each entry, once for every code it
                    // references, so any of those inputs can recompute the same row.
                    integerList.add(new AbstractMap.SimpleEntry<>(i, item.getCalculationFormula()));
                }
            }
        }
        // Rebinding every row attaches or clears the text listeners according to the new map.
        notifyDataSetChanged();
    }

}
