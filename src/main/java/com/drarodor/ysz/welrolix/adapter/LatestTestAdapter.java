/*
 * Shows recent lab results as rows with item name, value, reference range, unit, record date and
 * three trend markers. The bean's contrast code colours the value and picks an arrow against the
 * reference range. The contrastLast and contrastLastAndLast codes each map to a green arrow or
 * dash, and all markers are rendered as HTML. Rows whose value text holds a PH or PL marker in any
 * letter case get a light yellow background, and the others alternate two blue backgrounds by
 * position. Tapping a row passes its bean to the registered listener when the bean has a lab item
 * number.
 */
package com.drarodor.ysz.welrolix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils2;
import app.util2.StringUtils;

import com.drarodor.ysz.welrolix.R;
import com.drarodor.ysz.welrolix.bean.LatestTestBean;

import java.util.List;

import callbacks.ObjectClickListener;

/**
 * 最近检验检查适配器
 */
public class LatestTestAdapter extends RecyclerView.Adapter<LatestTestAdapter.ReportViewHolder> {

    /**
     * The caller's list is held by reference, and getItemCount reads its size directly.
     */
    public List<LatestTestBean> items;
    private Context context;
    private String dateFormat;
    private ObjectClickListener listener;
    private boolean compact;

    public LatestTestAdapter(List<LatestTestBean> list, Context context, boolean compact) {
        this.items = list;
        this.context = context;
        this.compact = compact;
        // Computed once at construction and passed to getRcdTimeStr for every row.
        dateFormat = DateUtils2.getNowFormatted("MM/dd");
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText; // 用于展示指标的项目名称
        public TextView valueText; // 测试结果
        public TextView referenceValueText;
        public TextView unitText; // 单位
        public View itemLayout; // 内容布局
        public TextView dateText; // 结果日期
        public TextView contrastText; // 对比当前检验检查结果-上一次结果变化
        public TextView contrastLastAndLastText; // 上上次的变化情况
        public TextView contrastLastText; // 展示上一次变化

        public ReportViewHolder(View v) {
            super(v);
            titleText = v.findViewById(R.id.title_text);
            valueText = v.findViewById(R.id.value_text);
            referenceValueText = v.findViewById(R.id.reference_value_text);
            unitText = v.findViewById(R.id.unit_text);
            itemLayout = v.findViewById(R.id.item_layout);
            dateText = v.findViewById(R.id.date_text);
            contrastText = v.findViewById(R.id.constrat_text); // 对比当前检验检查结果与上一次结果
            contrastLastAndLastText = v.findViewById(R.id.contrast_last_and_last_text);
            contrastLastText = v.findViewById(R.id.contrast_last_text);
        }
    }

    /**
     * 获取对照颜色
     *
     * @param item
     * @return 颜色
     */
    private int getContrastColor(LatestTestBean item) {
        // Contrast code "0" gives blue and "2" gives red. Any other code, or a null bean, keeps
        // the default black text colour from resources.
        int color = context.getResources().getColor(R.color.common_default_text_black);
        if (item == null) {
            return color;
        }
        String contrast = item.getContrast();
        if ("0".equals(contrast)) {
            color = Color.parseColor("#008FFF"); // 降低为蓝色
        } else if ("2".equals(contrast)) {
            color = Color.parseColor("#E54E36"); // 升高为红色
        }
        return color;
    }

    /**
     * 与参考值对比的箭头
     * @param item 对比
     * @return Html
     */

    private String getContrastArrow(LatestTestBean item) {
        String arrowResult = "";
        // There is no null check here, so the bean must be non-null; onBindViewHolder returns
        // before this call for a null bean. Codes other than "0" and "2" give an empty string.
        String contrast = item.getContrast();
        if ("0".equals(contrast)) {
            arrowResult = "<font color=\"#008FFF\">↓</font>"; // 降低为蓝色
        } else if ("2".equals(contrast)) {
            arrowResult = "<font color=\"#E54E36\">↑</font>"; // 升高为红色
        }
        return arrowResult;
    }

    /**
     * 获取变化趋势；与上一次检查结果比较
     * @param bean 对比
     * @return
     */
    private String getContrastLastArrow(LatestTestBean bean) {
        String contrast = bean.getContrastLast();
        String result;
        // "1" maps to a right arrow, "0" to a down-right arrow and "2" to an up-right arrow.
        // Anything else, including null, gives a dash preceded by a non-breaking space.
        if ("1".equals(contrast)) {
            result = String.format("<font color=\"#00B77A\">%s</font>", "\u2192");
        } else if ("0".equals(contrast)) {
            result = String.format("<font color=\"#00B77A\">%s</font>", "\u2198");
        } else if ("2".equals(contrast)) {
            result = String.format("<font color=\"#00B77A\">%s</font>", "\u2197");
        } else {
            result = String.format("&nbsp;<font color=\"#00B77A\">%s</font>", "\u2014");
        }
        return result;
    }

    /**
     * 根据与上上一次检查的结果比较
     * @param bean 对比
     * @return
     */
    private String getContrastLastAndLastArrow(LatestTestBean bean) {
        // Same mapping as getContrastLastArrow, but the fallback dash has no leading space.
        String contrast = bean.getContrastLastAndLast();
        String result;
        if ("1".equals(contrast)) {
            result = String.format("<font color=\"#00B77A\">%s</font>", "\u2192");
        } else if ("0".equals(contrast)) {
            result = String.format("<font color=\"#00B77A\">%s</font>", "\u2198");
        } else if ("2".equals(contrast)) {
            result = String.format("<font color=\"#00B77A\">%s</font>", "\u2197");
        } else {
            result = String.format("<font color=\"#00B77A\">%s</font>", "\u2014");
        }
        return result;
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, final int position) {
        if (null == items) {
            return;
        }
        final LatestTestBean bean = items.get(position);
        if (bean == null) {
            return;
        }

        String contrast = getContrastArrow(bean);
        if (StringUtils.isEmpty(contrast)) {
            // The hidden view keeps a real arrow character, and INVISIBLE, unlike GONE, keeps its
            // space in the layout, so the row keeps the width of one with an arrow.
            holder.contrastText.setText("↓");
            holder.contrastText.setVisibility(View.INVISIBLE);
        } else {
            holder.contrastText.setVisibility(View.VISIBLE);
            holder.contrastText.setText(Html.fromHtml(contrast));
        }

        // 与上上次的结果比较
        String contrast2 = getContrastLastAndLastArrow(bean);
        holder.contrastLastAndLastText.setText(Html.fromHtml(contrast2));
        String lastArrow = getContrastLastArrow(bean);
        holder.contrastLastText.setText(Html.fromHtml(lastArrow));

        holder.titleText.setText(bean.getPhName());
        // 根据检查结果可以看出是否偏低或偏高，按照关键字检测
        String value = bean.getValue();
        // The eight substrings cover every letter-case mix of PH and PL, so a value such as "5.2
        // pH" or "3.1PL" turns the row yellow.
        if (!TextUtils.isEmpty(value)
                && (value.contains("PH") || value.contains("PL") || value.contains("pl") ||
                value.contains("ph") || value.contains("Pl") || value.contains("Ph") ||
                value.contains("pH") || value.contains("pL"))) {
            // 这样的是PH/PL形式，结果异常需要变颜色
            holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.common_color_light_yellow));
        } else {
            // 隔行换色
            if (position % 2 == 0) {
                holder.itemLayout.setBackgroundResource(R.color.magic_test_blue_bg);
            } else {
                holder.itemLayout.setBackgroundResource(R.color.magic_test_light_blue_bg);
            }
        }
        holder.valueText.setText(bean.getValue());
        holder.valueText.setTextColor(getContrastColor(bean));
        holder.referenceValueText.setText(bean.getReferenceValueFormat());
        holder.unitText.setText(bean.getUnit());
        String date = bean.getRcdTimeStr(dateFormat);
        holder.dateText.setText(date);
        // Captured per bind so the click handler checks this row's bean; rows without a lab item
        // number ignore taps.
        final String labItemNo = bean.getLabItemNo();
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 没有项目id时不采取任何行动
                if (null != listener && !StringUtils.isEmpty(labItemNo)) {
                    listener.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 我们用的布局都一样所以就不需要区分类型
        View view = LayoutInflater.from(context).inflate(R.layout.latest_test_item, parent, false);
        return new ReportViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 设置数据项目点击事件
     *
     * @param listener
     */
    public void setOnItemClickListener(ObjectClickListener listener) {
        this.listener = listener;
    }
}
