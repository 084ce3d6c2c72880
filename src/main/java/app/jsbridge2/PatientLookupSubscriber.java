/*
 * Receives the hospitalized-patient list requested by PatientLookupTask and finishes the page's
 * goPatientInHospital call. It writes into the task's shared result object and reaches the view
 * and context through task.api. A matching patient is cached in PatientCache with editing set to
 * "No" before the patient home page opens, so that screen finds it there.
 */
package app.jsbridge2;

import app.router.RouterNavigator;

import android.os.Bundle;
import android.text.TextUtils;

import app.util2.LogUtil2;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;

import hospital.cache.PatientCache;

import java.util.List;

import app.network4.ApiObserver;

/**
 * 处理在院患者查询结果，匹配到患者后跳转患者主页
 */
class PatientLookupSubscriber extends ApiObserver<List<HospitalizedPatient>> {

    /**
     * Id the page asked for. A list entry matches only when its patient id is exactly equal.
     */
    final String patientId;
    final PatientLookupTask task;

    PatientLookupSubscriber(PatientLookupTask task, String patientId) {
        this.task = task;
        this.patientId = patientId;
    }

    @Override
    public void onError(Throwable tr) {
        super.onError(tr);
        // Once onAction has cleared the view, the callback is not completed at all.
        if (null == task.api.view) {
            return;
        }
        task.api.view.cancelMyLoadingDialog();
        String err = "获取患者信息失败";
        // A non-null throwable's message replaces the default text, even when that message is
        // null.
        if (null != tr)
            err = tr.getMessage();
        task.api.putError(err, task.result);
        if (null != task.callback) {
            task.callback.complete(task.result.toJSONString());
        }
    }

    @Override
    public void onNext(List<HospitalizedPatient> hospitalizedPatients) {
        super.onNext(hospitalizedPatients);
        if (null == task.api.view) {
            return;
        }
        task.api.view.cancelMyLoadingDialog();
        // A null or empty list fails with the same message as a list without a match.
        if (null == hospitalizedPatients || hospitalizedPatients.size() == 0) {
            task.api.putError("该患者不在院，获取信息失败", task.result);
            if (null != task.callback) {
                task.callback.complete(task.result.toJSONString());
            }
            return;
        }
        // Only the first exact match is used. A non-empty list with no match still fails.
        HospitalizedPatient patient = null;
        for (HospitalizedPatient p : hospitalizedPatients) {
            if (TextUtils.equals(p.getPatientId(), patientId)) {
                patient = p;
                break;
            }
        }
        if (null != patient) {
            // canEdit "No" is set both on the cached patient and in the navigation bundle.
            patient.setCanEdit("No");
            PatientCache.getInstance().savePatient(patient);
            Bundle bundle = new Bundle();
            bundle.putString("canEdit", "No");
            RouterNavigator.navigateWithBundleReversed("hospitalizedpatient://PatientHomePageActivity", bundle, task.api.context);
            task.result.put("errCode", 0);
            task.result.put("data", new JSONObject());
        } else {
            task.api.putError("该患者不在院，获取信息失败", task.result);
        }
        if (null != task.callback) {
            String jsresult = task.result.toJSONString();
            LogUtil2.debug("jsresult=" + jsresult);
            task.callback.complete(jsresult);
        }
    }
}
