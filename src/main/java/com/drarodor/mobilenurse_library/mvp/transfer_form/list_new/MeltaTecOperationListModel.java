/*
 * Builds the network requests behind the operation list screen. Both query methods choose an
 * OperationApi call from the current function's code: "0071" and "0044" share the operation
 * handover endpoints, and "0075" uses the intervention ones. Any other code returns
 * Observable.empty(), which completes without emitting a result. getPatientOperations works from a
 * soldevik that is already known. queryPatientOperations works from a bare patient id and group
 * code and returns patient details together with the list. updateTransferStatus forwards a status
 * change unchanged.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.list_new;

import app.api.OperationApi;

import app.dictcache.AppConstants;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;
import com.drarodor.mobilenurse_library.criteria.entity.operation.PatientInfoAndOperationListBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UpdateBrimeVoStatus;

import io.reactivex.Observable;

import java.util.List;

import transfer_operation.MeltaTecOperationModelContract;

@ActivityScope
public class MeltaTecOperationListModel extends BaseModel implements MeltaTecOperationModelContract {

    public MeltaTecOperationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<IxriRio>>> getPatientOperations(Soldevik soldevik, CommonFunctionBean function) {
        WardPatientQuery query = new WardPatientQuery();
        query.setGroupCode(AppConstants.getAppId());
        query.setVisitNo(soldevik.getVisitNo());
        query.setPatientId(soldevik.getPatientId());
        query.setVisitId(soldevik.getVisitId());
        // "0071" and "0044" use the operation handover list, and "0075" uses the intervention
        // list. The query is narrowed by the soldevik's visit number, patient id and visit id, with
        // the group code taken from the app id.
        if(!"0071".equals(function.getFunctionCode()) && !"0044".equals(function.getFunctionCode())){
            if("0075".equals(function.getFunctionCode())){
                return mRepositoryManager.obtainRetrofitService(OperationApi.class).getInterveneOperationHandoverList(query);
            }else {
                // An unmatched code gives an empty stream, so a subscriber receives neither a
                // result nor an error.
                return Observable.empty();
            }
        }
        return mRepositoryManager.obtainRetrofitService(OperationApi.class).getOperationHandoverList(query);
    }

    @Override
    public Observable<Result<PatientInfoAndOperationListBean>> queryPatientOperations(String patientId, String groupCode, CommonFunctionBean function) {
        // Unlike getPatientOperations, this sets only the patient id and the caller's group code;
        // no visit fields narrow the query.
        WardPatientQuery query = new WardPatientQuery();
        query.setPatientId(patientId);
        query.setGroupCode(groupCode);

        if("0071".equals(function.getFunctionCode()) || "0044".equals(function.getFunctionCode())){
            return mRepositoryManager.obtainRetrofitService(OperationApi.class).getOperationHandoverListAndPatientInfo(query);
        } else if ("0075".equals(function.getFunctionCode())) {
            return mRepositoryManager.obtainRetrofitService(OperationApi.class).getInterveneOperationHandoverListAndPatientInfo(query);
        } else {
            return Observable.empty();
        }
    }

    @Override
    public Observable<Result> updateTransferStatus(UpdateBrimeVoStatus updateBrimeVoStatus) {
        // The update object is sent as given, and this method adds no checks or changes of its
        // own.
        return mRepositoryManager.obtainRetrofitService(OperationApi.class).updateOperationHandoverStatus(updateBrimeVoStatus);
    }
}
