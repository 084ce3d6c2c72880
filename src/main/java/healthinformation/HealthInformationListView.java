/*
 * Declares the view callback that takes a plain list rather than the Result wrapper the model
 * emits.
 */
package healthinformation;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.HealthInformationBean;

import java.util.List;

public interface HealthInformationListView extends IView {
    void showHealthInformation(List<HealthInformationBean> healthInformationBeanList);
}
