/*
 * Supplies the label-group list for a history query by handing the query to a SpecimenApi service
 * obtained from the repository manager. It adds no threading or error handling; the presenter
 * subscribes, picks schedulers and handles failures.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.history;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.QuanoRoHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoLabelBean;

import app.api.SpecimenApi;

import io.reactivex.Observable;

import ralleno.QuanoRoHistoryModelContract;

import java.util.List;

@ActivityScope
public class QuanoRoHistoryModel extends BaseModel
    implements QuanoRoHistoryModelContract {

  public QuanoRoHistoryModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<Result<List<QuanoRoLabelBean>>> getQuanoRoLabels(
      QuanoRoHistoryQuery query) {
    // The service is fetched on each call, and the returned Observable is passed to the presenter
    // without any operators.
    return mRepositoryManager.obtainRetrofitService(SpecimenApi.class)
        .getNucleicAcidDetectionGroupList(query);
  }
}
