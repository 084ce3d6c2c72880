/*
 * Declares the model call for the blood glucose screen. It submits a BloodGlucoseParam and gets
 * the reply back as an Observable of Result.
 */
package bloodglucose.mvp;

import androidx.annotation.NonNull;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.BloodGlucoseEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BloodGlucoseParam;

import io.reactivex.Observable;

public interface BloodGlucoseAssessModelContract extends IModel {

    Observable<Result<BloodGlucoseEntity>> submitBloodGlucose(@NonNull BloodGlucoseParam param);
}
