/*
 * Keeps one shared current hospitalized patient in memory, backed by PatientCache: getPatient
 * loads it from the cache on first use, and setPatient writes to the cache before keeping it.
 */
package data.store;

import app.cache2.PatientCache;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;

/**
 * 当前选中病人自动缓存操作类
 */
public class CurrentPatientHolder {
    private HospitalizedPatient patient;
    private static CurrentPatientHolder single = null;

    private CurrentPatientHolder() {
    }

    public static CurrentPatientHolder getInstance() {
        if (single == null) {
            single = new CurrentPatientHolder();
        }
        return single;
    }

    public HospitalizedPatient getPatient() {
        // A null from the cache is not remembered, so the cache is asked again on the next call.
        if (patient == null) {
            patient = PatientCache.getInstance().getCurrentPatientOfFile();
        }
        return patient;
    }

    public void setPatient(HospitalizedPatient patient) {
        PatientCache.getInstance().setCurrentPatientOfFile(patient);
        this.patient = patient;
    }

}
