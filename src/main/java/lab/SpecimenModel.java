/*
 * Model contract for lab tubes. prepTubes submits a PrepTubesParam and gets one back inside a
 * Result, and fetchSpecimenItem looks up a specimen item by its lab number string.
 */
package lab;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.PrepTubesParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import io.reactivex.Observable;

public interface SpecimenModel extends IModel {
    Observable<Result<PrepTubesParam>> prepTubes(PrepTubesParam prepTubesParam);
    Observable<Result<SpecimenItem>> fetchSpecimenItem(String labNo);
}
