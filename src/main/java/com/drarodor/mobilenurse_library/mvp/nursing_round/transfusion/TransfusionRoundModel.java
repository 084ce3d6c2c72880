package com.drarodor.mobilenurse_library.mvp.nursing_round.transfusion;

import com.alibaba.fastjson.JSON;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.SelsaTixViewGroup;

import io.reactivex.Observable;

import app.api.WardPatrolApi;
import app.selsatix.SelsaTixRepository;
import app.ui.helper.StringUtils;

import java.util.ArrayList;
import java.util.List;

@ActivityScope
public class TransfusionRoundModel extends BaseModel implements SelsaTixRepository {

    public TransfusionRoundModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The items are written to JSON, the whole text is run through safeUrlDecode, and the result
     * is parsed back. The request therefore carries decoded copies, not the caller's objects. A
     * null input or a null parse result sends an empty list.
     */
    @Override
    public Observable<Result> submitRoundItems(List<SelsaTixItem> items) {
        List<SelsaTixItem> roundItems = new ArrayList<>();
        if (null != items) {
            String urlEncode = JSON.toJSONString(items);
            String decode = StringUtils.safeUrlDecode(urlEncode);
            List<SelsaTixItem> array = JSON.parseArray(decode, SelsaTixItem.class);
            if (null != array) {
                roundItems.addAll(array);
            }
        }

        return mRepositoryManager.obtainRetrofitService(WardPatrolApi.class).enterInfusionPatrol(roundItems);
    }

    @Override
    public Observable<Result<SelsaTixViewGroup>> queryRoundGroup(OrderListQuery query) {
        return mRepositoryManager.obtainRetrofitService(WardPatrolApi.class).getInfusionPatrolDict(query);
    }
}
