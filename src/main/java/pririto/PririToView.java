/*
 * View contract with one callback, showChart, that receives a Result wrapping a
 * MelviToChartEntity.
 */
package pririto;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToChartEntity;

public interface PririToView extends IView {
    void showChart(Result<MelviToChartEntity> result);
}
