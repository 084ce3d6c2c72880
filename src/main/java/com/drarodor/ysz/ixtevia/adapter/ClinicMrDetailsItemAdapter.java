/*
 * Renders the fields of a medical record as RecyclerView rows, each driven by a
 * CommonEditItemBean, and routes edits and taps outward. Typed text is trimmed into the bean and
 * pushed to a MedicalRecordEditor through afterTextChanged. Taps on non-editable rows are matched
 * on the item key in dispatchAction and sent to the matching DetailActionListener method. Rows
 * with sub values show them as tags, and tapping a tag removes that entry through the editor and
 * from the list. A row whose key is notice shows only the notice layout.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.commonBean.CommonEditItemBean;
import com.drarodor.ysz.ixtevia.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import clinic.tag.ClinicMrTagAdapter;

import app.medrecord.MedicalRecordEditor;

public class ClinicMrDetailsItemAdapter extends RecyclerView.Adapter<ClinicMrDetailsItemAdapter.DetailViewHolder> {

    private Context context;
    private List<CommonEditItemBean> items;
    /**
     * Receives taps on picker-style fields; while it is null, those taps do nothing.
     */
    private DetailActionListener actionListener;
    /**
     * While null, text changes still update the bean but applyEditItem is skipped, and tag taps
     * remove nothing.
     */
    private MedicalRecordEditor valueListener;

    public ClinicMrDetailsItemAdapter(Context context, List<CommonEditItemBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ClinicMrDetailsItemAdapter.DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailViewHolder(LayoutInflater.from(context).inflate(R.layout.clinic_mr_details_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClinicMrDetailsItemAdapter.DetailViewHolder holder, int position) {
        final CommonEditItemBean bean = items.get(position);
        // A null bean returns before any view is touched, leaving the recycled holder as it was
        // last bound.
        if (bean == null) {
            return;
        }
        final String itemKey = bean.getItemKey();
        // The notice row hides the field content, and none of the listeners below are set for it.
        if ("notice".equals(itemKey)) {
            holder.contentItemLayout.setVisibility(View.GONE);
            holder.noticeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.contentItemLayout.setVisibility(View.VISIBLE);
            holder.noticeLayout.setVisibility(View.GONE);
            // The tag marks which bean the holder currently shows. Watchers added on earlier binds
            // stay on a recycled holder, and each one writes only while the tag is still its own
            // bean, so text typed into a reused row never lands in a bean from an older position.
            holder.itemValueText.setTag(bean);
            holder.itemValueText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s == null || holder.itemValueText == null) {
                        return;
                    }
                    CommonEditItemBean current = (CommonEditItemBean) holder.itemValueText.getTag();
                    if (current == bean) {
                        // The value is trimmed before storing, so "abc " is saved as "abc" while
                        // the field still shows the spaces.
                        String value = s.toString().trim();
                        bean.setItemValue(value);
                        if (valueListener != null) {
                            valueListener.applyEditItem(bean);
                        }
                    }
                }
            });
            //字段是否被选中
            if (bean.isFastSelected()) {
                holder.contentLayout.setBackgroundResource(R.color.commonColorPrimary);
            } else {
                holder.contentLayout.setBackgroundResource(R.color.common_white);
            }
            //判断是否必选
            holder.mustImg.setVisibility(bean.isMustInput() ? View.VISIBLE : View.INVISIBLE);
            //字段名
            holder.itemKeyText.setText(bean.getItemKey());
            //字段名字体大小
            holder.itemKeyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, bean.getKeyTextSize());
            //编辑框提示
            holder.itemValueText.setHint(bean.getHinit());
            //字段值
            if (!TextUtils.isEmpty(bean.getItemValue())) {
                // The watcher is already attached, so this setText fires afterTextChanged: the
                // bean gets its trimmed value back and applyEditItem is called during binding.
                holder.itemValueText.setText(bean.getItemValue());
            } else {
                // An empty value clears the field explicitly; otherwise a recycled row would keep
                // another bean's text.
                holder.itemValueText.setText("");
            }
            //字段是否有更多选项
            boolean hasArrow = bean.isHasArrow();
            holder.moreImg.setVisibility(hasArrow ? View.VISIBLE : View.GONE);
            //是否有添加按钮
            boolean hasAddImg = bean.isHasAddImg();
            holder.addImg.setVisibility(hasAddImg ? View.VISIBLE : View.GONE);
            //可编辑性
            boolean editable = bean.isEditable();
            // A non-editable field loses focusability, so typing cannot start there, but it stays
            // clickable for the dispatching listeners below.
            holder.itemValueText.setFocusable(editable);
            holder.itemValueText.setFocusableInTouchMode(editable);
            if (!editable) {
                //过敏史特殊处理
                if (hasAddImg && "过敏史".equals(itemKey)) {
                    // Only the allergy history row ("过敏史") with an add button gets this listener,
                    // which reports the add tap separately from the row tap.
                    holder.addImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != actionListener) {
                                actionListener.onAllergyAddClick(bean);
                            }
                        }
                    });
                }

                // Both the row and the text field dispatch, so a tap on either opens the same
                // picker.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dispatchAction(bean, actionListener);
                    }
                });

                holder.itemValueText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != actionListener) {
                            dispatchAction(bean, actionListener);
                        }
                    }
                });
            } else {
                // Editable rows get empty listeners. These replace any dispatching listeners that
                // a recycled holder may still carry from a non-editable bind.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.itemValueText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            //单位
            holder.unitsText.setText(bean.getUnits());
            //是否有分组
            boolean showLine = bean.isHasNextGroupItem();
            // The divider is shown when the next item is not in the same group, so it closes a
            // group; rows followed by a member of their group hide it.
            holder.groupDividerLine.setVisibility(showLine ? View.GONE : View.VISIBLE);
            //更多信息
            final List<String> subValues = bean.getSubValues();
            if (null != subValues && subValues.size() != 0) {
                holder.moreInfoLayout.setVisibility(View.VISIBLE);
                // The tags are backed by the bean's sub values through ClinicMrTagAdapter, and at
                // most one can be selected.
                holder.flowLayout.setMaxSelectCount(1);
                final ClinicMrTagAdapter tagAdapter = new ClinicMrTagAdapter(subValues, context);
                holder.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        if(valueListener != null){
                            // The item text is read before removal so removeAllergy receives it,
                            // while diagnoses are removed by index instead; other keys only drop
                            // the tag locally. With no valueListener nothing is removed, but
                            // returning true still consumes the tap.
                            String item = subValues.get(position);
                            if("诊断".equals(bean.getItemKey())){
                                valueListener.removeDiagnosis(position);
                            }else if("过敏史".equals(bean.getItemKey())){
                                valueListener.removeAllergy(item);
                            }
                            // Removing by position and then refreshing the tag adapter keeps the
                            // positions aligned; e.g. removing index 1 of [a, b, c] leaves [a, c],
                            // and c is now index 1.
                            subValues.remove(position);
                            tagAdapter.notifyDataChanged();
                        }
                        return true;
                    }
                });
                holder.flowLayout.setAdapter(tagAdapter);
            } else {
                holder.moreInfoLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Picks the callback by item key. The test is label.endsWith(key), so a key matches when it is
     * a suffix of a label. Branches are tried in order: the key "诊断" reaches onDiagnosisSelect
     * before the "慢病诊断" branch is checked, while "慢病诊断" itself matches only the last branch. Keys
     * that match no label do nothing.
     */
    private void dispatchAction(CommonEditItemBean bean, DetailActionListener actionListener) {
        if (null == actionListener) {
            return;
        }
        if ("发病日期".endsWith(bean.getItemKey())) {
            actionListener.onOnsetDateSelect(bean);
        } else if ("初诊/复诊".endsWith(bean.getItemKey())) {
            actionListener.onVisitTypeSelect(bean);
        } else if ("是否怀孕".endsWith(bean.getItemKey())) {
            actionListener.onPregnancySelect(bean);
        } else if ("是否哺乳".endsWith(bean.getItemKey())) {
            actionListener.onLactationSelect(bean);
        } else if ("诊断".endsWith(bean.getItemKey())) {
            actionListener.onDiagnosisSelect(bean);
        } else if ("过敏史".endsWith(bean.getItemKey())) {
            actionListener.onAllergySelect(bean);
        }else if ("慢病病种".endsWith(bean.getItemKey())) {
            actionListener.onChronicTypeSelect(bean);
        }else if ("慢病诊断".endsWith(bean.getItemKey())) {
            actionListener.onChronicDiagnosisSelect(bean);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up every child view once per inflation, so binding only sets state.
     */
    class DetailViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private ImageView mustImg;
        private View addImg;
        private TextView itemKeyText;
        private EditText itemValueText;
        private TextView unitsText;
        private ImageView moreImg;
        private View groupDividerLine;
        private View moreInfoLayout;
        private TagFlowLayout flowLayout;
        private View contentLayout;
        private View contentItemLayout;
        private View noticeLayout;

        public DetailViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            mustImg = (ImageView) itemView.findViewById(R.id.must_img);
            addImg = (View) itemView.findViewById(R.id.add_img);
            itemKeyText = (TextView) itemView.findViewById(R.id.item_key_text);
            itemValueText = (EditText) itemView.findViewById(R.id.item_value_text);
            unitsText = (TextView) itemView.findViewById(R.id.units_text);
            moreImg = (ImageView) itemView.findViewById(R.id.more_img);
            groupDividerLine = (View) itemView.findViewById(R.id.group_divider_line);
            moreInfoLayout = (View) itemView.findViewById(R.id.more_info_layout);
            flowLayout = (TagFlowLayout) itemView.findViewById(R.id.flow_layout);
            contentLayout = (View) itemView.findViewById(R.id.content_layout);
            contentItemLayout = (View) itemView.findViewById(R.id.content_item_layout);
            noticeLayout = (View) itemView.findViewById(R.id.notice_layout);
        }
    }

    /**
     * Clicks read this field when they happen, so the listener may be set before or after rows are
     * bound.
     */
    public void setActionListener(DetailActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * One method for each picker-style field named in dispatchAction, plus onAllergyAddClick for
     * the allergy add button.
     */
    public interface DetailActionListener {
        void onOnsetDateSelect(CommonEditItemBean bean);

        void onVisitTypeSelect(CommonEditItemBean bean);

        void onPregnancySelect(CommonEditItemBean bean);

        void onLactationSelect(CommonEditItemBean bean);

        void onDiagnosisSelect(CommonEditItemBean bean);

        void onAllergySelect(CommonEditItemBean bean);

        void onAllergyAddClick(CommonEditItemBean bean);

        void onChronicTypeSelect(CommonEditItemBean bean);

        void onChronicDiagnosisSelect(CommonEditItemBean bean);
    }

    /**
     * The editor receives text changes through applyEditItem and tag removals through
     * removeDiagnosis and removeAllergy.
     */
    public void setValueListener(MedicalRecordEditor valueListener) {
        this.valueListener = valueListener;
    }
}
