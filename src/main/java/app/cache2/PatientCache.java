/*
 * Keeps two hospitalized-patient records in a cache database named "patient", one under
 * "currentPatient" and one under "currentPatientOfFile". Each getter and setter pair reads and
 * writes the same key, and both getters lock on the class object while reading.
 */
package app.cache2;

import app.storage.CacheDatabase;
import app.util2.LogUtil2;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;

public class PatientCache {
    
    private static String cacheName = "patient";
    private static volatile PatientCache instance = new PatientCache();
    private CacheDatabase store;

    public PatientCache() {
        this.store = CacheDatabase.open(BaseApplication.getInstance(), cacheName);
    }
    
    public static PatientCache getInstance() {
        if(instance == null) {
            synchronized (PatientCache.class) {
                if(instance == null) {
                    instance = new PatientCache();
                }
            }
        }
        return instance;
    }
    
    public HospitalizedPatient getCurrentPatient() {
        synchronized (PatientCache.class){
            HospitalizedPatient patient = (HospitalizedPatient) store.get("currentPatient");
            // Logs whatever was read at debug level before returning it.
            LogUtil2.debug("从磁盘读取hospitalizedPatient结果====="+patient);
            return patient;
        }
    }

    public HospitalizedPatient getCurrentPatientOfFile(){
        synchronized (PatientCache.class){
            return (HospitalizedPatient) store.get("currentPatientOfFile");
        }
    }
    
    /**
     * Unlike setCurrentPatientOfFile, this passes the argument to put without a null check.
     */
    public void setCurrentPatient(HospitalizedPatient patient) {
        this.store.put("currentPatient", patient);
    }

    /**
     * A null patient is skipped, so nothing is written for the file copy.
     */
    public void setCurrentPatientOfFile(HospitalizedPatient patient) {
        if(patient != null) {
            this.store.put("currentPatientOfFile", patient);
        }
    }
}
