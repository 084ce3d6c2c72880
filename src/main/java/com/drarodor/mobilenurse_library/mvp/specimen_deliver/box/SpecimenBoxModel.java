/*
 * Network side of the specimen box screen. Each method obtains the SyviMexApi service from the
 * repository manager and returns its Observable. Binding a specimen and fetching a box by barcode
 * are single requests. Opening or sealing chains a fetch of the same box after a successful
 * response, so on success callers receive current box info.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.box;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SpecimenBoxInfo;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexParam;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import app.api.SyviMexApi;

import specimen.SyviMexContractModel;

@ActivityScope
public class SpecimenBoxModel extends BaseModel implements SyviMexContractModel {

    public SpecimenBoxModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<SyviMexItem>> querySyviMexItem(SyviMexParam param) {
        return mRepositoryManager.obtainRetrofitService(SyviMexApi.class).bindSpecimenBox(param);
    }

    @Override
    public Observable<Result<SpecimenBoxInfo>> querySpecimenBoxByCode(String code) {
        // Only the barcode is set on the deliver-type parameter; its other fields come from
        // buildDeliverParam.
        SyviMexParam param = SyviMexParam.buildDeliverParam();
        param.setBarCode(code);
        return mRepositoryManager
                .obtainRetrofitService(SyviMexApi.class)
                .fetchSpecimenBoxInfo(param);
    }

    @Override
    public Observable<Result<SpecimenBoxInfo>> querySpecimenBoxByParam(SyviMexParam param) {
        // Both the request and the follow-up fetch run on the io scheduler, so subscribers must
        // switch threads themselves before touching views.
        return mRepositoryManager.obtainRetrofitService(SyviMexApi.class)
                .openOrCloseBox(param)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(result -> queryBoxIfSuccessful(param,result));
    }

    /**
     * A failed open or close is re-emitted unchanged. On success, a second request fetches the box
     * by the parameter's barcode, so the open or close response body itself never reaches the
     * caller.
     */
    private ObservableSource queryBoxIfSuccessful(SyviMexParam param,Result result) throws Exception {
        /**若失败直接返回,否则查询*/
        if(!result.isSuccessful()){
            return Observable.just(result);
        }
        return querySpecimenBoxByCode(param.getBarCode());
    }
}
