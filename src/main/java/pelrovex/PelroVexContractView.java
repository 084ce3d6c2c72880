/*
 * Declares one callback that receives the string Result of the kind queryDrug emits.
 */
package pelrovex;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

public interface PelroVexContractView extends IView {

    void showDrugResult(Result<String> result);



}
