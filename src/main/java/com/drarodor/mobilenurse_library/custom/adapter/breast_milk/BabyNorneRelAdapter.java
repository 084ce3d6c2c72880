/*
 * Binds breast-milk deposit records into rows of a per-baby list. Each row shows the milk volume
 * with its unit, the deposit time, a status name and colour looked up from a status code, and the
 * take-out time, on a background that alternates by position.
 */
package com.drarodor.mobilenurse_library.custom.adapter.breast_milk;

import android.content.Context;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelStatusEnum;

import java.util.List;
import java.util.Map;

public class BabyNorneRelAdapter extends CommonAdapter<NorneRelBean> {
    public BabyNorneRelAdapter(Context context, List<NorneRelBean> datas) {
        super(context, R.layout.item_breast_milk_baby, datas);
    }

    @Override
    protected void convert(ViewHolder holder, NorneRelBean item, int position) {
        // Even positions (0, 2, 4…) get color_f6f6f6 and odd ones get white; both branches set the
        // colour because a recycled row keeps whatever background it was last given.
        if (position % 2 == 0) {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.color_f6f6f6));
        } else {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.white));
        }
        holder.setText(R.id.tv_item_norneRelBaby_milkVolume, item.getMilkVolume() + item.getMilkVolumeUnit());
        // A null deposit time writes an empty string instead of skipping, so a reused row does not
        // keep the previous record's time.
        if (item.getDepositDateTime() != null) {
            holder.setText(R.id.tv_item_norneRelBaby_depositDateTime, DateUtils.formatDateTime(item.getDepositDateTime()));
        } else {
            holder.setText(R.id.tv_item_norneRelBaby_depositDateTime, "");
        }

        TextView statusView = (TextView) holder.getView(R.id.tv_item_norneRelBaby_status);
        // The raw status code is mapped through NorneRelStatusEnum; a code with no match yields
        // null and a blank status, otherwise the enum supplies both the label and the colour
        // resource.
        NorneRelStatusEnum statusEnum = NorneRelStatusEnum.getStatusByCode(item.getStatus());
        if (statusEnum == null) {
            statusView.setText("");
        } else {
            statusView.setText(statusEnum.getName());
            statusView.setTextColor(ArmsUtils.getColor(mContext, statusEnum.getColor()));
        }

        if (item.getTakeOutDateTime() != null) {
            holder.setText(R.id.tv_item_norneRelBaby_takeOutDateTime, DateUtils.formatDateTime(item.getTakeOutDateTime()));
        } else {
            holder.setText(R.id.tv_item_norneRelBaby_takeOutDateTime, "");
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }
}
