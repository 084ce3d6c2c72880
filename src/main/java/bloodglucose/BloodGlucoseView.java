package bloodglucose;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.BloodGlucoseEntity;

/**
 * 血糖体征录入MVP
 */
public interface BloodGlucoseView extends IView {
    /**
     * success tells the view whether the query succeeded; only then is the chart drawn.
     */
    void showBloodGlucose(BloodGlucoseEntity bloodGlucoseEntity, boolean success);
}
