/*
 * Shows the steps of a blood-transfusion flow. Each step's background reflects its status code,
 * and a mark image shows the one checked step. setCheckedPosition keeps a single step checked and
 * refreshes the list, and getCheckedStyle reads that choice back.
 */
package com.drarodor.mobilenurse_library.custom.adapter.blood;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionStyle;
import com.drarodor.mobilenurse_library.criteria.enums.FlowLineNodeStatusEnum;

import java.util.List;
import java.util.Map;

public class BloodTransfusionNodeAdapter extends CommonAdapter<BloodTransfusionStyle> {

    public BloodTransfusionNodeAdapter(Context context, List<BloodTransfusionStyle> mData) {
        super(context, R.layout.item_blood_transfusion_node, mData);
    }

    @Override
    protected void convert(ViewHolder holder, BloodTransfusionStyle t, int position) {
        // A null item leaves the recycled row untouched.
        if(t==null) return;
        TextView tvNodeName = holder.getView(R.id.tv_item_bloodTransfusionNode_nodeName);
        tvNodeName.setText(t.getName());
        // Status codes are compared as values. Passed and arrived steps get their own backgrounds,
        // and any other code falls back to the plain outline.
        if(t.getNodeStatus() == FlowLineNodeStatusEnum.PASSED.getCode()){
            //显示已经过的背景
            tvNodeName.setBackgroundResource(R.drawable.shape_bg_blood_transfusion_pass);
        }else if(t.getNodeStatus() == FlowLineNodeStatusEnum.ARRIVE.getCode()){
            tvNodeName.setBackgroundResource(R.drawable.shape_bg_blood_transfusion_arrive);
        }else {
            tvNodeName.setBackgroundResource(R.drawable.shape_bg_edittext_black);
        }

        ImageView imgNodeStatus = holder.getView(R.id.img_item_bloodTransfusionNode_nodeStatus);
        if(t.isChecked()){
            imgNodeStatus.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the mark's space, so node names stay aligned
            // whether checked or not.
            imgNodeStatus.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> t, int position) {

    }

    /**
     * Returns the first checked step in list order, or null when the list is null, empty or has no
     * checked step.
     */
    public BloodTransfusionStyle getCheckedStyle(){
        if(mDatas != null && !mDatas.isEmpty()){
            for(BloodTransfusionStyle style : mDatas){
                if(style.isChecked()){
                    return style;
                }
            }
        }
        return null;
    }

    public void setCheckedPosition(int position){
        // An out-of-range position changes nothing and skips the refresh. With three steps and
        // position 1, only index 1 ends up checked and indices 0 and 2 are cleared.
        if (mDatas != null && !mDatas.isEmpty() && position >=0 && position < mDatas.size()){
            for (int i = 0; i < mDatas.size(); i++) {
                // The item is handled through its SelectNameCode type, which supplies setChecked.
                SelectNameCode style = mDatas.get(i);
                if (i == position) {
                    style.setChecked(true);
                }else {
                    style.setChecked(false);
                }
            }
            notifyDataSetChanged();
        }

    }
}
