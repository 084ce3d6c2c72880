/*
 * Stores, per register id, the order patient id and a semicolon-joined diagnosis string in
 * preferences. The patient id is read back using the register id of the current order held by
 * CurrentOrderDataHolder.
 */
package app.medrecord;

import android.text.TextUtils;

import app.storage.PrefsHelper;
import app.util2.StringUtils;

import com.drarodor.ysz.ixtevia.bean.DoctorOrderDiagnoseBean;
import com.drarodor.ysz.ixtevia.bean.SavePatientInfoSubject;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import java.util.List;

/**
 * 存储药品医嘱或模板的需要的信息：患者ID、诊断信息等
 */
public class DrugOrderStorage {

    /**
     * 因为保存诊断时，会以RegisterId保存PatientId,所以取的也是导诊信息的RegisterId参数
     *
     * @return
     */
    public static String getSavedPatientId() {
        String savedPatientId = "";
        NetHosOrderInfo netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (null != netHosOrderInfo) {
            String registerId = netHosOrderInfo.getRegisterId();
            if (!TextUtils.isEmpty(registerId)) {
                // Gives "" when there is no current order, no register id, or nothing stored.
                savedPatientId = PrefsHelper.getString("savedDrugOrderPatientId" + registerId, "");
            }
        }
        return savedPatientId;
    }


    public static void saveOrderInfo(String strRegisterId, SavePatientInfoSubject patientInfoSubject) {
        if (null == patientInfoSubject || StringUtils.isEmpty(strRegisterId)) {
            return;
        }
        String patientId = patientInfoSubject.getOrderPatientId();
        List<DoctorOrderDiagnoseBean> doctorOrderDiagnoseBeans = patientInfoSubject.getDoctorOrderDiagnoses();
        String encryRegisterId = strRegisterId;
        // An empty patient id leaves the previously stored value in place.
        if (!TextUtils.isEmpty(encryRegisterId) && !TextUtils.isEmpty(patientId)) {
            PrefsHelper.putString("savedDrugOrderPatientId" + encryRegisterId, patientId);
        }

        if (null == doctorOrderDiagnoseBeans || 0 == doctorOrderDiagnoseBeans.size()) {
            //当前并没有诊断数据,则保存此状态值
            PrefsHelper.putString("savedDrugOrderDiagnoses" + encryRegisterId, "");
            return;
        }

        String diagnoses = "";
        for (DoctorOrderDiagnoseBean doctorOrderDiagnoseBean : doctorOrderDiagnoseBeans) {
            // Each name gets a trailing ";": names A and B build "A;B;", which is trimmed below to
            // "A;B". A null name is appended as "null".
            diagnoses += doctorOrderDiagnoseBean.getDiagName() + ";";
        }

        if (!StringUtils.isEmpty(diagnoses) && diagnoses.endsWith(";")) {
            diagnoses = diagnoses.substring(0, diagnoses.length() - 1);
        }

        //保存诊断信息
        PrefsHelper.putString("savedDrugOrderDiagnoses" + encryRegisterId, diagnoses);
    }
}
