/*
 * Lists entries by passport code and creation time. When the entity carries a valid highlight
 * range, that part of the code is drawn in the color_00bb68 colour through a foreground span.
 * Otherwise the code is shown as plain text.
 */
package com.drarodor.mobilenurse_library.custom.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.intl_med_code.ZalviTroEntity;

import java.util.List;
import java.util.Map;

public class ZalviTroAdapter extends CommonAdapter<ZalviTroEntity> {

    public ZalviTroAdapter(Context context, List<ZalviTroEntity> datas) {
        super(context, R.layout.item_intl_med_code, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ZalviTroEntity zalviTroEntity, int position) {
        TextView passportNumberTv = holder.getView(R.id.tv_item_zalviTro_passportNumber);
        int flagStart = zalviTroEntity.getFlagStart();
        int flagEnd = zalviTroEntity.getFlagEnd();
        //标记位置有效
        if (flagStart >= 0 && flagEnd >= 0 && flagStart < flagEnd) {
            SpannableString span = new SpannableString(zalviTroEntity.getPassportCode());
            // The bounds are read from the entity again and equal flagStart and flagEnd. Flag 0
            // sets no special span behaviour.
            span.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68)),
                    zalviTroEntity.getFlagStart(), zalviTroEntity.getFlagEnd(), 0);
            passportNumberTv.setText(span);
        } else {
            passportNumberTv.setText(zalviTroEntity.getPassportCode());
        }
        // A missing creation time clears the field instead of being formatted.
        if (zalviTroEntity.getCreateTime() != null) {
            holder.setText(R.id.tv_item_zalviTro_createDateTime, DateUtils.formatDateTime(zalviTroEntity.getCreateTime()));
        } else {
            holder.setText(R.id.tv_item_zalviTro_createDateTime, "");
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> entry, int position) {

    }
}
