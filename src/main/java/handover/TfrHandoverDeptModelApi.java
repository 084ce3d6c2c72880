/*
 * Declares the data operations behind department handover. Two queries take the same
 * TfrHandoverDeptDataQuery and return patient data paired with either orders or blood. Two
 * submissions send orders or blood back. Each result arrives asynchronously as an RxJava
 * Observable of Result.
 */
package handover;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.TfrHandoverDeptBloodEntity;
import com.drarodor.mobilenurse_library.criteria.entity.blood.TfrHandoverDeptPatientAndBloodBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.TfrHandoverDeptPatientAndOrderBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TfrHandoverDeptDataQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TfrHandoverDeptOrderParam;

import io.reactivex.Observable;

import java.util.List;

public interface TfrHandoverDeptModelApi extends IModel {

    Observable<Result<TfrHandoverDeptPatientAndOrderBean>> queryHandoverPatientOrders(TfrHandoverDeptDataQuery query);

    Observable<Result<TfrHandoverDeptPatientAndBloodBean>> queryHandoverPatientBlood(TfrHandoverDeptDataQuery query);

    Observable<Result> submitHandoverOrders(TfrHandoverDeptOrderParam param);

    /**
     * Unlike the orders submit, which takes one parameter object, blood is sent as a plain list of
     * entities.
     */
    Observable<Result> submitHandoverBlood(List<TfrHandoverDeptBloodEntity> param);

}
