/*
 * Backs the soldevik model contract with one remote query; the repository manager supplies the
 * BedApi service each time the query is made.
 */
package com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth;

import app.api.BedApi;
import app.childbirth.SoldevikModelContract;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

/**
 * Supplies bed and patient details for the soldevik contract through the Retrofit BedApi.
 */
public class ChildbirthInstrumentWebModel extends BaseModel  implements SoldevikModelContract {

    public ChildbirthInstrumentWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取床位患者信息
     */
    @Override
    public Observable<Result<Soldevik>> querySoldevik(String  patientId, String visitId, String wardCode) {
        // Arguments are reordered for the API, as patientId, wardCode, visitId and then null. The
        // returned Observable sends nothing until someone subscribes to it.
        return mRepositoryManager.obtainRetrofitService(BedApi.class)
                .getBedDetailedInformation(patientId, wardCode, visitId, null);
    }
}
