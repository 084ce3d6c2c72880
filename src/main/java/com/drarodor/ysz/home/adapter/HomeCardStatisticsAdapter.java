/*
 * Shows statistic cards in a RecyclerView, each with a count text and a title, both taken from a
 * list supplied by the caller. Binding chooses the count's size, margin and colours by comparing
 * the count and the title with fixed literals. A tap passes the row's bean to an optional
 * listener, which is set separately through setOnItemClickListener.
 */
package com.drarodor.ysz.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ObjectClickListener;

import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.bean.StatisticsBean;

import app.ui.helper.DensityUtils;

import java.util.List;

public class HomeCardStatisticsAdapter extends RecyclerView.Adapter<HomeCardStatisticsAdapter.StatisticHolder> {

    private Context context;
    private List<StatisticsBean> statistics;

    private ObjectClickListener<StatisticsBean> listener;

    public HomeCardStatisticsAdapter(Context context, List<StatisticsBean> statistic) {
        this.context = context;
        statistics = statistic;
    }

    @Override
    public void onBindViewHolder(StatisticHolder holder, int position) {

        // A null entry leaves the holder untouched, so a recycled row keeps whatever it showed
        // before.
        final StatisticsBean statistic = statistics.get(position);
        if (statistic != null) {
            
            holder.countText.setText(statistic.getCount());
            holder.titleText.setText(statistic.getTitle());

            // A null or empty title hides the title view completely instead of leaving a blank
            // line.
            if (TextUtils.isEmpty(statistic.getTitle())) {
                holder.titleText.setVisibility(View.GONE);
            } else {
                holder.titleText.setVisibility(View.VISIBLE);
            }
            // When the count equals either of the two literals, it is drawn at 14sp with a 6dp top
            // margin; any other count is drawn at 19sp with no margin. The margin is written into
            // the existing layout params, which must be LinearLayout params for this cast to work.
            if ("建设中".equals(statistic.getCount()) || "无排班".equals(statistic.getCount())) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.countText.getLayoutParams();
                layoutParams.topMargin = DensityUtils.dpToPx(context,6);
                holder.countText.setTextSize(14);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.countText.getLayoutParams();
                layoutParams.topMargin = DensityUtils.dpToPx(context,0);
                holder.countText.setTextSize(19);
            }
            
            
            if ("建设中".equals(statistic.getCount())) {
                holder.countText.setTextColor(context.getResources().getColor(R.color.common_divider_color));
            } else {
                holder.countText.setTextColor(context.getResources().getColor(R.color.common_default_text_black));
            }
            
            // This check runs last, so it decides the final colours: a title equal to this literal
            // gives both texts cal_color_red, and any other title gives a black count and a grey
            // title.
            if ("危急值".equals(statistic.getTitle())) {
                holder.countText.setTextColor(context.getResources().getColor(R.color.cal_color_red));
                holder.titleText.setTextColor(context.getResources().getColor(R.color.cal_color_red));
            } else {
                holder.countText.setTextColor(context.getResources().getColor(R.color.common_default_text_black));
                holder.titleText.setTextColor(context.getResources().getColor(R.color.common_default_text_six_four_gray));
            }
            // The listener is read when the click happens, so a listener set after binding still
            // receives the click.
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(statistic);
                    }
                }
            });
        }
    }

    @Override
    public StatisticHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StatisticHolder holder = new StatisticHolder(LayoutInflater.from(context).inflate(R.layout.home_statistic_item,parent,false));
        return holder;
    }

    public void setOnItemClickListener(ObjectClickListener<StatisticsBean> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return statistics.size();
    }


    class StatisticHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private TextView countText;
        private View     contentLayout;

        public StatisticHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.statistic_title_text);
            countText = itemView.findViewById(R.id.statistic_count_text);
            contentLayout = itemView.findViewById(R.id.content_layout);
        }
    }
}
