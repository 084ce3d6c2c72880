/*
 * Declares four display callbacks, each receiving a Result; three carry SpecimenBoxInfo and one
 * carries a SyviMexItem.
 */
package specimen;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SpecimenBoxInfo;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;

public interface SyviMexContractView extends IView {

    void showBoxInfoByCode(Result<SpecimenBoxInfo> result);

    void showDeliverItem(Result<SyviMexItem> result);

    void showBoxInfoByParam(Result<SpecimenBoxInfo> result);

    /**
     * Shares its SpecimenBoxInfo payload type with the two box callbacks above; the model contract
     * declares no query named for updates.
     */
    void showBoxInfoUpdate(Result<SpecimenBoxInfo> result);
}
