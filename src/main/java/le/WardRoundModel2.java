/*
 * Declares the data calls for ward rounds: one fetches the ward round list for a WardRoundQuery,
 * the other fetches key-value options for a TimeIntervalQuery, each emitted as an RxJava
 * Observable wrapping a Result.
 */
package le;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TimeIntervalQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardRoundQuery;

import io.reactivex.Observable;

import java.util.List;

public interface WardRoundModel2 extends IModel{
    Observable<Result<List<WardRoundMode>>> fetchWardRounds(WardRoundQuery query);
    Observable<Result<List<CommonKeyValue>>> fetchTimeIntervalKeyValues(TimeIntervalQuery query);
}
