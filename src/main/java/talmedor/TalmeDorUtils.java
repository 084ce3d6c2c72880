/*
 * Static helpers for vital-sign entry screens, with no state of their own. createVitalSignsItem
 * and fillViewItem move values between view items and records, and findClosestTime and
 * parseTimePoint match a moment to an item's fixed times of day. groupSubItems and
 * removeEmptyGroups fold a flat item list into "Group" nodes that hold their merged children.
 * buildChartData reverses the readings, keeps those in the "InPastThreeDays" range and turns them
 * into MPAndroidChart line data, measured in the two-hour slots of getIntervalMillis and labelled
 * by buildTimeAxis at the same step.
 */
package talmedor;

import android.graphics.Color;
import android.text.TextUtils;

import app.util2.ControlNodeParser;
import app.util2.DateUtils;

import app.dictcache.AppConstants;

import app.nurse.core.AppContextHolder;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.PatientVitalSigns;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.view.TalmeDorData;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class TalmeDorUtils {


    /**
     * Stamps the current nurse name and ward code from AppConstants; a null item or patient leaves
     * its fields unset. Time point and recording date both take d, or now when d is null.
     */
    public static VitalSignsItem createVitalSignsItem(Date d, PatientVitalSigns patient, VitalSignsViewItem item) {
        VitalSignsItem vitalSignsItem = new VitalSignsItem();
        vitalSignsItem.setNurse(AppConstants.getDoctorName());
        vitalSignsItem.setWardCode(AppConstants.getDeptCode());

        if (item != null) {
            vitalSignsItem.setClassCode(item.getClassCode());
            vitalSignsItem.setItemCode(item.getItemCode());
            vitalSignsItem.setItemName(item.getItemName());
            vitalSignsItem.setItemValue(item.getValue());
            vitalSignsItem.setRecText(item.getNursingMeasures());
            vitalSignsItem.setOperator(item.getOperator());
            vitalSignsItem.setMemo(item.getMemo());
            vitalSignsItem.setSpecialValue(item.getSpecialValue());
            vitalSignsItem.setUnit(item.getUnit());
        }

        if (patient != null) {
            vitalSignsItem.setPatientId(patient.getPatientId());
            vitalSignsItem.setVisitId(patient.getVisitId());
            vitalSignsItem.setVisitNo(patient.getVisitNo());
            vitalSignsItem.setBabyNo(patient.getBabyNo());
        }

        if (d == null) {
            vitalSignsItem.setTimePoint(DateUtils.now().getTime());
            vitalSignsItem.setRecordingDate(DateUtils.now().getTime());
        } else {
            vitalSignsItem.setRecordingDate(d.getTime());
            vitalSignsItem.setTimePoint(d.getTime());
        }

        return vitalSignsItem;

    }

    /**
     * Does nothing if either side is null. A value found in the target's special-value list is
     * moved to the special value. The fixed time point survives only if the record's time of day
     * is one of the target's listed times.
     */
    public static void fillViewItem(VitalSignsItem source, VitalSignsViewItem target) {
        if (source == null || target == null) {
            return;
        }
        List<String> specialValuelist = ControlNodeParser.parseList(target.getSpecialValueList());
        String value = source.getItemValue();
        String specialValue = source.getSpecialValue();
        // E.g. list entries X and Y, record value X and no record special value: the target gets
        // value "" and special value X, and its unit is then cleared.
        if (!TextUtils.isEmpty(value) && TextUtils.isEmpty(specialValue) && specialValuelist != null && !specialValuelist.isEmpty()) {
            if (specialValuelist.contains(value)) {
                target.setValue("");
                target.setSpecialValue(value);
            } else {
                target.setValue(source.getItemValue());
                target.setSpecialValue(source.getSpecialValue());
            }

        } else {
            target.setValue(source.getItemValue());
            target.setSpecialValue(source.getSpecialValue());
        }
        if (TextUtils.isEmpty(target.getValue()) && !TextUtils.isEmpty(target.getSpecialValue())) {
            target.setUnit("");
        }
        target.setMemo(source.getMemo());
        Long timePoint = source.getTimePoint();
        target.setTimePoint(timePoint);
        //设置固定时间点
        String fixedTimePoint = target.getFixedTimePointList();
        // For a list "08:00|14:00", a record whose formatTimeOfDay gives 14:00 keeps "14:00",
        // while one at 14:05 gets "".
        if (TextUtils.isEmpty(fixedTimePoint)) {
            target.setFixedTimePoint("");
        } else {
            String[] tps = fixedTimePoint.split("\\|");
            if (tps == null || tps.length == 0) {
                target.setFixedTimePoint("");
            } else {
                List<String> tpList = Arrays.asList(tps);
                String scheuleTime = DateUtils.formatTimeOfDay(timePoint);
                if (!tpList.contains(scheuleTime)) {
                    target.setFixedTimePoint("");
                } else {
                    target.setFixedTimePoint(scheuleTime);
                }
            }
        }
    }


    /**
     * Reverses the caller's list in place, so the first element is taken as the earliest point.
     * Returns null on empty input, unordered ends, a bad range, or no point in the window.
     */
    public static TalmeDorData buildChartData(List<VitalSignsItem> data) {
        // Only the ends are checked: after reversal the first time must not exceed the last, so
        // times 3,2,1 pass and 1,2,3 return null. The reversal remains in the caller's list even
        // when null is returned.
        if (data == null || data.isEmpty()) {
            return null;
        }
        Collections.reverse(data);
        Long start = data.get(0).getTimePoint();
        Long end = data.get(data.size() - 1).getTimePoint();
        if (end == null || start == null || end < start) {
            return null;
        }
        // Readings outside this inclusive window are skipped; a null or non-increasing window
        // returns null.
        Long inPastRangeStart = DateUtils.getRangeStart("InPastThreeDays");
        Long inFutureRangeEnd = DateUtils.getRangeEnd("InPastThreeDays");
        if (inPastRangeStart == null || inFutureRangeEnd == null || inPastRangeStart >= inFutureRangeEnd) {
            return null;
        }

        TalmeDorData result = new TalmeDorData();

        //X轴刻度，应该和start--end时间范围一致
        List<String> xAxisLevel = buildTimeAxis(inPastRangeStart, end > inFutureRangeEnd ? inFutureRangeEnd : end);
        // Labels stop at the earlier of the last reading and the range end, not always at the
        // range end.
        result.setxAxisValueList(xAxisLevel);
        List<Entry> values = new ArrayList<>();
        //每个点代表tp1小时
        long tp1 = getIntervalMillis();
        //x轴最大值
        long xAxisMax = (inFutureRangeEnd - inPastRangeStart) / tp1;
        for (int i = 0; i < data.size(); i++) {
            VitalSignsItem item = data.get(i);
            Long adt = item.getTimePoint();
            if (adt == null) {
                continue;
            }
            if (adt < inPastRangeStart || adt > inFutureRangeEnd) {
                continue;
            }
            Entry entry = createChartEntry(item.getItemValue(), adt, inPastRangeStart, tp1);
            if (entry != null) {
                values.add(entry);
            }
        }
        if (values.isEmpty()) {
            return null;
        }
        // The legend uses the name of the earliest reading, even if that reading falls outside the
        // window.
        LineDataSet dataSet1 = new LineDataSet(values, data.get(0).getItemName());
        dataSet1.setCircleColor(ArmsUtils.getColor(AppContextHolder.getInstance().getContext(), R.color.red));

        dataSet1.setColor(Color.MAGENTA);

        dataSet1.setHighLightColor(ArmsUtils.getColor(AppContextHolder.getInstance().getContext(), R.color.yellow));
        LineData lineChartData = new LineData(dataSet1);
        lineChartData.setValueTextColor(ArmsUtils.getColor(AppContextHolder.getInstance().getContext(), R.color.black));
        // The y bounds come from the true minimum and maximum of the values.
        float minValue = values.get(0).getY();
        float v = minValue;
        for (Entry e : values) {
            minValue = Math.min(minValue, e.getY());
            v = Math.max(v, e.getY());
        }
        // E.g. readings 36.4 and 37.8 give bounds 36 and 38; a lone 37.0 gives 37 for both.
        result.setMinimum((float) Math.floor(minValue));
        result.setMaximum((float) Math.ceil(v));
        result.setLineData(lineChartData);
        return result;
    }

    /**
     * X is measured in 2-hour slots from the range start, e.g. 5 hours later gives 2.5. Returns
     * null on a non-numeric value.
     */
    private static Entry createChartEntry(String value, Long adt, Long inPastRangeStart, long tp1) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        float entryValue;
        try {
            // Text such as "37.5C" fails to parse, so that reading is left off the chart.
            entryValue = Float.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
        float xValue;
        if (inPastRangeStart == adt) {
            xValue = 0;
        } else {
            xValue = (float) ((adt - inPastRangeStart * 1.0) / tp1);
            if (xValue < 0) {
                return null;
            }
        }
        return new Entry(xValue, entryValue);

    }

    /**
     * Returns "" for a null date, empty text or an empty parsed list. Otherwise it returns the
     * entry nearest d; ties keep the earlier entry, since only a strictly smaller difference
     * replaces it.
     */
    public static String findClosestTime(Date d, String time) {
        if (d == null || TextUtils.isEmpty(time)) {
            return "";
        }
        long fixedTime = d.getTime();
        Calendar c = DateUtils.getCalendar();
        c.setTime(d);
        List<String> tps = ControlNodeParser.parseList(time);
        if (tps == null || tps.isEmpty()) {
            return "";
        }
        Long dif = null;
        String temp = "";
        for (String tp : tps) {
            // Entries are placed on d's own date: with d at 23:50 and entries 00:00 and 22:00, the
            // gaps are 1430 and 110 minutes, so 22:00 wins. An entry that fails to parse maps to d
            // itself, a gap of 0.
            Long parsedTime = parseTimePoint(fixedTime, tp);
            long curDif = Math.abs(parsedTime - fixedTime);
            if (dif == null) {
                dif = curDif;
                temp = tp;
            } else {
                if (curDif < dif) {
                    dif = curDif;
                    temp = tp;
                }
            }
        }
        return temp;
    }

    /**
     * Joins fixedTime's date with sonTime and parses the result with yyyy-MM-dd HH:mm. E.g. a time
     * at 09:10 on some day with "14:00" gives 14:00 that day; empty or unparsable input returns
     * fixedTime.
     */
    public static Long parseTimePoint(Long fixedTime, String sonTime) {
        if (TextUtils.isEmpty(sonTime)) {
            return fixedTime;
        }
        String sonDate = DateUtils.formatDate(fixedTime);
        String date = sonDate + " " + sonTime;
        Date d = DateUtils.parse("yyyy-MM-dd HH:mm", date);
        if (d == null) {
            return fixedTime;
        }
        return d.getTime();
    }

    /**
     * Returns the first match or null. A "Group" item is never matched itself; only its direct
     * children are checked, one level deep.
     */
    public static VitalSignsViewItem findItemByCode(List<VitalSignsViewItem> result, String itemCode) {
        if (result == null || result.isEmpty() || TextUtils.isEmpty(itemCode)) {
            return null;
        }
        for (VitalSignsViewItem item : result) {
            if ("Group".equals(item.getItemType())) {
                List<VitalSignsViewItem> sonNodeList = item.getSonNodeList();
                if (sonNodeList == null || sonNodeList.isEmpty()) {
                    continue;
                }
                for (VitalSignsViewItem son : sonNodeList) {
                    if (itemCode.equals(son.getItemCode())) {
                        return son;
                    }
                }
            } else {
                if (itemCode.equals(item.getItemCode())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Each day gets a date-stamped 00:00, then 02:00 to 22:00, and the last day is followed by a
     * closing next-day 00:00, so there are 12 × days + 1 labels. Days are whole 24-hour spans plus
     * one: a 2.5-day span gives 3 days and 37 labels.
     */
    private static List<String> buildTimeAxis(Long start, Long end) {
        List<String> result = new ArrayList<>();
        int i = (int) ((end - start) / (1000 * 60 * 60 * 24L));
        i = i + 1;

        for (int j = 0; j < i; j++) {
            Date curDay = DateUtils.addDays(new Date(start), j);
            // Label k lines up with chart x = k only when start is at 00:00, since x is measured
            // from start.
            result.add(DateUtils.formatDay(curDay) + " 00:00");
            result.add("02:00");
            result.add("04:00");
            result.add("06:00");
            result.add("08:00");
            result.add("10:00");
            result.add("12:00");
            result.add("14:00");
            result.add("16:00");
            result.add("18:00");
            result.add("20:00");
            result.add("22:00");
            if (j == i - 1) {
                Date nextDay = DateUtils.addDays(new Date(start), j + 1);
                result.add(DateUtils.formatDay(nextDay) + " 00:00");
            }

        }
        return result;
    }


    /**
     * 全部数据可能含有subNodeList不为空但是内容为空的分组节点，此方法用来删除内容为空的分组节点
     */
    public static List<VitalSignsViewItem> removeEmptyGroups(List<VitalSignsViewItem> result) {
        // Null or empty input comes back as is. Otherwise the result is the new list from
        // groupSubItems, so callers must use the return value; the input items are changed too.
        if (result == null || result.isEmpty()) {
            return result;
        }
        //过滤空的分组
        result = groupSubItems(result);
        if (result == null) {
            return result;
        }
        Iterator<VitalSignsViewItem> it = result.listIterator();
        while (it.hasNext()) {
            VitalSignsViewItem item = it.next();
            // Each item's type must be non-null here, as equals is called on it.
            if (item.getItemType().equals("Group") && (item.getSonNodeList() == null || item.getSonNodeList().isEmpty())) {
                it.remove();
            }
        }
        return result;
    }

    /**
     * A "Group" with mergeSubItem set gets a fresh son list, and later items with mergeSubItem set
     * go into the latest such list rather than the result. E.g. [G(merge), A(merge), B, C(merge)]
     * gives [G, B], with G holding A and C.
     */
    public static List<VitalSignsViewItem> groupSubItems(List<VitalSignsViewItem> data) {
        if (data == null || data.isEmpty()) {
            return data;
        }
        List<VitalSignsViewItem> result = new ArrayList<>();
        List<VitalSignsViewItem> cur = null;
        for (int i = 0; i < data.size(); i++) {
            VitalSignsViewItem vitalSignsViewItem = data.get(i);
            // Overwrites each input item's fixed time point with its listed time nearest now, or
            // "" when none.
            String time = TalmeDorUtils.findClosestTime(DateUtils.now(), vitalSignsViewItem.getFixedTimePointList());
            vitalSignsViewItem.setFixedTimePoint(time);
            if (vitalSignsViewItem.getItemType().equals("Group")) {
                // A Group without mergeSubItem leaves cur as it is, so later merging items still
                // join the previous merging group.
                if (vitalSignsViewItem.isMergeSubItem()) {
                    cur = new ArrayList<>();
                    vitalSignsViewItem.setSonNodeList(cur);
                }
                result.add(vitalSignsViewItem);
            } else if (vitalSignsViewItem.getItemType().equals("GroupValue")) {
                result.add(vitalSignsViewItem);
            } else {
                if (vitalSignsViewItem.isMergeSubItem()) {
                    // Merging items before any merging Group have no list and are dropped.
                    if (cur != null) {
                        cur.add(vitalSignsViewItem);
                    }
                } else {
                    //合并子项为false
                    result.add(vitalSignsViewItem);
                }
            }
        }
        return result;
    }

    /**
     * Two hours (7,200,000 ms); buildTimeAxis hard-codes two-hour labels, so both must change
     * together.
     */
    private static long getIntervalMillis() {
        return 1000L * 60 * 60 * 2;
    }
}
