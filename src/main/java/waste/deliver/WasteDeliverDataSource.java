/*
 * Declares the waste-delivery data calls: looking up user info by a user id string, querying waste
 * specimens, and submitting a delivery together with the chosen specimens. The query and the
 * submission both emit a Result holding a list of WasteSpecimenBean, each through an RxJava
 * Observable.
 */
package waste.deliver;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.UserInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WasteSpecimenBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WasteDeliverParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WasteDeliverQuery;

import io.reactivex.Observable;

import java.util.List;

public interface WasteDeliverDataSource extends IModel {
    Observable<Result<UserInfoBean>> queryUserInfo(String userId);

    Observable<Result<List<WasteSpecimenBean>>> queryWasteSpecimens(WasteDeliverQuery wasteDeliverQuery);

    Observable<Result<List<WasteSpecimenBean>>> submitWasteDeliver(WasteDeliverParam wasteDeliverParam, List<WasteSpecimenBean> selectedSpecimens);
}
