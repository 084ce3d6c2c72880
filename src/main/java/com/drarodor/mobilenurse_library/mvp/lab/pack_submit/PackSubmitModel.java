/*
 * Supplies the specimen Observables for the pack-and-submit screen by delegating to the
 * SpecimenApi Retrofit service from the repository manager. One call sends a list of specimen
 * items; the other fetches one specimen by barcode.
 */
package com.drarodor.mobilenurse_library.mvp.lab.pack_submit;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import io.reactivex.Observable;

import app.api.SpecimenApi;

import app.raldatec.SpecimenModel;

import java.util.List;

@ActivityScope
public class PackSubmitModel extends BaseModel implements SpecimenModel {

    public PackSubmitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> submitSpecimens(List<SpecimenItem> specimenItems) {
        // The service is obtained from the repository manager on each call rather than held in a
        // field.
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class).updateSpecimen(specimenItems);
    }

    @Override
    public Observable<Result<SpecimenItem>> fetchSpecimen(String barcode) {
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class).getSpecimenDetailedInformation(barcode);
    }
}
