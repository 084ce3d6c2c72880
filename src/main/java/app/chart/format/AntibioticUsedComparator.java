/*
 * Sorts antibiotic-usage beans by ascending start time. Null beans come before non-null ones, so a
 * list holding nulls still sorts.
 */
package app.chart.format;

import com.drarodor.ysz.welrolix.bean.AntibioticUsedBean;

import java.util.Comparator;

public class AntibioticUsedComparator implements Comparator<AntibioticUsedBean> {


    @Override
    public int compare(AntibioticUsedBean PSBean, AntibioticUsedBean PSBean2) {

        if (null == PSBean && null == PSBean2) {
            return 0;
        } else if (null == PSBean) {
            return -1;
        } else if (null == PSBean2) {
            return 1;
        }
        // The long values are compared directly rather than subtracted, so a large gap cannot
        // overflow an int result. Equal start times return 0.
        long time = PSBean.getStartTimeLong();
        long time2 = PSBean2.getStartTimeLong();

        if (time > time2) {
            return 1;
        } else if (time == time2) {
            return 0;
        } else if (time < time2) {
            return -1;
        }
        return 0;
    }
}
