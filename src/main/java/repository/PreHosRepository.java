package repository;

import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.ysz.prehospitalization.bean.PreHosListInfoBean;
import com.drarodor.ysz.prehospitalization.models.QueryListDataArgs;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.MediaType;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitManager;

/**
 * The pre-hospitalization patients: of a group or a department, filtered by time, status and bed
 * type, or found by a search text.
 */
public class PreHosRepository extends BaseRepository {
    private PreHosService api = RetrofitManager.getInstance().createPrimaryService(PreHosService.class);

    private static PreHosRepository instance;

    private PreHosRepository() {
    }

    public static PreHosRepository getInstance() {
        if (instance == null) {
            instance = new PreHosRepository();
        }
        return instance;
    }

    /**
     * Replaces the instance, so the service is made again from the current RetrofitManager.
     */
    public static void resetInstance() {
        instance = new PreHosRepository();
    }

    public Observable<List<PreHosListInfoBean>> queryListData(QueryListDataArgs args) {
        String json = new CommonBaseArgs<>(args).convert2JsonParams();
        return applySchedulers(api.queryListData(new JsonRequestBody(MediaType.parse("application/json"), json)))
                .map(new ResponseMapper<List<PreHosListInfoBean>>());
    }
}
