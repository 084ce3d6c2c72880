/*
 * Singleton gateway for on-site nursing work: each public method takes an argument bean,
 * serialises it with CommonBaseArgs into a JSON body, posts it to one NursingApi endpoint, runs
 * the call through BaseRepository.execute and maps the BaseResponse to its bare payload with
 * ResponseMapper. No method depends on another; the only shared state is the API proxy built in
 * the constructor.
 */
package homecare;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.ysz.ixtevia.bean.RegistDetail;
import com.drarodor.ysz.nursinghome.bean.ModifyNursingStatusSubject;
import com.drarodor.ysz.nursinghome.bean.NursingDocBean;
import com.drarodor.ysz.nursinghome.bean.NursingFeeSubject;
import com.drarodor.ysz.nursinghome.bean.NursingOrderNum;
import com.drarodor.ysz.nursinghome.bean.NursingOrderSubject;
import com.drarodor.ysz.nursinghome.bean.ReturnNursingOrderSubject;
import com.drarodor.ysz.nursinghome.models.AddNursingFeeArgs;
import com.drarodor.ysz.nursinghome.models.GetNursingDetailsArgs;
import com.drarodor.ysz.nursinghome.models.GetNursingDocListArgs;
import com.drarodor.ysz.nursinghome.models.GetCytaNexArgs;
import com.drarodor.ysz.nursinghome.models.GetNursingOrderNumArgs;
import com.drarodor.ysz.nursinghome.models.ModifyNursingStatusArgs;
import com.drarodor.ysz.nursinghome.models.NurseOutSideArgs;
import com.drarodor.ysz.nursinghome.models.QueryFeeArgs;
import com.drarodor.ysz.nursinghome.models.ReturnNursingOrderArgs;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitManager;

public class NursingRepository extends BaseRepository {
    /**
     * Set only in the constructor; every method posts through this proxy.
     */
    private NursingApi api;

    private static NursingRepository instance;

    private NursingRepository() {
        super();
        // The proxy is created once per instance from RetrofitManager's primary service setup.
        api = RetrofitManager.getInstance().createPrimaryService(NursingApi.class);
    }

    public static NursingRepository getInstance() {
        if (instance == null)
            instance = new NursingRepository();
        // The first call creates the instance; later calls return the same one until reset().
        return instance;
    }

    public static void reset() {
        // A fresh instance rebuilds the proxy; references already handed out keep the old one.
        instance = new NursingRepository();
    }

    //添加耗材绑定
    public Observable<RegistDetail> addNursingFee(AddNursingFeeArgs args) {
        String json = new CommonBaseArgs<>(args).convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        // Posts to nursing-add-material via api.addMaterial and yields the RegistDetail from the
        // response.
        return execute(api.addMaterial(body)).map(new ResponseMapper<>());
    }

    //护士出诊
    public Observable<BaseConstants> nurseSetOut(NurseOutSideArgs args) {
        String json = new CommonBaseArgs<>(args).convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        // Posts to nurse-set-out; the unwrapped payload is typed as BaseConstants.
        return execute(api.nurseSetOut(body)).map(new ResponseMapper<>());
    }

    //获取医生列表
    public Observable<List<NursingDocBean>> getNursingDocList(GetNursingDocListArgs args) {
        String json = new CommonBaseArgs<>(args).convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        // Posts to query-doc-id-list; the payload is the whole doctor list, emitted as one List
        // item.
        return execute(api.queryDocIdList(body)).map(new ResponseMapper<>());
    }
    //获取护理人数总数
    public Observable<NursingOrderNum> getNursingOrderNum(GetNursingOrderNumArgs args) {
        String json = new CommonBaseArgs<>(args).convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        // Posts to statistics_doctor_number and yields a NursingOrderNum.
        return execute(api.statisticsDoctorNumber(body)).map(new ResponseMapper<>());
    }

    //详情
    public Observable<RegistDetail> getRegistDetail(GetNursingDetailsArgs args) {
        String json = new CommonBaseArgs<>(args).convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        // Posts to register-id; the same RegistDetail type also comes back from addNursingFee.
        return execute(api.registerId(body)).map(new ResponseMapper<>());
    }
    //查询护理订单
    public Observable<NursingOrderSubject> getNursingOrders(GetCytaNexArgs args) {
        String json = new CommonBaseArgs<>(args).convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        // Posts GetCytaNexArgs to the doc-id endpoint through api.getDocOrders.
        return execute(api.getDocOrders(body)).map(new ResponseMapper<>());
    }
    //更改护理订单状态
    public Observable<ModifyNursingStatusSubject> modifyNursingStatus(ModifyNursingStatusArgs args) {
        String json = new CommonBaseArgs<>(args).convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        // Posts to the status endpoint via api.updateStatus.
        return execute(api.updateStatus(body)).map(new ResponseMapper<>());
    }
    //查询护理项目
    public Observable<NursingFeeSubject> queryNursingFee(QueryFeeArgs args) {
        String json = new CommonBaseArgs<>(args).convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        // Posts to query-service-detail via api.queryServiceDetail.
        return execute(api.queryServiceDetail(body)).map(new ResponseMapper<>());
    }
    //退回护理订单
    public Observable<ReturnNursingOrderSubject> returnNursingOrder(ReturnNursingOrderArgs args) {
        String json = new CommonBaseArgs<>(args).convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        // Posts to the cancel endpoint via api.cancelOrder.
        return execute(api.cancelOrder(body)).map(new ResponseMapper<>());
    }
}
