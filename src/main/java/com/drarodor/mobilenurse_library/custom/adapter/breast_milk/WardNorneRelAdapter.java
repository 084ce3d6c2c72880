/*
 * Binds breast-milk records into rows of a ward-wide list with alternating backgrounds. Each row
 * shows the bed label and nursing class, patient name, a sex icon, milk volume with unit, and a
 * status name and colour resolved from the record's status code.
 */
package com.drarodor.mobilenurse_library.custom.adapter.breast_milk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelStatusEnum;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;

import java.util.List;
import java.util.Map;

public class WardNorneRelAdapter extends CommonAdapter<NorneRelBean> {
    public WardNorneRelAdapter(Context context, List<NorneRelBean> datas) {
        super(context, R.layout.item_breast_milk_ward, datas);
    }

    @Override
    protected void convert(ViewHolder holder, NorneRelBean item, int position) {
        // Even positions get color_f6f6f6 and odd ones get white; both branches set a colour so a
        // recycled row is always repainted.
        if (position % 2 == 0) {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.color_f6f6f6));
        } else {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.white));
        }
        // The bed label and the nursing class code are both handed to the same BedLabelView.
        BedLabelView bedLabelView = (BedLabelView) holder.getView(R.id.blv_item_norneRelWard_bedLabel);
        bedLabelView.setBedLabel(item.getBedLabel());
        bedLabelView.setNursingClass(item.getNursingClassCode());
        holder.setText(R.id.tv_item_norneRelWard_name, item.getPatientName());
        ImageView imageView = (ImageView) holder.getView(R.id.img_item_norneRelWard_sex);
        String sexCode = item.getPatientSex();
        // The sex icon is shown and set from SexDictEnum.getIconRes only for a non-empty sex code.
        // An empty code hides the image, so no stale icon is left behind.
        if (!TextUtils.isEmpty(sexCode)) {
            imageView.setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.img_item_norneRelWard_sex, SexDictEnum.getIconRes(sexCode));
        } else {
            imageView.setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_item_norneRelWard_milkVolume, item.getMilkVolume() + item.getMilkVolumeUnit());

        TextView statusView = (TextView) holder.getView(R.id.tv_item_norneRelWard_status);
        // The status code is looked up in NorneRelStatusEnum. No match gives null and a blank
        // status; a match supplies both the displayed name and the colour resource.
        NorneRelStatusEnum statusEnum = NorneRelStatusEnum.getStatusByCode(item.getStatus());
        if (statusEnum == null) {
            statusView.setText("");
        } else {
            statusView.setText(statusEnum.getName());
            statusView.setTextColor(ArmsUtils.getColor(mContext, statusEnum.getColor()));
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }
}
