package app.api;

import com.drarodor.framework.common.commonBean.login.UserInfo;
import com.drarodor.mobilenurse_library.criteria.entity.UserInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonBranchHospEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonWardEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.AccountPwdVerifParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardQuery;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for checking a staff member: a scanned or typed user id, and a second nurse's
 * account and password (double signature); the branch hospitals and their wards (select-ward dialog).
 */
public interface LoginApi {

    @POST("mobileNurse/loginHandler/validateUserId")
    Observable<Result<UserInfoBean>> validateUserId(@Body UserGroup userGroup);

    @POST("mobileNurse/loginHandler/verifyAccountPassword")
    Observable<Result<UserInfo>> verifyAccountPassword(@Body AccountPwdVerifParam param);

    @POST("mobileNurse/loginHandler/getBranchHospList")
    Observable<Result<List<CommonBranchHospEntity>>> getBranchHospList();

    @POST("mobileNurse/loginHandler/getWardList")
    Observable<Result<List<CommonWardEntity>>> getWardList(@Body WardQuery wardQuery);
}
