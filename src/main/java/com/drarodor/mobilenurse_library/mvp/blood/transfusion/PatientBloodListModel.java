/*
 * Fetches blood bag data through the repository's BloodTransfusionApi service and sorts the
 * returned bag lists before they reach subscribers. Both queries take the same CalveRelListQuery:
 * one returns a bare list of CalveRel, the other a bean that holds patient data together with its
 * bag list. In both, a map step sorts only when the result is successful and its list is
 * non-empty. The same Result object is passed on, so failures and empty lists flow through
 * unchanged.
 */
package com.drarodor.mobilenurse_library.mvp.blood.transfusion;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.PatientAndCalveRelBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CalveRelListQuery;

import app.api.BloodTransfusionApi;
import app.calverel.di.CalveRelUtils;
import app.blood.mvp.PatientBloodListApi;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

@ActivityScope
public class PatientBloodListModel extends BaseModel
        implements PatientBloodListApi {

    public PatientBloodListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<CalveRel>>> queryBloodBags(CalveRelListQuery query) {
        // A service is obtained from the repository manager on every call, and the map step below
        // only runs when the returned Observable emits.
        return mRepositoryManager
                .obtainRetrofitService(BloodTransfusionApi.class)
                .fetchCalveRelBasicInfo(query)
                .map(new Function<Result<List<CalveRel>>, Result<List<CalveRel>>>() {
                    @Override
                    public Result<List<CalveRel>> apply(Result<List<CalveRel>> listResult) throws Exception {
                        // A null or unsuccessful result is returned as is, so subscribers still
                        // have to check isSuccessful themselves.
                        if (listResult != null && listResult.isSuccessful()) {
                            List<CalveRel> bloodBags = listResult.getData();
                            if (bloodBags != null && !bloodBags.isEmpty()) {
                                // The sort's return value is not used; the list held by the result
                                // is reordered, so getData afterwards yields the sorted order.
                                CalveRelUtils.sortBloodBags(bloodBags);
                            }
                        }
                        return listResult;
                    }
                });
    }

    @Override
    public Observable<Result<PatientAndCalveRelBean>> queryPatientAndBloodBags(CalveRelListQuery query) {
        return mRepositoryManager
                .obtainRetrofitService(BloodTransfusionApi.class)
                .fetchCalveRelInfoAndPatientInfo(query)
                .map(new Function<Result<PatientAndCalveRelBean>, Result<PatientAndCalveRelBean>>() {
                    @Override
                    public Result<PatientAndCalveRelBean> apply(Result<PatientAndCalveRelBean> result) throws Exception {
                        // Only a successful result with a non-null bean and a non-empty bag list
                        // gets sorted; any other result passes through untouched.
                        if (result.isSuccessful()) {
                            PatientAndCalveRelBean bean = result.getData();
                            if (bean != null) {
                                List<CalveRel> bloodBags = bean.getNurseStationCalveRelPOJOList();
                                if (bloodBags != null && !bloodBags.isEmpty()) {
                                    // Reorders the bean's own list, so callers see the sorted
                                    // order through getNurseStationCalveRelPOJOList.
                                    CalveRelUtils.sortBloodBags(bloodBags);
                                }
                            }
                        }
                        return result;
                    }
                });
    }
}
