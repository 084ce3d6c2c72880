/*
 * Builds legend entries for the vital-sign chart, each pairing a marker with the type name from
 * VitalSignType. VitalSignType.SHOUSUOYA and SHUZHANGYA get fixed down and up icons. Every other
 * type shows a dot drawn with the bean's colour resource. In every case that colour resource also
 * fills the line segments on both sides of the marker.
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
import com.drarodor.ysz.welrolix.bean.VitalMarkViewBean;
import com.drarodor.ysz.welrolix.models.VitalSignType;

import java.util.List;

/**
 * 用于展示图例
 * 血压是符号
 */
public class VitalLegendAdapter extends RecyclerView.Adapter<VitalLegendAdapter.MarkHolder> {

    public List<VitalMarkViewBean> items;
    private Context context;

    public VitalLegendAdapter(List<VitalMarkViewBean> list, Context context) {
        this.items = list;
        this.context = context;
    }

    public class MarkHolder extends RecyclerView.ViewHolder {

        public View leftLineView;
        public View rightLineView;
        public ImageView normalImage;
        public ImageView dotImage;
        public TextView typeNameText;

        public MarkHolder(View v) {
            super(v);
            leftLineView = v.findViewById(R.id.left_line_view);
            rightLineView = v.findViewById(R.id.right_line_view);
            normalImage = v.findViewById(R.id.normal_img);
            dotImage = v.findViewById(R.id.dot_img);
            typeNameText = v.findViewById(R.id.type_name_text);
        }
    }

    @Override
    public void onBindViewHolder(MarkHolder holder, int position) {
        // A null list or a null bean returns without touching the holder, so the holder keeps its
        // previous content.
        if (null == items) {
            return;
        }
        VitalMarkViewBean vitalMarkViewBean = items.get(position);
        if (vitalMarkViewBean == null) {
            return;
        }
        String vitalSignType = vitalMarkViewBean.getVitalSignType();
        // Each branch sets the visibility of both images because holders are recycled and may
        // still show the other marker from an earlier row.
        if (VitalSignType.SHOUSUOYA.getType().equals(vitalSignType)) {
            holder.normalImage.setVisibility(View.VISIBLE);
            holder.dotImage.setVisibility(View.GONE);
            holder.normalImage.setImageResource(R.mipmap.magic_down_icon);
        } else if (VitalSignType.SHUZHANGYA.getType().equals(vitalSignType)) {
            holder.normalImage.setVisibility(View.VISIBLE);
            holder.dotImage.setVisibility(View.GONE);
            holder.normalImage.setImageResource(R.mipmap.magic_up_icon);
        } else {
            holder.normalImage.setVisibility(View.GONE);
            holder.dotImage.setVisibility(View.VISIBLE);
            // getColorRes serves as the dot's image resource here and as the lines' background
            // resource below.
            holder.dotImage.setImageResource(vitalMarkViewBean.getColorRes());
        }
        holder.leftLineView.setBackgroundResource(vitalMarkViewBean.getColorRes());
        holder.rightLineView.setBackgroundResource(vitalMarkViewBean.getColorRes());
        holder.typeNameText.setText(VitalSignType.getTypeName(vitalMarkViewBean.getVitalSignType()));
    }

    @Override
    public MarkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 我们用的布局都一样所以就不需要区分类型
        View view = LayoutInflater.from(context).inflate(R.layout.vital_legend_item, parent, false);
        return new MarkHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
