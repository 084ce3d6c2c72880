/*
 * Binds each visit record to one list row: patient name, sex and age, hospital, ward and bed, a
 * colored status label taken from the register state, the visit date and the waiting time. Each
 * row also holds a nested vertical list of the patient's relatives. The two click listeners kept
 * on this adapter are handed to a fresh relative-list adapter on every bind. A tap on a phone then
 * reports the number, and a tap on a relative row reports the parent visit record.
 */
package com.drarodor.ysz.ellaDex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils2;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.ellaDex.R;
import com.drarodor.ysz.ellaDex.bean.EllaDexBean;
import com.drarodor.ysz.ellaDex.bean.RelationBean;
import com.drarodor.ysz.ixtevia.models.RegisterStatus;

import java.util.List;

import callbacks.ObjectClickListener;

public class CloudVisitationAdapter extends CommonBaseAdapter<EllaDexBean> {
    /**
     * Receives the whole visit record when any relative row under it is tapped; it is passed to
     * each nested adapter as its row binds.
     */
    private ObjectClickListener<EllaDexBean> relationClickListener;

    /**
     * Receives the raw phone string of a tapped relative, forwarded from the nested adapter.
     */
    private ObjectClickListener<String> phoneClickListener;

    public CloudVisitationAdapter(Context context, List<EllaDexBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, final EllaDexBean data, int position) {
        TextView tv_name = holder.getView(R.id.tv_item_cloudVisitation_name);
        TextView tv_age = holder.getView(R.id.tv_item_cloudVisitation_age);
        TextView tv_sex = holder.getView(R.id.tv_item_cloudVisitation_sex);
        TextView tv_hosName = holder.getView(R.id.tv_item_cloudVisitation_hospitalName);
        TextView tv_wardName = holder.getView(R.id.tv_item_cloudVisitation_wardName);
        TextView tv_bedNo = holder.getView(R.id.tv_item_cloudVisitation_bedLabel);
        TextView tv_visitStatus = holder.getView(R.id.tv_item_cloudVisitation_status); // 接诊状态


        tv_name.setText(data.getPatName());
        tv_sex.setText(data.getSexFormat());
        tv_age.setText(data.getAgeFormat());
        tv_hosName.setText(data.getHosName());
        tv_wardName.setText(data.getWardName());
        tv_bedNo.setText(data.bedNoFormat());

        // Six register states map to three labels: unvisited or scheduling shows awaiting
        // acceptance in blue, visiting or pending shows accepted and awaiting service in orange,
        // and normal end or timeout shows ended in the gray text color; any other state sets
        // neither text nor color.
        int currentStatus = data.getRegisterState();
        if (currentStatus == RegisterStatus.UNVISIT.getStatus() || currentStatus == RegisterStatus.SCHEDULING.getStatus()) {
            tv_visitStatus.setText("待接单");
            tv_visitStatus.setTextColor(Color.parseColor("#296fff"));
        } else if (currentStatus == RegisterStatus.VISITING.getStatus() || currentStatus == RegisterStatus.PENDING.getStatus()) {
            tv_visitStatus.setText("已接单待服务");
            tv_visitStatus.setTextColor(Color.parseColor("#ff9c3d"));
        } else if (currentStatus == RegisterStatus.NORMAL_END.getStatus() || currentStatus == RegisterStatus.TIME_OUT.getStatus()) {
            tv_visitStatus.setText("已结束");
            tv_visitStatus.setTextColor(context.getResources().getColor(R.color.common_default_text_gray));
        }


        RecyclerView relationRecycler = holder.getView(R.id.rv_item_cloudVisitation_relation);
        // A new layout manager and a new nested adapter are made on every bind, since each record
        // carries its own relative list and the row view may be recycled from another record.
        relationRecycler.setLayoutManager(new LinearLayoutManager(context));
        List<RelationBean> relationList = data.getRelationList();
        // With no relatives the adapter is cleared, so a recycled row shows no relatives.
        if (relationList != null) {
            CloudVisitationRelationAdapter visitationRelationAdapter = new CloudVisitationRelationAdapter(context, relationList, R.layout.item_cloud_visitation_relation);
            // Listeners are copied into the nested adapter at bind time, so a listener set on this
            // adapter after a row binds reaches that row only when it binds again.
            visitationRelationAdapter.setPhoneClickListener(phoneClickListener);
            visitationRelationAdapter.setItemClickListenerWithBean(relationClickListener, data);
            relationRecycler.setAdapter(visitationRelationAdapter);
        } else {
            relationRecycler.setAdapter(null);
        }

        // The visit date is turned into its string form by concatenation before formatting; the
        // pattern gives the date followed by the full weekday name.
        String visitTime = DateUtils2.formatTimestamp(data.getVisitDate() + "", "yyyy-MM-dd EEEE");
        TextView tv_time = holder.getView(R.id.tv_item_cloudVisitation_visitTime);
        tv_time.setText(visitTime);

        TextView tv_waitTime = holder.getView(R.id.tv_item_cloudVisitation_waitTime);
        // The waiting time is shown exactly as the record supplies it, with no formatting here.
        tv_waitTime.setText(data.getWaitingTime());
    }

    public void setPhoneClickListener(ObjectClickListener<String> phoneClickListener) {
        this.phoneClickListener = phoneClickListener;
    }

    public void setRelationClickListener(ObjectClickListener<EllaDexBean> relationClickListener) {
        this.relationClickListener = relationClickListener;
    }
}
