package bloodglucose.mvp;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.BloodGlucoseEntity;

public interface BloodGlucoseAssessViewContract extends IView {

    /**
     * success tells the view whether the query succeeded; only then are the records it shows
     * replaced with this data.
     */
    void showBloodGlucose(BloodGlucoseEntity data, boolean success);
}
