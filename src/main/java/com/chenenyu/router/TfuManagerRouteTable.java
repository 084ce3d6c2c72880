package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.tfuManager.ui.app.DocPatChatActivity;
import com.drarodor.ysz.tfuManager.ui.app.FinishedPatientActivity;
import com.drarodor.ysz.tfuManager.ui.app.TagManagerActivity;
import com.drarodor.ysz.tfuManager.ui.app.TfuTagDialogFragment;
import com.drarodor.ysz.tfuManager.ui.app.TfumAddTagDialogFragment;
import com.drarodor.ysz.tfuManager.ui.app.PatientListFragment;
import com.drarodor.ysz.tfuManager.ui.app.PatientParentActivity;
import com.drarodor.ysz.tfuManager.ui.app.TemplateDetailsActivity;
import com.drarodor.ysz.tfuManager.ui.app.TemplateListFragment;
import com.drarodor.ysz.tfuManager.ui.app.TemplateParentActivity;
import com.drarodor.ysz.tfuManager.ui.app.TemplateSearchActivity;
import com.drarodor.ysz.tfuManager.ui.app.TfumHomeActivity;
import com.drarodor.ysz.tfuManager.ui.app.TfumPatientDetailsActivity;
import com.drarodor.ysz.tfuManager.ui.app.TfumUnusualPlanActivity;
import com.drarodor.ysz.tfuManager.ui.app.TfumQuestionDepositoryActivity;

import java.util.Map;

public class TfuManagerRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("tfuManager://TemplateParentActivity", TemplateParentActivity.class);
        routeTable.put("tfuManager://TemplateDetailsActivity", TemplateDetailsActivity.class);
        routeTable.put("tfuManager://TemplateSearchActivity", TemplateSearchActivity.class);
        routeTable.put("tfuManager://TemplateListFragment", TemplateListFragment.class);
        routeTable.put("tfuManager://TfumQuestionDepositoryActivity", TfumQuestionDepositoryActivity.class);
        routeTable.put("tfuManager://PatientListFragment", PatientListFragment.class);
        routeTable.put("tfuManager://TfumHomeActivity", TfumHomeActivity.class);
        routeTable.put("tfuManager://PatientParentActivity", PatientParentActivity.class);
        routeTable.put("tfuManager://TfumPatientDetailsActivity", TfumPatientDetailsActivity.class);
        routeTable.put("tfuManager://TfumUnusualPlanActivity", TfumUnusualPlanActivity.class);
        routeTable.put("tfuManager://FinishedPatientActivity", FinishedPatientActivity.class);
        routeTable.put("tfuManager://TagManagerActivity", TagManagerActivity.class);
        routeTable.put("tfuManager://DocPatChatActivity", DocPatChatActivity.class);
        routeTable.put("tfuManager://TfuTagDialogTfuTagDialogFragment", TfuTagDialogFragment.class);
        // The scheme text tfuManager keeps the capital M of the package segment, and keys are
        // stored as written, so callers must match that case.
        routeTable.put("tfuManager://TfumAddTagDialogFragment", TfumAddTagDialogFragment.class);
    }
}
