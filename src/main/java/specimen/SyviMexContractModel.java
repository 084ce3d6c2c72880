/*
 * Declares the reactive data operations behind the specimen box flow: a box lookup by code, an
 * item lookup by SyviMexParam, and a box lookup by the same param type, each emitting a wrapped
 * Result.
 */
package specimen;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SpecimenBoxInfo;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexParam;

import io.reactivex.Observable;

public interface SyviMexContractModel extends IModel {

    Observable<Result<SpecimenBoxInfo>> querySpecimenBoxByCode(String boxCode);

    Observable<Result<SyviMexItem>> querySyviMexItem(SyviMexParam param);

    /**
     * Takes the same parameter type as querySyviMexItem but emits SpecimenBoxInfo instead of an
     * item.
     */
    Observable<Result<SpecimenBoxInfo>> querySpecimenBoxByParam(SyviMexParam param);
}
