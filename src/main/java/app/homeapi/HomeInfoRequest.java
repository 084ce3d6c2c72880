/*
 * Sends four home-screen queries through BaseApi's callback-style postParams instead of returning
 * Observables. Each method copies the caller's base arguments into a RequestParams and adds its
 * own named data fields. It then appends an interface code to the host from HomaUrls and passes
 * the URL, the params, the JsonCallback and a tag string to postParams. The methods share no state
 * apart from the singleton instance.
 */
package app.homeapi;

import app.network3.BaseApi;
import app.network3.JsonCallback;

import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.ysz.home.bean.GetClinicPlanInfoArgs;
import com.drarodor.ysz.home.bean.GetDeadRecordInfoArgs;
import com.drarodor.ysz.home.bean.GetSignBaseInfoArgs;
import com.drarodor.ysz.home.bean.GetSituationArgs;

import homa.url.HomaUrls;

public class HomeInfoRequest extends BaseApi {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static HomeInfoRequest sInstance = null;

    public static HomeInfoRequest getInstance() {
        // The null check has no lock, so only one instance is made when every first call comes
        // from the same thread.
        if (sInstance == null) {
            sInstance = new HomeInfoRequest();
        }
        return sInstance;
    }

    /**
     * 获取门诊信息
     *
     * @param args     请求参数
     * @param callback JsonCallback
     */
    public void getClinicPlanInfo(GetClinicPlanInfoArgs args, JsonCallback callback) {
        // The base arguments seed the params, and the named data fields added next carry the query
        // itself.
        RequestParams params = new RequestParams(args.getBaseArgs());
        params.putDataArgs("doctorHisId", args.getDoctorHisId());
        params.putDataArgs("queryDate", args.getQueryDate());
        params.putDataArgs("deptCode", args.getDeptCode());
        String url = HomaUrls.getHomaHost() + "HRD200001";
        postParams(url, params, callback, "getClinicPlanInfo");
    }

    /**
     * 获取死亡记录
     * @param args      请求参数
     * @param callback  JsonCallback
     */
    public void getDeadRecordInfo(GetDeadRecordInfoArgs args, JsonCallback callback) {
        RequestParams params = new RequestParams(args.getBaseArgs());
        // Only the herenId field is sent with the base arguments.
        params.putDataArgs("herenId", args.getHerenId());
        String host = HomaUrls.getHomaHost() + "HRD120343";
        postParams( host, params, callback, "getDeadRecordInfo");
    }

    /**
     *  获取全院情况
     * @param params  baseArgs：用户信息，deptCode：科室编码，doctorHisId：工号，scope：范围，
     *                 groupCode：组编码
     * @param callback  JsonCallback
     */
    public void getSituationData(GetSituationArgs params, JsonCallback callback) {
        RequestParams params1 = new RequestParams(params.getBaseArgs());
        params1.putDataArgs("deptCode", params.getDeptCode());
        params1.putDataArgs("doctorHisId", params.getDoctorHisId());
        params1.putDataArgs("scope", params.getScope());
        params1.putDataArgs("groupCode", params.getGroupCode());
        String url = HomaUrls.getHomaHost() + "HRD102212";
        // The tag includes the scope: scope "1" gives "getSituationData1". Requests for different
        // scopes therefore carry different tags.
        postParams(url, params1, callback, "getSituationData" + params.getScope());
    }

    /**
     * 获取签名基本信息
     *
     * @param args     请求参数
     * @param callback JsonCallback
     */
    public void getSignedBaseInfo(GetSignBaseInfoArgs args, JsonCallback callback) {
        RequestParams params = new RequestParams(args.getBaseArgs());
        // Sends the same single herenId field as getDeadRecordInfo, but to a different interface
        // code and under a different tag.
        params.putDataArgs("herenId", args.getHerenId());
        String url = HomaUrls.getHomaHost() + "HRD120337";
        postParams(url, params, callback, "getSignedBaseInfo");
    }

}
