/*
 * Binds health-information tabs to a list, each row showing a text label and an indicator view.
 * Selection is kept in each bean as a checked string ("1" selected, "0" not) rather than in the
 * adapter. selectItem marks exactly one bean and redraws every row, and convert reads that flag to
 * set the selected state of both views. indicatorMode, fixed at construction, decides whether the
 * indicator is shown or replaced by a selector background on the row.
 */
package com.drarodor.mobilenurse_library.custom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.HealthInformationBean;

import java.util.List;
import java.util.Map;

public class HealthInformationAdapter extends CommonAdapter<HealthInformationBean> {
    private int indicatorMode;

    public HealthInformationAdapter(Context context, List<HealthInformationBean> healthInformationlist, int indicatorMode) {
        super(context, R.layout.item_health_information_tab, healthInformationlist);
        this.indicatorMode = indicatorMode;
    }

    /**
     * A null or empty list or an out-of-range position is ignored. Otherwise every bean is reset
     * to "0" before the chosen one is set, so exactly one ends up checked. A full refresh follows,
     * since the previously checked row may be anywhere.
     */
    public void selectItem(int position) {
        if (mDatas == null || mDatas.isEmpty() || position < 0 || position >= mDatas.size()) {
            return;
        }
        for (HealthInformationBean healthInformationBean : mDatas) {
            healthInformationBean.setChecked("0");
        }
        mDatas.get(position).setChecked("1");
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, HealthInformationBean healthInformationBean, int position) {
        TextView tv01 = holder.getView(R.id.tv_item_healthInformation_tab);
        View indicate = holder.getView(R.id.iv_item_healthInformation_indicate);
        tv01.setText(healthInformationBean.getText());
        String isChecked = healthInformationBean.getChecked();
        // Any value other than exactly "1", including null or empty, renders as unselected.
        if (!TextUtils.isEmpty(isChecked) && "1".equals(isChecked)) {
            indicate.setSelected(true);
            tv01.setSelected(true);
        } else {
            indicate.setSelected(false);
            tv01.setSelected(false);
        }
        // Mode 1 shows the indicator. Any other value hides it with INVISIBLE, so its space stays
        // reserved, and gives the row the selector background instead. Rows in mode 1 keep the
        // background from the layout.
        if (indicatorMode == 1) {
            indicate.setVisibility(View.VISIBLE);
        } else {
            indicate.setVisibility(View.INVISIBLE);
            holder.itemView.setBackgroundResource(R.drawable.selector_bg_health_information_item);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> entry, int position) {
    }
}
