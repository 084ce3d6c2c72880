/*
 * Contract for a plan screen that the presenter rebuilds by clearing all plans and then adding
 * plan layouts or items with a mode string. It also shows patient details and exposes the
 * launching Intent.
 */
package app.syralin.view;

import android.content.Intent;
import android.view.View;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.ysz.tfuManager.bean.PlanBean;
import com.drarodor.ysz.tfuManager.bean.TfumPatientDetails;

public interface TfumPlanView extends BaseView{

    void clearPlans();

    void addOnePlanLayout(View view);

    void showPatient(TfumPatientDetails details);

    Intent getIntent();

    void addPlanItem(PlanBean planBean, String mode);
}
