/*
 * Binds ward-round records to rows showing the room number, nurse name, ward name and the
 * formatted record time.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;

import java.util.List;

public class WardRoundRecordAdapter extends CommonAdapter<WardRoundMode> {
    public WardRoundRecordAdapter(Context context, List<WardRoundMode> datas) {
        super(context, datas, R.layout.item_ward_round_record);
    }

    @Override
    protected void convert(ViewHolder holder, WardRoundMode item, int position) {
        // isEmpty is true for both null and "". Any missing string is therefore written as empty
        // text, so the row shows blank rather than a stale value.
        holder.setText(R.id.tv_item_wardRoundRecord_roomNo, TextUtils.isEmpty(item.getRoomNo()) ?
                "": item.getRoomNo());
        holder.setText(R.id.tv_item_wardRoundRecord_roundNurseName,
                TextUtils.isEmpty(item.getNurseName())?
                        "":item.getNurseName());
        holder.setText(R.id.tv_item_wardRoundRecord_wardName,
                TextUtils.isEmpty(item.getWardName()) ?
                        "" : item.getWardName());
        // The record time is a boxed number, so it is null-checked before longValue(), which would
        // throw on null. A null time gives empty text; otherwise DateUtils.formatDateTime formats
        // the long value.
        holder.setText(R.id.tv_item_wardRoundRecord_roundDateTime,
                item.getRecordTime() != null?DateUtils.formatDateTime(item.getRecordTime().longValue()):"");
    }
}
