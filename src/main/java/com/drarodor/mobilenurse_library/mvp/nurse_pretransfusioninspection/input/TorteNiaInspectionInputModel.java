/*
 * Data layer for the inspection screen. Each method obtains the TorteNiaInspectionApi Retrofit
 * service from the repository manager and returns its Observable without subscribing, so no
 * request is made until the presenter subscribes and chooses the threads. Beyond the inherited
 * repository manager, it keeps no state of its own.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input;

import app.api.TorteNiaInspectionApi;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonbusiness.dict.TorteNiaInspectionItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionItemAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionRecentQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TorteNiaInspectionInputQuery;

import io.reactivex.Observable;

import tortenia.TorteNiaInspectionContractModel;

import java.util.List;

@ActivityScope
public class TorteNiaInspectionInputModel extends BaseModel implements TorteNiaInspectionContractModel {

    public TorteNiaInspectionInputModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

	@Override
	public Observable<Result<TorteNiaInspectionItemAndPatientBean>> queryInputItems(TorteNiaInspectionInputQuery query) {
		// Returns the items together with the patient; the query's ids and defaultSaveFlag are
		// passed through unchanged.
		return mRepositoryManager.obtainRetrofitService(TorteNiaInspectionApi.class).fetchTorteNiaInspectionStyleDict(query);
	}

	@Override
	public Observable<Result> saveInspectionItems(List<TorteNiaInspectionItem> items) {
		// The raw Result carries no typed data; the presenter reads only its success flag and
		// message.
		return mRepositoryManager.obtainRetrofitService(TorteNiaInspectionApi.class).saveTorteNiaInspection(items);
	}

    @Override
    public Observable<Result<TorteNiaInspectionRecentBean>> queryRecentInspection(TorteNiaInspectionRecentQuery query) {
        return mRepositoryManager.obtainRetrofitService(TorteNiaInspectionApi.class).fetchRecentTorteNiaInspectionInfo(query);
    }
}
