/*
 * Supplies surgery-arrangement data for TordeNoDataSource by forwarding each of its five calls,
 * unchanged, to one OperationApi method obtained from the repository manager. It holds no state of
 * its own and maps nothing, so scheduling, errors and unwrapping of Result are left to whoever
 * subscribes to the returned Observable.
 */
package com.drarodor.mobilenurse_library.mvp.surgery_arrange.or;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationPlanDict;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OperationChamberQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoDictQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoLandORQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoSaveParam;

import app.api.OperationApi;

import io.reactivex.Observable;

import java.util.List;

import surgery.arrange.TordeNoDataSource;

@ActivityScope
public class TordeNoLandORModel extends BaseModel implements TordeNoDataSource {
  /**
   * The manager is handed to BaseModel, and the methods below read it back through the inherited
   * mRepositoryManager field.
   */
  public TordeNoLandORModel(
      IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * Each method fetches the OperationApi service through obtainRetrofitService on every call
   * rather than keeping it in a field here.
   */
  @Override
  public Observable<Result> saveArrange(TordeNoSaveParam param) {
    // saveArrange applies the plan, while updateArrange below uses saveOrUpdateOperationPlan.
    return mRepositoryManager.obtainRetrofitService(OperationApi.class).applyOperationPlan(param);
  }

  @Override
  public Observable<Result<List<CommonItemChoiceBean>>> queryChambers(OperationChamberQuery param) {
    return mRepositoryManager.obtainRetrofitService(OperationApi.class).getOperationChamberDict(param);
  }

  @Override public Observable<Result<List<TordeNoBean>>> queryArrangeList(
      TordeNoLandORQuery param) {
    return mRepositoryManager.obtainRetrofitService(OperationApi.class).getOperationPlanList(param);
  }

  @Override
  public Observable<Result> updateArrange(TordeNoSaveParam param) {
    return mRepositoryManager.obtainRetrofitService(OperationApi.class).saveOrUpdateOperationPlan(param);
  }

  /**
   * The dictionary request returns one OperationPlanDict wrapped in Result, unlike the chamber
   * query, which returns a list of CommonItemChoiceBean.
   */
  @Override
  public Observable<Result<OperationPlanDict>> queryDict(TordeNoDictQuery param) {
    return mRepositoryManager.obtainRetrofitService(OperationApi.class).getOperationPlanDict(param);
  }
}
