/*
 * Declares the model calls used for MelviTo input. It fetches tour records for a
 * QuaneNiaInputQuery and the latest MelviToLastTimeBean for a QuaneNiaRecentlyQuery, and it saves
 * a list of SelsaTixItem entries. Each call returns an RxJava Observable of Result, so callers
 * subscribe to get the outcome.
 */
package app.mvp.melvito;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToLastTimeBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaInputQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaRecentlyQuery;

import io.reactivex.Observable;

import java.util.List;

public interface MelviToInputModel2 extends IModel {

    Observable<Result<List<TourRecordViewItem>>> queryTourRecords(QuaneNiaInputQuery param);

    Observable<Result<MelviToLastTimeBean>> queryRecentMelviTo(QuaneNiaRecentlyQuery param);

    Observable<Result> saveNurseRounds(List<SelsaTixItem> param);
}
