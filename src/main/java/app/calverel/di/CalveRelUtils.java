/*
 * Static helpers for CalveRel lists. One builds a display string for a bag's blood id with its
 * blood type code coloured, one picks out the bags whose id matches, and one sets each bag's
 * status before sorting the list in place by ioDate.
 */
package app.calverel.di;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import app.nurse.core.AppContextHolder;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRelExecutedRecord;
import com.drarodor.mobilenurse_library.criteria.enums.BloodStatusEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CalveRelUtils {
    /**
     * Returns null when the bag has no bloodId. The application context is fetched only to resolve
     * the highlight colour.
     */
    public static SpannableString buildBloodIdSpan(CalveRel value) {

        Context context = AppContextHolder.getInstance().getContext();

        // 血袋码
        String bloodId = "";
        // 血型编码
        String bloodTypeCode = "";

        String tmpSrc = "";
        SpannableString tmpSpan = null;
        bloodId = value.getBloodId();
        bloodTypeCode = value.getBloodTypeCode();
        if (!TextUtils.isEmpty(bloodId)) {
            // The label prefix is four characters long, and the span offsets below depend on that
            // length.
            tmpSrc = "\u8840\u888b\u7801\uff1a" + bloodId;

            if (!TextUtils.isEmpty(bloodTypeCode)) {
                tmpSrc += " :(" + bloodTypeCode + ")";
            }
            tmpSpan = new SpannableString(tmpSrc);
            if (!TextUtils.isEmpty(bloodTypeCode)) {
                // The span starts right after " :(" and ends one character before the closing ")",
                // so only the type code is coloured. For example, with bloodId "B12" and code "A",
                // the text has 12 characters and the span covers index 10 up to 11, which is just
                // "A".
                tmpSpan.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)),
                        ("\u8840\u888b\u7801\uff1a" + bloodId + " :(").length(),
                        tmpSrc.length() - 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return tmpSpan;
        } else {
            return null;
        }
    }


    /**
     * Returns null rather than an empty list when the input list is null or empty or when bloodId
     * is empty. Otherwise it returns a new list of the exact matches, which may be empty.
     */
    public static List<CalveRel> filterBloodBagsById(List<CalveRel> calveRelList, String bloodId) {
        if (calveRelList == null || calveRelList.isEmpty() || TextUtils.isEmpty(bloodId)) {
            return null;
        }
        List<CalveRel> list = new ArrayList<>();
        for (CalveRel calveRel : calveRelList) {
            // Calling equals on the argument means a bag with a null bloodId simply does not
            // match.
            if (bloodId.equals(calveRel.getBloodId())) {
                list.add(calveRel);
            }
        }
        return list;
    }


    /**
     * 设置血袋状态，并按 ioDate 降序排序（空值在前）
     */
    public static void sortBloodBags(List<CalveRel> bloodBags) {
        //设置血袋状态
        for (CalveRel calveRel : bloodBags) {
            //默认为血库出库
            calveRel.setCalveRelStatus(BloodStatusEnum.OUT_OF_BLOOD_BANK);
            //若已领用，显示领用
            if(calveRel.isReceived()){
                // Later steps override earlier ones. Precedence runs from out-of-blood-bank, to
                // received, to the status of the latest execution step, to recycled, which wins
                // over everything.
                calveRel.setCalveRelStatus(BloodStatusEnum.RECEIVED);
            }
            // Sorting this list in place changes the order of the records the bag itself holds.
            List<CalveRelExecutedRecord> executedRecords = calveRel.getBloodExecutedRecordList();
            //若执行记录不为空
            if (executedRecords != null && !executedRecords.isEmpty()) {
                //升序排序
                Collections.sort(executedRecords);
                //取最后一条的步骤代码
                Integer currStep = executedRecords.get(executedRecords.size() - 1).getStep();
                //根据代码设置血袋状态
                if(currStep!=null){
                    // After the ascending sort, the last record has the greatest order under
                    // CalveRelExecutedRecord's own compareTo. A null step leaves the earlier
                    // status unchanged.
                    calveRel.setCalveRelStatus(BloodStatusEnum.getStatus(currStep));
                }
            }
            //若已回收，显示回收
            if(calveRel.isRecycled()){
                calveRel.setCalveRelStatus(BloodStatusEnum.RECYCLE);
            }
        }

        // Orders null bags and null ioDates first, then the remaining bags from newest to oldest
        // ioDate. For example, ioDates 100, null and 300 come out as null, 300, 100.
        Collections.sort(bloodBags, new Comparator<CalveRel>() {
            @Override
            public int compare(CalveRel o1, CalveRel o2) {
                if (o1 == null && o2 == null) {
                    return 0;
                }
                if (o1 == null) {
                    return -1;
                }
                if (o2 == null) {
                    return 1;
                }
                Long date1 = o1.getIoDate();
                Long date2 = o2.getIoDate();
                if (date1 == null && date2 == null) {
                    return 0;
                }
                if (date1 == null) {
                    return -1;
                }
                if (date2 == null) {
                    return 1;
                }
                // A positive difference means o1 is later, so o1 is returned as smaller and sorts
                // earlier.
                long d = date1 - date2;
                if (d > 0) {
                    return -1;
                } else if (d == 0) {
                    return 0;
                }
                return 1;
            }
        });
    }
}
