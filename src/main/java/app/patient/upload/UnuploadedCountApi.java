package app.patient.upload;

import com.drarodor.ysz.patient.bean.ExternalBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.storage.PrefsHelper;

/**
 * The external files added on this device and not uploaded yet, kept per patient until the upload
 * takes them.
 */
public class UnuploadedCountApi {
    private static final String KEY = "unuploadedExternalFiles";
    private static UnuploadedCountApi instance;

    public static synchronized UnuploadedCountApi getInstance() {
        if (instance == null) {
            instance = new UnuploadedCountApi();
        }
        return instance;
    }

    public synchronized int getUnuploadedCount(String patientId) {
        List<ExternalBean> files = new Gson().fromJson(PrefsHelper.getString2(KEY, "[]"),
                new TypeToken<List<ExternalBean>>() { }.getType());
        int count = 0;
        for (ExternalBean file : files) {
            if (patientId != null && patientId.equals(file.getPatientId())) {
                count++;
            }
        }
        return count;
    }
}
