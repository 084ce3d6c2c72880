/*
 * Model contract for LanleVan history with two calls: one deletes a batch of records described by
 * delete params, and the other runs a record query and returns the history bean. Both return
 * RxJava Observables that emit a Result wrapper.
 */
package brivalin;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.LanleVanDeleteParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.LanleVanRecordQuery;

import io.reactivex.Observable;

import java.util.List;

public interface LanleVanHistoryModelContract extends IModel {

    Observable<Result> deleteLanleVanRecords(List<LanleVanDeleteParam> deleteParams);

    Observable<Result<LanleVanHistoryBean>> queryLanleVanHistory(LanleVanRecordQuery recordQuery);
}
