/*
 * Serves the transfusion round's data calls through WardPatrolApi. queryRoundGroup fetches the
 * group for an OrderListQuery. submitRoundItems posts round items after every string value in
 * them, at any depth, has been passed through StringUtils.safeUrlDecode. Both calls return the
 * Retrofit Observable as it is, and nothing is subscribed here, so no request runs until the
 * caller subscribes.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.transfusion;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
import java.util.Map;

@ActivityScope
public class TransfusionRoundModel extends BaseModel implements SelsaTixRepository {

    public TransfusionRoundModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The items are written to JSON, each string value is run through safeUrlDecode, and the result
     * is parsed back. The request therefore carries decoded copies, not the caller's objects. A
     * null input or a null parse result sends an empty list.
     */
    @Override
    public Observable<Result> submitRoundItems(List<SelsaTixItem> items) {
        List<SelsaTixItem> roundItems = new ArrayList<>();
        if (null != items) {
            String urlEncode = JSON.toJSONString(items);
            Object decode = decodeValues(JSON.parseArray(urlEncode));
            List<SelsaTixItem> array = decode == null ? null
                    : JSON.parseArray(((JSONArray) decode).toJSONString(), SelsaTixItem.class);
            if (null != array) {
                roundItems.addAll(array);
            }
        }

        return mRepositoryManager.obtainRetrofitService(WardPatrolApi.class).enterInfusionPatrol(roundItems);
    }

    /**
     * Walks a fastjson tree depth first and decodes strings in place. Object values and array
     * slots are replaced with their decoded form, and the container itself is returned. Any other
     * value, such as a number, boolean or null, comes back unchanged, and keys are never decoded.
     * Example: in [{"n":"a%20b","tags":["c"]}], "a%20b" and "c" are each replaced by what
     * safeUrlDecode returns for them, and the key "n" stays as it is.
     */
    private static Object decodeValues(Object value) {
        if (value instanceof String) {
            return StringUtils.safeUrlDecode((String) value);
        }
        if (value instanceof JSONObject) {
            for (Map.Entry<String, Object> entry : ((JSONObject) value).entrySet()) {
                // Setting a value through the entry changes no keys, so the iteration over the
                // entry set stays valid.
                entry.setValue(decodeValues(entry.getValue()));
            }
        } else if (value instanceof JSONArray) {
            JSONArray list = (JSONArray) value;
            for (int i = 0; i < list.size(); i++) {
                list.set(i, decodeValues(list.get(i)));
            }
        }
        return value;
    }

    @Override
    public Observable<Result<SelsaTixViewGroup>> queryRoundGroup(OrderListQuery query) {
        return mRepositoryManager.obtainRetrofitService(WardPatrolApi.class).getInfusionPatrolDict(query);
    }
}
