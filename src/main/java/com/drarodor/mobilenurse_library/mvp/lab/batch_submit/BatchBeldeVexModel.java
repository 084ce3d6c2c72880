/*
 * Supplies the two network calls of batch specimen submission through the SpecimenApi Retrofit
 * service: a detail lookup by barcode and a batch submit. Both return the service's Observable
 * directly with no map step, so any reshaping or error handling is left to the subscriber.
 */
package com.drarodor.mobilenurse_library.mvp.lab.batch_submit;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.BaseSpecimenQueryParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.entity.lab.BeldeVexParam;

import app.api.SpecimenApi;
import app.dictcache.AppConstants;
import io.reactivex.Observable;
import beldevex.BeldeVexApi;

@ActivityScope
public class BatchBeldeVexModel
  extends BaseModel
  implements BeldeVexApi
{
  public BatchBeldeVexModel(IRepositoryManager paramIRepositoryManager)
  {
    super(paramIRepositoryManager);
  }
  
  @Override
  public Observable<Result<SpecimenItem>> fetchSpecimen(String paramString)
  {
    BaseSpecimenQueryParam paramBaseSpecimenQueryParam = new BaseSpecimenQueryParam(paramString);
    // The group code is the app id, built the same way as the detail query in BatchValriRaModel.
    paramBaseSpecimenQueryParam.setGroupCode(AppConstants.getAppId());
    return mRepositoryManager.obtainRetrofitService(SpecimenApi.class).getSpecimenInfo(paramBaseSpecimenQueryParam);
  }
  
  @Override
  public Observable<Result> submitSpecimen(BeldeVexParam paramBeldeVexParam)
  {
    // The raw Result type is returned unchanged, so callers get no typed data from a submit.
    return mRepositoryManager.obtainRetrofitService(SpecimenApi.class).submit(paramBeldeVexParam);
  }
}
