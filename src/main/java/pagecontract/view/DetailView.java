/*
 * Declares one display method per field of a visit record, such as diagnosis, department, doctor,
 * visit date and number, complaint, the histories and the examinations, plus an argument Bundle.
 */
package pagecontract.view;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

public interface DetailView extends BaseView {
   void showDiagnosisInfo(String text);

   void showDeptName(String text);

   void showDoctor(String text);

   void showVisitDate(String text);

   void showVisitNo(String text);

   void showChiefComplaint(String text);

   void showPersonalHistory(String text);

   void showPastHistory(String text);

   void showHistoryOfIllness(String text);

   void showAllergicHistory(String text);

   void showAnnouncements(String text);

   void showAuxiliaryExamination(String text);

   /**
    * Unlike the show methods, this member returns data to the caller instead of taking text.
    */
   Bundle getArguments();

   void showFamilyHistory(String text);

   void showMenstrualHistory(String text);

   void showCovidHistory(String text);

   void showObstetricalHistory(String text);

   void showPhysicalExamination(String text);

   void showChuzhi(String text);

   void showWeijizhi(String text);

   void showZljy(String text);

   void showZkjc(String text);
}
