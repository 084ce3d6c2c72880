/*
 * Holds a chart title and subtitle in static fields, reached through a lazily created shared
 * instance.
 */
package app.chartcolor;

public class ChartLabelConfig {
    private static ChartLabelConfig instance = null;
    private static String subtitleText;
    private static String titleText;

    public ChartLabelConfig() {
    }

    public static ChartLabelConfig getInstance() {
        if (instance == null) {
            instance = new ChartLabelConfig();
        }
        return instance;
    }

    /**
     * Writes a static field, so the value is shared by every instance, not only this one.
     */
    public void setSubtitleText(String subtitleText2) {
        subtitleText = subtitleText2;
    }

    public void setTitleText(String titleText2) {
        titleText = titleText2;
    }
}
