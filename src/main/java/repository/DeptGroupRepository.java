/*
 * Fetches the medical groups of a department. queryDeptGroups wraps the args in CommonBaseArgs,
 * posts the resulting JSON through PreHosService and maps the response to its list of groups. One
 * shared instance holds the service, built from RetrofitManager when the instance is created;
 * resetInstance replaces it.
 */
package repository;

import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.ysz.prehospitalization.bean.DeptGroupBean;
import com.drarodor.ysz.prehospitalization.models.QueryDeptGroupArgs;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.MediaType;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitManager;

/**
 * The medical groups of a department.
 */
public class DeptGroupRepository extends BaseRepository {
    private PreHosService api = RetrofitManager.getInstance().createPrimaryService(PreHosService.class);

    private static DeptGroupRepository instance;

    private DeptGroupRepository() {
    }

    public static DeptGroupRepository getInstance() {
        if (instance == null) {
            instance = new DeptGroupRepository();
        }
        return instance;
    }

    /**
     * Replaces the instance, so the service is made again from the current RetrofitManager.
     */
    public static void resetInstance() {
        instance = new DeptGroupRepository();
    }

    /**
     * applySchedulers from BaseRepository is applied before the mapping, so the unwrapping runs on
     * whatever schedulers it sets.
     */
    public Observable<List<DeptGroupBean>> queryDeptGroups(QueryDeptGroupArgs args) {
        String json = new CommonBaseArgs<>(args).convert2JsonParams();
        return applySchedulers(api.queryDeptGroups(new JsonRequestBody(MediaType.parse("application/json"), json)))
                .map(new ResponseMapper<List<DeptGroupBean>>());
    }
}
