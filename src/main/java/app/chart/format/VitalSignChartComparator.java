/*
 * Sorts vital-sign chart beans by the index VitalSignType.getIndexByType gives their type, so
 * charts follow that type order. Null beans sort first, and two nulls count as equal.
 */
package app.chart.format;

import com.drarodor.ysz.welrolix.bean.VitalSignChartBean;
import com.drarodor.ysz.welrolix.models.VitalSignType;

import java.util.Comparator;

public class VitalSignChartComparator implements Comparator<VitalSignChartBean> {


    @Override
    public int compare(VitalSignChartBean PSBean, VitalSignChartBean PSBean2) {

        if (null == PSBean && null == PSBean2) {
            return 0;
        } else if (null == PSBean) {
            return -1;
        } else if (null == PSBean2) {
            return 1;
        }
        // Equal indexes return 0, so a stable sort keeps same-type charts in their original order.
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
