/*
 * Builds and binds the attribute rows for one prescribed drug, such as dose, route, frequency,
 * duration, note and decoction. buildItems turns the column list from DrugColumnConfig into
 * CommonEditItemBean rows and fixes each row's editability, arrow and visibility from the mode,
 * the store state in DrugOrderManager and the hospital flags at build time, so refresh() must run
 * after any of those change. onBindViewHolder shows each row as a text field, a yes/no radio group
 * or a two-unit chooser, and edits are written straight back into the shared OrderDrugBean through
 * saveItemValue. Taps on arrow rows go to the DrugItemArrowListener set by the caller.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.StringUtils;

import com.drarodor.framework.common.commonBean.CommonEditItemBean;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;
import com.drarodor.ysz.ixtevia.models.DrugStoreType;

import app.home.HospitalFeatureFlags;

import java.util.ArrayList;
import java.util.List;

import app.medrecord.DrugColumnConfig;
import app.medrecord.DrugOrderManager;

/**
 * 药品编辑条目适配器。
 */

public class FenmeRenItemAdapter extends RecyclerView.Adapter<FenmeRenItemAdapter.EditItemViewHolder> {
    private Context context;
    /**
     * Rows in display order. The same list object is kept for the adapter's lifetime, and only its
     * contents are replaced on rebuild.
     */
    private List<CommonEditItemBean> items;
    /**
     * The drug being edited. Rows copy their values out of it and saveItemValue writes them back,
     * so the caller sees every edit in this same object.
     */
    private OrderDrugBean drug;
    private String mode; //look:查看模式，条目不可编辑
    /**
     * Store category passed to DrugColumnConfig to choose which columns become rows, and in what
     * order.
     */
    private String category;
    /**
     * Null until setArrowListener is called; arrow taps are dropped while it is null.
     */
    private DrugItemArrowListener arrowListener;

    /**
     * Rows are built immediately, so drug, mode and category must already be assigned when
     * buildItems runs; a null drug gives an empty adapter.
     */
    public FenmeRenItemAdapter(Context context, OrderDrugBean drug, String mode, String category) {
        this.context = context;
        this.drug = drug;
        this.mode = mode;
        items = new ArrayList<>();
        this.category = category;
        List<CommonEditItemBean> initItems = buildItems();
        items.clear();
        items.addAll(initItems);
    }

    /** 字段是否可编辑：look 模式不可改；备注、代煎可改；其它字段在 CHINA_STORE 模式下不可改。 */
    private boolean isFieldEditable(String itemKey) {
        // The checks run in this order so that look mode overrides everything else. For example,
        // 备注 gives false in look mode but true in China store mode, while 剂数 gives false in China
        // store mode.
        if ("look".equals(mode)) {
            return false;
        }
        if ("备注".equals(itemKey) || "代煎".equals(itemKey)) {
            return true;
        }
        return !isChinaStoreMode();
    }

    /** 处方类型为 CHINA_STORE 且 isChinaStoreTemplate 为真时返回 true。 */
    private boolean isChinaStoreMode() {
        DrugStoreType storeType = DrugStoreType.CHINA_STORE;
        // Reads the shared DrugOrderManager state on each call, so editability reflects the store
        // state at the moment buildItems runs, not at bind time.
        String currentStoreType = DrugOrderManager.getInstance().getStoreType();
        boolean typeIsChinaStore = storeType.getType().equals(currentStoreType);
        boolean fromChinaTemplate = DrugOrderManager.getInstance().isChinaStoreTemplate();
        //只有两个开关都为真才不可改，否则默认都可改
        return typeIsChinaStore && fromChinaTemplate;
    }

    /**
     * Routes a tap on an arrow row to the listener method chosen by item key. The test is
     * literal.endsWith(key), so the exact keys 途径 and 频次 match, and the other keys built here,
     * such as 备注, call nothing.
     */
    private void dispatchArrowClick(CommonEditItemBean item, DrugItemArrowListener arrowListener) {
        if (arrowListener == null) return;
        if ("途径".endsWith(item.getItemKey())) {
            this.arrowListener.onRouteClick(item);
        } else if ("频次".endsWith(item.getItemKey())) {
            this.arrowListener.onFrequencyClick(item);
        }
    }

    /**
     * 构建适配器内需要的条目。
     */
    private List<CommonEditItemBean> buildItems() {
        List<CommonEditItemBean> tempItems = new ArrayList<>();
        // A null drug yields no rows, so onBindViewHolder, which reads drug, is never reached.
        if (drug == null) {
            return tempItems;
        }
        //中药统一编辑信息使用中药的列配置
        List<String> columns;
        if ("中药统一编辑信息".equals(drug.getDrugName())) {
            columns = DrugColumnConfig.getInstance().getHerbalColumns();
        } else {
            columns = DrugColumnConfig.getInstance().getColumnsForStore(category);
        }
        // Rows follow the order of the returned list. A key that matches no case below is skipped,
        // and a key listed twice gives two rows with the same key.
        for (String columnKey : columns) {
            switch (columnKey) {
                // The spec row is display-only: it is never editable and saveItemValue has no
                // branch for it.
                case "规格": {
                    CommonEditItemBean infoItem = new CommonEditItemBean();
                    infoItem.setItemKey("规格");
                    infoItem.setItemValue(drug.getDrugSpec());
                    infoItem.setInputType(InputType.TYPE_CLASS_PHONE);
                    infoItem.setEditable(false);
                    infoItem.setHasArrow(false);
                    infoItem.setHasNextGroupItem(true);
                    tempItems.add(infoItem);
                    break;
                }
                // Either column key produces one row whose key depends only on the hospital flag,
                // so a configured 用量 still appears as 单次用量 when isJiangxifuyou is true.
                // saveItemValue accepts both spellings, and onBindViewHolder offers the two-unit
                // chooser for both.
                case "用量":
                case "单次用量": {
                    CommonEditItemBean onceDoseItem = new CommonEditItemBean();
                    onceDoseItem.setItemKey(HospitalCode.isJiangxifuyou() ? "单次用量" : "用量");
                    onceDoseItem.setItemValue(drug.getOnceUsed());
                    onceDoseItem.setHinit(HospitalCode.isJiangxifuyou() ? "请输入单次用量" : "请输入用量");
                    onceDoseItem.setInputType(InputType.TYPE_CLASS_PHONE);
                    onceDoseItem.setUnits(drug.getDoseUnits());
                    onceDoseItem.setEditable(isFieldEditable(onceDoseItem.getItemKey()));
                    onceDoseItem.setHasArrow(false);
                    onceDoseItem.setHasNextGroupItem(true);
                    tempItems.add(onceDoseItem);
                    break;
                }
                // Dosage is always read-only here and carries the drug's dosage units, which are
                // separate from the dose units shown on the 用量 row.
                case "剂量": {
                    CommonEditItemBean dosageItem = new CommonEditItemBean();
                    dosageItem.setItemKey("剂量");
                    dosageItem.setItemValue(drug.getDosage());
                    dosageItem.setUnits(drug.getDosageUnits());
                    dosageItem.setInputType(InputType.TYPE_CLASS_PHONE);
                    dosageItem.setEditable(false);
                    dosageItem.setHasArrow(false);
                    dosageItem.setHasNextGroupItem(true);
                    tempItems.add(dosageItem);
                    break;
                }
                // Route text is never typed in, because editable is fixed at false and the arrow
                // flag carries editability instead. An editable route is chosen through
                // onRouteClick.
                case "途径": {
                    CommonEditItemBean routeItem = new CommonEditItemBean();
                    routeItem.setItemKey("途径");
                    routeItem.setItemValue(drug.getAdministration());
                    routeItem.setInputType(InputType.TYPE_CLASS_TEXT);
                    routeItem.setEditable(false);
                    routeItem.setHasArrow(isFieldEditable(routeItem.getItemKey()));
                    routeItem.setHasNextGroupItem(true);
                    tempItems.add(routeItem);
                    break;
                }
                // Uses the same arrow-only pattern as route, dispatched to onFrequencyClick.
                case "频次": {
                    CommonEditItemBean freqItem = new CommonEditItemBean();
                    freqItem.setItemKey("频次");
                    freqItem.setItemValue(drug.getFrequence());
                    freqItem.setInputType(InputType.TYPE_CLASS_TEXT);
                    freqItem.setEditable(false);
                    freqItem.setHasArrow(isFieldEditable(freqItem.getItemKey()));
                    freqItem.setHasNextGroupItem(true);
                    tempItems.add(freqItem);
                    break;
                }
                case "药品数量": {
                    CommonEditItemBean numberItem = new CommonEditItemBean();
                    numberItem.setItemKey("药品数量");
                    numberItem.setHinit("请输入药品数量");
                    numberItem.setItemValue(drug.getAmount());
                    numberItem.setUnits(drug.getUnits());
                    numberItem.setInputType(InputType.TYPE_CLASS_PHONE);
                    numberItem.setEditable(isFieldEditable(numberItem.getItemKey()));
                    numberItem.setHasArrow(false);
                    numberItem.setHasNextGroupItem(true);
                    //查看模式默认显示，编辑模式按配置决定是否显示
                    if ("look".equals(mode)) {
                        tempItems.add(numberItem);
                    } else {
                        if (HospitalFeatureFlags.isDrugAmountShown()) {
                            tempItems.add(numberItem);
                        }
                    }
                    break;
                }
                case "剂数": {
                    CommonEditItemBean repetitionItem = new CommonEditItemBean();
                    repetitionItem.setItemKey("剂数");
                    repetitionItem.setItemValue(drug.getRepetition());
                    repetitionItem.setInputType(InputType.TYPE_CLASS_NUMBER);
                    repetitionItem.setHinit("请输入剂数");
                    repetitionItem.setEditable(isFieldEditable(repetitionItem.getItemKey()));
                    repetitionItem.setHasArrow(false);
                    repetitionItem.setHasNextGroupItem(true);
                    tempItems.add(repetitionItem);
                    break;
                }
                // As with the dose row, the key switches on the hospital flag while the hint and
                // the unit 天 stay the same; both keys save to the drug's duration.
                case "用药天数":
                case "疗程": {
                    CommonEditItemBean durationItem = new CommonEditItemBean();
                    durationItem.setItemKey(HospitalCode.isJiangxifuyou() ? "疗程" : "用药天数");
                    durationItem.setItemValue(drug.getDuration());
                    durationItem.setHinit("请输入用药天数");
                    durationItem.setUnits("天");
                    durationItem.setInputType(InputType.TYPE_CLASS_NUMBER);
                    durationItem.setEditable(isFieldEditable(durationItem.getItemKey()));
                    durationItem.setHasArrow(false);
                    durationItem.setHasNextGroupItem(true);
                    tempItems.add(durationItem);
                    break;
                }
                case "备注": {
                    CommonEditItemBean freqDetailItem = new CommonEditItemBean();
                    freqDetailItem.setItemKey("备注");
                    freqDetailItem.setEditable(isFieldEditable(freqDetailItem.getItemKey()));
                    freqDetailItem.setHasArrow(false);
                    freqDetailItem.setHinit("请输入备注内容");
                    freqDetailItem.setItemValue(drug.getFreqDetail());
                    freqDetailItem.setHasNextGroupItem(true);
                    //查看模式下备注为空时不显示
                    if ("look".equals(mode)) {
                        if (!StringUtils.isEmpty(drug.getFreqDetail())) {
                            tempItems.add(freqDetailItem);
                        }
                    } else {
                        tempItems.add(freqDetailItem);
                    }
                    break;
                }
                case "代煎": {
                    CommonEditItemBean ifFryItem = new CommonEditItemBean();
                    ifFryItem.setItemKey("代煎");
                    // The drug stores decoction as a code: 0 shows as 是, and any other value, null
                    // included, shows as 否. saveItemValue maps these back to 0 and 1.
                    if ("0".equals(drug.getIfReplaceFry())) {
                        ifFryItem.setItemValue("是");
                    } else {
                        ifFryItem.setItemValue("否");
                    }
                    // In look mode the row stays a read-only text field; otherwise the radio group
                    // replaces the text field at bind time.
                    if ("look".equals(mode)) {
                        ifFryItem.setEditable(false);
                    } else {
                        ifFryItem.setHasRadioGroup(true);
                    }
                    ifFryItem.setHasArrow(false);
                    ifFryItem.setHasNextGroupItem(true);
                    //仅在 CHINA_STORE 模式下显示代煎
                    if (DrugOrderManager.getInstance().isChinaStoreTemplate()
                            && DrugStoreType.CHINA_STORE.getType().equals(DrugOrderManager.getInstance().getStoreType())) {
                        // This condition is the same as isChinaStoreMode, so the decoction row
                        // appears exactly when the other non-note fields lose editability.
                        tempItems.add(ifFryItem);
                    }
                    break;
                }
                default:
                    break;
            }

        }
        return tempItems;
    }

    //刷新所有条目。
    public void refresh() {
        // Rebuilding is needed because editability, arrows and row visibility are fixed when
        // buildItems runs. The new rows are built first and then swapped into the existing list
        // before the full redraw.
        List<CommonEditItemBean> tempItems = buildItems();
        items.clear();
        items.addAll(tempItems);
        notifyDataSetChanged();
    }


    /**
     * Holds every sub-view a row can need. onBindViewHolder switches their visibility per item, so
     * each bind must set all of them, because holders are recycled across rows of different kinds.
     */
    class EditItemViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView mustInputMark;//必填项标志
        private View addImg;//新增
        private TextView itemKeyText;//条目的键
        private EditText itemValueEdit;//条目值，可编辑
        private TextView unitsText;//单位
        private View unitsGroupLayout;//单位组，有两个单位供选择，不能输入
        private TextView unitsOneText;
        private TextView unitsTwoText;
        private ImageView moreImg;//更多
        private View groupDivider;//组分隔线
        private View moreInfoLayout;
        private View contentLayout;
        private View contentItemLayout;
        private View noticeLayout;
        private RadioGroup radioGroup;// 单选组（与edittext两者取其一）
        private RadioButton noRadioButton;


        public EditItemViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            mustInputMark = (TextView) itemView.findViewById(R.id.must_img);
            addImg = itemView.findViewById(R.id.add_img);
            itemKeyText = (TextView) itemView.findViewById(R.id.item_key_text);
            itemValueEdit = (EditText) itemView.findViewById(R.id.item_value_text);
            unitsText = (TextView) itemView.findViewById(R.id.units_text);
            moreImg = (ImageView) itemView.findViewById(R.id.more_img);
            groupDivider = itemView.findViewById(R.id.group_divider_line);
            moreInfoLayout = itemView.findViewById(R.id.more_info_layout);
            contentLayout = itemView.findViewById(R.id.content_layout);
            contentItemLayout = itemView.findViewById(R.id.content_item_layout);
            noticeLayout = itemView.findViewById(R.id.notice_layout);
            radioGroup = (RadioGroup) itemView.findViewById(R.id.radio_group_layout);
            noRadioButton = (RadioButton) itemView.findViewById(R.id.no_button);

            unitsGroupLayout=itemView.findViewById(R.id.units_group_layout);
            unitsOneText= (TextView) itemView.findViewById(R.id.units_one_button);
            unitsTwoText= (TextView) itemView.findViewById(R.id.units_two_button);

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public EditItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.drug_edit_item, parent, false);
        EditItemViewHolder holder = new EditItemViewHolder(inflate);
        return holder;
    }

    /**
     * Sets the value of the first row whose key equals itemKey and rebinds only that row; an empty
     * key or no match does nothing. On rebind, setText fires the row's text watcher, which saves
     * the value into the drug, so a route chosen after onRouteClick ends up in
     * drug.setAdministration.
     */
    public void updateItemValue(String itemKey,String itemValue){
        if(StringUtils.isEmpty(itemKey)){
            return;
        }
        CommonEditItemBean commonEditItemBean =null;
        int commonEditItemBeanIndex=-1;
        if(items!=null&&items.size()!=0){
            for (CommonEditItemBean temp:
                    items) {
                if(TextUtils.equals(itemKey,temp.getItemKey())){
                    commonEditItemBeanIndex=items.indexOf(temp);
                    commonEditItemBean=temp;
                    break;
                }

            }
        }
        if(commonEditItemBean!=null){
            commonEditItemBean.setItemValue(itemValue);
            notifyItemChanged(commonEditItemBeanIndex);

        }

    }

    /**
     * Uses the same lookup as updateItemValue but changes the units. It does not touch the drug,
     * so the caller sets the drug's units itself, as the unit chooser does with setDoseUnits
     * before calling this.
     */
    public void updateItemUnits(String itemKey,String itemUnits){
        if(StringUtils.isEmpty(itemKey)){
            return;
        }
        CommonEditItemBean commonEditItemBean =null;
        int commonEditItemBeanIndex=-1;
        if(items!=null&&items.size()!=0){
            for (CommonEditItemBean temp:
                    items) {
                if(TextUtils.equals(itemKey,temp.getItemKey())){
                    commonEditItemBeanIndex=items.indexOf(temp);
                    commonEditItemBean=temp;
                    break;
                }

            }
        }
        if(commonEditItemBean!=null){
            commonEditItemBean.setUnits(itemUnits);
            notifyItemChanged(commonEditItemBeanIndex);
        }
    }

    @Override
    public void onBindViewHolder(final EditItemViewHolder holder, int position) {
        // Every view property is set in both branches below because holders are reused across row
        // kinds. For example, a holder last used for 备注 must get its key label and right gravity
        // back.
        final CommonEditItemBean item = items.get(position);
        if (item != null) {
            holder.moreInfoLayout.setVisibility(View.GONE);
            String key = item.getItemKey();
            //备注不显示key
            if ("备注".equals(key)) {
                holder.itemKeyText.setVisibility(View.GONE);
                // The note row drops its label and uses left-aligned free text. Other rows
                // right-align the value and take their input type from the item, such as
                // TYPE_CLASS_PHONE for dose and amount.
                holder.itemValueEdit.setGravity(Gravity.LEFT);
                holder.itemValueEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                //需要显示key
                holder.itemKeyText.setVisibility(View.VISIBLE);
                holder.itemValueEdit.setGravity(Gravity.RIGHT);
                holder.itemValueEdit.setInputType(item.getInputType());
            }
            holder.contentItemLayout.setVisibility(View.VISIBLE);
            holder.noticeLayout.setVisibility(View.GONE);
            // The tag marks which item this holder currently shows. Watchers added by earlier
            // binds of the same holder stay attached, and the tag check in afterTextChanged makes
            // them ignore text meant for the new item.
            holder.itemValueEdit.setTag(item);
            /**
             *  编辑内容改变，保存信息
             */
            holder.itemValueEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable == null || holder.itemValueEdit == null) {
                        return;
                    }
                    CommonEditItemBean temp = (CommonEditItemBean) holder.itemValueEdit.getTag();
                    // Only the watcher added for the currently tagged item writes. The value is
                    // trimmed, so "2 " is stored as "2".
                    if (temp == item) {
                        String content = editable.toString().trim();
                        item.setItemValue(content);
                        saveItemValue(item);
                    }
                }
            });
            String itemValue = item.getItemValue();
            // setText fires the watcher added just above, so binding also writes the item's
            // current value back into the drug through saveItemValue; a null value is shown and
            // saved as an empty string.
            if (!TextUtils.isEmpty(itemValue)) {
                holder.itemValueEdit.setText(itemValue);
            } else {
                holder.itemValueEdit.setText("");
            }
            if (item.isFastSelected()) {
                holder.contentLayout.setBackgroundResource(R.color.commonColorPrimary);
            } else {
                holder.contentLayout.setBackgroundResource(R.color.common_white);
            }
            if (item.isMustInput()) {
                holder.mustInputMark.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the mark's space, so the keys stay aligned
                // across rows.
                holder.mustInputMark.setVisibility(View.INVISIBLE);
            }
            holder.itemKeyText.setText(key);
            holder.itemKeyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getKeyTextSize());
            holder.itemValueEdit.setHint(item.getHinit());
            boolean hasArrow = item.isHasArrow();
            holder.moreImg.setVisibility(hasArrow ? View.VISIBLE : View.GONE);
            holder.addImg.setVisibility(item.isHasAddImg() ? View.VISIBLE : View.GONE);
            // Non-focusable rows cannot open the keyboard but still receive clicks, which lets
            // arrow rows react to taps on the value field.
            boolean editable = item.isEditable();
            EditText valueEditText = holder.itemValueEdit;
            valueEditText.setFocusable(editable);
            valueEditText.setFocusableInTouchMode(editable);


            // The value field handles its own clicks, so it needs a listener as well as the row.
            if (hasArrow) {
                //让一个箭头符号的项，点击空白地方也能跳转
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dispatchArrowClick(item,arrowListener);
                    }
                });
                holder.itemValueEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //触发显示用药途径或频次
                        if (arrowListener != null) {
                            dispatchArrowClick(item,arrowListener);
                        }
                    }
                });
            } else {
                // Empty listeners replace any left by an earlier arrow bind of this holder, so a
                // recycled holder does not dispatch route or frequency taps.
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.itemValueEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

            /**
             * 拥有单选组的
             */
            if (item.isHasRadioGroup()) {
                // The radio group and the text field are shown one at a time. buildItems sets this
                // flag only for 代煎 outside look mode, and when HospitalCode.iSJXET() is true the 否
                // button is hidden.
                holder.radioGroup.setVisibility(View.VISIBLE);
                holder.itemValueEdit.setVisibility(View.GONE);
                if (HospitalCode.iSJXET()) {
                    holder.noRadioButton.setVisibility(View.GONE);
                }
                // 是 selects yes; any other value, including empty, selects no.
                boolean isScan = "是".equals(itemValue);
                if (isScan) {
                    holder.radioGroup.check(R.id.yes_button);
                } else {
                    holder.radioGroup.check(R.id.no_button);
                }
                holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        String content;
                        // An id other than the two buttons falls back to 是, and each change is
                        // saved into the drug at once.
                        if (R.id.yes_button == checkedId) {
                            content = "是";
                        } else if (R.id.no_button == checkedId) {
                            content = "否";
                        } else {
                            content = "是";
                        }
                        item.setItemValue(content);
                        //点击改变状态，实时保存状态
                        saveItemValue(item);

                    }
                });
            } else {
                holder.itemValueEdit.setVisibility(View.VISIBLE);
                holder.radioGroup.setVisibility(View.GONE);
            }
            /**
             * 单位
             */
            String units = item.getUnits();
            // The plain unit label shows only when units are non-empty; the dose chooser below may
            // hide it again.
            if (TextUtils.isEmpty(units)) {
                holder.unitsText.setVisibility(View.GONE);
            } else {
                holder.unitsText.setVisibility(View.VISIBLE);
                holder.unitsText.setText(item.getUnits());
            }


            List<String> onceUsedUnitsList=drug.getOnceUsedUnitsList();
            //组合布局
            if("单次用量".equals(key)|| "用量".equals(key)){
                // The chooser needs at least two units and uses only the first two. For example,
                // with the list [片, mg] and units mg, the second button is highlighted; if units
                // match neither, both buttons look unselected. With fewer than two units, the
                // plain label is used instead.
                if(onceUsedUnitsList!=null&&onceUsedUnitsList.size()>=2){
                    holder.unitsGroupLayout.setVisibility(View.VISIBLE);
                    holder.unitsText.setVisibility(View.GONE);
                    String firstUnits=onceUsedUnitsList.get(0);
                    String secondUnits=onceUsedUnitsList.get(1);
                    holder.unitsOneText.setText(firstUnits);
                    holder.unitsTwoText.setText(secondUnits);
                    //判断哪一个被选中了
                    if(TextUtils.equals(firstUnits,units)){
                        holder.unitsOneText.setBackgroundResource(R.drawable.common_primary_rectangle_shape);
                        holder.unitsOneText.setTextColor(context.getResources().getColor(R.color.colorWhite));

                        holder.unitsTwoText.setBackgroundResource(R.drawable.common_button_bg_white_line_black_normal);
                        holder.unitsTwoText.setTextColor(context.getResources().getColor(R.color.common_default_text_six_six_gray));

                    }else if(TextUtils.equals(secondUnits,units)){
                        holder.unitsTwoText.setBackgroundResource(R.drawable.common_primary_rectangle_shape);
                        holder.unitsTwoText.setTextColor(context.getResources().getColor(R.color.colorWhite));

                        holder.unitsOneText.setBackgroundResource(R.drawable.common_button_bg_white_line_black_normal);
                        holder.unitsOneText.setTextColor(context.getResources().getColor(R.color.common_default_text_six_six_gray));


                    }else {
                        holder.unitsOneText.setBackgroundResource(R.drawable.common_button_bg_white_line_black_normal);
                        holder.unitsOneText.setTextColor(context.getResources().getColor(R.color.common_default_text_six_six_gray));

                        holder.unitsTwoText.setBackgroundResource(R.drawable.common_button_bg_white_line_black_normal);
                        holder.unitsTwoText.setTextColor(context.getResources().getColor(R.color.common_default_text_six_six_gray));
                    }
                    holder.unitsOneText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap writes the unit into the drug, then updateItemUnits rebinds
                            // the row to redraw the highlight. The key is derived from the
                            // hospital flag so that it matches the key buildItems gave this row.
                            drug.setDoseUnits(holder.unitsOneText.getText().toString());
                            updateItemUnits(HospitalCode.isJiangxifuyou() ? "单次用量" : "用量",holder.unitsOneText.getText().toString());
                        }
                    });
                    holder.unitsTwoText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            drug.setDoseUnits(holder.unitsTwoText.getText().toString());
                            updateItemUnits(HospitalCode.isJiangxifuyou() ? "单次用量" : "用量",holder.unitsTwoText.getText().toString());
                        }
                    });
                }else {
                    holder.unitsGroupLayout.setVisibility(View.GONE);
                    holder.unitsText.setVisibility(View.VISIBLE);
                }
            }else {
                // Rows other than the dose row never show the two-unit chooser.
                holder.unitsGroupLayout.setVisibility(View.GONE);
            }


            boolean hasNextGroup = item.isHasNextGroupItem();
            // The divider shows only when the item has no next group item. buildItems sets that
            // flag to true on every row it builds, so those rows show no divider.
            holder.groupDivider.setVisibility(hasNextGroup ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Writes one row's value into the matching drug field by row key; keys not listed, such as 规格,
     * are ignored. Both spellings of the dose and duration keys map to the same field, and for 代煎,
     * 是 stores 0 while any other value stores 1.
     */
    public void saveItemValue(CommonEditItemBean item) {
        String key = item.getItemKey();
        String itemValue = item.getItemValue();
        //规格不需要保存
        if ("剂量".equals(key)) {
            drug.setDosage(itemValue);
        } else if ("剂数".equals(key)) {
            drug.setRepetition(itemValue);
        } else if ("药品数量".equals(key)) {
            drug.setAmount(itemValue);
        } else if ("用量".equals(key)||"单次用量".equals(key)) {
            drug.setOnceUsed(itemValue);
        } else if ("途径".equals(key)) {
            drug.setAdministration(itemValue);
        } else if ("频次".equals(key)) {
            drug.setFrequence(itemValue);
        } else if ("用药天数".equals(key) || "疗程".equals(key)) {
            drug.setDuration(itemValue);
        } else if ("备注".equals(key)) {
            drug.setFreqDetail(itemValue);
        } else if ("代煎".equals(key)) {
            if ("是".equals(itemValue)) {
                drug.setIfReplaceFry("0");
            } else {
                drug.setIfReplaceFry("1");
            }
        }

    }

    /**
     * Receives taps on arrow rows: route rows call onRouteClick and frequency rows call
     * onFrequencyClick, each with the tapped row.
     */
    public interface DrugItemArrowListener {

        void onRouteClick(CommonEditItemBean item);

        void onFrequencyClick(CommonEditItemBean item);
    }

    /**
     * Can be set after construction. Tap handlers read the field when tapped, so rows already on
     * screen use the new listener.
     */
    public void setArrowListener(DrugItemArrowListener listener) {
        this.arrowListener = listener;
    }


}
