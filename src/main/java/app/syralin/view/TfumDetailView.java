/*
 * Contract a presenter uses to fill a patient detail screen. It reads the launching Intent and the
 * support fragment manager, and toggles the operate bar. It pushes an unread count, patient
 * details, tasks, visit history with its presence flag, and vital readings with a plan-monitor
 * flag.
 */
package app.syralin.view;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.ysz.tfuManager.bean.TaskBean;
import com.drarodor.ysz.tfuManager.bean.TfumPatientDetails;
import com.drarodor.ysz.tfuManager.bean.TfumVitalBean;
import com.drarodor.ysz.tfuManager.bean.VisitHistoryBean;

import java.util.List;

public interface TfumDetailView extends BaseView{

    void showStep(int unreadCount);

    Intent getIntent();

    void setOperateBarVisible(boolean isVisible);

    void showPatientDetails(TfumPatientDetails patientDetails);

    void showTasks(List<TaskBean> taskBeans);

    FragmentManager getSupportFragmentManager();

    void showVisitHistory(boolean hasVisitHistory, VisitHistoryBean visitHistoryBean);

    void showVitalList(boolean isPlanSetMonitor, List<TfumVitalBean> vitalList);

    void showTaskList(List<TaskBean> taskBeanList);
}
