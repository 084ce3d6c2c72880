/*
 * Turns the presenter's three requests into Retrofit calls on services obtained from the
 * repository manager. Consumable lookup and billing submission go to ConsumablesApi, and patient
 * lookup goes to BedApi. Each method returns the service's Observable as is, leaving threading and
 * subscription to the caller.
 */
package com.drarodor.mobilenurse_library.mvp.consum_billing;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.consumables.TalmeLiaEntity;
import com.drarodor.mobilenurse_library.criteria.entity.consumables.TalmeLiaParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ConsumablesQuery;

import app.api.BedApi;
import app.api.ConsumablesApi;
import app.dictcache.AppConstants;
import mvp.consumbilling.TalmeLiaApi;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class TalmeLiaModel extends BaseModel implements TalmeLiaApi {

    public TalmeLiaModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public Observable<Result> submitBilling(List<TalmeLiaParam> consumablesList) {
        // The param list is passed to bindSpd unchanged; the presenter fills in the patient and
        // ward fields beforehand.
        return mRepositoryManager.obtainRetrofitService(ConsumablesApi.class).bindSpd(consumablesList);
    }

    @Override
    public Observable<Result<List<TalmeLiaEntity>>> queryBillingList(String consumablesId, String patientId) {
        // The scanned code goes in as the bar code, along with the patient id and the app id as
        // group code.
        ConsumablesQuery consumablesQuery = new ConsumablesQuery();
        consumablesQuery.setBarCode(consumablesId);
        consumablesQuery.setPatientId(patientId);
        consumablesQuery.setGroupCode(AppConstants.getAppId());
        return mRepositoryManager.obtainRetrofitService(ConsumablesApi.class).getSpdInfo(consumablesQuery);
    }

    @Override
    public Observable<Result<Soldevik>> querySoldevik(String patientId, String visitId, String visitNo) {
        // The app id is passed along with the three visit identifiers.
        return mRepositoryManager.obtainRetrofitService(BedApi.class).getBedDetailedInformation(patientId, AppConstants.getAppId(), visitId, visitNo);
    }
}
