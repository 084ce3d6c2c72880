/*
 * Supplies care plan execution records to the presenter. It turns the query parameters into a call
 * on the CarePlanApi Retrofit service obtained from the repository manager.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.execute_record;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NurCarPlanMeasuresParam;

import app.api.CarePlanApi;

import careplan.FenveNexModel2;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class NurMeasuresExeRecModel extends BaseModel implements FenveNexModel2 {
    /**
     * 通过调用父类的有参构造函数, 为此类提供 {@link IRepositoryManager}
     */
    public NurMeasuresExeRecModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<Result<List<NursingCarePlanEntity>>> fetchCarePlanMeasures(NurCarPlanMeasuresParam nurCarPlanMeasuresParam) {
        // The returned Observable is not subscribed here. No request is sent until the presenter
        // subscribes, and the presenter also picks the threads.
        Observable<Result<List<NursingCarePlanEntity>>> observable = mRepositoryManager
                .obtainRetrofitService(CarePlanApi.class)
                .getCarePlanExecutionRecord(nurCarPlanMeasuresParam);
        return observable;
    }
}
