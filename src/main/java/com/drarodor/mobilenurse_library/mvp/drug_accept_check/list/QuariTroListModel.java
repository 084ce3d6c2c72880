/*
 * Builds the network requests for the drug check screen, obtaining the DrugApi Retrofit service
 * from the repository manager on each call. Bill info lookups escape the pipe character in the
 * bill number. Dispense bill lookups wrap their arguments in a query object. Arrival submissions
 * return the submitted parameter as the result data. Item checks send URL-decoded copies of the
 * items rather than the caller's objects.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.list;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.BillDrugInfo;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDispenseBillBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryArriveParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDispenseBillListQuery;

import app.api.DrugApi;
import app.renmedor.RenmeDorModel;
import app.ui.helper.StringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 描述：接药核对 数据层实现
 */
@ActivityScope
public class QuariTroListModel extends BaseModel implements RenmeDorModel {

    public QuariTroListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<BillDrugInfo>> queryBillDrugInfo(String billNo, String nurseId, String nurseName, String groupCode) {
        DrugApi drugApi = mRepositoryManager.obtainRetrofitService(DrugApi.class);
        // Each '|' becomes its percent-encoded form %7C, so "A|B" is sent as "A%7CB"; a null
        // billNo throws a NullPointerException here.
        return drugApi.getDrugBillInformation(billNo.replaceAll("\\|", "%7C"), nurseId, nurseName, groupCode);
    }

    @Override
    public Observable<Result<DrugDeliveryArriveParam>> submitDrugDeliveryArrive(DrugDeliveryArriveParam param) {
        DrugApi drugApi = mRepositoryManager.obtainRetrofitService(DrugApi.class);
        // The server's own data payload is dropped: only its code and message are kept, and the
        // data is the same param the caller passed in, so the presenter gets back the object it
        // submitted.
        Observable<Result<DrugDeliveryArriveParam>> observable = drugApi.saveArrivePorter(param).map(new Function<Result, Result<DrugDeliveryArriveParam>>() {
            @Override
            public Result<DrugDeliveryArriveParam> apply(Result result) throws Exception {
                Result<DrugDeliveryArriveParam> arriveResult = new Result<>();
                arriveResult.setCode(result.getCode());
                arriveResult.setMessage(result.getMessage());
                arriveResult.setData(param);
                return arriveResult;
            }
        });
        return observable;
    }

    @Override
    public Observable<Result<List<DrugDispenseBillBean>>> queryDispenseBills(String billNo, String nurseId, String nurseName, String groupCode) {
        DrugApi drugApi = mRepositoryManager.obtainRetrofitService(DrugApi.class);
        // Unlike queryBillDrugInfo, the bill number is passed unescaped, inside a query object.
        DrugDispenseBillListQuery query = new DrugDispenseBillListQuery();
        query.setBillNo(billNo);
        query.setProcessingNurseId(nurseId);
        query.setProcessingNurseName(nurseName);
        query.setGroupCode(groupCode);
        return drugApi.getDispenseBillList(query);
    }

    @Override
    public Observable<Result<BillDrugInfo>> checkDrugItems(List<DrugItem> drugItemList) {
        // A null input list still sends a request, carrying an empty list.
        List<DrugItem> admChkList = new ArrayList<>();
        if(drugItemList != null){
            // 解析URL编码后的数据，创建新对象
            String decodedJson = JSON.toJSONString(decodeValues(JSON.parseArray(JSON.toJSONString(drugItemList))));
            // Serialising to JSON, decoding each string leaf of the generic tree, and parsing back
            // gives fresh DrugItem objects, so the caller's items keep their encoded values.
            List<DrugItem> temp = JSON.parseArray(decodedJson, DrugItem.class);
            if(temp != null){
                admChkList.addAll(temp);
            }
        }

        DrugApi drugApi = mRepositoryManager.obtainRetrofitService(DrugApi.class);
        return drugApi.checkDrugBillInformation(admChkList);
    }

    // Decodes each string value on its own, so a decoded quote or backslash cannot break the JSON.
    private static Object decodeValues(Object value) {
        // Walks the tree recursively: string leaves are decoded, objects and arrays are changed in
        // place, and numbers, booleans and nulls come back unchanged.
        if (value instanceof String) {
            return StringUtils.safeUrlDecode((String) value);
        }
        if (value instanceof JSONObject) {
            ((JSONObject) value).replaceAll((key, item) -> decodeValues(item));
        } else if (value instanceof JSONArray) {
            ((JSONArray) value).replaceAll(item -> decodeValues(item));
        }
        return value;
    }
}
