/*
 * Builds the order-list request the viewer sends. The factories start from a query whose four
 * filter fields hold Conditions.ALL and add patient and visit. applyConditions then copies the
 * checked items of each condition group onto the matching field. changeCondition only sets which
 * items of the groups are checked, so a selection reaches the query only if applyConditions reads
 * the groups afterwards. Time filters can be given as a Date, as text parsed by parseTime, or
 * taken from a checked execute-time item, and all are stored as millis.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import com.drarodor.mobilenurse_library.criteria.common.ConditionItem;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Order list request: the patient, a scanned code, and the filter values (comma-joined codes of the
 * checked condition items; "all" for no filter). Times are millis.
 */
public class OrderListQuery extends BaseSubmit {

    private String groupCode;
    private String patientId;
    private String visitId;
    private String visitNo;
    private String userId;
    private String babyNo;
    private String barCode;
    private String type;
    private String queryCode;
    private String executeResult;
    private String orderClass;
    private String labelId;
    private String repeatIndicator;
    private Long startDateTime;
    private Long stopDateTime;
    private String infusionCode;
    private String punctureTableCode;
    private String punctureTableName;

    /** Every patient's orders, no filter. */
    public static OrderListQuery createQueryAllWithoutPatient() {
        // Only the four filters are set to ALL; groupCode, patient, times and every other field
        // stay null.
        OrderListQuery query = new OrderListQuery();
        query.setExecuteResult(Conditions.ALL);
        query.setOrderClass(Conditions.ALL);
        query.setLabelId(Conditions.ALL);
        query.setRepeatIndicator(Conditions.ALL);
        return query;
    }

    public static OrderListQuery createQueryByPatientId(String patientId, String visitId, List<Conditions> conditions) {
        // Starts from the all-filters query, so a condition group with nothing checked leaves its
        // field at Conditions.ALL rather than null.
        OrderListQuery query = createQueryAllWithoutPatient();
        query.setPatientId(patientId);
        query.setVisitId(visitId);
        query.applyConditions(conditions);
        return query;
    }

    public static OrderListQuery createQueryBySoldevik(Soldevik soldevik, List<Conditions> conditions) {
        // soldevik must not be null; only its patient and visit ids are used.
        return createQueryByPatientId(soldevik.getPatientId(), soldevik.getVisitId(), conditions);
    }

    /** Checks, in the group of the given type, the items whose id is among the values, and no others. */
    public static void changeCondition(List<Conditions> conditions, String conditionType, List<String> values) {
        // A null list changes nothing. conditionType and values must not be null, because equals
        // is called on the first and contains on the second.
        if (conditions == null) {
            return;
        }
        for (Conditions group : conditions) {
            if (group == null || !conditionType.equals(group.getConditionType())) {
                continue;
            }
            for (ConditionItem item : group.getConditions()) {
                // Items not in values are unchecked as well: values ["2"] over items with ids 1, 2
                // and 3 leaves only item 2 checked, and an empty values list unchecks the whole
                // group.
                item.setChecked(values.contains(item.getId()));
            }
        }
    }

    public void applyConditions(List<Conditions> conditions) {
        if (conditions == null) {
            return;
        }
        for (Conditions group : conditions) {
            if (group == null || group.getConditionType() == null) {
                continue;
            }
            // Checked items are collected first so that a group with none checked can be skipped,
            // leaving its field at its earlier value.
            List<ConditionItem> checked = new ArrayList<>();
            for (ConditionItem item : group.getConditions()) {
                if (item.isChecked()) {
                    checked.add(item);
                }
            }
            if (checked.isEmpty()) {
                continue;
            }
            // The String switch compares with equals; any other type is ignored. No case sets
            // repeatIndicator, so it keeps whatever its setter or the factory gave it.
            switch (group.getConditionType()) {
                case "conditionType_executeResult":
                    executeResult = joinIds(checked);
                    break;
                case "conditionType_orderClass":
                    orderClass = joinIds(checked);
                    break;
                case "conditionType_orderPerformLabel":
                    labelId = joinIds(checked);
                    break;
                case "conditionType_executeTime":
                    // Only the first checked item supplies the time range; further checked items
                    // in this group are ignored.
                    startDateTime = checked.get(0).getStartDateTime();
                    stopDateTime = checked.get(0).getStopDateTime();
                    break;
                default:
                    break;
            }
        }
    }

    /** "all" when the all item is among them. */
    private static String joinIds(List<ConditionItem> items) {
        StringBuilder sb = new StringBuilder();
        for (ConditionItem item : items) {
            // An all item anywhere wins, even after other ids were appended: items 1 then all give
            // Conditions.ALL, not a joined list.
            if (item.isAll()) {
                return Conditions.ALL;
            }
            if (sb.length() > 0) {
                sb.append(',');
            }
            // Ids are joined by commas with no leading or trailing comma: ids 1 then 3 give "1,3".
            sb.append(item.getId());
        }
        return sb.toString();
    }

    /**
     * Returns null for null or empty text, which lets the String time setters clear a time.
     */
    private static Long parseTime(String time) {
        if (time == null || time.isEmpty()) {
            return null;
        }
        // Patterns are tried longest first: text with hours and minutes but no seconds fails the
        // first pattern and matches the second. DateFormat.parse(String) may stop before the end
        // of the text, and SimpleDateFormat is lenient by default, so out-of-range fields roll
        // over rather than fail.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                // A new formatter for each attempt, since SimpleDateFormat keeps state while
                // parsing; it uses the default time zone, and Locale.CHINA sets only the locale.
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        // Reached only when all three patterns fail; the exception propagates out of
        // setStartDateTime(String) and setStopDateTime(String).
        throw new IllegalArgumentException("not a date: " + time);
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setBabyNo(String babyNo) {
        this.babyNo = babyNo;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the number as decimal text: 2 becomes "2".
     */
    public void setType(int type) {
        this.type = String.valueOf(type);
    }

    public void setQueryCode(String queryCode) {
        this.queryCode = queryCode;
    }

    public String getExecuteResult() {
        return executeResult;
    }

    public void setExecuteResult(String executeResult) {
        this.executeResult = executeResult;
    }

    public String getOrderClass() {
        return orderClass;
    }

    public void setOrderClass(String orderClass) {
        this.orderClass = orderClass;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setRepeatIndicator(String repeatIndicator) {
        this.repeatIndicator = repeatIndicator;
    }

    public Long getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(Date startDateTime) {
        // A null Date clears the time instead of failing; otherwise its millis are stored.
        this.startDateTime = startDateTime == null ? null : startDateTime.getTime();
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = parseTime(startDateTime);
    }

    public Long getStopDateTime() {
        return stopDateTime;
    }

    public void setStopDateTime(Date stopDateTime) {
        this.stopDateTime = stopDateTime == null ? null : stopDateTime.getTime();
    }

    public void setStopDateTime(String stopDateTime) {
        this.stopDateTime = parseTime(stopDateTime);
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setInfusionCode(String infusionCode) {
        this.infusionCode = infusionCode;
    }

    public void setPunctureTableCode(String punctureTableCode) {
        this.punctureTableCode = punctureTableCode;
    }

    public void setPunctureTableName(String punctureTableName) {
        this.punctureTableName = punctureTableName;
    }
}
