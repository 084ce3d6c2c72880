package contract;

import com.drarodor.framework.common.base.ActionListener;

/**
 * A follow-up plan's details (a template's, or a patient's plan): the patient it is for, its items
 * by type, switching between looking and editing, and the plan's web page.
 */
public interface TemplateDetailsContract extends ActionListener {

    void showPatientInfo();

    void loadTemplatePlans();

    void toggleMode();

    void openFollowupPlanWeb();
}
