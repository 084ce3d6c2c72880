/*
 * Binds each SyviMexFun into an item_specimen_deliver_fun tile, with a function name on top and
 * function text below that is colored from the item or from the color_00bb68 resource. The
 * function code is looked up as a SyviMexOperateEnum. When its operate code matches STATISTICS,
 * the tile hides the top text, pins the bottom text to all four parent edges, centers it in white
 * and applies a bordered background. Every other code gets top-start gravity, a visible top label
 * and no background resource.
 */
package com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexFun;
import com.drarodor.mobilenurse_library.criteria.enums.SyviMexOperateEnum;

import java.util.List;
import java.util.Map;

public class SyviMexFunAdapter extends CommonAdapter<SyviMexFun> {

    public SyviMexFunAdapter(Context context, List<SyviMexFun> datas) {
        super(context, R.layout.item_specimen_deliver_fun, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SyviMexFun item, int position) {
        // The looked-up enum is used only to compare its operate code with STATISTICS below.
        SyviMexOperateEnum operate = SyviMexOperateEnum.getOperateEnumByCode(item.getFunctionCode());

        holder.setText(R.id.tv_item_syviMexFun_topText, item.getFunctionName());
        TextView tvBottomText = holder.getView(R.id.tv_item_syviMexFun_bottomText);
        tvBottomText.setText(item.getFunctionText());
        if (!TextUtils.isEmpty(item.getFunctionTextColor())) {
            tvBottomText.setTextColor(Color.parseColor(item.getFunctionTextColor()));
        } else {
            tvBottomText.setTextColor(ArmsUtils.getColor(mContext, R.color.color_00bb68));
        }

        if (operate.getOperateCode().equals(SyviMexOperateEnum.STATISTICS.getOperateCode())) {
            // The else branch undoes these changes, so a recycled view that once showed the
            // statistics tile gets the layout's look back for other rows.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvBottomText.getLayoutParams();
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            tvBottomText.setLayoutParams(layoutParams);
            tvBottomText.setGravity(Gravity.CENTER);

            holder.getView(R.id.tv_item_syviMexFun_topText).setVisibility(View.INVISIBLE);
            // Overrides the color set a few lines above. That color is reapplied at the start of
            // every bind, so a recycled statistics tile gets its normal color back when it shows
            // another function.
            holder.setTextColor(R.id.tv_item_syviMexFun_bottomText, Color.WHITE);
            holder.setBackgroundRes(R.id.cl_item_syviMexFun, R.drawable.shape_bg_00bb68_solid_white_stroke_corner8);
        } else {
            // Only the start and top constraints are cleared here; endToEnd and bottomToBottom
            // keep whatever values these layout params already hold.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvBottomText.getLayoutParams();
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            tvBottomText.setLayoutParams(layoutParams);
            tvBottomText.setGravity(Gravity.TOP | Gravity.START);

            holder.getView(R.id.tv_item_syviMexFun_topText).setVisibility(View.VISIBLE);
            // A resource id of 0 removes the background that the statistics branch sets.
            holder.setBackgroundRes(R.id.cl_item_syviMexFun, 0);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }
}
