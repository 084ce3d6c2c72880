/*
 * Renders time slots for one chosen date: time range, period of day, category, limit, start number
 * and registered count, plus edit and clear-today buttons. setSelectedDate must be called before
 * rows bind, because convert parses selectedDate and compares it with today's date. Whether
 * editing is offered depends on that comparison and on the registered count. The clear button
 * appears only on the last row.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.DateUtils2;
import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.widget.DrawableUtils;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.RegistSchedulingBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FlexibleSchedulingItemAdapter extends CommonBaseAdapter<RegistSchedulingBean> {

    private String todayDate;
    private String selectedDate;

    public FlexibleSchedulingItemAdapter(Context context, List<RegistSchedulingBean> data, int layoutId) {
        super(context, data, layoutId);
        // Today is captured once as yyyy-MM-dd, so an adapter kept past midnight still compares
        // against the date it was created on.
        todayDate = DateUtils2.formatTimestamp(System.currentTimeMillis() + "", "yyyy-MM-dd");
    }

    @Override
    public void convert(BaseViewHolder parentHolder, RegistSchedulingBean data, int position) {

        // Both the edit and clear-today buttons report through the base adapter's child-click
        // listeners.
        parentHolder.setChildClickListeners(R.id.tv_edit, R.id.tv_clearToday);

        LinearLayout week = (LinearLayout) parentHolder.getView(R.id.layout_haoyuan);
        // New rounded drawables are created for these three layouts on every bind.
        Drawable tip1 = DrawableUtils.createRoundedBackground(0, 0, Color.parseColor("#E0F1FF"), 90);
        week.setBackground(tip1);

        LinearLayout start = (LinearLayout) parentHolder.getView(R.id.layout_start);
        Drawable tip2 = DrawableUtils.createRoundedBackground(0, 0, Color.parseColor("#E0F1FF"), 90);
        start.setBackground(tip2);

        LinearLayout guahao = (LinearLayout) parentHolder.getView(R.id.layout_guahao);
        Drawable tip3 = DrawableUtils.createRoundedBackground(0, 0, Color.parseColor("#FDE0E0"), 90);
        guahao.setBackground(tip3);

        AppCompatTextView tvTime = (AppCompatTextView) parentHolder.getView(R.id.tv_time);
        String start_time = DateUtils2.formatTimestamp(data.getStartTime(), "HH:mm");
        String end_time = DateUtils2.formatTimestamp(data.getEndTime(), "HH:mm");
        tvTime.setText(start_time + "-" + end_time);

        AppCompatTextView tvTimeType = (AppCompatTextView) parentHolder.getView(R.id.tv_timeType);
        String timeType = "";
        String timeTypeNo = data.getTimeDesc();
        // Values "1", "2" and "3" map to 上午, 下午 and 晚上, and any other value leaves the label
        // empty. timeDesc must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (timeTypeNo) {
            case "1":
                timeType = "上午";
                break;
            case "2":
                timeType = "下午";
                break;
            case "3":
                timeType = "晚上";
                break;
        }
        tvTimeType.setText(timeType);

        AppCompatTextView tvCategory = (AppCompatTextView) parentHolder.getView(R.id.tv_category);
        tvCategory.setText(data.getRegisterCategory());

        AppCompatTextView tvLimit = (AppCompatTextView) parentHolder.getView(R.id.tv_limit);
        tvLimit.setText(data.getRegistrationLimits());

        AppCompatTextView tvStart = (AppCompatTextView) parentHolder.getView(R.id.tv_start);
        tvStart.setText(data.getStartNo());

        AppCompatTextView tvCount = (AppCompatTextView) parentHolder.getView(R.id.tv_count);
        tvCount.setText(data.getRegistedNum());

        AppCompatTextView tvEdit = (AppCompatTextView) parentHolder.getView(R.id.tv_edit);
        // Both dates are parsed with the same day-only pattern, so the comparison ignores time of
        // day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date selectedtime = sdf.parse(this.selectedDate);
            Date todaytime = sdf.parse(this.todayDate);

            // Past dates use INVISIBLE rather than GONE, so the row layout keeps the button's
            // space.
            if (selectedtime.before(todaytime)) {//==================过去日期时间，需要隐藏编辑
                tvEdit.setVisibility(View.INVISIBLE);
            } else {

                // A blank registered count means no count is known yet, so editing is allowed.
                if (StringUtils.isBlank(data.getRegistedNum())) {//未获取挂号数量时显示编辑按钮

                    tvEdit.setVisibility(View.VISIBLE);
                } else {

                    if (TextUtils.equals(selectedDate, todayDate)) {//===========今天日期时间
                        // The count must be integer text; a non-numeric value throws
                        // NumberFormatException, which is not caught here. For example, today with
                        // "3" hides edit, today with "0" shows it, and a future date with "5"
                        // shows it.
                        if (Integer.parseInt(data.getRegistedNum()) > 0) {//==已挂号数量大于0，需要隐藏编辑

                            tvEdit.setVisibility(View.INVISIBLE);
                        } else {

                            tvEdit.setVisibility(View.VISIBLE);
                        }
                    } else {//======================未来日期时间，不需要隐藏编辑

                        tvEdit.setVisibility(View.VISIBLE);
                    }

                }

            }

        } catch (ParseException e) {
            // On a parse failure the edit button keeps whatever visibility the recycled view
            // already had.
            e.printStackTrace();
        }

        //清空当天按钮
        AppCompatTextView clearToday = (AppCompatTextView) parentHolder.getView(R.id.tv_clearToday);
        // The button appears only at the last position; with 4 slots, only position 3 shows it.
        // Other rows use GONE, so they leave no gap.
        if (this.data.size() - 1 == position) {//最后一项显示清空当天按钮
            clearToday.setVisibility(View.VISIBLE);
            Drawable tip4 = DrawableUtils.createRoundedBackground(0, 0, Color.parseColor("#EEEEEE"), 8);
            clearToday.setBackground(tip4);
        } else {//隐藏清空当天按钮
            clearToday.setVisibility(View.GONE);
        }

    }

    /**
     * Does not refresh the rows, so the new date affects only rows bound afterwards.
     */
    public void setSelectedDate(String date) {
        this.selectedDate = date;
    }

}
