/*
 * Model contract for care plans. One Observable fetches a NursingCarePlanBean for a
 * WardPatientQuery. The other submits a list of measure execution parameters and yields an untyped
 * Result, whose shape matches CarePlanView.showSubmitResult.
 */
package app.fenvenex;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ExecuteNurCarPlanMeasuresParam;

import io.reactivex.Observable;

import java.util.List;

public interface CarePlanModel extends IModel {

    Observable<Result<NursingCarePlanBean>> fetchCarePlan(WardPatientQuery wardPatientQueryParam);

    /**
     * 提交照护措施的执行结果
     */
    Observable<Result> submitCarePlanMeasures(List<ExecuteNurCarPlanMeasuresParam> params);
}
