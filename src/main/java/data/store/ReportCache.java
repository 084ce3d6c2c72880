/*
 * Caches two lists of ReportBean for one HospitalizedPatient and serves filtered, sorted copies of
 * them. The setters copy elements into the owned lists. The filter methods scan those lists by
 * result status (a status of "4" selects the Finished variants) or by an exception flag of "1".
 * The by-type methods pick a filter from an integer type and sort the result by check time for the
 * primary list or by test time for the secondary list. clear resets both lists and the patient.
 */
package data.store;

import app.util2.StringUtils;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.bean.ReportBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ReportCache {

    private HospitalizedPatient patient;

    private ArrayList<ReportBean> primaryReports = new ArrayList<ReportBean>();
    private ArrayList<ReportBean> secondaryReports = new ArrayList<ReportBean>();

    private static ReportCache instance;

    public static ReportCache getInstance() {
        if (instance == null) {
            instance = new ReportCache();
        }
        return instance;
    }


    /**
     * 报告排序 D 检查时间  C 检验时间
     */
    private void sortReports(List<ReportBean> reports, String reportSortType) {
        if (reports != null || reports.size() != 0) {
            ReportDateComparator comparator = new ReportDateComparator(reportSortType);
            Collections.sort(reports, comparator);
        }
    }

    /**
     * 报告比较
     */
    private class ReportDateComparator implements Comparator<ReportBean> {

        /**
         * Selects which timestamp string is compared. Any key other than "D" or "C", including
         * null, falls back to the check time read below.
         */
        private String sortKey; // D标记检查时间  C标记检验时间

        public ReportDateComparator(String sortKey) {
            this.sortKey = sortKey;
        }

        /**
         * Sorts in descending string order: the larger string comes first, so "0200" comes before
         * "0100". Null beans sort to the front, while beans whose chosen time is empty or null
         * sort to the end. Two items of either kind compare equal.
         */
        @Override
        public int compare(ReportBean paramT1, ReportBean paramT2) {
            if (paramT1 == null && paramT2 == null) {
                return 0;
            }
            if (paramT1 == null) {
                return -1;
            }
            if (paramT2 == null) {
                return 1;
            }


            // Starts from the check time, so the key test below only has to replace it for "C".
            String paramT1C = paramT1.getcheckDateTimeLongStr();
            String paramT2C = paramT2.getcheckDateTimeLongStr();

            if ("D".equals(sortKey)) {
                paramT1C = paramT1.getcheckDateTimeLongStr();
                paramT2C = paramT2.getcheckDateTimeLongStr();
            } else if ("C".equals(sortKey)) {
                paramT1C = paramT1.getTestDateTimeLongStr();
                paramT2C = paramT2.getTestDateTimeLongStr();
            }

            if (StringUtils.isEmptyOrNull(paramT1C) && (StringUtils.isEmptyOrNull(paramT2C))) {
                return 0;
            }

            if ((StringUtils.isEmptyOrNull(paramT1C))) {
                return 1;
            }

            if ((StringUtils.isEmptyOrNull(paramT2C))) {
                return -1;
            }

            if (StringUtils.isEmptyOrNull(paramT1C) || StringUtils.isEmptyOrNull(paramT2C)) {
                return 0;
            }
            // Returning -1 for the greater string is what makes the order descending. String
            // comparison matches numeric order only for strings of equal length; for example "9"
            // sorts before "10" here.
            if (paramT1C.compareTo(paramT2C) > 0) {
                return -1;
            } else if (paramT1C.compareTo(paramT2C) == 0) {
                return 0;
            } else if (paramT1C.compareTo(paramT2C) < 0) {
                return 1;
            }

            return 0;
        }

    }

    public void clear() {
        primaryReports.clear();
        secondaryReports.clear();
        patient = null;
    }

    /**
     * Returns a new list holding the same bean objects. Callers can reorder or filter it without
     * touching the cache, but changes to a bean are shared.
     */
    public ArrayList<ReportBean> copyPrimaryReports() {
        ArrayList<ReportBean> reports = new ArrayList<ReportBean>();
        for (ReportBean report : primaryReports) {
            reports.add(report);
        }
        return reports;
    }

    public ArrayList<ReportBean> copySecondaryReports() {
        ArrayList<ReportBean> reports = new ArrayList<ReportBean>();
        for (ReportBean report : secondaryReports) {
            reports.add(report);
        }
        return reports;
    }

    /**
     * 249 selects status-"4" reports, 246 all others, and 244 a full copy; any other type yields
     * an empty list. The filters are read through getInstance(), so they always use the shared
     * instance's lists. Each result is a new list sorted by check time ("D").
     */
    public List<ReportBean> getReportsByType(int type) {
        List<ReportBean> reports = new ArrayList<ReportBean>();

        if (type == 249) {
            reports = getInstance().getFinishedPrimaryReports();
        } else if (type == 246) {
            reports = getInstance().getUnfinishedPrimaryReports();
        } else if (type == 244) {
            reports = getInstance().copyPrimaryReports();
        }

        sortReports(reports, "D");

        return reports;
    }

    public ArrayList<ReportBean> getFinishedPrimaryReports() {
        ArrayList<ReportBean> reports = new ArrayList<ReportBean>();
        for (ReportBean report : primaryReports) {
            if ("4".equals(report.getResultStatus())) {
                reports.add(report);
            }
        }
        return reports;
    }

    /**
     * Returns the owned list, not a copy; changes made through it alter what every filter and copy
     * method returns.
     */
    public ArrayList<ReportBean> getPrimaryReports() {
        return primaryReports;
    }

    public ArrayList<ReportBean> getUnfinishedPrimaryReports() {
        ArrayList<ReportBean> reports = new ArrayList<ReportBean>();
        for (ReportBean report : primaryReports) {
            if (!"4".equals(report.getResultStatus())) {
                reports.add(report);
            }
        }
        return reports;
    }

    public HospitalizedPatient getPatient() {
        return patient;
    }

    /**
     * Works like getReportsByType, adds type 243 for reports whose exception flag is "1", and
     * sorts by test time ("C"). Example: with statuses "4", "2", "4" and type 249, the two
     * status-"4" beans are returned.
     */
    public List<ReportBean> getSecondaryReportsByType(int type) {

        List<ReportBean> reports = new ArrayList<ReportBean>();

        if (type == 249) {
            reports = getInstance().getFinishedSecondaryReports();
        } else if (type == 246) {
            reports = getInstance().getUnfinishedSecondaryReports();
        } else if (type == 243) {
            reports = getInstance().getExceptionSecondaryReports();
        } else if (type == 244) {
            reports = getInstance().copySecondaryReports();
        }

        sortReports(reports, "C");

        return reports;

    }

    public ArrayList<ReportBean> getExceptionSecondaryReports() {
        ArrayList<ReportBean> reports = new ArrayList<ReportBean>();

        for (ReportBean report : secondaryReports) {
            if ("1".equals(report.getIsException())) {
                reports.add(report);
            }
        }
        return reports;
    }

    public ArrayList<ReportBean> getFinishedSecondaryReports() {
        ArrayList<ReportBean> reports = new ArrayList<ReportBean>();

        for (ReportBean report : secondaryReports) {
            if ("4".equals(report.getResultStatus())) {
                reports.add(report);
            }
        }

        return reports;
    }

    public ArrayList<ReportBean> getSecondaryReports() {
        return secondaryReports;
    }

    public ArrayList<ReportBean> getUnfinishedSecondaryReports() {
        ArrayList<ReportBean> reports = new ArrayList<ReportBean>();
        for (ReportBean report : secondaryReports) {
            if (!"4".equals(report.getResultStatus())) {
                reports.add(report);
            }
        }

        return reports;
    }

    /**
     * A null argument is ignored and the earlier reports stay.
     */
    public void setPrimaryReports(ArrayList<ReportBean> reports) {
        if (reports != null) {
            primaryReports.clear();
            primaryReports.addAll(reports);
        }
    }

    public void setPatient(HospitalizedPatient patient) {
        this.patient = patient;
    }

    /**
     * The argument must not be null: addAll throws NullPointerException, and by then the old
     * reports are already cleared.
     */
    public void setSecondaryReports(ArrayList<ReportBean> reports) {
        secondaryReports.clear();
        secondaryReports.addAll(reports);
    }
}
