/*
 * Loads the medical-instruments list for the cached patient's current inpatient visit, reusing
 * MedicalRecordPresenter's view and callback handling. Callers set the visit number through the
 * setters before calling refreshInstruments.
 */
package app.evrovo.ui;

import android.content.Context;

import app.patient.api.PatientDataApi;
import app.patient.presenter.MedicalRecordPresenter;
import app.util2.DateUtils2;
import app.view2.RecyclerView2;
import hospital.cache.PatientCache;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.patient.bean.MedicalRecordInstrumentsArgs;

import java.util.Date;

public class MedicalRecordInstrumentsPresenter extends MedicalRecordPresenter {
    private String patientName;
    private String visitNo;
    private long timestamp;
    public MedicalRecordInstrumentsPresenter(RecyclerView2 view , Context context){
        super(context,view);
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }



    public void setTimestamp(long t) {
        this.timestamp = t;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    @Override
    public void refreshInstruments() {
        // Editing is switched off before each reload.
        setEditable(false);
        view.showMyLoadingDialog();
        MedicalRecordInstrumentsArgs args = new MedicalRecordInstrumentsArgs();
        // The cache must hold a patient here; the visit number comes from setVisitNo, and the
        // visit time is the moment of the request, formatted to the second.
        args.setPatientId(PatientCache.getInstance().getPatient().getPatientId());
        args.setVisitNo(visitNo);
        args.setVisitType("IP");
        args.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setVisitTime(DateUtils2.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        InstrumentsCallback callback = new InstrumentsCallback(this);
        PatientDataApi.getInstance().getMedicalInstrumentsList(args, callback);
    }
}
