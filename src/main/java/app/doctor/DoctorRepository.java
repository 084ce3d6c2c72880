package app.doctor;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.commonbusiness.bean.MyFollowedBean;
import com.drarodor.hod.me.bean.DoctorProfileBean;
import com.drarodor.hod.me.bean.LoginArgs;
import com.drarodor.hod.me.bean.ModifyProfileResult;
import com.drarodor.hod.me.models.GetFollowedListArgs;
import com.drarodor.hod.me.models.ModifyProfileArgs;
import com.drarodor.hod.me.models.ProfileArgs;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitManager;
import app.util2.JsonParamsConverter;

/**
 * The doctor's own account calls of the me screens (profile, followed patients, safe password).
 */
public class DoctorRepository extends BaseRepository {
    private DoctorService api = RetrofitManager.getInstance().createPrimaryService(DoctorService.class);

    private static DoctorRepository instance;

    private DoctorRepository() {
    }

    public static DoctorRepository getInstance() {
        if (instance == null) {
            instance = new DoctorRepository();
        }
        return instance;
    }

    /**
     * Replaces the instance, so the service is made again from the current RetrofitManager.
     */
    public static void resetInstance() {
        instance = new DoctorRepository();
    }

    private static RequestBody body(String json) {
        return new JsonRequestBody(MediaType.parse("application/json"), json);
    }

    public Observable<BaseConstants> login(LoginArgs args) {
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("userName", args.getUserName());
        params.putDataArgs("password", args.getPassword());
        params.putDataArgs("verificationCode", args.getVerificationCode());
        return applySchedulers(api.login(body(JsonParamsConverter.toJson(params))))
                .map(new ResponseMapper<BaseConstants>());
    }

    public Observable<DoctorProfileBean> getDoctorProfile(ProfileArgs args) {
        return applySchedulers(api.getDoctorProfile(body(new CommonBaseArgs<>(args).convert2JsonParams())))
                .map(new ResponseMapper<DoctorProfileBean>());
    }

    public Observable<ModifyProfileResult> modifyProfile(ModifyProfileArgs args) {
        return applySchedulers(api.modifyProfile(body(new CommonBaseArgs<>(args).convert2JsonParams())))
                .map(new ResponseMapper<ModifyProfileResult>());
    }

    public Observable<List<MyFollowedBean>> getFollowedList(GetFollowedListArgs args) {
        return applySchedulers(api.getFollowedList(body(new CommonBaseArgs<>(args).convert2JsonParams())))
                .map(new ResponseMapper<List<MyFollowedBean>>());
    }
}
