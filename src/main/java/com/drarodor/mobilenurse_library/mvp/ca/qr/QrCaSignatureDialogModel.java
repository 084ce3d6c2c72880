package com.drarodor.mobilenurse_library.mvp.ca.qr;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.ca.FendeNixResult;
import com.drarodor.mobilenurse_library.criteria.entity.ca.CaAutoSignParam;
import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import app.api.DalsaVexApi;
import app.dalsavex.DalsaVexModel;

import io.reactivex.Observable;

/**
 * Model behind the QR signature dialog. Both calls obtain the DalsaVexApi Retrofit service from the
 * repository manager on every call: autoSign submits the signature, and querySignResult polls for
 * the authorization status.
 */
@ActivityScope
public class QrCaSignatureDialogModel extends BaseModel implements DalsaVexModel {

    public QrCaSignatureDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> autoSign(CaAutoSignParam autoSignParam) {
        return mRepositoryManager.obtainRetrofitService(DalsaVexApi.class).saveDalsaVex(autoSignParam);
    }

    @Override
    public Observable<Result<FendeNixResult>> querySignResult(QuerySignResultParam queryResultParam) {
        return mRepositoryManager.obtainRetrofitService(DalsaVexApi.class).pollFendeNixStatus(queryResultParam);
    }
}
