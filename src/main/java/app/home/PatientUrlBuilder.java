package app.home;

import app.storage.PrefsHelper;
import app.util2.JsonUtils;
import app.util2.NativeCryptoHelper;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.constant.CommonBusiConstant;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * PatientUrlBuilder: Utility to append encrypted patient parameters to a URL
 *
 * Builds the URL by:
 *   1. Extracting HospitalizedPatient fields (name, age, visit, patient ID, etc.)
 *   2. Building key-value map with doctor & system context
 *   3. Encrypting via NativeCryptoHelper.commonEncrypt
 *   4. URL-encoding the ciphertext and appending as params
 */
public class PatientUrlBuilder {

    /**
     * Returns baseUrl unchanged only when patient is null. Otherwise the result always ends with
     * "?params=", even if encryption or encoding fails and the value is empty.
     */
    public static String appendPatientParams(HospitalizedPatient patient, String baseUrl) {
        String encodedUrl = baseUrl;

        if (patient == null) {
            // Guard: no patient available, return base URL as-is
            return baseUrl;
        }

        // Extract patient fields
        String name = patient.getName();
        String age = patient.getAge();
        String sex = patient.getSex();
        String visitNo = patient.getVisitNo();
        String visitId = patient.getVisitId();
        String patientId = patient.getPatientId();
        String idCard = patient.getIdCard();
        String deptCode = patient.getDeptCode();

        // Doctor context
        String herenId = CommonBusiConstant.getInstance().getHerenId();
        String doctorHisId = CommonBusiConstant.getInstance().getDoctorHisId();
        String doctorName = PrefsHelper.getString("name");
        String hospitalId = PrefsHelper.getString("hospitalId");

        // Build parameter map
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("doctorHisId", doctorHisId);
        paramMap.put("herenId", herenId);
        paramMap.put("patientId", patientId);
        paramMap.put("hosId", hospitalId);
        paramMap.put("patName", name);
        paramMap.put("sex", sex);
        paramMap.put("age", age);
        paramMap.put("visitId", visitId);
        paramMap.put("idCard", idCard);
        paramMap.put("docName", doctorName);
        paramMap.put("visitNo", visitNo);
        paramMap.put("deptId", deptCode);
        // The millisecond timestamp changes on every call, so two URLs built for the same patient
        // never match. Do not cache or compare them as strings.
        paramMap.put("timestamp", String.valueOf(System.currentTimeMillis()));

        // JSON serialize map
        String jsonPayload = JsonUtils.toJsonString(paramMap);

        // Encrypt & encode as URL-safe string
        String encodedParams = "";
        // Encryption happens before URL-encoding because the ciphertext may contain characters
        // such as '+', '/' or '=' that must be escaped in a query value.
        try {
            String encryptedCiphertext = NativeCryptoHelper.commonEncrypt(jsonPayload);
            encodedParams = URLEncoder.encode(encryptedCiphertext, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Append to base URL
        encodedUrl = baseUrl + "?params=" + encodedParams;
        return encodedUrl;
    }
}
