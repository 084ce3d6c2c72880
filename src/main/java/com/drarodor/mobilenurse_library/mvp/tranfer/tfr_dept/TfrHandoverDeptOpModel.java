/*
 * Fetches and submits the department handover data. Each method obtains a Retrofit service from
 * the repository manager and returns its Observable unchanged, with one exception: the order query
 * marks group boundaries in the returned flat order list before passing the result on. Orders use
 * OrderApi and blood units use BloodTransfusionApi. Threading and subscription are left to the
 * caller.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept;

import android.text.TextUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.TfrHandoverDeptBloodEntity;
import com.drarodor.mobilenurse_library.criteria.entity.blood.TfrHandoverDeptPatientAndBloodBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.TfrHandoverDeptOrderEntity;
import com.drarodor.mobilenurse_library.criteria.entity.order.TfrHandoverDeptPatientAndOrderBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TfrHandoverDeptDataQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TfrHandoverDeptOrderParam;

import handover.TfrHandoverDeptModelApi;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.api.BloodTransfusionApi;
import app.api.OrderApi;

import java.util.List;

/**
 * 科室交接：数据获取及提交
 */
@ActivityScope
public class TfrHandoverDeptOpModel extends BaseModel implements TfrHandoverDeptModelApi {
    public TfrHandoverDeptOpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 按RecordGroupId为平铺数据设置分组展示标记：
     * 1、为组内第一条数据设置IsGroupStart=true标记；
     * 2、为组内最后一条数据设置IsGroupEnd=true标记。
     */
    private void fillGroupFlags(List<TfrHandoverDeptOrderEntity> entities) {
        if (entities != null && !entities.isEmpty()) {
            // Example: group ids A, A, B give entity 0 a start flag, entity 1 an end flag, and
            // entity 2 both. A null or empty id leaves the tracker empty, so the next entity also
            // starts a new group.
            String beforeGroupCodeType = "";
            for (int i = 0; i < entities.size(); i++) {
                TfrHandoverDeptOrderEntity orderEntity = entities.get(i);
                //设置组内首个数据的isGroupStart标记
                if (TextUtils.isEmpty(beforeGroupCodeType) || !beforeGroupCodeType.equals(orderEntity.getRecordGroupId())) {
                    orderEntity.setGroupStart(true);
                    //记录当前组的code
                    beforeGroupCodeType = orderEntity.getRecordGroupId();
                }
                //更新前一组内最后一个数据的isGroupEnd标记
                if (i > 0 && orderEntity.isGroupStart()) {
                    // A new start closes the previous group by marking the entity just before it,
                    // which is why i > 0 is required; flags are only ever set to true, never
                    // cleared.
                    TfrHandoverDeptOrderEntity orderEntity_ = entities.get(i - 1);
                    orderEntity_.setGroupEnd(true);
                }
                //设置最后一个数据的isGroupEnd标记
                if (i == entities.size() - 1) {
                    // The final entity always closes its group, so in a one-item list it is both
                    // start and end.
                    orderEntity.setGroupEnd(true);
                }
            }
        }
    }

    @Override
    public Observable<Result> submitHandoverOrders(TfrHandoverDeptOrderParam param) {
        // Submit results carry no typed data, so the raw Result type is returned.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).pumpLiquidHandover(param);
    }

    @Override
    public Observable<Result<TfrHandoverDeptPatientAndBloodBean>> queryHandoverPatientBlood(TfrHandoverDeptDataQuery param) {
        return mRepositoryManager.obtainRetrofitService(BloodTransfusionApi.class).fetchCalveRelHandoverList(param);
    }

    @Override
    public Observable<Result> submitHandoverBlood(List<TfrHandoverDeptBloodEntity> entities) {
        return mRepositoryManager.obtainRetrofitService(BloodTransfusionApi.class).calveRelHandover(entities);
    }

    @Override
    public Observable<Result<TfrHandoverDeptPatientAndOrderBean>> queryHandoverPatientOrders(TfrHandoverDeptDataQuery param) {
        // fillGroupFlags changes the entities inside the response and the same Result object is
        // passed on; with the presenter's subscribeOn(Schedulers.io()) this mapping runs off the
        // main thread.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getPumpLiquidHandoverList(param)
                .map(new Function<Result<TfrHandoverDeptPatientAndOrderBean>, Result<TfrHandoverDeptPatientAndOrderBean>>() {
                    @Override
                    public Result<TfrHandoverDeptPatientAndOrderBean> apply(Result<TfrHandoverDeptPatientAndOrderBean> rawResponse) throws Exception {
                        // Failed or data-less responses pass through untouched for the presenter
                        // to report.
                        if (rawResponse.isSuccessful() && rawResponse.getData() != null) {
                            //对返回的平铺数据处理与分组展示相关的属性
                            fillGroupFlags(rawResponse.getData().getPumpLiquidHandoverPOJOList());
                        }

                        return rawResponse;
                    }
                });
    }
}
