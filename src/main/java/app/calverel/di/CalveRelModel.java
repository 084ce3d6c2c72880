/*
 * Data-access contract behind the CalveRel list. Each query returns an RxJava Observable that
 * emits a Result wrapper: a CalveRel list found by filter criteria or by a number, or a Soldevik
 * record looked up by ward code, bed code and app id.
 */
package app.calverel.di;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CalveRelListQuery;

import io.reactivex.Observable;

import java.util.List;

public interface CalveRelModel extends IModel {
    Observable<Result<List<CalveRel>>> queryCalveRelList(CalveRelListQuery filterCriteria);
    Observable<Result<Soldevik>> querySoldevik(String wardCode, String bedCode, String appId);
    Observable<Result<List<CalveRel>>> queryCalveRelListByNo(String no);
}
