/*
 * Binds each plan item to one list row. convert builds one line of text from the item's formatted
 * content plus bracketed suffixes chosen by plan type and frequency, and renders it through
 * Html.fromHtml. It also sets a row click, which openPlanDetail routes to a web page, a science
 * article or a read-only questionnaire depending on the item's flags. The adapter declares no
 * fields of its own and navigates with the inherited context.
 */
package com.drarodor.ysz.tfuManager.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.bean.PlanBean;
import com.drarodor.ysz.tfuManager.constants.FreqType;
import com.drarodor.ysz.tfuManager.constants.TfumPlanType;

import java.util.List;

/**
 * 计划明细适配器
 */
public class PlanSubAdapter extends CommonBaseAdapter<PlanBean> {


    public PlanSubAdapter(Context context, List<PlanBean> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    public void convert(BaseViewHolder holder, final PlanBean planBean, int position) {
        if (planBean == null) {
            return;
        }

        TextView tv_planName = ((TextView) holder.getView(R.id.planNameTextView));
        String type = planBean.getType();
        String sourceId = planBean.getSourceId();
        String endDay = planBean.getEndDay();
        String startDay = planBean.getStartDay();
        String frequency = planBean.getFrequency();
        String multipleInterval = planBean.getMultipleInterval();
        String times = planBean.getTimes();
        String numDay = planBean.getNumDay();
        String subTypeName = "";
        // Only care-reminder plans get a subtype, looked up from sourceId. The lookup's
        // unknown-type name is blanked so that no bracket is appended for it.
        if (TextUtils.equals(TfumPlanType.GUANXINTIXING.getType(), type)) {
            subTypeName = TfumPlanType.getTypeNameByType(sourceId);
            if (TextUtils.equals(subTypeName, "未知类型")) {
                subTypeName = "";
            }
        }
        String content = planBean.getContentFormat() ;

        if (!StringUtils.isEmpty(subTypeName)) {
            content = content +" ("+ subTypeName + ")";
        }

        String days = "";
        //频次  次数 单一周期内执行总次数  开始日期 结束日期  倍数
        if (FreqType.ONCE.getType().equals(frequency)) { //单次  只显示第n天
            if (!StringUtils.isEmpty(numDay)) {
                days = "第" + numDay + "天";
            }
            content = content + " (" + days + ")";

        } else if (FreqType.HOUR.getType().equals(frequency) || FreqType.DAY.getType().equals(frequency)){ //每小时、 或者每天  提前 n（每天/小时）

            // For hourly or daily frequency, times is a lead count, e.g. times "2" gives 提前2
            // followed by the frequency's name from FreqType.
            if (!StringUtils.isEmpty(times)) {
                days = "提前"+times+FreqType.getTypeNameByCode(frequency);
            }
            content = content + " (" + days + ")";
        } else { //其他频次：显示 n次/周期 （如 2次/周），以及 第几天-第几天

            // Builds a count per period, e.g. times "2", multipleInterval "1" and a type name of 周
            // give 2次/1周, which the replace below shortens to 2次/周.
            String contentTimesStr = times + "次/" + multipleInterval+ FreqType.getTypeNameByCode(frequency);
            String startDayStr = "第" + startDay + "天";
            String endDayStr = "第" + endDay + "天";
            // Each day label has two fixed characters, so a length above two means the day value
            // added text. A present end day widens the label to a range such as 第1天-第7天, even if
            // the start part is then 第天.
            if (startDayStr.length() > 2) {
                days = startDayStr;
            }
            if (endDayStr.length() > 2) {
                days = startDayStr + "-" + endDayStr;
            }
            // A length above two means times, multipleInterval or the type name added text. An
            // interval of exactly 1 is dropped so the count reads per day, week or month.
            if (contentTimesStr.length() > 2) {
                contentTimesStr = contentTimesStr.replace("/1天", "/天")
                        .replace("/1周", "/周")
                        .replace("/1月", "/月");
                content = content + " (" + contentTimesStr+")";
            }
            if (!StringUtils.isEmpty(days)) {
                content = content + " (" + days + ")";
            }
        }


        // The parsed text replaces whatever a recycled row showed before.
        tv_planName.setText(Html.fromHtml(content));

        // The listener is reset on every bind, so a recycled row opens the item it currently
        // shows.
        holder.itemView.setOnClickListener(v-> openPlanDetail(planBean, v));
    }

    /**
     * Outside documents are checked before in-site ones. An item with neither flag does nothing on
     * click.
     */
    private void openPlanDetail(PlanBean planBean, View v) {
        if (planBean.isOutSideDoc()) {
            Bundle bundle = new Bundle();
            bundle.putString("title",planBean.getContentFormat());
            bundle.putString("url", planBean.getUrl());
            RouterNavigator.navigateWithBundleReversed("common://CommonApiWebActivity", bundle, context);
        } else if (planBean.isInDoc()) {  //站内文档
            // Health-education items open an article by sourceId. Every other in-site type is
            // treated as a questionnaire whose category id is sourceId, opened in the cantEdit
            // mode.
            if (TextUtils.equals(TfumPlanType.JIANKANGXUANJIAO.getType(), planBean.getType())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("scienceId",planBean.getSourceId());
                RouterNavigator.navigateWithBundleReversed("healthScience://ScienceDetalisActivity", bundle, context);
            } else { //查看问卷
                Bundle bundle = new Bundle();
                bundle.putString("title",planBean.getContent());
                bundle.putString("questionCategoryId", planBean.getSourceId());
                bundle.putString("mode", "cantEdit");   //详情不可编辑
                RouterNavigator.navigateWithBundleReversed("question://CommonQuestionEditActivity", bundle, context);
            }
        }
    }
}
