/*
 * Maps a chart series position to one of ten colour resource ids kept in a static list, reached
 * through a lazily created shared instance.
 */
package app.chartcolor;

import com.drarodor.ysz.bloodglucose.R;

import java.util.ArrayList;

/**
 * Supplies chart line colour resources, cycling through ten colours by position.
 */
public class ChartColorPalette {
    private static ChartColorPalette instance = null;
    private static ArrayList<Integer> colors = new ArrayList<>();

    public ChartColorPalette() {
        colors.add(R.color.chart_line_color);
        colors.add(R.color.chart_line_color1);
        colors.add(R.color.chart_line_color2);
        colors.add(R.color.chart_line_color3);
        colors.add(R.color.chart_line_color4);
        colors.add(R.color.chart_line_color5);
        colors.add(R.color.chart_line_color6);
        colors.add(R.color.chart_line_color7);
        colors.add(R.color.chart_line_color8);
        colors.add(R.color.chart_line_color9);
    }

    /**
     * The first call constructs the instance, and that construction is what fills the colour list.
     */
    public static ChartColorPalette getInstance() {
        if (instance == null) {
            instance = new ChartColorPalette();
        }
        return instance;
    }

    public int getColor(int position) {
        // The caller must pass a non-negative position, because a negative remainder is not a
        // valid list index; for example, position 13 gives index 3, which is chart_line_color3.
        int index = position % 10;
        // An empty list makes the method return 0, which is not a resource id.
        if (colors == null || colors.size() == 0) {
            return 0;
        } else {
            return colors.get(index);
        }
    }

}
