/*
 * Binds each newborn to a rounded chip with a sex-specific avatar and the name, and highlights one
 * chip chosen by position. setSelectedPosition stores the index and redraws all items, and convert
 * compares each item's position against it. The match gets a green filled background with white
 * medium-weight text, and every other chip gets the white outlined style with gray regular text.
 */
package com.drarodor.mobilenurse_library.custom.adapter.patient;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;

import java.util.List;
import java.util.Map;

public class PatientChildrenInfoAdapter extends CommonAdapter<Newborn> {

    /**
     * -1 means no chip is highlighted, since positions start at 0.
     */
    private int selectedPosition = -1;

    public PatientChildrenInfoAdapter(Context context, List<Newborn> newborns) {
        super(context, R.layout.item_patient_children_info1, newborns);
    }

    @Override
    protected void convert(ViewHolder holder, Newborn item, int pos) {
        ConstraintLayout clRoot = holder.getView(R.id.cl_item_patientChildrenInfo_root);
        ImageView imgAvatar = holder.getView(R.id.img_item_patientChildrenInfo_avatar);
        TextView tvName = holder.getView(R.id.tv_item_patientChildrenInfo_name);

        int resIcon = SexDictEnum.getBabySexAvatarRes(item.getSex());
        // A non-positive resource id is treated as no avatar for this sex value, so the image is
        // hidden instead of showing a recycled chip's icon.
        if (resIcon > 0) {
            imgAvatar.setImageResource(resIcon);
            imgAvatar.setVisibility(View.VISIBLE);
        } else {
            imgAvatar.setVisibility(View.GONE);
        }
        tvName.setText(item.getName());

        // Background, text color and typeface are all set in both branches, so a recycled chip
        // fully drops the other state.
        if (pos == selectedPosition) {
            clRoot.setBackgroundResource(R.drawable.shape_bg_41bc6b_solid_radius16);
            tvName.setTextColor(ArmsUtils.getColor(mContext,R.color.white));
            tvName.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        } else {
            clRoot.setBackgroundResource(R.drawable.shape_bg_white_solid_gray_stoke_corner16);
            tvName.setTextColor(ArmsUtils.getColor(mContext,R.color.color_black_ff666666));
            tvName.setTypeface(Typeface.create("", Typeface.NORMAL));
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int pos) {

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws every item so the previously selected chip also reverts to the plain style.
        notifyDataSetChanged();
    }
}
