/*
 * Approximates the distance in meters between two coordinate pairs as a flat right triangle,
 * scaling each degree difference by a fixed factor.
 */
package app.util2;

public class GeoDistanceUtils {

    // 按固定的每度米数近似计算两点间的平面距离（米）
    public static double calcDistance(double lat1, double lon1, double lat2, double lon2) {
        double SphereX = Math.abs((lon1 - lon2) * 102834.74258026089);
        double SphereY = Math.abs((lat1 - lat2) * 111712.69150641056);
        return Math.sqrt(SphereY * SphereY + SphereX * SphereX);
    }
}
