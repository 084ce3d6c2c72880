/*
 * Shows one medical record passed in through the view's arguments rather than fetched.
 * loadArguments reads the record and the patient's sex, then showRecord copies each record field
 * to its own view method. isFemale answers from the stored sex through CommonSex.
 */
package app.evrovo.ui;

import android.content.Context;
import android.os.Bundle;

import com.drarodor.framework.common.constant.CommonSex;
import com.drarodor.ysz.scheduling.models.MedicalRecordBean;
import pagecontract.view.DetailView;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class MedicalRecordPresenter implements MedicalRecordView {

    private DetailView view;
    private Context context;
    private MedicalRecordBean medicalRecord;

    private Observable request;
    private String patientSex;

    public MedicalRecordPresenter(DetailView view, Context context) {
        this.view = view;
        this.context = context;
    }


    /**
     * A null record, such as when the "MedicalRecordBean" key is missing, shows the no-record
     * message. Otherwise each field goes to the view unchanged, and showContent runs only after
     * all of them.
     */
    private void showRecord(MedicalRecordBean result) {
        if (result != null) {
            view.showDiagnosisInfo(result.getDiagnosis());//主要诊断
            view.showDeptName(result.getVisitDept());//就诊科室
            view.showDoctor(result.getDoctorName());//医生
            view.showVisitDate(result.getVisitDateFormat());//就诊日期
            view.showVisitNo(result.getVisitNo());//就诊号
            view.showChiefComplaint(result.getChiefComplaint());//主诉
            view.showPersonalHistory(result.getPersonalHistory());//个人史
            view.showPastHistory(result.getHistoryOfPastIllness());//既往史
            view.showHistoryOfIllness(result.getHistoryPresentillness());//现病史
            view.showAllergicHistory(result.getAllergicHistory());//过敏史
            view.showAnnouncements(result.getAnnouncements());//注意事项
            view.showAuxiliaryExamination(result.getAuxiliaryExamination());//辅助检查
            view.showFamilyHistory(result.getFamilyMedicalHistory());//家族史
            view.showMenstrualHistory(result.getMenstrualHistory());//月经史
            view.showCovidHistory(result.getHistoryOfCovid19());//新冠感染史
            view.showObstetricalHistory(result.getObstericalHistory());//生育史
            view.showPhysicalExamination(result.getPhysicalExamination());//体格检查
            view.showChuzhi(result.getHandleMessage());//处理意见
            view.showWeijizhi(result.getWarnMessage());//健康提醒
            view.showZljy(result.getTherapyAdvice());//常用药
            view.showZkjc(result.getSpecialityCheckUp());//专科病史及查体
            view.showContent();
        } else {
            view.showNoContent("无病历记录");
        }
    }

    @Override
    public void loadArguments() {
        Bundle bundle = view.getArguments();
        // Without an arguments bundle nothing is shown, not even the empty message, and patientSex
        // stays null.
        if (bundle != null) {
            // The record arrives as a Serializable; a value of another type under this key would
            // fail the cast.
            medicalRecord = (MedicalRecordBean) bundle.getSerializable("MedicalRecordBean");
            patientSex = bundle.getString("sex");
            showRecord(medicalRecord);
        }
    }

    @Override
    public boolean isFemale() {
        // patientSex is the "sex" argument; without one CommonSex.getSex gives "未知性别".
        if("女".equals(CommonSex.getSex(patientSex))){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void onAction() {
        if (request != null) {
            request.unsubscribeOn(Schedulers.io());
            request = null;
        }
    }

}
