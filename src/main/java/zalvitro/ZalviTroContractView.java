/*
 * Declares callbacks for the list Result and the single-entity Result that the two
 * ZalviTroContractModel queries emit.
 */
package zalvitro;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.intl_med_code.ZalviTroEntity;

import java.util.List;

public interface ZalviTroContractView extends IView {


    void showZalviTroList(Result<List<ZalviTroEntity>> result);

    void showZalviTro(Result<ZalviTroEntity> result);
}
