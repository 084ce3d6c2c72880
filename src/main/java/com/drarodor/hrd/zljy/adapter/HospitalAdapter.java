/*
 * Shows a list of hospitals as rows with a name and a photo, and highlights each row whose
 * Hospital has its selected flag set. The adapter only reads the list. A tap on a row goes to the
 * HospitalListView callback: first selectPosition with the tapped index, then confirmSelection.
 * The selection state lives on the Hospital objects themselves, so the highlight changes only
 * after something updates those flags and notifies this adapter.
 */
package com.drarodor.hrd.zljy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.commonBean.Hospital;
import com.iflytek.voicedemo.R;

import login.HospitalListView;

import java.util.ArrayList;

import image.ImageLoader2;

public class HospitalAdapter extends RecyclerView.Adapter<HospitalAdapter.HospitalViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so changes the owner makes show up after a notify call;
     * getItemCount reads its size directly.
     */
    private ArrayList<Hospital> hospitals;
    private HospitalListView callback;

    public HospitalAdapter(Context context, HospitalListView callback, ArrayList<Hospital> hospitals) {
        this.context = context;
        this.hospitals = hospitals;
        this.callback = callback;
    }

    @NonNull
    @Override
    public HospitalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout comes from the com.drarodor.mobilenurse resources, while colors come from
        // com.iflytek.voicedemo.R.
        View view = LayoutInflater.from(context).inflate(com.drarodor.mobilenurse.R.layout.login_hospital_item,parent,false);
        HospitalViewHolder holder = new HospitalViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HospitalViewHolder holder, int position) {
        Hospital hospital = hospitals.get(position);
        holder.nameView.setText(hospital.getHosName());
        if (hospital.isSelected()) {
            // A background is set in both branches because holders are recycled; without the else
            // branch, a reused row would keep an earlier row's highlight.
            holder.itemView.setBackgroundResource(R.color.lightBlueColor);
        } else {
            holder.itemView.setBackgroundResource(R.color.common_white);
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than taken from the bind, so
                // the index stays right after items shift; it can be RecyclerView.NO_POSITION
                // while the row is being removed.
                callback.selectPosition(holder.getAdapterPosition());
                callback.confirmSelection();
            }
        });
        // Loads the hospital photo into photoView through ImageLoader2 and also passes the
        // login_icon mipmap resource.
        ImageLoader2.loadImage(context,hospital.getHosPhoto(),holder.photoView, com.drarodor.mobilenurse.R.mipmap.login_icon);
    }

    @Override
    public int getItemCount() {
        return hospitals.size();
    }

    /**
     * Looks up the three child views once per inflated row, so binding needs no findViewById
     * calls.
     */
    class HospitalViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private AppCompatImageView photoView;
        private LinearLayout itemLayout;
        public HospitalViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(com.drarodor.mobilenurse.R.id.text_hospital_name);
            photoView = itemView.findViewById(com.drarodor.mobilenurse.R.id.image_hospital);
            itemLayout = itemView.findViewById(com.drarodor.mobilenurse.R.id.hospital_item_layout);
        }
    }

}
