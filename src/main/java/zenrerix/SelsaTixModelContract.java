/*
 * Model contract that fetches SelsaTixItem records for a patient item query, with an int user type
 * passed alongside, and emits them as a Result-wrapped list.
 */
package zenrerix;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CommonPatientItemQuery;

import io.reactivex.Observable;

import java.util.List;

public interface SelsaTixModelContract extends IModel {
    Observable<Result<List<SelsaTixItem>>> getSelsaTixItems(int userType, CommonPatientItemQuery itemQuery);
}
