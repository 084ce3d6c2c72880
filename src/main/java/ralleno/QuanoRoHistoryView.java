/*
 * View contract with a single callback that renders a list of QuanoRo labels.
 */
package ralleno;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoLabelBean;

import java.util.List;

public interface QuanoRoHistoryView extends IView {


    void showLabels(List<QuanoRoLabelBean> data);
}
