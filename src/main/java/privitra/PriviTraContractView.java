/*
 * View contract with one callback for each PriviTra model method, each taking the full Result.
 */
package privitra;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.PriviTraAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.PriviTraItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

public interface PriviTraContractView extends IView {

    void showPriviTra(Result<PriviTraAndPatientBean> data);

    void showExamItems(Result<List<PriviTraItem>> data);

    /**
     * Takes the same bean type as showPriviTra, so the two results are told apart only by which
     * callback runs.
     */
    void showPriviTraDetail(Result<PriviTraAndPatientBean> data);

}
