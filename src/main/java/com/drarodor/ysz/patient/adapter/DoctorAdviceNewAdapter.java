/*
 * Shows doctor advices as a flat list in which each entry reports its own view type, a set of bit
 * flags, through getDoctorViewType. onCreateViewHolder turns those flags into one of three
 * holders: a date title with doctor name and date, an edit-mode row, or a normal advice row.
 * onBindViewHolder fills the title directly. The other two rows pass the current advice, the
 * entries just before and after it, and the controller to their custom layouts.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.DoctorAdviceNew;
import com.drarodor.ysz.patient.ui.widget.DoctorAdviceEditModeLayout;
import com.drarodor.ysz.patient.ui.widget.DoctorAdviceNewLayout;

import app.patient.view.DoctorAdviceController;

import java.util.List;

import patienthome.menu.HomeSpacing;

public class DoctorAdviceNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public, and read by getItemCount without a null check, so it must be non-null while the list
     * is shown.
     */
    public List<DoctorAdviceNew> advices;

    private Context context;

    private DoctorAdviceController listener;

    public DoctorAdviceNewAdapter(List<DoctorAdviceNew> advices, Context context, DoctorAdviceController listener) {
        this.advices = advices;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return advices.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or null entry maps to type 0, which goes through the same flag tests as any
        // other value.
        if (advices == null) return 0;
        DoctorAdviceNew advice = advices.get(position);
        return advice == null ? 0 : advice.getDoctorViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (advices == null) return;

        // Binding dispatches on the holder's class rather than on the view type, so what a row
        // receives depends only on which holder onCreateViewHolder built for it.
        if (holder != null && holder instanceof DoctorAdvideTitleViewHolder) {
            DoctorAdvideTitleViewHolder titleHolder = (DoctorAdvideTitleViewHolder) holder;
            DoctorAdviceNew advice = advices.get(position);
            if (advice == null) return;
            titleHolder.adviceDoctor.setText(advice.getDocName());
            titleHolder.adviceTime.setText(advice.getDate());
        } else if (holder != null && holder instanceof DoctorAdvideMiddleViewHolder) {
            DoctorAdvideMiddleViewHolder middleHolder = (DoctorAdvideMiddleViewHolder) holder;
            DoctorAdviceNew current = advices.get(position);
            // size is the last valid index, so neighbours are null at the ends. With four advices,
            // position 0 gets a null former entry, position 3 gets a null next entry, and position
            // 1 gets entries 0 and 2.
            int size = getItemCount() - 1;
            DoctorAdviceNew former = position == 0 ? null : advices.get(position - 1);
            DoctorAdviceNew next = position == size ? null : advices.get(position + 1);

            if (current != null) {
                middleHolder.adviceNewLayout.bind(current, former, next, listener);
            }
        } else if (holder != null && holder instanceof DoctorAdvideEditModeViewHolder) {
            // Uses the same neighbour lookup as the normal row, but passes the result to bindData
            // on the edit-mode layout.
            DoctorAdvideEditModeViewHolder editModeHolder = (DoctorAdvideEditModeViewHolder) holder;
            DoctorAdviceNew current = advices.get(position);
            int size = getItemCount() - 1;
            DoctorAdviceNew former = position == 0 ? null : advices.get(position - 1);
            DoctorAdviceNew next = position == size ? null : advices.get(position + 1);

            if (current != null) {
                editModeHolder.editModeLayout.bindData(current, former, next, listener);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The flags are tested in priority order: the date title, then edit mode, then the last row
        // of a day or a middle row. A type carrying several flags takes the first match.
        if ((viewType & HomeSpacing.ADVICE_DATE_TITLE) == HomeSpacing.ADVICE_DATE_TITLE) {
            return new DoctorAdvideTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.doctor_advice_title_layout, parent, false));
        } else if ((viewType & HomeSpacing.ADVICE_EDIT_MODE) == HomeSpacing.ADVICE_EDIT_MODE) {
            return new DoctorAdvideEditModeViewHolder(LayoutInflater.from(context).inflate(R.layout.doctor_advice_multi_edit_layout, parent, false));
        } else if ((viewType & HomeSpacing.ADVICE_LAST_ROW_OF_DAY) == HomeSpacing.ADVICE_LAST_ROW_OF_DAY) {
            // The last-row-of-day flag and the middle-row flag both produce the same holder and
            // layout, so the two are not told apart at creation.
            return new DoctorAdvideMiddleViewHolder(LayoutInflater.from(context).inflate(R.layout.doctor_advice_middle_layout, parent, false));
        } else if ((viewType & HomeSpacing.ADVICE_MIDDLE_ROW) == HomeSpacing.ADVICE_MIDDLE_ROW) {
            return new DoctorAdvideMiddleViewHolder(LayoutInflater.from(context).inflate(R.layout.doctor_advice_middle_layout, parent, false));
        }
        return null;
    }

    public class DoctorAdvideTitleViewHolder extends RecyclerView.ViewHolder {
        public TextView adviceTime;
        public TextView adviceDoctor;

        public DoctorAdvideTitleViewHolder(View itemView) {
            super(itemView);
            adviceTime = itemView.findViewById(R.id.advice_time);
            adviceDoctor = itemView.findViewById(R.id.advice_doctor);
        }
    }

    public class DoctorAdvideEditModeViewHolder extends RecyclerView.ViewHolder {
        private DoctorAdviceEditModeLayout editModeLayout;

        public DoctorAdvideEditModeViewHolder(View itemView) {
            super(itemView);
            editModeLayout = itemView.findViewById(R.id.doctor_advice_edit_mode_layout);

        }
    }

    public class DoctorAdvideMiddleViewHolder extends RecyclerView.ViewHolder {
        private DoctorAdviceNewLayout adviceNewLayout;

        public DoctorAdvideMiddleViewHolder(View itemView) {
            super(itemView);
            adviceNewLayout = itemView.findViewById(R.id.doctor_advice_new_layout);
        }
    }

}
