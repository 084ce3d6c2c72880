/*
 * Supplies the drug-check screen's data by turning each contract call into a request on the
 * DrugApi Retrofit service, fetched from the repository manager on every call. Most methods return
 * the service's Observable unchanged. Saving a check record first rebuilds the record through
 * fastjson with its string values URL-decoded. The user-group query reshapes the returned name
 * strings into selectable entries. Nothing is cached, so each subscription is a fresh request.
 */
package com.drarodor.mobilenurse_library.mvp.drug_check;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.framework.common.commonbusiness.dict.TimeConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.BarCodeEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.ZalnoLiaRecord;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalnoLiaQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import app.api.DrugApi;
import app.ui.helper.StringUtils;

import drug.check.ZalnoLiaModelContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Scoped to the activity component, so one model serves one drug-check activity graph.
 */
@ActivityScope
public class ZalnoLiaModel extends BaseModel implements ZalnoLiaModelContract {
    public ZalnoLiaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes the scanned code straight to the detail lookup, with no trimming or null check here.
     */
    @Override
    public Observable<Result<List<DrugItem>>> queryDrugItemsByCode(String code) {
        return mRepositoryManager.obtainRetrofitService(DrugApi.class).getZalnoLiaRecordDetailedInformation(code);
    }

    @Override
    public Observable<Result> saveCheckRecord(ZalnoLiaRecord zalnoLiaRecord) {
        // The record is written to JSON, each string value is passed through StringUtils.safeUrlDecode,
        // and it is parsed back. The request therefore carries a new object built from that text, and
        // the caller's instance is left unchanged.
        Object decoded=decodeValues(JSON.parseObject(JSON.toJSONString(zalnoLiaRecord)));
        // Binding the decoded text back to ZalnoLiaRecord gives the API its declared parameter
        // type instead of a raw JSONObject.
        ZalnoLiaRecord record=JSON.parseObject(JSON.toJSONString(decoded),ZalnoLiaRecord.class);
        return mRepositoryManager.obtainRetrofitService(DrugApi.class).checkDrugInformation(record);
    }

    @Override
    public Observable<Result<List<SelectNameCode>>> queryUserGroupNames(UserGroup userGroup) {
        // Maps the raw name list into SelectNameCode entries that use each name for both values
        // and flag only the first; for data ["A","B"] this yields (A,A,true) and (B,B,false).
        return mRepositoryManager.obtainRetrofitService(DrugApi.class)
                .getLabelNameList(userGroup)
                .map(new Function<Result<List<String>>, Result<List<SelectNameCode>>>() {
                    @Override
                    public Result<List<SelectNameCode>> apply(Result<List<String>> stringsResult) throws Exception {
                        Result<List<SelectNameCode>> result=new Result<>();
                        // Code and message are copied in every case, so a failed lookup still
                        // carries its server message after the mapping.
                        result.setCode(stringsResult.getCode());
                        result.setMessage(stringsResult.getMessage());
                        List<String> data = stringsResult.getData();
                        // With null or empty data setData is never called, so the mapped result
                        // keeps whatever data a new Result starts with.
                        if (data!=null&&!data.isEmpty()){
                            List<SelectNameCode> codes=new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                String name = data.get(i);
                                SelectNameCode nameCode=new SelectNameCode(name,name,i==0);
                                codes.add(nameCode);
                            }
                            result.setData(codes);
                        }
                        return result;
                    }
                });
    }

    @Override
    public Observable<Result<List<DrugItem>>> queryDrugItems(ZalnoLiaQuery query) {
        // The query object is sent as is; filtering and paging are whatever its fields hold at
        // request time.
        return mRepositoryManager.obtainRetrofitService(DrugApi.class).getDrugInformation(query);
    }

    @Override
    public Observable<Result<List<TimeConditionDict>>> queryTimeConditions() {
        return mRepositoryManager.obtainRetrofitService(DrugApi.class).getDcdTimeDict();
    }

    @Override
    public Observable<Result> checkBarCodes(List<BarCodeEntity> entities) {
        // Sends the whole barcode list in one request, and the reply is an untyped Result.
        return mRepositoryManager.obtainRetrofitService(DrugApi.class).checkOrders(entities);
    }

    // Decodes each string value on its own, so a decoded quote or backslash cannot break the JSON.
    private static Object decodeValues(Object value) {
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
