/*
 * Binds a list of indicator beans to rows of the all_index_item layout, each showing the
 * abbreviation with the name in full-width parentheses and an add icon. Beans flagged as added are
 * drawn dimmed, and their add icon does nothing. For the other beans, tapping the icon hands the
 * bean to the listener registered through setOnItemClickListener. The adapter keeps the caller's
 * list by reference, so any change to that list must be followed by a RecyclerView notify call.
 */
package com.drarodor.ysz.welrolix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.ysz.welrolix.R;
import com.drarodor.ysz.welrolix.bean.TestIndexBean;

import java.util.List;

import callbacks.ObjectClickListener;

/**
 * 全部指标列表
 */
public class AllIndexAdapter extends RecyclerView.Adapter<AllIndexAdapter.AllIndexViewHolder> {

    private Context context;

    /**
     * Same list object the caller passed in; rows are read from it by position, and its size is
     * the item count.
     */
    private List<TestIndexBean> indicators;

    /**
     * Null until setOnItemClickListener is called. It is read at click time, so a listener set
     * after binding still receives clicks.
     */
    private ObjectClickListener listener;

    public AllIndexAdapter(Context context, List<TestIndexBean> indicatorsBeans) {
        this.context = context;
        this.indicators = indicatorsBeans;
    }

    class AllIndexViewHolder extends RecyclerView.ViewHolder {

        // index_name_text 显示为 缩写（名称）
        private TextView indexNameText;
        private ImageView addImage;

        public AllIndexViewHolder(View v) {
            super(v);
            indexNameText = v.findViewById(R.id.index_name_text);
            addImage = v.findViewById(R.id.add_img);
        }
    }

    @Override
    public AllIndexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 我们用的布局都一样所以就不需要区分类型
        View view = LayoutInflater.from(context).inflate(R.layout.all_index_item, parent, false);
        return new AllIndexAdapter.AllIndexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AllIndexViewHolder holder, int position) {
        final TestIndexBean indicator = indicators.get(position);
        String indexName = indicator.getIndicatorName();
        String indexAbbr = indicator.getIndicatorAbbr();
        String indexStr;
        // With abbreviation "ALT" and name "Alanine aminotransferase" this gives "ALT（Alanine
        // aminotransferase）". An empty or missing name leaves just "ALT".
        if (!StringUtils.isEmpty(indexName)) {
            indexStr = indexAbbr + "（" + indexName + "）";
        } else {
            indexStr = indexAbbr;
        }
        holder.indexNameText.setText(indexStr);

        // 如果已经添加到我的指标了，就将透明度置低，简单粗暴~
        if (indicator.isAdded()) {
            // Added items are dimmed and any click listener left from a recycled holder is cleared.
            holder.itemView.setAlpha(0.4f);
            holder.addImage.setOnClickListener(null);
        } else {
            holder.itemView.setAlpha(1.0f);
            holder.addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        // 以防上游数据不标准id是空的
                        if (StringUtils.isEmpty(indicator.getIndicatorId())) {
                            ToastUtils.showShortToast("该指标数据异常，id为空，不能添加");
                        } else {
                            listener.onItemClick(indicator);
                        }
                    }
                }
            });
        }
    }

    /**
     * 设置数据项目点击事件
     *
     * @param listener
     */
    public void setOnItemClickListener(ObjectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return indicators.size();
    }
}
