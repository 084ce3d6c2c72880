package app.api;

import com.drarodor.framework.common.commonBean.login.UserInfo;
import com.drarodor.mobilenurse_library.criteria.entity.UserInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.AccountPwdVerifParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for checking a staff member: a scanned or typed user id, and a second nurse's
 * account and password (double signature).
 */
public interface LoginApi {

    @POST("mobileNurse/loginHandler/validateUserId")
    Observable<Result<UserInfoBean>> validateUserId(@Body UserGroup userGroup);

    @POST("mobileNurse/loginHandler/verifyAccountPassword")
    Observable<Result<UserInfo>> verifyAccountPassword(@Body AccountPwdVerifParam param);
}
