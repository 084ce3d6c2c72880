/*
 * Model contract for PriviTra data. It has two loads by PriviTraQuery that both yield a
 * PriviTraAndPatientBean, and one submit of a PriviTraItem list. Each returns an Observable of a
 * Result.
 */
package privitra;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.PriviTraAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.PriviTraItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PriviTraQuery;

import io.reactivex.Observable;

import java.util.List;

public interface PriviTraContractModel extends IModel {

    Observable<Result<PriviTraAndPatientBean>> loadPriviTra(PriviTraQuery query);

    /**
     * The Result carries a list of the same item type that was sent.
     */
    Observable<Result<List<PriviTraItem>>> submitExamItems(List<PriviTraItem> items);

    Observable<Result<PriviTraAndPatientBean>> loadPriviTraDetail(PriviTraQuery query);

}
