/*
 * Provides the two network calls the specimen collection screen relies on, submitting a collection
 * and looking up one specimen, each through the SpecimenApi Retrofit service obtained from the
 * repository manager.
 */
package com.drarodor.mobilenurse_library.mvp.lab.defecation;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.BaseSpecimenQueryParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenCollectionParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import app.api.SpecimenApi;

import app.dictcache.AppConstants;

import app.mvp.lab.ValriRaModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DefecationValriRaModel extends BaseModel implements ValriRaModelContract {

    @Inject
    public DefecationValriRaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> submitSpecimenCollection(SpecimenCollectionParam param) {
        // The param is passed on unchanged, so the caller must already have set the group code,
        // sampling and signer fields.
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class).sample(param);
    }

    @Override
    public Observable<Result<SpecimenItem>> querySpecimenItem(String s, String s1) {
        // Both strings go into the query param in the order received, and the current app id is
        // added as the group code.
        BaseSpecimenQueryParam param = new BaseSpecimenQueryParam(s, s1);
        param.setGroupCode(AppConstants.getAppId());

        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class).getSpecimenInfo(param);
    }
}
