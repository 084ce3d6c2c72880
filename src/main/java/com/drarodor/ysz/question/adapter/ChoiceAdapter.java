/*
 * Renders one question's options as checkable rows and keeps each ChoiceBean's checked flag and
 * typed text in step with the UI. Options whose bean allows editing are split into a leading
 * label, an input box and a trailing label; the rest show their content as one label. Clicks on
 * the checkbox or either label all go through handleChoiceClick. It toggles the matching option,
 * clears the others in single-choice mode, hands the whole list to the listener and redraws every
 * row. Row views carry their bean as a tag, so callbacks from a recycled holder can tell whether
 * they still belong to that bean.
 */
package com.drarodor.ysz.question.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;
import app.util2.StringUtils;

import com.drarodor.ysz.question.R;
import com.drarodor.ysz.question.bean.ChoiceBean;

import java.util.List;

import callbacks.ObjectClickListener;

public class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.ChoiceViewHolder> {
    private Context context;
    private List<ChoiceBean> choices;
    /**
     * When true, checking one option unchecks every other option in the list.
     */
    private boolean singleChoice;
    /**
     * Receives the whole choices list after a click, or after typing into a checked option.
     */
    private ObjectClickListener<List<ChoiceBean>> itemClickListener;
    /**
     * 是否可以编辑，如果为false，那么选项不可选
     */
    private boolean editable;

    /**
     * The given list is kept and its beans are changed in place by clicks and typing.
     */
    public ChoiceAdapter(Context context, List<ChoiceBean> choices, boolean singleChoice, boolean editable) {
        this.context = context;
        this.choices = choices;
        this.singleChoice = singleChoice;
        this.editable = editable;
    }

    @Override
    public ChoiceAdapter.ChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChoiceViewHolder(LayoutInflater.from(context).inflate(R.layout.choice_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ChoiceAdapter.ChoiceViewHolder holder, int position) {
        final ChoiceBean bean = choices.get(position);
        if (bean != null) {
            // The previous bind's watcher is removed before any setText. Otherwise filling in this
            // bean's text would fire the old watcher, and watchers would pile up on the reused
            // EditText.
            if (holder.textWatcher != null)
                holder.editText.removeTextChangedListener(holder.textWatcher);
            String content = bean.getEditContent();
            boolean canEdit = bean.choiceBeanCanEdit();

            if (canEdit) {
                //正常"户主"编辑框"末尾"
                List<String> stringList = bean.getContentList(content);
                // Only a split into exactly three parts is laid out as leading label, input box
                // and trailing label.
                if (stringList.size() == 3) {
                    String s1 = stringList.get(0);
                    String s2 = stringList.get(1);
                    String s3 = stringList.get(2);
                    holder.editText.setVisibility(View.VISIBLE);
                    holder.endText.setVisibility(View.VISIBLE);
                    holder.homeText.setVisibility(View.VISIBLE);
                    // A middle part equal to "text" marks an empty input, so the box starts blank
                    // instead of showing that word.
                    if (TextUtils.equals(s2, "text"))
                        s2 = "";
                    holder.homeText.setText(s1);
                    holder.editText.setTag(bean);
                    holder.editText.setText(s2);
                    holder.endText.setText(s3);

                }
            } else {
                //显示此行文字
                holder.editText.setVisibility(View.GONE);
                holder.endText.setVisibility(View.GONE);
                holder.homeText.setVisibility(View.VISIBLE);
                holder.homeText.setText(content);
            }

            // The container, checkbox, labels and input box follow the editable state.
            if (editable) {
                holder.parentLayout.setEnabled(true);
                holder.checkBox.setEnabled(true);
                holder.editText.setEnabled(true);
                holder.homeText.setEnabled(true);
                holder.endText.setEnabled(true);
            } else {
                holder.parentLayout.setEnabled(false);
                holder.checkBox.setEnabled(false);
                holder.editText.setEnabled(false);
                holder.homeText.setEnabled(false);
                holder.endText.setEnabled(false);
            }
            //解决复用问题
            holder.parentLayout.setTag(bean);
            holder.editText.setTag(bean);
            // Holders are reused, so the checkbox is reset from the bean on every bind.
            holder.checkBox.setChecked(bean.isChecked());
            // A new watcher replaces the one from the holder's previous bind.
            holder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The text change is ignored if the holder has since been rebound to a
                    // different bean.
                    if (bean != holder.editText.getTag())
                        return;
                    if (editable != null) {
                        // Typed text is always stored on the bean, but the listener is only told
                        // when the option is checked. Edits to an unchecked option are kept
                        // silently until it is checked.
                        bean.setTempEditStr(editable.toString());
                        //如果编辑框打钩，调用接口
                        if (bean.isChecked()) {
                            if (itemClickListener != null)
                                itemClickListener.onItemClick(choices);
                        }
                    }
                }
            };
            holder.editText.addTextChangedListener(holder.textWatcher);
            // The label, the checkbox and the trailing label share one handler, so tapping any of
            // them toggles the option.
            holder.homeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleChoiceClick(bean, holder);
                }
            });
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleChoiceClick(bean, holder);
                }
            });
            holder.endText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleChoiceClick(bean, holder);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return choices.size();
    }

    /**
     * 统一处理选项点击事件
     */
    private void handleChoiceClick(ChoiceBean bean, ChoiceViewHolder holder) {
        // Drops clicks from a holder whose tag no longer matches this bean after reuse.
        if (bean != holder.parentLayout.getTag())
            return;
        holder.parentLayout.requestFocus();
        LogUtil2.debug("点击事件==");
        // Ids are compared as strings. A null id becomes "null", which is not empty and so still
        // matches another null id.
        String anwserId = "" + bean.getAnwserId();
        // For example, in single-choice mode with options 1, 2 and 3 and option 2 checked,
        // clicking 3 checks 3 and unchecks 1 and 2. In multi-choice mode only option 3 flips.
        for (ChoiceBean c : choices) {
            String cAnwserID = "" + c.getAnwserId();
            if (!StringUtils.isEmpty(anwserId) && anwserId.equals(cAnwserID)) {
                //选项选中状态反转
                c.setChecked(!bean.isChecked());
            } else {
                //手动指定单选时生效
                if (singleChoice)
                    c.setChecked(false);
            }
        }

        // The listener sees the new states first, then every row is redrawn, because a
        // single-choice click can change rows other than the clicked one.
        if (itemClickListener != null)
            itemClickListener.onItemClick(choices);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ObjectClickListener<List<ChoiceBean>> callback) {
        this.itemClickListener = callback;
    }

    class ChoiceViewHolder extends RecyclerView.ViewHolder {
        private View parentLayout;
        private TextView homeText;
        private EditText editText;
        private TextView endText;
        private CheckBox checkBox;
        /**
         * Kept so the next bind can remove this watcher before it attaches a new one.
         */
        private TextWatcher textWatcher;

        public ChoiceViewHolder(View view) {
            super(view);
            parentLayout = view.findViewById(R.id.parentLayout);
            homeText = view.findViewById(R.id.homeTextView);
            endText = view.findViewById(R.id.endTextView);
            editText = view.findViewById(R.id.editTextView);
            checkBox = view.findViewById(R.id.checkedImgView);
        }
    }
}
