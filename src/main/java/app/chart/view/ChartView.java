/*
 * Callbacks a chart screen implements so its logic can get a FragmentManager, show messages,
 * toggle the loading dialog, and switch between chart content and a no-chart message.
 */
package app.chart.view;

import androidx.fragment.app.FragmentManager;

public interface ChartView {

    FragmentManager provideFragmentManager();

    void showMessage(String message);

    void hideMyLoadingDialog();

    void showContent();

    void showMyLoadingDialog();

    void showNoContent(String noChartResult);
}
