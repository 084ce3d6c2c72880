/*
 * Runnable that goPatientInHospital posts to the main looper. It checks the page's argument and
 * starts the hospitalized-patient request. PatientLookupSubscriber reads its fields, sharing the
 * same result object and callback, so a new task is made for each call. Failed checks and caught
 * exceptions complete callback here with errCode -1; the success path leaves completion to the
 * subscriber.
 */
package app.jsbridge2;

import app.api2.NurseApiService;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.models.GetPatientListArgs;
import com.drarodor.ysz.dsbridge.CompletionHandler;

import app.util2.JsonUtils;
import app.util2.StringUtils;

class PatientLookupTask implements Runnable {

    final JSONObject result;

    final JsBridgeApi api;

    final CompletionHandler callback;

    final Object input;

    PatientLookupTask(JsBridgeApi api, Object input, JSONObject result, CompletionHandler callback) {
        this.api = api;
        this.input = input;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            JSONObject data = JsonUtils.parseJsonObject(input + "");
            if (null != data) {
                String patientId = JsonUtils.getStringSafe("patientId", data);
                if (StringUtils.isEmpty(patientId)) {
                    api.putError("患者Id不能为空", result);
                    if (null != callback) {
                        callback.complete(result.toJSONString());
                    }
                    return;
                }
                //  获取在院患者信息，只有在院患者可跳转
                GetPatientListArgs hisApiArgs = new GetPatientListArgs();
                // The patient id fills both the doctor id and the patient name, with scope
                // HOSPITAL and a first page of 50 entries. A match beyond those 50 entries is not
                // found.
                hisApiArgs.setDoctorHisId(patientId);
                hisApiArgs.setPageIndex("1");
                hisApiArgs.setPageSize("50");
                hisApiArgs.setPatientName(patientId);
                hisApiArgs.setScope("HOSPITAL");
                api.patientObservable = NurseApiService.getInstance().getHospitalizedPatients(hisApiArgs);
                // The subscriber dismisses this dialog in both onNext and onError. If onAction has
                // cleared api.view, this line throws and the catch below answers with an error.
                api.view.showMyLoadingDialog();
                api.patientObservable.subscribe(new PatientLookupSubscriber(this, patientId));
            } else {
                api.putError("json格式有误", result);
                if (null != callback) {
                    callback.complete(result.toJSONString());
                }
            }
        } catch (Exception e) {
            String err = e.getMessage();
            api.putError(err, result);
            if (null != callback) {
                callback.complete(result.toJSONString());
            }
        }
    }
}
