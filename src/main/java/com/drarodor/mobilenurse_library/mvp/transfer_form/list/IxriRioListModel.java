/*
 * Fetches data for the operation list through Retrofit services obtained from the repository
 * manager. One call looks up the patient by ids. The other lists the operations of a visit and
 * fills in missing handover statuses. Both return Observables that the presenter subscribes to.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.list;

import android.text.TextUtils;

import app.api.BedApi;
import app.api.OperationApi;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.criteria.enums.BrimeVoStatusEnum;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import ixririo.IxriRioModel;

import java.util.List;

/**
 * Model: 患者手术转交单列表界面.
 */
@ActivityScope
public class IxriRioListModel extends BaseModel implements IxriRioModel {
    @Inject
    public IxriRioListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<Soldevik>> querySoldevik(String patientId, String visitId, String appCode) {
        BedApi bedManagerService = mRepositoryManager.obtainRetrofitService(BedApi.class);
        // The service takes patientId, appCode and visitId in that order, which differs from this
        // method's parameters. The fourth argument is always null here.
        return bedManagerService.getBedDetailedInformation(patientId, appCode, visitId,
                null);
    }

    @Override
    public Observable<Result<List<IxriRio>>> queryPatientOperations(Soldevik soldevik) {
        OperationApi operationApi = mRepositoryManager.obtainRetrofitService(OperationApi.class);
        // Operations are queried by the soldevik's visit number only.
        return operationApi.getOperationHandoverBasicInformation(soldevik.getVisitNo())
                .map(new Function<Result<List<IxriRio>>, Result<List<IxriRio>>>() {
                    @Override
                    public Result<List<IxriRio>> apply(Result<List<IxriRio>> listResult) throws Exception {
                        // Null or failed results pass through unchanged. In a successful result,
                        // each operation with a null or empty handover status gets the NOT_CREATE
                        // status code, in place. For example, a status of "" becomes that code,
                        // while an existing status stays.
                        if (listResult != null && listResult.isSuccessful()) {
                            List<IxriRio> operations = listResult.getData();
                            if (operations != null && !operations.isEmpty()) {
                                for (IxriRio po : operations) {
                                    if (TextUtils.isEmpty(po.getHandoverStatus())) {
                                        po.setHandoverStatus(BrimeVoStatusEnum.NOT_CREATE.getStatusCode());
                                    }
                                }
                            }
                        }
                        return listResult;
                    }
                });
    }
}
