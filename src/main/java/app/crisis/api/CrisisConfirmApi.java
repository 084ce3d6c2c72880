/*
 * Sends a crisis-message confirmation to the server. The caller's CrisisConfirmArgs are copied
 * field by field into a RequestParams built on their base arguments. The request is posted to the
 * HRD102001 endpoint on the HOMA host, and the result goes to the given JsonCallback. getInstance
 * hands out one shared instance.
 */
package app.crisis.api;

import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.constant.CommonUrlConstants;
import com.drarodor.ysz.notice.bean.CrisisConfirmArgs;

import app.network3.BaseApi;
import app.network3.JsonCallback;

public class CrisisConfirmApi extends BaseApi {

    private static CrisisConfirmApi instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CrisisConfirmApi getInstance() {
        if (instance == null) {
            instance = new CrisisConfirmApi();
        }
        return instance;
    }

    /**
     * A null args object fails with a NullPointerException on the first getter call; null field
     * values are handed to putDataArgs as they are.
     */
    public void requestCrisisConfirm(CrisisConfirmArgs crisisConfirmArgs, JsonCallback callback) {
        RequestParams requestParams = new RequestParams(crisisConfirmArgs.getBaseArgs());
        requestParams.putDataArgs("msgId", crisisConfirmArgs.getMsgId());
        requestParams.putDataArgs("confirmTypeCode", crisisConfirmArgs.getConfirmTypeCode());
        requestParams.putDataArgs("confirmTypeName", crisisConfirmArgs.getConfirmTypeName());
        requestParams.putDataArgs("confirmContent", crisisConfirmArgs.getConfirmContent());
        requestParams.putDataArgs("confirmStatus", crisisConfirmArgs.getConfirmStatus());
        requestParams.putDataArgs("confirmDatetime", crisisConfirmArgs.getConfirmDatetime());
        requestParams.putDataArgs("replierID", crisisConfirmArgs.getReplierID());
        requestParams.putDataArgs("replierName", crisisConfirmArgs.getReplierName());

        // No separator is inserted, so the endpoint code is appended straight onto whatever string
        // the host getter returns.
        String url = CommonUrlConstants.getInstance().getHOMAHost() + "HRD102001";
        postParams(url, requestParams, callback, "crisisConfirm");
    }
}
