package bloodglucose;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.BloodGlucoseEntity;

/**
 * 血糖体征录入MVP
 */
public interface BloodGlucoseView extends IView {
    /**
     * isDelete tells the view whether this result comes from a deletion.
     */
    void showBloodGlucose(BloodGlucoseEntity bloodGlucoseEntity, boolean isDelete);
}
