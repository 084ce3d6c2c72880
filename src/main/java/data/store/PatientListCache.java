/*
 * Keeps patient lists in memory, one per hospital and doctor, through a lazily created single
 * instance. Both methods build the key by joining the stored hospitalId preference with the
 * current doctor's getDoctorHisId value.
 */
package data.store;

import app.storage.PrefsHelper;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.constant.CommonBusiConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 病人列表缓存操作类
 */
public class PatientListCache {
    private Map<String, List<HospitalizedPatient>> cache = new HashMap<>();
    private static PatientListCache single = null;

    public static PatientListCache getInstance() {
        if (single == null) {
            single = new PatientListCache();
        }
        return single;
    }

    public void clear() {
        cache.clear();
    }

    public List<HospitalizedPatient> getPatients() {
        String doctorId = CommonBusiConstant.getInstance().getDoctorHisId();
        String hospitalId = PrefsHelper.getString("hospitalId");
        // A miss returns a new empty list that is not stored, so adding to it does not fill the
        // cache.
        List<HospitalizedPatient> result = cache.get(hospitalId + doctorId);
        return result == null ? new ArrayList<HospitalizedPatient>() : result;
    }

    public void putPatients(List<HospitalizedPatient> patietns) {
        String doctorId = CommonBusiConstant.getInstance().getDoctorHisId();
        String hospitalId = PrefsHelper.getString("hospitalId");
        // Stores the caller's list itself, replacing any earlier list under that key.
        cache.put(hospitalId + doctorId, patietns);
    }
}
