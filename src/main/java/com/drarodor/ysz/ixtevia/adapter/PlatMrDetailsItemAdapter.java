/*
 * Renders the fields of a medical-record edit form, one CommonEditItemBean per row, either as a
 * notice row (item key "notice") or as a labelled input row. Typed text flows through a
 * TextWatcher into the bean's value and then on to MrEditModel.writeBackItem. Taps on non-editable
 * rows go through onItemAction, which picks a DetailActionListener callback by the item key. Each
 * row's EditText carries the bound bean as its tag, and each watcher checks that tag, so only the
 * watcher for the row's current item writes values.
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

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.commonBean.CommonEditItemBean;
import com.drarodor.ysz.ixtevia.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import app.medrecord.MrEditModel;

public class PlatMrDetailsItemAdapter extends RecyclerView.Adapter<PlatMrDetailsItemAdapter.MrDetailViewHolder> {

    private Context context;
    private List<CommonEditItemBean> items;
    private DetailActionListener detailListener;
    /**
     * Gets each item after its value changes; it is optional and read when the text changes.
     */
    private MrEditModel valueChangeListener;

    public PlatMrDetailsItemAdapter(Context context, List<CommonEditItemBean> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public MrDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MrDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.clinic_mr_details_item, parent, false));
    }


    @Override
    public void onBindViewHolder(MrDetailViewHolder holder, int position) {
        // A final alias lets the watcher reach the holder's current views and tag.
        final MrDetailViewHolder holderCopy = holder;
        final CommonEditItemBean itemBean = items.get(position);
        if (itemBean != null) {
            // The key must equal "notice" exactly; such a row hides the input layout and drops any
            // tap listener a recycled holder had.
            if ("notice".equals(itemBean.getItemKey())) {
                holder.contentItemLayout.setVisibility(View.GONE);
                holder.noticeLayout.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(null);
            } else {
                holder.contentItemLayout.setVisibility(View.VISIBLE);
                holder.noticeLayout.setVisibility(View.GONE);
                // The tag must be set before setText below, so that the new watcher accepts the
                // text and watchers from earlier binds of this holder reject it.
                holder.valueEdit.setTag(itemBean);
                //监听输入内容变化
                holder.valueEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null) {
                            if (holderCopy.valueEdit == null) {
                                return;
                            }
                            // 输入完成
                            CommonEditItemBean tagBean = (CommonEditItemBean) holderCopy.valueEdit.getTag();
                            // This is an identity check: a holder first bound to item A and then
                            // to B has tag B, so A's watcher returns and A's value is left alone.
                            if (tagBean != itemBean) {
                                return;
                            }
                            // The value is trimmed before it is stored, so surrounding spaces
                            // never reach the bean or the model.
                            String value = s.toString().trim();
                            itemBean.setItemValue(value);
                            if (valueChangeListener != null) {
                                valueChangeListener.writeBackItem(itemBean);
                            }
                        }
                    }
                });

                if (itemBean.isFastSelected()) {
                    holder.contentLayout.setBackgroundResource(R.color.commonColorPrimary);
                } else {
                    holder.contentLayout.setBackgroundResource(R.color.common_white);
                }
                // INVISIBLE rather than GONE keeps the marker's space, so keys line up whether or
                // not a field is required.
                holder.mustImage.setVisibility(itemBean.isMustInput() ? View.VISIBLE : View.INVISIBLE);
                holder.keyText.setText(itemBean.getItemKey());
                // The size is read from the bean and applied in sp, so it scales with the user's
                // font setting.
                holder.keyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemBean.getKeyTextSize());
                holder.valueEdit.setHint(itemBean.getHinit());
                // A null or empty value clears the field. setText fires the watcher that was just
                // added, so binding itself stores the trimmed value back into the bean and calls
                // writeBackItem.
                if (!TextUtils.isEmpty(itemBean.getItemValue())) {
                    holder.valueEdit.setText(itemBean.getItemValue());
                } else {
                    holder.valueEdit.setText("");
                }
                boolean hasArrow = itemBean.isHasArrow();
                holder.moreImage.setVisibility(hasArrow ? View.VISIBLE : View.GONE);
                holder.addImage.setVisibility(itemBean.isHasAddImg() ? View.VISIBLE : View.GONE);
                boolean editable = itemBean.isEditable();
                // A non-focusable field never opens the keyboard, so a tap on it is delivered as a
                // click.
                holder.valueEdit.setFocusable(editable);
                holder.valueEdit.setFocusableInTouchMode(editable);

                if (!editable) {
                    // Both the row and the field route taps to onItemAction, since the field would
                    // otherwise take taps on its area without acting.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemAction(itemBean, detailListener);
                        }
                    });
                    holder.valueEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (detailListener != null) {
                                onItemAction(itemBean, detailListener);
                            }
                        }
                    });
                } else {
                    // Empty listeners replace the action listeners a recycled holder may still
                    // hold from a non-editable item.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    holder.valueEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }

                holder.unitsText.setText(itemBean.getUnits());
                //设置分组线
                if (itemBean.isHasNextGroupItem()) {
                    holder.groupDivider.setVisibility(View.GONE);
                } else {
                    holder.groupDivider.setVisibility(View.VISIBLE);
                }
                // The extra-info area is hidden for every input row.
                holder.moreInfoLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * 根据条目分发点击动作
     */
    private void onItemAction(CommonEditItemBean itemBean, DetailActionListener listener) {
        // Without a listener a tap does nothing; with one, only the two keys below trigger a
        // callback and any other key is ignored.
        if (listener == null) {
            return;
        }
        // endsWith is called on the literal, so the test passes when the item key equals the
        // literal or is a suffix of it.
        if ("发病日期".endsWith(itemBean.getItemKey())) {
            detailListener.onOnsetDateSelect(itemBean);
        } else if ("初诊/复诊".endsWith(itemBean.getItemKey())) {
            detailListener.onVisitTypeSelect(itemBean);
        }
    }


    /**
     * 设置条目点击动作监听
     */
    public void setDetailListener(DetailActionListener detailListener) {
        // Read at tap time, so it may be set after binding.
        this.detailListener = detailListener;
    }


    /**
     * 设置值改变的监听
     */
    public void setValueChangeListener(MrEditModel valueListener) {
        // Read inside the text watchers, so it may be set after binding.
        this.valueChangeListener = valueListener;
    }


    /**
     * Caches the row's views; both the input layout and the notice layout are kept so that a
     * recycled holder can switch between them.
     */
    class MrDetailViewHolder extends RecyclerView.ViewHolder {
        private View groupDivider, itemView, contentLayout, addImage, moreInfoLayout, contentItemLayout, noticeLayout;
        private EditText valueEdit;
        private ImageView mustImage, moreImage;
        private TextView keyText, unitsText;
        private TagFlowLayout tagFlowLayout;

        public MrDetailViewHolder(View view) {
            super(view);
            itemView = view;
            mustImage = (ImageView) view.findViewById(R.id.must_img);
            addImage = view.findViewById(R.id.add_img);
            keyText = (TextView) view.findViewById(R.id.item_key_text);
            valueEdit = (EditText) view.findViewById(R.id.item_value_text);
            unitsText = (TextView) view.findViewById(R.id.units_text);
            moreImage = (ImageView) view.findViewById(R.id.more_img);
            groupDivider = view.findViewById(R.id.group_divider_line);
            moreInfoLayout = view.findViewById(R.id.more_info_layout);
            tagFlowLayout = (TagFlowLayout) view.findViewById(R.id.flow_layout);
            contentLayout = view.findViewById(R.id.content_layout);
            contentItemLayout = view.findViewById(R.id.content_item_layout);
            noticeLayout = view.findViewById(R.id.notice_layout);
        }
    }


    /**
     * item点击动作，包括发病日期初诊复诊
     */
    public interface DetailActionListener {

        void onVisitTypeSelect(CommonEditItemBean itemData);// 点击初诊复诊

        void onOnsetDateSelect(CommonEditItemBean itemData);// 点击发病日期
    }

}
