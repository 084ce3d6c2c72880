/*
 * Supplies the two network calls behind BrimeVoDataSource through the OperationApi Retrofit
 * service, which is fetched from the repository manager on each call. queryBrimeVo builds a
 * DocTypeOrderWardParam from an IxriRio, and updateTransferStatus forwards an UpdateBrimeVoStatus
 * as given. Both return the api's Observables for the caller to subscribe to.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_loop;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.BrimeVoProcessBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DocTypeOrderWardParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UpdateBrimeVoStatus;

import app.api.OperationApi;
import app.dictcache.AppConstants;
import app.brimevo.BrimeVoDataSource;

import io.reactivex.Observable;

@ActivityScope
public class BrimeVoLoopModel extends BaseModel implements BrimeVoDataSource {

    public BrimeVoLoopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<BrimeVoProcessBean>> queryBrimeVo(IxriRio ixriRio) {
        // The query is keyed by the operation's order id and doc type, with the app id sent as
        // group code. A null ixriRio throws here.
        DocTypeOrderWardParam param = new DocTypeOrderWardParam();
        param.setOrderId(ixriRio.getOrderId());
        param.setDocType(ixriRio.getDocType());
        param.setGroupCode(AppConstants.getAppId());

        // The service is looked up on each call instead of being kept in a field.
        OperationApi operationApi = mRepositoryManager.obtainRetrofitService(OperationApi.class);
        return operationApi.getOperationHandoverNodeInfo(param);
    }

    @Override
    public Observable<Result> updateTransferStatus(UpdateBrimeVoStatus status) {
        // Unlike queryBrimeVo, the status object is sent unchanged, with no group code added here.
        OperationApi operationApi = mRepositoryManager.obtainRetrofitService(OperationApi.class);
        return operationApi.updateOperationHandoverStatusSX(status);
    }
}
