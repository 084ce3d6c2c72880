/*
 * Renders ClinicScheduledDay items as a grid of day cells. Each cell shows its day, a title on the
 * first seven cells only, a schedule background, an expert marker and a checked or unchecked
 * style. Tapping a day makes it the only checked bean in the shared list, schedules a full refresh
 * on a later pass of the message loop, and reports the day to the OnDayClickListener. The checked
 * flags live on the beans themselves, so the selection survives rebinding.
 */
package com.drarodor.ysz.scheduling.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.calendarnew.R;
import com.drarodor.ysz.scheduling.models.ClinicScheduledDay;

import java.util.List;

public class ClinicPlanDayAdapter extends RecyclerView.Adapter<ClinicPlanDayAdapter.ReportViewHolder> {
    private List<ClinicScheduledDay> days;
    private OnDayClickListener listener;
    private Context context;

    public ClinicPlanDayAdapter(List<ClinicScheduledDay> days, Context context) {
        this.days = days;
        this.context = context;
    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.clinic_day_item, parent, false);
        return new ReportViewHolder(view);
    }

    private void postNotifyDataChanged(){
        // new Handler() binds to the calling thread's looper, here the thread running the click.
        // Posting means notifyDataSetChanged runs after the click handler returns rather than
        // during it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onBindViewHolder(@NonNull final ReportViewHolder holder, final int position) {
        if (days == null) {
            return;
        }
        final ClinicScheduledDay day = days.get(position);
        if (day != null) {
            if (!TextUtils.isEmpty(day.getIfPayNum() + "")) {
                holder.dayText.setVisibility(View.VISIBLE);
                holder.dayText.setText(day.getDay());
            } else {
                holder.dayText.setVisibility(View.GONE);
                holder.expertImage.setVisibility(View.GONE);
            }

            holder.dayTitleText.setText(day.getDayTitle());

            //有排班的日期背景
            if (day.hasClinicPlan()) {
                // When the day is checked, the selected background set further down replaces this
                // schedule background.
                holder.dayText.setBackgroundResource(R.drawable.common_clinic_plan_day_bg_has_schedule);
                holder.expertImage.setVisibility("1".equals(day.getIsExpert()) ? View.VISIBLE : View.GONE);
            } else {
                holder.dayText.setBackgroundResource(R.drawable.clinic_plan_day_bg_normal);
                holder.expertImage.setVisibility(View.GONE);
            }

            // Checked beats second-month greying: a checked day is white on the selected
            // background whichever month it is in.
            if (day.isChecked()) {
                //选中状态
                holder.dayText.setTextColor(context.getResources().getColor(R.color.common_white));
                holder.dayText.setBackgroundResource(R.drawable.clinic_plan_day_bg_selected);
            } else {
                //未选中状态
                if (day.isSecondMonth()) {
                    holder.dayText.setTextColor(context.getResources().getColor(R.color.common_gray_line));
                } else {
                    holder.dayText.setTextColor(context.getResources().getColor(R.color.common_default_text_black));
                }
            }

            holder.dayText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is single. Every bean is reset and only the tapped position is
                    // set, so each tap unchecks the previous day. position is the value captured
                    // when this cell was bound.
                    for (int i = 0; i < days.size(); i++) {
                        if (position == i) {
                            days.get(i).setChecked(true);
                        } else {
                            days.get(i).setChecked(false);
                        }
                    }

                    //延后刷新列表
                    postNotifyDataChanged();

                    // The listener is told after the flags change but before the posted refresh
                    // redraws the list.
                    if (listener != null) {
                        listener.onDayClick(day);
                    }
                }
            });

            //只有第一行显示标题
            if (position < 7) {
                holder.dayTitleText.setVisibility(View.VISIBLE);
            } else {
                holder.dayTitleText.setVisibility(View.GONE);
            }
        }
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // days must be non-null here; only onBindViewHolder guards against null.
        return days.size();
    }

    public interface OnDayClickListener {
        void onDayClick(ClinicScheduledDay day);
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {
        private TextView dayText;
        private TextView dayTitleText;
        private ImageView expertImage;

        public ReportViewHolder(View itemView) {
            super(itemView);
            dayTitleText = itemView.findViewById(R.id.day_title_text);
            dayText = itemView.findViewById(R.id.day_text);
            expertImage = itemView.findViewById(R.id.text_expert);
        }
    }
}
