/*
 * Lays out doctor advices grouped by day. Each row shows the day's doctor name and date, then
 * rebuilds a container of DoctorAdviceLineView children, one per non-null advice, each given the
 * adapter's context and controller. The connector lines above and below each child are switched by
 * its index, so the advices of a day read as one joined chain.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.DoctorAdvice;
import com.drarodor.ysz.patient.bean.DoctorAdvicesOfDay;

import app.patient.view.DoctorAdviceController;

import app.advice.DoctorAdviceLineView;

import java.util.ArrayList;

/**
 * Shows one card per day, with that day's advices stacked as line views. No constructor sets
 * context or listener here; context is taken from the parent when a holder is created, and
 * listener stays null unless assigned elsewhere.
 */
public class DoctorAdviceAdapter extends RecyclerView.Adapter<DoctorAdviceAdapter.DoctorAdvideViewHolder> {

    /**
     * Assigned from outside, since no constructor sets it. getItemCount calls size() on it, so it
     * must be non-null before the list is shown.
     */
    public ArrayList<DoctorAdvicesOfDay> days;

    private Context context;

    private DoctorAdviceController listener;


    @Override
    public void onBindViewHolder(DoctorAdvideViewHolder holder, int position) {

        if (days == null) return;
        DoctorAdvicesOfDay day = days.get(position);
        if (day == null) {
            return;
        }
        holder.adviceDoctor.setText(day.getDoctorName());
        holder.adviceTime.setText(day.getDate());
        ArrayList<DoctorAdvice> advices = day.getAdvices();
        // The rebuild is timed in milliseconds, and the elapsed time is written to the debug log
        // under the tag indexTime.
        long start = System.currentTimeMillis();

        // Old child views are removed before every rebuild, so a reused holder bound to an empty
        // day shows no rows.
        holder.adviceContainer.removeAllViews();
        if (advices != null && advices.size() != 0) {
            int adviceSize = advices.size();
            for (int i = 0; i < adviceSize; i++) {

                DoctorAdvice advice = advices.get(i);
                if (advice == null) continue;
                DoctorAdviceLineView adviceLineView = new DoctorAdviceLineView(context, advice, listener);
                // Line flags follow the index in the full list, null entries included. With three
                // advices, the first hides its top line and shows its bottom line, the middle one
                // shows both, and the last shows its top line and hides its bottom line. A single
                // advice hides both lines.
                if (i == 0) {
                    if (adviceSize == 1) {
                        adviceLineView.setLineBottomVisible(false);
                        adviceLineView.setLineTopVisible(false);
                    } else {
                        adviceLineView.setLineTopVisible(false);
                        adviceLineView.setLineBottomVisible(true);
                    }
                } else if (i > 0) {
                    if (i < adviceSize - 1) {
                        adviceLineView.setLineBottomVisible(true);
                    } else {
                        adviceLineView.setLineBottomVisible(false);
                    }
                    adviceLineView.setLineTopVisible(true);
                }

                holder.adviceContainer.addView(adviceLineView);
            }
        }
        long end = System.currentTimeMillis();
        Log.d("indexTime", "indexTime = " + (end - start));
    }

    @Override
    public DoctorAdvideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // onBindViewHolder passes this context to each new line view, so binding relies on a
        // holder having been created first.
        context = parent.getContext();
        return new DoctorAdvideViewHolder(LayoutInflater.from(context).inflate(R.layout.doctor_advice_item_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public class DoctorAdvideViewHolder extends RecyclerView.ViewHolder {


        public LinearLayout adviceContainer;
        public TextView adviceTime;
        public TextView adviceDoctor;

        public DoctorAdvideViewHolder(View itemView) {
            super(itemView);
            adviceContainer = (LinearLayout) itemView.findViewById(R.id.advice_container);
            adviceTime = (TextView) itemView.findViewById(R.id.advice_time);
            adviceDoctor = (TextView) itemView.findViewById(R.id.advice_doctor);
        }
    }
}
