package app.cache2;

import android.text.TextUtils;

import app.storage.PrefsHelper;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.google.gson.Gson;

/**
 * Keeps the current inpatient in the settings (as JSON), so it outlives the process.
 */
public class PatientStore {
    private static final String KEY_CURRENT_PATIENT = "currentHospitalizedPatient";

    private static PatientStore instance;

    private final Gson gson = new Gson();

    public static synchronized PatientStore getInstance() {
        if (instance == null) {
            instance = new PatientStore();
        }
        return instance;
    }

    public HospitalizedPatient getCurrentPatient() {
        String json = PrefsHelper.getString3(KEY_CURRENT_PATIENT);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, HospitalizedPatient.class);
    }

    /** Null clears it. */
    public void setCurrentPatient(HospitalizedPatient patient) {
        PrefsHelper.putString(KEY_CURRENT_PATIENT, patient == null ? "" : gson.toJson(patient));
    }
}
