package contract;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.tfuManager.bean.TaskBean;

/**
 * A follow-up patient's plan details: loading them with the visit history, the chat, the plan,
 * its abnormal tasks, tags and web page, the case search, and the plan's tasks.
 */
public interface PatientDetailsContract extends ActionListener {

    void loadAllSteps();

    void loadVisitHistory();

    void openPatientInfo();

    void openTemplateDetails();

    void openUnusualPlan();

    void openTagDialog();

    void openWebPage();

    void openCaseSearch();

    void confirmTaskCompletion(TaskBean taskBean);

    void openQuestionEditor(TaskBean taskBean);
}
