/*
 * Declares the data calls a specimen model must offer: submitting a SpecimenCollectionParam and
 * querying a SpecimenItem by hosCode and wardCode, each returned as an RxJava Observable of
 * Result.
 */
package app.mvp.lab;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenCollectionParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import io.reactivex.Observable;

public interface ValriRaModelContract extends IModel {


    Observable<Result> submitSpecimenCollection(SpecimenCollectionParam param);

    Observable<Result<SpecimenItem>> querySpecimenItem(String hosCode, String wardCode);
}
