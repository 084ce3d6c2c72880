/*
 * Fills each template row with name, creation time, creator and usage count, and opens the
 * template's detail screen on click by passing its id through the router. The creator line prefers
 * the department name over the doctor name and is hidden when both are empty.
 */
package com.drarodor.ysz.tfuManager.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.bean.TemplateItemBean;

import java.util.List;

public class TemplateAdapter extends CommonBaseAdapter<TemplateItemBean> {
    public TemplateAdapter(Context context, List<TemplateItemBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, final TemplateItemBean itemBean, int position) {
        if (itemBean == null) {
            return;
        }
        TextView tv_tempName = ((TextView) holder.getView(R.id.tempNameTextView));
        TextView tv_creator = ((TextView) holder.getView(R.id.creatorTextView)); // 科室名/ 医生名
        TextView tv_usedNum = ((TextView) holder.getView(R.id.usedCountTextView)); // 使用人数
        TextView tv_createTime = ((TextView) holder.getView(R.id.createTimeTextView)); //创建时间

        // The creation time is the bean's preformatted string behind a fixed label, and no date
        // parsing happens here.
        tv_createTime.setText("创建时间：" + itemBean.getCreateTimeFormat());
        //模板名称
        tv_tempName.setText(itemBean.getTemplateName());
        //创建人（有科室名时显示科室名，否则显示医生名）


        String docName = itemBean.getDocName();
        String deptName = itemBean.getDeptName();

        // Visibility is restored in the else branch because a recycled row may have been hidden
        // for an earlier item.
        if (StringUtils.isEmpty(deptName)&& StringUtils.isEmpty(docName)) {
            tv_creator.setVisibility(View.GONE);
        } else {
            if (!StringUtils.isEmpty(deptName)) {
                tv_creator.setText("科室：" + deptName);
            } else {
                tv_creator.setText("创建人：" + docName);
            }
            tv_creator.setVisibility(View.VISIBLE);
        }
        // The usage count is shown exactly as returned by getUsedNum, with no label added.
        tv_usedNum.setText(itemBean.getUsedNum());


        // The listener is rebound on every bind so a recycled row opens its current template.
        holder.itemView.setOnClickListener(v-> openTemplateDetail(itemBean, v));
    }

    /**
     * Only the template id is passed, under the key treatmentTempId. The clicked view is not used.
     */
    private void openTemplateDetail(TemplateItemBean itemBean, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("treatmentTempId", itemBean.getId());
        RouterNavigator.navigateWithBundleReversed("tfuManager://TemplateDetailsActivity", bundle, context);

    }
}
