/*
 * Data side of the drug-info screen: each method gets a Retrofit service from the repository
 * manager and returns its Observable without subscribing. Thread choice, loading dialogs and error
 * routing are left to DrugInfoPresenter.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.info;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.BillDrugInfo;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;

import app.api.BedApi;
import app.api.DrugApi;
import app.mvp.renmedor.DrugInfoModelContract;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class DrugInfoModel extends BaseModel
        implements DrugInfoModelContract {

    public DrugInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<Soldevik>> querySoldevik(String patientId, String visitId, String appId) {
        // Arguments are passed as patientId, appId, visitId, null, which is not the order of this
        // method's parameters; keep that order when changing either signature.
        return mRepositoryManager.obtainRetrofitService(BedApi.class)
                .getBedDetailedInformation(patientId, appId, visitId, null);
    }

    @Override
    public Observable<Result<BillDrugInfo>> queryBillDrugInfo(List<DrugItem> drugList) {
        // Sends the whole stamped list in one request.
        return mRepositoryManager.obtainRetrofitService(DrugApi.class)
                .checkDrugBillInformation(drugList);
    }
}
