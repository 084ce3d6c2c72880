/*
 * Orders hospitals by ascending distance and places null hospitals before any non-null one.
 */
package app.hospital;

import com.drarodor.framework.common.commonBean.Hospital;

import java.util.Comparator;

/**
 * 按医院距离对医院进行排序的比較器。
 */
public class HospitalDistanceComparator implements Comparator<Hospital> {

    @Override
    public int compare(Hospital hos1, Hospital hos2) {
        if (hos1 == null && hos2 == null) {
            return 0;
        }

        if (hos1 == null) {
            return -1;
        }

        if (hos2 == null) {
            return 1;
        }

        double distance1 = hos1.getDistance();
        double distance2 = hos2.getDistance();

        if (distance1 > distance2) {
            return 1;
        } else if (distance1 == distance2) {
            return 0;
        } else if (distance1 < distance2) {
            return -1;
        }
        // Reached only when a distance is NaN, because every comparison with NaN is false; such
        // hospitals compare as equal to any other.
        return 0;
    }
}
