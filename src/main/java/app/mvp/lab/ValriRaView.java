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
     * barCode is the specimen bar code the submission was made for.
     */
    void showCollectionResult(Result result, String barCode);
}
