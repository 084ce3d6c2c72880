/*
 * Model contract with two RxJava calls: fetchSpecimen takes a single string and emits a Result of
 * SpecimenItem, and submitSpecimen sends a BeldeVexParam and emits a raw Result.
 */
package beldevex;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.entity.lab.BeldeVexParam;

import io.reactivex.Observable;

public interface BeldeVexApi extends IModel {
    Observable<Result<SpecimenItem>> fetchSpecimen(String s);

    Observable<Result> submitSpecimen(BeldeVexParam param);
}
