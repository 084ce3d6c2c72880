/*
 * Supplies the patient query for the presenter. It fetches the BedApi Retrofit service from the
 * repository manager and calls getInDeptInfoPats with the caller's paging and filter parameters.
 * It holds no state beyond what BaseModel keeps.
 */
package com.drarodor.mobilenurse_library.mvp.in_dept.detail;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.FennoViaBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.FennoViaListParam;

import io.reactivex.Observable;

import app.api.BedApi;
import app.fennoVia.FennoViaListApi;

import java.util.List;

@ActivityScope
public class FennoViaListModel extends BaseModel implements FennoViaListApi {

    public FennoViaListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<FennoViaBean>>> queryInDeptPatients(FennoViaListParam param) {
        // The Observable is returned unsubscribed; the presenter sets up threading, loading and
        // error handling.
        return mRepositoryManager.obtainRetrofitService(BedApi.class).getInDeptInfoPats(param);
    }
}
