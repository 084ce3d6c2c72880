/*
 * Model contract with two RxJava calls, each wrapped in a Result envelope: one fetches a
 * BedCardBean for a bed-label and patient-list query, and the other submits a nurse bed-group
 * choice.
 */
package app.dalroren;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.BedCardBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BedLabelAndSickedListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ChooseNurBedGroupParam;

import io.reactivex.Observable;

public interface DalroRenDataSource extends IModel {
    Observable<Result<BedCardBean>> queryBedCards(BedLabelAndSickedListQuery query);

    Observable<Result> chooseNurBedGroup(ChooseNurBedGroupParam param);
}
