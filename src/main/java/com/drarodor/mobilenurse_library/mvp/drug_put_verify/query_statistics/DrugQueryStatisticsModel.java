/*
 * Supplies the drug query screen's data as RxJava Observables, each built from the DrugApi
 * Retrofit service obtained through the repository manager. Two of the calls pass the API result
 * through unchanged. The label name query maps a list of plain strings into selectable name/code
 * items.
 */
package com.drarodor.mobilenurse_library.mvp.drug_put_verify.query_statistics;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.framework.common.commonbusiness.dict.TimeConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalnoLiaQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import app.api.DrugApi;
import drug.query.DrugQueryModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

@ActivityScope
public class DrugQueryStatisticsModel extends BaseModel implements DrugQueryModel {

    public DrugQueryStatisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<SelectNameCode>>> queryNameCodes(UserGroup param) {
        Observable<Result<List<String>>> observable = mRepositoryManager.obtainRetrofitService(DrugApi.class)
                .getLabelNameList(param);

        // Copies code and message across, so the caller sees the server's status even when no data
        // came back.
        return observable.map(new Function<Result<List<String>>, Result<List<SelectNameCode>>>() {
            @Override
            public Result<List<SelectNameCode>> apply(Result<List<String>> listResult) throws Exception {
                Result<List<SelectNameCode>> result = new Result<>();
                result.setCode(listResult.getCode());
                result.setMessage(listResult.getMessage());
                List<String> stringList = listResult.getData();
                // A null or empty list leaves the new Result's data unset instead of filling it
                // with an empty list.
                if (stringList != null && !stringList.isEmpty()) {
                    List<SelectNameCode> selectNameCodes = new ArrayList<>();
                    for (int i = 0; i < stringList.size(); i++) {
                        String item = stringList.get(i);
                        // Each string serves as both name and code, and only the first item gets
                        // true as the third argument: ["A", "B"] becomes (A, A, true), (B, B,
                        // false).
                        SelectNameCode selectNameCode = new SelectNameCode(item, item, i == 0);
                        selectNameCodes.add(selectNameCode);
                    }
                    result.setData(selectNameCodes);
                }
                return result;
            }
        });
    }

    @Override
    public Observable<Result<List<DrugItem>>> queryDrugItems(ZalnoLiaQuery query) {
        // Returns the API result unmapped, and the query object goes to the service as is.
        return mRepositoryManager.obtainRetrofitService(DrugApi.class)
                .getDrugInformation(query);
    }

    @Override
    public Observable<Result<List<TimeConditionDict>>> queryTimeConditions() {
        return mRepositoryManager.obtainRetrofitService(DrugApi.class).getDcdTimeDict();
    }
}
