/*
 * Lists the user's chosen indicators as the abbreviation with the name in full-width parentheses,
 * each with a remove icon that hands the bean to the registered listener. The caller owns the
 * list. moveItem reorders that list in place, while onItemInserted only signals an insert the
 * caller has already made to the same list.
 */
package com.drarodor.ysz.welrolix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.welrolix.R;
import com.drarodor.ysz.welrolix.bean.TestIndexBean;

import java.util.List;

import callbacks.ObjectClickListener;

/**
 * 我的指标列表
 */
public class MyIndexAdapter extends RecyclerView.Adapter<MyIndexAdapter.MyIndexViewHolder> {

    private Context context;

    private List<TestIndexBean> indicators;

    private ObjectClickListener listener;

    public MyIndexAdapter(Context context, List<TestIndexBean> indicatorsBeans) {
        this.context = context;
        this.indicators = indicatorsBeans;
    }

    /**
     * 将toPosition处的数据移动到fromPosition处并通知
     * @param fromPosition
     * @param toPosition
     */
    public void moveItem(int fromPosition, int toPosition) {
        // For [A, B, C], moveItem(0, 2) removes C and inserts it at index 0, giving [C, A, B],
        // then reports a move from 2 to 0.
        indicators.add(fromPosition, indicators.remove(toPosition));
        notifyItemMoved(toPosition, fromPosition);
    }

    /**
     * 新增一个数据后需要通知
     *
     * @param toPosition
     */
    public void onItemInserted(int toPosition) {
        // Does not change the list; the new item must already be in it at toPosition when this is
        // called.
        notifyItemInserted(toPosition);
    }

    class MyIndexViewHolder extends RecyclerView.ViewHolder {

        // index_name_text 显示为 缩写（名称）
        private TextView indexNameText;
        private ImageView removeImage;

        public MyIndexViewHolder(View v) {
            super(v);
            indexNameText = v.findViewById(R.id.index_name_text);
            removeImage = v.findViewById(R.id.remove_img);
        }
    }

    @Override
    public MyIndexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 我们用的布局都一样所以就不需要区分类型
        View view = LayoutInflater.from(context).inflate(R.layout.my_index_item, parent, false);
        return new MyIndexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyIndexViewHolder holder, final int position) {
        final TestIndexBean indicator = indicators.get(position);
        String indexName = indicator.getIndicatorName();
        String indexAbbr = indicator.getIndicatorAbbr();
        // The name is always appended, giving for example "ALT（Alanine aminotransferase）".
        String indexStr = indexAbbr + "（" + indexName + "）";
        holder.indexNameText.setText(indexStr);

        holder.removeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored. The adapter itself removes nothing;
                // removal is left to the listener.
                if (null != listener) {
                    listener.onItemClick(indicator);
                }
            }
        });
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
