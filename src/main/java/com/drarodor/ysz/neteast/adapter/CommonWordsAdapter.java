/*
 * Lists saved common phrases, rendering each through Html.fromHtml so that a search keyword, the
 * reference count and a pinned marker appear in color. A row counts as pinned when its bean
 * carries a non-empty topping time, which also switches the pin button between its pin and unpin
 * label and icon. In editable mode each row exposes delete, modify and pin actions: delete and pin
 * go to the caller's listeners, while modify opens the edit screen through the router with the
 * bean in a Bundle. A tap on the row itself goes to the item click listener, and a listener that
 * was never set makes its tap do nothing.
 */
package com.drarodor.ysz.neteast.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.neteast.R;
import com.drarodor.ysz.neteast.bean.NeteastCommonWordBean;

import java.util.List;

import callbacks.ObjectClickListener;

public class CommonWordsAdapter extends RecyclerView.Adapter<CommonWordsAdapter.CommonWordsViewHolder> {

    private List<NeteastCommonWordBean> items;
    private Context context;
    private ObjectClickListener deleteListener;
    private ObjectClickListener itemClickListener;
    /**
     * Fixed at construction; only the three-argument constructor can turn it on.
     */
    private boolean editable = false;
    /**
     * Empty means no highlighting; setKeyword does not refresh, so the caller must notify the
     * adapter afterwards for bound rows to pick up a new keyword.
     */
    private String keyword = "";
    private ObjectClickListener topListener;

    public CommonWordsAdapter(Context context, List<NeteastCommonWordBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setDeleteListener(ObjectClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Passing true shows the delete, modify and pin actions on every row; the two-argument
     * constructor leaves rows read-only.
     */
    public CommonWordsAdapter(Context context, List<NeteastCommonWordBean> items, boolean editable) {
        this.context = context;
        this.items = items;
        this.editable = editable;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setItemClickListener(ObjectClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setTopListener(ObjectClickListener topListener) {
        this.topListener = topListener;
    }

    @NonNull
    @Override
    public CommonWordsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonWordsViewHolder(LayoutInflater.from(context).inflate(R.layout.common_words_item_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CommonWordsViewHolder holder, int position) {
        NeteastCommonWordBean neteastCommonWordBean = items.get(position);
        String content = neteastCommonWordBean.getContent();
        // Every exact, case-sensitive occurrence of the keyword is wrapped in a font tag before
        // HTML parsing; e.g. keyword "ok" in "ok, ok" yields two colored spans.
        if (!StringUtils.isEmpty(keyword)) {
            content = content.replace(keyword, String.format("<font color='#008FFF'>%s</font>", keyword));
        }
        String referenceCount = neteastCommonWordBean.getReferenceCount();
        // The count is inserted into an HTML template, so it is shown in color between the fixed
        // prefix and suffix text.
        holder.referenceCountText.setText(Html.fromHtml(String.format("引用<font color='#008FFF'>%s</font>次", referenceCount)));
        // Pin state is derived from the topping time being non-empty, not from a boolean; each
        // branch sets the text, label and icon so a recycled holder never carries the other state
        // over.
        if (!StringUtils.isEmpty(neteastCommonWordBean.getToppingTime())){
            holder.valueText.setText(Html.fromHtml(String.format("<font color='#FF5040'>[置顶]</font>%s", content)));
            holder.topText.setText("取消置顶");
            Drawable topDrawable = BaseApplication.getAppContext().getResources().getDrawable(R.drawable.common_words_un_top_icon);
            holder.topText.setCompoundDrawablesWithIntrinsicBounds(topDrawable, null, null, null);
        } else {
            holder.valueText.setText(Html.fromHtml(content));
            holder.topText.setText("置顶");
            Drawable topDrawable = BaseApplication.getAppContext().getResources().getDrawable(R.drawable.common_words_top);
            holder.topText.setCompoundDrawablesWithIntrinsicBounds(topDrawable, null, null, null);
        }

        // Listeners are reassigned on every bind so a recycled holder always acts on the bean now
        // at its position.
        holder.itemView.setOnClickListener((v -> handleItemClick(neteastCommonWordBean, v)));

        // Action listeners are attached only when editable; in read-only mode the edit layout is
        // gone, so its buttons cannot be tapped.
        if (editable) {
            holder.editLayout.setVisibility(View.VISIBLE);
            holder.deleteText.setOnClickListener((v -> handleDelete(neteastCommonWordBean, v)));
            holder.modifyText.setOnClickListener((v -> handleModify(neteastCommonWordBean, v)));
            holder.topText.setOnClickListener((v -> handleTop(neteastCommonWordBean, v)));
        } else {
            holder.editLayout.setVisibility(View.GONE);
        }
    }

    private void handleTop(NeteastCommonWordBean neteastCommonWordBean, View v) {
        if (topListener != null) {
            topListener.onItemClick(neteastCommonWordBean);
        }
    }

    /**
     * Modify needs no listener: the whole bean goes into the Bundle as a Serializable and the
     * router opens the edit screen with it.
     */
    private void handleModify(NeteastCommonWordBean neteastCommonWordBean, View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("NeteastCommonWordBean", neteastCommonWordBean);
        RouterNavigator.navigateWithBundleReversed("neteast://CommonWordsEditActivity", bundle, context);
    }

    private void handleDelete(NeteastCommonWordBean neteastCommonWordBean, View view) {
        if (deleteListener != null) {
            deleteListener.onItemClick(neteastCommonWordBean);
        }
    }

    private void handleItemClick(NeteastCommonWordBean neteastCommonWordBean, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(neteastCommonWordBean);
        }
    }


    /**
     * Looks up the row's views once per inflated layout so that binding only sets their contents.
     */
    class CommonWordsViewHolder extends RecyclerView.ViewHolder {
        private TextView valueText;
        private View editLayout;
        private TextView modifyText;
        private TextView deleteText;
        private TextView topText;// 置顶
        private TextView referenceCountText;// 常用语引用次数

        public CommonWordsViewHolder(@NonNull View itemView) {
            super(itemView);
            valueText = itemView.findViewById(R.id.value_text);
            editLayout = itemView.findViewById(R.id.edit_layout);
            modifyText = itemView.findViewById(R.id.modify_text);
            deleteText = itemView.findViewById(R.id.del_text);
            topText = itemView.findViewById(R.id.topTextView);
            referenceCountText = itemView.findViewById(R.id.referenceCountTextView);
        }
    }
}
