/*
 * Supplies a two-level hour and minute wheel for the period chosen by timeBean's id: "1" gives
 * hours 06 to 12, "2" gives 12 to 18, and any other id gives 18 to 23. Minutes are "00" and "30",
 * except in the last hour of the range, which offers only "00", so the latest pick is the range
 * end on the hour. Both lists live in fields and are rebuilt only when needed.
 */
package app.ixtevia.chat;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.drarodor.ysz.ixtevia.bean.TimeAMOrPMBean;

import java.util.ArrayList;
import java.util.List;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

/**
 * 时间选择器数据
 */

public class TimePickerDataProvider implements LinkageProvider {

    private TimeAMOrPMBean timeBean;
    private List<String> hourList = new ArrayList<>();
    private List<String> minuteList = new ArrayList<>();

    public TimePickerDataProvider(TimeAMOrPMBean timeBean) {
        this.timeBean = timeBean;
        // Hour list is built first because linkageSecondData(0) reads its size to tell the last hour.
        provideFirstData();
        // Minutes are built for hour index 0 and cached, then rebuilt when a later hour choice
        // needs a different list.
        linkageSecondData(0);
    }

    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @Override
    public boolean thirdLevelVisible() {
        return false;
    }

    @NonNull
    @Override
    public List<String> provideFirstData() {
        // The hour list is built once, in the constructor, so later calls return the cached list
        // even if timeBean's id changes.
        if (hourList == null || hourList.size() == 0) {
            int start;
            int end;
            if (TextUtils.equals(timeBean.getId(), "1")) {
                start = 6;
                end = 12;
            } else if (TextUtils.equals(timeBean.getId(), "2")) {
                start = 12;
                end = 18;
            } else {
                start = 18;
                end = 23;
            }
            hourList = buildRange(start, end);
            return hourList;
        } else {
            return hourList;
        }
    }

    @NonNull
    @Override
    public List<String> linkageSecondData(int options1) {
        //是否是最后一个小时
        boolean isLastHour = hourList.size() - 1 == options1;
        // The minute list is rebuilt whenever its length disagrees with the chosen hour. For id
        // "1" (seven hours), choosing index 6 makes isLastHour true; the cached two-entry list
        // fails (2 == 1) != true, so it is rebuilt as "00". Choosing index 0 again rebuilds the
        // two-entry list.
        if (minuteList == null || minuteList.size() == 0 || (minuteList.size() == 1) != isLastHour) {
            minuteList = buildMinutes(isLastHour);
            return minuteList;
        } else {
            return minuteList;
        }
    }

    @NonNull
    @Override
    public List<String> linkageThirdData(int options1, int options2) {
        return new ArrayList<>();
    }

    @Override
    public int findFirstIndex(Object select) {
        // A null selection, or one that matches no hour, defaults to index 2, which is 08 for the
        // "1" range; every range has at least six hours, so that index exists.
        if (select == null) {
            return 2;
        }
        if (hourList == null || hourList.size() == 0) {
            return 0;
        }
        for (int i = 0, size = hourList.size(); i < size; i++) {
            if (TextUtils.equals(select.toString(), hourList.get(i))) {
                return i;
            }
        }
        return 2;
    }

    @Override
    public int findSecondIndex(int options1, Object select) {
        // Matches against whichever minute list was built last; options1 is not used.
        if (select == null || minuteList == null || minuteList.size() == 0) {
            return 0;
        }
        for (int i = 0, size = minuteList.size(); i < size; i++) {
            if (TextUtils.equals(select.toString(), minuteList.get(i))) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int findThirdIndex(int options1, int options2, Object select) {
        return 0;
    }

    /**
     * Both ends are inclusive and single digits are zero-padded, so 6 to 12 yields "06" through
     * "12", seven entries.
     */
    private List<String> buildRange(int start, int end) {
        List<String> list = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            StringBuilder stringBuilder = new StringBuilder();
            if (i < 10) {
                stringBuilder.append("0");
            }
            stringBuilder.append(i);
            list.add(stringBuilder.toString());
        }
        return list;
    }

    private List<String> buildMinutes(boolean last) {
        List<String> list = new ArrayList<>();
        list.add("00");
        if (!last) { //不是最后一个小时，就再添加30分的选择
            list.add("30");
        }
        return list;
    }
}
