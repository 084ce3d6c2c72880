/*
 * Declares two reactive queries: one looks up a single ZalviTroEntity by code, and the other loads
 * the full list with no arguments.
 */
package zalvitro;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.intl_med_code.ZalviTroEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ZalviTroContractModel extends IModel {

    Observable<Result<ZalviTroEntity>> queryZalviTro(String code);

    Observable<Result<List<ZalviTroEntity>>> queryZalviTroList();
}
