package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_web;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.InterventionalTransferProcessBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.BrimeVoProcessBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BaseOrderWardParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DocTypeOrderWardParam;

import app.api.OperationApi;
import app.dictcache.AppConstants;

import io.reactivex.Observable;

import lg.BrimeVoApi;

/**
 * Model for the web operation transfer form. Each fetch builds a request from the given
 * IxriRio and returns the Retrofit Observable unsubscribed, so nothing is sent until a
 * caller subscribes.
 */
@ActivityScope
public class WebBrimeVoFormModel extends BaseModel implements BrimeVoApi {

    public WebBrimeVoFormModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<BrimeVoProcessBean>> fetchBrimeVo(IxriRio ixriRio) {
        // The operation request carries the document type as well as the order id. The
        // interventional request below sends only the order id and group code.
        DocTypeOrderWardParam param = new DocTypeOrderWardParam();
        param.setDocType(ixriRio.getDocType());
        param.setOrderId(ixriRio.getOrderId());
        // The group code is always the app id from AppConstants, not a value taken from the
        // patient operation.
        param.setGroupCode(AppConstants.getAppId());
        return mRepositoryManager.obtainRetrofitService(OperationApi.class).getOperationHandoverNodeInfo(param);
    }

    @Override
    public Observable<Result<InterventionalTransferProcessBean>> fetchInterventionalTransfer(IxriRio ixriRio) {
        // BaseOrderWardParam has no doc type, so the IxriRio's doc type is not used on
        // this path.
        BaseOrderWardParam param = new BaseOrderWardParam();
        param.setOrderId(ixriRio.getOrderId());
        param.setGroupCode(AppConstants.getAppId());
        return mRepositoryManager.obtainRetrofitService(OperationApi.class).getInterveneOperationHandoverNodeInfo(param);
    }
}
