/*
 * Adapter for a list of hospital branches, showing each branch's name and photo and a light blue
 * background on entries whose Hospital reports itself as selected. A tap passes the row's current
 * adapter position to HomeListView.setSelectedTab. The adapter never changes the selection flags
 * itself, so the caller updates the Hospital objects and notifies the adapter.
 */
package com.drarodor.ysz.home.adapter;

import app.home.presenter.HomeListView;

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
import com.drarodor.ysz.home.R;

import java.util.ArrayList;

import image.ImageLoader2;

public class SwitchHosBranchAdapter extends RecyclerView.Adapter<SwitchHosBranchAdapter.HospitalViewHolder> {
    private Context context;
    private ArrayList<Hospital> hospitals;
    private HomeListView listener;


    /**
     * The list is kept by reference, so later changes by the caller need a matching notify call.
     */
    public SwitchHosBranchAdapter(Context context,HomeListView listener,ArrayList<Hospital> hospitals) {
        this.context = context;
        this.hospitals = hospitals;
        this.listener = listener;

    }


    @Override
    public void onBindViewHolder(final HospitalViewHolder holder, int position) {
        Hospital hospital = this.hospitals.get(position);
        holder.nameView.setText(hospital.getHosName());
        // Both branches set a background, so a reused row never keeps the highlight from a branch
        // it showed before.
        if(hospital.isSelected()){
            holder.itemView.setBackgroundResource(R.color.lightBlueColor);
        }else{
            holder.itemView.setBackgroundResource(R.color.common_white);
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so it stays correct after the list
                // shifts. RecyclerView returns NO_POSITION (-1) for a holder whose item has just
                // been removed.
                listener.setSelectedTab(holder.getAdapterPosition());
            }
        });


        ImageLoader2.load(context,hospital.getHosPhoto(),holder.photoView,R.mipmap.login_icon);
    }

    @NonNull
    @Override
    public HospitalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        return new HospitalViewHolder(inflater.inflate(R.layout.switch_hos_branch_item,parent,false));
    }


    @Override
    public int getItemCount() {
        return hospitals.size();
    }

    class HospitalViewHolder extends RecyclerView.ViewHolder{
        private TextView nameView;
        private AppCompatImageView photoView;
        private LinearLayout itemLayout;

        public HospitalViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.text_hospital_name);
            photoView = itemView.findViewById(R.id.image_hospital);
            itemLayout = itemView.findViewById(R.id.hospital_item_layout);

        }
    }
}
