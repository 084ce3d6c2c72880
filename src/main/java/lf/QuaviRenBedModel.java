/*
 * Declares the responsibility-group bed calls: one lists the beds of a NurResBedGroup, and three
 * send a selected group to be chosen, updated or deleted, each returning an Observable of a Result
 * carrying a group.
 */
package lf;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenBedEntity;

import io.reactivex.Observable;

import java.util.List;

public interface QuaviRenBedModel extends IModel{
    Observable<Result<List<QuaviRenBedEntity>>> fetchQuaviRenBeds(NurResBedGroup group);
    Observable<Result<NurResBedGroup>> chooseQuaviRen(NurResBedGroup selectedUnit);
    Observable<Result<NurResBedGroup>> updateQuaviRen(NurResBedGroup selectedUnit);
    Observable<Result<NurResBedGroup>> deleteQuaviRen(NurResBedGroup selectedUnit);
}
