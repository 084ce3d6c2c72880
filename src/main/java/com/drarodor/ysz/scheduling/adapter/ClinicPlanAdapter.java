/*
 * Shows a list of ClinicPlanBean items as either blank rows or plan cards, choosing the layout
 * from each bean's view type. A plan card shows its time label, clinic label and start time, plus
 * a count whose prefix depends on whether the day is today, upcoming or past, and the maximum
 * appointment total. Tapping a card passes its bean to the registered OnPlanClickListener.
 */
package com.drarodor.ysz.scheduling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils2;

import com.example.calendarnew.R;
import com.drarodor.ysz.scheduling.models.ClinicPlanBean;

import java.util.List;

public class ClinicPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied. getItemCount calls size() on it, so it must be non-null by
     * the time the RecyclerView asks for a count.
     */
    private List<ClinicPlanBean> items;
    private OnPlanClickListener listener;

    public ClinicPlanAdapter(List<ClinicPlanBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnPlanClickListener(OnPlanClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's view type drives onCreateViewHolder: 1 picks the blank layout, and every
        // other value gets a plan card.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (items == null) {
            return;
        }

        // Blank holders get no data bound, and a null bean binds nothing either.
        if (holder instanceof ClinicPlanViewHolder) {
            ClinicPlanViewHolder viewHolder = (ClinicPlanViewHolder) holder;
            final ClinicPlanBean plan = items.get(position);
            if (plan != null) {
                viewHolder.amPmText.setText(plan.getTimeDesc());
                viewHolder.deptNameText.setText(plan.getClinicLabel());
                viewHolder.timeText.setText(plan.getClinicStartTime());

                // If ifToday is "1" the prefix is 门诊量. Otherwise the clinic date is compared as a
                // string with today formatted yyyy/MM/dd: today or later gives 预约量, earlier gives
                // 门诊量. The comparison is character by character, so it follows date order only
                // when getClinicDate uses the same zero-padded pattern, and it must be non-null on
                // this path.
                String prex = "";
                if ("1".equals(plan.getIfToday())) {
                    prex = "门诊量：";
                } else {
                    String nowTime = DateUtils2.getNowFormatted("yyyy/MM/dd");
                    if (nowTime.compareTo(plan.getClinicDate()) <= 0) {
                        prex = "预约量：";
                    } else {
                        prex = "门诊量：";
                    }
                }

                // The parts are joined by string concatenation, so a null count would show as the
                // word null.
                viewHolder.selfPayValue.setText(prex + plan.getAppointCount());
                viewHolder.cardPayValue.setText("总量：" + plan.getMaxAppoint());
                // A new listener is set on every bind and captures this bean. It reads the
                // listener field at click time, so a listener registered after binding still
                // receives the click.
                viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onPlanClick(plan);
                        }
                    }
                });
            }
        } else if (holder instanceof BlankViewHolder) {

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Inflated against the parent for its layout params but not attached, since
            // RecyclerView attaches holder views itself.
            View view = LayoutInflater.from(context).inflate(R.layout.clinic_blank_item, parent, false);
            return new BlankViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.clinic_plan_item, parent, false);
            return new ClinicPlanViewHolder(view);
        }
    }

    public class BlankViewHolder extends RecyclerView.ViewHolder {

        public BlankViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * onBindViewHolder writes to amPmText, deptNameText, timeText, selfPayValue, cardPayValue and
     * rootView only; the other views looked up here keep their layout defaults.
     */
    public class ClinicPlanViewHolder extends RecyclerView.ViewHolder {
        private TextView amPmText;
        private TextView deptNameText;
        private TextView timeText;
        private TextView selfPayText;
        private TextView selfPayValue;
        private TextView cardPayText;
        private TextView cardPayValue;
        private TextView clinicTypeText;
        private ImageView detailsImage;
        private View rootView;

        public ClinicPlanViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            amPmText = itemView.findViewById(R.id.am_pm_text);
            timeText = itemView.findViewById(R.id.time_text);
            selfPayText = itemView.findViewById(R.id.self_pay_text);
            selfPayValue = itemView.findViewById(R.id.self_pay_value);
            cardPayText = itemView.findViewById(R.id.card_pay_text);
            cardPayValue = itemView.findViewById(R.id.card_pay_value);
            deptNameText = itemView.findViewById(R.id.dept_name_text);
            clinicTypeText = itemView.findViewById(R.id.clinic_type_text);
            detailsImage = itemView.findViewById(R.id.details_img);
        }
    }

    /**
     * Receives the bean of the plan card that was tapped.
     */
    public interface OnPlanClickListener {
        void onPlanClick(ClinicPlanBean plan);
    }
}
