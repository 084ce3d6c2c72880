/*
 * Sorts vital-mark view beans in ascending order of the index VitalSignType.getIndexByType gives
 * their vital-sign type. Null beans sort first, and two nulls count as equal.
 */
package app.chart.format;

import com.drarodor.ysz.welrolix.bean.VitalMarkViewBean;
import com.drarodor.ysz.welrolix.models.VitalSignType;

import java.util.Comparator;

public class VitalMarkComparator implements Comparator<VitalMarkViewBean> {


    @Override
    public int compare(VitalMarkViewBean PSBean, VitalMarkViewBean PSBean2) {

        if (null == PSBean && null == PSBean2) {
            return 0;
        } else if (null == PSBean) {
            return -1;
        } else if (null == PSBean2) {
            return 1;
        }
        // Beans whose types map to the same index compare equal. A stable sort therefore keeps
        // them in input order within each type group.
        int index1 = VitalSignType.getIndexByType(PSBean.getVitalSignType());
        int index2 = VitalSignType.getIndexByType(PSBean2.getVitalSignType());
        if (index1 > index2) {
            return 1;
        } else if (index1 == index2) {
            return 0;
        } else if (index1 < index2) {
            return -1;
        }
        return 0;
    }
}
