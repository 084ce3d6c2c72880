/*
 * Fetches the milk query screen's data from the NorneRelApi Retrofit service, which the repository
 * manager supplies. The two list queries pass the request object straight through. The status
 * dictionary request sends a UserGroup carrying the app id, then reshapes the flat list it gets
 * back into a MilkQueryStatusDictBean split by mode.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.query;

import nornerel.NorneRelContractModel;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.MilkQueryStatusDictBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.MilkQueryTypeEnum;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import io.reactivex.Observable;

import app.api.NorneRelApi;

import java.util.List;

import app.dictcache.AppConstants;

@ActivityScope
public class MilkQueryModel extends BaseModel implements NorneRelContractModel {

    public MilkQueryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<NorneRelBean>>> queryNorneRel(NorneRelQuery norneRelQuery) {
        return mRepositoryManager.obtainRetrofitService(NorneRelApi.class).
                fetchMilkList(norneRelQuery);
    }

    @Override
    public Observable<Result<List<RendaNexOrderBean>>> queryRendaNexOrders(NorneRelQuery norneRelQuery) {
        return mRepositoryManager.obtainRetrofitService(NorneRelApi.class).
                fetchFeedList(norneRelQuery);
    }

    @Override
    public Observable<Result<MilkQueryStatusDictBean>> queryMilkStatusDict() {
        UserGroup userGroup = new UserGroup();
        // The dictionary request is scoped by a group code set to the app id.
        userGroup.setGroupCode(AppConstants.getAppId());

        return mRepositoryManager.obtainRetrofitService(NorneRelApi.class).
                fetchMilkSelectDict(userGroup).map(item -> toStatusDictBean(item));
    }

    /**
     * Copies the code and message first, so success is judged on the copied code, and a failure
     * returns with no data. On success the data is always a bean, even when the server list is
     * null or empty, so a successful result never carries null data.
     */
    private static Result toStatusDictBean(Result<List<NorneRelQueryStatusDict>> inputData) throws Exception {
        Result<MilkQueryStatusDictBean> statusDictBeans = new Result<>();
        statusDictBeans.setCode(inputData.getCode());
        statusDictBeans.setMessage(inputData.getMessage());
        if (!statusDictBeans.isSuccessful())
            return statusDictBeans;

        MilkQueryStatusDictBean dictBean = new MilkQueryStatusDictBean();
        statusDictBeans.setData(dictBean);

        List<NorneRelQueryStatusDict> content = inputData.getData();

        if (content == null || content.isEmpty())
            return statusDictBeans;

        // Sorts each entry by comparing its type with the two mode codes. An entry typed with the
        // BREAST_MILK code goes to the breast-milk list, one with the MILK_FEED code goes to the
        // feed list, and one with any other code is dropped. Each list keeps the server's order.
        for (NorneRelQueryStatusDict item : content) {
            if (MilkQueryTypeEnum.BREAST_MILK.getCode().equals(item.getType())) {
                dictBean.getNorneRelStatusDictList().add(item);
            } else if (MilkQueryTypeEnum.MILK_FEED.getCode().equals(item.getType())) {
                dictBean.getRendaNexStatusDictList().add(item);
            }
        }
        return statusDictBeans;
    }
}
