/*
 * Draws one timeline row per antibiotic code. Each row is a FrameLayout holding a coloured bar for
 * every usage record of that code, placed proportionally inside a date window, plus a label with
 * the drug name and a count of days used. Incoming records are sorted by start time and grouped by
 * code, and the groups list is what the RecyclerView pages through. setDateRange must supply the
 * window and setWidthOffset the pixel width before binding, because bar geometry and the day count
 * both read those fields, which stay 0 until set. countDays also writes per-day start and end
 * times back onto each record it accepts.
 */
package com.drarodor.ysz.welrolix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils2;
import app.util2.ScreenUtils;
import app.util2.TextMeasure;

import com.drarodor.ysz.welrolix.R;
import com.drarodor.ysz.welrolix.bean.AntibioticUsedBean;

import app.ui.helper.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vitals.chart.VitalColorHelper;

import app.chart.format.AntibioticUsedComparator;

/**
 * 抗生素使用adapter
 */
public class AntibioticUsedAdapter extends RecyclerView.Adapter<AntibioticUsedAdapter.InsuranceViewHolder> {

    // 记录分组成员
    public List<List<AntibioticUsedBean>> groups = new ArrayList<>();

    private Context context;

    // 每一条的高度
    private int barHeight; // 高度值

    /**
     * Horizontal padding in pixels (12dp) that is passed to TextMeasure when measuring the label
     * width.
     */
    private int textPadding;

    // 显示范围的开始-结束时间（毫秒）
    private double startTime;
    /**
     * Window end in milliseconds, at 23:59:59 of the end date; startTime is 00:00:00 of the start
     * date. Bars and per-day ranges are clamped to this window.
     */
    private double endTime;

    // 显示范围的总时长
    private double totalRange;

    // 容器宽度
    private int chartWidth;

    /**
     * Grouping sorts the passed list in place, so the caller's list order changes too.
     */
    public AntibioticUsedAdapter(List<AntibioticUsedBean> list, Context context) {
        refreshGroups(list);
        this.context = context;
        this.textPadding = DensityUtils.dp2px(context, 12);
        this.barHeight = DensityUtils.dp2px(context, 4);
    }

    /**
     * 刷新分组
     *
     * @param beans
     */
    private void refreshGroups(List<AntibioticUsedBean> beans) {
        // groupByCode returns an empty list rather than null for null or empty input, so an empty
        // data set clears the old groups.
        List<List<AntibioticUsedBean>> groups = groupByCode(beans);
        if (groups != null) {
            this.groups.clear();
            this.groups.addAll(groups);
        }
    }

    /**
     * 计算最小时间，最大时间
     * 计算使用总天数
     */
    private String countDays(List<AntibioticUsedBean> list) {
        // Counts the calendar days on which at least one record of the group was in use. It clamps
        // each record to whole days inside the window, then probes the middle of each day from the
        // first record's start day up to the window end. A null or empty list gives "0天".
        int days = 0;
        if (list == null || list.size() == 0) {
            return days + "天";
        }
        // 起止时间限制在显示范围内，以第一条记录的开始时间为起点
        double minStart = 0l;
        for (AntibioticUsedBean bean : list) {
            double beanStart = bean.getStartDouble();
            double beanEnd = bean.getEndDouble();
            // Records whose end is not after their start are skipped and keep whatever per-day
            // times they already had.
            if ((beanEnd - beanStart) <= 0) {
                continue;
            }

            String startStr = DateUtils2.formatTimestamp(bean.getStartTime(), "yyyy-MM-dd");
            String endStr = DateUtils2.formatTimestamp(bean.getEndTime(), "yyyy-MM-dd");
            // 结束时间恰在日界时取00:00:00，否则取23:59:59
            boolean isStandardTime = ((beanEnd - 16 * 60 * 60 * 1000) % (24 * 60 * 60 * 1000)) == 0;
            endStr = isStandardTime ? endStr + " 00:00:00" : endStr + " 23:59:59";
            // Start is moved back to 00:00:00 of its date, so a record that begins mid-afternoon
            // still covers its whole first day.
            double start = DateUtils2.parseDateToMillisSafe(startStr + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
            double end = DateUtils2.parseDateToMillisSafe(endStr, "yyyy-MM-dd HH:mm:ss");

            if (start < startTime) {
                start = startTime;
            }

            if (end > endTime) {
                end = endTime;
            }

            // A start or end of 0 causes the record to be skipped without setting its per-day
            // times.
            if (end == 0 || start == 0) {
                continue;
            }
            bean.setOneDayEndTime(end);
            bean.setOneDayStartTime(start);
            // minStart is taken only from the first record in the group's sorted order, and only
            // when that record passes the checks above.
            if (list.indexOf(bean) == 0) {
                minStart = bean.getOneDayStartTime();
            }
        }

        // 计算天数
        double dayCount = Math.ceil((endTime + 1l - minStart) / (24 * 60 * 60 * 1000));
        // 在每天的中间位置取值
        List<Double> values = new ArrayList<>();
        double t0 = minStart + 12 * 60 * 60 * 1000;
        for (double i = 0; i < dayCount; i++) {
            values.add(i * 24 * 60 * 60 * 1000 + t0);
        }

        // 开始计算天数了
        for (double value : values) {
            // The break makes each probe add at most one day, so overlapping records on the same
            // day are not counted twice. A record covering D 00:00 to D+1 23:59:59 matches 2 of
            // the 3 probes above.
            for (AntibioticUsedBean bean : list) {
                double minTime = bean.getOneDayStartTime();
                double maxTime = bean.getOneDayEndTime();
                if (value <= maxTime && value >= minTime) {
                    days += 1;
                    break;
                }
            }
        }
        return days + "天";
    }

    /**
     * 创建用于展现的条
     *
     * @param width
     * @param leftMargin
     * @param color
     * @return
     */
    private View createBarView(int width, int leftMargin, int color) {
        // Returns a bar barHeight pixels tall at the given left margin. For a width of 0 or less,
        // the view gets neither layout params nor a colour.
        View view = new View(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, barHeight);
        if (width > 0) {
            params.width = width;
            params.leftMargin = leftMargin;
            view.setBackgroundColor(color);
            view.setLayoutParams(params);
        }
        return view;
    }

    public void setData(List<AntibioticUsedBean> list) {
        // The date range and chart width set earlier stay in force for the new data.
        refreshGroups(list);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(InsuranceViewHolder holder, final int position) {
        if (null == groups) {
            return;
        }
        List<AntibioticUsedBean> list = groups.get(position);
        if (list == null || list.size() == 0) {
            return;
        }

        // 每次绑定时先清空再重新添加
        int color = (Integer) VitalColorHelper.getColorList().get(position % 10);
        // Recycled holders still carry the bars of their previous row.
        holder.lineLayout.removeAllViews();
        String txt = countDays(list);
        String name = "";
        double beforeWidth = 0;
        double afterWidth = 0;
        for (AntibioticUsedBean bean : list) {
            // The label uses the name of the last record in the group, since all records in a
            // group share one code.
            name = bean.getName();
            double startTime = bean.getStartDouble();
            double endTime = bean.getEndDouble();
            double d1 = this.startTime;
            double d2 = this.endTime;
            if (startTime < d1) {
                startTime = d1;
            }
            if (endTime > d2) {
                endTime = d2;
            }
            double width = endTime - startTime;
            double before = startTime - d1;
            // beforeWidth and afterWidth come from the first record even if it is then skipped for
            // having no width. They hold the time from the window start to its clamped start, and
            // from that start to the window end.
            if (list.indexOf(bean) == 0) {
                beforeWidth = startTime - this.startTime;
                afterWidth = this.endTime - startTime;
            }
            // 对时间进行校验
            if (width <= 0) {
                continue;
            }
            // With totalRange of 10 days and chartWidth of 1000 px, a record clamped to days 2
            // through 5 of the window gives w = 300 and l = 200.
            int w = (int) (chartWidth * (width / totalRange));
            int l = (int) (chartWidth * (before / totalRange));
            View line = createBarView(w, l, color);
            holder.lineLayout.addView(line);
        }


        // 设置文字
        String rs = name + txt;
        holder.nameText.setText(rs);

        // 计算文字宽度
        int textWidth = TextMeasure.measureTextWidth(rs, textPadding);

        // 根据第一条数据的偏移量，定义底部空白为空白,
        // 设置时要判断剩余空间是否足够
        if (beforeWidth >= 0) {
            int w = (int) (chartWidth * (beforeWidth / totalRange));
            int afterSpace = (int) (chartWidth * (afterWidth / totalRange));
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.nameText.getLayoutParams();
            // If the space to the right of the first bar's start cannot hold the label, the label
            // is pinned to the right edge; otherwise it starts where the first bar starts. With
            // afterSpace of 150 px and textWidth of 200 px, it goes right.
            if (afterSpace < textWidth) {
                params.gravity = Gravity.RIGHT;
                ((FrameLayout.MarginLayoutParams) params).leftMargin = 0;
            } else {
                params.gravity = Gravity.LEFT;
                ((FrameLayout.MarginLayoutParams) params).leftMargin = w;
            }
            // Added last, this white bar runs from the row's left edge to the first bar's start
            // and is drawn over any bars added earlier.
            View line = createBarView(w, 0, Color.WHITE);
            holder.lineLayout.addView(line);
        }
    }

    @Override
    public InsuranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.antibiotic_used_item, parent, false);
        return new InsuranceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class InsuranceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public FrameLayout lineLayout;
        public View contentLayout;


        public InsuranceViewHolder(View v) {
            super(v);
            nameText = v.findViewById(R.id.antibiotic_name_text);
            lineLayout = v.findViewById(R.id.line_layout);
            contentLayout = v.findViewById(R.id.content_layout);
        }
    }

    /**
     * 将一样的code分成一组
     *
     * @param list
     */
    private List<List<AntibioticUsedBean>> groupByCode(List<AntibioticUsedBean> list) {
        List<List<AntibioticUsedBean>> groups = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return groups;
        }
        // Sorting happens on the caller's list itself, before codes are collected.
        sortByStartTime(list);

        List<String> tempCode = new ArrayList<>();
        // 累计所有code
        for (AntibioticUsedBean bean : list) {
            String code = bean.getCode();
            if (!TextUtils.isEmpty(code)) {
                // 过滤掉"null"字符串
                if ("null".equalsIgnoreCase(code)) {
                    continue;
                }
                if (!tempCode.contains(code)) {
                    tempCode.add(code);
                }
            }
        }

        // 遍历code去找属于自己的部分
        for (String code : tempCode) {
            List<AntibioticUsedBean> usedBeans = new ArrayList<>();
            for (AntibioticUsedBean bean : list) {
                if (code.equals(bean.getCode())) {
                    usedBeans.add(bean);
                }
            }
            groups.add(usedBeans);
        }
        return groups;
    }

    /**
     * 排序
     *
     * @param list
     */
    private void sortByStartTime(List<AntibioticUsedBean> list) {
        AntibioticUsedComparator antibioticUsedComparator = new AntibioticUsedComparator();
        Collections.sort(list, antibioticUsedComparator);
    }

    /**
     * 设置容器宽度
     *
     * @param intrinsicWidth
     */
    public void setWidthOffset(int intrinsicWidth) {
        // chartWidth is the screen width minus the given pixel offset; a 1080 px screen with an
        // offset of 120 leaves 960 px for bars.
        this.chartWidth = ScreenUtils.getScreenWidth(context) - intrinsicWidth;
    }

    public void setDateRange(String startTime, String endTime) {
        // Dates are expected as yyyy-MM-dd. totalRange is the window length in milliseconds and
        // scales every bar and margin.
        this.startTime = DateUtils2.parseDateToMillisSafe(startTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        this.endTime = DateUtils2.parseDateToMillisSafe(endTime + " 23:59:59", "yyyy-MM-dd HH:mm:ss");
        this.totalRange = this.endTime - this.startTime;
    }
}
