/*
 * Lazily created singleton whose four methods follow one pattern: CommonBaseArgs, built here
 * without an endpoint path unlike in CaRepository, serialises the args bean, the JSON goes out in
 * a JsonRequestBody, and BaseRepository.execute wraps the call before ResponseMapper strips the
 * BaseResponse.
 */
package homecare;

import app.elladex.EllaDexApi;

import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.ysz.ellaDex.bean.CloudNumBean;
import com.drarodor.ysz.ellaDex.bean.EllaDexDetailsBean;
import com.drarodor.ysz.ellaDex.bean.EllaDexSubject;
import com.drarodor.ysz.ellaDex.models.GetEllaDexDetailsArgs;
import com.drarodor.ysz.ellaDex.models.GetEllaDexListArgs;
import com.drarodor.ysz.ellaDex.models.GetEllaDexNumArgs;
import com.drarodor.ysz.ellaDex.models.ModifyEllaDexStatusArgs;

import io.reactivex.Observable;

import okhttp3.MediaType;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitManager;

/**
 * Repository for cloud visit calls; each method posts JSON args through EllaDexApi and unwraps
 * the response.
 */
public class EllaDexRepository extends BaseRepository {
    private EllaDexApi api;

    private static EllaDexRepository instance;

    private EllaDexRepository() {
        super();
        // Built once per instance; reset() is how a caller gets a proxy from RetrofitManager's
        // current setup.
        api = RetrofitManager.getInstance().createPrimaryService(EllaDexApi.class);
    }

    public static EllaDexRepository getInstance() {
        if (instance == null)
            instance = new EllaDexRepository();
        // The first call builds the instance, later calls return it.
        return instance;
    }

    public static void reset() {
        instance = new EllaDexRepository();
    }


    public Observable<EllaDexDetailsBean> getVisitDetails(GetEllaDexDetailsArgs args) {
        String json = new CommonBaseArgs<>(args).convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        // Details come from api.getRegisterDetails; the public name and the API name differ.
        return execute(api.getRegisterDetails(body)).map(new ResponseMapper<>());

    }
    public Observable<EllaDexSubject>getVisitSubjects(GetEllaDexListArgs args){
        String json = new CommonBaseArgs<>(args).convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        // Subjects come from api.getDocSubjects.
        return execute(api.getDocSubjects(body)).map(new ResponseMapper<>());
    }
    public Observable<CloudNumBean> getVisitNum(GetEllaDexNumArgs args){
        String json = new CommonBaseArgs<>(args).convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        // The count comes from api.getDoctorNumberStatistics and arrives as a CloudNumBean.
        return execute(api.getDoctorNumberStatistics(body)).map(new ResponseMapper<>());
    }

    public Observable<EllaDexDetailsBean> modifyVisitStatus(ModifyEllaDexStatusArgs args){
        String json = new CommonBaseArgs<>(args).convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        // The status change is posted through api.getVisitStatus and answers with an
        // EllaDexDetailsBean.
        return execute(api.getVisitStatus(body)).map(new ResponseMapper<>());

    }
}
