/*
 * Data source for the escort screen that turns each of its three operations into one call on the
 * CaregiverEscortApi Retrofit service. The service is obtained from the repository manager on
 * every call. Each method returns the Observable as it is, so the presenter chooses the threads
 * and handles errors.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v1;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortDict;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortEntity;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import app.api.CaregiverEscortApi;

import io.reactivex.Observable;

import java.util.List;

import ixrevel.escort.AideEscortDataSource;

import app.dictcache.AppConstants;

@ActivityScope
public class AideEscortModel extends BaseModel implements AideEscortDataSource {

  public AideEscortModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<Result<IxreVelEscortDict>> getDict() {
    // The dictionary request is keyed by a group code taken from AppConstants.getAppId().
    UserGroup bean = new UserGroup();
    bean.setGroupCode(AppConstants.getAppId());
    return mRepositoryManager.obtainRetrofitService(CaregiverEscortApi.class)
        .getCaregiverDeliverySelectDict(bean);
  }

  @Override
  public Observable<Result> saveEntity(IxreVelEscortEntity entity) {
    return mRepositoryManager.obtainRetrofitService(CaregiverEscortApi.class)
        .deliveryExecution(entity);
  }

  @Override
  public Observable<Result<List<IxreVelEscortEntity>>> queryList(IxreVelEscortQuery query) {
    return mRepositoryManager.obtainRetrofitService(CaregiverEscortApi.class)
        .getCaregiverDeliveryList(query);
  }  
}
