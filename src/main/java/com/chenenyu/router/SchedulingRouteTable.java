package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.scheduling.ui.app.AttendingCheckListActivity;
import com.drarodor.ysz.scheduling.ui.app.ClinicCheckReportDialogFragment;
import com.drarodor.ysz.scheduling.ui.app.ClinicMedicalRecordInstrumentsFragment;
import com.drarodor.ysz.scheduling.ui.app.ClinicPatientDetailsActivity;
import com.drarodor.ysz.scheduling.ui.app.ClinicPlanActivity;
import com.drarodor.ysz.scheduling.ui.app.ClinicPlanDetailsActivity;
import com.drarodor.ysz.scheduling.ui.app.ClinicTestReportDialogFragment;
import com.drarodor.ysz.scheduling.ui.app.ComplainFragment;
import com.drarodor.ysz.scheduling.ui.app.DiagnosticInformationFragment;
import com.drarodor.ysz.scheduling.ui.app.DocAdviceFragment;
import com.drarodor.ysz.scheduling.ui.app.ExtenalFileDialogFragment;
import com.drarodor.ysz.scheduling.ui.app.MedicalRecordFragment;
import com.drarodor.ysz.scheduling.ui.app.MedicalRecordSonFragment;
import com.drarodor.ysz.scheduling.ui.app.OperationFragment;
import com.drarodor.ysz.scheduling.ui.app.PatTransferRecordDialogFragment;
import com.drarodor.ysz.scheduling.ui.app.SchedulingActivity;
import com.drarodor.ysz.scheduling.ui.app.SectionChemotherapyActivity;
import com.drarodor.ysz.scheduling.ui.app.SectionChemotherapyScreenFragment;
import com.drarodor.ysz.scheduling.ui.app.SeeADoctorHistoryActivity;

import java.util.Map;

public class SchedulingRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("calendar//SchedulingActivity", SchedulingActivity.class);
        routeTable.put("scheduling://SeeADoctorHistoryActivity", SeeADoctorHistoryActivity.class);
        routeTable.put("scheduling://MedicalRecordSonFragment", MedicalRecordSonFragment.class);
        routeTable.put("scheduling://ExtenalFileDialogFragment", ExtenalFileDialogFragment.class);
        routeTable.put("scheduling://SectionChemotherapyScreenFragment", SectionChemotherapyScreenFragment.class);
        routeTable.put("scheduling://ClinicCheckReportDialogFragment", ClinicCheckReportDialogFragment.class);
        routeTable.put("scheduling://DiagnosticInformationFragment", DiagnosticInformationFragment.class);
        routeTable.put("scheduling://ClinicTestReportDialogFragment", ClinicTestReportDialogFragment.class);
        routeTable.put("calendar//ClinicPlanDetailsActivity", ClinicPlanDetailsActivity.class);
        routeTable.put("calendar//ClinicPlanActivity", ClinicPlanActivity.class);
        routeTable.put("scheduling://SectionChemotherapyActivity", SectionChemotherapyActivity.class);
        routeTable.put("scheduling://AttendingCheckListActivity", AttendingCheckListActivity.class);
        routeTable.put("scheduling://ComplainFragment", ComplainFragment.class);
        routeTable.put("scheduling://ClinicPatientDetailsActivity", ClinicPatientDetailsActivity.class);
        routeTable.put("scheduling://PatTransferRecordDialogFragment", PatTransferRecordDialogFragment.class);
        routeTable.put("scheduling://DocAdviceFragment", DocAdviceFragment.class);
        routeTable.put("scheduling://OperationFragment", OperationFragment.class);
        routeTable.put("scheduling://MedicalRecordFragment", MedicalRecordFragment.class);
        routeTable.put("scheduling://ClinicMedicalRecordInstrumentsFragment", ClinicMedicalRecordInstrumentsFragment.class);
    }
}
