/*
 * Supplies the two CA network calls by getting the DalsaVexApi Retrofit service from the
 * repository manager: saving an automatic sign and querying the signing status. Each method
 * returns the service's Observable as it is, with no scheduler or error mapping, so threading and
 * error handling are left to the subscriber.
 */
package com.drarodor.mobilenurse_library.mvp.ca.medisign;

import app.api.DalsaVexApi;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.ca.FendeNixResult;
import com.drarodor.mobilenurse_library.criteria.entity.ca.CaAutoSignParam;
import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

import app.ca.medisign.MedisignCaRepository;

@ActivityScope
public class MedisignCaModel extends BaseModel implements MedisignCaRepository {

    public MedisignCaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> autoSign(CaAutoSignParam param) {
        return mRepositoryManager
                .obtainRetrofitService(DalsaVexApi.class)
                .saveDalsaVex(param);
    }

    /**
     * Backs each poll of the signing status; the parameter object is passed through unchanged.
     */
    @Override
    public Observable<Result<FendeNixResult>> querySignResult(QuerySignResultParam signResultParam) {
        return mRepositoryManager
                .obtainRetrofitService(DalsaVexApi.class)
                .getFendeNixStatus(signResultParam);
    }
}
