/*
 * Network side of the specimen transport screen: deliverSpecimen picks one SyviMexApi endpoint by
 * the requested status, and queryUserInfo validates a scanned staff code through LoginApi. Both
 * return the Retrofit observable without subscribing, so scheduling and error handling are left to
 * the caller.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver;

import app.api.LoginApi;
import app.api.SyviMexApi;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.UserInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;
import com.drarodor.mobilenurse_library.criteria.enums.SyviMexStatusEnum;

import io.reactivex.Observable;

import syvimex.SyviMexModelContract;

@ActivityScope
public class SyviMexModel extends BaseModel implements SyviMexModelContract {

    public SyviMexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<SyviMexItem>> deliverSpecimen(SyviMexParam param, SyviMexStatusEnum status) {
        // The specimen delivery status and the box delivery status share the arriveSpecimenBox
        // endpoint; each other status listed maps to its own endpoint.
        if (status == SyviMexStatusEnum.TAKE_OUT_SPECIMEN) {
            return mRepositoryManager.obtainRetrofitService(SyviMexApi.class).takeSpecimen(param);
        } else if (status == SyviMexStatusEnum.TAKE_OUT_BOX_WORKER) {
            return mRepositoryManager.obtainRetrofitService(SyviMexApi.class).takeSpecimenBox(param);
        } else if (status == SyviMexStatusEnum.RECEIVED_BOX_TRA_CENTER) {
            return mRepositoryManager.obtainRetrofitService(SyviMexApi.class).tcReceiveSpecimenBox(param);
        } else if (status == SyviMexStatusEnum.TAKE_OUT_BOX_DRIVER) {
            return mRepositoryManager.obtainRetrofitService(SyviMexApi.class).driverTakeSpecimenBox(param);
        } else if (status == SyviMexStatusEnum.HANDOVER_BOX_DRIVER_WORKER) {
            return mRepositoryManager.obtainRetrofitService(SyviMexApi.class).handoverSpecimenBox(param);
        } else if (status == SyviMexStatusEnum.DELIVERED_SPECIMEN || status == SyviMexStatusEnum.DELIVERED_BOX) {
            return mRepositoryManager.obtainRetrofitService(SyviMexApi.class).arriveSpecimenBox(param);
        }
        // An unmatched or null status yields an observable that fails when subscribed, rather than
        // throwing here, so the caller's error handling receives it.
        return Observable.error(new Throwable("未知的运送操作"));
    }

    @Override
    public Observable<Result<UserInfoBean>> queryUserInfo(String staffCode) {
        // The staff code is sent as the group's user id; no other field is set.
        final UserGroup group = new UserGroup();
        group.setUserId(staffCode);
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).validateUserId(group);
    }
}
