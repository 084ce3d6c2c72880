/*
 * Keeps one shared instance holding a patient's doctor advices and regroups them into six
 * per-doctor, per-day lists. Callers store the advice list and user type with setAdvices. They
 * then read one list with getDayAdvices, which groups only while the groups are empty, or with
 * refreshDayAdvices, which first swaps in updated advices by order id and always regroups.
 * rebuildDayGroups, replaceAdvices and getStoppableAdvices share the class lock. The grouped lists
 * handed out are the same objects that the next regrouping clears and refills.
 */
package data.store;

import app.home.HospitalFeatureFlags;
import app.util2.DateUtils2;
import app.util2.LogUtil2;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.bean.DoctorAdvice;
import com.drarodor.ysz.patient.bean.DoctorAdvicesOfDay;
import com.drarodor.ysz.patient.constant.DoctorAdvicePerformStatus;
import com.drarodor.ysz.patient.constant.DoctorAdviceStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 医嘱管理类.
 */
public class DoctorAdviceManager {

    /**
     * Each grouped list stays one object for the manager's lifetime; rebuilding clears and refills
     * it in place, so a list a caller already holds changes on the next rebuild.
     */
    private ArrayList<DoctorAdvicesOfDay> mainDays = new ArrayList<>();// 无长期
    private ArrayList<DoctorAdvicesOfDay> allDays = new ArrayList<>();// 所有
    private ArrayList<DoctorAdvicesOfDay> prescriptionDays = new ArrayList<>();// 处方
    private ArrayList<DoctorAdvicesOfDay> longDays = new ArrayList<>();// 仅长期
    private ArrayList<DoctorAdvicesOfDay> orderADays = new ArrayList<>();// A
    private ArrayList<DoctorAdvicesOfDay> otherDays = new ArrayList<>();// 非A

    private static DoctorAdviceManager instance;

    public static DoctorAdviceManager getInstance() {
        if (instance == null) {
            instance = new DoctorAdviceManager();
        }
        return instance;
    }

    private HospitalizedPatient patient;
    /**
     * The list given to setAdvices, kept by reference: clear() and replaceAdvices change the
     * caller's list itself, and rebuilding needs it to be non-null.
     */
    private CopyOnWriteArrayList<DoctorAdvice> advices;
    /**
     * Only the value "nurse" changes behaviour: it lets H and E order classes into the filtered
     * day groups.
     */
    private String userType; // 用户身份，是医生还是护士

    /**
     * 清空数据
     */
    public void clear() {
        allDays.clear();
        longDays.clear();
        prescriptionDays.clear();
        mainDays.clear();
        orderADays.clear();
        otherDays.clear();

        // advices stays null until setAdvices runs, hence the check; userType is left as it was.
        if (advices != null) {
            advices.clear();
        }
        patient = null;
    }


    public ArrayList<DoctorAdvicesOfDay> getDayAdvices(int orderType) {
        // Grouping is lazy and runs only while allDays is empty: on first use, after clear(), or
        // while there are still no advices. Storing new advices does not regroup by itself, so
        // existing groups are returned unchanged until clear() or refreshDayAdvices.
        if (allDays.size() == 0) {
            rebuildDayGroups();
        }
        if (orderType == 0xf9) {// 全部
            return allDays;
        } else if (orderType == 0x45) {// 压临时
            return mainDays;
        } else if (orderType == 0xf3) {// 仅长期
            return longDays;
        } else if (orderType == 0xf1) {// A
            return orderADays;
        } else if (orderType == 0xf2) {// 非A
            return otherDays;
        } else if (orderType == 0xf6) {// 处方
            return prescriptionDays;
        }
        // An unlisted code falls back to the all list here, whereas refreshDayAdvices returns null
        // for it.
        return allDays;
    }

    public ArrayList<DoctorAdvicesOfDay> refreshDayAdvices(ArrayList<DoctorAdvice> result, int type) {
        // Every list is recomputed whatever type is asked for; when advices are already set,
        // result must be non-null because replaceAdvices reads its size.
        replaceAdvices(result);
        rebuildDayGroups();
        if (type == 0xf9) { // 全部
            return allDays;
        } else if (type == 0xf3) { // 仅长期
            return longDays;
        } else if (type == 0xf6) { // 处方
            return prescriptionDays;
        } else if (type == 0x45) { // 压临时
            return mainDays;
        } else if (type == 0xf1) {// A
            return orderADays;
        } else if (type == 0xf2) {// 非A
            return otherDays;
        }
        // The groups were rebuilt even though an unknown type yields null.
        return null;
    }

    /**
     * Each advice's typeFlag is a doctor and a date joined by "=&="; each distinct flag produces
     * at most one day group in each list.
     */
    private void rebuildDayGroups() {
        synchronized (DoctorAdviceManager.class) {
            long startTime = System.currentTimeMillis();
            // Distinct flags in first-seen order, so the order of the groups follows the order of
            // the advices.
            List<String> docAndDays = new ArrayList<>();// 记录医生和日期
            allDays.clear();
            longDays.clear();
            prescriptionDays.clear();
            mainDays.clear();
            orderADays.clear();
            otherDays.clear();

            for (DoctorAdvice ad : advices) {
                if (!docAndDays.contains(ad.getTypeFlag()))
                    docAndDays.add(ad.getTypeFlag());
            }
            // The today test below matches only if getAdviceDate() uses this same pattern.
            String todayDate = DateUtils2
                    .formatDate(new Date(), "yyyy年MM月dd日");

            // Working copy: matched advices are removed from it so later flags scan fewer entries,
            // while advices itself is left intact.
            Vector<DoctorAdvice> adviceClones = new Vector<DoctorAdvice>();
            adviceClones.addAll(advices);
            for (String docAndDay : docAndDays) {
                // The flag needs text on both sides of the separator; with nothing after it, the
                // split gives one element and index 1 throws.
                String[] docAndDays1 = docAndDay.split("=&=");
                String doctor = docAndDays1[0];
                String date = docAndDays1[1];

                DoctorAdvicesOfDay dayAdvice = new DoctorAdvicesOfDay();// 全部
                DoctorAdvicesOfDay dayLongAdvice = new DoctorAdvicesOfDay(); // 长期
                DoctorAdvicesOfDay dayPrescAdvice = new DoctorAdvicesOfDay();// 处方
                // These feed mainDays, orderADays and otherDays respectively.
                DoctorAdvicesOfDay dayMainAdvice = new DoctorAdvicesOfDay();
                DoctorAdvicesOfDay dayOrderAAdvice = new DoctorAdvicesOfDay();
                DoctorAdvicesOfDay dayOrderNotAAdvice = new DoctorAdvicesOfDay();

                // Each matched advice is removed from the copy after it has been placed.
                for (Iterator<DoctorAdvice> it = adviceClones.iterator(); it.hasNext(); ) {
                    DoctorAdvice ad = it.next();

                    // Matching uses the doctor field and the advice date split from the flag, not
                    // the flag itself.
                    if (doctor.equals(ad.doctor)
                            && date.equals(ad.getAdviceDate())) {

                        // 全部
                        dayAdvice.setDate(ad.getAdviceDate());
                        // The all group takes every match directly, bypassing addAdviceToDay, so
                        // stopped, void, H and E advices still appear in it.
                        dayAdvice.setDoctorName(ad.getDoctor());
                        dayAdvice.addDoctorDavice(ad);
                        String performStatus = ad.getPerformStatus();
                        // 按 orderClass 分组(A/其他)
                        if ("A".equals(ad.getOrderClass()))
                            addAdviceToDay(dayOrderAAdvice, ad);
                        else
                            addAdviceToDay(dayOrderNotAAdvice, ad);
                        // An advice whose repeat indicator matches none of the three codes lands
                        // only in the all group and the A or non-A group.
                        if (DoctorAdviceStatus.TEMP.getStatusCode().equals(
                                ad.getRepeatIndicator())) {
                            addAdviceToDay(dayPrescAdvice, ad);

                            // 无长期
                            if (todayDate.equals(ad.getAdviceDate()) // 当天的
                                    || DoctorAdvicePerformStatus.BACKED
                                    .getStatusCode().equals(performStatus) // "退回停止"
                                    || "F".equals(ad.getOrderClass())
                            ) {
                                // With the feature flag on, F advices go to main unless void,
                                // skipping addAdviceToDay so stopped ones are kept; with the flag
                                // off they pass the usual filter.
                                if ("F".equals(ad.getOrderClass())) {
                                    // 开关开启时，F 类医嘱只排除作废的，不做其他过滤
                                    if (HospitalFeatureFlags.isChangeOrderFilterEnabled()) {
                                        if (!DoctorAdvicePerformStatus.VOID.getStatusCode().equals(performStatus)) {
                                            // 压临时
                                            dayMainAdvice.setDate(ad.getAdviceDate());
                                            dayMainAdvice.setDoctorName(ad.getDoctor());
                                            dayMainAdvice.addDoctorDavice(ad);
                                        }
                                    } else {
                                        addAdviceToDay(dayMainAdvice, ad);
                                    }
                                } else {
                                    addAdviceToDay(dayMainAdvice, ad);
                                }
                            }

                            // 仅长期：非已经执行、停止执行的医嘱才进入“仅长期”
                            if (!DoctorAdvicePerformStatus.PERFORMING.getStatusCode()
                                    .equals(performStatus)
                                    && !DoctorAdvicePerformStatus.STOPED.getStatusCode()
                                    .equals(performStatus)) {
                                addAdviceToDay(dayLongAdvice, ad);
                            }
                        }
                        // 非处方
                        else if (DoctorAdviceStatus.PRESCRIPTION
                                .getStatusCode().equals(ad.getRepeatIndicator())) {
                            // Prescription advices always reach addAdviceToDay for this group,
                            // which still drops stopped or void ones.
                            addAdviceToDay(dayPrescAdvice, ad);
                            // 仅长期：非已经执行、停止执行的医嘱才进入“仅长期”
                            if (!DoctorAdvicePerformStatus.PERFORMING.getStatusCode()
                                    .equals(performStatus)
                                    && !DoctorAdvicePerformStatus.STOPED.getStatusCode()
                                    .equals(performStatus)) {
                                addAdviceToDay(dayLongAdvice, ad);
                            }
                            // 压临时
                            if (todayDate.equals(ad.getAdviceDate()) // 当天的
                                    || DoctorAdvicePerformStatus.BACKED
                                    .getStatusCode().equals(performStatus) // "退回停止"
                                    || "F"
                                    .equals(ad.getOrderClass())
                                    ) {
                                addAdviceToDay(dayMainAdvice, ad);
                            }
                        }
                        // 长期 (不包括在处方中)
                        else if (DoctorAdviceStatus.LONG.getStatusCode().equals(
                                ad.getRepeatIndicator())) {
                            // Long advices enter main only when performing, returned or of class
                            // F; the prescription group takes only those neither performing nor
                            // stopped.
                            addAdviceToDay(dayLongAdvice, ad);
                            if (DoctorAdvicePerformStatus.PERFORMING
                                    .getStatusCode().equals(
                                            ad.getPerformStatus())// 已执行
                                    || DoctorAdvicePerformStatus.BACKED
                                    .getStatusCode()
                                    .equals(ad.getPerformStatus()) // 医嘱回退停止
                                    || "F"
                                    .equals(ad.getOrderClass())
                                    ) {
                                addAdviceToDay(dayMainAdvice, ad);
                            }
                            // 已经执行的，停止执行的医嘱不进入
                            if (!DoctorAdvicePerformStatus.PERFORMING.getStatusCode()
                                    .equals(performStatus) && !DoctorAdvicePerformStatus.STOPED
                                    .getStatusCode().equals(performStatus)) {
                                addAdviceToDay(dayPrescAdvice, ad);
                            }
                        }

                        // 删除
                        it.remove();
                    } else {
                        // 本次循环完毕
                        if (!date.equals(ad.getAdviceDate())) {
                            // Scanning stops at the first remaining advice with a different date,
                            // so each date's advices must sit together in the list. Example: for
                            // [d1/D1, d2/D1, d1/D1, d1/D2] and flag d1/D1, the first and third
                            // match, the second is passed over, and the fourth stops the scan.
                            break;
                        }
                    }

                }

                // 全部
                allDays.add(dayAdvice);

                // allDays gets a group for every flag; the other lists take a group only if at
                // least one advice reached it.
                if (dayLongAdvice.getAdvices().size() != 0) {
                    longDays.add(dayLongAdvice);
                }
                if (dayPrescAdvice.getAdvices().size() != 0) {
                    prescriptionDays.add(dayPrescAdvice);
                }
                if (dayMainAdvice.getAdvices().size() != 0) {
                    mainDays.add(dayMainAdvice); // 无长期
                }

                if (dayOrderAAdvice.getAdvices().size() != 0) {
                    orderADays.add(dayOrderAAdvice);
                }
                if (dayOrderNotAAdvice.getAdvices().size() != 0) {
                    otherDays.add(dayOrderNotAAdvice);
                }
            }
            // Elapsed time in seconds; for example, 1530 ms logs 1.53.
            LogUtil2.log("加载医嘱time=" + (System.currentTimeMillis() - startTime) / 1000.0);
        }
    }

    /**
     * Skips null, stopped and void advices; for any user type but "nurse" it also skips H and E
     * order classes. Each add overwrites the group's date and doctor, which are the same for every
     * advice under one flag.
     */
    private void addAdviceToDay(DoctorAdvicesOfDay day, DoctorAdvice advice) {
        if (day == null || advice == null) {
            return;
        }

        // 如果是停止、作废的医嘱，不予显示
        if (!isActiveAdvice(advice)) {
            return;
        }

        // A null userType counts as not a nurse, since the literal is the receiver.
        if ("nurse".equals(userType)) {
            // 护士不过滤“H”“E”
            day.setDate(advice.getAdviceDate());
            day.setDoctorName(advice.getDoctor());
            day.addDoctorDavice(advice);
            return;
        }

        // orderClass 为 H 或 E 的医嘱不予显示
        if (isExcludedOrderClass(advice)) {
            return;
        }

        day.setDate(advice.getAdviceDate());
        day.setDoctorName(advice.getDoctor());
        day.addDoctorDavice(advice);
    }

    /**
     * True unless the perform status equals the stopped or void code; a null advice counts as
     * inactive.
     */
    private boolean isActiveAdvice(DoctorAdvice advice) {
        if (advice == null) {
            return false;
        }
        String performStatus = advice.getPerformStatus();
        return !DoctorAdvicePerformStatus.STOPED.getStatusCode().equals(performStatus)
                && !DoctorAdvicePerformStatus.VOID.getStatusCode().equals(performStatus);
    }

    /**
     * The check ignores case, so "h" and "e" are excluded too, and a null order class is not.
     */
    private boolean isExcludedOrderClass(DoctorAdvice advice) {
        if (advice == null) {
            return false;
        }
        String orderClass = advice.getOrderClass();
        return "H".equalsIgnoreCase(orderClass) || "E".equalsIgnoreCase(orderClass);
    }

    /**
     * 新的医嘱来替换旧的医嘱.
     */
    private void replaceAdvices(ArrayList<DoctorAdvice> result) {
        // Each stored advice is swapped for the incoming advice with the same order id, keeping
        // its position by removing it and inserting at index i. Incoming advices with no stored
        // match are not added. It returns once every incoming advice is placed. Example: stored
        // A,B,C with incoming B',C' puts B' at 1 and C' at 2, and the count reaching 2 returns.
        synchronized (DoctorAdviceManager.class) {
            if (DoctorAdviceManager.this.advices != null) {
                int size1 = DoctorAdviceManager.this.advices.size();
                int size2 = result.size();
                int foundsize2 = 0;
                for (int i = 0; i < size1; i++) {
                    DoctorAdvice ad = DoctorAdviceManager.this.advices.get(i);
                    for (int j = 0; j < size2; j++) {
                        String neworderid = result.get(j).getOrderId();
                        // The id is read from the incoming advice, so every incoming advice needs
                        // a non-null order id.
                        if (neworderid.equals(ad.getOrderId())) {
                            DoctorAdviceManager.this.advices.remove(ad);
                            DoctorAdviceManager.this.advices.add(i, result.get(j));
                            foundsize2++;

                            if (foundsize2 == size2) {
                                LogUtil2.log("找到数据=======================================全部替换返回");
                                return;
                            }
                            // Only the first incoming advice with this id replaces a given stored
                            // advice.
                            break;
                        }

                    }
                }

            }
        }
    }

    /**
     * 获取可停止的医嘱列表（repeatIndicator 为 "1" 且可停止）
     */

    public List<DoctorAdvice> getStoppableAdvices() {
        // Builds a new list of the stored advices whose repeat indicator is "1" and that canStop()
        // accepts. It gives null when no advices are set and an empty list when none qualify.
        synchronized (DoctorAdviceManager.class) {
            if (advices != null) {
                List<DoctorAdvice> result = new ArrayList<>();
                for (DoctorAdvice ad : advices) {
                    if ("1".equals(ad.getRepeatIndicator()) && ad.canStop()) {
                        result.add(ad);
                    }
                }
                return result;
            }
        }
        return null;

    }

    /**
     * Returns the stored list itself, so changes made through it alter what the next rebuild
     * groups.
     */
    public List<DoctorAdvice> getAdvices() {
        return advices;
    }

    public HospitalizedPatient getPatient() {
        return patient;
    }

    /**
     * Only stores; call clear() before this, not after, so getDayAdvices regroups, because clear()
     * would empty the list just given.
     */
    public void setAdvices(CopyOnWriteArrayList<DoctorAdvice> advices,
                           String userType) {
        this.advices = advices;
        this.userType = userType;
    }

    public void setPatient(HospitalizedPatient patient) {
        this.patient = patient;
    }
}
