/*
 * Renders a prescription's drug detail rows: name, amount with units, a usage summary line, an
 * optional remark, creation time and a coloured status. Two constructor flags decide whether the
 * void button is shown and clickable, and they stay fixed for the life of the adapter.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.DateUtils2;
import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.DrugDetailsBean;
import com.drarodor.ysz.ixtevia.models.DrugOrderStatus;

import java.util.List;

public class DrugOrderListShowDetailAdapter extends CommonBaseAdapter<DrugDetailsBean> {

    private boolean voidHidden;
    private boolean voidEnabled;

    public DrugOrderListShowDetailAdapter(Context context, List<DrugDetailsBean> data, int layoutId, boolean voidHidden, boolean voidEnabled) {
        super(context,data,layoutId);
        this.voidHidden = voidHidden;
        this.voidEnabled = voidEnabled;
    }

    @Override
    public void convert(BaseViewHolder parentHolder, DrugDetailsBean data, int position) {
        //“作废”按钮的显示与隐藏
        TextView appCompatTextView = (TextView) parentHolder.getView(R.id.void_text);
        // The void button shows only when voidHidden is false and voidEnabled is true; every other
        // combination hides it. Its child click is registered only in the visible case.
        if (voidHidden || !voidEnabled) {
            appCompatTextView.setVisibility(View.GONE);
        } else {
            appCompatTextView.setVisibility(View.VISIBLE);
            parentHolder.setChildClickListeners(R.id.void_text);
        }

        AppCompatTextView title = (AppCompatTextView) parentHolder.getView(R.id.tv_item_title);
        title.setText(data.getDrugName());

        AppCompatTextView count = (AppCompatTextView) parentHolder.getView(R.id.tv_item_count);
        count.setText("x" + data.getAmount() + data.getUnits());

        AppCompatTextView content = (AppCompatTextView) parentHolder.getView(R.id.tv_content);
        // The summary joins spec, route, frequency, single dose with dose units, and days, for
        // example "0.5g | 口服 , tid , 1片 , 3天". Only the dose units pass through emptyIfBlank; the
        // other fields are concatenated as they are.
        content.setText(data.getDrugSpec() + " | " + data.getAdministration() + " , " + data.getFrequence() + " , "
                + data.getOnceUsed() + emptyIfBlank(data.getDoseUnits()) + " , " + data.getDuration() + "天");

        AppCompatTextView remark = (AppCompatTextView) parentHolder.getView(R.id.tv_remark);
        remark.setText(data.getFreqDetail());
        // The text is set even when it is blank, but the view is hidden then, so no empty line
        // takes up space.
        if (StringUtils.isBlank(data.getFreqDetail())) {
            remark.setVisibility(View.GONE);
        } else {
            remark.setVisibility(View.VISIBLE);
        }

        AppCompatTextView time = (AppCompatTextView) parentHolder.getView(R.id.tv_item_time);
        time.setText(DateUtils2.formatTimestamp(data.getCreateTime(), "yyyy-MM-dd HH:mm"));

        AppCompatTextView status = (AppCompatTextView) parentHolder.getView(R.id.tv_item_status);
        status.setText(DrugOrderStatus.getStatusNameByCode(data.getOrderStatus()));
        // TextUtils.equals tolerates a null status. Only the YI_SHANCHU code gets the gray colour;
        // every other code, including null, gets the primary colour.
        boolean isSame = TextUtils.equals(DrugOrderStatus.YI_SHANCHU.getStatus(), data.getOrderStatus());
        if (isSame) {
            status.setTextColor(context.getResources().getColor(R.color.common_default_text_six_six_gray));
        } else {
            status.setTextColor(context.getResources().getColor(R.color.commonColorPrimary));
        }

    }
    /**
     * Returns "" for any string that StringUtils.isBlank reports as blank, and otherwise returns
     * the input unchanged.
     */
    private String emptyIfBlank(String s) {
        return StringUtils.isBlank(s) ? "" : s;
    }
}
