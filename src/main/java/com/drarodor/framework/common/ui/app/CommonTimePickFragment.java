/*
 * Builds one or two pickers on the fragment's own root view when the view is created and shows the
 * first right away. Every picker result or button action goes out as a MsgEvent on the default
 * EventBus rather than to a listener; the bean carries the chosen date strings. In range mode the
 * two steps share state: the start picker's listener stores the date in pickedStartDate and opens
 * the end picker, whose listener sends both dates together.
 */
package com.drarodor.framework.common.ui.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.util2.DateUtils2;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.framework.common.databinding.CommonFragmentTimePickBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.Date;

import ui.datepicker.TimePickerBuilder;

/**
 * 日期选择（嵌在页面里）：mode 为 danxuan 时选一天（danxuanDate），否则先选开始日期、再选结束日期
 * （startDate、endDate），日期都是 yyyy-MM-dd。确定发 2070 带 SelectedDateBean，取消发 2069；
 * 页面收到后隐藏本页，再次显示时重新从第一步开始。
 * 参数：startDate、endDate、limitStartDate、limitEndDate（yyyy-MM-dd HH:mm:ss）、limitCurrentDate、mode。
 */
@Route(value = {"common://CommonTimePickFragment"})
public class CommonTimePickFragment extends Fragment {
    private CommonFragmentTimePickBinding binding;
    private TimePickerView firstPicker;
    private TimePickerView endPicker;
    // Start date from step one, kept as yyyy-MM-dd until the end picker is confirmed and it is
    // copied into the bean.
    private String pickedStartDate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CommonFragmentTimePickBinding.inflate(inflater, container, false);
        // With no arguments an empty bundle is used, so every lookup below returns null instead of
        // failing.
        Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
        // The limits carry a time part, unlike the shown dates; text that DateUtils2 cannot parse
        // gives a null Calendar here.
        Calendar limitStart = calendarOf(bundle.getString("limitStartDate"), "yyyy-MM-dd HH:mm:ss");
        Calendar limitEnd = calendarOf(bundle.getString("limitEndDate"), "yyyy-MM-dd HH:mm:ss");
        if ("danxuan".equals(bundle.getString("mode"))) {
            // limitCurrentDate wins when present; otherwise the picker opens on startDate.
            String current = bundle.getString("limitCurrentDate", bundle.getString("startDate"));
            // Single-day mode builds only firstPicker, so endPicker stays null and onHiddenChanged
            // skips it.
            firstPicker = buildPicker("选择日期", current, limitStart, limitEnd, (date, v) -> {
                SelectedDateBean bean = new SelectedDateBean();
                bean.setDanxuanDate(DateUtils2.formatDate(date, "yyyy-MM-dd"));
                post(2070, bean);
            });
        } else {
            endPicker = buildPicker("结束日期", bundle.getString("endDate"), limitStart, limitEnd, (date, v) -> {
                SelectedDateBean bean = new SelectedDateBean();
                bean.setStartDate(pickedStartDate);
                bean.setEndDate(DateUtils2.formatDate(date, "yyyy-MM-dd"));
                post(2070, bean);
            });
            firstPicker = buildPicker("开始日期", bundle.getString("startDate"), limitStart, limitEnd, (date, v) -> {
                pickedStartDate = DateUtils2.formatDate(date, "yyyy-MM-dd");
                // Confirming the start does not post anything; it only moves the user on to the
                // end picker.
                endPicker.show();
            });
        }
        // Shown during onCreateView, so the picker is visible as soon as the fragment's view is.
        firstPicker.show();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible again the end picker is closed first, so the flow restarts at the
        // start step even if the user left it mid-way.
        if (!hidden && firstPicker != null) {
            if (endPicker != null) {
                endPicker.dismiss();
            }
            firstPicker.show();
        }
    }

    // Year, month and day columns only; the decor view is the fragment's root, so the picker is
    // drawn inside this page.
    private TimePickerView buildPicker(String title, String date, Calendar limitStart, Calendar limitEnd, OnTimeSelectListener listener) {
        // The builder's click listener posts 2069 with a null bean.
        TimePickerView picker = new TimePickerBuilder(getContext(), listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRange(limitStart, limitEnd)
                .setDate(calendarOf(date, "yyyy-MM-dd"))
                .setDecorView(binding.getRoot())
                .setOnClickListener(v -> post(2069, null))
                .build();
        ((TextView) picker.findViewById(com.bigkoo.pickerview.R.id.tvTitle)).setText(title);
        return picker;
    }

    // Returns null when the text cannot be parsed, and callers pass that null on as it is.
    private static Calendar calendarOf(String text, String format) {
        Date date = DateUtils2.parseDate(text, format);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    // msgType is the event code the page switches on; bean may be null, as it is for 2069.
    private static void post(int msgType, SelectedDateBean bean) {
        MsgEvent<SelectedDateBean> event = new MsgEvent<>(msgType);
        event.setMsgBean(bean);
        EventBus.getDefault().post(event);
    }
}
