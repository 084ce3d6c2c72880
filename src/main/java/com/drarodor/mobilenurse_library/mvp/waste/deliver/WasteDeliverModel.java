/*
 * Data source for waste specimen handover, built on Retrofit services from the repository manager.
 * Queries mark returned specimens as new; a delivery submission sends the handover parameters and,
 * on success, stamps those parameters onto the caller's specimen list, which becomes the result
 * data. User lookup sends the scanned code as a user id.
 */
package com.drarodor.mobilenurse_library.mvp.waste.deliver;

import app.api.LoginApi;
import app.api.SyviMexApi;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.UserInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WasteSpecimenBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WasteDeliverParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WasteDeliverQuery;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import waste.deliver.WasteDeliverDataSource;

/**
 * @description 废弃物标本接交
 */
@ActivityScope
public class WasteDeliverModel extends BaseModel implements WasteDeliverDataSource {

    public WasteDeliverModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<WasteSpecimenBean>>> queryWasteSpecimens(WasteDeliverQuery query) {
        // Only a successful result with non-null data is changed; the same Result object is passed
        // on.
        return mRepositoryManager.obtainRetrofitService(SyviMexApi.class)
                .fetchWasteInfo(query)
                .map(new Function<Result<List<WasteSpecimenBean>>, Result<List<WasteSpecimenBean>>>() {
                    @Override
                    public Result<List<WasteSpecimenBean>> apply(Result<List<WasteSpecimenBean>> wasteDeliverInfoResult) throws Exception {
                        if (wasteDeliverInfoResult != null && wasteDeliverInfoResult.isSuccessful() && wasteDeliverInfoResult.getData() != null) {
                            for (WasteSpecimenBean wasteDeliverInfo : wasteDeliverInfoResult.getData()) {
                                wasteDeliverInfo.setNew(true);
                            }
                        }

                        return wasteDeliverInfoResult;
                    }
                });
    }

    /**
     * Builds a fresh Result from the server reply: only its code and message are used, and the
     * reply's own data is ignored.
     */
    private static Result<List<WasteSpecimenBean>> buildWasteResult(List<WasteSpecimenBean> wastes, WasteDeliverParam param, Result<?> data) throws Exception {
        Result<List<WasteSpecimenBean>> result = new Result<>();
        // A null reply gives an empty Result with no code, message or data.
        if (data == null) {
            return result;
        }

        result.setCode(data.getCode());
        result.setMessage(data.getMessage());
        // isSuccessful is asked of the new result after its code has been copied. On success each
        // specimen object in wastes is changed in place, so the caller's list sees the new values
        // too.
        if (result.isSuccessful() && wastes != null && param != null) {
            //设置返回结果
            for (WasteSpecimenBean specimen : wastes) {
                specimen.setNew(true);
                specimen.setWasteNurseId(param.getWasteNurseId());
                specimen.setWasteNurseName(param.getWasteNurseName());
                specimen.setWastePorterId(param.getWastePorterId());//清运人ID
                specimen.setWastePorterName(param.getWastePorterName());//清运人姓名
                specimen.setWasteDateTime(param.getWasteDateTime());//废弃时间
                // Every specimen gets this fixed status text regardless of what the server
                // returned.
                specimen.setWasteStatus("已废弃");
            }
            result.setData(wastes);
        }

        return result;
    }

    @Override
    public Observable<Result<List<WasteSpecimenBean>>> submitWasteDeliver(WasteDeliverParam param, List<WasteSpecimenBean> wastes) {
        // The map runs for every reply, so buildWasteResult also shapes the failure results the
        // view receives.
        return mRepositoryManager.obtainRetrofitService(SyviMexApi.class)
                .takeWaste(param)
                .map(data -> buildWasteResult(wastes, param, data));
    }

    @Override
    public Observable<Result<UserInfoBean>> queryUserInfo(String userCode) {
        // The scanned code is sent as the user id inside a UserGroup.
        UserGroup userGroup = new UserGroup();
        userGroup.setUserId(userCode);
        return mRepositoryManager.obtainRetrofitService(LoginApi.class)
                .validateUserId(userGroup);
    }
}
