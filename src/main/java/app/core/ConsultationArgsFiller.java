package app.core;

import app.util2.StringUtils;

import com.drarodor.framework.common.commonbusiness.bean.BaseCloudConsultationArgs;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;

/**
 * 会诊类接口参数填充工具类。
 * 统一填充 consultationHosId（会诊医院 ID）和可选的 patientId（云端患者 ID）。
 */
public class ConsultationArgsFiller {
    /**
     * 填充会诊参数
     *
     * @param args        待填充的会诊接口参数对象
     * @param patient     住院患者信息
     * @param needPatient 是否同时设置 patientId 字段
     */
    public static void fillConsultationArgs(BaseCloudConsultationArgs args, HospitalizedPatient patient, boolean needPatient) {
        if (patient != null) {
            if (!StringUtils.isEmpty(patient.getCloudHosId())) {
                args.setConsultationHosId(patient.getCloudHosId());
            }
            if (!StringUtils.isEmpty(patient.getCloudPatientId()) && needPatient) {
                args.setPatientId(patient.getCloudPatientId());
            }
        }
    }
}
