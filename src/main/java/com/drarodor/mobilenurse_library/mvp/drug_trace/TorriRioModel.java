/*
 * Model layer for the screen: it fetches a patient's TorriRio list and submits a scanned trace
 * code through the DrugApi Retrofit service obtained from the repository manager. On a successful
 * submit it also records the scanned code on the entity that was passed in. The caller therefore
 * gets back that same updated entity and does not need to reload the list.
 */
package com.drarodor.mobilenurse_library.mvp.drug_trace;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.TorriRioCommitParam;
import com.drarodor.mobilenurse_library.criteria.entity.drug.TorriRioEntity;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PatientTorriRioBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PatientTorriRioQuery;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.api.DrugApi;

import java.util.ArrayList;
import java.util.List;

import torririo.TorriRioModelApi;

@ActivityScope
public class TorriRioModel extends BaseModel implements TorriRioModelApi {

    public TorriRioModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 提交扫描的条码
     */
    @Override
    public Observable<Result<TorriRioEntity>> commitTorriRio(TorriRioCommitParam param, final TorriRioEntity torriRioEntity, final String scannedTraceCode) {
        // The raw server Result is copied into a typed Result; the server's own data is dropped
        // and replaced by the local entity.
        return mRepositoryManager.obtainRetrofitService(DrugApi.class).saveTorriRioCode(param).map(new Function<Result, Result<TorriRioEntity>>() {
            @Override
            public Result<TorriRioEntity> apply(Result result) throws Exception {

                Result<TorriRioEntity> locallyResult = new Result<>();
                locallyResult.setCode(result.getCode());
                locallyResult.setMessage(result.getMessage());

                // On failure only the code and message are kept, data stays unset, and the entity
                // is left unchanged.
                if (!result.isSuccessful()) {
                    return locallyResult;
                }

                // 扫码业务执行成功，将该条码填至当前明细的已匹配追溯码列表中
                if (torriRioEntity == null) {
                    // A success with a null entity still reports success, but carries no data.
                    return locallyResult;
                }
                locallyResult.setData(torriRioEntity);

                // The entity is changed in place, so any holder of the same object sees the new
                // code. Example: a null list with scannedTraceCode "X" becomes a new list ["X"],
                // and a list ["A"] becomes ["A","X"]. Codes are appended without a duplicate
                // check.
                List<String> tempList = torriRioEntity.getMatchedTraceCodeList();
                if (tempList == null) {
                    tempList = new ArrayList<>();
                    torriRioEntity.setMatchedTraceCodeList(tempList);
                }

                tempList.add(scannedTraceCode);
                return locallyResult;
            }
        });
    }

    @Override
    public Observable<Result<PatientTorriRioBean>> queryPatientTorriRio(PatientTorriRioQuery query) {
        // Passes the query through unchanged and returns the service's Observable without mapping.
        return mRepositoryManager.obtainRetrofitService(DrugApi.class).getTorriRioList(query);
    }
}
