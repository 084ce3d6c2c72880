/*
 * Supplies the personnel list for one sampling group. It wraps the group id in a
 * QuanoRoDetailQuery and passes it to the SpecimenApi Retrofit service obtained from the
 * repository manager.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.detail;

import app.api.SpecimenApi;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.QuanoRoDetailQuery;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;

import io.reactivex.Observable;

import java.util.List;

import quanoro.QuanoRoPersonnelModel;

@ActivityScope
public class QuanoRoDetailModel extends BaseModel implements QuanoRoPersonnelModel {

    public QuanoRoDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<QuanoRoPersonnelBean>>> queryQuanoRoPersonnel(String groupId) {
        QuanoRoDetailQuery query = new QuanoRoDetailQuery();
        query.setGroupId(groupId);
        // Returns the Observable without subscribing. No request is sent until the presenter
        // subscribes, and the caller chooses the threads.
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class).getNucleicAcidPersonnelList(query);
    }
}
