/*
 * Callbacks for the department vital signs screen: a patient vital signs list, one view-and-data
 * bean, a save outcome as a Result with no payload type, and hideProgress.
 */
package app.vitalsigns2;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.PatientVitalSigns;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsViewAndDataBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

public interface DeptVitalSignsView extends IView {

    void showVitalSignsList(Result<List<PatientVitalSigns>> vitalSignsList);

    void showVitalSignsData(Result<VitalSignsViewAndDataBean> vitalSignsViewAndDataBeanResult);

    void showSaveResult(Result result);

    void hideProgress();
}
