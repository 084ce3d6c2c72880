/*
 * Builds and sends the case-list query. queryCaseList wraps the caller's arguments with the
 * request code HRD200057, serialises them to a JSON string and posts it as the body through the
 * Retrofit service. The response then passes through the inherited scheduler step and
 * ResponseMapper to yield List<CaseBaseInfo>. One lazily created instance is shared, and
 * resetInstance replaces it with a fresh one.
 */
package app.casesearch;

import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.ysz.casesearch.bean.CaseBaseInfo;
import com.drarodor.ysz.casesearch.models.GetCaseListArgs;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitManager;

public class CaseSearchManager extends BaseRepository {
    /**
     * Built in the field initializer, so each new instance, including one made by resetInstance,
     * asks the Retrofit manager for a new service proxy.
     */
    private CaseSearchService api = RetrofitManager.getInstance().createPrimaryService(CaseSearchService.class);

    private static CaseSearchManager instance;

    private CaseSearchManager() {
    }

    /**
     * 获取实例
     */
    public static CaseSearchManager getInstance() {
        if (instance == null) {
            instance = new CaseSearchManager();
        }
        return instance;
    }

    /**
     * 重置实例
     */
    public static void resetInstance() {
        instance = new CaseSearchManager();
    }

    public Observable<List<CaseBaseInfo>> queryCaseList(GetCaseListArgs args) {
        // The request code matches the last path segment of the endpoint that searchCases posts
        // to.
        CommonBaseArgs baseArgs = new CommonBaseArgs(args, "HRD200057");
        String bodyStr = baseArgs.convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), bodyStr);
        return applySchedulers(api.searchCases(requestBody))
                .map(new ResponseMapper<List<CaseBaseInfo>>());
    }
}
