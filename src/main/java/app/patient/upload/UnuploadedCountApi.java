/*
 * Keeps the device's list of files waiting for upload as one JSON array string under a single
 * PrefsHelper key. Every operation reads the whole array, changes it in memory and writes it all
 * back. The instance methods lock the one shared instance, so these read-change-write passes can't
 * interleave and lose each other's entries. Files are replaced or deleted by path but cleared
 * after upload by name and patient.
 */
package app.patient.upload;

import android.text.TextUtils;

import com.drarodor.ysz.patient.bean.ExternalBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.storage.PrefsHelper;

/**
 * The external files added on this device and not uploaded yet, kept per patient until the upload
 * takes them.
 */
public class UnuploadedCountApi {
    private static final String KEY = "unuploadedExternalFiles";
    private static UnuploadedCountApi instance;

    /**
     * Lazily made single instance; the lock makes two first callers share one object.
     */
    public static synchronized UnuploadedCountApi getInstance() {
        if (instance == null) {
            instance = new UnuploadedCountApi();
        }
        return instance;
    }

    public synchronized int getUnuploadedCount(String patientId) {
        return queryByPatientId(patientId).size();
    }

    public synchronized ArrayList<ExternalBean> queryByPatientId(String patientId) {
        ArrayList<ExternalBean> found = new ArrayList<>();
        for (ExternalBean file : readAll()) {
            // A null patientId matches nothing, giving an empty list and a count of 0.
            if (patientId != null && patientId.equals(file.getPatientId())) {
                found.add(file);
            }
        }
        return found;
    }

    /** Adds the file, or replaces the one kept under the same path (an edited file). */
    public synchronized boolean saveExternalBean(ExternalBean bean) {
        List<ExternalBean> files = readAll();
        removePath(files, bean.getFilePath());
        files.add(bean);
        PrefsHelper.putString(KEY, new Gson().toJson(files));
        return true;
    }

    public synchronized boolean deleteByPath(String filePath) {
        List<ExternalBean> files = readAll();
        // Nothing matched the path, so the stored list is not rewritten and false tells the
        // caller.
        if (!removePath(files, filePath)) {
            return false;
        }
        PrefsHelper.putString(KEY, new Gson().toJson(files));
        return true;
    }

    /** The server took the file: the patient's file of that name is no longer waiting. */
    public synchronized void onUploaded(ExternalBean uploaded) {
        List<ExternalBean> files = readAll();
        Iterator<ExternalBean> it = files.iterator();
        while (it.hasNext()) {
            ExternalBean file = it.next();
            // Every entry with the same name and patient goes, whatever its path; TextUtils.equals
            // also lets two null names match.
            if (TextUtils.equals(file.getFileName(), uploaded.getFileName())
                    && TextUtils.equals(file.getPatientId(), uploaded.getPatientId())) {
                it.remove();
            }
        }
        PrefsHelper.putString(KEY, new Gson().toJson(files));
    }

    private static boolean removePath(List<ExternalBean> files, String filePath) {
        Iterator<ExternalBean> it = files.iterator();
        boolean removed = false;
        while (it.hasNext()) {
            if (TextUtils.equals(it.next().getFilePath(), filePath)) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    private static List<ExternalBean> readAll() {
        // A missing key reads as "[]", so the first use yields an empty list rather than null.
        return new Gson().fromJson(PrefsHelper.getString(KEY, "[]"),
                new TypeToken<List<ExternalBean>>() { }.getType());
    }
}
