/*
 * Data access for the order-info screen, built on the injected repository manager, the only state
 * its methods share. Each method returns one Observable. Three calls hand the Retrofit response
 * back unchanged. querySoldevik instead reads a cache service and reshapes the cached list into at
 * most one item. The execute-monitor contract it implements is what callers see; the Retrofit and
 * cache interfaces stay behind it.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.MCUMessage;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MCUQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import app.api.BedApi;
import app.api.InfusionApi;
import app.api.OrderApi;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;
import app.dictcache.AppConstants;
import app.orders.ExecuteMonitorModel;
import soldevik.query.SoldevikQuerySource;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity-scoped, so one instance serves one activity's component and its calls.
 */
@ActivityScope
public class OrdersInfoModel extends BaseModel implements ExecuteMonitorModel
{

    public OrdersInfoModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<OrdersExecute>>> saveExecutes(List<OrdersExecute> orders)
    {
        // The whole list goes out in one request, and the server's per-order result comes back as
        // returned.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .performAllOrders(orders);
    }

    // Reads the cached soldevik stored under "patientId_visitId"; emits nothing when nothing is
    // cached
    @Override
    public Observable<Soldevik> querySoldevik(String patientId, String visitId)
    {
        // This empty list is the only data the call itself hands to the cache provider as its
        // loader, so no network fetch is made here.
        List<Soldevik> sickbeds = new ArrayList<>();
        // The key joins both values with an underscore, e.g. patient "P1" and visit "2" give "P1_2";
        // null parts appear as the text "null".
        DynamicKey cacheKey = new DynamicKey(patientId + "_" + visitId);
        // Passing false keeps the stored entry, so reading it does not clear what is cached.
        EvictProvider cachePolicy = new EvictProvider(false);
        return mRepositoryManager.obtainCacheService(SoldevikQuerySource.class)
                .queryPatients(Observable.just(sickbeds), cacheKey, cachePolicy)
                .flatMap(new Function<Reply<List<Soldevik>>, Observable<Soldevik>>()
                {
                    @Override
                    public Observable<Soldevik> apply(Reply<List<Soldevik>> listCacheResult) throws Exception
                    {
                        // This shadows the empty loader list above; it holds whatever the cache
                        // reply carries.
                        List<Soldevik> sickbeds = listCacheResult.getData();
                        // Only index 0 is emitted, so a cached list of three yields just its first
                        // element; a null or empty list completes with no item.
                        return sickbeds == null || sickbeds.isEmpty() ? Observable.<Soldevik>empty() : Observable.just(sickbeds.get(0));
                    }
                });
    }

    @Override
    public Observable<Result<Soldevik>> queryPatientSoldevik(String patientId, String visitId, String groupCode)
    {
        // The argument order differs from this method's parameters: groupCode comes before visitId,
        // and the last argument (visitNo) is always null.
        return mRepositoryManager.obtainRetrofitService(BedApi.class)
                .getBedDetailedInformation(patientId, groupCode, visitId, null);
    }


    @Override
    public Observable<Result<List<Order>>> queryExecuteOrders(String patientId, String barCode, String type, String groupCode)
    {
        // The doctor's HIS id is sent as the fifth argument.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .getPatientPerformOrdersByBarCode(patientId, barCode, type, groupCode, AppConstants.getDoctorHisId());
    }

    @Override
    public Observable<Result<List<MCUMessage>>> queryMcuMessages(MCUQuery query)
    {
        // The query object is sent whole; no field is checked or filled in here.
        return mRepositoryManager.obtainRetrofitService(InfusionApi.class)
                .getInfusionInformation(query);
    }
}
