/*
 * Fills a map supplied by the caller, keyed by route strings, with the classes of the
 * hospitalized-patient screens. Each key is a scheme, "://" and a path, and each value is a Class
 * object. handle only adds entries and creates no instances, so a router can later look up a
 * string and act on the class it gets back. Map.put replaces any earlier value under the same key.
 * If several tables write into one map, the table that runs last wins for any key they share.
 */
package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.patient.ui.app.AddExternalFileActivity;
import com.drarodor.ysz.patient.ui.app.AddMedicalRecordActivity;
import com.drarodor.ysz.patient.ui.app.AddMemoActivity;
import com.drarodor.ysz.patient.ui.app.AllergyActivity;
import com.drarodor.ysz.patient.ui.app.AllergyFragment;
import com.drarodor.ysz.patient.ui.app.AuthyPatientFragment;
import com.drarodor.ysz.patient.ui.app.CheckRecordConfirmDialogFragment;
import com.drarodor.ysz.patient.ui.app.CheckReportActivity;
import com.drarodor.ysz.patient.ui.app.CheckReportDetailsActivity;
import com.drarodor.ysz.patient.ui.app.CheckReportDetailsFragment;
import com.drarodor.ysz.patient.ui.app.CheckReportFragment;
import com.drarodor.ysz.patient.ui.app.CheckReportImgActivity;
import com.drarodor.ysz.patient.ui.app.ChineseOrderDetailsDialogFragment;
import com.drarodor.ysz.patient.ui.app.CropScanActivity;
import com.drarodor.ysz.patient.ui.app.DeptPatientFragment;
import com.drarodor.ysz.patient.ui.app.DeptPatientWardParentFragment;
import com.drarodor.ysz.patient.ui.app.DoctorAdviceActivity;
import com.drarodor.ysz.patient.ui.app.DoctorAdviceFragment;
import com.drarodor.ysz.patient.ui.app.DeptGroupFragment;
import com.drarodor.ysz.patient.ui.app.ExternalDataActivity;
import com.drarodor.ysz.patient.ui.app.ExternalEditActivity;
import com.drarodor.ysz.patient.ui.app.GroupPatientParentFragment;
import com.drarodor.ysz.patient.ui.app.HospitalWardFragment;
import com.drarodor.ysz.patient.ui.app.HospitalizedPatientsActivity;
import com.drarodor.ysz.patient.ui.app.MedicalRecordDetailActivity;
import com.drarodor.ysz.patient.ui.app.MedicalRecordInstrumntsActivity;
import com.drarodor.ysz.patient.ui.app.MedicalRecordInstrumntsFragment;
import com.drarodor.ysz.patient.ui.app.MedicalRecordListActivity;
import com.drarodor.ysz.patient.ui.app.MemoActivity;
import com.drarodor.ysz.patient.ui.app.MemoEditActivity;
import com.drarodor.ysz.patient.ui.app.MoreWardAndGroupFragment;
import com.drarodor.ysz.patient.ui.app.MyPatientFragment;
import com.drarodor.ysz.patient.ui.app.MyPatientParentFragment;
import com.drarodor.ysz.patient.ui.app.NormalTestReportDetailsActivity;
import com.drarodor.ysz.patient.ui.app.OperationHistoryActivity;
import com.drarodor.ysz.patient.ui.app.OperationMrListDiagFragment;
import com.drarodor.ysz.patient.ui.app.PathologyReportActivity;
import com.drarodor.ysz.patient.ui.app.PatientBasicInfoActivity;
import com.drarodor.ysz.patient.ui.app.PatientHomePageActivity;
import com.drarodor.ysz.patient.ui.app.PatientInfoMainFragment;
import com.drarodor.ysz.patient.ui.app.PatientSearchActivity;
import com.drarodor.ysz.patient.ui.app.PatientTempretureActivity;
import com.drarodor.ysz.patient.ui.app.PetReportImgActivity;
import com.drarodor.ysz.patient.ui.app.SimplePatientListActivity;
import com.drarodor.ysz.patient.ui.app.TemporaryMedicalRecordInstrumntsFragment;
import com.drarodor.ysz.patient.ui.app.TestReportActivity;
import com.drarodor.ysz.patient.ui.app.TestReportFragment;
import com.drarodor.ysz.patient.ui.app.TestTrendDialogFragment;
import com.drarodor.ysz.patient.ui.app.VitalSignActivity;
import com.drarodor.ysz.patient.ui.app.ZoomGermReportActivity;
import com.drarodor.ysz.patient.ui.app.ZoomNormalReportActivity;

import java.util.Map;

/**
 * The table keeps no state of its own and writes only into the map passed in. Calling handle twice
 * on the same map stores the same pairs again and leaves the map as it was.
 */
public class HospitalizedpatientRouteTable implements RouteTable {
    /**
     * Expects a non-null map that accepts put. A null map throws NullPointerException on the first
     * put, before any entry is added. A map that rejects put fails at that same first line.
     */
    @Override
    public void handle(Map<String, Class<?>> routes) {
        routes.put("hospitalizedpatient://CheckRecordConfirmDialogFragment", CheckRecordConfirmDialogFragment.class);
        routes.put("hospitalizedpatient://AddMemoActivity", AddMemoActivity.class);
        // No key repeats within this method, so the order of these puts does not matter.
        // Reordering them gives the same final map.
        routes.put("hospitalizedpatient://CheckReportFragment", CheckReportFragment.class);
        routes.put("hospitalizedpatient://CheckReportDetailsActivity", CheckReportDetailsActivity.class);
        routes.put("hospitalizedpatient://CheckReportActivity", CheckReportActivity.class);
        routes.put("hospitalizedpatient://MyPatientFragment", MyPatientFragment.class);
        routes.put("hospitalizedpatient://NormalTestReportDetailsActivity", NormalTestReportDetailsActivity.class);
        routes.put("hospitalizedpatient://OperationHistoryActivity", OperationHistoryActivity.class);
        routes.put("hospitalizedpatient://ZoomNormalReportActivity", ZoomNormalReportActivity.class);
        routes.put("hospitalizedpatient://CheckReportImgActivity", CheckReportImgActivity.class);
        routes.put("hospitalizedpatient://AllergyActivity", AllergyActivity.class);
        routes.put("hospitalizedpatient://TestTrendDialogFragment", TestTrendDialogFragment.class);
        routes.put("hospitalizedpatient://MemoActivity", MemoActivity.class);
        routes.put("hospitalizedpatient://DeptPatientWardParentFragment", DeptPatientWardParentFragment.class);
        routes.put("hospitalizedpatient://PatientInfoMainFragment", PatientInfoMainFragment.class);
        routes.put("hospitalizedpatient://SimplePatientListActivity", SimplePatientListActivity.class);
        routes.put("hospitalizedpatient://ChineseOrderDetailsDialogFragment", ChineseOrderDetailsDialogFragment.class);
        routes.put("hospitalizedpatient://MedicalRecordInstrumntsActivity", MedicalRecordInstrumntsActivity.class);
        routes.put("hospitalizedpatient://OperationMrListDiagFragment", OperationMrListDiagFragment.class);
        routes.put("hospitalizedpatient://CropScanActivity", CropScanActivity.class);
        routes.put("hospitalizedpatient://PatientBasicInfoActivity", PatientBasicInfoActivity.class);
        routes.put("hospitalizedpatient://HospitalWardFragment", HospitalWardFragment.class);
        routes.put("hospitalizedpatient://DeptGroupFragment", DeptGroupFragment.class);
        routes.put("hospitalizedpatient://PatientVitalSignActivity", VitalSignActivity.class);
        routes.put("hospitalizedpatient://TemporaryMedicalRecordInstrumntsFragment", TemporaryMedicalRecordInstrumntsFragment.class);
        routes.put("hospitalizedpatient://AuthyPatientFragment", AuthyPatientFragment.class);
        routes.put("hospitalizedpatient://MedicalRecordListActivity", MedicalRecordListActivity.class);
        routes.put("hospitalizedpatient://PetReportImgActivity", PetReportImgActivity.class);
        routes.put("hospitalizedpatient://TestReportFragment", TestReportFragment.class);
        routes.put("hospitalizedpatient://PatientHomePageActivity", PatientHomePageActivity.class);
        routes.put("hospitalizedpatient://AllergyFragment", AllergyFragment.class);
        routes.put("hospitalizedpatient://MyPatientParentFragment", MyPatientParentFragment.class);
        routes.put("hospitalizedpatient://PathologyReportActivity", PathologyReportActivity.class);
        routes.put("hospitalizedpatient://TestReportActivity", TestReportActivity.class);
        routes.put("hospitalizedpatient://MedicalRecordDetailActivity", MedicalRecordDetailActivity.class);
        routes.put("hospitalizedpatient://CheckReportDetailsFragment", CheckReportDetailsFragment.class);
        routes.put("hospitalizedpatient://DoctorAdviceActivity", DoctorAdviceActivity.class);
        routes.put("hospitalizedpatient://GroupPatientParentFragment", GroupPatientParentFragment.class);
        routes.put("hospitalizedpatient://DoctorAdviceFragment", DoctorAdviceFragment.class);
        routes.put("hospitalizedpatient://DeptPatientFragment", DeptPatientFragment.class);
        routes.put("hospitalizedpatient://MedicalRecordInstrumntsFragment", MedicalRecordInstrumntsFragment.class);
        routes.put("hospitalizedPatient://HospitalizedPatientsActivity", HospitalizedPatientsActivity.class);
        routes.put("hospitalizedpatient://ZoomGermReportActivity", ZoomGermReportActivity.class);
        routes.put("hospitalizedpatient://PatientSearchActivity", PatientSearchActivity.class);
        routes.put("hospitalizedpatient://PatientTempretureActivity", PatientTempretureActivity.class);
        routes.put("hospitalizedpatient://MemoEditActivity", MemoEditActivity.class);
        routes.put("hospitalizedpatient://MoreWardAndGroupFragment", MoreWardAndGroupFragment.class);
        routes.put("hospitalizedpatient://ExternalDataActivity", ExternalDataActivity.class);
        routes.put("hospitalizedpatient://AddExternalFileActivity", AddExternalFileActivity.class);
        routes.put("hospitalizedpatient://ExternalEditActivity", ExternalEditActivity.class);
        // Adding a route means one more put with a new key. Reusing a key already in this method
        // would replace the earlier class without any error, because put overwrites.
        routes.put("hospitalizedpatient://AddMedicalRecordActivity", AddMedicalRecordActivity.class);
    }
}
