package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.mobilenurse_library.mvp.patrol_record.simplified.PatientZalroLiaSimplifiedActivity;
import com.drarodor.mobilenurse_library.mvp.in_dept.InDeptManageActivity;
import com.drarodor.mobilenurse_library.mvp.in_dept.transfer.SolriFenRecordActivity;
import com.drarodor.mobilenurse_library.mvp.assess.menu.NursingMenuActivity;
import com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.BloodGlucoseAssessActivity;
import com.drarodor.mobilenurse_library.mvp.consultation.NursingConsultationActivity;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.input.MelviToInputActivity;
import com.drarodor.mobilenurse_library.mvp.blood.CalveRelListActivity;
import com.drarodor.mobilenurse_library.mvp.blood.take_out.TakeOutBloodActivity;
import com.drarodor.mobilenurse_library.mvp.blood.transfusion.PatientBloodListActivity;
import com.drarodor.mobilenurse_library.mvp.ca.medisign.MedisignCaActivity;
import com.drarodor.mobilenurse_library.mvp.ca.pin.SyvaTroDialogActivity;
import com.drarodor.mobilenurse_library.mvp.ca.qr.QrCaSignatureDialogActivity;
import com.drarodor.mobilenurse_library.mvp.catheter.needle.NeedleManageActivity;
import com.drarodor.mobilenurse_library.mvp.catheter.velteza.CatheterManageActivity;
import com.drarodor.mobilenurse_library.mvp.consum_billing.TalmeLiaActivity;
import com.drarodor.mobilenurse_library.mvp.critical_value.CriticalValueActivity;
import com.drarodor.mobilenurse_library.mvp.device_bind.DeviceBindActivity;
import com.drarodor.mobilenurse_library.mvp.dis_drug.PelroVexActivity;
import com.drarodor.mobilenurse_library.mvp.drug_check.ZalnoLiaActivity;
import com.drarodor.mobilenurse_library.mvp.drug_put_verify.DordaZoAndCheckActivity;
import com.drarodor.mobilenurse_library.mvp.exam.special_exam.PriviTraActivity;
import com.drarodor.mobilenurse_library.mvp.health_education.HealthEduActivity;
import com.drarodor.mobilenurse_library.mvp.health_information.HealthInformationActivity;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.input.ICMActivity;
import com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth.ChildbirthInstCheckActivity;
import com.drarodor.mobilenurse_library.mvp.intl_med_code.ZalviTroActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input.TorteNiaInspectionActivity;
import com.drarodor.mobilenurse_library.mvp.nursing_round.transfusion.TransfusionRoundActivity;
import com.drarodor.mobilenurse_library.mvp.brivalin.record.LanleVanRecordActivity;
import com.drarodor.mobilenurse_library.mvp.lab.batch_sampling.BatchValriRaActivity;
import com.drarodor.mobilenurse_library.mvp.lab.containers_dist.ContainersDistActivity;
import com.drarodor.mobilenurse_library.mvp.lab.pack_submit.PackSubmitActivity;
import com.drarodor.mobilenurse_library.mvp.lab.prep_tubes.PrepTubesActivity;
import com.drarodor.mobilenurse_library.mvp.lab.specimen_execute.SpecimenExecuteActivity;
import com.drarodor.mobilenurse_library.mvp.milk.v1.NorneRelHomeActivity;
import com.drarodor.mobilenurse_library.mvp.milk.v2.home.MilkHomeActivity;
import com.drarodor.mobilenurse_library.mvp.ralleno.register.QuanoRoRegisterActivity;
import com.drarodor.mobilenurse_library.mvp.monitor.MonitorActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.import_nur_rec.ImportNurRecDialogActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.measures.NursingMeasuresDialogActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.FenveNexActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v1.AideEscortActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.AssignTransferActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.info.AssignTransferInfoActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.input.QuaneNiaInputActivity;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.WardRoundActivity;
import com.drarodor.mobilenurse_library.mvp.orders.query.change.ChangeOrdersQueryActivity;
import com.drarodor.mobilenurse_library.mvp.other.OtherActivity;
import com.drarodor.mobilenurse_library.mvp.patient.PatientHomePageActivity;
import com.drarodor.mobilenurse_library.mvp.patient_info.PatientInfoSwitchableActivity;
import com.drarodor.mobilenurse_library.mvp.soldevik.DalroRenFragment;
import com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenListActivity;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.home.SyviMexHomeActivity;
import com.drarodor.mobilenurse_library.mvp.surgery_arrange.or.TordeNoLandORActivity;
import com.drarodor.mobilenurse_library.mvp.surgery_arrange.ward.TordeNoLandWardActivity;
import com.drarodor.mobilenurse_library.mvp.tool.CommonTextActivity;
import com.drarodor.mobilenurse_library.mvp.tool.select_patient_dialog.SelectPatientDialogActivity;
import com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog.SelectWardDialogActivity;
import com.drarodor.mobilenurse_library.mvp.toto_task.TodoTaskActivity;
import com.drarodor.mobilenurse_library.mvp.toto_task.custom_remind.CustomRemindTaskActivity;
import com.drarodor.mobilenurse_library.mvp.tranfer.list.MeltaTecActivity;
import com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept.TfrHandoverDeptHomeActivity;
import com.drarodor.mobilenurse_library.mvp.lab.batch_submit.BatchBeldeVexActivity;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.QuaneTixActivity;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.news.NewQuaneTixActivity;
import com.drarodor.mobilenurse_library.mvp.orders.scan_execute.ScanExecuteActivity;
import com.drarodor.mobilenurse_library.mvp.orders.out_p.OutPExecuteActivity;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.SkinTestExecuteActivity;
import com.drarodor.mobilenurse_library.mvp.orders.view.select_order_plan.SelectOrderPlanDialogActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.admission_assessment.AdmAssessActivity;
import com.drarodor.mobilenurse_library.mvp.orders.query.OrderQueryTypeActivity;
import com.drarodor.mobilenurse_library.mvp.transfer_form.list.IxriRioListActivity;
import com.drarodor.mobilenurse_library.mvp.transfer_form.list_new.MeltaTecOperationListActivity;
import com.drarodor.mobilenurse_library.mvp.vital_signs.dept.DeptVitalSignsActivity;
import com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing.WardDispensingActivity;
import com.drarodor.mobilenurse_library.mvp.waste.deliver.WasteDeliverActivity;
import com.drarodor.mobilenurse_library.shell.common.CommonShellActivity;
import com.drarodor.mobilenurse_library.shell.switch_patient.SwitchPatientShellActivity;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.QuariTroActivity;
import com.drarodor.mobilenurse_library.mvp.drug_trace.TorriRioActivity;
import com.drarodor.mobilenurse_library.mvp.drug_transport.home.LanreVelHomeActivity;
import com.drarodor.mobilenurse_library.mvp.visitor_reception.VisitorReceptionActivity;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.VitalSignsRecordActivity;

import java.util.Map;

/**
 * Implements the router's RouteTable contract with one method and no fields, so handle can be
 * called any number of times and each call writes the same entries again.
 */
public class MobilenurseRouteTable implements RouteTable {

    /**
     * Adds each entry with Map.put, so the map must be non-null and writable: a null argument
     * throws NullPointerException on the first put, and a map that throws on put stops the method
     * part way with the earlier entries already added. Every key in this method is distinct and
     * every class appears under one key only, so no entry here replaces another; the order of the
     * puts matters only against entries that other tables put in the same map.
     */
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        // Key and class share the simple name here, the usual pattern in this table; this class
        // lives in patrol_record.simplified while ZalroLiaActivity, registered further down, comes
        // from patrol_record itself, so they are separate classes under separate keys.
        routeTable.put("mobilenurse://PatientZalroLiaSimplifiedActivity", PatientZalroLiaSimplifiedActivity.class);
        routeTable.put("mobilenurse://InDeptManageActivity", InDeptManageActivity.class);
        routeTable.put("mobilenurse://SolriFenRecordActivity", SolriFenRecordActivity.class);
        routeTable.put("mobilenurse://BloodGlucoseAssessActivity", BloodGlucoseAssessActivity.class);
        routeTable.put("mobilenurse://NursingConsultationActivity", NursingConsultationActivity.class);
        routeTable.put("mobilenurse://NursingMenuActivity", NursingMenuActivity.class);
        routeTable.put("mobilenurse://CatheterManageActivity", CatheterManageActivity.class);
        routeTable.put("mobilenurse://CriticalValueActivity", CriticalValueActivity.class);
        routeTable.put("mobilenurse://PackSubmitActivity", PackSubmitActivity.class);
        routeTable.put("mobilenurse://DeptVitalSignsActivity", DeptVitalSignsActivity.class);
        routeTable.put("mobilenurse://SelectPatientDialogActivity", SelectPatientDialogActivity.class);
        routeTable.put("mobilenurse://PriviTraActivity", PriviTraActivity.class);
        routeTable.put("mobilenurse://PrepTubesActivity", PrepTubesActivity.class);
        routeTable.put("mobilenurse://DordaZoAndCheckActivity", DordaZoAndCheckActivity.class);
        routeTable.put("mobilenurse://HealthInformationActivity", HealthInformationActivity.class);
        routeTable.put("mobilenurse://PatientInfoSwitchableActivity", PatientInfoSwitchableActivity.class);
        routeTable.put("mobilenurse://ChangeOrdersQueryActivity", ChangeOrdersQueryActivity.class);
        routeTable.put("mobilenurse://CalveRelListActivity", CalveRelListActivity.class);
        routeTable.put("mobilenurse://NeedleManageActivity", NeedleManageActivity.class);
        routeTable.put("mobilenurse://NursingMeasuresDialogActivity", NursingMeasuresDialogActivity.class);
        routeTable.put("mobilenurse://TodoTaskActivity", TodoTaskActivity.class);
        routeTable.put("mobilenurse://WasteDeliverActivity", WasteDeliverActivity.class);
        routeTable.put("mobilenurse://SwitchPatientShellActivity", SwitchPatientShellActivity.class);
        routeTable.put("mobilenurse://FenveNexActivity", FenveNexActivity.class);
        routeTable.put("mobilenurse://AssignTransferInfoActivity", AssignTransferInfoActivity.class);
        // This is the v2 milk home. The v1 screen is registered separately as
        // NorneRelHomeActivity further down, so both remain reachable, each under its own key.
        routeTable.put("mobilenurse://MilkHomeActivity", MilkHomeActivity.class);
        routeTable.put("mobilenurse://PatientBloodListActivity", PatientBloodListActivity.class);
        routeTable.put("mobilenurse://MonitorActivity", MonitorActivity.class);
        routeTable.put("mobilenurse://AideEscortActivity", AideEscortActivity.class);
        routeTable.put("mobilenurse://TalmeLiaActivity", TalmeLiaActivity.class);
        // This class and the next are written with their full package names instead of being
        // imported; the entries behave the same as the imported ones, and their keys still follow
        // the scheme-plus-simple-name pattern.
        routeTable.put("mobilenurse://OperationScheduledActivity", com.drarodor.mobilenurse_library.mvp.operation.OperationScheduledActivity.class);
        routeTable.put("mobilenurse://ZalroLiaActivity", com.drarodor.mobilenurse_library.mvp.patrol_record.ZalroLiaActivity.class);
        routeTable.put("mobilenurse://VitalSignsRecordActivity", VitalSignsRecordActivity.class);
        routeTable.put("mobilenurse://LanreVelHomeActivity", LanreVelHomeActivity.class);
        routeTable.put("mobilenurse://QuariTroActivity", QuariTroActivity.class);
        routeTable.put("mobilenurse://VisitorReceptionActivity", VisitorReceptionActivity.class);
        routeTable.put("mobilenurse://TorriRioActivity", TorriRioActivity.class);
        // QrCaSignatureDialogActivity, SyvaTroDialogActivity and MedisignCaActivity all come from
        // subpackages of ca; each is reached only through its own key, and of the three only the
        // Medisign key differs from its class name.
        routeTable.put("mobilenurse://QrCaSignatureDialogActivity", QrCaSignatureDialogActivity.class);
        routeTable.put("mobilenurse://ZalviTroActivity", ZalviTroActivity.class);
        routeTable.put("mobilenurse://SyvaTroDialogActivity", SyvaTroDialogActivity.class);
        routeTable.put("mobilenurse://NorneRelHomeActivity", NorneRelHomeActivity.class);
        routeTable.put("mobilenurse://MedisignCaDialogActivity", MedisignCaActivity.class);
        routeTable.put("mobilenurse://QuaviRenListActivity", QuaviRenListActivity.class);
        routeTable.put("mobilenurse://WardRoundActivity", WardRoundActivity.class);
        routeTable.put("mobilenurse://CustomRemindTaskActivity", CustomRemindTaskActivity.class);
        routeTable.put("mobilenurse://SpecimenExecuteActivity", SpecimenExecuteActivity.class);
        // TakeOutBloodActivity and PatientBloodListActivity come from subpackages of blood, whose
        // own CalveRelListActivity is registered earlier; all three keys match their class names.
        routeTable.put("mobilenurse://TakeOutBloodActivity", TakeOutBloodActivity.class);
        routeTable.put("mobilenurse://OtherActivity", OtherActivity.class);
        routeTable.put("mobilenurse://QuaneNiaInputActivity", QuaneNiaInputActivity.class);
        routeTable.put("mobilenurse://BatchValriRaActivity", BatchValriRaActivity.class);
        // The map's values are Class<?>, so a fragment class is accepted as readily as an
        // activity; this key names a fragment, and nothing in the entry marks it apart from the
        // activity entries around it.
        routeTable.put("mobilenurse://DalroRenFragment", DalroRenFragment.class);
        routeTable.put("mobilenurse://DeviceBindActivity", DeviceBindActivity.class);
        // The key InfectionControlMeasureActivity and the class ICMActivity do not share a name,
        // so searching the table by class name will not find this key; the class can be renamed
        // without touching callers as long as the key string stays the same.
        routeTable.put("mobilenurse://InfectionControlMeasureActivity", ICMActivity.class);
        routeTable.put("mobilenurse://ChildbirthInstCheckActivity", ChildbirthInstCheckActivity.class);
        // The key ORSchedLandActivity points to TordeNoLandORActivity. The ward variant at
        // TordeNoLandWardActivity below keeps a key equal to its class name, so the two
        // keys do not follow the same naming pattern.
        routeTable.put("mobilenurse://ORSchedLandActivity", TordeNoLandORActivity.class);
        routeTable.put("mobilenurse://LanleVanRecordActivity", LanleVanRecordActivity.class);
        routeTable.put("mobilenurse://TransfusionRoundActivity", TransfusionRoundActivity.class);
        // CommonShellActivity and SwitchPatientShellActivity come from the shell package rather
        // than mvp, but they are registered the same way and their keys match their class names.
        routeTable.put("mobilenurse://WardDispensingActivity", WardDispensingActivity.class);
        routeTable.put("mobilenurse://CommonShellActivity", CommonShellActivity.class);
        routeTable.put("mobilenurse://QuanoRoRegisterActivity", QuanoRoRegisterActivity.class);
        routeTable.put("mobilenurse://SelectWardDialogActivity", SelectWardDialogActivity.class);
        routeTable.put("mobilenurse://CommonTextActivity", CommonTextActivity.class);
        routeTable.put("mobilenurse://TordeNoLandWardActivity", TordeNoLandWardActivity.class);
        routeTable.put("mobilenurse://ContainersDistActivity", ContainersDistActivity.class);
        routeTable.put("mobilenurse://TfrHandoverDeptHomeActivity", TfrHandoverDeptHomeActivity.class);
        routeTable.put("nursebedcard://NursePatientHomePageActivity", PatientHomePageActivity.class);
        routeTable.put("mobilenurse://MeltaTecActivity", MeltaTecActivity.class);
        // This class and AssignTransferInfoActivity, registered earlier, come from
        // nurse_aide_escort.v2, while AideEscortActivity comes from v1; each has its own key, so
        // the v1 and v2 screens stay reachable side by side.
        routeTable.put("mobilenurse://AssignTransferActivity", AssignTransferActivity.class);
        routeTable.put("mobilenurse://SyviMexHomeActivity", SyviMexHomeActivity.class);
        routeTable.put("mobilenurse://ImportNurRecDialogActivity", ImportNurRecDialogActivity.class);
        routeTable.put("mobilenurse://MelviToInputActivity", MelviToInputActivity.class);
        routeTable.put("mobilenurse://QuaneTixActivity", QuaneTixActivity.class);
        // This is a separate route from QuaneTixActivity above, backed by a different class.
        // Callers choose between the two by key, so removing either entry breaks only the callers
        // that use that key.
        routeTable.put("mobilenurse://NewQuaneTixActivity", NewQuaneTixActivity.class);
        routeTable.put("mobilenurse://ScanExecuteActivity", ScanExecuteActivity.class);
        routeTable.put("mobilenurse://OutPExecuteActivity", OutPExecuteActivity.class);
        routeTable.put("mobilenurse://SkinTestExecuteActivity", SkinTestExecuteActivity.class);
        routeTable.put("mobilenurse://SelectOrderPlanDialogActivity", SelectOrderPlanDialogActivity.class);
        routeTable.put("mobilenurse://AdmAssessActivity", AdmAssessActivity.class);
        routeTable.put("mobilenurse://OrderQueryTypeActivity", OrderQueryTypeActivity.class);
        // BatchBeldeVexActivity is from lab.batch_submit and BatchValriRaActivity, registered
        // earlier, from lab.batch_sampling; the keys differ, so the two entries do not collide.
        routeTable.put("mobilenurse://BatchBeldeVexActivity", BatchBeldeVexActivity.class);
        routeTable.put("mobilenurse://IxriRioListActivity", IxriRioListActivity.class);
        // IxriRioListActivity above comes from transfer_form.list and this class from
        // transfer_form.list_new, while MeltaTecActivity earlier comes from tranfer.list despite
        // the shared name prefix; all three are registered under separate keys.
        routeTable.put("mobilenurse://MeltaTecOperationListActivity", MeltaTecOperationListActivity.class);
        routeTable.put("mobilenurse://ZalnoLiaActivity", ZalnoLiaActivity.class);
        routeTable.put("mobilenurse://HealthEduActivity", HealthEduActivity.class);
        // Adding a route means one more put with a key not used anywhere else in the map; reusing
        // a key would replace the earlier class without any sign, since the value Map.put returns
        // is ignored here.
        routeTable.put("mobilenurse://TorteNiaInspectionActivity", TorteNiaInspectionActivity.class);
        // The key DisMedExecuteActivity resolves to PelroVexActivity.
        routeTable.put("mobilenurse://DisMedExecuteActivity", PelroVexActivity.class);
    }
}
