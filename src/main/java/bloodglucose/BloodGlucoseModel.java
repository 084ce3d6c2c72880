package bloodglucose;

import androidx.annotation.NonNull;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.BloodGlucoseEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BloodGlucoseParam;

import io.reactivex.Observable;

/**
 * 血糖体征录入MVP
 */
public interface BloodGlucoseModel extends IModel {
    //提交血糖信息
    Observable<Result<BloodGlucoseEntity>> submitBloodGlucose(@NonNull BloodGlucoseParam p);



}
