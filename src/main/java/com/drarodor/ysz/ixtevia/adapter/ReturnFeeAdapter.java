/*
 * Fills each refund-fee row through CommonBaseAdapter's convert hook. It shows department, doctor,
 * total cost with the "元" suffix, and the order date formatted with the pattern "yyyy-MM-dd EEEE".
 * It also registers look_details_text as a child click target.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.widget.TextView;

import app.util2.DateUtils2;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.ReturnFeeBean;

import java.util.List;

public class ReturnFeeAdapter extends CommonBaseAdapter<ReturnFeeBean> {
    public ReturnFeeAdapter(Context context, List<ReturnFeeBean> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, ReturnFeeBean returnFeeBean, int position) {
        // A null bean leaves the recycled row's previous content in place.
        if (returnFeeBean == null) {
            return;
        }
        TextView deptNameText = (TextView) viewHolder.getView(R.id.dept_name_text);
        TextView docNameText = (TextView) viewHolder.getView(R.id.doc_name_text);
        TextView totalPriceText = (TextView) viewHolder.getView(R.id.total_price_text);
        TextView visitDateText = (TextView) viewHolder.getView(R.id.visit_date_text);

        deptNameText.setText(returnFeeBean.getDeptName());
        docNameText.setText(returnFeeBean.getDocName());
        // The cost is converted to text by string concatenation before the suffix is added.
        totalPriceText.setText(returnFeeBean.getTotalCost() + "元");
        visitDateText.setText(DateUtils2.formatTimestamp(returnFeeBean.getOrderDateTime(), "yyyy-MM-dd EEEE"));

        // The click on this child is handled by whoever listens through the base adapter's
        // child-click mechanism.
        viewHolder.setChildClickListeners(R.id.look_details_text);
    }
}
