/*
 * Keeps one shared set of MedicalRecordInstrument records and splits it on demand into formal and
 * draft lists by comparing each record's state with the RecordState.FORMAL type code.
 * setInstruments replaces the full set, and the two filtered getters rebuild their lists from it
 * on every call, so they reflect only the last set call.
 */
package data.store;

import app.util2.StringUtils;

import com.drarodor.ysz.patient.bean.MedicalRecordInstrument;
import com.drarodor.ysz.patient.constant.RecordState;

import java.util.ArrayList;
import java.util.List;

public class MedicalRecordCache {

    private static MedicalRecordCache instance;

    public static MedicalRecordCache getInstance() {
        if (instance == null) {
            instance = new MedicalRecordCache();
        }
        return instance;
    }

    /**
     * Empties all three lists in place, so list references handed out earlier become empty too.
     */
    public void clear() {
        formalInstruments.clear();
        drafInstruments.clear();
        allInstruments.clear();
    }


    private List<MedicalRecordInstrument> formalInstruments = new ArrayList<MedicalRecordInstrument>();
    private List<MedicalRecordInstrument> drafInstruments = new ArrayList<MedicalRecordInstrument>();
    private List<MedicalRecordInstrument> allInstruments = new ArrayList<MedicalRecordInstrument>();

    /**
     * Refills the same list object on each call, so a list returned earlier changes under its
     * holder. A record with a null state counts as a draft here, because equals returns false for
     * null.
     */
    public List<MedicalRecordInstrument> getDraftInstruments() {
        drafInstruments.clear();

        for (MedicalRecordInstrument instrument : allInstruments) {
            if (!RecordState.FORMAL.getTypeCode().equals(instrument.getState())) {
                drafInstruments.add(instrument);
            }
        }
        return drafInstruments;
    }

    /**
     * Takes records whose state equals the formal code or passes StringUtils.isEmptyOrNull, so a
     * null-state record appears both here and among the drafts.
     */
    public List<MedicalRecordInstrument> getFormalInstruments() {
        formalInstruments.clear();

        for (MedicalRecordInstrument instrument : allInstruments) {
            if (RecordState.FORMAL.getTypeCode().equals(instrument.getState()) || StringUtils.isEmptyOrNull(instrument.getState())) {
                formalInstruments.add(instrument);
            }
        }
        return formalInstruments;
    }

    public List<MedicalRecordInstrument> getAllInstruments() {
        return allInstruments;
    }

    /**
     * Copies the elements into the owned list rather than keeping the caller's list. The argument
     * must not be null: addAll throws NullPointerException, and by then the list is already
     * cleared.
     */
    public void setInstruments(List<MedicalRecordInstrument> instruments) {
        allInstruments.clear();
        allInstruments.addAll(instruments);
    }
}
