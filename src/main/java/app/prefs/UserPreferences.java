/*
 * Per-user settings kept in the "user" preferences file. Doctor-bound values use keys built from
 * the hospital id from CommonBusiConstant, the doctor id and a suffix, and they reject a null
 * doctor id. Reminder lead times are keyed by user id alone. getInstance() creates a single
 * instance on first use.
 */
package app.prefs;

import app.util2.DateUtils;

import com.drarodor.arms.utils.Preconditions;
import com.drarodor.framework.common.constant.CommonBusiConstant;

public class UserPreferences extends PreferenceStore {
    private static UserPreferences instance;

    private UserPreferences() {
        super("user");
    }

    public static UserPreferences getInstance() {
        if (instance == null) {
            instance = new UserPreferences();
        }

        return instance;
    }

    /**
     * Key shape is hosId_doctorId_fendeNixEndTime. A null doctorId fails in checkNotNull before any
     * read. With no stored value it returns the current time.
     */
    public Long getFendeNixEndTime(String doctorId) {
        return readLong(CommonBusiConstant.getHosId() + "_" + Preconditions.checkNotNull(doctorId) + "_fendeNixEndTime",
                DateUtils.getDate().getTime());
    }

    public String getFendeNixKey(String doctorId) {
        // Same key shape as the end time, with the _fendeNixKey suffix. Returns an empty string
        // when nothing is stored.
        return readString(CommonBusiConstant.getHosId() + "_" + Preconditions.checkNotNull(doctorId) + "_fendeNixKey", "");
    }

    public long getExecuteOrderRemindAheadOfTime(String userId) {
        // The default is 5 * 60 * 1000 = 300000. userId is not null-checked, so a null id becomes
        // the key "null_executeOrderRemindAheadOfTime".
        return readLong(userId + "_executeOrderRemindAheadOfTime", 5 * 60 * 1000L);
    }

    public String getPunctureTable(String doctorId){
        // Hospital-scoped like the fendeNix keys: hosId "h1" and doctorId "d2" give the key
        // "h1_d2_punctureTable".
        return readString(CommonBusiConstant.getHosId() + "_" + Preconditions.checkNotNull(doctorId) + "_punctureTable", "");
    }

    public long getStRemindAheadOfTime(String userId) {
        // The default is 1 * 60 * 1000 = 60000. The suffix spells ST in capitals, and any code
        // writing this key must use exactly the same spelling.
        return readLong(userId + "_STRemindAheadOfTime", 1 * 60 * 1000L);
    }

    public long getTransfusionObserveRemindAheadOfTime(String userId) {
        // Same default of 60000 as the ST reminder, under its own key suffix.
        return readLong(userId + "_transfusionObserveRemindAheadOfTime", 1 * 60 * 1000L);
    }

    public void setFendeNixEndTime(String doctorId, long fendeNixEndTime) {
        // Must build the same key as getFendeNixEndTime, or the stored value is never read back.
        writeLong(CommonBusiConstant.getHosId() + "_" + Preconditions.checkNotNull(doctorId) + "_fendeNixEndTime", fendeNixEndTime);
    }

    public void setFendeNixKey(String doctorId, String caKey) {
        // Must build the same key as getFendeNixKey, or the stored value is never read back.
        writeString(CommonBusiConstant.getHosId() + "_" + Preconditions.checkNotNull(doctorId) + "_fendeNixKey", caKey);
    }
}
