package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.ixtevia.ui.app.AllergySearchActivity;
import com.drarodor.ysz.ixtevia.ui.app.AllergySearchFragment;
import com.drarodor.ysz.ixtevia.ui.app.ClinicMrDetailsFragment;
import com.drarodor.ysz.ixtevia.ui.app.ClinicMrListActivity;
import com.drarodor.ysz.ixtevia.ui.app.DiagnosisSearchActivity;
import com.drarodor.ysz.ixtevia.ui.app.DrugLimitInfoFragment;
import com.drarodor.ysz.ixtevia.ui.app.DrugOrderDetailsActivity;
import com.drarodor.ysz.ixtevia.ui.app.DrugOrderEditActivity;
import com.drarodor.ysz.ixtevia.ui.app.DrugOrderListFragment;
import com.drarodor.ysz.ixtevia.ui.app.DrugOrderListShowDetailFragment;
import com.drarodor.ysz.ixtevia.ui.app.DrugSearchActivity;
import com.drarodor.ysz.ixtevia.ui.app.DrugWaySearchActivity;
import com.drarodor.ysz.ixtevia.ui.app.EditClinicMrActivity;
import com.drarodor.ysz.ixtevia.ui.app.EditPlatMrActivity;
import com.drarodor.ysz.ixtevia.ui.app.FlexibleSchedulingActivity;
import com.drarodor.ysz.ixtevia.ui.app.FlexibleSchedulingAddActivity;
import com.drarodor.ysz.ixtevia.ui.app.FlexibleSchedulingCopyDialog;
import com.drarodor.ysz.ixtevia.ui.app.FlexibleSchedulingTimeBtwDialog;
import com.drarodor.ysz.ixtevia.ui.app.HistoryMrListActivity;
import com.drarodor.ysz.ixtevia.ui.app.LabOrderDetailsActivity;
import com.drarodor.ysz.ixtevia.ui.app.LabSearchActivity;
import com.drarodor.ysz.ixtevia.ui.app.MBSearchActivity;
import com.drarodor.ysz.ixtevia.ui.app.MBSearchFragment;
import com.drarodor.ysz.ixtevia.ui.app.MessageHistroyRecordActivity;
import com.drarodor.ysz.ixtevia.ui.app.MessageRecordFilterActivity;
import com.drarodor.ysz.ixtevia.ui.app.MrTemplateListActivity;
import com.drarodor.ysz.ixtevia.ui.app.MrTemplateSearchFragment;
import com.drarodor.ysz.ixtevia.ui.app.NetHosClinicSettingActivity;
import com.drarodor.ysz.ixtevia.ui.app.NetHosHomeFragment;
import com.drarodor.ysz.ixtevia.ui.app.NetHosMyScoreActivity;
import com.drarodor.ysz.ixtevia.ui.app.NetHosPatientDetailsActivity;
import com.drarodor.ysz.ixtevia.ui.app.PatientOrderListActivity;
import com.drarodor.ysz.ixtevia.ui.app.PlatMrListActivity;
import com.drarodor.ysz.ixtevia.ui.app.RegistListFragment;
import com.drarodor.ysz.ixtevia.ui.app.ReturnReasonFragment;
import com.drarodor.ysz.ixtevia.ui.app.SelectMrDialogFragment;
import com.drarodor.ysz.ixtevia.ui.app.TemplateDrugSelectDialogFragment;
import com.drarodor.ysz.ixtevia.ui.app.VisitingParentFragment;
import com.drarodor.ysz.ixtevia.ui.app.WriteDrugOrderListActivity;
import com.drarodor.ysz.ixtevia.ui.app.WriteLabOrderListFragment;
import com.drarodor.ysz.ixtevia.ui.app.WriteReportListActivity;

import java.util.Map;

public class NetworkhospitalRouteTable implements RouteTable {
    /**
     * Changes the given map in place and reads nothing from it. A null map throws
     * NullPointerException at the first put, before any entry is written. If the map already holds
     * an equal key, such as one another table wrote with the same text, put replaces that class
     * with the one below, so for a shared key the table whose handle runs last decides the result.
     */
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("nethos://DrugOrderListShowDetailFragment", DrugOrderListShowDetailFragment.class);
        routeTable.put("nethos://DrugOrderDetailsActivity", DrugOrderDetailsActivity.class);
        routeTable.put("nethos://MrTemplateSearchFragment", MrTemplateSearchFragment.class);
        routeTable.put("nethos://PatientOrderListActivity", PatientOrderListActivity.class);
        routeTable.put("nethos://ReturnReasonFragment", ReturnReasonFragment.class);
        routeTable.put("nethos://FlexibleSchedulingAddActivity", FlexibleSchedulingAddActivity.class);
        routeTable.put("nethos://ClinicMrDetailsFragment", ClinicMrDetailsFragment.class);
        routeTable.put("nethos://HistoryMrListActivity", HistoryMrListActivity.class);
        routeTable.put("nethos://NetHosClinicSettingActivity", NetHosClinicSettingActivity.class);
        routeTable.put("nethos://EditPlatMrActivity", EditPlatMrActivity.class);
        // Classes whose names end in Dialog, Fragment or Activity share one map; the value type is
        // Class<?>, so nothing in this method checks what kind of class a key points to.
        routeTable.put("nethos://FlexibleSchedulingTimeBtwDialog", FlexibleSchedulingTimeBtwDialog.class);
        routeTable.put("nethos://MessageHistroyRecordActivity", MessageHistroyRecordActivity.class);
        routeTable.put("nethos://SelectMrDialogFragment", SelectMrDialogFragment.class);
        routeTable.put("nethos://AllergySearchActivity", AllergySearchActivity.class);
        routeTable.put("nethos://DiagnosisSearchActivity", DiagnosisSearchActivity.class);
        routeTable.put("nethos://DrugSearchActivity", DrugSearchActivity.class);
        routeTable.put("nethos://VisitingParentFragment", VisitingParentFragment.class);
        routeTable.put("nethos://FlexibleSchedulingActivity", FlexibleSchedulingActivity.class);
        routeTable.put("nethos://ClinicMrListActivity", ClinicMrListActivity.class);
        routeTable.put("nethos://MessageRecordFilterActivity", MessageRecordFilterActivity.class);
        routeTable.put("nethos://NetHosMyScoreActivity", NetHosMyScoreActivity.class);
        routeTable.put("nethos://DrugOrderListFragment", DrugOrderListFragment.class);
        routeTable.put("nethos://RegistListFragment", RegistListFragment.class);
        routeTable.put("nethos://MBSearchActivity", MBSearchActivity.class);
        // MBSearchActivity and MBSearchFragment, like the two AllergySearch entries, have keys
        // that differ only in the last word, so getting that suffix wrong still matches an entry,
        // just for the other class.
        routeTable.put("nethos://MBSearchFragment", MBSearchFragment.class);
        routeTable.put("nethos://DrugWaySearchActivity", DrugWaySearchActivity.class);
        routeTable.put("nethos://LabSearchActivity", LabSearchActivity.class);
        routeTable.put("nethos://FlexibleSchedulingCopyDialog", FlexibleSchedulingCopyDialog.class);
        routeTable.put("nethos://LabOrderDetailsActivity", LabOrderDetailsActivity.class);
        routeTable.put("nethos://MrTemplateListActivity", MrTemplateListActivity.class);
        routeTable.put("nethos://NetHosPatientDetailsActivity", NetHosPatientDetailsActivity.class);
        routeTable.put("nethos://EditClinicMrActivity", EditClinicMrActivity.class);
        routeTable.put("nethos://PlatMrListActivity", PlatMrListActivity.class);
        routeTable.put("nethos://WriteDrugOrderListActivity", WriteDrugOrderListActivity.class);
        routeTable.put("nethos://DrugOrderEditActivity", DrugOrderEditActivity.class);
        routeTable.put("nethos://DrugLimitInfoFragment", DrugLimitInfoFragment.class);
        routeTable.put("nethos://WriteLabOrderListFragment", WriteLabOrderListFragment.class);
        routeTable.put("nethos://AllergySearchFragment", AllergySearchFragment.class);
        routeTable.put("nethos://WriteReportListActivity", WriteReportListActivity.class);
        routeTable.put("nethos://NetHosHomeFragment", NetHosHomeFragment.class);
        // Last entry; a new route can go at any position in this method, because each put stands
        // alone.
        routeTable.put("nethos://TemplateDrugSelectDialogFragment", TemplateDrugSelectDialogFragment.class);
    }
}
