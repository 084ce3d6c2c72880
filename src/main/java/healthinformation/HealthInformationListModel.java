/*
 * Declares a model with one argument-free query that emits, through an Observable, a Result
 * wrapping the whole list of health-information entries.
 */
package healthinformation;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.HealthInformationBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

import java.util.List;

public interface HealthInformationListModel extends IModel {
    Observable<Result<List<HealthInformationBean>>> getHealthInformation();
}
