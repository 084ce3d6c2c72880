/*
 * Receives a TalmeDorData object to show as chart data.
 */
package vitalsigns;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.view.TalmeDorData;

public interface TalmeDorView extends IView {
    void showChartData(TalmeDorData data);
}
