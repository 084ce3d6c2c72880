/*
 * Keeps the current hospitalized patient in a static field mirrored to app.cache2.PatientCache, in
 * a lazily created singleton that loads the patient once on construction. getPatient and
 * getCachedPatient refill the field from that store when it is empty; getPatient also waits one
 * second and tries once more. savePatient and replacePatient write to both layers and record the
 * patient id in preferences under a key built from the doctor's HIS id.
 */
package hospital.cache;

import android.util.Log;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.constant.CommonBusiConstant;

import app.storage.PrefsHelper;

/**
 * 住院患者缓存管理类
 */
public class PatientCache {
    private static volatile PatientCache instance;
    /**
     * Static, so the constructor's load and every later write share one value.
     */
    private static volatile HospitalizedPatient patient;


    /**
     * Loads the current patient from app.cache2.PatientCache on first creation.
     */
    private PatientCache() {
        patient = app.cache2.PatientCache.getInstance().getCurrentPatient();
    }

    public static PatientCache getInstance() {

        if (instance == null) {
            synchronized (PatientCache.class) {

                if (instance == null) {
                    instance = new PatientCache();
                }
            }
        }
        return instance;
    }

    /**
     * 获取住院患者，为空时等待一秒后重试一次
     */
    public synchronized HospitalizedPatient getPatient() {
        // Both this method and the inner block hold locks, so reloads from app.cache2.PatientCache run one at
        // a time.
        if (patient == null) {
            synchronized (PatientCache.class) {
                if (patient == null)
                    patient = app.cache2.PatientCache.getInstance().getCurrentPatient();

            }
        }

        // The second attempt blocks the calling thread, still holding this object's lock, for one
        // second before re-reading. If the thread is interrupted, the retry is skipped and null
        // may be returned.
        if(patient==null){
            try {
                Thread.sleep(1000);
                patient = app.cache2.PatientCache.getInstance().getCurrentPatient();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }


        if (patient != null) {
            // Logged at error level whenever a patient is returned; getCachedPatient does the
            // same.
            Log.e("HiSystem", "patient loaded");
        }

        return patient;
    }

    /**
     * 获取缓存中的患者，为空时不等待重试
     */
    public synchronized HospitalizedPatient getCachedPatient() {
        if (patient == null) {
            synchronized (PatientCache.class) {
                if (patient == null)
                    patient = app.cache2.PatientCache.getInstance().getCurrentPatient();

            }
        }
        if (patient != null) {
            Log.e("HiSystem", "patient loaded");
        }
        return patient;
    }

    /**
     * 保存患者信息
     */
    public void savePatient(HospitalizedPatient patient) {
        // Null is ignored, so the stored patient and the saved id stay unchanged; replacePatient
        // is the way to clear.
        if (null == patient) {
            return;
        }
        String patientId = patient.getPatientId();
        // The key is the fixed prefix followed by the doctor's HIS id; HIS id 123 gives
        // lastViewPatientId123.
        PrefsHelper.putString("lastViewPatientId" + CommonBusiConstant.getInstance().getDoctorHisId(), patientId);

        app.cache2.PatientCache.getInstance().setCurrentPatient(patient);
        this.patient = patient;

    }

    /**
     * 替换当前患者，允许为空
     */
    public void replacePatient(HospitalizedPatient patient) {
        // Unlike savePatient, both layers are updated before the null check. Null therefore clears
        // the patient but keeps the last saved id.
        PatientCache.patient = patient;
        app.cache2.PatientCache.getInstance().setCurrentPatient(patient);
        if (null == patient) {
            return;
        }
        String patientId = patient.getPatientId();
        PrefsHelper.putString("lastViewPatientId" + CommonBusiConstant.getInstance().getDoctorHisId(), patientId);
    }


}
