package bloodglucose.mvp;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.BloodGlucoseEntity;

public interface BloodGlucoseAssessViewContract extends IView {

    /**
     * The needRetry flag travels with the data to tell the view whether a retry applies.
     */
    void showBloodGlucose(BloodGlucoseEntity data, boolean needRetry);
}
