/*
 * Each method reports whether a type-code string contains one digit; callers use this to decide
 * which optional charts to show.
 */
package app.chart.format;

public class ChartTypeCodes {
    /**
     * The test is a plain substring match, so a digit anywhere counts: "12" enables both the "1"
     * and "2" charts. A null string throws instead of returning false.
     */
    public static boolean hasInOutChart(String types) {
        if (types.contains("2")) {
            return true;
        }
        return false;
    }

    public static boolean hasLatestTestChart(String types) {
        if (types.contains("5")) {
            return true;
        }
        return false;
    }

    public static boolean hasPainScoreChart(String types) {
        if (types.contains("6")) {
            return true;
        }
        return false;
    }

    public static boolean hasAntibioticChart(String types) {
        if (types.contains("1")) {
            return true;
        }
        return false;
    }

    public static boolean hasBloodPressureChart(String types) {
        if (types.contains("3")) {
            return true;
        }
        return false;
    }

    public static boolean hasBloodSugarChart(String types) {
        if (types.contains("4")) {
            return true;
        }
        return false;
    }
}
