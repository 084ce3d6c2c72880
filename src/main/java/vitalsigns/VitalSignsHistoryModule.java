package vitalsigns;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

/**
 * View of a patient's vital-signs history: takes the loaded vital-sign items and stops the
 * pull-to-refresh indicator.
 */
public interface VitalSignsHistoryModule extends IView {

    void onVitalItemsLoaded(Result<List<CommonItemChoiceBean>> result);

    void finishRefresh();
}
