package app.mvp.lab;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

/**
 * View for specimen sampling results.
 */
public interface ValriRaView extends IView {


    /**
     * source tells the view which request produced this item.
     */
    void showSpecimenItem(Result<SpecimenItem> specimenItem, int source);

    /**
     * taskId identifies which submission this result belongs to.
     */
    void showCollectionResult(Result result, String taskId);
}
