/*
 * Shows beds as tiles in one of three looks: checked, disabled or normal. A tap toggles a bed only
 * when that bed can be checked and a listener has been registered. It then rebinds the row and
 * reports the new state. The checked state is stored on each QuaviRenBedEntity, so it survives
 * rebinding. The Map overload of convert is empty.
 */
package com.drarodor.mobilenurse_library.custom.adapter.resp_group;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenBedEntity;

import java.util.List;
import java.util.Map;

public class QuaviRenBedAdapter extends CommonAdapter<QuaviRenBedEntity> {

    /**
     * Null until setCheckListener is called. While it is null, taps do nothing, even on beds that
     * can be checked.
     */
    private BedCheckListener checkListener;

    public QuaviRenBedAdapter(Context context, List<QuaviRenBedEntity> datas) {
        super(context, R.layout.item_resp_group_bed, datas);
    }

    @Override
    protected void convert(ViewHolder holder, QuaviRenBedEntity data, int position) {
        TextView bedLabel = holder.getView(R.id.tv_item_quaviRen_bedLabel);
        bedLabel.setText(data.getBedLabel());

        // The checked state takes precedence, so a bed that is checked but no longer allowed to be
        // checked still shows the green look.
        if (data.isChecked()) { //选中
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.color_00bb68));
            bedLabel.setTextColor(ArmsUtils.getColor(mContext, R.color.white));
        } else {
            if (!data.isCanChecked()) { //禁用
                holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.color_e6e6e6));
                bedLabel.setTextColor(ArmsUtils.getColor(mContext, R.color.light_black));
            } else { //正常
                holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.color_b6dbf9));
                bedLabel.setTextColor(ArmsUtils.getColor(mContext, R.color.dark_black));
            }
        }

        // Each bind installs a new listener that captures this item and its position, replacing
        // the one from the row's previous item.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.isCanChecked() && checkListener != null) {
                    // The state is flipped and the row rebound before the listener is called, so
                    // the listener receives the new value.
                    data.setChecked(!data.isChecked());
                    notifyItemChanged(position);
                    checkListener.onItemChecked(position, data.isChecked());

                }
            }
        });
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> items, int position) {

    }

    /**
     * Passing null disables toggling entirely.
     */
    public void setCheckListener(BedCheckListener listener) {
        this.checkListener = listener;
    }

    /**
     * Receives the tapped position and the bed's checked state after the toggle.
     */
    public interface BedCheckListener {
        void onItemChecked(int position, boolean checked);
    }
}
